/*
 * Binds a list of Chat messages to the rows of an Android list. Each row is inflated from one
 * layout that holds two blocks, one for other senders and one for the signed-in user's own
 * messages, and only one block is shown. The code picks the block by comparing the message's id
 * with the current Firebase user's uid. An adicional value other than "NO" is treated as an image
 * source for Glide, and tapping that image opens MostrarImagen with a shared-element transition.
 * Tapping a name opens either the user's own profile or another user's profile. The message list
 * is shared with the caller, and refillItems grows it and triggers a redraw.
 */
package com.welnora.allinuno.futbol;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.welnora.allinuno.Clases.Chat;
import com.welnora.allinuno.DetallePerfil;
import com.welnora.allinuno.Perfil;
import com.welnora.allinuno.R;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;

public class AdaptadorChatPartido extends BaseAdapter {

    private Context context;
    private Activity activity;
    /**
     * Holds the caller's list by reference, so items appended by refillItems or changed by the
     * caller are what getCount and getView read next.
     */
    private ArrayList<Chat> listaSerie;
    private int limit = 50;
    /**
     * Obtained lazily on the first getView call and reused for every later row.
     */
    private LayoutInflater inflater;

    public AdaptadorChatPartido(Context cont, ArrayList<Chat> pelicula, Activity ac) {
        context = cont;
        listaSerie = pelicula;
        activity = ac;
    }

    /**
     * Appends after the existing messages without removing duplicates, so a message passed twice
     * shows twice. notifyDataSetChanged makes the list call getCount and getView again, even when
     * chattr is empty.
     */
    public void refillItems(ArrayList<Chat> chattr) {
        listaSerie.addAll(chattr);
        notifyDataSetChanged();
    }

    @Override

    public int getCount() {
        return listaSerie.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Starts as the recycled row. If binding throws, the catch logs the error and this same
        // view is returned, possibly only partly bound.
        View vi = convertView;
        try {

            // Read on every bind; both the side selection below and the name click handlers
            // compare against this user's uid.
            final FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();

            if(inflater == null)
                inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A recycled row is reused as is, so every branch below must set visibility in both
            // directions, or a row would keep state from the message it showed before.
            if(convertView == null)
                vi = inflater.inflate(R.layout.itemchatpartido, null);
            final Chat chat= listaSerie.get(position);

            final TextView nombre = vi.findViewById(R.id.tnombrechat);
            final TextView nombre2 = vi.findViewById(R.id.tnombrechat2);
            final TextView mensaje = vi.findViewById(R.id.tmensajechat);
            final TextView mensaje2 = vi.findViewById(R.id.tmensajechat2);
            final TextView fecha = vi.findViewById(R.id.tfechachat);
            final TextView tadminm = vi.findViewById(R.id.tnadmin);
            final TextView fecha2 = vi.findViewById(R.id.tfechachat2);
            final ImageView img = vi.findViewById(R.id.imgchatpartido);
            final ImageView img2 = vi.findViewById(R.id.imgchatpartido2);
            final ImageView imguser = vi.findViewById(R.id.imgchatuser);
            final ImageView imguser2 = vi.findViewById(R.id.imgchatuser2);
            final LinearLayout lotroc =  vi.findViewById(R.id.lchatotro);
            final LinearLayout lchatctro2 =  vi.findViewById(R.id.lchatyo);
            final LinearLayout lynombre =  vi.findViewById(R.id.lynombre);
            final LinearLayout lychat2 =  vi.findViewById(R.id.lychat2);


            // For a receptor of "ADMIN", the sender's name goes into the admin label and the
            // normal name view is hidden; the name view still gets its text in the other-sender
            // branch further down.
            if (chat.getReceptor().equals("ADMIN")){
                tadminm.setVisibility(View.VISIBLE);
                nombre.setVisibility(View.GONE);
                tadminm.setText(chat.getNombre());
            }else{
                tadminm.setVisibility(View.GONE);
                nombre.setVisibility(View.VISIBLE);
            }

            // After trimming, "NO" marks a text-only message; for example, " NO " still counts as
            // text. Any other value is passed to Glide as the image, which replaces the message
            // text and the name row.
            if (chat.getAdicional().trim().equals("NO")){
                img.setVisibility(View.GONE);
                mensaje.setVisibility(View.VISIBLE);
                lynombre.setVisibility(View.VISIBLE);
            }else{
                img.setVisibility(View.VISIBLE);
                mensaje.setVisibility(View.GONE);
                lynombre.setVisibility(View.GONE);
                Glide.with(context).load(chat.getAdicional()).into(img);
            }

            // "X" is the value that selects the bundled default person icon instead of a remote
            // avatar.
            if (chat.getFoto().equals("X")){
                imguser.setImageDrawable(context.getResources().getDrawable(R.drawable.round_person_24));
            }else{
                Glide.with(context).load(chat.getFoto()).into(imguser);
            }

            // Repeats the same check for the own-message block so that both halves agree whichever
            // one ends up visible.
            if (chat.getAdicional().trim().equals("NO")){
                img2.setVisibility(View.GONE);
                mensaje2.setVisibility(View.VISIBLE);
                lychat2.setVisibility(View.VISIBLE);
            }else{
                img2.setVisibility(View.VISIBLE);
                mensaje2.setVisibility(View.GONE);
                lychat2.setVisibility(View.GONE);
                Glide.with(context).load(chat.getAdicional()).into(img2);
            }

            // Rebuilt on each bind so that it captures this position's chat; a recycled row
            // therefore opens the image of the message it now shows. The "imageTransition" name
            // ties the tapped view to MostrarImagen, which receives the image source under that
            // key along with the name and date.
            img.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {

                    Pair imagePair = Pair.create((View) img, "imageTransition");

                    final String tmensaje = chat.getAdicional();
                    Intent intent = new Intent(context, MostrarImagen.class);
                    intent.putExtra("imageTransition", tmensaje);
                    intent.putExtra("nombre", chat.getNombre());
                    intent.putExtra("fecha", chat.getFecha());
                    // startActivity is called on the stored Context, which may not be an Activity,
                    // so the new-task flag is set; the transition options are still built from the
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, imagePair);
                    context.startActivity(intent, options.toBundle());
                }
            });
            // Same as the handler above, but for the image in the own-message block.
            img2.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {

                    Pair imagePair = Pair.create((View) img2, "imageTransition");

                    final String tmensaje = chat.getAdicional();
                    Intent intent = new Intent(context, MostrarImagen.class);
                    intent.putExtra("imageTransition", tmensaje);
                    intent.putExtra("nombre", chat.getNombre());
                    intent.putExtra("fecha", chat.getFecha());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                            imagePair);
                    context.startActivity(intent, options.toBundle());
                }
            });

            // Own message: show the "yo" block, hide the other one, and label the sender "Yo". The
            // avatar here repeats the "X" default-icon rule.
            if (chat.getId().equals(currentUser.getUid().toString())){
                lchatctro2.setVisibility(View.VISIBLE);
                lotroc.setVisibility(View.GONE);
                nombre2.setText("Yo   ");
                mensaje2.setText(chat.getMensaje());
                fecha2.setText(chat.getFecha());
                if (chat.getFoto().equals("X")){
                    imguser2.setImageDrawable(context.getResources().getDrawable(R.drawable.round_person_24));
                }else{
                    Glide.with(context).load(chat.getFoto()).into(imguser2);
                }
            }else{
                // Other sender: the name is padded with trailing spaces like the "Yo" label, which
                // keeps spacing before the date consistent.
                lotroc.setVisibility(View.VISIBLE);
                lchatctro2.setVisibility(View.GONE);
                nombre.setText(chat.getNombre()+"   ");
                mensaje.setText(chat.getMensaje());
                fecha.setText(chat.getFecha());
            }

            // Repeats the uid check at click time. A match opens Perfil with no extras; otherwise
            // DetallePerfil receives the sender's id under "iduser".
            nombre.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chat.getId().equals( currentUser.getUid().toString())) {
                        Intent candil = new Intent(context, Perfil.class);
                        candil.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(candil);

                    } else {
                        Intent candil = new Intent(context, DetallePerfil.class);
                        candil.putExtra("iduser",chat.getId());
                        candil.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(candil);
                    }                         }
            });
            // Same routing for the name in the own-message block; in practice it only shows for
            // the user's own messages, so Perfil is the usual target.
            nombre2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chat.getId().equals( currentUser.getUid().toString())) {
                        Intent candil = new Intent(context, Perfil.class);
                        candil.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(candil);

                    } else {
                        Intent candil = new Intent(context, DetallePerfil.class);
                        candil.putExtra("iduser",chat.getId());
                        candil.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(candil);
                    }
                }
            });



            return vi;
        } catch (Exception e) {
            Log.e("Error AdaptadorCa",":"+e.toString());
        }
        return vi;
    }


}
