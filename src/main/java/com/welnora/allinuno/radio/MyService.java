/*
 * Started service that receives the playback action intents from the player notification and
 * forwards them to ReproductorRadio's static controls. It does not support binding. Actions it
 * does not recognise, and null intents, change nothing.
 */
package com.welnora.allinuno.radio;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class MyService extends Service {




    /**
     * Returning null means clients can only start this service, not bind to it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
      // The intent can be null when the system restarts a sticky service, so that case is read as
      // having no action.
      String accion =  intent != null ? intent.getAction() : null;
        Log.e("ACCIONRADIO","play 1"+accion);
        if (accion != null) {
            Log.e("ACCIONRADIO","play 2"+accion);

            // Play and Pause come from the notification buttons; Stop is handled as well, and any
            // other action string falls through.
            switch (accion) {
                case "android.media.intent.action.PLAY":
                    Log.e("ACCIONRADIO","play");

                    ReproductorRadio.startRadio();
                    // Lógica para reproducir
                    break;
                case "android.media.intent.action.PAUSE":
                    ReproductorRadio.pauseRadio();
                    Log.e("ACCIONRADIO","pause");

                    // Lógica para pausar

                    break;
                case "android.media.intent.action.STOP":
                    ReproductorRadio.stopRadio();
                    Log.e("ACCIONRADIO","stop");

                    // Lógica para detener

                    break;
            }
        }


        return START_STICKY; // Para que el servicio se reinicie si el sistema lo mata
    }
}
