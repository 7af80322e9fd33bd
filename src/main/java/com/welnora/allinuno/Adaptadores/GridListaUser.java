/*
 * RecyclerView adapter that shows a list of Usuario entries, each row with name, coins, an extra
 * text and a profile photo. onCreateViewHolder inflates the listauser row, and onBindViewHolder
 * hands the user at that position to the holder's bind method. addAll appends new users and
 * announces only the inserted range, so rows already on screen are not rebound.
 */
package com.welnora.allinuno.Adaptadores;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.Clases.Usuario;
import com.welnora.allinuno.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GridListaUser extends RecyclerView.Adapter<GridListaUser.MyViewHolder> {

    private ArrayList<Usuario> data;
    private Context context;
    Activity activity;



    public GridListaUser(Context context, Activity activity, ArrayList<Usuario> data){
        this.context=context;
        this.activity=activity;
        this.data=data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView itself.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.listauser, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Usuario data1=data.get(position);
        holder.bind(data1);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addAll(ArrayList<Usuario> data1){

        // Takes the old size before appending, because that is where the new block starts; for
        // example, 10 users plus 5 new ones notify an insertion at position 10 with count 5.
        int secondFirst = data.size();
        data.addAll(data1);
        notifyItemRangeInserted(secondFirst, data1.size());


    }
    /**
     * Finds the row's four views once, so each bind only sets their content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tnombre,tpuntos,tnumero;
        ImageView  imguser;
        public MyViewHolder(View itemView) {
            super(itemView);

            tnombre = itemView.findViewById(R.id.tnombre);
            tpuntos = itemView.findViewById(R.id.tpuntos);
            imguser=itemView.findViewById(R.id.imgtop);
            tnumero=itemView.findViewById(R.id.tnumero);


        }

        /**
         * Called for every bind, so all four views are rewritten and a recycled holder shows only
         * the current user.
         */
        public void bind(final Usuario data1)
        {
            try {
                tnombre.setText(data1.getNombre());
                tpuntos.setText(data1.getCoins());
                tnumero.setText(data1.getAdicional());

                // A photo value of "X" means the user has no picture and gets the launcher icon;
                // any other value is loaded by Glide as an image source.
                if (data1.getFoto().equals("X")){

                    imguser.setImageResource(R.mipmap.ic_launcher);
                }else{
                    Glide.with(context).load(data1.getFoto()).into(imguser);}
            }catch (Exception is){}
        }

    }


}
