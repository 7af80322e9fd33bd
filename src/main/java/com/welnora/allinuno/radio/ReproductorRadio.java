/*
 * Plays a radio stream through one static MediaPlayer and publishes it through a static
 * MediaSessionCompat and a media notification. Building an instance replaces the shared player, so
 * the adapters build one before calling the instance startRadio. That method sets the data source
 * and prepares asynchronously. Once prepared, it starts playback, reports the playing state,
 * routes session callbacks to the static start, pause and stop methods, adds artwork metadata,
 * posts the notification and tells UIObserver "LISTO". stopRadio releases and nulls the player, so
 * the static startRadio rebuilds one from the last station in radioob.
 */
package com.welnora.allinuno.radio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.welnora.allinuno.Clases.RadioObj;
import com.welnora.allinuno.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;
import java.net.URL;

public class ReproductorRadio {

    /**
     * Written both here and by the adapters, which set it true as soon as they start a stream.
     */
    public static boolean isPlaying = false;
    /**
     * Shared by every static method; replaced by the constructor and set to null by stopRadio.
     */
    public static MediaPlayer mediaPlayer;
    private Context context;
    /**
     * Created by the first constructor call, then released and replaced by each instance
     * startRadio call.
     */
    private static MediaSessionCompat mediaSession;
    private static  NotificationCompat.Builder notificationBuilder ;
    /**
     * Created only by the first constructor call; pauseRadio and stopRadio use it without a null
     * check, so a constructor call must come first.
     */
    private static  PlaybackStateCompat.Builder stateBuilder ;
/**
 * Stays null until the first notification is posted, which is why stopRadio checks it.
 */
private static NotificationManager notificationManager;
    /**
     * The station last passed to startRadio; the notification and the static startRadio read its
     * name, id, frequency, image and URL.
     */
    public static RadioObj radioob;

    /**
     * Cleared when preparation succeeds or fails.
     */
    static boolean isConnecting = false;
    private static final String CHANNEL_ID = "radio_channel";
    /**
     * A single fixed id, so each new notification replaces the one before and cancel removes it.
     */
    private static final int NOTIFICATION_ID = 101;
    private static Notification notification;
    public static long seconds = 00;
    public static long minutes = 00;
    public static long hours = 0;




    public ReproductorRadio(Context context) {
        // Releases the previous player, then assigns the static field, so building an instance
        // replaces the player used by every static method.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        this.mediaPlayer = new MediaPlayer();
        this.context = context;
        // The stream type has to be set before the data source is given.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Callers that handle errors themselves set their own listener after this one.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                ReproductorRadio.isConnecting = false;
                Toast.makeText(ReproductorRadio.this.context,"!Ocurrió algo al intentar conectar con el servidor¡... ",Toast.LENGTH_SHORT).show();
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // a completion listener.
                return true;
            }
        });

        // The session is created only once here; later startRadio calls replace it with a new one.
        if (mediaSession == null) {
            // Configurar MediaSessionCompat
            mediaSession = new MediaSessionCompat(context, "MyRadioApp");
            mediaSession.setActive(true);

            // Configurar el estado de MediaSessionCompat
            stateBuilder = new PlaybackStateCompat.Builder()
                    .setActions(PlaybackStateCompat.ACTION_PLAY |
                            PlaybackStateCompat.ACTION_PAUSE |
                            PlaybackStateCompat.ACTION_STOP);
            mediaSession.setPlaybackState(stateBuilder.build());
        }
    }

    public static void stopRadio() {
        // Stops the player if it is playing, then releases and nulls it in any state.
        if (ReproductorRadio.mediaPlayer != null) {
                if (ReproductorRadio.mediaPlayer.isPlaying()) {
                    ReproductorRadio.mediaPlayer.stop();
                }
                ReproductorRadio.mediaPlayer.release();
                ReproductorRadio.mediaPlayer = null;

                isPlaying = false;
                // Reports STOPPED with position 0 at normal speed.
                stateBuilder.setState(PlaybackStateCompat.STATE_STOPPED, 0, 1);
                mediaSession.setPlaybackState(stateBuilder.build());

                if (notificationManager != null) {
                    notificationManager.cancel(NOTIFICATION_ID);
                }
        }
    }

    /**
     * Expects mediaPlayer to be the fresh player just created by the constructor, since
     * setDataSource is only valid on a player that has no source yet.
     */
    public void startRadio(String urlStream, RadioObj radio,String message, String imagen,Context context) {
        this.context = context;
        try{
            // Releasing the old session and creating a new one means the new session reports no
            // playback state until onPrepared runs.
            if (mediaSession != null) {
                mediaSession.release();
            }
            if (mediaPlayer != null && isPlaying) {
                stopRadio();
            }

        mediaSession = new MediaSessionCompat(this.context, "MyRadioApp");
        mediaSession.setActive(true);
             // Configura la URL de la transmisión
            this.radioob = radio;

            mediaPlayer.setDataSource(urlStream);
            // Returns at once; playback starts only in the prepared listener below.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    // A player replaced by another station while it prepared is dropped.
                    if (player != mediaPlayer) { player.release(); return; }
                    player.start();
                    isPlaying = true;
                    isConnecting = false;
                    // The position is taken from the player as it starts, with speed 1.
                    stateBuilder.setState(PlaybackStateCompat.STATE_PLAYING,mediaPlayer.getCurrentPosition(), 1);
                    mediaSession.setPlaybackState(stateBuilder.build());
                    // Session controls go to the static methods, so they act on whichever player
                    // is current at that moment.
                    mediaSession.setCallback(new MediaSessionCompat.Callback() {
                        @Override
                        public void onPlay() {
                            super.onPlay();
                            startRadio();

                        }

                        @Override
                        public void onPause() {
                            super.onPause();
                            pauseRadio();

                        }

                        @Override
                        public void onStop() {
                            super.onStop();
                            stopRadio();

                        }
                    });
                    // The artwork arrives asynchronously, so the metadata is attached to the
                    // session after the notification has already been posted.
                    Glide.with(ReproductorRadio.this.context)
                            .asBitmap()
                            .load(radio.getImagen())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

                            // Actualizar metadatos
                            MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE,radio.getNombre())
                                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, radio.getDetalle()+" - "+radio.getFrecuencia())
                                    .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap)
                                    .build();

                                    mediaSession.setMetadata(metadata);

                                }
                            });



                    // Crear y mostrar notificación
                    createNotification();



                    // "LISTO" tells the UI listeners that the stream is playing, with the given
                    // message.
                    UIObserver.notifyListeners(imagen,radio,message,"LISTO");

                }




            });

        } catch (IOException e) {

            e.printStackTrace();
            ReproductorRadio.isConnecting = false;

            Toast.makeText(this.context,"!Ocurrió algo al intentar conectar con el servidor¡... ",Toast.LENGTH_SHORT).show();
        }

    }

    private void createNotification() {

        // Crear canal de notificaciones (Android 8.0+)
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist from API 26; older versions need none.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Radio TEO", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }




        // Intent para abrir el detalle de la radio
        Intent intent = new Intent(context, DetalleRadio.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("urlimagen", radioob.getImagen());
        intent.putExtra("id",radioob.getId());
        intent.putExtra("origen","app");

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Casting the time in milliseconds keeps its low 32 bits, which may be negative; the value
        // only keeps successive content PendingIntents apart.
        int requestCode = (int) System.currentTimeMillis();

        // FLAG_UPDATE_CURRENT replaces the extras if a matching PendingIntent exists, and
        // FLAG_IMMUTABLE sets the mutability that newer Android versions require.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_IMMUTABLE);


        // Crear notificación
        notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(radioob.getNombre())
                .setContentText(radioob.getFrecuencia())
                .setSmallIcon(R.drawable.baseline_radio_24)
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(mediaSession.getSessionToken()))
                .setContentIntent(pendingIntent)
                .setDefaults(0) // Eliminar el sonido y vibración por defecto
                .setVibrate(new long[]{0}) // Asegurarse de que no haya vibración
                .setSound(null); // Eliminar el sonido por defecto


        // Añadir botones de acción
        Intent playIntent = new Intent(context,MyService.class);
        playIntent.setAction("android.media.intent.action.PLAY");
        PendingIntent intentPlayService = PendingIntent.getService(context, 0, playIntent,PendingIntent.FLAG_IMMUTABLE);

        Intent pauseIntent = new Intent(context,MyService.class);
        pauseIntent.setAction("android.media.intent.action.PAUSE");
        PendingIntent intentPauseService = PendingIntent.getService(context, 0, pauseIntent,PendingIntent.FLAG_IMMUTABLE);


        notificationBuilder.addAction(R.drawable.baseline_play_circle_24, "Play",intentPlayService );
        notificationBuilder.addAction(R.drawable.round_pause_circle_24,"Pause",intentPauseService);



        notification = notificationBuilder.build();


        // Posting under the fixed id replaces any earlier radio notification.
        notificationManager.notify(NOTIFICATION_ID,notification);
    }

    // Controlar el reproductor desde los botones de la notificación
    static void startRadio() {
        // Called from the session's onPlay callback and from MyService; with an existing player it
        // simply resumes.
        if (ReproductorRadio.mediaPlayer == null) {
            // stopRadio released the player: a new one takes the last station's stream and starts
            // once it is prepared.
            ReproductorRadio.mediaPlayer = new MediaPlayer();
            try {
                ReproductorRadio.mediaPlayer.setDataSource(radioob.getUrl());
            } catch (IOException e) {
                e.printStackTrace();
                stopRadio();
                return;
            }
            // The player starts only once the stream has been prepared.
            ReproductorRadio.mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            ReproductorRadio.mediaPlayer.prepareAsync();
        } else {
            ReproductorRadio.mediaPlayer.start();
        }
        // Set at once, even while a rebuilt player is still preparing.
        isPlaying = true;
        // Actualizar el estado en MediaSession
        if (ReproductorRadio.stateBuilder != null) {
            ReproductorRadio.stateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, 0, 1);
            mediaSession.setPlaybackState(ReproductorRadio.stateBuilder.build());
        }


    }

    /**
     * Does nothing unless a player is actually playing, so a repeated pause leaves the reported
     * state unchanged.
     */
    static void pauseRadio() {
        if (ReproductorRadio.mediaPlayer != null && ReproductorRadio.mediaPlayer.isPlaying()) {
            ReproductorRadio.mediaPlayer.pause();
            isPlaying = false;
            // Actualizar el estado en MediaSession
            ReproductorRadio.stateBuilder.setState(PlaybackStateCompat.STATE_PAUSED, 0, 1);
            mediaSession.setPlaybackState(ReproductorRadio.stateBuilder.build());
        }
    }

    /**
     * Opens the URL on the calling thread; any failure, including a malformed URL, is printed and
     * gives null.
     */
    private Bitmap getBitmapFromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            return BitmapFactory.decodeStream(url.openStream());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }





}
