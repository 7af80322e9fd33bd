/*
 * Carries one match or banner from the data source to the football screens. Most text fields have
 * getters and setters, but tipo, url and estadoimagenbanner can only be read, so a reader must
 * write those fields directly. Times are not parsed here: fecha stays text and must be read
 * together with zonahoraria.
 */
package com.welnora.allinuno.Clases;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A football match or a slider banner. fecha is "yyyy/MM/dd HH:mm" wall-clock time in the
 * zonahoraria zone; iequipo1/2 are image URLs, or "null" when the gs:// images ifequipo1/2 stand
 * instead; the goals are display text; servidores holds the streaming links under "LINKS".
 */
public class Partido {

    private String id;
    private String tipo;
    private String equipo1;
    private String equipo2;
    /**
     * Compare against the text "null", not a null reference, to decide whether to fall back to
     * ifequipo1.
     */
    private String iequipo1;
    private String iequipo2;
    private String ifequipo1;
    private String ifequipo2;
    private String imagen;
    private String grupo;
    private String estadio;
    /**
     * Parsing needs both the yyyy/MM/dd HH:mm pattern and the zonahoraria zone. Read in the device
     * zone instead, a kickoff would shift by the difference between the two zones.
     */
    private String fecha;
    private String zonahoraria;
    /**
     * The goals stay text, so a score is shown as stored, and an empty or missing value is not
     * zero.
     */
    private String gole1;
    private String gole2;
    private String url;
    /**
     * Defaults to false when the source leaves it out.
     */
    private boolean estadoimagenbanner;
    /**
     * Starts as an empty map. getServidores hands out this same map, so changes made through it
     * change the match.
     */
    private Map<String, List<Servidores>> servidores = new HashMap<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTipo() {
        return tipo;
    }

    public String getEquipo1() {
        return equipo1;
    }

    public void setEquipo1(String equipo1) {
        this.equipo1 = equipo1;
    }

    public String getEquipo2() {
        return equipo2;
    }

    public void setEquipo2(String equipo2) {
        this.equipo2 = equipo2;
    }

    public String getIequipo1() {
        return iequipo1;
    }

    public void setIequipo1(String iequipo1) {
        this.iequipo1 = iequipo1;
    }

    public String getIequipo2() {
        return iequipo2;
    }

    public void setIequipo2(String iequipo2) {
        this.iequipo2 = iequipo2;
    }

    public String getIfequipo1() {
        return ifequipo1;
    }

    public void setIfequipo1(String ifequipo1) {
        this.ifequipo1 = ifequipo1;
    }

    public String getIfequipo2() {
        return ifequipo2;
    }

    public void setIfequipo2(String ifequipo2) {
        this.ifequipo2 = ifequipo2;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    public String getGrupo() {
        return grupo;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    public String getEstadio() {
        return estadio;
    }

    public void setEstadio(String estadio) {
        this.estadio = estadio;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getZonahoraria() {
        return zonahoraria;
    }

    public void setZonahoraria(String zonahoraria) {
        this.zonahoraria = zonahoraria;
    }

    public String getGole1() {
        return gole1;
    }

    public void setGole1(String gole1) {
        this.gole1 = gole1;
    }

    public String getGole2() {
        return gole2;
    }

    public void setGole2(String gole2) {
        this.gole2 = gole2;
    }

    public String getUrl() {
        return url;
    }

    public boolean getEstadoimagenbanner() {
        return estadoimagenbanner;
    }

    public Map<String, List<Servidores>> getServidores() {
        return servidores;
    }
}
