// Stands in for the app's chat server (socket.io; its address is prefs "app"/"SIP"), which can't be had:
// chat rooms that relay what their members emit. Served by netty-socketio; run it with
// main([port [host]]) or start it from a test.
package servidorchat;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.util.HashMap;
import java.util.Map;

public class ServidorSalas {
    private final SocketIOServer server;

    public ServidorSalas(String host, int port) {
        Configuration config = new Configuration();
        config.setHostname(host);
        config.setPort(port);
        server = new SocketIOServer(config);
        // unirseSala {sala, id, nombre, foto}
        server.addEventListener("unirseSala", Map.class, (client, datos, ack) -> unirse(client, datos));
        // enviarMensajeSala (sala, mensaje): every member, the sender too, gets the message
        server.addMultiTypeEventListener("enviarMensajeSala",
                (client, args, ack) -> server.getRoomOperations(args.<String>get(0))
                        .sendEvent("mensajeSalanuevo", args.<Object>get(1)),
                String.class, Map.class);
        // desconectarDeSala {sala, ...}
        server.addEventListener("desconectarDeSala", Map.class,
                (client, datos, ack) -> salir(client, String.valueOf(datos.get("sala"))));
        server.addDisconnectListener(client -> {
            for (String sala : client.getAllRooms()) {
                salir(client, sala);
            }
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop();
    }

    private void unirse(SocketIOClient client, Map<String, Object> datos) {
        String sala = String.valueOf(datos.get("sala"));
        client.set("sala:" + sala, datos);
        client.joinRoom(sala);
        client.sendEvent("mensajeunirsala", "Bienvenido a la sala " + sala);
        server.getRoomOperations(sala).sendEvent("datosnuevousuario", client, aviso(datos, "se unio a la sala"));
        server.getRoomOperations(sala).sendEvent("usuariosSala", activos(sala, datos));
    }

    private void salir(SocketIOClient client, String sala) {
        Map<String, Object> datos = client.get("sala:" + sala);
        client.leaveRoom(sala);
        if (datos == null) {
            return;
        }
        client.del("sala:" + sala);
        server.getRoomOperations(sala).sendEvent("salioUsuario", aviso(datos, "salio de la sala"));
        server.getRoomOperations(sala).sendEvent("usuariosSala", activos(sala, datos));
    }

    /** A notice about a member: its id, nombre and foto, and the text as "message". */
    private static Map<String, Object> aviso(Map<String, Object> datos, String texto) {
        Map<String, Object> aviso = new HashMap<>(datos);
        aviso.put("message", datos.get("nombre") + " " + texto);
        return aviso;
    }

    /** The number of members, with the photo of the one who came or went. */
    private Map<String, Object> activos(String sala, Map<String, Object> datos) {
        Map<String, Object> activos = new HashMap<>();
        activos.put("activos", server.getRoomOperations(sala).getClients().size());
        activos.put("foto", datos.get("foto"));
        return activos;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 3000;
        String host = args.length > 1 ? args[1] : "127.0.0.1";
        new ServidorSalas(host, port).start();
        System.out.println("Chat server on http://" + host + ":" + port);
    }
}
