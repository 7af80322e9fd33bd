/*
 * Answers every request with a JSON array, or with a 404 when the route is unknown. The HTTP
 * handler decodes the query string into a map, takes the last path segment as the route, and
 * passes both to the routing method. Each route loads a fresh list of one table's objects through
 * tabla. It narrows or orders that list with filtrar (by nombre), recientes (registro, descending)
 * or vistas (descending). pagina then copies the slice that starts at offset and tags each item
 * with tipo and categoria. start binds the loopback address and serves at once; stop shuts the
 * server down.
 */
package com.welnora.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for the app's own HTTP API (the server of cinema.ApiClient, which can't be had): a small
 * server on this machine that answers ApiClient's requests from a JSON data file, computing each
 * answer (filter, order, offset) from the data. Tests start it in their JVM and point prefs "app"
 * URLAPI at url(); {@code ApiServer [data.json] [port]} runs it alone (default stubs/api-data.json,
 * port 8080, ApiClient's default address).
 * Data: {"peliculas"|"series"|"anime"|"novelas": [title], "capitulos": [episode with idserie and
 * tipo], "radios": [station], "tv": [channel with submenu]}; titles are ordered by "registro"
 * (newest first) or "vistas".
 */
public final class ApiServer {

    private static final String[][] TITULOS = {
            {"peliculas", "PELICULA"}, {"series", "SERIE"}, {"anime", "ANIME"}, {"novelas", "NOVELA"}};

    private final HttpServer server;
    private final JsonObject data;

    private ApiServer(JsonObject data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::responder);
        server.start();
    }

    /** Serves the given data (the JSON text of a data file); port 0 takes a free one. */
    public static ApiServer start(String json, int port) throws IOException {
        return new ApiServer(JsonParser.parseString(json).getAsJsonObject(), port);
    }

    public static void main(String[] args) throws IOException {
        File datos = new File(args.length > 0 ? args[0] : "stubs/api-data.json");
        ApiServer api = start(new String(Files.readAllBytes(datos.toPath()), StandardCharsets.UTF_8),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("API on " + api.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void responder(HttpExchange exchange) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String par : query.split("&")) {
                String[] kv = par.split("=", 2);
                q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        String ruta = exchange.getRequestURI().getPath().replaceAll(".*/", "");
        JsonArray respuesta = responder(ruta, q);
        byte[] body = (respuesta == null ? "unknown request" : respuesta.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(respuesta == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonArray responder(String ruta, Map<String, String> q) {
        int offset = q.containsKey("offset") ? Integer.parseInt(q.get("offset")) : 0;
        String extra = q.getOrDefault("extra", "").trim().toLowerCase(Locale.ROOT);
        switch (ruta) {
            case "inicio": {
                JsonArray inicio = new JsonArray();
                for (String[] t : TITULOS) {
                    inicio.addAll(pagina(recientes(t[0]), 0, 10, t[1], t[1].toLowerCase(Locale.ROOT)));
                }
                inicio.addAll(pagina(estrenos(), 0, 12, "PELICULA", "estrenos"));
                inicio.addAll(pagina(vistas("series"), 0, 10, "SERIE", "TOP SERIES"));
                inicio.addAll(pagina(vistas("peliculas"), 0, 10, "PELICULA", "TOP PELICULAS"));
                return inicio;
            }
            case "categorias": {
                JsonArray categorias = new JsonArray();
                for (String categoria : new String[]{"terror", "infantil", "comedia", "accion"}) {
                    List<JsonObject> lista = recientes("peliculas");
                    lista.removeIf(t -> !deCategoria(t, categoria));
                    categorias.addAll(pagina(lista, 0, 7, "PELICULA", categoria));
                }
                return categorias;
            }
            case "recientes":
                switch (q.getOrDefault("tabla", "").toUpperCase(Locale.ROOT)) {
                    case "PELICULASFULL": return pagina(recientes("peliculas"), offset, 10, "PELICULA", null);
                    case "SERIEFULL": return pagina(recientes("series"), offset, 10, "SERIE", null);
                    case "ANIMEFULL": return pagina(recientes("anime"), offset, 10, "ANIME", null);
                    case "NOVELASFULL": return pagina(recientes("novelas"), offset, 10, "NOVELA", null);
                    case "TOPSERIES": return pagina(vistas("series"), offset, 10, "SERIE", null);
                    case "TOPPELICULAS": return pagina(vistas("peliculas"), offset, 10, "PELICULA", null);
                    case "ESTRENOS": return pagina(estrenos(), offset, 12, "PELICULA", null);
                    case "TODOSERIES": return pagina(recientes("series"), offset, 51, "SERIE", null);
                    case "BUSQUEDASERIE":
                        return pagina(filtrar("series", t -> texto(t, "nombre").toLowerCase(Locale.ROOT).contains(extra)),
                                offset, 51, "SERIE", null);
                    case "BUSQUEDACATEGORIA_S":
                        return pagina(filtrar("series", t -> deCategoria(t, extra)), offset, 51, "SERIE", null);
                    default: return null;
                }
            case "detalle": {
                String tabla = q.getOrDefault("tabla", "").replace("detalle", "");
                String id = q.get("id");
                for (String[] t : TITULOS) {
                    if (t[1].equalsIgnoreCase(tabla)) {
                        return pagina(filtrar(t[0], x -> texto(x, "id").equals(id)), 0, 1, t[1], null);
                    }
                }
                return null;
            }
            case "capitulos": {
                List<JsonObject> capitulos = filtrar("capitulos", c -> texto(c, "idserie").equals(q.get("id"))
                        && texto(c, "tipo").equals(q.get("tipo")) && texto(c, "temporada").equals(q.get("temporada")));
                capitulos.sort(Comparator.comparing(c -> texto(c, "idcapitulo")));
                return pagina(capitulos, offset, 10, null, null);
            }
            case "radios": {
                String busqueda = q.getOrDefault("busqueda", "").trim().toLowerCase(Locale.ROOT);
                return pagina(filtrar("radios", r -> (texto(r, "nombre") + " " + texto(r, "pais") + " " + texto(r, "ciudad"))
                        .toLowerCase(Locale.ROOT).contains(busqueda)), offset, 50, null, null);
            }
            case "tv":
                return pagina(filtrar("tv", c -> texto(c, "submenu").equals(q.get("submenu"))), 0, Integer.MAX_VALUE, null, null);
            default:
                return null;
        }
    }

    /** The items of a table that pass the filter, by name. */
    private List<JsonObject> filtrar(String tabla, Predicate<JsonObject> filtro) {
        List<JsonObject> lista = tabla(tabla);
        lista.removeIf(filtro.negate());
        lista.sort(Comparator.comparing(t -> texto(t, "nombre")));
        return lista;
    }

    private List<JsonObject> recientes(String tabla) {
        List<JsonObject> lista = tabla(tabla);
        lista.sort(Comparator.comparing((JsonObject t) -> texto(t, "registro")).reversed());
        return lista;
    }

    private List<JsonObject> vistas(String tabla) {
        List<JsonObject> lista = tabla(tabla);
        lista.sort(Comparator.comparingDouble((JsonObject t) -> t.has("vistas") ? t.get("vistas").getAsDouble() : 0).reversed());
        return lista;
    }

    /** This year's movies, newest first. */
    private List<JsonObject> estrenos() {
        String anio = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        List<JsonObject> lista = recientes("peliculas");
        lista.removeIf(t -> !texto(t, "fecha").equals(anio));
        return lista;
    }

    private List<JsonObject> tabla(String nombre) {
        List<JsonObject> lista = new ArrayList<>();
        if (data.has(nombre)) {
            for (JsonElement e : data.getAsJsonArray(nombre)) {
                lista.add(e.getAsJsonObject());
            }
        }
        return lista;
    }

    /** Whether a title's "categoria" or one of its "categorias" is the given one, in any case. */
    private static boolean deCategoria(JsonObject titulo, String categoria) {
        if (texto(titulo, "categoria").equalsIgnoreCase(categoria)) {
            return true;
        }
        if (titulo.has("categorias") && titulo.get("categorias").isJsonArray()) {
            for (JsonElement c : titulo.getAsJsonArray("categorias")) {
                if (c.getAsString().equalsIgnoreCase(categoria)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Copies of items offset..offset+limite, tagged with tipo and categoria where given. */
    private static JsonArray pagina(List<JsonObject> lista, int offset, int limite, String tipo, String categoria) {
        JsonArray pagina = new JsonArray();
        for (int i = offset; i < lista.size() && i - offset < limite; i++) {
            JsonObject item = lista.get(i).deepCopy();
            if (tipo != null) {
                item.addProperty("tipo", tipo);
            }
            if (categoria != null) {
                item.addProperty("categoria", categoria);
            }
            pagina.add(item);
        }
        return pagina;
    }

    private static String texto(JsonObject item, String campo) {
        return item.has(campo) && !item.get(campo).isJsonNull() ? item.get(campo).getAsString() : "";
    }
}
