/*
 * Holds one article's display fields. Having only getters and no constructor, it is filled by a
 * reader that sets the private fields directly.
 */
package com.welnora.allinuno.Clases;

/**
 * A football news row: headline, summary, image and the article it opens.
 */
public class Noticia {

    private String nombre;
    private String detalle;
    private String imagen;
    private String url;

    public String getNombre() {
        return nombre;
    }

    public String getDetalle() {
        return detalle;
    }

    public String getImagen() {
        return imagen;
    }

    public String getUrl() {
        return url;
    }
}
