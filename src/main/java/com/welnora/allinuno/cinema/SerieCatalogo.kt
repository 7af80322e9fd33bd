/*
 * Shows a grid catalog of series that pages through either a Firestore collection or a remote API,
 * chosen from shared preferences in onCreate and switched to Firestore when an API listing request
 * fails. A live Firestore listener fills the category spinner. The spinner's selection, the search
 * box's text watcher, the filter dialog and pull-to-refresh each reset cursors and call one of the
 * loaders, and the grid's scroll listener calls the same loaders again when the last row shows.
 * The Firestore loaders keep a separate cursor for each mode: a date bound plus last document for
 * the full listing, a last document for searches and a last name for categories. Each loader
 * builds a new page list and either passes it to the grid's existing GCatalogoConsultas through
 * refillItems or, when the grid has no adapter or shows the shimmer placeholder, installs a new
 * adapter.
 */
package com.welnora.allinuno.cinema

import android.app.AlertDialog
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.GridView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welnora.allinuno.Adaptadores.GCatalogoConsultas
import com.welnora.allinuno.Clases.PeliculaOBJ
import com.welnora.allinuno.R
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query

import java.util.ArrayList
import java.util.Date

import org.json.JSONArray

/**
 * Holds all paging state in mutable fields shared by the UI listeners and the asynchronous result
 * callbacks, so any new loader must reset the cursor fields it relies on before querying.
 */
class SerieCatalogo : AppCompatActivity() {
    private lateinit var gridview: GridView
    var progressbar: ProgressBar? = null
    /**
     * Replaced by a new list on every successful page, so it only ever holds the most recent page,
     * never the accumulated catalog.
     */
    private var listaitems: ArrayList<PeliculaOBJ> = ArrayList()
    private lateinit var adaptadorcatalogo: GCatalogoConsultas
    private val db = FirebaseFirestore.getInstance()
    private lateinit var editsearch: EditText
    /**
     * Set by the scroll listener before it requests a page and cleared by the result handlers as
     * they process results, so a scroll that reaches the bottom again during a load does not
     * request another page.
     */
    private var loading = false
    private lateinit var spiner: Spinner
    /**
     * Cursor for the full Firestore listing: the last document of the previous page, passed to
     * startAfter.
     */
    private var lastVisible: DocumentSnapshot? = null
    /**
     * Separate cursor for name searches, so a search does not disturb the listing's position and
     * the reverse.
     */
    private var lastVisiblese: DocumentSnapshot? = null
    /**
     * Compared with "API" wherever the code branches; any other stored value takes the Firestore
     * paths.
     */
    private lateinit var origen: String
    /**
     * Lower bound for the category query's NOMBRE filter. An empty string starts at the first
     * name, and each page moves it to the last name read.
     */
    private var nombreultimo: String = ""
    /**
     * Mirrors the spinner's selected text for the scroll listener; "CATEGORIAS" is the first
     * spinner entry and means no category filter.
     */
    private var categoriaS: String = "CATEGORIAS"
    /**
     * Upper bound for the listing's FECHA filter, first set to today at 23:59:59 and then moved to
     * the FECHA of the last document loaded.
     */
    var roundedTimestamp: Timestamp? = null
    private var i = 0
    /**
     * API paging position, advanced by limit for each extra page and reset to 0 whenever the
     * listing restarts.
     */
    private var offset = 0
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var listacategoria: ArrayList<String>
    var sharedPreferences: SharedPreferences? = null
    private lateinit var tfiltro: TextView
    /**
     * Captured once when the activity is built, so date keeps that day even if the screen stays
     * open past midnight.
     */
    val timestamp = Timestamp.now() // Firebase Timestamp actual
    val date: Date = timestamp.toDate() // Convertir a Date
    /**
     * Matched against the radio buttons' tags in searchmovie; only the values "Busqueda 1",
     * "Busqueda 2" and "Busqueda 3" run a Firestore query.
     */
    var filtro: String = "Busqueda 1"
    /**
     * Used only as the step for the API offset; the Firestore queries use their own fixed limit of
     * 33.
     */
    private var limit = 51
    private val apiClient = ApiClient()
    /**
     * Kept so onDestroy can detach the category listener.
     */
    private var registroCategorias: ListenerRegistration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_serie_catalogo)
        gridview = findViewById(R.id.gridview)
        progressbar = findViewById(R.id.progress)
        editsearch = findViewById(R.id.edtnombre)
        tfiltro = findViewById(R.id.tfiltro)
        spiner = findViewById(R.id.spinner)
        nombreultimo = ""
        // The deprecated Date setters work in local time, so a current time of 14:05 becomes
        // 23:59:59 of the same day. The whereLessThan filter then admits every entry dated up to
        // the end of today.
        date.hours = 23
        date.minutes = 59
        date.seconds = 59
        roundedTimestamp = Timestamp(date)

        // Origen de datos guardado en preferencias
        sharedPreferences = getSharedPreferences("app", MODE_PRIVATE)
        // With no stored value the activity reads from Firestore; the !! holds because a default
        // is given.
        origen = sharedPreferences!!.getString("ORIGENPELICULAS", "FIREBASE")!!
        // Hides the filter label in API mode because searchmovie sends the API request without
        // using filtro.
        if (origen.equals("API")) {
            tfiltro.visibility = View.GONE
        }

        // Registers the category listener before the spinner's selection listener is attached; the
        // listener delivers its results asynchronously, so the listener below is in place when the
        // adapter arrives.
        Categorias()
        // Tints the spinner's background drawable white over its existing shape with SRC_ATOP.
        spiner.background.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
        spiner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Runs only when a row view is present, so a selection reported without a view
                // reloads nothing.
                if (view != null) {
                    // The spinner's first child is the row shown for the current selection, which
                    // is recoloured white on each change.
                    val textView = parentView.getChildAt(0) as TextView
                    textView.setTextColor(Color.WHITE)
                    date.hours = 23
                    date.minutes = 59
                    date.seconds = 59
                    // A category change restarts paging. It resets the date and name cursors and
                    // the list, and shows the shimmer placeholder until the first page replaces it.
                    listaitems = ArrayList()
                    roundedTimestamp = Timestamp(date)
                    nombreultimo = ""
                    lastVisible = null
                    offset = 0
                    // Clearing the adapter and then installing the shimmer makes the result
                    // handler see a ShimmerAdapterGrid and create a new GCatalogoConsultas instead
                    // of refilling the old one.
                    gridview!!.adapter = null
                    gridview!!.adapter = ShimmerAdapterGrid(applicationContext)
                    // For the "CATEGORIAS" entry searchmoviecate falls through to the full
                    // listing, so picking it reloads from the newest series.
                    searchmoviecate(spiner!!.selectedItem.toString())
                    // Updated after the request is sent; the query takes the category as an
                    // argument, and only the scroll listener reads this field.
                    categoriaS = spiner!!.selectedItem.toString()
                }
            }
            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        }

        editsearch.addTextChangedListener(object : TextWatcher {
            // Fires on every edit, including the programmatic setText("") done by the refresh
            // handler.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = editsearch!!.text.toString().trim { it <= ' ' }
                if (text.isEmpty()) {
                    // The listing starts again from its first page in a new grid.
                    gridview!!.adapter = null
                    lastVisible = null
                    offset = 0
                    // date still holds today's 23:59:59 from onCreate, so this restores the
                    // listing's original upper bound.
                    roundedTimestamp = Timestamp(date)
                    TodasPeliculas()
                } else {
                    // The typed text also becomes the category query's lower name bound until
                    // search results overwrite it with the last name they read.
                    nombreultimo = editsearch!!.text.toString().trim { it <= ' ' }
                    gridview!!.adapter = null
                    // Clearing the search cursor makes each new text start from its first match
                    // instead of continuing the previous term's pages.
                    lastVisiblese = null
                    searchmovie()
                }
            }
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })

        refreshLayout = findViewById(R.id.swipeRefresh)
        // Resets both Firestore cursors and the API offset, returns the spinner to its unfiltered
        // entry and clears the search text.
        refreshLayout.setOnRefreshListener {
            date.hours = 23
            date.minutes = 59
            date.seconds = 59
            roundedTimestamp = Timestamp(date)
            gridview!!.adapter = null
            gridview!!.adapter = ShimmerAdapterGrid(applicationContext)
            offset = 0
            lastVisible = null
            lastVisiblese = null
            // Position 0 is the "CATEGORIAS" entry added first by Categorias.
            spiner.setSelection(0)
            categoriaS = spiner.selectedItem.toString()
            editsearch.setText("") // its watcher reloads the listing (JALAR TODAS LAS PELICULAS)
            // Ocultar el indicador de recarga tras un segundo
            refreshLayout.postDelayed({
                // Hidden on a fixed timer, whether or not the reload has finished.
                refreshLayout.isRefreshing = false
            }, 1000)

        }

        gridview!!.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // The API path pages only the unfiltered listing: searches and categories come
                // back as a single API response.
                if (origen!!.equals("API")) {
                    // More than 45 rows and the last row visible triggers the next page, so a
                    // short first page never does. For example, offset goes 0 → 51 → 102 with
                    // limit 51.
                    if (totalItemCount > 45 && firstVisibleItem + visibleItemCount == totalItemCount &&
                        editsearch.text.toString().trim { it <= ' ' }.isEmpty() && categoriaS.equals("CATEGORIAS")) {
                        // Cargar la siguiente página si no hay una carga en curso
                        if (!loading) {
                            loading = true
                            progressbar!!.visibility = View.VISIBLE
                            offset += limit
                            consultarrecientes(offset)
                        } else {
                            progressbar!!.visibility = View.GONE
                        }
                    }
                } else {
                    // Verificar si se llegó al final de la vista y que haya más películas que cargar
                    if (totalItemCount > 24 &&
                        firstVisibleItem + visibleItemCount == totalItemCount && !loading) {
                        loading = true
                        progressbar!!.visibility = View.VISIBLE
                        // Cargar más películas
                        val text = editsearch!!.text.toString().trim { it <= ' ' }
                        // Picks the loader from the current search text and spinner entry; each
                        // one continues from its own cursor field.
                        if (text.isEmpty()) {
                            if (!spiner.selectedItem.toString().equals("CATEGORIAS")) {
                                searchmoviecate(spiner!!.selectedItem.toString())
                            } else {
                                TodasPeliculas()
                            }
                        } else {
                            progressbar!!.visibility = View.GONE
                            // A selected category takes priority over the search text: paging
                            // continues the category query, not the name search.
                            if (!spiner.selectedItem.toString().equals("CATEGORIAS")) {
                                searchmoviecate(spiner!!.selectedItem.toString())
                            } else {
                                searchmovie()
                            }
                        }
                    }
                }
            }
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
            }
        })

        tfiltro!!.setOnClickListener { openCustomDialog() }
        // Placeholder shown until the first loader installs the real adapter.
        gridview!!.adapter = ShimmerAdapterGrid(this)

    }

    /**
     * Shows a dialog of radio buttons whose tag picks the Firestore search mode, then reruns the
     * search from its first page.
     */
    private fun openCustomDialog() {
        val view = layoutInflater.inflate(R.layout.dialogofiltro, null)
        // Not cancelable, so the back key and outside taps do not close it; only the OK and cancel
        // labels do.
        val alertDialog = AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(false)
            .create()
        alertDialog.show()

        val radioGroup = view.findViewById<RadioGroup>(R.id.radio_group)
        val tok = view.findViewById<TextView>(R.id.tok)
        val tcancel = view.findViewById<TextView>(R.id.tcancel)
        tok.setOnClickListener {
            // With no button checked the id is View.NO_ID, findViewById returns null, and the
            // dialog closes without changing filtro.
            val selectedId = radioGroup.checkedRadioButtonId
            val selectedRadioButton = view.findViewById<RadioButton>(selectedId)
            if (selectedRadioButton != null) {
                // The tag text is stored as is, so it has to equal one of the "Busqueda" strings
                // that searchmovie checks.
                filtro = selectedRadioButton.tag.toString()
                gridview!!.adapter = null
                // Both cursors are cleared, so a later return to the listing also starts from its
                // first page.
                lastVisible = null
                lastVisiblese = null
                searchmovie()
            }
            alertDialog.dismiss()
        }

        tcancel.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Loads the next page of the unfiltered catalog from the current source, continuing from
     * offset for the API or from lastVisible and roundedTimestamp for Firestore.
     */
    fun TodasPeliculas() {
        if (origen!!.equals("API")) {
            consultarrecientes(offset)
        } else {
            TodasPeliculasFirebase()
        }
    }

    /**
     * Queries series dated before roundedTimestamp, newest first, 33 at a time. After the first
     * page it also starts after lastVisible, so two consecutive calls return consecutive pages.
     */
    fun TodasPeliculasFirebase() {
        var query = db.collection("SERIES")
            .whereLessThan("FECHA", roundedTimestamp!!)
            .orderBy("FECHA", Query.Direction.DESCENDING) // Ordenar por fecha descendente
            .limit(33)

        // Si hay un último documento visible, comenzar a cargar desde ahí
        if (lastVisible != null) {
            query = query.startAfter(lastVisible!!)
        }

        query.get()
            .addOnCompleteListener{ task ->
                if (task.isSuccessful) {
                    progressbar!!.visibility = View.GONE
                    listaitems = ArrayList()
                    // Actualizar el último documento visible para la paginación
                    if (task.result.size() > 0) {
                        // Left unchanged on an empty page, so the next call repeats the same
                        // query.
                        lastVisible = task.result.documents[task.result.size() - 1]
                    }

                    for (document in task.result) {
                        loading = false
                        val p = PeliculaOBJ()
                        p.setNombre(document.data["NOMBRE"].toString())
                        p.setImagenPortada(document.data["IMG"].toString())
                        p.setFecha(document.data["FECHAR"].toString())
                        p.setCategoria(document.data["CATEGORIA"].toString())
                        p.setId(document.id)
                        p.setTipo("SERIE")

                        if (i < task.result.size()) {
                            // Moves the date bound to each document in turn, so after the loop it
                            // holds the FECHA of the oldest series on this page.
                            roundedTimestamp = document.getTimestamp("FECHA")
                        }
                        listaitems?.add(p)
                    }
                    // Usar el adaptador existente
                    if (gridview!!.adapter != null && gridview!!.adapter !is ShimmerAdapterGrid) {
                        adaptadorcatalogo = gridview!!.adapter as GCatalogoConsultas
                        adaptadorcatalogo.refillItems(listaitems)
                    } else {
                        adaptadorcatalogo = GCatalogoConsultas(applicationContext, listaitems, this)
                        gridview!!.adapter = adaptadorcatalogo
                    }
                }
            }
    }

    /**
     * Detaches the category snapshot listener so Firestore stops delivering updates to a destroyed
     * activity's spinner.
     */
    override fun onDestroy() {
        registroCategorias?.remove()
        super.onDestroy()
    }

    /**
     * Keeps the spinner in step with the active categories: every snapshot of CATEGORIAS with
     * ESTADO true rebuilds the whole list and installs a new adapter.
     */
    fun Categorias() {
        try {
            registroCategorias = db.collection("CATEGORIAS")
                .whereEqualTo("ESTADO", true)
                .addSnapshotListener { snapshots, e ->
                    if (e != null) {
                        // A listener error leaves the spinner with the list from the previous
                        // snapshot.
                        return@addSnapshotListener
                    }
                    listacategoria = ArrayList()
                    // The unfiltered entry is always first, which the refresh handler's
                    // setSelection(0) relies on.
                    listacategoria.add("CATEGORIAS")
                    for (dc in snapshots!!) {
                        // A document without NOMBRE adds the text "null", since toString on a null
                        // value returns that string.
                        val id: String = dc.get("NOMBRE").toString()
                        listacategoria.add(id)
                    }
                    // Creamos un adaptador para el Spinner con las categorías
                    val spinnerArrayAdapter =
                        ArrayAdapter(applicationContext, R.layout.spinnercategoria, listacategoria)
                    // A new adapter typically makes the spinner report its first entry as
                    // selected, which runs the selection listener and reloads the unfiltered
                    // listing.
                    spiner!!.adapter = spinnerArrayAdapter
                }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Searches series by the trimmed search text. The API gets a single request, while Firestore
     * uses the query shape chosen by filtro and pages with lastVisiblese.
     */
    fun searchmovie() {
        try {
            val text = editsearch!!.text.toString().trim { it <= ' ' }
            if (text.isEmpty()) {
                // An empty search text sends no query and leaves the grid as it is.
                return
            }

            var query: Query
            if (origen!!.trim { it <= ' ' }.equals("API")) {
                // The API search ignores filtro and always starts at offset 0.
                busquedaApi("BUSQUEDASERIE", text!!.trim())
                return
            } else {
                var collectionRef = db.collection("SERIES")
                // Prefix match: the upper bound of text plus a very high code point admits every
                // name that starts with text. For example, "Ba" matches "Batman" but not "batman",
                // since the comparison is case-sensitive.
                if (filtro.equals("Busqueda 1")) {
                    // FIREBASE BUSQUEDA DE PROGRESION -------------------//
                    query = collectionRef
                        .orderBy("NOMBRE")
                        .whereGreaterThanOrEqualTo("NOMBRE", text)
                        .whereLessThanOrEqualTo("NOMBRE", text + "\uf8ff")
                        .limit(33)

                    // Si hay un último documento visible, comenzar desde allí
                    if (lastVisiblese != null) {
                        query = query.startAfter(lastVisiblese!!)
                    }

                    query.get()
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                progressbar!!.visibility = View.GONE
                                listaitems = ArrayList()
                                // Actualizar el último documento visible para la paginación
                                if (task.result.size() > 0) {
                                    // Only successful tasks are handled, so a failed query leaves
                                    // both the grid and the cursor unchanged.
                                    lastVisiblese = task.result.documents[task.result.size() - 1]
                                }

                                for (document in task.result) {
                                    loading = false
                                    val p = PeliculaOBJ()
                                    p.setNombre(document.data["NOMBRE"].toString())
                                    p.setImagenPortada(document.data["IMG"].toString())
                                    p.setTipo("SERIE")
                                    p.setCategoria(document.data["CATEGORIA"].toString())
                                    p.setFecha(document.data["FECHAR"].toString())
                                    p.setId(document.id)

                                    // After the loop this holds the last name on the page, which
                                    // becomes the category query's lower bound.
                                    nombreultimo = document.data["NOMBRE"].toString()
                                    listaitems?.add(p)
                                }

                                // Unlike the listing, a search that finds the shimmer or no
                                // adapter always builds a new adapter, which is why callers clear
                                // the grid first.
                                if (gridview!!.adapter == null || gridview!!.adapter is ShimmerAdapterGrid) {
                                    // Crear el adaptador y establecerlo en el GridView
                                    adaptadorcatalogo = GCatalogoConsultas(applicationContext, listaitems, this)
                                    gridview!!.adapter = adaptadorcatalogo
                                } else {
                                    // Usar el adaptador existente
                                    adaptadorcatalogo = gridview!!.adapter as GCatalogoConsultas
                                    adaptadorcatalogo.refillItems(listaitems)
                                }
                            }
                        }
                    // Ends here so the later filtro checks are skipped; the other modes are also
                    // mutually exclusive by value.
                    return
                }
                // Same prefix range as the first mode, expressed as startAt and endAt cursors on
                // the NOMBRE ordering.
                if (filtro.equals("Busqueda 2")) {
                    // FIREBASE BUSQUEDA DE PROGRESION -------------------//
                    query = collectionRef
                        .orderBy("NOMBRE")
                        .startAt(text)
                        .endAt(text + "\uf8ff")
                        .limit(33)

                    // Si hay un último documento visible, comenzar desde allí
                    if (lastVisiblese != null) {
                        query = query.startAfter(lastVisiblese!!)
                    }

                    query.get()
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                progressbar!!.visibility = View.GONE
                                listaitems = ArrayList()
                                // Actualizar el último documento visible para la paginación
                                if (task.result.size() > 0) {
                                    lastVisiblese = task.result.documents[task.result.size() - 1]
                                }

                                for (document in task.result) {
                                    loading = false
                                    val p = PeliculaOBJ()
                                    p.setNombre(document.data["NOMBRE"].toString())
                                    p.setImagenPortada(document.data["IMG"].toString())
                                    p.setTipo("SERIE")
                                    p.setCategoria(document.data["CATEGORIA"].toString())
                                    p.setFecha(document.data["FECHAR"].toString())
                                    p.setId(document.id)

                                    nombreultimo = document.data["NOMBRE"].toString()
                                    listaitems?.add(p)
                                }

                                if (gridview!!.adapter == null || gridview!!.adapter is ShimmerAdapterGrid) {
                                    // Crear el adaptador y establecerlo en el GridView
                                    adaptadorcatalogo = GCatalogoConsultas(applicationContext, listaitems, this)
                                    gridview!!.adapter = adaptadorcatalogo
                                } else {
                                    // Usar el adaptador existente
                                    adaptadorcatalogo = gridview!!.adapter as GCatalogoConsultas
                                    adaptadorcatalogo.refillItems(listaitems)
                                }
                            }
                        }
                }
                // Matches only documents whose NOMBRES array holds exactly the typed text as an
                // element, not a prefix of one.
                if (filtro.equals("Busqueda 3")) {
                    // FIREBASE BUSQUEDA DE PROGRESION -------------------//
                    query = collectionRef
                        .whereArrayContains("NOMBRES", text)
                        .limit(33)

                    // Si hay un último documento visible, comenzar desde allí
                    if (lastVisiblese != null) {
                        query = query.startAfter(lastVisiblese!!)
                    }

                    query.get()
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                progressbar!!.visibility = View.GONE
                                listaitems = ArrayList()
                                // Actualizar el último documento visible para la paginación
                                if (task.result.size() > 0) {
                                    lastVisiblese = task.result.documents[task.result.size() - 1]
                                }

                                for (document in task.result) {
                                    loading = false
                                    val p = PeliculaOBJ()
                                    p.setNombre(document.data["NOMBRE"].toString())
                                    p.setImagenPortada(document.data["IMG"].toString())
                                    p.setTipo("SERIE")
                                    p.setCategoria(document.data["CATEGORIA"].toString())
                                    p.setFecha(document.data["FECHAR"].toString())
                                    p.setId(document.id)

                                    nombreultimo = document.data["NOMBRE"].toString()
                                    listaitems?.add(p)
                                }

                                // Like the other search branches, this one replaces the shimmer
                                // placeholder instead of casting it.
                                if (gridview!!.adapter == null || gridview!!.adapter is ShimmerAdapterGrid) {
                                    adaptadorcatalogo = GCatalogoConsultas(applicationContext, listaitems, this)
                                    gridview!!.adapter = adaptadorcatalogo
                                } else {
                                    // Usar el adaptador existente
                                    adaptadorcatalogo = gridview!!.adapter as GCatalogoConsultas
                                    adaptadorcatalogo.refillItems(listaitems)
                                }
                            }
                        }
                }
            }
        } catch (e: java.lang.Exception) {
            // Catches only exceptions thrown while building or sending the query; errors in the
            // asynchronous result are not routed here.
            Toast.makeText(applicationContext, "¡Error al consultar !$e", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Loads one page of series in a category. The "CATEGORIAS" entry falls back to the full
     * listing, the API gets a single request, and Firestore pages by name from nombreultimo.
     */
    fun searchmoviecate(categoria: String) {
        if (categoria.equals("CATEGORIAS")) {
            TodasPeliculas()
        } else {
            if (origen!!.trim { it <= ' ' }.equals("API")) {
                // Sends the category name as the API search field, always from offset 0.
                busquedaApi("BUSQUEDACATEGORIA_S", categoria)
                return
            } else {
                try {
                    // The inequality on NOMBRE orders results by name, so moving nombreultimo to
                    // the last name read yields the next page. For example, a page ending at
                    // "Dark" makes the next request ask for names after "Dark".
                    db.collection("SERIES")
                        .whereEqualTo("CATEGORIA", categoria)
                        .whereGreaterThan("NOMBRE", nombreultimo)
                        .limit(33)
                        .get()
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                progressbar!!.visibility = View.GONE
                                listaitems = ArrayList()
                                for (document in task.result) {
                                    loading = false
                                    val p = PeliculaOBJ()
                                    p.setNombre(document.data["NOMBRE"].toString())
                                    p.setImagenPortada(document.data["IMG"].toString())
                                    p.setTipo("SERIE")
                                    p.setCategoria(document.data["CATEGORIA"].toString())
                                    p.setFecha(document.data["FECHAR"].toString())
                                    p.setId(document.id)

                                    // Guardar el último nombre para la paginación
                                    if (i < task.result.size()) {
                                        // Left unchanged on an empty page, so scrolling again
                                        // repeats the same request.
                                        nombreultimo = document.data["NOMBRE"].toString()
                                    }
                                    listaitems?.add(p)
                                }

                                // A shimmer placeholder or empty grid gets a new adapter; an
                                // existing catalog adapter is refilled with this page.
                                if (gridview!!.adapter != null && gridview!!.adapter !is ShimmerAdapterGrid) {
                                    adaptadorcatalogo = gridview!!.adapter as GCatalogoConsultas
                                    adaptadorcatalogo.refillItems(listaitems)
                                } else {
                                    adaptadorcatalogo =
                                        GCatalogoConsultas(applicationContext, listaitems, this)
                                    gridview!!.adapter = adaptadorcatalogo
                                }
                            }
                        }
                } catch (e: Exception) {
                    Toast.makeText(applicationContext, "¡Error al consultar !$e", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // API SERIES

    private fun consultarrecientes(offset: Int) {
        // Requests one page of the unfiltered series listing from the API at the given offset; the
        // result is parsed by procesarRespuesta.
        apiClient.consultarRecientes("TODOSERIES", offset, "s") { response, error ->
            runOnUiThread {
                if (error != null) {
                    Toast.makeText(applicationContext, "Error: $error", Toast.LENGTH_SHORT).show()
                    // On failure the activity switches to Firestore for the rest of its life and
                    // loads the listing from there, using the Firestore cursors as they stand.
                    origen = "FIREBASE"
                    TodasPeliculasFirebase()
                } else if (response != null) {
                    procesarRespuesta(response)
                }
            }
        }
    }

    private fun busquedaApi(accion: String, campo: String) {
        // API search or category request; unlike consultarrecientes, an error only shows a Toast
        // and keeps the API as the source.
        apiClient.consultarRecientes(accion, 0, campo) { response, error ->
            runOnUiThread {
                if (error != null) {
                    Toast.makeText(applicationContext, "Error: $error", Toast.LENGTH_SHORT).show()
                } else if (response != null) {
                    procesarRespuesta(response)
                }
            }
        }
    }

    /**
     * Turns the API's JSON array into PeliculaOBJ items and shows them, reusing the existing
     * catalog adapter for the listing and always creating a new one for searches.
     */
    private fun procesarRespuesta(response: String) {
        try {
            // Cleared before parsing, so a malformed response still allows the next scroll to
            // request a page.
            loading = false
            // A parsed response marks the API as the source again, even after an earlier fallback
            // to Firestore.
            origen = "API"
            val items = ArrayList<PeliculaOBJ>()
            val jsonArray = JSONArray(response)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val p = PeliculaOBJ()
                // getString throws for a missing field, which aborts the whole response in the
                // catch below and leaves the grid unchanged.
                p.setNombre(jsonObject.getString("nombre"))
                p.setImagenPortada(jsonObject.getString("img"))
                p.setFecha(jsonObject.getString("fecha"))
                p.setTipo(jsonObject.getString("tipo"))
                p.setCategoria(jsonObject.getString("categoria"))
                p.setId(jsonObject.getString("id"))
                // These two fields are optional and default to an empty string and "x" when
                // absent.
                p.setNuevo(jsonObject.optString("nuevatemporada", ""))
                p.setEstadoe(jsonObject.optString("estadoserie", "x"))
                items.add(p)
            }
            progressbar!!.visibility = View.GONE
            val text = editsearch!!.text.toString().trim { it <= ' ' }
            // With no search text the response is a listing page or category result, so an
            // existing catalog adapter is refilled; an empty array passes an empty list.
            if (text.isEmpty()) {
                if (gridview!!.adapter != null && gridview!!.adapter !is ShimmerAdapterGrid) {
                    adaptadorcatalogo = gridview!!.adapter as GCatalogoConsultas
                    adaptadorcatalogo.refillItems(items)
                } else {
                    adaptadorcatalogo = GCatalogoConsultas(applicationContext, items, this)
                    gridview!!.adapter = adaptadorcatalogo
                }
            } else {
                // A search response always gets a new adapter, discarding whatever the grid showed
                // before.
                adaptadorcatalogo = GCatalogoConsultas(applicationContext, items, this)
                gridview!!.adapter = adaptadorcatalogo
            }
        } catch (e: java.lang.Exception) {
            // Parse errors are only printed, so the progress bar stays visible if the exception
            // came before it was hidden.
            e.printStackTrace()
        }
    }
}
