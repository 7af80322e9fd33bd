/*
 * Plain data holder for one match entry: a match id, a date both as text and as two date-time
 * objects, and the image and link of a related news item. All fields start null and are set and
 * read only through the paired setters and getters.
 */
package com.welnora.allinuno.Clases;

import java.time.LocalDateTime;
import java.util.Date;

public class Mundial {

    private String idPartido;
    private String fecha;
    /**
     * java.time.LocalDateTime is only in the Android platform from API level 26, unless library
     * desugaring supplies it.
     */
    private LocalDateTime fechahora;
    /**
     * A java.util.Date form of the date and time, stored apart from fechahora; setting one does
     * not update the other.
     */
    private Date fechahora2;
    private String noticiaimagen;
    private String noticiaurl;

    public String getIdPartido() {
        return idPartido;
    }

    public void setIdPartido(String idPartido) {
        this.idPartido = idPartido;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public LocalDateTime getFechahora() {
        return fechahora;
    }

    public void setFechahora(LocalDateTime fechahora) {
        this.fechahora = fechahora;
    }

    public Date getFechahora2() {
        return fechahora2;
    }

    public void setFechahora2(Date fechahora2) {
        this.fechahora2 = fechahora2;
    }

    public String getNoticiaimagen() {
        return noticiaimagen;
    }

    public void setNoticiaimagen(String noticiaimagen) {
        this.noticiaimagen = noticiaimagen;
    }

    public String getNoticiaurl() {
        return noticiaurl;
    }

    public void setNoticiaurl(String noticiaurl) {
        this.noticiaurl = noticiaurl;
    }

    public void Mundial() {}
}
