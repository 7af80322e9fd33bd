/*
 * RecyclerView adapter that shows Usuario entries in the listauser2 row layout, each with name,
 * coins, an extra text and a profile photo. onBindViewHolder takes the user at the position and
 * passes it to the holder's bind, which fills every view. addAll appends new users and reports
 * only the added range, so existing rows stay bound.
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

public class GridListaUser2 extends RecyclerView.Adapter<GridListaUser2.MyViewHolder> {

    private ArrayList<Usuario> data;
    Activity activity;
    private Context context;



    public GridListaUser2(Context context, Activity activity, ArrayList<Usuario> data){
        this.context=context;
        this.activity=activity;
        this.data=data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // applies the layout params.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.listauser2, parent, false);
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

        // The size before appending is the index of the first new row; for example, 8 existing
        // users plus 4 new ones notify positions 8 to 11.
        int secondFirst = data.size();
        data.addAll(data1);
        notifyItemRangeInserted(secondFirst, data1.size());


    }
    /**
     * Looks up the name, coins, extra and photo views once per holder for reuse across binds.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tnombre,tpuntos,tnumero;
        ImageView  imguser;
        public MyViewHolder(View itemView) {
            super(itemView);

            tnombre = itemView.findViewById(R.id.tnombre);
            tpuntos = itemView.findViewById(R.id.tpuntos);
            tnumero=itemView.findViewById(R.id.tnumero);
            imguser=itemView.findViewById(R.id.imgtop);


        }
        /**
         * Rewrites every view on each bind, so recycled holders carry nothing over from the
         * previous user.
         */
        public void bind(final Usuario data1)
        {

            try {
                tnombre.setText(data1.getNombre());
                tpuntos.setText(data1.getCoins());
                tnumero.setText(data1.getAdicional());
                // "X" marks a user with no photo, who gets the launcher icon instead of a Glide
                // load.
                if (data1.getFoto().equals("X")){

                    imguser.setImageResource(R.mipmap.ic_launcher);
                }else{
                    Glide.with(context).load(data1.getFoto()).into(imguser);}
            }catch (Exception is){}
        }

    }


}
