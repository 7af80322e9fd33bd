/*
 * Renders chat messages, each with its text, time, sender name and an admin badge. The signed-in
 * Firebase user is read once when the adapter is created; a message whose trimmed sender id equals
 * that user's UID is aligned right and labelled "YO", and any other message is aligned left with
 * its sender's name. The badge shows unless the message's extra field is exactly "NO".
 */
package com.welnora.allinuno.Adaptadores;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.Clases.Chat;
import com.welnora.allinuno.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.FirebaseStorage;

import java.util.ArrayList;

public class AdapterChatUpdate extends RecyclerView.Adapter<AdapterChatUpdate.vistaDatos> {


    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    Context contex;
    /**
     * Read once at construction, so signing in or out later does not update it. If nobody is
     * signed in it is null and getUid below throws.
     */
    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    FirebaseStorage storage;

    {
        storage = FirebaseStorage.getInstance();
    }

    private int limite = 500;
    ArrayList<Chat> datos;
    Activity activity;

    public AdapterChatUpdate(ArrayList<Chat> mline, Context contex, Activity activity) {

        // Keeps the caller's list itself, not a copy.
        this.datos = mline;
        this.contex = contex;
        this.activity = activity;
    }


    @NonNull
    @Override
    public vistaDatos onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemmensaje, null, false);
        return new vistaDatos(view);
    }


    @Override
    public void onBindViewHolder(@NonNull vistaDatos vistaDatos, int position) {
        vistaDatos.GenerarMenu(datos.get(position));
    }

    @Override
    public int getItemCount() {
        return datos.size();
    }

    public class vistaDatos extends RecyclerView.ViewHolder {

        ImageView img;
        TextView txtusuario;
        TextView tadmin;
        TextView tv_time;
        TextView tv_chat_text;
        LinearLayout lychat;

        public vistaDatos(View itemView) {
            super(itemView);
            txtusuario = itemView.findViewById(R.id.txtusuario);
            tv_chat_text = itemView.findViewById(R.id.tv_chat_text);
            tv_time = itemView.findViewById(R.id.tv_time);
            lychat = itemView.findViewById(R.id.lychat);
            tadmin = itemView.findViewById(R.id.tadmin);
        }


        public void GenerarMenu(Chat s) {

            try {
                // The time string is shown exactly as stored, with no parsing or reformatting.
                String hora = s.getFecha();
                tv_chat_text.setText(s.getMensaje());
                tv_time.setText(hora);
                // Own messages go on the right, others on the left
                if (s.getId().trim().equals(currentUser.getUid())) {
                    lychat.setGravity(Gravity.RIGHT);
                    txtusuario.setText("YO");
                } else {
                    txtusuario.setText(s.getNombre());
                    lychat.setGravity(Gravity.LEFT);
                }
                // Logs the extra field at error level on every bind.
                Log.e("user", ":" + s.getAdicional());
                // equals is called on the field, so a null value throws; as with a null user, the
                // catch below silently skips the rest, leaving the badge visibility as the
                // recycled row last had it.
                if (s.getAdicional().equals("NO")) {
                    tadmin.setVisibility(View.GONE);
                } else {
                    tadmin.setVisibility(View.VISIBLE);
                }

            } catch (Exception error) {

            }
        }
    }

}
