package com.welnora.allinuno;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.welnora.allinuno.cinema.AnimeDetalle;
import com.welnora.allinuno.cinema.NovelaDetalle;
import com.welnora.allinuno.cinema.PELICULAS;
import com.welnora.allinuno.cinema.PeliculaDetalle;
import com.welnora.allinuno.cinema.SerieDetalle;
import com.welnora.allinuno.futbol.DetallePartidoNuevo;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    private static final String TAG = "d";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // Only messages that carry a notification payload are shown; data-only messages are
            // not. Fields missing from the data map arrive as null and are passed on as null
            // extras.
            sendNotification(
                    remoteMessage.getNotification().getTitle(),
                    remoteMessage.getNotification().getBody(),
                    remoteMessage.getData().get("url"),
                    remoteMessage.getData().get("nombre"),
                    remoteMessage.getData().get("imagen"),
                    remoteMessage.getData().get("id"),
                    remoteMessage.getNotification().getClickAction()
            );
        }
        // A data payload is also handed to a background job.
        if (remoteMessage.getData().size() > 0) {
            scheduleJob();
        }
    }


    // [START on_new_token]
    /**
     * Called if the FCM registration token is updated. This may occur if the security of
     * the previous token had been compromised. Note that this is called when the FCM registration
     * token is initially generated so this is where you would retrieve the token.
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);

        // If you want to send messages to this application instance or
        // manage this apps subscriptions on the server side, send the
        // FCM registration token to your app server.
        sendRegistrationToServer(token);
    }
    // [END on_new_token]

    /**
     * Schedule a one-time job using WorkManager.
     */
    private void scheduleJob() {
        // [START dispatch_job]
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(MyWorker.class)
                .build();
        WorkManager.getInstance().beginWith(work).enqueue();
        // [END dispatch_job]
    }

    /**
     * Handle the message immediately; currently only logs.
     */
    private void handleNow() {
        Log.e(TAG, "Short lived task is done.");
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageTitle, String messageBody, String url, String nombre, String imagen, String Id, String click) {

        Intent intent = new Intent();
        if (click == null) {
            click = "";
        }


        // These checks are independent ifs, not an else-if chain, but the values differ, so at
        // most one matches. If none matches, the empty Intent created above is kept.
        if (click.trim().equals(".DetallePelicula")) {
            intent = new Intent(this, PeliculaDetalle.class);
            intent.putExtra("id",Id);
            intent.putExtra("nombre",nombre);
            intent.putExtra("imagen",imagen);
        }
        if (click.trim().equals(".DetalleSerie")) {
            intent = new Intent(this, SerieDetalle.class);
            intent.putExtra("id",Id);
            intent.putExtra("nombre",nombre);
            intent.putExtra("imagen",imagen);
        }
        if (click.trim().equals(".DetalleAnime")) {
            intent = new Intent(this, AnimeDetalle.class);
            intent.putExtra("id",Id);
            intent.putExtra("nombre",nombre);
            intent.putExtra("imagen",imagen);
        }
        if (click.trim().equals(".DetalleNovela")) {
            intent = new Intent(this, NovelaDetalle.class);
            intent.putExtra("id",Id);
            intent.putExtra("nombre",nombre);
            intent.putExtra("imagen",imagen);
        }
        // Match and chat screens get only the id; the listing screens below get no extras at all.
        if (click.trim().equals(".DetallePartido")) {
            intent = new Intent(this, DetallePartidoNuevo.class);
            intent.putExtra("id",Id);
        }

        if (click.trim().equals(".ChatMensaje")) {
            intent = new Intent(this, ChatMensaje.class);
            intent.putExtra("id", Id);
        }

        if (click.trim().equals(".Futbol")) {
            intent = new Intent(this, Futbol.class);

        }
        if (click.trim().equals(".Peliculas")) {
            intent = new Intent(this, PELICULAS.class);

        }
        if (click.trim().equals(".Television")) {
            intent = new Intent(this, Television.class);

        }
        if (click.trim().equals(".Juegos")) {
            intent = new Intent(this, JUEGOS.class);
        }
        // The url extra is used only for the in-app browser and the direct ACTION_VIEW case.
        if (click.trim().equals(".Navegador")) {
            intent = new Intent(this, Navegador.class);
            intent.putExtra("url", url);

        }
        // This opens the url in whatever external app handles it, so the url must parse to a
        // viewable Uri.
        if (click.trim().equals(".Directo")) {
            intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));

        }

        // These flags are ORed onto every branch, including the direct-view intent that already
        // has NEW_TASK. NEW_TASK is required because the activity is started from a service
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        // Every notification uses the same request code, so FLAG_UPDATE_CURRENT gives a matching
        // PendingIntent this message's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 123456 /* Request code */, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // This id must equal the channel id created below, or the notification is dropped on
        // Android O and later.
        String channelId = "123456";
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)

                        .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "NOTIFICACION MENSAJE",
                    NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel that already exists does not change its importance, so this is
            // repeated on every message.
            notificationManager.createNotificationChannel(channel);
        }

        // A fixed notification id means each new message replaces the previous notification
        // instead of stacking.
        notificationManager.notify(123456 /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Does nothing with the token at present.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        // TODO: Implement this method to send token to your app server.
    }
}
