/*
 * Holds one review as read from a title's COMENTARIOS collection. Every value is kept as text
 * except the two reaction flags.
 */
package com.welnora.allinuno.Clases;

/**
 * A review of a title in {seccion}/{idPelicula}/COMENTARIOS. likes is a count kept as text (it may
 * read "3.0"), puntaje the rating as text, and foto "X" when the user has no photo.
 */
public class Comentario {

    private String id;
    /**
     * Together with seccion, this names the title document the review sits under.
     */
    private String idPelicula;
    private String user;
    private String comentario;
    private String foto;
    private String fecha;
    /**
     * Being text, the count must be parsed before any arithmetic, and a value such as "3.0" needs
     * a decimal parse, not an integer one.
     */
    private String likes;
    private String puntaje;
    /**
     * The top-level collection name, which lets this one class serve reviews from every section.
     */
    private String seccion;
    private boolean like;
    private boolean nolike;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdPelicula() {
        return idPelicula;
    }

    public void setIdPelicula(String idPelicula) {
        this.idPelicula = idPelicula;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getPuntaje() {
        return puntaje;
    }

    public void setPuntaje(String puntaje) {
        this.puntaje = puntaje;
    }

    public String getSeccion() {
        return seccion;
    }

    public void setSeccion(String seccion) {
        this.seccion = seccion;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setNolike(boolean nolike) {
        this.nolike = nolike;
    }
}
