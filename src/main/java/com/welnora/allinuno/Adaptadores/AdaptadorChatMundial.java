/*
 * A RecyclerView adapter for a public chat room. Each row has a left bubble for other users'
 * messages and a right bubble for the signed-in user's; the side is chosen by comparing the
 * trimmed message id with the current Firebase user's uid. When a message's extra field is "NO" it
 * is text only. Otherwise that field is loaded by Glide into the image on the same side and the
 * text is blanked. onBindViewHolder hands all binding to the holder's GenerarMenu. Tapping a name
 * on the left opens a profile dialog for that sender's id.
 */
package com.welnora.allinuno.Adaptadores;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.Clases.Chat;
import com.welnora.allinuno.DialogoVistaPerfil;
import com.welnora.allinuno.R;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.FirebaseStorage;

import java.util.ArrayList;

public class AdaptadorChatMundial extends RecyclerView.Adapter<AdaptadorChatMundial.vistaDatos> {

    ArrayList<Chat> datos ;
    Context contex;
    private int limite=500;
    Activity activity;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE };
    /**
     * The user is read once, when the adapter is built, and every bind compares against its uid.
     * With nobody signed in, getUid throws inside GenerarMenu, where the error is caught and
     * logged.
     */
    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    FirebaseStorage storage = FirebaseStorage.getInstance();




    public AdaptadorChatMundial(ArrayList<Chat> datos, Context ctx, Activity activity) {

        this.datos = datos;
        this.contex=ctx;
        this.activity=activity;

    }


    @NonNull
    @Override
    public vistaDatos onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chatmundial, null, false);

        return new vistaDatos(view);

    }

    @Override
    public void onBindViewHolder(@NonNull vistaDatos holder, int position) {
        // Holders are recycled, so GenerarMenu sets the visibility of both bubbles and both images
        // on every bind. No state from an earlier message carries over.
        holder.GenerarMenu(datos.get(position));


    }

    @Override
    public int getItemCount() {
        return datos.size();
    }
    /**
     * Looks up each child view once per inflated row, and GenerarMenu reuses those lookups on
     * every bind.
     */
    public class vistaDatos extends RecyclerView.ViewHolder {
        ImageView img;
        TextView txtusuariol;
        TextView tv_chat_textl;
        TextView tv_timel;
        TextView txtusuarior;
        TextView tv_chat_textr;
        TextView tv_timer;
        ImageView imgg1;
        ImageView imgg2;
        LinearLayout lychatl;
        LinearLayout lychatr;
        RelativeLayout rl;

        public vistaDatos(@NonNull View itemView) {
            super(itemView);
            txtusuariol= itemView.findViewById(R.id.txtusuariol);
            tv_chat_textl= itemView.findViewById(R.id.tv_chat_textl);
            tv_timel= itemView.findViewById(R.id.tv_timel);
            txtusuarior= itemView.findViewById(R.id.txtusuarior);
            tv_chat_textr= itemView.findViewById(R.id.tv_chat_textr);
            tv_timer= itemView.findViewById(R.id.tv_timer);
            imgg1 = itemView.findViewById(R.id.imgg1);
            imgg2 = itemView.findViewById(R.id.imgg2);
            lychatl = itemView.findViewById(R.id.lychatl);
            lychatr = itemView.findViewById(R.id.lychatr);
            rl = itemView.findViewById(R.id.rl);


        }

        public void GenerarMenu(final Chat chat) {

            try {


                // The listener is replaced on each bind so that it captures this row's message.
                // The id is trimmed the same way as in the side comparisons below.
                txtusuariol.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        DialogoVistaPerfil dialogoVistaPerfil = new DialogoVistaPerfil(activity);
                        dialogoVistaPerfil.setId(chat.getId().trim());
                        dialogoVistaPerfil.show();



                    }
                });



                if (chat.getAdicional().trim().equals("NO")){/// osea no tiene imagen en el chat
                    // retiro la imagen osea nunca la muestro
                    imgg1.setVisibility(View.GONE);
                    imgg2.setVisibility(View.GONE);



                }else {
                    // An example of the comparison: an id of " abc " trims to "abc". If that
                    // equals the uid, the image goes to the right-hand imgg2 and imgg1 is hidden.
                    if (chat.getId().trim().equals(currentUser.getUid())) {
                        imgg2.setVisibility(View.VISIBLE);
                        imgg1.setVisibility(View.GONE);
                        // actual
                        Glide.with(contex).load(chat.getAdicional()).into(imgg2);


                    }else{

                        imgg1.setVisibility(View.VISIBLE);
                        imgg2.setVisibility(View.GONE);
                        Glide.with(contex).load(chat.getAdicional()).into(imgg1);

                    }
                }

                // The same id check chooses the bubble. Only the left bubble gets a sender name,
                // and txtusuarior is never filled here.
                if (chat.getId().trim().equals(currentUser.getUid())) {
                    lychatr.setVisibility(View.VISIBLE);
                    lychatl.setVisibility(View.GONE);
                    // actual

                    tv_timer.setText(chat.getFecha());
                    // With an attached image the right text is cleared, so the bubble shows only
                    // the picture and its time.
                    if (chat.getAdicional().trim().equals("NO")) {
                        tv_chat_textr.setText(chat.getMensaje());

                    } else {
                        tv_chat_textr.setText("");


                    }
                } else {/// mensajes de otros usuarios
                    lychatl.setVisibility(View.VISIBLE);
                    lychatr.setVisibility(View.GONE);
                    tv_timel.setText(chat.getFecha());
                    txtusuariol.setText(chat.getNombre());

                    // This mirrors the right-side rule for other users' messages: text when the
                    // extra field is "NO", otherwise blank.
                    if (chat.getAdicional().trim().equals("NO")) {
                        tv_chat_textl.setText(chat.getMensaje());

                    } else {
                        tv_chat_textl.setText("");


                    }

                }


            } catch (Exception e) {
                // A failure in any step is logged and leaves the row partly bound.
                Log.e("FUTBOL",e.toString());


            }




        }


    }

}
