/*
 * Binds one upcoming-title row in a RecyclerView: it fills the text views from a MediaObject,
 * loads the thumbnail through the given Glide RequestManager, and wires a "ver" button that opens
 * a detail screen chosen by the item's tipo. Like and dislike counts live in two stores: the
 * item's Firestore document in PROXIMAMENTE, changed with atomic increments, and a local
 * SharedPreferences file "LikesPrefs" that records which ids this device liked or disliked. onBind
 * reads the local sets to set estadolike and estadonolike and the matching icons. The click
 * listeners then flip those flags, write both stores and redraw the count through reducir. The
 * like and dislike toggles are independent, and nothing here clears one when the other is set.
 */
package com.welnora.allinuno.cinema;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.R;
import com.bumptech.glide.RequestManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Set;

public class VideoPlayerViewHolder extends RecyclerView.ViewHolder {

    private FirebaseFirestore db = FirebaseFirestore.getInstance();
    FrameLayout media_container;
    TextView ver;
    FirebaseAuth mAuth = FirebaseAuth.getInstance();
    ImageView thumbnail, volumeControl;
    RequestManager requestManager;
    TextView title, txttipo, tlike, tnolike, descripcion, dia, mes, testrenofecha;

    ProgressBar progressBar;
    View parent;
    /**
     * Mirror whether this item's id is in the local like or dislike set; onBind sets them and each
     * click reads them to decide whether to add or remove.
     */
    Boolean estadolike = false, estadonolike = false;

    /**
     * Local copies of the counts taken from the MediaObject at bind time; clicks move them by one
     * so the label changes without reading Firestore again.
     */
    private int totallikees = 0;
    private int totalnolikees = 0;

    FirebaseUser currentUser = mAuth.getCurrentUser();

    public VideoPlayerViewHolder(View itemView) {
        super(itemView);
        // Kept because onBind uses it for setTag and as the Context for every SharedPreferences
        // call.
        parent = itemView;
        media_container = itemView.findViewById(R.id.media_container);
        thumbnail = itemView.findViewById(R.id.thumbnail);
        title = itemView.findViewById(R.id.title);
        progressBar = itemView.findViewById(R.id.progressBar);
        descripcion = itemView.findViewById(R.id.txtdetalle);
        volumeControl = itemView.findViewById(R.id.volume_control);
        dia = itemView.findViewById(R.id.tdia);
        mes = itemView.findViewById(R.id.tmes);
        ver = itemView.findViewById(R.id.txtver);
        testrenofecha = itemView.findViewById(R.id.testrenofecha);
        txttipo = itemView.findViewById(R.id.txttipo);

        tlike = itemView.findViewById(R.id.tlike);
        tnolike = itemView.findViewById(R.id.tnolike);


    }

    public void onBind(MediaObject mediaObject, RequestManager requestManager) {
        this.requestManager = requestManager;
        // Stores this holder on the item view, so code that only has the view can get back to the
        // holder.
        parent.setTag(this);
        // Document whose LIKES and NOLIKES fields the listeners increment; it is keyed by getId,
        // the same id stored in the local sets.
        final DocumentReference doclike = db.collection("PROXIMAMENTE").document(mediaObject.getId());
        title.setText(mediaObject.getTitle());

        dia.setText(mediaObject.getDia());
        mes.setText(mediaObject.getMes());
        descripcion.setText(mediaObject.getDescription());
        testrenofecha.setText(mediaObject.getFecha());

        totallikees = mediaObject.getLike();
        totalnolikees = mediaObject.getNolike();
        tlike.setText(reducir(totallikees));
        tnolike.setText(reducir(totalnolikees));
        ver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tipo is checked on its own and passes getIditem, not getId, as "id"; a tipo
                // that matches none of these, or NAVEGADOR, opens nothing. FLAG_ACTIVITY_NEW_TASK
                // lets the start succeed when the view's Context is not an Activity.
                if (mediaObject.getTipo().equals("PELICULA")) {
                    Intent intent = new Intent(itemView.getContext(), PeliculaDetalle.class);
                    intent.putExtra("id", mediaObject.getIditem());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    itemView.getContext().startActivity(intent);
                }

                if (mediaObject.getTipo().equals("SERIE")) {
                    Intent intent = new Intent(itemView.getContext(), SerieDetalle.class);
                    intent.putExtra("id", mediaObject.getIditem());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    itemView.getContext().startActivity(intent);
                }

                if (mediaObject.getTipo().equals("NOVELA")) {
                    Intent intent = new Intent(itemView.getContext(), NovelaDetalle.class);
                    intent.putExtra("id", mediaObject.getIditem());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    itemView.getContext().startActivity(intent);
                }
                if (mediaObject.getTipo().equals("ANIME")) {
                    Intent intent = new Intent(itemView.getContext(), AnimeDetalle.class);
                    intent.putExtra("id", mediaObject.getIditem());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    itemView.getContext().startActivity(intent);
                }
                if (mediaObject.getTipo().equals("NAVEGADOR")) {

                }
            }
        });
        // Holders are reused across rows, so both branches set the flag and icon explicitly;
        // otherwise a recycled row would keep the previous item's state.
        if (isPeliculaLiked(parent.getContext(), mediaObject.getId())) {
            estadolike = true;
            tlike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.likepelicula, 0, 0, 0);
        } else {
            estadolike = false;
            tlike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.likeborde, 0, 0, 0);
        }
        if (isPeliculaLikednl(parent.getContext(), mediaObject.getId())) {
            estadonolike = true;
            tnolike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nolikepelicula, 0, 0, 0);
        } else {
            estadonolike = false;
            tnolike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nolikeborde, 0, 0, 0);
        }

        tlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the like. When liked, it removes the id locally, decrements LIKES and
                // lowers the shown count; otherwise it does the reverse. For example, a count of
                // 1000 shows "1.00K", and un-liking shows "999".
                if (estadolike) {
                    eliminarIdPelicula(parent.getContext(), mediaObject.getId());
                    doclike.update("LIKES", FieldValue.increment(-1));
                    tlike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.likeborde, 0, 0, 0);
                    totallikees--;
                    estadolike = false;
                    tlike.setText(reducir(totallikees));

                } else {
                    guardarIdPelicula(parent.getContext(), mediaObject.getId());
                    doclike.update("LIKES", FieldValue.increment(1));
                    tlike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.likepelicula, 0, 0, 0);
                    estadolike = true;
                    totallikees++;
                    tlike.setText(reducir(totallikees));
                }
            }
        });

        // Same toggle for dislikes, using the NOLIKES field and the liked_peliculasnl set; the
        // remote write here comes before the local one, but both happen before the label is
        // redrawn.
        tnolike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (estadonolike) {
                    doclike.update("NOLIKES", FieldValue.increment(-1));
                    eliminarIdPeliculanl(parent.getContext(), mediaObject.getId());
                    tnolike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nolikeborde, 0, 0, 0);
                    estadonolike = false;
                    totalnolikees--;
                    tnolike.setText(reducir(totalnolikees));

                } else {
                    doclike.update("NOLIKES", FieldValue.increment(1));
                    guardarIdPeliculanl(parent.getContext(), mediaObject.getId());
                    tnolike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nolikepelicula, 0, 0, 0);
                    estadonolike = true;
                    totalnolikees++;
                    tnolike.setText(reducir(totalnolikees));

                }
            }
        });

        // Trimming lets surrounding spaces still match; DISPONIBLE shows the ver button and hides
        // the release date, and any other value does the reverse.
        if (mediaObject.getAdicional().trim().equals("DISPONIBLE")) {
            testrenofecha.setVisibility(View.GONE);
            ver.setVisibility(View.VISIBLE);
        } else {
            testrenofecha.setVisibility(View.VISIBLE);
            ver.setVisibility(View.GONE);
        }
        txttipo.setText(mediaObject.getTipo());
        this.requestManager
                .load(mediaObject.getThumbnail())
                .into(thumbnail);
        // Hidden right after the thumbnail load is queued, not when the image arrives.
        progressBar.setVisibility(View.GONE);
    }


    /**
     * The set returned by getStringSet is copied before changing it, because that instance must
     * not be modified and a new instance makes the edit persist. Adding an id already present
     * leaves the set as it was; apply writes in the background.
     */
    public static void guardarIdPelicula(Context context, String idContenido) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("LikesPrefs", Context.MODE_PRIVATE);
        Set<String> likedPeliculas = sharedPreferences.getStringSet("liked_peliculas", new HashSet<>());
        Set<String> updatedPeliculas = new HashSet<>(likedPeliculas);
        updatedPeliculas.add(idContenido);

        sharedPreferences.edit()
                .putStringSet("liked_peliculas", updatedPeliculas)
                .apply();
    }

    /**
     * Same copy-then-write pattern; removing an id that is absent leaves the stored set unchanged.
     */
    public static void eliminarIdPelicula(Context context, String idContenido) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("LikesPrefs", Context.MODE_PRIVATE);
        Set<String> likedPeliculas = sharedPreferences.getStringSet("liked_peliculas", new HashSet<>());
        Set<String> updatedPeliculas = new HashSet<>(likedPeliculas);
        updatedPeliculas.remove(idContenido);

        sharedPreferences.edit()
                .putStringSet("liked_peliculas", updatedPeliculas)
                .apply();
    }

    /**
     * Dislike counterpart of guardarIdPelicula, kept under its own key in the same preferences
     * file.
     */
    public static void guardarIdPeliculanl(Context context, String idContenido) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("LikesPrefs", Context.MODE_PRIVATE);
        Set<String> likedPeliculas = sharedPreferences.getStringSet("liked_peliculasnl", new HashSet<>());
        Set<String> updatedPeliculas = new HashSet<>(likedPeliculas);
        updatedPeliculas.add(idContenido);

        sharedPreferences.edit()
                .putStringSet("liked_peliculasnl", updatedPeliculas)
                .apply();
    }

    public static void eliminarIdPeliculanl(Context context, String idContenido) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("LikesPrefs", Context.MODE_PRIVATE);
        Set<String> likedPeliculas = sharedPreferences.getStringSet("liked_peliculasnl", new HashSet<>());
        Set<String> updatedPeliculas = new HashSet<>(likedPeliculas);
        updatedPeliculas.remove(idContenido);

        sharedPreferences.edit()
                .putStringSet("liked_peliculasnl", updatedPeliculas)
                .apply();
    }

    /**
     * The null default tells "never written" apart from an empty set; both cases return false.
     */
    public static boolean isPeliculaLiked(Context context, String idContenido) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("LikesPrefs", Context.MODE_PRIVATE);
        Set<String> likedPeliculas = sharedPreferences.getStringSet("liked_peliculas", null);
        if (likedPeliculas != null) {
            return likedPeliculas.contains(idContenido);
        }
        return false;
    }

    public static boolean isPeliculaLikednl(Context context, String idContenido) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("LikesPrefs", Context.MODE_PRIVATE);
        Set<String> likedPeliculas = sharedPreferences.getStringSet("liked_peliculasnl", null);
        if (likedPeliculas != null) {
            return likedPeliculas.contains(idContenido);
        }
        return false;
    }


    /**
     * Formats a count for a label. Zero or negative gives "", so only the icon shows. 1 to 999 is
     * printed as is. Larger values are divided exactly by 1000 or 1000000 and shown with two
     * decimals plus K or M: 1234 becomes 1.234, shown as "1.23K", and 2500000 becomes "2.50M".
     * DecimalFormat rounds half-even, so 999999 shows "1000.00K". The decimal separator follows
     * the default locale.
     */
    public String reducir(Integer entero) {
        String result = entero.toString();
        if (entero <= 0) {
            result = "";
        } else if (entero > 999) {

            if (entero > 999999) {

                BigDecimal valor = BigDecimal.valueOf(entero);
                BigDecimal m = BigDecimal.valueOf(1000000);
                valor = valor.divide(m);

                DecimalFormat df = new DecimalFormat("0.00");
                result = df.format(valor) + "M";

            } else {

                BigDecimal valor = BigDecimal.valueOf(entero);
                BigDecimal m = BigDecimal.valueOf(1000);
                valor = valor.divide(m);

                DecimalFormat df = new DecimalFormat("0.00");
                result = df.format(valor) + "K";
            }
        }
        return result;
    }
}
