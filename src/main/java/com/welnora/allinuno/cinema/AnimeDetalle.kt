/*
 * Shows the detail screen of one anime read from the Firestore ANIME collection, and pages its
 * episodes season by season into a RecyclerView. CargarMovie fills the header, rating, view count,
 * category chips and season spinner. Selecting a season resets the paging fields and calls
 * loadNextItems. That reads a Firestore subcollection named after the season, or, when the
 * ORIGENCAPITULOS preference is API, ApiClient pages parsed by procesarRespuesta. The scroll
 * listener asks for more pages while isLoading and isLastPage are both false, and each page ends
 * in adaptador2.addAll. Favorites are a Gson-encoded list in SharedPreferences: the heart button
 * toggles it and consultarFavorito reads it on start.
 */
package com.welnora.allinuno.cinema

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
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
import com.google.firebase.auth.FirebaseUser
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
 * Each view field below is bound once in onCreate, and the many !! dereferences in the listeners
 * and callbacks rely on that having happened first.
 */
class AnimeDetalle : AppCompatActivity() {
    private var mAdView: AdView? = null
    private var categorias: LinearLayout? = null
    private var adaptador2: RListaSerie3? = null
    private var recicler: RecyclerView? = null
    private var tmilista: TextView? = null
    private var imageportada: ImageView? = null
    private var testadoemision: TextView? = null
    private var imagebanner: ImageView? = null
    private var tseriecalificacion: TextView? = null
    private var tserievistas: TextView? = null
    private var tserienolike: TextView? = null
    private var tserielike: TextView? = null
    private var btcomentar: TextView? = null
    private var bcompartir: TextView? = null
    private var tvermas: TextView? = null
    private var ttemporadas: TextView? = null
    private var tnombremovie: TextView? = null
    private var tfechaestreno: TextView? = null
    private var tcategoria: TextView? = null
    private var tdetallemovie: TextView? = null
    private var spinner: Spinner? = null
    private var gridcapitulos: GridView? = null

    /**
     * Episode source, read once in onCreate. Only the exact text API selects the ApiClient path,
     * in both the scroll listener and loadNextItems. Any other value, including the FIREBASE
     * default, selects Firestore.
     */
    private lateinit var origen:String
    var db: FirebaseFirestore = FirebaseFirestore.getInstance()
    /**
     * Document id in the ANIME collection, taken from the id extra. A missing extra becomes the
     * text null, because toString on a null String returns that text.
     */
    var idmovie:String=""
    var titulopelicula:String=""
    var detallepelicula: String=""

    var lastVisibleDocument: DocumentSnapshot? = null
    private var isLoading: Boolean = false
    private var isLastPage: Boolean = false
    /**
     * Page size of the Firestore path. Both the query limit and the last-page test in
     * loadNextItems use it.
     */
    private val itemsPerPage = 10

    /**
     * Mirrors whether this anime is in the stored favorites list. consultarFavorito sets it, and
     * the tmilista click handler flips it.
     */
    var estadofavorito:Boolean = false

    /**
     * Row offset sent to ApiClient. It grows by limite per scrolled page, returns to 0 on a season
     * change and steps back when a request fails.
     */
    private var offset: Int = 0
    /**
     * Page size of the API path. A response with fewer items than this marks the last page, and
     * the scroll listener waits until at least this many rows are listed.
     */
    private var limite: Int = 10
    lateinit var bottomSheet: ModalServers
    var currentUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
    var listaDatos: ArrayList<PeliculaOBJ>? = ArrayList<PeliculaOBJ>()
    /**
     * The anime built by CargarMovie. It is the object stored in favorites, and its name prefixes
     * every episode's Titulo2.
     */
    internal var serie=PeliculaOBJ()
    /**
     * Firestore cursor holding the last document of the previous page, which is passed to
     * startAfter. Null means the next query starts at the top of the season.
     */
    private var lastVisible: DocumentSnapshot? = null
    /**
     * Title, description and cover URL handed to generarlinks when sharing. They stay empty until
     * CargarMovie has read the document.
     */
    var titulo: String=""
    var detalle:String=""
    var imagen:String=""
    private var progressBar: ProgressBar? = null

    /**
     * Used only by consultarCapitulos, for the API episode source.
     */
    private val apiClient = ApiClient()
    private var toolbar: Toolbar? = null
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Binds the views, requests the banner ad, wires the listeners and starts the document read.
     * No episode page is requested here: paging starts from the spinner listener once CargarMovie
     * has attached the season list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_anime_detalle)

        sharedPreferences = this.getSharedPreferences("app", Context.MODE_PRIVATE)
        // The preference is read only here, so changing the source takes effect the next time this
        // screen is created.
        origen= sharedPreferences?.getString("ORIGENCAPITULOS", "FIREBASE").toString()
        //CARGAR ANUNCIOS
        mAdView =findViewById(R.id.adViews)
        val adRequest = AdRequest.Builder().build()
        mAdView!!.loadAd(adRequest)

        categorias = findViewById(R.id.lycategorias)
        testadoemision=findViewById(R.id.testadoemision)
        idmovie= intent.getStringExtra("id").toString()
        imagebanner=findViewById(R.id.imgicono)
        tseriecalificacion=findViewById(R.id.tseriecalificacion)
        tserielike=findViewById(R.id.tserielike)
        tserienolike=findViewById(R.id.tserienolike)
        tserievistas=findViewById(R.id.tserievistas)
        btcomentar=findViewById(R.id.btncomentar)
        tvermas=findViewById(R.id.vermas)
        bcompartir=findViewById(R.id.bcompartir)
        imageportada=findViewById(R.id.imagen2)
        ttemporadas=findViewById(R.id.ttemporadas)
        tmilista=findViewById(R.id.tmilista)
        tnombremovie=findViewById(R.id.tnombremovie)
        tfechaestreno=findViewById(R.id.tfechaestreno)
        tcategoria=findViewById(R.id.tcategoria)
        tdetallemovie=findViewById(R.id.tdetallemovie)

        progressBar=findViewById(R.id.progressBar)

        recicler = findViewById(R.id.recicler)
        // Vertical list. The scroll listener below casts its layout manager to
        // LinearLayoutManager, so this type must stay.
        recicler!!.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

        // Endless scroll: after each scroll event, the last visible row is estimated as first
        // visible position plus visible child count, and the next page is requested once that
        // reaches the total item count.
        this.recicler!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

                if (origen.equals("API")) {
                    if (!isLoading && !isLastPage) {
                        // Example with limite 10: 10 rows listed, first visible 4 and 6 visible
                        // gives 10 >= 10, so offset becomes 10 and the second page is requested.
                        // The totalItemCount >= limite test keeps a list shorter than one page
                        // from asking for more. isLoading is set before the call, so further
                        // scroll events are ignored until the response is handled.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount && pastVisibleItems >= 0 && totalItemCount >= limite) {
                            isLoading = true
                            offset += limite
                            // The season is the spinner's current text. The offset is passed
                            // explicitly so the error handler in consultarCapitulos can tell
                            // whether the field has moved since the request.
                            consultarCapitulos(idmovie,spinner!!.selectedItem.toString() , offset)
                        }
                    }
                }else{
                    // Verificar si el usuario llegó al final y no está ya en la última página
                    if (!isLoading && !isLastPage) {
                        // The Firestore path fires only when the visible count plus the first
                        // visible position equals the total exactly. A short season is marked as
                        // the last page when it loads, so it never requests a second page.
                        if (visibleItemCount + pastVisibleItems == totalItemCount && pastVisibleItems >= 0 && totalItemCount > 0) {
                            // Unlike the API branch, no offset changes here. loadNextItems
                            // continues from the lastVisible cursor instead.
                            loadNextItems(spinner!!.selectedItem.toString())
                        }
                    }
                }

            }
        })

        // Configura el OnClickListener para tvermas
        tvermas!!.setOnClickListener {
            // Verifica si tdetallemovie está mostrando todo el texto
            if (tdetallemovie!!.maxLines == Integer.MAX_VALUE) {
                // Si está mostrando todo el texto, lo reducimos a 4 líneas
               tdetallemovie!!.maxLines = 4
                tvermas!!.text = "Ver mass..."
            } else {
                // Si no está mostrando todo el texto, lo ampliamos completamente
                tdetallemovie!!.maxLines = Integer.MAX_VALUE
                // Integer.MAX_VALUE lines means expanded, and any other maxLines value counts as
                // collapsed, so the first tap always expands.
                tvermas!!.text = "Ver menos"
            }
        }

        // The toolbar must become the support action bar before supportActionBar is dereferenced
        // below. Until the document arrives, the title comes from the nombre extra.
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        supportActionBar!!.setTitle(intent.getStringExtra("nombre"))
        spinner =findViewById<Spinner>(R.id.spinner)
        // CargarMovie only starts an asynchronous read. onCreate finishes first, so the spinner
        // listener assigned below is in place before the callback attaches the season adapter.
        CargarMovie()

        // Cambiar el color del fondo del Spinner
        spinner!!.background.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)

        // Establecer un OnItemSelectedListener para manejar los eventos de selección
        spinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Every selection starts a fresh list, including the one made when the season adapter
            // is first attached. It creates a new adapter, clears the cursor and flags, resets
            // offset to 0 and loads the first page.
            override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
                // Colors the closed spinner's shown row white. The cast relies on
                // simple_dropdown_item_1line rows being TextViews.
                val selectedTextView = parentView.getChildAt(0) as TextView
                selectedTextView.setTextColor(Color.WHITE) // Cambia a color blanco cuando está seleccionado
                isLoading = false
                lastVisible=null
                isLastPage = false
                // A new adapter instance, rather than clearing the old one, is what loadNextItems
                // compares against to drop Firestore results that belong to the previous season.
                adaptador2 = RListaSerie3(applicationContext, this@AnimeDetalle,"ANIME")
                recicler!!.adapter = adaptador2
                offset = 0
                // The same text serves both sources: it is the Firestore subcollection name or the
                // season argument of the API request.
                loadNextItems(spinner!!.selectedItem.toString())
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
                // Este método se llama cuando no se selecciona nada
            }
        }

        // Sets the heart label and icon from the stored favorites. It uses only idmovie, so it
        // does not wait for the document read.
        consultarFavorito()

        // Builds a query-style string naming the target screen, an external origin and the id, and
        // hands it to generarlinks together with the title, description and image. Any exception
        // is discarded, so a failed share leaves the screen unchanged.
        bcompartir!!.setOnClickListener {

            try {
                val activity= "detalleanime"
                val origen = "externo"
                val id = idmovie

                val url = "activity=${activity}&origen=${origen}&id=${id}"

                val url2=url

               generarlinks( url2,titulo,detalle,imagen,this@AnimeDetalle,this@AnimeDetalle)

            }catch (e:Exception){

            }

        }

        // Opens ComentariosMovie for this id, with the section set to ANIME.
        btcomentar!!.setOnClickListener {
            val intent = Intent(applicationContext, ComentariosMovie::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("id",idmovie)
            intent.putExtra("seccion","ANIME")
            startActivity(intent)
        }

        // Toggles membership. The flag, icon and label switch at once, then the whole stored list
        // is read, changed and written back.
        tmilista!!.setOnClickListener {
            if(estadofavorito)
            {
                estadofavorito=false
                tmilista!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.baseline_favorite_border_24_server_nok, 0, 0)
                var listaFavoritos:MutableList<PeliculaOBJ> ?= cargarFavoritos().toMutableList()
                if (listaFavoritos != null) {
                    // removeIf needs API level 24. Below that, the list is saved back unchanged.
                    if (Build.VERSION.SDK_INT >= 24) {
                        // Matches on serie.id, which CargarMovie sets to the document id, and
                        // removes every stored entry with that id.
                        listaFavoritos.removeIf { it.id == serie.id }
                    }
                    guardarFavoritos(listaFavoritos)
                }
                tmilista!!.text="FAVORITOS"
            }
            else{
                estadofavorito=true
                tmilista!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.baseline_favorite_24_serverok, 0, 0)
                //RECUPERAR Y AGREGAR
                var listaFavoritos:MutableList<PeliculaOBJ> ?= cargarFavoritos().toMutableList()
                if (listaFavoritos == null) {
                    listaFavoritos = mutableListOf()
                }
                // Appends serie as it stands, so the stored favorite holds whatever fields
                // CargarMovie has filled by the time of the tap.
                listaFavoritos.add(serie)
                guardarFavoritos(listaFavoritos)
                tmilista!!.text="GUARDADO"
            }
        }


    }

    // Función para guardar una lista de objetos 'Pelicula' en SharedPreferences
    private fun guardarFavoritos(listaFavoritos: List<PeliculaOBJ>) {
        // The whole list is serialised by Gson into one string under lista_favoritosa in the
        // favoritos file. apply writes to disk asynchronously, but later reads in the same process
        // see the new value at once.
        val sharedPreferences = getSharedPreferences("favoritos", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val gson = Gson()
        val dataFavoritas = gson.toJson(listaFavoritos)
        editor.putString("lista_favoritosa", dataFavoritas)
        editor.apply()
    }

    // Función para cargar la lista de objetos 'Pelicula' desde SharedPreferences
    private fun cargarFavoritos(): List<PeliculaOBJ> {
        val sharedPreferences = getSharedPreferences("favoritos", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = sharedPreferences.getString("lista_favoritosa", null)
        // The TypeToken keeps the element type PeliculaOBJ, so Gson builds typed objects rather
        // than generic maps. When nothing is stored, an empty mutable list is returned.
        val tipo = object : TypeToken<List<PeliculaOBJ>>() {}.type
        return if (json != null) {
            gson.fromJson(json, tipo)
        } else {
            mutableListOf()
        }
    }

    /**
     * Reads the same stored list as cargarFavoritos and looks for an entry whose id equals
     * idmovie, stopping at the first match. A missing list and a list without that id both show
     * the unsaved state.
     */
    fun consultarFavorito(){

        val sharedPreferences = getSharedPreferences("favoritos", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = sharedPreferences.getString("lista_favoritosa", null)
        val tipo = object : TypeToken<List<PeliculaOBJ>>() {}.type
        // Gson returns null for a null input string, and the else branch below handles that case.
        val favoritos: List<PeliculaOBJ>? = gson.fromJson(json, tipo)
        var validar=false
        if (favoritos != null) {
            for(id in favoritos){
                if(id.id==idmovie) {
                    validar=true
                    estadofavorito = true
                    tmilista!!.text="GUARDADO"
                    tmilista!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.baseline_favorite_24_serverok, 0, 0)
                    break
                }
            }
            if(!validar){
                estadofavorito = false
                tmilista!!.text="FAVORITOS"
                tmilista!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.baseline_favorite_border_24_server_nok, 0, 0)

            }

        } else {
            estadofavorito = false
            tmilista?.text="FAVORITOS"
            tmilista?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.baseline_favorite_border_24_server_nok, 0, 0)
        }
    }

    /**
     * Appends a clickable "... Ver más" suffix when the laid-out text has more lines than
     * maxLines, and inserts a line break where the last laid-out line starts. Tapping the suffix
     * restores the plain text with no line limit. It reads textView.layout, so the view must
     * already have been laid out.
     */
    fun getSpannableText(text: String, maxLines: Int,textView:TextView) {
        val spannableString = SpannableStringBuilder(text)
        val layout = textView.layout
        val lineCount = layout?.lineCount ?: 0
        // With no layout yet, both lineCount and lastLineStart fall back to 0, which sends the
        // text down the plain branch below.
        val lastLineStart = layout?.getLineStart(lineCount - 1) ?: 0
        Toast.makeText(applicationContext," 1 - "+lineCount,Toast.LENGTH_SHORT).show()
        Toast.makeText(applicationContext," 1 - "+lastLineStart,Toast.LENGTH_SHORT).show()
        if (lineCount > maxLines) {
            spannableString.append("... Ver más", object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Toast.makeText(applicationContext," expandiendo - "+lastLineStart,Toast.LENGTH_SHORT).show()
                    textView.maxLines = Int.MAX_VALUE
                    textView.text = text
                    textView.movementMethod = null
                }
            }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableString.insert(lastLineStart, "\n")
            textView.text = spannableString
            textView.movementMethod = null
        } else {
            textView.text = text
        }
    }

    /**
     * Reads the ANIME document for idmovie once and fills the screen from its fields inside the
     * completion callback. The try block covers only building and starting the request; the
     * callback runs later, outside it. A failed task or a missing document leaves the screen as
     * the layout defines it.
     */
    fun CargarMovie(){
        try {
            val docRef = db.collection("ANIME").document(idmovie)
            docRef.get().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val document = task.result
                    if (document.exists()) {
                        var d= document.data

                        // Fields are read through toString, so a missing field shows as the text
                        // null rather than failing.
                        supportActionBar!!.setTitle(d!!.get("NOMBRE").toString())
                        serie.setNombre(d?.get("NOMBRE").toString())
                        serie.setDetalle(d?.get("DETALLE").toString())
                        serie.setImagenPortada(d?.get("IMG").toString())
                        serie.setImagenBanner2(d?.get("IMAGEN2").toString())
                        serie.setImagenBanner(d?.get("IMAGEN").toString())
                        serie.setId(document.id)
                        serie.setFecha(d?.get("FECHAR").toString())
                        serie.setAdicional("ANIME")
                        // These copies are kept for the share button.
                        this.titulo= d?.get("NOMBRE").toString()
                        this.detalle= d?.get("DETALLE").toString()
                        this.imagen=d?.get("IMG").toString()

                        tnombremovie!!.text=d?.get("NOMBRE").toString()
                        tfechaestreno!!.text=d?.get("FECHAR").toString()
                        tcategoria!!.text=d?.get("CATEGORIA").toString()
                        tdetallemovie!!.text=d?.get("DETALLE").toString()

                        val fulltext= d?.get("DETALLE").toString()

                        // Only the value E changes the badge. Any other value leaves the layout's
                        // default.
                        if(d?.get("ESTADOSERIE") !=null) {
                            if(d?.get("ESTADOSERIE").toString().equals("E")){
                                //ES-EMISION
                                testadoemision!!.text="  EMISION  "
                                testadoemision!!.setBackgroundResource(R.drawable.borderredondoverde)
                            }
                        }

                        //Calificacion
                        if(d?.get("CALIFICACION") !=null) {
                            // The rating view is shown whenever CALIFICACION exists, but its text
                            // is set only when both the sum and the count are positive.
                            tseriecalificacion!!.visibility = View.VISIBLE
                            var calificacion:Double= document.getDouble("CALIFICACION")?:0.0
                            var ncalificacion:Double= document.getDouble("NCALIFICACION")?:0.0
                            if(calificacion>0 && ncalificacion>0) {
                                // The average is the stored sum divided by the count. For example,
                                // CALIFICACION 45 and NCALIFICACION 10 give 4.5, shown as 4.50.
                                // String.format uses the default locale, so the decimal separator
                                // can be a comma.
                                var a = (calificacion.toDouble() / ncalificacion)
                                var b = String.format("%.2f", a)
                                tseriecalificacion!!.text = b.toString()
                            }
                        }


                        if(d?.get("VISTAS") !=null) {
                            tserievistas!!.visibility = View.VISIBLE
                            // VISTAS is parsed as an Int from its text. A non-numeric value, or
                            // one beyond Int range, throws NumberFormatException inside the
                            // callback.
                            var valor=Integer.parseInt(d?.get("VISTAS").toString())
                            var strvistas= valor.toString()
                            // Counts up to 999 are shown as they are. Larger counts are scaled to
                            // thousands or millions with two decimals.
                            if(valor>999){

                                // DECIMALES MILES Y MILLONES
                                if (valor > 999999) {
                                    val bigDecimalValue = BigDecimal.valueOf(valor.toLong())
                                    val divisor = BigDecimal.valueOf(1_000_000)
                                    // Dividing by a power of ten always terminates, so
                                    // BigDecimal.divide without a rounding mode cannot throw here.
                                    // For example, 1,234,567 becomes 1.234567 and is formatted as
                                    // 1.23M; 15,300 in the branch below becomes 15.3, formatted as
                                    // 15.30K.
                                    val result = bigDecimalValue.divide(divisor)
                                    var dec= DecimalFormat("0.00")
                                    var x:String = dec.format(result)+"M"
                                    strvistas =x
                                }else{
                                    val bigDecimalValue = BigDecimal.valueOf(valor.toLong())
                                    val divisor = BigDecimal.valueOf(1_000)
                                    val result = bigDecimalValue.divide(divisor)
                                    var dec= DecimalFormat("0.00")
                                    var x:String = dec.format(result)+"K"
                                    strvistas =x
                                }

                            }

                            tserievistas!!.text=strvistas

                        }

                        // lineCount is valid only after layout, so this check waits for the next
                        // global layout pass and unregisters itself after its first call. The Ver
                        // más toggle stays visible only when the description exceeds 4 lines.
                        tdetallemovie!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                if (tdetallemovie!!.lineCount > 4) {
                                    tvermas!!.visibility = View.VISIBLE
                                } else {
                                    tvermas!!.visibility = View.GONE
                                }
                                tdetallemovie!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })

                        titulopelicula= d?.get("NOMBRE").toString()
                        // TEMPORADAS must be present as a list. Its size gives the season count,
                        // and its entries also become the spinner items whose text names each
                        // season's subcollection or API season.
                        val listatemporadas = document.get("TEMPORADAS") as List<*>
                        var size: Int = listatemporadas.size

                        //Mostrar Categorias

                        if(d?.get("CATEGORIAS") != null){
                            // Adds one chip TextView per CATEGORIAS entry. Padding and margins are
                            // raw pixel values, not dp.
                            var categoria =  d?.get("CATEGORIAS") as List<*>
                            for(c in categoria){
                                val context: Context = applicationContext
                                // Create a new TextView dynamically
                                val newTextView = TextView(context)
                                newTextView.text = "${c.toString()}"
                                // Set any desired attributes for the TextView
                                newTextView.setBackgroundResource(R.drawable.bordeblancoredondo)
                                newTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,9f)
                                newTextView.setTextColor(resources.getColor(android.R.color.white))
                                //Set de padding for the TextView
                                val paddingHorizontalInPx = 28
                                newTextView.setPadding(paddingHorizontalInPx, 8, paddingHorizontalInPx, 8)

                                // Add spacing between TextViews
                                val layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                layoutParams.setMargins(0, 0, 10, 0) // Set the spacing between TextViews
                                newTextView.layoutParams = layoutParams

                                categorias!!.addView(newTextView)
                            }
                        }

                        // Uses the TEMPORADAS size read above, e.g. 3 gives "3 Temporadas".
                        ttemporadas!!.text="$size Temporadas"


                        // IMAGEN goes to the banner and IMG to the cover. Both are loaded through
                        // Glide.
                        DownloadImage(d?.get("IMAGEN").toString(),imagebanner!!)
                        DownloadImage(d?.get("IMG").toString(),imageportada!!)

                        // Crea un ArrayAdapter utilizando la lista de entidades y un diseño de elemento de lista predeterminado
                        val adapter = ArrayAdapter(
                            applicationContext,
                            android.R.layout.simple_dropdown_item_1line,
                            document.get("TEMPORADAS") as List<*>
                        )

                        // Asigna el ArrayAdapter al Spinner
                        spinner!!.adapter = adapter
                    }
                }
            }

        }catch (e:Exception){
            // Reached only if building or starting the request throws.
            Snackbar.make(findViewById(android.R.id.content), "Error Cargar Movie: "+e, Snackbar.LENGTH_LONG).show()
        }

    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return false
    }

    /**
     * Glide ties the request to this activity's lifecycle and loads the URL into the given view
     * asynchronously.
     */
    private fun DownloadImage(Url : String,imagen:ImageView){
        Glide.with(this@AnimeDetalle)
            .load(Url)
            .into(imagen)
    }

    /**
     * Loads one page of the given season from the configured source. isLoading is set first, so
     * the scroll listener stays quiet until the page is handled. The API branch passes the current
     * offset to consultarCapitulos; the Firestore branch queries the subcollection named after the
     * season, itemsPerPage documents at a time, continuing after lastVisible.
     */
    private fun loadNextItems(temporada:String?) {

        if (origen.equals("API")){
            isLoading = true
            consultarCapitulos(idmovie,temporada!!,offset)
        }else {
            isLoading = true
            val docRef = db.collection("ANIME").document(idmovie)
            val tableRef = docRef.collection(temporada!!)
            // Without a cursor, the query returns the first documents in Firestore's default
            // order, which is by document id. Later pages resume strictly after the last document
            // seen.
            var query = tableRef.limit(itemsPerPage.toLong())

            if (lastVisible != null) {
                query = query.startAfter(lastVisible!!)
            }
            // Captures the adapter this request belongs to. The identity check in the callback
            // drops a page whose season was replaced in the meantime, without touching isLoading
            // or the cursor of the new season.
            val adaptadorPedido = adaptador2
            query.get().addOnSuccessListener { result ->
                if (adaptadorPedido !== adaptador2) {
                    return@addOnSuccessListener
                }
                // An empty result means the season has no more documents.
                if (!result.isEmpty) {
                    progressBar!!.visibility = View.VISIBLE
                    // The cursor moves to the last raw document, PARAMETROS included, so the next
                    // page starts after everything returned here.
                    lastVisible = result.documents[result.size() - 1]
                    var listaDatos: MutableList<PeliculaOBJ> = ArrayList()
                    for (document in result) {
                        // A document with id PARAMETROS is skipped as an episode, but it still
                        // counts toward result.size() in the last-page test below.
                        if (document.id.equals("PARAMETROS")) {
                            continue
                        }
                        var capitulo =  PeliculaOBJ()
                        // Procesar el documento recuperado y agregarlo a la lista
                        capitulo.setIdCapitulo(document.id)
                        capitulo.setNombre(document.data?.get("NOMBRE").toString())
                        // Titulo takes the anime name from the header view. Titulo2 is name,
                        // season and episode joined with " - ", e.g. anime A, season S and episode
                        // E give "A - S - E". serie is already filled, because pages start only
                        // after CargarMovie has attached the seasons.
                        capitulo.setTitulo(this@AnimeDetalle.tnombremovie!!.text.toString().trim())
                        capitulo.setTitulo2(serie.getNombre() + " - " + temporada+ " - "+document.data?.get("NOMBRE").toString())
                        capitulo.setDetalle(document.data?.get("DETALLE").toString())
                        capitulo.setImagenBanner(document.data?.get("IMG").toString())
                        capitulo.setUrl(document.data?.get("URL").toString())
                        capitulo.setAdicional("ANIME")
                        capitulo.setIdSerie(idmovie)
                        capitulo.setTemporada(temporada)
                        capitulo.setTipo("ANIME")
                        // Procesar servidores si existen LATINO

                        if (document.data?.get("SERVIDORES") != null) {
                            val servidores = document.data?.get("SERVIDORES") as Map<String, String>?
                            val servidoresList = mutableListOf<Servers>()

                            servidores!!.forEach { (nombre, url) ->
                                val servidor = Servers().apply {
                                    setNombre(nombre)
                                    setUrl(url)
                                    setIdPelicula(document.id)
                                }
                                servidoresList.add(servidor)
                            }

                            // Guardar directamente el servidor sin desglosarlo por calidad
                            capitulo.getServidoresPorIdioma()["LATINO"] = servidoresList
                        }

                        //SERVER CASTELLANO
                        if (document.data?.get("SERVERCASTELLANO") != null) {
                            val servercastellano = document.data?.get("SERVERCASTELLANO") as Map<String, String>?
                            val serverList = mutableListOf<Servers>()

                            servercastellano!!.forEach { (nombre, url) ->
                                val servidor = Servers().apply {
                                    setNombre(nombre)
                                    setUrl(url)
                                    setIdPelicula(document.id)
                                }
                                serverList.add(servidor)
                            }

                            // Guardar directamente el servidor sin desglosarlo por calidad
                            capitulo.getServidoresPorIdioma()["CASTELLANO"] = serverList
                        }

                        //SERVER SUBTITULADOS
                        if (document.data?.get("SERVERSUB") != null) {
                            val serversub = document.data?.get("SERVERSUB") as Map<String, String>?
                            val serverList = mutableListOf<Servers>()

                            serversub!!.forEach { (nombre, url) ->
                                val servidor = Servers().apply {
                                    setNombre(nombre)
                                    setUrl(url)
                                    setIdPelicula(document.id)
                                }
                                serverList.add(servidor)
                            }

                            // Guardar directamente el servidor sin desglosarlo por calidad
                            capitulo.getServidoresPorIdioma()["SUBTITULADO"] = serverList
                        }

                        //JAPONES
                        if (document.data?.get("SERVERJAP") != null) {
                            val serverjap = document.data?.get("SERVERJAP") as Map<String, String>?
                            val serverList = mutableListOf<Servers>()

                            serverjap!!.forEach { (nombre, url) ->
                                val servidor = Servers().apply {
                                    setNombre(nombre)
                                    setUrl(url)
                                    setIdPelicula(document.id)
                                }
                                serverList.add(servidor)
                            }

                            // Guardar directamente el servidor sin desglosarlo por calidad
                            capitulo.getServidoresPorIdioma()["JAPONES"] = serverList
                        }

                        // Verificar si el campo "FECHA" existe en el documento
                        val fechaTimestamp = document.getTimestamp("FECHA")
                        // Age is computed in whole days, since the Long division already
                        // truncates. An episode 36 hours old gives 1 and is marked new (S); one 50
                        // hours old gives 2 and is marked N. A date in the future gives a negative
                        // value and also counts as new. A missing FECHA means N.
                        if(fechaTimestamp!=null) {
                            val dateActual = Date()
                            val fecha = fechaTimestamp.toDate()
                            /// Calcular la diferencia en días
                            val diferenciaMillis = dateActual.time - fecha.time
                            val diferenciaHoras = diferenciaMillis / (1000 * 60 * 60 * 24)
                            val diferenciaHorasCompleta = kotlin.math.floor(diferenciaHoras.toDouble())
                            // Marcar como nuevo si tiene menos de 2 días
                            if((diferenciaHorasCompleta!!.toInt())<2) {
                                capitulo.setNuevo("S")
                            }else{
                                capitulo.setNuevo("N")
                            }
                        }else{
                            capitulo.setNuevo("N")
                        }


                        listaDatos.add(capitulo)
                    }
                    // Pages are appended to the current adapter. A season change replaces the
                    // adapter, and results for an older adapter are ignored, so pages never mix
                    // across seasons.
                    adaptador2!!.addAll(listaDatos)

                    // The progress bar is shown and hidden within this same callback, after the
                    // list has been built.
                    progressBar!!.visibility = View.GONE
                    isLoading = false
                    // Verificar si es la última página
                    if (result.size() < itemsPerPage) {
                        isLastPage = true
                    }
                } else {
                    // No hay más datos disponibles, indicar que es la última página
                    isLastPage = true
                }
            }.addOnFailureListener { exception ->
                isLoading = false
                // A failed read clears isLoading so a later scroll can retry. The cursor and
                // isLastPage keep their values.
                Toast.makeText(applicationContext, "Error: $exception", Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * Requests one API page for the season at the given offset and handles the result on the main
     * thread, because it changes views and paging fields. Successful text goes to
     * procesarRespuesta, which clears isLoading itself.
     */
    private fun consultarCapitulos(idserie: String, temporada : String, offset: Int) {
        apiClient.consultarCapitulos(idserie, temporada,offset,"ANIME") { response, error ->
            // Actualizar la interfaz de usuario en el hilo principal
            runOnUiThread {
                if (error != null) {
                    // Mostrar mensaje de error
                    Toast.makeText(this, "Error: $error", Toast.LENGTH_SHORT).show()
                    // Steps back only if no other page has moved the offset since the request. For
                    // example, a failed request at 20 restores 10, so the next scroll asks for 20
                    // again. The first page, at 0, is never rolled back below zero.
                    if (this.offset == offset && offset >= limite) {
                        this.offset -= limite
                    }
                    // Clearing isLoading lets the scroll listener retry.
                    isLoading = false
                } else if (response != null) {
                    // Procesar la respuesta
                    procesarRespuesta(response)
                }
            }
        }
    }

    /**
     * Parses an API page that is a JSON array of episode objects, builds one PeliculaOBJ per
     * element and appends them all to adaptador2. Required keys (idcapitulo, nombre, temporada,
     * img) are read with getString, so a missing one throws. The outer catch then logs it, and
     * nothing from that page is added.
     */
    private fun procesarRespuesta(response: String) {
        try {
            var listaDatos: MutableList<PeliculaOBJ> = ArrayList()
            // La respuesta es un array de capitulos
            val capitulosArray = JSONArray(response)

            for (i in 0 until capitulosArray.length()) {
                val objetoCapitulo = capitulosArray.getJSONObject(i)
                var capitulo=PeliculaOBJ()

                   capitulo.setIdCapitulo(objetoCapitulo.getString("idcapitulo"))
                   capitulo.setNombre(objetoCapitulo.getString("nombre"))
                   // Here the season and episode are joined by a bare hyphen, unlike the spaced
                   // separator used by the Firestore path.
                   capitulo.setTitulo2(serie.getNombre() + " - "+ objetoCapitulo.getString("temporada") + "-" +objetoCapitulo.getString("nombre"))
                   capitulo.setTitulo(this@AnimeDetalle.tnombremovie!!.text.toString().trim())
                    var adicional="null"
                    // optString turns a JSON null into the text null. That text and a missing key
                    // both end up as an empty description.
                    if(objetoCapitulo.optString("detalle", "")!= "null"){
                        adicional=objetoCapitulo.optString("detalle", "")
                   }else{
                        adicional=""
                    }
                   capitulo.setDetalle(adicional)
                   capitulo.setImagenBanner(objetoCapitulo.getString("img"))
                   // urlpagina is optional and defaults to an empty string.
                   capitulo.setUrl(objetoCapitulo.optString("urlpagina", ""))
                   capitulo.setIdSerie(idmovie)
                   capitulo.setTemporada(objetoCapitulo.getString("temporada"))
                   capitulo.setAdicional("ANIME")
                   capitulo.setTipo("ANIME")

                val fecha: String = objetoCapitulo.optString("fecha", "")

                // Variable para acceder a los servidores por calidad
                var serverJson :JSONObject ? =null

                //verificar si el servers no es nulo
                if(!objetoCapitulo.isNull("servidores")){
                    // Acceder al nodo "servidores"
                    val servidoresString = objetoCapitulo.getString("servidores")
                    // Each server field holds JSON object text whose keys are server names and
                    // whose values are URLs. It is parsed here, so a value that is not valid
                    // object text throws and drops the page.
                    serverJson = JSONObject(servidoresString)
                    val servidoresList = mutableListOf<Servers>()

                        // Obtener las claves al nodo "servidores"
                    val calidadesIterator: Iterator<String> = serverJson.keys()
                    while (calidadesIterator.hasNext()) {
                        val nombre = calidadesIterator.next()
                            val url = serverJson.getString(nombre)
                            val servidor = Servers()
                            servidor.setNombre(nombre)
                            servidor.setUrl(url)
                            servidor.setIdPelicula(objetoCapitulo.getString("idcapitulo"))
                        // Guardar directamente el servidor sin desglosarlo por calidad
                            servidoresList.add(servidor)
                        }
                        // Each of the four fields fills one language bucket. isNull is true for
                        // both an absent key and a JSON null, and in either case that bucket stays
                        // unset.
                        capitulo.getServidoresPorIdioma()["LATINO"] = servidoresList
                }

                //verificar si el servercastellano no es null
                if(!objetoCapitulo.isNull("servercastellano")){
                    // Acceder al nodo "servercastellano"
                    val servercastellanoString = objetoCapitulo.getString("servercastellano")
                    serverJson = JSONObject(servercastellanoString)
                    val servidoresList = mutableListOf<Servers>()
                    // Obtener las claves al nodo "servercastellano"
                    val calidadesIterator: Iterator<String> = serverJson.keys()
                    while (calidadesIterator.hasNext()) {
                        val nombre = calidadesIterator.next()
                        val url = serverJson.getString(nombre)
                        val servidor = Servers()
                        servidor.setNombre(nombre)
                        servidor.setUrl(url)
                        servidor.setIdPelicula(objetoCapitulo.getString("idcapitulo"))
                        // Guardar directamente el servidor sin desglosarlo por calidad
                        servidoresList.add(servidor)
                    }
                    capitulo.getServidoresPorIdioma()["CASTELLANO"] =servidoresList
                }

                //verificar si el serversub no es nulo
                if(!objetoCapitulo.isNull("serversub")){
                    // Acceder al nodo "serversub"
                    val serversubString = objetoCapitulo.getString("serversub")
                    serverJson = JSONObject(serversubString)

                    val servidoresList = mutableListOf<Servers>()
                        // Obtener las claves al nodo "serversub"
                    val calidadesIterator: Iterator<String> = serverJson.keys()
                    while (calidadesIterator.hasNext()) {
                            val nombre = calidadesIterator.next()
                            val url = serverJson.getString(nombre)
                            val servidor = Servers()
                            servidor.setNombre(nombre)
                            servidor.setUrl(url)
                            servidor.setIdPelicula(objetoCapitulo.getString("idcapitulo"))
                        // Guardar directamente el servidor sin desglosarlo por calidad
                            servidoresList.add(servidor)
                    }
                    capitulo.getServidoresPorIdioma()["SUBTITULADO"] =servidoresList
                }

                //verificar si el serverjap no es nulo
                if(!objetoCapitulo.isNull("serverjap")){
                    // Acceder al nodo "serverjap"
                    val JapanString = objetoCapitulo.getString("serverjap")
                    serverJson = JSONObject(JapanString)

                    val servidoresList = mutableListOf<Servers>()

                    // Obtener las claves al nodo "serverjap"
                    val calidadesIterator: Iterator<String> = serverJson.keys()
                        while (calidadesIterator.hasNext()) {
                            val nombre = calidadesIterator.next()
                            val url = serverJson.getString(nombre)
                            val servidor = Servers()
                            servidor.setNombre(nombre)
                            servidor.setUrl(url)
                            servidor.setIdPelicula(objetoCapitulo.getString("idcapitulo"))
                            // Guardar directamente el servidor sin desglosarlo por calidad
                            servidoresList.add(servidor)
                    }
                    capitulo.getServidoresPorIdioma()["JAPONES"] =servidoresList
                }
                   // Defaults to N, and is replaced below only when fecha parses.
                   capitulo.setNuevo("N")
                // Verificar si el campo "fecha" existe en el JSONObject
                Log.e("CONSULTAAPI", fecha)
                if (fecha.length > 0) {
                    try {
                        // Convertir la cadena de fecha a un objeto Date
                        val formatoFecha = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        // fecha is read as yyyy-MM-dd HH:mm:ss in UTC. An unparsable value falls
                        // into the catch and stays N.
                        formatoFecha.timeZone = TimeZone.getTimeZone("UTC")

                        val fechaConvertida: Date = formatoFecha.parse(fecha)

                        val dateActual = Date()


                        // Calcular la diferencia en días
                        val diferenciaMillis = dateActual.time - fechaConvertida.time
                        // Whole days by Long division, as in the Firestore path: 47 hours gives 1
                        // and marks S, while 48 hours gives 2 and marks N.
                        val diferenciaHoras = diferenciaMillis / (1000 * 60 * 60 * 24)
                        val diferenciaHorasCompleta = kotlin.math.floor(diferenciaHoras.toDouble())
                        Log.e("CONSULTAAPI", diferenciaHorasCompleta.toString())


                        // Marcar como nuevo si tiene menos de 2 días
                        if (diferenciaHorasCompleta < 2) {
                            capitulo.setNuevo("S")
                        } else {
                            capitulo.setNuevo("N")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e("CONSULTAAPI", e.toString())
                        capitulo.setNuevo("N")
                    }
                } else {
                    capitulo.setNuevo("N")
                }

               listaDatos.add(capitulo)
            }

            // The page is appended to whichever adapter is current when the response arrives.
            adaptador2!!.addAll(listaDatos)
            progressBar!!.visibility = View.GONE
            // Verifica si es la última página
            if (listaDatos.size < limite) {
                isLastPage = true
            }
            isLoading = false
        } catch (e: Exception) {
            // Log cualquier error que pueda ocurrir durante el procesamiento
            e.printStackTrace()
            // Any parse or processing error lands here and is only logged. The adapter and
            // isLastPage keep their previous values.
            Log.e("CONSULTAAPI", e.message.toString())
        }
    }


}
