/*
 * Carries a message between Firestore reads and the chat adapters. All fields are strings filled
 * through setters, and ChatMensaje sets the time already formatted for display.
 */
package com.welnora.allinuno.Clases;

/**
 * A chat message. The adapters compare and trim the text fields unchecked, so they start non-null:
 * adicional "NO" marks a message without an image and foto "X" a sender without a photo.
 */
public class Chat {

    private String id = "";
    private String nombre = "";
    private String mensaje = "";
    /**
     * Display text, not a timestamp; ChatMensaje leaves it empty when FECHA is missing.
     */
    private String fecha = "";
    private String receptor = "";
    private String foto = "X";
    private String adicional = "NO";

    public String getId() {
        return id;
    }

    /**
     * Every setter stores its argument as given, so passing null replaces the non-null default.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getReceptor() {
        return receptor;
    }

    public void setReceptor(String receptor) {
        this.receptor = receptor;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getAdicional() {
        return adicional;
    }

    public void setAdicional(String adicional) {
        this.adicional = adicional;
    }
}
