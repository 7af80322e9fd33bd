/*
 * Fills the rows of a ListView of Chat objects from the itemchatradio layout. getView reuses the
 * row it is given and resets every view's text and visibility, so that a recycled row keeps
 * nothing from its previous message. Each row compares its sender id with the signed-in Firebase
 * user, and loads photos and images with Glide.
 */
package com.welnora.allinuno.radio;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.allinuno.Clases.Chat;
import com.welnora.allinuno.R;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;

/**
 * Rows of the RADIOS chat room. A row with id "mensaje" is a room notice (welcome, joined, left)
 * and shows only its text; the others are messages, "Yo" for the user's own, with the sender's photo
 * ("X" for none) and, when adicional is "SI", the image whose address the message holds.
 */
public class AdaptadorChatRadioGlobal extends BaseAdapter {
    private Context context;
    /**
     * The list is held as given, so the adapter shows whatever that list holds when it is redrawn.
     */
    private ArrayList<Chat> listaChat;
    private Activity activity;

    public AdaptadorChatRadioGlobal(Context context, ArrayList<Chat> listaChat, Activity activity) {
        this.context = context;
        this.listaChat = listaChat;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return listaChat.size();
    }

    @Override
    public Object getItem(int i) {
        return listaChat.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as it stands. Only a null one is inflated.
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.itemchatradio, viewGroup, false);
        Chat chat = listaChat.get(i);
        TextView nombre = view.findViewById(R.id.tnombrechat);
        TextView mensaje = view.findViewById(R.id.tmensajechat);
        TextView fecha = view.findViewById(R.id.tfechachat);
        ImageView foto = view.findViewById(R.id.imgchatuser);
        ImageView imagen = view.findViewById(R.id.imageView9);
        // With nobody signed in, no row is labelled "Yo".
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        boolean aviso = chat.getId().equals("mensaje");
        // A notice never shows an image, whatever its adicional holds.
        boolean conImagen = !aviso && chat.getAdicional().equals("SI");

        nombre.setText(user != null && chat.getId().equals(user.getUid()) ? "Yo" : chat.getNombre());
        fecha.setText(chat.getFecha());
        mensaje.setText(conImagen ? "" : chat.getMensaje());
        // Both states are set every time, because a row that last showed a message could be reused
        // for a notice, and the other way round.
        nombre.setVisibility(aviso ? View.GONE : View.VISIBLE);
        foto.setVisibility(aviso ? View.GONE : View.VISIBLE);
        imagen.setVisibility(conImagen ? View.VISIBLE : View.GONE);
        if (!aviso) {
            // "X" marks a sender without a photo, so the default person icon is shown.
            if (chat.getFoto().equals("X")) foto.setImageResource(R.drawable.round_person_24);
            else Glide.with(context).load(chat.getFoto()).into(foto);
        }
        // For an image message, mensaje holds the image's address and the text stays empty.
        if (conImagen) Glide.with(context).load(chat.getMensaje()).into(imagen);
        return view;
    }
}
