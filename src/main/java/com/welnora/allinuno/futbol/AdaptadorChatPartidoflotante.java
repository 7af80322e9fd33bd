/*
 * Works the same way as AdaptadorChatPartido, but fills the itemchatpartidoflotante layout. It has
 * no admin label, no name-row toggling and no image tap handling. The text-or-image choice and the
 * avatar are applied only inside the branch for the block being shown, and the hidden block's
 * views are left as they were.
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

import com.welnora.allinuno.Clases.Chat;
import com.welnora.allinuno.DetallePerfil;
import com.welnora.allinuno.Perfil;
import com.welnora.allinuno.R;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;

public class AdaptadorChatPartidoflotante extends BaseAdapter {

    private Context context;
    private Activity activity;
    /**
     * Shared with the caller by reference, so refillItems and outside changes affect the same list
     * that getCount and getView read.
     */
    private ArrayList<Chat> listaSerie;
    private int limit = 50;
    /**
     * Created on the first bind and kept for later rows.
     */
    private LayoutInflater inflater;

    public AdaptadorChatPartidoflotante(Context cont, ArrayList<Chat> pelicula, Activity ac) {
        context = cont;
        listaSerie = pelicula;
        activity = ac;
    }

    /**
     * Adds the new messages to the end without checking for duplicates, then asks the list to
     * redraw; an empty argument still causes a redraw.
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

        // If anything below throws, this recycled or newly inflated view is returned after
        // logging, with whatever binding had been applied so far.
        View vi = convertView;
        try {

            final FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();

            if(inflater == null)
                inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Only a missing convertView causes inflation; a recycled row keeps its previous
            // visibilities, and the branches below reset only the shown block.
            if(convertView == null)
                vi = inflater.inflate(R.layout.itemchatpartidoflotante, null);
            final Chat chat= listaSerie.get(position);

            final TextView nombre = vi.findViewById(R.id.tnombrechat);
            final TextView nombre2 = vi.findViewById(R.id.tnombrechat2);
            final TextView mensaje = vi.findViewById(R.id.tmensajechat);
            final TextView mensaje2 = vi.findViewById(R.id.tmensajechat2);
            final TextView fecha = vi.findViewById(R.id.tfechachat);
            final TextView fecha2 = vi.findViewById(R.id.tfechachat2);
            final ImageView img = vi.findViewById(R.id.imgchatpartido);
            final ImageView img2 = vi.findViewById(R.id.imgchatpartido2);
            final ImageView imguser = vi.findViewById(R.id.imgchatuser);
            final ImageView imguser2 = vi.findViewById(R.id.imgchatuser2);
            final LinearLayout lotroc =  vi.findViewById(R.id.lchatotro);
            final LinearLayout lchatctro2 =  vi.findViewById(R.id.lchatyo);

            // The message counts as the user's own when its id equals the signed-in uid; then only
            // the "yo" block is filled and shown.
            if (chat.getId().equals(currentUser.getUid().toString())){
                lchatctro2.setVisibility(View.VISIBLE);
                lotroc.setVisibility(View.GONE);
                nombre2.setText("Yo   ");
                mensaje2.setText(chat.getMensaje());
                fecha2.setText(chat.getFecha());

                // A trimmed value of "NO" shows the text; anything else is loaded as an image into
                // img2 and hides the text.
                if (chat.getAdicional().trim().equals("NO")){
                    img2.setVisibility(View.GONE);
                    mensaje2.setVisibility(View.VISIBLE);
                }else{
                    img2.setVisibility(View.VISIBLE);
                    mensaje2.setVisibility(View.GONE);
                    Glide.with(context).load(chat.getAdicional()).into(img2);
                }

                // "X" selects the bundled person icon; any other value is loaded by Glide as the
                // avatar source.
                if (chat.getFoto().equals("X")){
                    imguser2.setImageDrawable(context.getResources().getDrawable(R.drawable.round_person_24));
                }else{
                    Glide.with(context).load(chat.getFoto()).into(imguser2);
                }
            }else{
                // Other sender: the same text-or-image and avatar rules are applied to the first
                // set of views instead.
                lotroc.setVisibility(View.VISIBLE);
                lchatctro2.setVisibility(View.GONE);
                nombre.setText(chat.getNombre()+"   ");
                mensaje.setText(chat.getMensaje());
                fecha.setText(chat.getFecha());
                if (chat.getAdicional().trim().equals("NO")){
                    img.setVisibility(View.GONE);
                    mensaje.setVisibility(View.VISIBLE);
                }else{
                    img.setVisibility(View.VISIBLE);
                    mensaje.setVisibility(View.GONE);
                    Glide.with(context).load(chat.getAdicional()).into(img);
                }
                if (chat.getFoto().equals("X")){
                    imguser.setImageDrawable(context.getResources().getDrawable(R.drawable.round_person_24));
                }else{
                    Glide.with(context).load(chat.getFoto()).into(imguser);
                }
            }

            // Routing is decided at click time from the captured chat and user: a matching uid
            // opens Perfil, anything else opens DetallePerfil with the sender id under "iduser".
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
            // Same routing for the own-message name view.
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
