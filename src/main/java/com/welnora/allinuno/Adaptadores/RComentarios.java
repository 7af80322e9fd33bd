/*
 * Shows comments with author, date, avatar, score, like count and an expandable body, and opens an
 * options sheet for each comment. The adapter owns its list, which starts empty; addAll appends,
 * addAll2 prepends, eliminar removes by id, and actualizarcom or updateItem replace an item in
 * place, each followed by a notify call. getListaElementos returns the live list itself. The
 * options button stores its row's position in posicionSeleccionada before showing
 * ModalComentarioOpcion with this adapter as listener. onMeGustaClicked then adds one like to the
 * comment at that stored position.
 */
package com.welnora.allinuno.Adaptadores;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.Clases.Comentario;
import com.welnora.allinuno.Clases.Servers;
import com.welnora.allinuno.R;
import com.welnora.allinuno.cinema.ModalComentarioOpcion;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class RComentarios extends RecyclerView.Adapter<RComentarios.MyViewHolder> implements ModalComentarioOpcion.ModalComentarioOpcionListener {

    private Context context;
    Activity activity;
    private ArrayList<Comentario> data;
    private ArrayList<Servers> listaserver;

    private FragmentManager fragmentManager;



    /**
     * Read once when the adapter is built, so a later sign-in or sign-out is not reflected in this
     * field.
     */
    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Overwritten on every bind, so it holds the position of the most recently bound row.
     */
    private int position;
    private TextView tlikecomentario;

    public RComentarios(Context context, Activity activity, FragmentManager fragmentManager) {

        this.context = context;
        this.activity = activity;
        data = new ArrayList<>();
        this.fragmentManager=fragmentManager;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false applies the XML layout params while leaving
        // RecyclerView to attach the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemcomentario, parent, false);

        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.bind(data.get(position),position);
    }

    @Override
    public int getItemCount() {

        return data.size();
    }

    /**
     * Nothing checks for duplicates. Adding the same comments twice shows them twice.
     */
    public void addAll(ArrayList<Comentario> comentarios) {
        data.addAll(comentarios);
        notifyDataSetChanged();
    }

    /**
     * Linear search by id: only the first match is removed, and nothing happens if none matches.
     * Every stored comment must have a non-null id, or equals throws NullPointerException.
     */
    public void eliminar(String idcomentario) {

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals(idcomentario)) {
                data.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Uses the same id search as eliminar and swaps in the given object for the first match. If no
     * id matches, nothing changes.
     */
    public void actualizarcom(Comentario comentario) {

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals(comentario.getId())) {
                updateItem(i, comentario);
                break;
            }
        }
    }

    /**
     * position must be in 0..size-1, or set throws IndexOutOfBoundsException. A null Integer
     * throws NullPointerException on unboxing.
     */
    public void updateItem(Integer position, Comentario item) {
        data.set(position, item);
        notifyItemChanged(position);
    }

    public ArrayList<Comentario> getListaElementos() {
        return data;
    }

    /**
     * New comments come first in their given order, followed by the existing ones; for example,
     * [A,B] plus [C] gives [C,A,B]. The temporary list is needed because data is cleared before it
     * is refilled.
     */
    public void addAll2(ArrayList<Comentario> comentarios) {

        ArrayList<Comentario> nuevaLista = new ArrayList<>();
        nuevaLista.addAll(comentarios);
        nuevaLista.addAll(data);
        data.clear();
        data.addAll(nuevaLista);
        notifyDataSetChanged();
    }

    /**
     * This is an index, not a comment reference. onMeGustaClicked acts on whatever comment sits at
     * this index when the callback runs.
     */
    private int posicionSeleccionada;

    @Override
    public void onMeGustaClicked(boolean confirmado) {
        // Likes are stored as text. They are parsed as a float, incremented, truncated and stored
        // back; for example, "4.0" becomes 5.0 and then "5". Non-numeric text throws
        // NumberFormatException, which is not caught here.
        Comentario comentario = data.get(posicionSeleccionada);
        comentario.setLikes(String.valueOf((int) (Float.parseFloat(comentario.getLikes()) + 1)));
        notifyDataSetChanged();
    }


    /**
     * This holder's own tlikecomentario field hides the adapter field of the same name, and bind
     * uses the holder's field.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tcomentario, tusername, tvermas, tfechacomentario, tlikecomentario,tnolikecomentario,tpuntajecomentario;
        LinearLayout lyitem;
        ImageView imgchatuser;
        View visto2;
        TextView comentariooption;

        public MyViewHolder(View itemView) {
            super(itemView);
            tcomentario = itemView.findViewById(R.id.tcomentario);
            tusername = itemView.findViewById(R.id.tusername);
            tvermas = itemView.findViewById(R.id.tvermas);
            tfechacomentario = itemView.findViewById(R.id.tfechacomentario);
            imgchatuser = itemView.findViewById(R.id.imgchatuser);
            tlikecomentario = itemView.findViewById(R.id.tlikecomentario);
            tnolikecomentario = itemView.findViewById(R.id.tnolikecomentario);
            tpuntajecomentario=itemView.findViewById(R.id.tpuntajecomentario);
            comentariooption=itemView.findViewById(R.id.comentariooption);


        }







        /**
         * Any exception is logged under "ERRORES" and skips the remaining steps for that row.
         */
        public void bind(final Comentario f, int position) {

            try {
                RComentarios.this.position=position;

                tcomentario.setText(f.getComentario());
                tusername.setText(f.getUser());
                tfechacomentario.setText(f.getFecha());

                // The value "X" means there is no photo, and the default person icon is shown
                // instead. A null photo throws here and falls to the catch.
                if(!f.getFoto().equals("X")){
                    Glide.with(context).load(f.getFoto()).into(imgchatuser);
                }else{
                    Drawable dr = context.getResources().getDrawable(R.drawable.round_person_24);
                    imgchatuser.setImageDrawable(dr);
                }

                // Right after setText the line count can still reflect the previous layout, or be
                // 0 before the first layout. The check is therefore repeated in the layout
                // listener below.
                if(tcomentario.getLineCount()>3){
                    tvermas.setVisibility(View.VISIBLE);
                }else{
                    tvermas.setVisibility(View.GONE);
                }

                tcomentario.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (tcomentario.getLineCount() > 3) {
                            tvermas.setVisibility(View.VISIBLE);
                        } else {
                            tvermas.setVisibility(View.GONE);
                        }
                        // The listener removes itself after one layout pass, so it runs once per
                        // bind rather than on every later layout.
                        tcomentario.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

                tvermas.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Integer.MAX_VALUE is treated as the expanded state. If the XML sets no
                        // maxLines, the first tap collapses the text to 3 lines; otherwise the
                        // first tap expands it.
                        if (tcomentario.getMaxLines() == Integer.MAX_VALUE) {
                            tcomentario.setMaxLines(3);
                            tvermas.setText("Leer mas..");
                        } else {
                            tcomentario.setMaxLines(Integer.MAX_VALUE);
                            tvermas.setText("Ver menos");
                        }
                    }
                });


                // The count is parsed as a float and truncated; for example, "1500.0" shows
                // "1.50K" and stores "1500" as the tag. Zero or a negative count hides the view.
                if (Float.parseFloat(f.getLikes()) > 0) {

                    tlikecomentario.setVisibility(View.VISIBLE);
                    tlikecomentario.setText(reducirnumero(String.valueOf((int) Float.parseFloat(f.getLikes()))));
                    tlikecomentario.setTag(String.valueOf((int) Float.parseFloat(f.getLikes())));

                } else {
                    tlikecomentario.setVisibility(View.GONE);
                }

              tpuntajecomentario.setText(f.getPuntaje());

                // The tag records the position at bind time, and the click handler reads it back.
                comentariooption.setTag(position);
                comentariooption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        posicionSeleccionada = (int) comentariooption.getTag();

                        ModalComentarioOpcion modalComentarioOpcion=new ModalComentarioOpcion();
                        modalComentarioOpcion.setListener(RComentarios.this);
                        FragmentManager fragmentManager=RComentarios.this.fragmentManager;
                        // The sheet receives this comment's movie id, comment id and section, and
                        // is shown under the tag "Comentar".
                        modalComentarioOpcion.setIdpelicula(f.getIdPelicula());
                        modalComentarioOpcion.setIdcomentario(f.getId());
                        modalComentarioOpcion.setSeccion(f.getSeccion());
                        modalComentarioOpcion.show(fragmentManager, "Comentar");

                    }
                });


            } catch (Exception e) {

                try {
                    Log.e("ERRORES", e.toString());
                } catch (Exception ex) {
                    Log.e("ERRORES", "adaptadormod error: RComentarios.java" + ex.toString());
                }
            }
        }

    }

    /**
     * valor must be an integer string. Values of 999 or less are returned unchanged. Values from
     * 1000 to 999999 are divided by 1000 and shown with two decimals plus "K"; larger values are
     * divided by 1,000,000 plus "M". For example, 2,345,678 gives "2.35M", and 999999 gives
     * "1000.00K" after rounding. The decimal separator follows the default locale.
     */
    public String reducirnumero(String valor) {

        int numero = Integer.parseInt(valor);
        String formatoNumero = valor;
        if (numero > 999) {

            if (numero > 999999) {
                BigDecimal numeroM = new BigDecimal(numero).divide(new BigDecimal(1000000));
                DecimalFormat formatoM = new DecimalFormat("0.00");
                formatoNumero = formatoM.format(numeroM) + "M";
            } else {
                BigDecimal numeroK = new BigDecimal(numero).divide(new BigDecimal(1000));
                DecimalFormat formatoK = new DecimalFormat("0.00");
                formatoNumero = formatoK.format(numeroK) + "K";
            }


        }

        return formatoNumero;
    }


}
