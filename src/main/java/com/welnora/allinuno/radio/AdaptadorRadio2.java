/*
 * Shows the favourite stations in a list view. Each row has a settings icon that opens a popup
 * menu and can be tapped to play. The menu's info option opens DetalleRadio with a shared-element
 * animation of the logo. Its delete option toggles the station in the favourites stored through
 * MiManagerDeSharedPreferences, and its share option builds a query string that
 * DinamicLinksKt.generarlinks turns into a link. Playback follows the same path as the station
 * list, but it uses ReproductorRadio.isConnecting. The Activity is needed for the transition and
 * for link generation, and any exception while binding is swallowed.
 */
package com.welnora.allinuno.radio;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.welnora.allinuno.Clases.MiManagerDeSharedPreferences;
import com.welnora.allinuno.Clases.RadioObj;
import com.welnora.allinuno.DinamicLinksKt;
import com.welnora.allinuno.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class AdaptadorRadio2 extends BaseAdapter
{

    private ArrayList<RadioObj> listaSerie;
    private LayoutInflater inflater;
    private TextView text;
    private int limite = 50;
    /**
     * Supplies the scene-transition animation and is passed to link generation.
     */
    private Activity activity;
    /**
     * As in the station list, "FAVORITO" makes a removal reload the shown rows from the stored
     * list.
     */
    private   String tipo;

    /**
     * Static and overwritten by each constructor call, so all instances share the context given
     * last.
     */
    private static Context context;


    public AdaptadorRadio2(Context context, ArrayList<RadioObj> listaSerie, Activity activity, String tipo) {
        this.context = context;
        this.listaSerie = listaSerie;
        this.activity = activity;
        this.tipo = tipo;
    }

    /**
     * Appends without checking for duplicates and redraws.
     */
    public void refillItems(ArrayList<RadioObj> newItems) {
        listaSerie.addAll(newItems);
        notifyDataSetChanged(); // Notifica a ListView que el conjunto de datos ha cambiado
    }

    /**
     * Clears before copying, so newList must not be the same object as listaSerie.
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

try {
        /******** C0nstruye el inflador para INFLAR el layout. ********/
        if (inflater == null)
                inflater = (LayoutInflater) context.getSystemService (Context.LAYOUT_INFLATER_SERVICE);
            if (view == null)
        view = inflater.inflate(R.layout.layoutradiofav, null);

            /******** VALOR del ITERADOR ********/
        final RadioObj radio = listaSerie.get(i);

            /***** En base a la variable iterador ****/
            ImageView imagen = view.findViewById(R.id.imagenradio);
            LinearLayout itemRadio = view.findViewById(R.id.itemradio);
            TextView nombre = view.findViewById(R.id.nombreradio);
            TextView detalle = view.findViewById(R.id.detalleradio);
            LinearLayout lyItemRadio = view.findViewById(R.id.lyitemradio);
            LinearLayout lyFavorito = view.findViewById(R.id.lyfavorito);
            // Despite the variable name, this is the settings icon (R.id.imgsetting), and tapping
            // it opens the menu.
            ImageView imgfavo = view.findViewById(R.id.imgsetting);
            String seleccion = radio.getFrecuencia()+" "+radio.getCiudad()+","+radio.getPais();
            nombre.setText(radio.getNombre());
            detalle.setText(seleccion);
            List<RadioObj> lista = MiManagerDeSharedPreferences.obtenerLista(context);
        imgfavo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the favourite area of the row, not to the icon that was
                // tapped.
                PopupMenu popupMenu = new PopupMenu(context, lyFavorito);
                popupMenu.getMenuInflater().inflate(R.menu.menu_item, popupMenu.getMenu());
                popupMenu.getMenu().findItem(R.id.menu_option1).setIcon(R.drawable.outline_info_24);
                popupMenu.getMenu().findItem(R.id.menu_option2).setIcon(R.drawable.round_delete_24);
                popupMenu.getMenu().findItem(R.id.menu_option3).setIcon(R.drawable.round_share_24);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menu_option1:
                                // Acción al hacer clic en la opción 1
                                Intent intent = new Intent(context, DetalleRadio.class);
                                // The row's logo is paired with the transition name
                                // "imagen_transicion", so DetalleRadio animates it into its view
                                // carrying the same name.
                                Pair<View, String> pair1 = Pair.create((View) imagen, "imagen_transicion");
                                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pair1);
                                intent.putExtra("urlimagen", radio.getImagen());
                                intent.putExtra("id", radio.getId());
                                // The "info" origin and the id go to DetalleRadio as extras, next
                                // to the logo URL.
                                intent.putExtra("origen", "info");
                                context.startActivity(intent, options.toBundle());
                                return true;
                            case R.id.menu_option2:

                                SharedPreferences prefs = context.getSharedPreferences("MiPreferencia", Context.MODE_PRIVATE);
                                // Same toggle as the star in the station list, without an icon
                                // change: a stored station is removed, and one not yet stored is
                                // added.
                                if (prefs.contains("miLista")) {
                                    // Editar la lista existente
                                    List<RadioObj> nuevaLista = MiManagerDeSharedPreferences.obtenerLista(context);

                                    for (RadioObj dato : nuevaLista) {
                                        if (dato.equals(radio)) {
                                            nuevaLista.remove(radio);

                                           // In "BUSQUEDA" mode nothing on screen changes; in
                                           // "FAVORITO" mode the rows are replaced so the removed
                                           // station leaves the list.
                                           if(tipo.equals("BUSQUEDA")){
                                           }
                                            else if (tipo.equals("FAVORITO")) {
                                                notifyDataSetChanged();
                                                actualizarLista(nuevaLista);
                                            }
                                            MiManagerDeSharedPreferences.guardarLista(context,nuevaLista);
                                            // Returning true marks the menu click as handled, and
                                            // the loop ends after the first match.
                                            return true;
                                        }
                                    }
                                    // Reached only when no stored entry equals the station, so the
                                    // option then adds it.
                                    nuevaLista.add(radio);
                                    MiManagerDeSharedPreferences.guardarLista(context,nuevaLista);
                                    return true;
                                } else {
                                    // Crear una nueva lista y agregar el objeto
                                    List<RadioObj> nuevaLista = new ArrayList<>();
                                    nuevaLista.add(radio);
                                    MiManagerDeSharedPreferences.guardarLista(context, nuevaLista);
                                }
                                return true;
                            case R.id.menu_option3:

                                // For a station whose id is 42, this gives
                                // "activity=radio&origen=externo&id=42".
                                String queryLinks = "activity" + "=" + "radio" + "&" + "origen" + "=" + "externo" + "&" + "id" + "=" + radio.getId();
                                DinamicLinksKt.generarlinks(queryLinks,radio.getNombre(),radio.getDetalle(),radio.getImagen(),context,activity);

                                return true;
                        }
                        // Any other menu item id is reported as not handled.
                        return false;
                    }
                });
                popupMenu.show();
            }
        });
lyItemRadio.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // Sets the player's own flag, which ReproductorRadio clears when preparation succeeds or
        // fails.
        ReproductorRadio.isConnecting = true;
        UIObserver.notifyListeners(radio.getImagen(),radio,"Conectando....","VISIBLE");
        try{
            if(ReproductorRadio.isPlaying) {
                ReproductorRadio.stopRadio();
            }

        // Building a new instance replaces the static player, so the error listener below is
        // attached to the player that startRadio then uses.
        ReproductorRadio radioob = new ReproductorRadio(context);
            ReproductorRadio.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    // Releases the failed player, clears both flags and sends "ERROR"; returning
                    // false lets MediaPlayer call a completion listener, if one is set.
                    ReproductorRadio.stopRadio();


                        ReproductorRadio.isConnecting =false;
                    ReproductorRadio.isPlaying = false;
                        UIObserver.notifyListeners(radio.getImagen(),radio,"¡Error al conectador!.. Intente mas tarde.","ERROR");

                    ReproductorRadio.isPlaying = false;

                    return false;
                }
            });
        radioob.startRadio(radio.getUrl(),radio,"Reproduciendo..",radio.getImagen(),context);
        // Marked as playing before preparation finishes, so a later tap stops this player first.
        ReproductorRadio.isPlaying = true;

        }catch (IllegalStateException e){
            e.printStackTrace();
        }
    }
});

            // Loaded inside the main try, so a failure here leaves the row without a logo and goes
            // unlogged.
            Glide.with(view.getContext()).load(listaSerie.get(i).getImagen()).into(imagen);


        } catch(final Exception e) {

        }


        return view;
        }
}
