/*
 * Shows the NOVELAS collection in a grid, loading up to 33 documents per page in NOMBRE order.
 * consultarPeliculacontinuar is the only loader. onCreate calls it for the first page, the refresh
 * handler calls it after clearing the cursor and the adapter, and the scroll listener calls it at
 * the end of the grid. ultimonombre is the shared cursor, so each query starts after the last name
 * already loaded. The loading flag stops the scroll listener from starting a second request while
 * one is pending.
 */
package com.welnora.allinuno.cinema

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import android.widget.GridView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welnora.allinuno.Adaptadores.RNovelaCatalogo
import com.welnora.allinuno.Clases.PeliculaOBJ
import com.welnora.allinuno.R
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import java.util.Date

class NovelaCatalogo : AppCompatActivity() {
    private lateinit var gridview: GridView;
    private lateinit var progress: ProgressBar;
    private var loading = false;
    /**
     * Holds only the page loaded last, because each successful query replaces it with a new list
     * before handing it to the adapter.
     */
    private var listaserie = arrayListOf<PeliculaOBJ>();
    private var ultimonombre = "";
    private var categoriaS = "CATEGORIAS";
    private var lista: ArrayList<String>?= null;
    private var i = 0;
    private lateinit var refreshLayout: SwipeRefreshLayout
    private var adaptadorGlobal: RNovelaCatalogo? = null;

    private val db = FirebaseFirestore.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_novela_catalogo);

        gridview = findViewById(R.id.gridview);
        progress = findViewById(R.id.progress);

        this.ultimonombre = "";
        consultarPeliculacontinuar();

        val catalogo = this
        refreshLayout = findViewById(R.id.swipeRefresh)

        // Refresh restarts paging from the first name and forces a new adapter. The spinner is
        // hidden after a fixed 1000 ms, not when the query finishes.
        refreshLayout.setOnRefreshListener {
            catalogo.ultimonombre = "";
            catalogo.gridview.adapter = null;
            catalogo.consultarPeliculacontinuar();
            refreshLayout.postDelayed({
                refreshLayout.isRefreshing = false
            }, 1000)
        }

        gridview.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(view: AbsListView, firstVisibleItem: Int,
                                  visibleItemCount: Int, totalItemCount: Int) {

                // Loads more only when the grid holds over 24 items and the last one is visible.
                // For example, 33 items with 8 visible from position 25 gives 25 + 8 = 33.
                if ((totalItemCount > 24) &&
                    firstVisibleItem + visibleItemCount == totalItemCount) {
                    // Carga más datos si este es el último elemento disponible
                    if (!loading) {
                        // Bloquea la carga adicional hasta que se cargue la actual
                        loading = true

                        // Carga más datos
                        progress.visibility = View.VISIBLE;
                        consultarPeliculacontinuar()
                    }
                }
            }

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
        })


    }
    /**
     * Asks for the names after ultimonombre and maps each document into a PeliculaOBJ. The page
     * then goes to a new adapter if the grid has none, or to refillItems on the existing one. If
     * the task fails, nothing in the block runs.
     */
    fun consultarPeliculacontinuar(){

        val catalogo = this

        val docRef: Query = db.collection("NOVELAS")
            .whereGreaterThan("NOMBRE", ultimonombre)
            .orderBy("NOMBRE", Query.Direction.ASCENDING)
            .limit(33);

        docRef.get().addOnCompleteListener { task ->

            if (task.isSuccessful) {
                progress.visibility = View.GONE;
                catalogo.listaserie = arrayListOf<PeliculaOBJ>();

                for (document in task.result) {
                    // loading is cleared only inside this loop, so it returns to false only when
                    // the page had at least one document.
                    catalogo.loading = false;

                    val s = PeliculaOBJ()

                    // TEMPORADAS must be a list, because this cast has no null check; its size
                    // becomes the season count.
                    s.nTemporadas = (document.data["TEMPORADAS"] as ArrayList<String>).size;
                    s.categorias = document.data["CATEGORIAS"] as ArrayList<String>?;
                    s.nombre = document.data["NOMBRE"].toString();
                    s.imagenBanner = document.data["IMAGEN"].toString()
                    s.tipo = document.data["PROCESO"].toString()
                    s.id = document.id

                    s.imagenPortada = document.data["IMG"].toString();
                    s.imagenBanner2 = document.data["IMAGEN2"].toString();
                    s.imagenBanner = document.data["IMAGEN"].toString();
                    s.detalle = document.data["DETALLE"].toString();


                    s.adicional = "NOVELA";
                    s.idSerie = document.id

                    // Días transcurridos desde la fecha de publicación
                    val fecha: Date = Date();
                    // Every document needs a FECHA timestamp, because the !! throws when
                    // getTimestamp returns null.
                    val timestamp: Timestamp = document.getTimestamp("FECHA")!!
                    val tiempo = timestamp.toDate()
                    val misSegundos = tiempo.time
                    val resta = fecha.time - misSegundos;
                    // resta is in milliseconds, and the Long division by 86400000 already
                    // truncates to whole days. For example, 129600000 ms (a day and a half) gives
                    // 1, so nuevo is "S".
                    val segundosTranscurridos = Math.floor(
                        (resta / 86400000).toDouble())

                    if (catalogo.i < task.result.size()) {
                        // This is overwritten for each document, so after the loop it holds the
                        // page's last and greatest NOMBRE, which the next query starts after.
                        catalogo.ultimonombre = document.data["NOMBRE"].toString()
                    }

                    // Fewer than 2 whole days since FECHA sets nuevo to "S", otherwise "N".
                    if (segundosTranscurridos.toInt() < 2){
                        s.nuevo = "S";
                    }else{
                        s.nuevo = "N";
                    }


                    if (catalogo.listaserie != null) {
                        catalogo.listaserie.add(s)
                    };
                }

                if (catalogo.gridview.adapter == null) {

                    catalogo.adaptadorGlobal = RNovelaCatalogo(
                        catalogo.applicationContext,
                        catalogo.listaserie as List<PeliculaOBJ>,
                        catalogo as Activity
                    )
                    catalogo.gridview.adapter = catalogo.adaptadorGlobal!!;
                }else {
                    catalogo.adaptadorGlobal = (catalogo.gridview.adapter as RNovelaCatalogo)

                    catalogo.adaptadorGlobal?.refillItems(catalogo.listaserie)
                }

            }
        }
    }
}
