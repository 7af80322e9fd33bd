/*
 * Shows the detail screen for one series and pages its episodes into a list. On create it reads
 * the series document from the Firestore "SERIES" collection, fills the header views, and puts the
 * document's seasons into a spinner. Picking a season resets the shared paging state (isLoading,
 * isLastPage, offset, lastVisible), installs a fresh RListaSerie3 adapter and loads the first
 * page. Pages come either from ApiClient by offset or from a Firestore subcollection named after
 * the season by cursor, chosen by the "ORIGENCAPITULOS" preference. The favourites button keeps
 * the series in a Gson-encoded list in the "favoritos" preferences, and its starting state is read
 * from that same list.
 */
package com.welnora.allinuno.cinema

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnora.allinuno.Adaptadores.RListaSerie
import com.welnora.allinuno.Adaptadores.RListaSerie3
import com.welnora.allinuno.Clases.PeliculaOBJ
import com.welnora.allinuno.Clases.Servers
import com.welnora.allinuno.R
import com.welnora.allinuno.generarlinks
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONObject

/**
 * Only the season spinner and the scroll listener ask for more episodes, and both go through
 * loadNextItems or consultarCapitulos, which share the paging flags declared below.
 */
class SerieDetalle : AppCompatActivity() {
    /**
     * Filled by CargarMovie once the series document arrives; until then it is an empty
     * PeliculaOBJ. It is the object that is added to or removed from favourites, and its name
     * prefixes each episode's second title.
     */
    internal var serie = PeliculaOBJ()
    lateinit var bottomSheet: ModalServers
    internal lateinit var tvermas: TextView
    internal lateinit var tdetallemovie: TextView
    var db = FirebaseFirestore.getInstance()
    /**
     * Taken from the "id" intent extra; toString on a missing extra yields the text "null", which
     * is then used as the Firestore document id.
     */
    var idmovie = ""
    var titulopelicula = ""
    var detallepelicula = ""
    private lateinit var testadoemision: TextView
    /**
     * True while this series is in the saved favourites list; set by consultarFavorito at start
     * and flipped by each tap on tmilista.
     */
    var estadofavorito = false
    private lateinit var imageportada: ImageView
    private lateinit var bcompartir: TextView
    private lateinit var tserievistas: TextView
    private lateinit var tserienolike: TextView
    private lateinit var tserielike: TextView
    private lateinit var tseriecalificacion: TextView
    private lateinit var mAdView: AdView
    /**
     * titulo, detalle and imagen are handed to generarlinks when sharing, so they stay empty until
     * the series document has loaded.
     */
    var titulo = ""
    var detalle = ""
    var imagen=""
    private lateinit var btcomentar: TextView
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var tcategoria: TextView
    /**
     * "API" selects ApiClient paging, and any other value selects Firestore; it falls back to
     * "FIREBASE" after an API error.
     */
    private lateinit var origen: String
    private lateinit var progressBar: ProgressBar
    private lateinit var spinner: Spinner
    private lateinit var imagebanner: ImageView
    private lateinit var tmilista: TextView
    private lateinit var toolbar: Toolbar
    private lateinit var recicler: RecyclerView
    var currentUser = FirebaseAuth.getInstance().currentUser
    private lateinit var adaptador: RListaSerie
    /**
     * Replaced on every season selection, so its identity marks which season a Firestore page was
     * requested for.
     */
    private lateinit var adaptador2: RListaSerie3
    /**
     * Firestore cursor holding the last document of the previous page; null means the next query
     * starts at the first document of the season.
     */
    private var lastVisible: DocumentSnapshot? = null
    /**
     * Set once a page comes back shorter than the page size, or empty, and cleared only by a new
     * season selection.
     */
    private var isLastPage = false
    /**
     * Set while a request is in flight so the scroll listener does not start a second one.
     */
    private var isLoading = false
    /**
     * Firestore page size; a snapshot with fewer documents than this ends paging for the season.
     */
    private val itemsPerPage = 10
    private var tnombremovie: TextView? = null
    private var tfechaestreno: TextView? = null
    private var categorias: LinearLayout? = null
    private var ttemporadas: TextView? = null
    private var gridcapitulos: GridView? = null
    private val apiClient = ApiClient()
    /**
     * API paging position; it starts at 0 for each season and advances by limite before each
     * further request.
     */
    private var offset = 0
    /**
     * API page size: a response with fewer entries ends paging, and the list must hold at least
     * this many rows before scrolling asks for more.
     */
    private var limite = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_serie_detalle)

        // Mode 0 is MODE_PRIVATE; "FIREBASE" is the default when the preference was never written.
        sharedPreferences=getSharedPreferences("app",0)
        origen= sharedPreferences.getString("ORIGENCAPITULOS","FIREBASE").toString()

        mAdView = findViewById(R.id.adViews);
        // The banner ad loads on its own, independent of the series data.
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        categorias = findViewById(R.id.lycategorias)
        testadoemision=findViewById(R.id.testadoemision)
        idmovie = intent.getStringExtra("id").toString()
        imagebanner = findViewById(R.id.imgicono)
        tseriecalificacion = findViewById(R.id.tseriecalificacion)
        tserielike = findViewById(R.id.tserielike)
        tserienolike = findViewById(R.id.tserienolike)
        tserievistas = findViewById(R.id.tserievistas)
        btcomentar = findViewById(R.id.btncomentar)
        tvermas = findViewById(R.id.vermas)
        bcompartir = findViewById(R.id.bcompartir)
        imageportada = findViewById(R.id.imagen2)
        ttemporadas = findViewById(R.id.ttemporadas)
        tmilista = findViewById(R.id.tmilista)
        tnombremovie = findViewById(R.id.tnombremovie)
        tfechaestreno = findViewById(R.id.tfechaestreno)
        tcategoria = findViewById(R.id.tcategoria)
        tdetallemovie = findViewById(R.id.tdetallemovie)

        progressBar = findViewById(R.id.progressBar);


        recicler = findViewById(R.id.recicler);
        // Vertical list; the scroll listener below relies on this being a LinearLayoutManager.
        recicler.setLayoutManager(LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false));

        // Asks for the next page when the last loaded row comes into view.
        recicler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // childCount is the number of rows currently laid out on screen, so visible rows
                // plus the first visible position reach the total only at the bottom of the list.
                val currentItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                if(origen== "API") {
                    if (!isLoading && !isLastPage) {
                        // Example: 6 rows on screen, first visible at 4, total 10 gives 10 >= 10
                        // with total >= limite, so a load starts and offset goes from 0 to 10.
                        if (currentItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= limite) {
                            isLoading = true
                            // Offset is advanced before the call so the request asks for the page
                            // after the rows already shown.
                            offset += limite
                            consultarCapitulos(
                                idmovie,
                                spinner.getSelectedItem().toString(),
                                offset
                            )

                        }
                    }
                }else{


                    if (!isLoading && !isLastPage) {
                        // The Firestore path pages with the lastVisible cursor rather than an
                        // offset; a short season is marked as the last page when it loads.
                        if (currentItemCount + firstVisibleItemPosition == totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount > 0) {
                            // The cursor in lastVisible, left by the previous page, decides where
                            // this next page starts.
                            loadNextItems(spinner.getSelectedItem().toString())
                        }
                    }
                }

            }
        })


        // Toggles the synopsis between four lines and unlimited lines; Integer.MAX_VALUE is the
        // marker for the expanded state.
        tvermas.setOnClickListener(View.OnClickListener {

            if (tdetallemovie.getMaxLines() == Integer.MAX_VALUE) {
                tdetallemovie.setMaxLines(4) // Colapsar el texto
                tvermas.setText("Ver mass...") // Cambiar el texto del botón
            } else {
                tdetallemovie.setMaxLines(Integer.MAX_VALUE) // Expandir el texto
                tvermas.setText("Ver menos") // Cambiar el texto del botón
            }
        })
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The title first comes from the "nombre" extra and is replaced by the document's NOMBRE
        // once CargarMovie succeeds.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true);
        supportActionBar!!.setTitle(intent.getStringExtra("nombre"))

        // The spinner must be bound before CargarMovie, because the load callback sets its
        // adapter.
        spinner = findViewById(R.id.spinner)
        // The request is asynchronous, and its listener runs on the main thread after onCreate, so
        // the selection listener set below is already in place when seasons arrive.
        CargarMovie()

        // Tints the spinner background, including its arrow, white.
        spinner.background.setColorFilter(
            resources.getColor(R.color.white),
            PorterDuff.Mode.SRC_ATOP
        )

        // Setting the season adapter in CargarMovie makes the spinner report its first entry as
        // selected, so the first season loads without a tap.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                (parentView.getChildAt(0) as TextView).setTextColor(Color.WHITE)

                // Clearing all four paging values makes the new season start at its first page on
                // either path, and lets a load start even if one was pending.
                isLoading = false
                lastVisible = null
                isLastPage = false
                offset = 0

                 // A fresh adapter discards the previous season's rows; Firestore pages still in
                 // flight for the old adapter are ignored by the identity check in loadNextItems.
                 adaptador2 = RListaSerie3(applicationContext, this@SerieDetalle, "SERIES")
                recicler.setAdapter(adaptador2)
                // The selected entry's toString is the season name, used as both the Firestore
                // subcollection name and the API temporada argument.
                loadNextItems(spinner.getSelectedItem().toString())
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }


        // Reads the saved list once at start so the button reflects whether this id is already a
        // favourite.
        consultarFavorito()
        bcompartir.setOnClickListener {


            // Any exception from building the share link is swallowed, so a failed share shows
            // nothing.
            try {
                generarlinks(
                    "activity=detalleserie&origen=externo&id=$idmovie",
                    titulo,
                    detalle,
                    imagen,
                    this,
                    this
                )
            } catch (e: Exception) {

            }
        }
        btcomentar.setOnClickListener {
            // Comments open in their own screen, keyed by this series id and the "SERIES" section.
            val intent = Intent(applicationContext, ComentariosMovie::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("id", idmovie)
            intent.putExtra("seccion", "SERIES")
            startActivity(intent)
        }


        // Each tap reads the stored list, changes it and writes the whole list back, so the
        // preference always holds the full set.
        tmilista.setOnClickListener {

            if (estadofavorito) {
                estadofavorito = false

                // Establecer la imagen en la parte superior del botón
                tmilista.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.baseline_favorite_border_24_server_nok,
                    0,
                    0
                )

                // Crear una lista mutable a partir de la lista cargada
                val listaFavoritos = cargarFavoritos()?.toMutableList() ?: mutableListOf()

                // Eliminar el elemento si ya existe en la lista
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // removeIf runs only on API 24 (N) and up; it drops every entry whose id
                    // equals this series id.
                    listaFavoritos.removeIf { it.id == serie.id }
                }

                // Guardar la lista actualizada
                guardarFavoritos(listaFavoritos)

                tmilista.setText("FAVORITOS")
            } else {
                // The current serie object is appended as it stands at tap time, including
                // whatever fields CargarMovie has filled so far.
                estadofavorito = true

                // Establecer la imagen en la parte superior del botón
                tmilista.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.baseline_favorite_24_serverok,
                    0,
                    0
                )

                // Crear una lista mutable a partir de la lista cargada
                val listaFavoritos = cargarFavoritos()?.toMutableList() ?: mutableListOf()

                // Agregar el elemento a la lista

                listaFavoritos.add(serie)

                // Guardar la lista actualizada
                guardarFavoritos(listaFavoritos)

                tmilista.setText("GUARDADO")
            }
        }


    }

    /**
     * Serializes the whole list to one JSON string under "lista_favoritoss", overwriting the
     * previous value; apply writes in the background.
     */
    private fun guardarFavoritos(listaFavoritos: List<PeliculaOBJ>) {
        val sharedPreferences =
            getSharedPreferences("favoritos", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        val gson = Gson()
        val json = gson.toJson(listaFavoritos)

        editor.putString("lista_favoritoss", json)
        editor.apply()
    }

    /**
     * Reverse of guardarFavoritos; the TypeToken supplies the element type that erased generics
     * would lose, and a missing key gives an empty list.
     */
    private fun cargarFavoritos(): List<PeliculaOBJ> {
        val sharedPreferences =
            getSharedPreferences("favoritos", Context.MODE_PRIVATE)

        val gson = Gson()
        val json = sharedPreferences.getString("lista_favoritoss", null)
        val type = object : TypeToken<List<PeliculaOBJ>>() {}.type

        return if (json != null) {
            gson.fromJson(json, type)
        } else {
            mutableListOf() // Retorna una lista vacía si no hay datos guardados
        }
    }

    /**
     * Compares against idmovie from the intent rather than serie.id, because the series document
     * has not loaded when this runs from onCreate.
     */
    fun consultarFavorito() {

        val sharedPreferences =
            getSharedPreferences("favoritos", Context.MODE_PRIVATE)

        val gson = Gson()
        val json = sharedPreferences.getString("lista_favoritoss", null)
        val type = object : TypeToken<List<PeliculaOBJ>>() {}.type


        // Gson returns null for a null JSON string, which is why the result is nullable here.
        val cargarfavoritos: List<PeliculaOBJ>? = gson.fromJson(json, type)

        if (cargarfavoritos != null) {
            for (m in cargarfavoritos) {
                if (m.id == idmovie) {
                    estadofavorito = true
                    tmilista.setText("GUARDADO")
                    tmilista.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.baseline_favorite_24_serverok,
                        0,
                        0
                    )
                    // The first matching id settles the state; later entries are not examined.
                    return
                }
            }
        }

        // Reached when nothing is saved or no entry matches, leaving the button in its unsaved
        // look.
        estadofavorito = false
        tmilista.setText("FAVORITOS")
        tmilista.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.baseline_favorite_border_24_server_nok,
            0,
            0
        )
    }

    fun getSpannableText(text: String, maxLines: Int, textView: TextView) {
        val spannableText = SpannableStringBuilder(text)
        val layout = textView.layout
        val lineCount = layout?.lineCount ?: 0
        val lineEnd = layout?.getLineStart(lineCount - 1) ?: 0

        Toast.makeText(applicationContext," 1 - "+lineCount,Toast.LENGTH_SHORT).show()
        Toast.makeText(applicationContext," 1 - "+lineEnd,Toast.LENGTH_SHORT).show()

        if (lineCount > maxLines) {
            val startIndex = lineEnd
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Toast.makeText(applicationContext," expandiendo - "+startIndex,Toast.LENGTH_SHORT).show()
                    textView.maxLines = Int.MAX_VALUE
                    textView.text = text
                    textView.movementMethod = null
                }
            }

            spannableText.append("... Ver más", clickableSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableText.insert(lineEnd, "\n")
            textView.text = spannableText
            textView.movementMethod = null
        } else {
            textView.text = text
        }
    }


    /**
     * Fills the header, rating, views, categories, images and season spinner from a single read of
     * the series document.
     */
    fun CargarMovie() {

        try {

            // The document id is the one passed in the intent, inside the "SERIES" collection.
            val docRef = db.collection("SERIES").document(idmovie)
            docRef.get().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val document = task.result
                    if (document.exists()) {

                        val data = document.data as Map<String, *>
                        supportActionBar!!.setTitle(data.get("NOMBRE").toString())
                        // serie gets the fields needed later for favourites and episode titles,
                        // tagged "SERIE".
                        serie.setNombre(data.get("NOMBRE").toString())
                        serie.setDetalle(data.get("DETALLE").toString())
                        serie.imagenPortada = data.get("IMG").toString()
                        serie.imagenBanner2 = data.get("IMAGEN2").toString()
                        serie.imagenBanner = data.get("IMAGEN").toString()
                        serie.id = document.id
                        serie.setFecha(data.get("FECHAR").toString())
                        serie.adicional = "SERIE"
                         // Copies kept for the share link.
                         titulo = data.get("NOMBRE").toString()
                         detalle = data.get("DETALLE").toString()
                         imagen = data.get("IMG").toString()
                        tnombremovie!!.text = data.get("NOMBRE").toString()
                        tfechaestreno!!.text = data.get("FECHAR").toString()
                        tcategoria!!.text = data.get("CATEGORIA").toString()
                        tdetallemovie!!.text = (data.get("DETALLE").toString())

                        // Only the value "E" changes the status label; any other value, or none,
                        // keeps the layout default.
                        if(data.get("ESTADOSERIE")!=null){
                            if (data.get("ESTADOSERIE").toString()=="E"){
                                testadoemision.text="  EMISION  "
                                testadoemision.setBackgroundResource(R.drawable.borderredondoverde)
                            }
                        }

                        // An empty OBSERVACION keeps the note hidden.
                        if (data.get("OBSERVACION")!= null && data.get("OBSERVACION").toString().isNotEmpty()){
                            tserienolike.visibility=View.VISIBLE
                            tserienolike.text = data.get("OBSERVACION").toString()
                        }
                        if (data.get("CALIFICACION")!= null ){
                            tseriecalificacion.visibility=View.VISIBLE
                            // Example: CALIFICACION 45 and NCALIFICACION 10 give 4.50. If either
                            // is zero or absent, the view is shown but keeps its layout text; the
                            // format follows the default locale, so the separator may be a comma.
                            val likes = document.getDouble("CALIFICACION") ?: 0.0
                            val dislikes = document.getDouble("NCALIFICACION") ?: 0.0

                            if (likes>0 && dislikes>0){
                                var porcentaje=( likes.toDouble() / dislikes)
                                tseriecalificacion.text=String.format("%.2f",porcentaje)
                            }
                        }
                        if (data.get("VISTAS")!= null ){
                            tserievistas.visibility=View.VISIBLE
                            // Example: 1234567 divided by 1,000,000 is shown as "1.23M", 45600 as
                            // "45.60K" and 999 unchanged. Dividing by a power of ten always ends,
                            // so the exact BigDecimal division cannot fail, and DecimalFormat
                            // rounds half-even with locale symbols.
                            val reproducciones = data.get("VISTAS").toString().toInt()
                            var contando=reproducciones.toString()
                            if(reproducciones>999) {
                                contando = if (reproducciones > 999999) {
                                    val playbackCountBigDecimal = BigDecimal.valueOf(reproducciones.toLong())
                                    val divisor = BigDecimal.valueOf(1000000)

                                    // Dividir y obtener el resultado con dos decimales
                                    val wantedPlaybackCountBigDecimal = playbackCountBigDecimal.divide(divisor)
                                    val decimalFormat = DecimalFormat("0.00")
                                    decimalFormat.format(wantedPlaybackCountBigDecimal)+"M"
                                } else {
                                    val playbackCountBigDecimal = BigDecimal.valueOf(reproducciones.toLong())
                                    val divisor = BigDecimal.valueOf(1000)

                                    // Dividir y obtener el resultado con dos decimales
                                    val wantedPlaybackCountBigDecimal = playbackCountBigDecimal.divide(divisor)
                                    val decimalFormat = DecimalFormat("0.00")
                                    decimalFormat.format(wantedPlaybackCountBigDecimal)+"K"
                                }
                            }
                            tserievistas.text = contando
                        }
                        // The line count is only known after layout, so the check waits for the
                        // next layout pass and then removes itself so it runs once.
                        tdetallemovie.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                if (tdetallemovie.lineCount > 4) {
                                    // El texto tiene más de 4 líneas, así que mostramos el botón
                                    tvermas.visibility = View.VISIBLE
                                } else {
                                    // El texto tiene 4 líneas o menos, así que ocultamos el botón
                                    tvermas.visibility = View.GONE
                                }

                                // Remover el listener después de su uso para evitar llamadas repetidas
                                tdetallemovie.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })
                        titulopelicula = data.get("NOMBRE").toString()

                        // TEMPORADAS is cast to a list, and its size is the season count shown
                        // below.
                        val numerotemporadas= document.get("TEMPORADAS") as List<*>
                        var ntemporadas=numerotemporadas.size


                        if(data.get("CATEGORIAS")!=null){
                            val listaCategorias = data.get("CATEGORIAS") as List<*>
                            for (categoria in listaCategorias) {
                                // One chip per category entry; padding and margin are raw pixels
                                // while the text size is 9 dp.
                                val textView = TextView(applicationContext)

                                // Establecer el texto del TextView con el nombre de la categoría
                                textView.text = categoria.toString()

                                // Establecer el fondo del TextView
                                textView.setBackgroundResource(R.drawable.bordeblancoredondo)

                                // Establecer el tamaño de texto u otros atributos si es necesario
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
                                textView.setTextColor(resources.getColor(android.R.color.white))
                                textView.setPadding(28, 8, 28, 8)
                                val params = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, // Ancho del TextView
                                    LinearLayout.LayoutParams.WRAP_CONTENT  // Alto del TextView
                                )
                                params.setMargins(0, 0, 10, 0) // (izquierda, arriba, derecha, abajo)
                                textView.layoutParams = params
                                // Agregar el TextView al LinearLayout de categorías
                                categorias!!.addView(textView)
                            }
                        }


                        ttemporadas!!.text = "$ntemporadas Temporadas"

                        val imagenx = data.get("IMAGEN").toString()
                        // Glide loads the banner and cover asynchronously into their views.
                        DownloadImage(imagenx, imagebanner)
                        val timagen = data.get("IMG").toString()
                        DownloadImage(timagen, imageportada)

                        val aTemporadas = data.get("TEMPORADAS") as List<*>


                        // The season entries become the spinner items, and their toString values
                        // are the season names used for loading.
                        val adapterx = ArrayAdapter(applicationContext, android.R.layout.simple_dropdown_item_1line, aTemporadas)
                        spinner.adapter = adapterx

                    }
                }
            }


        } catch (e: Exception) {
            // Only exceptions raised while starting the request reach this handler; the listener
            // runs later.
            Snackbar.make(findViewById(android.R.id.content), "Error Cargar Movie: " + e, Snackbar.LENGTH_LONG)
                .show()
        }
    }





    override fun onSupportNavigateUp(): Boolean {
        // Delegates to the activity's back handling, which closes the screen.
        onBackPressed()
        return false
    }

    private fun DownloadImage(ImageURL: String, imagen: ImageView) {
        // Glide is tied to this activity, so loads follow its lifecycle.
        Glide.with(this@SerieDetalle).load(ImageURL).into(imagen)
    }




    // Función para cargar más datos
    private fun loadNextItems(temporada: String) {
        // The API path requests the page at the current offset; the scroll listener has already
        // advanced it.
        if(origen== "API"){
            isLoading = true
            consultarCapitulos(idmovie,temporada,offset)

        }else{
            isLoading = true

            // Episodes are the documents of a subcollection named after the season, read ten at a
            // time.
            val query = db.collection("SERIES").document(idmovie).collection(temporada)
                .limit(itemsPerPage.toLong())

            // startAfter resumes right after the last document of the previous page.
            val nextQuery = if (lastVisible != null) {
                query.startAfter(lastVisible!!)
            } else {
                query
            }

            // Captured so a reply can be matched to the adapter that was current when the request
            // left.
            val adaptadorPedido = adaptador2
            nextQuery.get().addOnSuccessListener { querySnapshot ->
                // A page for a season that has since been replaced is dropped.
                if (adaptadorPedido !== adaptador2) return@addOnSuccessListener
                // An empty snapshot means the season has no more documents.
                if (!querySnapshot.isEmpty) {
                    progressBar.visibility = View.VISIBLE
                    // The cursor is taken before any filtering, so a PARAMETROS document at the
                    // end of a page is still passed over next time.
                    lastVisible = querySnapshot.documents[querySnapshot.size() - 1]
                    val newItems = ArrayList<PeliculaOBJ>()
                    for (d in querySnapshot) {
                        val idd = d.id
                        // PARAMETROS is not an episode; skipping it can leave a page with fewer
                        // rows than documents.
                        if (idd=="PARAMETROS"){
                            continue
                        }
                        val peliculaOBJ = PeliculaOBJ()
                        peliculaOBJ.idCapitulo=d.id
                        peliculaOBJ.nombre=(d.data.get("NOMBRE").toString())
                        // Example: series "Show", season "T1", episode "Ep 1" gives "Show - T1 -
                        // Ep 1".
                        peliculaOBJ.setTitulo2(serie.nombre+" - "+temporada+" - " +d.data.get("NOMBRE"))
                        peliculaOBJ.setTitulo(tnombremovie!!.text.toString().trim { it <= ' ' })
                        peliculaOBJ.setDetalle((d.data.get("DETALLE").toString()))
                        peliculaOBJ.imagenBanner = (d.data.get("IMG").toString())
                        peliculaOBJ.url = (d.data.get("URL").toString())
                        peliculaOBJ.idSerie=(idmovie)
                        peliculaOBJ.temporada=(temporada)
                        peliculaOBJ.adicional="SERIE"
                        peliculaOBJ.tipo="SERIES"
                        // Each server map of name to URL becomes a list of Servers stored under a
                        // language key: LATINO here, then CASTELLANO, SUBTITULADO and JAPONES.
                        if (d.data.get("SERVIDORES")!=null) {
                            val servidoresMap = d.data.get("SERVIDORES") as Map<String, String>?
                            val lServers = java.util.ArrayList<Servers>()
                            for ((key, value1) in servidoresMap!!) {
                                val value = value1
                                val s=Servers()
                                s.nombre = key
                                s.url=value
                                s.idPelicula=d.id
                                lServers.add(s)
                            }
                            peliculaOBJ.servidoresPorIdioma["LATINO"] = lServers
                        }
                        if (d.data.get("SERVERCASTELLANO")!=null) {
                            val servidoresMap = d.data.get("SERVERCASTELLANO") as Map<String, String>?
                            val lServers = java.util.ArrayList<Servers>()
                            for ((key, value1) in servidoresMap!!) {
                                val value = value1
                                val s=Servers()
                                s.nombre = key
                                s.url=value
                                s.idPelicula=d.id
                                lServers.add(s)
                            }
                            peliculaOBJ.servidoresPorIdioma["CASTELLANO"] = lServers
                        }
                        if (d.data.get("SERVERSUB")!=null) {
                            val servidoresMap = d.data.get("SERVERSUB") as Map<String, String>?
                            val lServers = java.util.ArrayList<Servers>()
                            for ((key, value1) in servidoresMap!!) {
                                val value = value1
                                val s=Servers()
                                s.nombre = key
                                s.url=value
                                s.idPelicula=d.id
                                lServers.add(s)
                            }
                            peliculaOBJ.servidoresPorIdioma["SUBTITULADO"] = lServers
                        }
                        if (d.data.get("SERVERJAP")!=null) {
                            val servidoresMap = d.data.get("SERVERJAP") as Map<String, String>?
                            val lServers = java.util.ArrayList<Servers>()
                            for ((key, value1) in servidoresMap!!) {
                                val value = value1
                                val s=Servers()
                                s.nombre = key
                                s.url=value
                                s.idPelicula=d.id
                                lServers.add(s)
                            }
                            peliculaOBJ.servidoresPorIdioma["JAPONES"] = lServers
                        }
                        if (d.getTimestamp("FECHA")!=null){
                            val fechaactual = Date()
                            var fechapublicacion = d.getTimestamp("FECHA")
                            val timestamp = fechapublicacion!!.toDate()
                            val time = timestamp.time
                            // Whole days since FECHA, rounded down: published 36 hours ago gives
                            // 1, marked new "S"; 50 hours ago gives 2, marked "N".
                            val calcularfechas = Math.floor((fechaactual.time - time).toDouble() / (24 * 60 * 60 * 1000)).toInt()
                            if (calcularfechas<2) {
                                peliculaOBJ.nuevo="S"
                            }
                            else
                            {
                                peliculaOBJ.nuevo="N"
                            }
                        }else{
                            peliculaOBJ.nuevo="N"
                        }
                        newItems.add(peliculaOBJ)
                    }
                    // Rows are appended, so earlier pages stay in the list.
                    adaptador2.addAll(newItems)
                    progressBar.visibility = View.GONE
                    isLoading = false
                    // Counted on the raw snapshot, including any PARAMETROS document: 7 documents
                    // against a page size of 10 ends paging.
                    if (querySnapshot.size() < itemsPerPage) {
                        isLastPage = true
                    }
                } else {
                    isLastPage = true
                }
            }
                .addOnFailureListener {
                    // Clearing the flag lets a later scroll retry the same page, since the cursor
                    // was not moved.
                    isLoading = false
                    Toast.makeText(applicationContext, "Error: $it", Toast.LENGTH_SHORT).show()
                }
        }
    }








    /**
     * The "SERIE" type is passed through to ApiClient; the callback is moved onto the UI thread
     * before any view or paging state is touched.
     */
    private fun consultarCapitulos(idserie: String, temporada: String, offset: Int) {
        apiClient.consultarCapitulos(idserie, temporada,offset,"SERIE") { response, error ->
            runOnUiThread {
                if (error != null) {
                    Toast.makeText(this, "Error: $error", Toast.LENGTH_SHORT).show()
                    // After an API error, later loads on this screen take the Firestore path.
                    origen="FIREBASE"
                    isLoading = false
                } else if (response != null) {
                    procesarRespuesta(response)
                }
            }
        }
    }

    /**
     * Expects a JSON array of episode objects. A missing idcapitulo, nombre, temporada or img key
     * throws, which drops the whole page in the catch at the end without clearing isLoading.
     */
    private fun procesarRespuesta(response: String) {
        try {
            val lista = ArrayList<PeliculaOBJ>()
            val jsonArray = JSONArray(response)
            for (i in 0 until jsonArray.length()) {
                val jsonMovie = jsonArray.getJSONObject(i)
                val peliculaOBJ = PeliculaOBJ()
                peliculaOBJ.idCapitulo=(jsonMovie.getString("idcapitulo"))
                peliculaOBJ.nombre=(jsonMovie.getString("nombre"))
                // Example: series "Show", temporada "2" and nombre "Ep 3" give "Show - 2-Ep 3".
                peliculaOBJ.setTitulo2(serie.nombre+" - "+jsonMovie.getString("temporada")+"-"+jsonMovie.getString("nombre"))
                peliculaOBJ.setTitulo(tnombremovie!!.text.toString().trim { it <= ' ' })
                // A JSON null can come back from optString as the text "null", which is turned
                // into an empty detail.
                peliculaOBJ.detalle=jsonMovie.optString("detalle","")?.takeIf { it != "null" }?:""
                peliculaOBJ.imagenBanner=jsonMovie.getString("img")
                peliculaOBJ.url=jsonMovie.optString("urlpagina","")
                peliculaOBJ.idSerie=idmovie
                peliculaOBJ.temporada=(jsonMovie.getString("temporada"))
                peliculaOBJ.adicional="SERIE"
                peliculaOBJ.tipo="SERIES"
                peliculaOBJ.nuevo="N"

                if (!jsonMovie.isNull("servidores")) {
                    // The server field is read as a string and parsed again as an object of name
                    // to URL; getString also returns the text of a nested object, so both shapes
                    // parse.
                    val servidoresMap = jsonMovie.getString("servidores")
                    val jsonObjectmap = JSONObject(servidoresMap)
                    val lServers = ArrayList<Servers>()
                    val keys = jsonObjectmap.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val value = jsonObjectmap.getString(key)
                        val s = Servers()
                        s.nombre = key
                        s.url = value
                        s.idPelicula = jsonMovie.getString("idcapitulo")
                        lServers.add(s)
                    }
                    peliculaOBJ.servidoresPorIdioma["LATINO"] = lServers
                }

// SERVERCASTELLANO
                if (!jsonMovie.isNull("servercastellano")) {
                    val servidoresMap = jsonMovie.getString("servercastellano")
                    val jsonObjectmap = JSONObject(servidoresMap)
                    val lServers = ArrayList<Servers>()
                    val keys = jsonObjectmap.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val value = jsonObjectmap.getString(key)
                        val s = Servers()
                        s.nombre = key
                        s.url = value
                        s.idPelicula = jsonMovie.getString("idcapitulo")
                        lServers.add(s)
                    }
                    peliculaOBJ.servidoresPorIdioma["CASTELLANO"] = lServers
                }

// SERVERSUB
                if (!jsonMovie.isNull("serversub")) {
                    val servidoresMap = jsonMovie.getString("serversub")
                    val jsonObjectmap = JSONObject(servidoresMap)
                    val lServers = ArrayList<Servers>()
                    val keys = jsonObjectmap.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val value = jsonObjectmap.getString(key)
                        val s = Servers()
                        s.nombre = key
                        s.url = value
                        s.idPelicula = jsonMovie.getString("idcapitulo")
                        lServers.add(s)
                    }
                    peliculaOBJ.servidoresPorIdioma["SUBTITULADO"] = lServers
                }

// SERVERJAP
                if (!jsonMovie.isNull("serverjap")) {
                    val servidoresMap = jsonMovie.getString("serverjap")
                    val jsonObjectmap = JSONObject(servidoresMap)
                    val lServers = ArrayList<Servers>()
                    val keys = jsonObjectmap.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val value = jsonObjectmap.getString(key)
                        val s = Servers()
                        s.nombre = key
                        s.url = value
                        s.idPelicula = jsonMovie.getString("idcapitulo")
                        lServers.add(s)
                    }
                    peliculaOBJ.servidoresPorIdioma["JAPONES"] = lServers
                }

                // The date is read as UTC in "yyyy-MM-dd HH:mm:ss" and gets the same two-day "new"
                // rule as the Firestore path; an empty or unparsable date gives "N".
                val fechaString = jsonMovie.optString("fecha", "")
                if (fechaString.isNotEmpty()) {
                    try {
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        sdf.timeZone = TimeZone.getTimeZone("UTC")
                        val fechaPublicacion = sdf.parse(fechaString)
                        val fechaActual = Date()

                        val calcularfechas = Math.floor(
                            (fechaActual.time - fechaPublicacion.time).toDouble() / (24 * 60 * 60 * 1000)
                        ).toInt()

                        peliculaOBJ.nuevo = if (calcularfechas < 2) "S" else "N"
                    } catch (e: Exception) {
                        e.printStackTrace()
                        peliculaOBJ.nuevo = "N"
                    }
                } else {
                    peliculaOBJ.nuevo = "N"
                }
                lista.add(peliculaOBJ)
            }
            // The whole page is appended at once, after every entry has parsed.
            adaptador2.addAll(lista)


            progressBar.visibility=View.GONE

            // Example: limite 10 and a response of 4 entries ends paging for the season.
            if (lista.size< limite) {
                isLastPage = true
            }

            isLoading=false
        } catch (e: Exception) {
           e.printStackTrace()
        }
    }




}
