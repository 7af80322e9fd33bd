/*
 * Mutable bean of text fields whose identity rests on id alone: equals and hashCode both read only
 * id, so a list or set finds a station by id even when its other fields differ. Because setId
 * changes the hash, an object must not get a new id while it sits in a HashSet or is a HashMap
 * key, or lookups will miss it.
 */
package com.welnora.allinuno.Clases;

import java.util.Objects;

/**
 * A radio station. Two objects are the same station when their ids match, whatever else they hold:
 * favourites kept as JSON are compared with stations built afresh from Firestore or the API.
 */
public class RadioObj {

    /**
     * The only field that equals and hashCode read.
     */
    private String id;
    private String nombre;
    private String detalle;
    private String imagen;
    private String pais;
    private String ciudad;
    private String frecuencia;
    private String url;
    private String tipo;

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

    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    public String getPais() {
        return pais;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    public String getCiudad() {
        return ciudad;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    public String getFrecuencia() {
        return frecuencia;
    }

    public void setFrecuencia(String frecuencia) {
        this.frecuencia = frecuencia;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) is false, and subclasses also pass this
        // check. Two stations with null ids are equal, because Objects.equals(null, null) is true.
        return o instanceof RadioObj && Objects.equals(id, ((RadioObj) o).id);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, which agrees with equals treating all null-id
        // stations as the same.
        return Objects.hashCode(id);
    }
}
