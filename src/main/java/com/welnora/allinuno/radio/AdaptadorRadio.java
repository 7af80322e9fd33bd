/*
 * Shows radio stations in a list view and lets the user play them or mark them as favourites. For
 * each row, getView fills in the name, a "frequency city,country" line and the logo, which Glide
 * loads. A star shows whether the station is in the favourites list read through
 * MiManagerDeSharedPreferences. Tapping the star adds the station to that stored list or removes
 * it. Tapping the row stops the current stream through ReproductorRadio's static state, builds a
 * new player and starts this station, and UIObserver listeners are told "VISIBLE" at once and
 * "ERROR" on failure.
 */
package com.welnora.allinuno.radio;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.allinuno.Clases.MiManagerDeSharedPreferences;
import com.welnora.allinuno.Clases.RadioObj;
import com.welnora.allinuno.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class AdaptadorRadio extends BaseAdapter
{

    /**
     * The list passed to the constructor itself, not a copy, so refillItems and actualizarLista
     * change the caller's list too.
     */
    private ArrayList<RadioObj> listaSerie;
    private LayoutInflater inflater;
    private TextView text;
    private int limite = 50;
    /**
     * Only "FAVORITO" changes behaviour: there, removing a favourite also replaces the shown rows
     * with the reduced stored list.
     */
    private String tipo = "";

    /**
     * Static, so each constructor call overwrites it, and every instance then inflates views and
     * reads preferences with the context given most recently.
     */
    private static Context context;
    /**
     * This adapter's own flag, distinct from ReproductorRadio.isConnecting: set true on a row tap
     * and false only in the error listener.
     */
    private static  boolean isConnecting = false;





    public AdaptadorRadio(Context context, ArrayList<RadioObj> listaSerie, String tipo) {
        this.context = context;
        this.listaSerie = listaSerie;
        this.tipo = tipo;
    }

    /**
     * Appends after the current rows without filtering duplicates, then redraws.
     */
    public void refillItems(ArrayList<RadioObj> newItems) {
        listaSerie.addAll(newItems);
        notifyDataSetChanged(); // Notifica a ListView que el conjunto de datos ha cambiado
    }

    /**
     * The contents end up unchanged; the notifyDataSetChanged is what matters, because it rebinds
     * every visible row so the stars reread the stored favourites.
     */
    public void refresh() {
        ArrayList<RadioObj> copia = new ArrayList<>(listaSerie);
        listaSerie.clear();
        // Refills from a copy taken before clear(), so the stations are kept.
        listaSerie.addAll(copia);
        notifyDataSetChanged(); // Notifica a ListView que el conjunto de datos ha cambiado
    }

    /**
     * Clears before copying, so newList must be a different list object from listaSerie.
     */
    public void actualizarLista(List<RadioObj> newList) {
        listaSerie.clear();
        listaSerie.addAll(newList);
        notifyDataSetChanged();
    }
                        @Override
                        public int getCount() {
		return listaSerie.size();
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
                        public View getView (int i, View view, ViewGroup viewGroup) {
         ImageView imagen;
try {
        /******** C0nstruye el inflador para INFLAR el layout. ********/
        if (inflater == null)
                inflater = (LayoutInflater) context.getSystemService (Context.LAYOUT_INFLATER_SERVICE);
            if (view == null)
        view = inflater.inflate(R.layout.layoutradio, null);

            /******** VALOR del ITERADOR ********/
         final RadioObj radio = listaSerie.get(i);

            /***** En base a la variable iterador ****/
            imagen = view.findViewById(R.id.imagenradio);
            LinearLayout itemRadio = view.findViewById(R.id.itemradio);
            TextView nombre = view.findViewById(R.id.nombreradio);
            TextView detalle = view.findViewById(R.id.detalleradio);
            LinearLayout lyItemRadio = view.findViewById(R.id.lyitemradio);
            LinearLayout lyFavorito = view.findViewById(R.id.lyfavorito);
            ImageView imgfavo = view.findViewById(R.id.imgfavo);
            // For example, frequency "98.5", city "Lima" and country "Peru" give "98.5 Lima,Peru".
            String seleccion = radio.getFrecuencia()+" "+radio.getCiudad()+","+radio.getPais();
            nombre.setText(radio.getNombre());
            detalle.setText(seleccion);
            List<RadioObj> lista = MiManagerDeSharedPreferences.obtenerLista(context);
        // Reset first, because a recycled row may still show the filled star of the station it
        // held before.
        imgfavo.setImageResource(R.drawable.round_star_border_24);
           // The stored favourites are reread on every bind, and the star is filled if any entry
           // equals this station.
           for (RadioObj dato : lista) {
               if (dato.equals(radio)) {
                   imgfavo.setImageResource(R.drawable.round_star_24);
               }
           }
        lyFavorito.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Whether "miLista" exists in the "MiPreferencia" preferences decides between
                // editing the stored list and starting a new one.
                SharedPreferences prefs = context.getSharedPreferences("MiPreferencia", Context.MODE_PRIVATE);
                if (prefs.contains("miLista")) {

                    List<RadioObj> listaNueva = MiManagerDeSharedPreferences.obtenerLista(context);


                    // The first matching entry takes the removal path, which saves and returns;
                    // with no match, the code falls through to add the station.
                    for (RadioObj dato : listaNueva) {
                        if (dato.equals(radio)) {
                            listaNueva.remove(radio);
                            imgfavo.setImageResource(R.drawable.round_star_border_24);
                           // In "BUSQUEDA" mode only the icon changes, so the row stays visible
                           // with an empty star.
                           if(tipo.equals("BUSQUEDA")){
                           }
                            else if (tipo.equals("FAVORITO")) {
                               notifyDataSetChanged();
                               actualizarLista(listaNueva);
                            }
                            MiManagerDeSharedPreferences.guardarLista(context,listaNueva);
                            return;
                        }
                    }

                    // No stored entry matched, so the station is appended and the list saved
                    // again.
                    imgfavo.setImageResource(R.drawable.round_star_24);
                    listaNueva.add(radio);
                    MiManagerDeSharedPreferences.guardarLista(context,listaNueva);

                } else {
                    // No list is stored yet, so the first favourite starts a one-item list.
                    imgfavo.setImageResource(R.drawable.round_star_24);
                    List<RadioObj> nuevaLista = new ArrayList<>();
                    nuevaLista.add(radio);
                    MiManagerDeSharedPreferences.guardarLista(context, nuevaLista);
                }

            }
        });
lyItemRadio.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        isConnecting = true;
        // Listeners get the "VISIBLE" state before any player work starts, so the connecting
        // message appears at once.
        UIObserver.notifyListeners(radio.getImagen(),radio,"Conectando....","VISIBLE");
        try{
            if(ReproductorRadio.isPlaying) {
                ReproductorRadio.stopRadio();
            }

        // The constructor releases the previous player and assigns the static field, so the next
        // line puts its error listener on this new player in place of the constructor's default
        // one.
        ReproductorRadio radioob = new ReproductorRadio(context);
            ReproductorRadio.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    // stopRadio releases and nulls the player; returning false lets MediaPlayer go
                    // on to call its completion listener, if one is set.
                    ReproductorRadio.stopRadio();


                        isConnecting =false;
                    ReproductorRadio.isPlaying = false;
                        UIObserver.notifyListeners(radio.getImagen(),radio,"¡Error al conectador!.. Intente mas tarde.","ERROR");

                    ReproductorRadio.isPlaying = false;

                    return false;
                }
            });
        radioob.startRadio(radio.getUrl(),radio,"Reproduciendo..",radio.getImagen(),context);
        // Set before preparation ends, so a second tap made while this station is still connecting
        // also goes through stopRadio.
        ReproductorRadio.isPlaying = true;

        }catch (IllegalStateException e){
            e.printStackTrace();
        }
    }
});
        } catch(final Exception e) {
        Log.e("RADIOFM", e.toString());
        return view;
        }

        try{
            // The logo is loaded outside the binding try, and any failure here is ignored, which
            // leaves the image view as it was.
            Glide.with(view.getContext()).load(listaSerie.get(i).getImagen()).into(imagen);


        }catch (Exception e){

        }
        return view;
        }
        }
