/*
 * A ListView adapter for the comments on a movie. Each row shows the comment text, user, date,
 * score and like count, and long texts get a toggle to expand or collapse them. Tapping the
 * options view opens ModalComentarioOpcion with this adapter as its listener. The click records
 * the row's position in posicionSeleccionada, and onMeGustaClicked later reads that position to
 * add one like to the same comment and redraw. The list belongs to the caller and is appended to
 * by refillItems.
 */
package com.welnora.allinuno.Adaptadores;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.welnora.allinuno.Clases.Comentario;
import com.welnora.allinuno.R;
import com.welnora.allinuno.cinema.ModalComentarioOpcion;

import java.util.ArrayList;

public class AdaptadorComentario extends BaseAdapter implements ModalComentarioOpcion.ModalComentarioOpcionListener {

    private Context context;

    private Activity activity;

    private ArrayList<Comentario> lista;
    private LayoutInflater inflater;
    private FragmentManager fragmentManager;
    /**
     * Reassigned on every getView, so it holds the like view of whichever row was bound last. It
     * is only used inside getView.
     */
    private TextView tlikecomentario;
    /**
     * The index in lista of the row whose options were opened most recently. It is written by the
     * options click and read by onMeGustaClicked.
     */
    private int posicionSeleccionada;


    public AdaptadorComentario(Context context, ArrayList<Comentario> lista, Activity activity, FragmentManager fragmentManager) {
        this.context= context;
        this.lista= lista;
        this.activity=activity;
        this.fragmentManager = fragmentManager;



    }
    /**
     * Appends without removing duplicates, then asks the ListView to redraw.
     */
    public void refillItems(ArrayList<Comentario> others) {
        lista.addAll(others);
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (inflater == null)
                inflater  = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflates only when there is no recycled row. Recycled rows are overwritten field by
            // field below.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.itemcomentario, null);

            Comentario objeto = lista.get(position);
            TextView tcomentario = convertView.findViewById(R.id.tcomentario);

            TextView txtUsername = convertView.findViewById(R.id.tusername);
            TextView tvermas = convertView.findViewById(R.id.tvermas);
            TextView txtFecha = convertView.findViewById(R.id.tfechacomentario);
            tlikecomentario = convertView.findViewById(R.id.tlikecomentario);
            TextView txtNoLike= convertView.findViewById(R.id.tnolikecomentario);
            TextView txtPuntaje = convertView.findViewById(R.id.tpuntajecomentario);
            TextView txtOpcion = convertView.findViewById(R.id.comentariooption);


            tcomentario.setText(objeto.getComentario());
            txtUsername.setText(objeto.getUser());
            txtFecha.setText(objeto.getFecha());

            // The line count is only known after layout, so the check waits for the first global
            // layout and then removes the listener so it runs once. For example, a 5-line comment
            // shows the toggle, while a 2-line one hides it with INVISIBLE, which keeps its space.
            tcomentario.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (tcomentario.getLineCount() > 3) {
                        tvermas.setVisibility(View.VISIBLE);
                    } else {
                        tvermas.setVisibility(View.INVISIBLE);
                    }
                    tcomentario.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            tvermas.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A maxLines of Integer.MAX_VALUE marks the expanded state. A tap then
                    // collapses the text to 3 lines, and the other state expands it fully. The
                    // label changes to match.
                    if (tcomentario.getMaxLines() == Integer.MAX_VALUE) {
                        tcomentario.setMaxLines(3);
                        tvermas.setText("Leer mas..");
                    } else {
                        tcomentario.setMaxLines(Integer.MAX_VALUE);
                        tvermas.setText("Ver menos");
                    }
                }
            });



            // Likes are stored as text, parsed as a float and shown truncated to an int. For
            // example, "3.0" shows 3, and "0" hides the view. Text that is not a number throws
            // NumberFormatException, which the catch below handles.
            if (Float.parseFloat(objeto.getLikes()) > 0){
                tlikecomentario.setVisibility(View.VISIBLE);
                tlikecomentario.setText(String.valueOf((int) (Float.parseFloat(objeto.getLikes()))));
            }else{
                tlikecomentario.setVisibility(View.GONE);;


            }


            txtPuntaje.setText(objeto.getPuntaje());


            txtOpcion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Uses the position parameter captured by this listener, so later binds of
                    // other rows do not change which comment the modal acts on.
                    posicionSeleccionada = position;

                    ModalComentarioOpcion modal = new ModalComentarioOpcion();
                    // Registering this adapter routes the modal's like callback to
                    // onMeGustaClicked.
                    modal.setListener(AdaptadorComentario.this);
                    FragmentManager fm = fragmentManager;
                    modal.setIdpelicula(objeto.getIdPelicula());
                    modal.setIdcomentario(objeto.getId());
                    modal.show(fm, "Comentar");
                }


            });








        }catch (Exception e){
            // Errors are logged, and the row is returned with whatever was already set.
            Log.e("ERRORES",e.toString());
        }

        return convertView;
    }
    /**
     * isLiked is not read, and each call adds exactly one like. For example, "4" parses to 4.0,
     * becomes 5.0 and is stored as "5". notifyDataSetChanged then redraws the row with the new
     * count.
     */
    @Override
    public void onMeGustaClicked(boolean isLiked) {

        Comentario comentarioSelecionado = lista.get(posicionSeleccionada);
        float puntajeActual = Float.parseFloat(comentarioSelecionado.getLikes());
        puntajeActual++;
        comentarioSelecionado.setLikes(String.valueOf((int)puntajeActual));
        notifyDataSetChanged();


    }
}
