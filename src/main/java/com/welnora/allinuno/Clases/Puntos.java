/*
 * Plain data holder with a getter and setter per field and no logic; Monedas fills one per MONEDAS
 * document and hands the list to GPuntos.
 */
package com.welnora.allinuno.Clases;

/**
 * One coin movement of the user (BANDA/{uid}/MONEDAS); every value is kept as display text.
 */
public class Puntos {

    /**
     * Firestore document id of the movement.
     */
    private String id;
    private String tipo;
    private String observacion;
    private String detalle;
    /**
     * Monedas copies this from the document's PUNTOS field; there is no TOTAL field.
     */
    private String total;
    /**
     * Monedas formats this as dd/MM/yyyy HH:mm from the FECHA timestamp, or leaves it empty when
     * that timestamp is null.
     */
    private String fecha;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getObservacion() {
        return observacion;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }

    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }
}
