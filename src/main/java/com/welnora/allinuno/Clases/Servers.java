/*
 * Plain data holder with a getter and setter per field and no logic; Servidores has the same three
 * fields.
 */
package com.welnora.allinuno.Clases;

/**
 * A server that plays a title in one language: its name, its page and the title it belongs to.
 */
public class Servers {

    private String nombre;
    /**
     * The page address is kept as plain text; nothing here parses or checks it.
     */
    private String url;
    private String idPelicula;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIdPelicula() {
        return idPelicula;
    }

    public void setIdPelicula(String idPelicula) {
        this.idPelicula = idPelicula;
    }
}
