/*
 * Shows a bottom sheet for one movie with its banner image, a tab for each audio language that has
 * servers, and a horizontal list of servers. The movie must be given through setCampo before the
 * view is built. Building the view, or choosing a tab, runs consultarservers, which copies that
 * language's servers, orders them by the name groups ServidorManager reports as enabled, and hands
 * them to an RServerPelicula adapter. The favorite button toggles the movie in a JSON list kept in
 * SharedPreferences, and consultarFavorito reads that list back to set the starting state. The
 * other buttons open the comments screen, build a share link, and write one report document to
 * Firestore for each sheet instance.
 */
package com.welnora.allinuno.cinema;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welnora.allinuno.Adaptadores.RServerPelicula;
import com.welnora.allinuno.Clases.PeliculaOBJ;
import com.welnora.allinuno.Clases.Servers;
import com.welnora.allinuno.Clases.ServidorManager;
import com.welnora.allinuno.DinamicLinksKt;
import com.welnora.allinuno.R;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModalServers extends BottomSheetDialogFragment {
      /**
       * Read once, when the fragment object is created; the report dialog later uses its uid, so a
       * user must be signed in at that point.
       */
      FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();

      private View v;
      RecyclerView reciclerserver;

      private TextView tcomentar, compartir, favorito, reportar;

      private String detalleReporte = "";
      /**
       * titulopelicula is filled from the movie's name in onCreateView and passed to every server
       * adapter.
       */
      String detallepelicula = "", titulopelicula = "";
      private ImageView imageView;

      /**
       * The movie shown; onCreateView and every listener read it without a null check, so setCampo
       * must run first.
       */
      private PeliculaOBJ campo;
      /**
       * Sorted copy of the selected language's servers, rebuilt on each consultarservers call.
       */
      private ArrayList<Servers> listaserver;

      /**
       * Both flags live only in this instance: estadoReporte blocks a second report until the
       * sheet is recreated, and estadofavorito mirrors whether the movie is in the stored
       * favorites list.
       */
      boolean estadoReporte = false, estadofavorito = false;
      private String detalle = "", titulo = "", imagen = "";

      /**
       * Stored through setmodal and passed unchanged to every RServerPelicula adapter.
       */
      private ModalServers modal;

      /**
       * Maps a language name to its servers; onCreateView replaces it with the movie's own map, so
       * this empty map is only used before then.
       */
      private Map<String, List<Servers>> servidoresPorIdioma = new HashMap<>();

      TabLayout tabLayout;
      ViewPager2 viewPager;

      FirebaseFirestore db = FirebaseFirestore.getInstance();

//Vista del layout principal
      @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            v = inflater.inflate(R.layout.layoutserverdetalle, container, false);

            viewPager = v.findViewById(R.id.viewidiomas);
            tabLayout = v.findViewById(R.id.tabidiomas);

            tcomentar = v.findViewById(R.id.tcomentar);
            compartir = v.findViewById(R.id.txtcompartir);
            favorito = v.findViewById(R.id.txtfavorito);
            reportar = v.findViewById(R.id.txtreportar);

            reciclerserver = v.findViewById(R.id.reciclerserver);
            // Horizontal layout, so the servers scroll sideways in one row.
            reciclerserver.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            reciclerserver.setHorizontalScrollBarEnabled(true);

            imageView = v.findViewById(R.id.imgicono);

            //Usa el segundo banner si existe, si no el banner principal
            String imageUrl;
            // Falls back to the main banner only when the second banner is null; an empty but
            // non-null second banner is still passed to Glide.
            imageUrl = (campo.getImagenBanner2() == null) ? campo.getImagenBanner() : campo.getImagenBanner2();
            Glide.with(requireContext())
                    .load(imageUrl)
                    .into(imageView);

            // consultarservers reads this field, so it must be assigned before the first
            // consultarservers call below.
            servidoresPorIdioma = campo.getServidoresPorIdioma();
            titulopelicula = campo.getNombre();

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                  @Override
                  public void onTabSelected(TabLayout.Tab tab) {
                        // Obtén el TextView desde el CustomView del tab
                        View customView = tab.getCustomView();
                        // The custom view is attached by the TabLayoutMediator further down; a tab
                        // without one is ignored.
                        if (customView != null) {
                              TextView tabText = customView.findViewById(R.id.tabText);
                              // The visible tab text is used as the map key, so each label must
                              // match a key such as LATINO exactly for consultarservers to find
                              // its servers.
                              String tabTitle = tabText.getText().toString();
                              consultarservers(tabTitle);
                        }
                  }

                  @Override
                  public void onTabUnselected(TabLayout.Tab tab) {

                  }

                  @Override
                  public void onTabReselected(TabLayout.Tab tab) {

                  }
            });

            // Each page is a new empty Fragment; the pages exist to give the mediator a count and
            // a label and icon for each tab.
            ViewPagerAdapteridiomas adapter = new ViewPagerAdapteridiomas(requireActivity());
            viewPager.setAdapter(adapter);

            // Languages are checked in the fixed order LATINO, CASTELLANO, SUBTITULADO, JAPONES,
            // and a language gets a tab only if its list exists and is non-empty. Each
            // consultarservers call here replaces the recycler's adapter. For example, with only
            // LATINO and SUBTITULADO present, the SUBTITULADO list is the one set last.
            if(campo.getServidoresPorIdioma().get("LATINO")!=null){
                  if(campo.getServidoresPorIdioma().get("LATINO").size()>0){
                        adapter.addFragment(new Fragment(), "LATINO", R.mipmap.latino);
                        consultarservers("LATINO");
                  }
            }

            if(campo.getServidoresPorIdioma().get("CASTELLANO")!=null){
                  if(campo.getServidoresPorIdioma().get("CASTELLANO").size()>0) {
                        adapter.addFragment(new Fragment(), "CASTELLANO", R.mipmap.castellano);
                        consultarservers("CASTELLANO");
                  }
            }

            if(campo.getServidoresPorIdioma().get("SUBTITULADO")!=null){
                  if(campo.getServidoresPorIdioma().get("SUBTITULADO").size()>0) {
                        adapter.addFragment(new Fragment(), "SUBTITULADO", R.mipmap.subtitulado);
                        consultarservers("SUBTITULADO");
                  }
            }

            if(campo.getServidoresPorIdioma().get("JAPONES")!=null){
                  if(campo.getServidoresPorIdioma().get("JAPONES").size()>0) {
                        adapter.addFragment(new Fragment(), "JAPONES", R.mipmap.japon);
                        consultarservers("JAPONES");
                  }
            }

            // Attached after all addFragment calls, so the mediator sees the full page count. Each
            // tab gets the custom view whose tabText the selection listener reads.
            new TabLayoutMediator(tabLayout, viewPager,
                    (tab, position) -> {
                          // Asignar un diseño personalizado al tab
                          tab.setCustomView(adapter.getTabView(tabLayout, position));
                    }).attach();

            //Cargamos la lista de Favoritos del Espacio de memoria del usuario
            consultarFavorito();

            SharedPreferences prefs = getContext().getSharedPreferences("Favoritos", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();

            //Abre los comentarios de la pelicula
            tcomentar.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        // The comments screen receives the movie id and the fixed section name
                        // PELICULAS.
                        Intent intent = new Intent(getContext(), ComentariosMovie.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id", campo.getId());
                        intent.putExtra("seccion", "PELICULAS");
                        startActivity(intent);
                  }
            });

            //A LO FAVORITOS
            favorito.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        // The flag, icon and label flip first. The stored list is then reloaded,
                        // edited and written back whole, so each tap does one full JSON read and
                        // one full write.
                        if (estadofavorito) {
                              estadofavorito = false;
                              favorito.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.baseline_favorite_border_24_server_nok, 0, 0);

                              List<PeliculaOBJ> favoritos = cargarFavoritos();
                              if (favoritos != null) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                          // Removes every entry with this movie's id, so
                                          // duplicates saved earlier are cleared together.
                                          favoritos.removeIf(peliculaOBJ -> peliculaOBJ.getId().equals(campo.getId()));
                                    }

                                    guardarFavoritos(favoritos);
                              }

                              favorito.setText("FAVORITOS");

                        } else {
                              estadofavorito = true;
                              favorito.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.baseline_favorite_24_serverok, 0, 0);

                              List<PeliculaOBJ> favoritos = cargarFavoritos();
                              // cargarFavoritos returns null when nothing has been stored yet, so
                              // the first favorite starts a new list.
                              if (favoritos == null) {
                                    favoritos = new ArrayList<>();
                              }

                              // The whole movie object is appended and serialized, while removal
                              // and consultarFavorito match entries only by id.
                              favoritos.add(campo);

                              guardarFavoritos(favoritos);

                              favorito.setText("GUARDADO");
                        }
                  }
            });

            compartir.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        try {
                              // The deep link query is built as activity, origen and id pairs
                              // joined with "&".
                              String inner = "activity=" + "detallepelicula" + "&" + "origen" + "=" + "externo" + "&" + "id" + "=" + campo.getId();
                              // Link building is handed to generarlinks together with the name,
                              // the detail and the main banner, not the second banner. Any
                              // exception is only logged under the tag TEO COMPARTIR.
                              DinamicLinksKt.generarlinks(inner, campo.getNombre(), campo.getDetalle(), campo.getImagenBanner(), getContext(), getActivity());
                        } catch (Exception e) {
                              Log.e("TEO COMPARTIR", e.toString());
                        }
                  }
            });

            reportar.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        // estadoReporte is set only after a non-empty report is sent, so
                        // cancelling or leaving the text empty lets the user try again.
                        if (estadoReporte) {
                              Toast.makeText(getContext(), "Su reporte ya fue enviado", Toast.LENGTH_SHORT).show();
                        } else {
                              dialogoCorrecto();
                        }


                  }
            });
            return v;
      }


      /**
       * Opens a dialog that back or an outside touch cannot dismiss, with one text field. ENVIAR
       * with text writes a report and sets estadoReporte, ENVIAR with empty text only shows a
       * toast, and CANCELAR closes the dialog.
       */
      public void dialogoCorrecto() {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

            builder.setTitle("Ingrese motivo del reporte");

            final EditText input = new EditText(getContext());

            input.setLayoutParams(new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
            builder.setView(input);

            builder.setCancelable(false);

            builder.setPositiveButton("ENVIAR", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                        // The text is checked but not trimmed, so a message made only of spaces is
                        // accepted.
                        if (!input.getText().toString().isEmpty()) {
                              // detalleReporte keeps the last message sent; the document below
                              // reads the text field again instead.
                              detalleReporte = input.getText().toString();

                              Map<String, Object> reportes = new HashMap<>();
                              reportes.put("IDPELICULA", campo.getId());
                              reportes.put("IDUSUARIO", currentUser.getUid());
                              // serverTimestamp is a placeholder that Firestore replaces with the
                              // server's time when it stores the document.
                              reportes.put("FECHA", FieldValue.serverTimestamp());
                              // Every new report is written with ESTADO set to A.
                              reportes.put("ESTADO", "A");
                              reportes.put("MENSAJE", input.getText().toString());

                              db.collection("REPORTES").document().set(reportes);
                              estadoReporte = true;

                        } else {
                              Toast.makeText(getContext(), "INGRESE UN MOTIVO DE REPORTE", Toast.LENGTH_SHORT).show();

                        }

                  }
            });

            builder.setNegativeButton("CANCELAR", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                  }
            });

            builder.show();
      }

      /**
       * Overwrites the whole stored list with the JSON of the given one, in the favoritos file
       * under lista_favoritos. apply writes to disk in the background, but later reads through
       * SharedPreferences see the new value at once.
       */
      private void guardarFavoritos(List<PeliculaOBJ> favoritos) {
            SharedPreferences prefs = getContext().getSharedPreferences("favoritos", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            Gson gson = new Gson();
            String json = gson.toJson(favoritos);
            editor.putString("lista_favoritos", json);
            editor.apply();
      }

      /**
       * Reads the same file and key that guardarFavoritos writes. Gson returns null when the key
       * is absent, so callers must handle null. The TypeToken keeps the element type, so the items
       * come back as PeliculaOBJ.
       */
      private List<PeliculaOBJ> cargarFavoritos() {
            SharedPreferences prefs = getContext().getSharedPreferences("favoritos", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = prefs.getString("lista_favoritos", null);
            Type type = new TypeToken<List<PeliculaOBJ>>() {
            }.getType();
            return gson.fromJson(json, type);
      }

      /**
       * Rebuilds the server list for one language key. If the key is missing or its list is empty,
       * nothing changes and the previous adapter stays in place.
       */
      public void consultarservers(String id) {

            if (servidoresPorIdioma.containsKey(id) && !servidoresPorIdioma.get(id).isEmpty()) {

                  // Copied so that sorting does not reorder the list held in the movie's map.
                  listaserver = new ArrayList<>(servidoresPorIdioma.get(id)); // Inicializa la lista y copia el contenido del Map

                  ServidorManager servidorManager = new ServidorManager(getContext());
                  // A group whose flag is off contributes an empty list, so its names never match
                  // and the group has no effect on the order.
                  List<String> listaServidoresd = servidorManager.getServerD() ? servidorManager.getNameServerD() : new ArrayList<>();
                  List<String> listaServidoresv = servidorManager.getServerV() ? servidorManager.getNameServerV() : new ArrayList<>();
                  List<String> listaServidoresf = servidorManager.getServerF() ? servidorManager.getNameServerF() : new ArrayList<>();
                  List<String> listaServidoresw = servidorManager.getServerW() ? servidorManager.getNameServerW() : new ArrayList<>();

                  // The comparator gives each server the rank of the first group that names it, in
                  // the order D, V, F, W, or last if none does, and compares those ranks.
                  // Collections.sort is stable, so servers with equal rank keep their original
                  // order. For example, A in no group, B in F, C in D and W, and E in D sort from
                  // A, B, C, E to C, E, B, A.
                  Collections.sort(listaserver, new Comparator<Servers>() {
                        @Override
                        public int compare(Servers server1, Servers server2) {
                              boolean contiene1 = listaServidoresd.contains(server1.getNombre());
                              boolean contiene2 = listaServidoresd.contains(server2.getNombre());
                              if (contiene1 || contiene2) {
                                    // Si alguno de los servidores está en la lista D, se deben ordenar solo entre ellos
                                    if (contiene1 && contiene2) {
                                          // Ambos servidores están en la lista D, se mantiene su orden relativo
                                          return 0;
                                    } else if (contiene1) {
                                          // Server1 está en la lista D, Server2 no, => Server1 es primero
                                          return -1;
                                    } else {
                                          // Server2 está en la lista D, Server1 no, => Server2 es primero
                                          return 1;
                                    }
                              }

                              // Reached only when neither server is in D, so V decides next.
                              contiene1 = listaServidoresv.contains(server1.getNombre());
                              contiene2 = listaServidoresv.contains(server2.getNombre());

                              if (contiene1 || contiene2) {
                                    // Si alguno de los servidores está en la lista V, se deben ordenar solo entre ellos
                                    if (contiene1 && contiene2) {
                                          // Ambos servidores están en la lista V, se mantiene su orden relativo
                                          return 0;
                                    } else if (contiene1) {
                                          // Server1 está en la lista V, Server2 no, => Server1 es primero
                                          return -1;
                                    } else {
                                          // Server2 está en la lista V, Server1 no, => Server2 es primero
                                          return 1;
                                    }
                              }

                              // Reached only when neither server is in D or V.
                              contiene1 = listaServidoresf.contains(server1.getNombre());
                              contiene2 = listaServidoresf.contains(server2.getNombre());

                              if (contiene1 || contiene2) {
                                    // Si alguno de los servidores está en la lista F, se deben ordenar solo entre ellos
                                    if (contiene1 && contiene2) {
                                          // Ambos servidores están en la lista F, se mantiene su orden relativo
                                          return 0;
                                    } else if (contiene1) {
                                          // Server1 está en la lista F, Server2 no, => Server1 es primero
                                          return -1;
                                    } else {
                                          // Server2 está en la lista F, Server1 no, => Server2 es primero
                                          return 1;
                                    }
                              }

                              // Last group checked; a server in W still sorts before one in no
                              // group.
                              contiene1 = listaServidoresw.contains(server1.getNombre());
                              contiene2 = listaServidoresw.contains(server2.getNombre());

                              if (contiene1 || contiene2) {
                                    // Si alguno de los servidores está en la lista W, se deben ordenar solo entre ellos
                                    if (contiene1 && contiene2) {
                                          // Ambos servidores están en la lista W, se mantiene su orden relativo
                                          return 0;
                                    } else if (contiene1) {
                                          // Server1 está en la lista W, Server2 no, => Server1 es primero
                                          return -1;
                                    } else {
                                          // Server2 está en la lista W, Server1 no, => Server2 es primero
                                          return 1;
                                    }
                              }

                              // Ningún servidor está en las listas, mantienen el orden original
                              return 0;
                        }
                  });


                  // A new adapter is built on every call and replaces the old one. It receives the
                  // title, the sorted list, the modal reference and the movie.
                  RServerPelicula adapterclientes = new RServerPelicula(titulopelicula, listaserver, getContext(), getActivity(), modal, campo);
                  reciclerserver.setAdapter(adapterclientes);

            }
      }

      /**
       * Sets the favorite flag, label and icon from storage, reading the same file and key as
       * cargarFavoritos. The first stored entry with this movie's id marks it as saved and returns
       * early. A missing list or no match leaves it unsaved.
       */
      public void consultarFavorito() {

            SharedPreferences prefs = getContext().getSharedPreferences("favoritos", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = prefs.getString("lista_favoritos", null);
            Type type = new TypeToken<List<PeliculaOBJ>>() {
            }.getType();
            List<PeliculaOBJ> favoritos= gson.fromJson(json, type);

            if(favoritos!=null){
                  for (PeliculaOBJ eventoGuardado : favoritos) {
                        // The stored entry's id is compared with equals, so an entry whose id is
                        // null would throw here.
                        if (eventoGuardado.getId().equals(campo.getId())) {
                              estadofavorito = true;
                              favorito.setText("GUARDADO");
                              favorito.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.baseline_favorite_24_serverok, 0, 0);
                              return;
                        }
                  }
            }

            estadofavorito = false;
            favorito.setText("FAVORITOS");
            favorito.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.baseline_favorite_border_24_server_nok, 0, 0);
      }

      /**
       * Must be called before the sheet's view is created, since onCreateView reads the movie
       * straight away.
       */
      public void setCampo(PeliculaOBJ campo) {
            this.campo = campo;
      }

      /**
       * Stores the reference handed to each server adapter; nothing in this class calls methods on
       * it.
       */
      public void setmodal(ModalServers modal) {
            this.modal = modal;
      }
}
