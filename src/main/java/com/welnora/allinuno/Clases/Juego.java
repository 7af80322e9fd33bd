/*
 * Holds one game for display. Every field is a String filled through a setter, and nothing here
 * parses or checks values.
 */
package com.welnora.allinuno.Clases;

/**
 * A game of the JUEGOS collection; totaljugadas is the play count as display text.
 */
public class Juego {

    private String id;
    private String nombre;
    private String imagen;
    private String categoria;
    /**
     * A second category beside categoria; the two are set and read independently.
     */
    private String categoria2;
    /**
     * Shown as stored; a caller must parse it before counting with it.
     */
    private String totaljugadas;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public String getCategoria2() {
        return categoria2;
    }

    public void setCategoria2(String categoria2) {
        this.categoria2 = categoria2;
    }

    public String getTotaljugadas() {
        return totaljugadas;
    }

    public void setTotaljugadas(String totaljugadas) {
        this.totaljugadas = totaljugadas;
    }
}
