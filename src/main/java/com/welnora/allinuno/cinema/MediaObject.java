package com.welnora.allinuno.cinema;

/**
 * A coming-soon entry (PROXIMAMENTE) of the autoplay list: title, release day and month, its counts
 * of likes and dislikes, what it opens (tipo with iditem) and its thumbnail; adicional "DISPONIBLE"
 * marks one already out.
 */
public class MediaObject {

    private String id;
    private String title;
    private String description;
    private String dia;
    private String mes;
    private String fecha;
    private int like;
    private int nolike;
    private String tipo;
    private String iditem;
    private String adicional;
    private String thumbnail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDia() {
        return dia;
    }

    public void setDia(String dia) {
        this.dia = dia;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getNolike() {
        return nolike;
    }

    public void setNolike(int nolike) {
        this.nolike = nolike;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getIditem() {
        return iditem;
    }

    public void setIditem(String iditem) {
        this.iditem = iditem;
    }

    public String getAdicional() {
        return adicional;
    }

    public void setAdicional(String adicional) {
        this.adicional = adicional;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
