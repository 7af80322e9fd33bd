/*
 * Holds one channel's display fields. With only getters and no constructor, its values can only
 * come from a reader that writes the private fields directly, by reflection.
 */
package com.welnora.allinuno.Clases;

/**
 * A football channel row: name, description, logo and the stream page it opens.
 */
public class CanalFutbol {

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
