/*
 * A getter and setter holder for one league or group, filled field by field by whoever reads the
 * source data. Nothing here checks or converts values, so a field the source lacks stays null.
 */
package com.welnora.allinuno.Clases;

/**
 * A football league or group: the PartidosCategorias screen opens its matches by id and name.
 */
public class Grupos {

    private String id;
    private String nombre;
    private String descripcion;
    private String imagen;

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

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }
}
