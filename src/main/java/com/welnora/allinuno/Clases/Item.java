/*
 * A getter and setter holder for one menu entry. Every field is a String with no default, so a
 * field the source lacks stays null.
 */
package com.welnora.allinuno.Clases;

/**
 * An entry of a menu or sub-menu (Firestore NOMBRE, IMAGEN, DETALLE, CATEGORIA, URL under the
 * document id).
 */
public class Item {

    private String id;
    private String nombre;
    private String imagen;
    private String detalle;
    private String categoria;
    private String url;
    /**
     * adicional is not among the fields the entry is read from, so it stays null unless a caller
     * sets it.
     */
    private String adicional;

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

    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAdicional() {
        return adicional;
    }

    public void setAdicional(String adicional) {
        this.adicional = adicional;
    }
}
