/*
 * Plain getter-and-setter holder with no logic; all four fields are text, so any shortening of the
 * coin count or numbering of the rank happens before a value is set.
 */
package com.welnora.allinuno.Clases;

/**
 * One row of the coin leaderboard: coins is the shortened count and adicional the rank, both as
 * text.
 */
public class Usuario {

    private String nombre;
    private String coins;
    private String adicional;
    /**
     * The photo reference is kept as text; nothing here loads or checks it.
     */
    private String foto;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getAdicional() {
        return adicional;
    }

    public void setAdicional(String adicional) {
        this.adicional = adicional;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }
}
