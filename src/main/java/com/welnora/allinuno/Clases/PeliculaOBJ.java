/*
 * Carries one catalogue title or episode between Firestore, the lists and Gson storage, as a bean
 * of getters and setters with no logic of its own. Most fields are text, nTemporadas is a plain
 * count, and two maps group playback sources. Only fechahora is a parsed time, and it is set only
 * on objects built in memory.
 */
package com.welnora.allinuno.Clases;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A movie, series, anime, novela, episode or TV channel, as the lists show it and as Gson keeps it
 * in the favourites and recent lists. fechahora only orders a freshly read list and stays out of
 * the JSON. servidoresPorIdioma holds the servers of each language ("LATINO", "CASTELLANO",
 * "SUBTITULADO", "JAPONES").
 */
public class PeliculaOBJ {

    private String id;
    private String nombre;
    /**
     * titulo and titulo2 are independent; nothing here falls back from one to the other.
     */
    private String titulo;
    private String titulo2;
    private String detalle;
    private String tipo;
    private String categoria;
    /**
     * A list beside the single categoria. The two are stored and returned separately, so setting
     * one does not update the other.
     */
    private List<String> categorias;
    private String adicional;
    private String fecha;
    /**
     * This field is null after favourites or recents are read back from JSON. Ordering by it
     * therefore only works on objects whose fechahora was set after reading.
     */
    private transient LocalDateTime fechahora;
    private String imagenPortada;
    private String imagenBanner;
    private String imagenBanner2;
    private String url;
    /**
     * nuevo and nuevatemporada are flags kept as text; RNovelaCatalogo shows its new badge only
     * for the exact value "S".
     */
    private String nuevo;
    private String nuevatemporada;
    private String estadoe;
    /**
     * An int, so a missing value reads 0 rather than null.
     */
    private int nTemporadas;
    private String idSerie;
    private String temporada;
    private String idCapitulo;
    private String servidor;
    private String idioma;
    /**
     * Starts as an empty map, and the getter returns this same map. Servers are added by putting
     * into it, since no setter replaces it.
     */
    private Map<String, List<Servers>> servidoresPorIdioma = new HashMap<>();
    /**
     * Has no initializer and no setter, so getServidores returns null unless a reader fills the
     * field directly.
     */
    private Map<String, String> servidores;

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

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getTitulo2() {
        return titulo2;
    }

    public void setTitulo2(String titulo2) {
        this.titulo2 = titulo2;
    }

    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public List<String> getCategorias() {
        return categorias;
    }

    public void setCategorias(List<String> categorias) {
        this.categorias = categorias;
    }

    public String getAdicional() {
        return adicional;
    }

    public void setAdicional(String adicional) {
        this.adicional = adicional;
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

    /**
     * Takes any LocalDateTime and does not derive it from fecha, so a caller that changes one of
     * the two must update the other.
     */
    public void setFechahora(LocalDateTime fechahora) {
        this.fechahora = fechahora;
    }

    public String getImagenPortada() {
        return imagenPortada;
    }

    public void setImagenPortada(String imagenPortada) {
        this.imagenPortada = imagenPortada;
    }

    public String getImagenBanner() {
        return imagenBanner;
    }

    public void setImagenBanner(String imagenBanner) {
        this.imagenBanner = imagenBanner;
    }

    public String getImagenBanner2() {
        return imagenBanner2;
    }

    public void setImagenBanner2(String imagenBanner2) {
        this.imagenBanner2 = imagenBanner2;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNuevo() {
        return nuevo;
    }

    public void setNuevo(String nuevo) {
        this.nuevo = nuevo;
    }

    public String getNuevatemporada() {
        return nuevatemporada;
    }

    public void setNuevatemporada(String nuevatemporada) {
        this.nuevatemporada = nuevatemporada;
    }

    public String getEstadoe() {
        return estadoe;
    }

    public void setEstadoe(String estadoe) {
        this.estadoe = estadoe;
    }

    public int getNTemporadas() {
        return nTemporadas;
    }

    public void setNTemporadas(int nTemporadas) {
        this.nTemporadas = nTemporadas;
    }

    public String getIdSerie() {
        return idSerie;
    }

    public void setIdSerie(String idSerie) {
        this.idSerie = idSerie;
    }

    public String getTemporada() {
        return temporada;
    }

    public void setTemporada(String temporada) {
        this.temporada = temporada;
    }

    public String getIdCapitulo() {
        return idCapitulo;
    }

    public void setIdCapitulo(String idCapitulo) {
        this.idCapitulo = idCapitulo;
    }

    public String getServidor() {
        return servidor;
    }

    public void setServidor(String servidor) {
        this.servidor = servidor;
    }

    public String getIdioma() {
        return idioma;
    }

    public void setIdioma(String idioma) {
        this.idioma = idioma;
    }

    public Map<String, List<Servers>> getServidoresPorIdioma() {
        return servidoresPorIdioma;
    }

    public Map<String, String> getServidores() {
        return servidores;
    }
}
