/*
 * Lists channels as rows for the Television screen and drives that screen's shared players from
 * them. Each bind fills a row through GenerarMenu, and the first bind in the adapter's life also
 * starts playback of that channel. The row at selected_position is expanded with a highlighted
 * border while the rest are collapsed; tapping lyitem1 or lyitem2 moves the selection, redraws
 * both rows and plays the channel. A channel with a non-empty adicional is shown in
 * Television.webView, any other streams its url through Television.exoPlayer, and tapping lytotal
 * opens it full screen in ReproductorWEB or ReproductorTV.
 */
package com.welnora.allinuno;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welnora.allinuno.Clases.PeliculaOBJ;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.firebase.storage.FirebaseStorage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RTvOnline extends RecyclerView.Adapter<RTvOnline.vistaDatos> {
    ArrayList<PeliculaOBJ> datos;
    Context contex;
    Activity activity;
    /**
     * Counts GenerarMenu calls across all rows and is never reset, so only the very first bind
     * autoplays; rebinding that row later does not restart playback.
     */
    int contado = 0;
    FirebaseStorage storage = FirebaseStorage.getInstance();
    /**
     * Starts at 0, so the first row is expanded until the user picks another.
     */
    private int selected_position = 0;

    public RTvOnline(ArrayList<PeliculaOBJ> datos, Context contex, Activity activity) {
        this.datos = datos;
        this.contex = contex;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RTvOnline.vistaDatos onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_ attributes on the item layout's root are not
        // applied.
        View vista = LayoutInflater.from(parent.getContext()).inflate(R.layout.layouttvonline, null, false);
        return new RTvOnline.vistaDatos(vista);
    }

    @Override
    public void onBindViewHolder(@NonNull RTvOnline.vistaDatos holder, int position) {
        // Text is set first because the empty check below reads txtdetalle's text.
        holder.GenerarMenu(datos.get(position));
        if (selected_position == position) {
            holder.txtdetalle.setVisibility(View.VISIBLE);
            holder.txtenvivo.setVisibility(View.VISIBLE);
            // An empty detail stays hidden even in the selected row.
            if (holder.txtdetalle.getText().toString().isEmpty()) {
                holder.txtdetalle.setVisibility(View.GONE);
            }
            holder.lytotal.setVisibility(View.VISIBLE);
            holder.lyitem.setBackground(contex.getResources().getDrawable(R.drawable.bordeamarillo));
        } else {
            holder.lytotal.setVisibility(View.GONE);
            holder.txtdetalle.setVisibility(View.GONE);
            holder.txtenvivo.setVisibility(View.GONE);
            holder.lyitem.setBackground(contex.getResources().getDrawable(R.drawable.bordenegro));
        }
    }

    @Override
    public int getItemCount() {
        return datos.size();
    }

    /**
     * Holds one row's views; GenerarMenu and its click handlers use the outer adapter's fields, so
     * selection and bind count are shared across rows.
     */
    public class vistaDatos extends RecyclerView.ViewHolder {
        TextView txtmenu, txtdetalle, txtenvivo;
        LinearLayout lyitem, lyitem2, lyitem1, lytotal;
        TextView txstream;
        LottieAnimationView imgl;
        ImageView img;

        public vistaDatos(@NonNull View itemView) {
            super(itemView);

            txtmenu = itemView.findViewById(R.id.txtmenu);
            txtdetalle = itemView.findViewById(R.id.txtnombrepais);

            lyitem = itemView.findViewById(R.id.lyitem);
            lyitem2 = itemView.findViewById(R.id.lyitem2);
            lyitem1 = itemView.findViewById(R.id.lyitem1);
            txtenvivo = itemView.findViewById(R.id.txtenvivo);
            lytotal = itemView.findViewById(R.id.lytotal);
            txstream = itemView.findViewById(R.id.txstream);
            img = itemView.findViewById(R.id.imageView);

        }

        /**
         * Fills the row and sets its listeners on every bind; any exception in here is caught and
         * only logged, leaving the row partly filled.
         */
        public void GenerarMenu(PeliculaOBJ menu) {
            try {
                txtmenu.setText(menu.getNombre());
                txtdetalle.setText(menu.getDetalle());
                txtdetalle.setSelected(true);
                // txstream is shown only for channels without an adicional address, which are the
                // ones played by ExoPlayer.
                if (menu.getAdicional() != null && !menu.getAdicional().trim().isEmpty()) {
                    txstream.setVisibility(View.GONE);
                } else {
                    txstream.setVisibility(View.VISIBLE);
                }
                // Only the first bound item starts playback automatically
                if (contado == 0) {
                    if (menu.getAdicional() != null && !menu.getAdicional().trim().isEmpty()) {
                        // Pausing the player first keeps the web page and the ExoPlayer stream
                        // from running together.
                        if (Television.exoPlayer.getPlayWhenReady()) {
                            Television.exoPlayer.setPlayWhenReady(false);
                        }
                        Television.webView.setVisibility(View.VISIBLE);
                        Television.webView.loadUrl(menu.getAdicional());
                    } else {
                        Television.webView.setVisibility(View.GONE);
                        Television.webView.loadUrl("");
                        // The new instance is used only to reach pb; since pb is also read as
                        // Television.pb in the lyitem2 handler, it is a static field and both
                        // refer to the same view.
                        Television tv = new Television();
                        tv.pb.animate().cancel();
                        tv.pb.setAlpha(1f);
                        // Shows the progress view fully opaque, then after 3500 ms fades it out
                        // over 600 ms; the click handlers use a 2000 ms delay instead.
                        tv.pb.animate().alpha(0f).setDuration(600).setStartDelay(3500);
                        Television.txttitulo.setText(menu.getNombre());
                        try {
                            Uri uri = Uri.parse(menu.getUrl());
                            Map<String, String> requestProperties = new HashMap<>();
                            // These headers go with every HTTP request the HLS source makes for
                            // this stream.
                            requestProperties.put("Referer", "https://example.com");
                            requestProperties.put("User-Agent", "ExoPlayer");
                            DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory()
                                    .setDefaultRequestProperties(requestProperties);
                            // This path always treats url as an HLS stream, while the click
                            // handlers pass a plain MediaItem and leave the format to the player.
                            HlsMediaSource media = new HlsMediaSource.Factory(dataSourceFactory)
                                    .createMediaSource(MediaItem.fromUri(uri));
                            Television.exoPlayerView.setPlayer(Television.exoPlayer);
                            Television.exoPlayer.setMediaSource(media);
                            Television.exoPlayer.prepare();
                            Television.exoPlayer.setPlayWhenReady(true);
                        } catch (Exception e) {
                            Log.e("Error", "Error al preparar el video: " + e.getMessage());

                        }

                    }


                }

                // Incremented after the check, so the value 0 is seen by exactly one bind.
                contado++;
                if (txtdetalle.getText().toString().isEmpty()) {
                    txtdetalle.setVisibility(View.GONE);
                }

                // FLAG_ACTIVITY_NEW_TASK is needed when contex is not an Activity, since Android
                // refuses to start an activity from such a context without it.
                lytotal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (menu.getAdicional() != null && !menu.getAdicional().trim().isEmpty()) {
                            Intent intent = new Intent(contex, ReproductorWEB.class);
                            intent.putExtra("url", menu.getAdicional());
                            intent.putExtra("canal", menu.getNombre());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            contex.startActivity(intent);
                        } else {
                            Intent intent = new Intent(contex, ReproductorTV.class);
                            intent.putExtra("url", menu.getUrl());
                            intent.putExtra("canal", menu.getNombre());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            contex.startActivity(intent);
                        }
                    }
                });
                lyitem1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Television tv = new Television();
                        // getAdapterPosition is NO_POSITION while the row is being removed or
                        // before layout, and the click is then ignored.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        // Notifying the old position and then the new one redraws both rows, so
                        // the previous row collapses and the tapped row expands.
                        notifyItemChanged(selected_position);
                        selected_position = getAdapterPosition();
                        notifyItemChanged(selected_position);

                        tv.pb.animate().cancel();
                        tv.pb.setAlpha(1f);
                        tv.pb.animate().alpha(0f).setDuration(600).setStartDelay(2000);
                        Television.txttitulo.setText(menu.getNombre());
                        if (menu.getAdicional() != null && !menu.getAdicional().trim().isEmpty()) {
                            if (Television.exoPlayer.getPlayWhenReady()) {
                                Television.exoPlayer.setPlayWhenReady(false);
                                int playbackState = Television.exoPlayer.getPlaybackState();
                            }
                            Television.webView.setVisibility(View.VISIBLE);
                            Television.webView.loadUrl(menu.getAdicional());
                        } else {
                            Television.webView.setVisibility(View.GONE);
                            // Makes the player view visible; the first-bind path leaves its
                            // visibility as it is.
                            Television.exoPlayerView.setVisibility(View.VISIBLE);

                            Television.webView.loadUrl("");

                            try {
                                Uri uri = Uri.parse(menu.getUrl());
                                MediaItem mediaItem = MediaItem.fromUri(uri);
                                Television.exoPlayerView.setPlayer(Television.exoPlayer);
                                // setMediaItem replaces the previous item, and prepare must follow
                                // before playback can start.
                                Television.exoPlayer.setMediaItem(mediaItem);
                                Television.exoPlayer.prepare();
                                Television.exoPlayer.setPlayWhenReady(true);

                            } catch (Exception e) {
                                Toast.makeText(contex, "Error al reproducir: " + e.toString(), Toast.LENGTH_SHORT).show();

                            }
                        }
                    }
                });

                // Does the same as the lyitem1 handler, except that pb is reached through the
                // class and the Television instance is created after the selection update.
                lyitem2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getAdapterPosition() == RecyclerView.NO_POSITION)
                            return;
                        notifyItemChanged(selected_position);
                        selected_position = getAdapterPosition();
                        notifyItemChanged(selected_position);
                        Television.pb.animate().cancel();
                        Television.pb.setAlpha(1f);
                        Television.pb.animate().alpha(0f).setDuration(600).setStartDelay(2000);
                        Television.txttitulo.setText(menu.getNombre());
                        new Television();

                        if (menu.getAdicional() != null && !menu.getAdicional().trim().isEmpty()) {
                            if (Television.exoPlayer.getPlayWhenReady()) {
                                Television.exoPlayer.setPlayWhenReady(false);
                                int playbackState = Television.exoPlayer.getPlaybackState();
                            }
                            Television.webView.setVisibility(View.VISIBLE);
                            Television.webView.loadUrl(menu.getAdicional());
                        } else {
                            Television.webView.setVisibility(View.GONE);
                            Television.exoPlayerView.setVisibility(View.VISIBLE);

                            Television.webView.loadUrl("");

                            try {
                                Uri uri = Uri.parse(menu.getUrl());
                                MediaItem mediaItem = MediaItem.fromUri(uri);
                                Television.exoPlayerView.setPlayer(Television.exoPlayer);
                                Television.exoPlayer.setMediaItem(mediaItem);
                                Television.exoPlayer.prepare();
                                Television.exoPlayer.setPlayWhenReady(true);

                            } catch (Exception e) {
                                Toast.makeText(contex, "Error al reproducir: " + e.toString(), Toast.LENGTH_SHORT).show();

                            }
                        }


                    }
                });
                // Glide loads the cover image asynchronously and ties the request to contex's
                // lifecycle.
                Glide.with(contex)
                        .load(menu.getImagenPortada())
                        .into(img);
            } catch (Exception e) {
               // Errors from binding are logged under the tag Error, and the row keeps whatever
               // was set before the failure.
               Log.e("Error","Adaptador error: " + e.toString());
            }

        }
    }


}
