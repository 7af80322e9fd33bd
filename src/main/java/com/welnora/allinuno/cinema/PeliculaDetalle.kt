/*
 * Shows the detail screen for one movie. It reads which backend to use from the "app" preferences,
 * then fills one shared PeliculaOBJ and the views either from the Firestore PELICULAS document
 * (CargarMovie) or from an ApiClient JSON response (consultarDetalle then procesarRespuesta), and
 * falls back to Firestore when the API call reports an error. Both paths group streaming servers
 * by language into pelicula.servidoresPorIdioma and reveal a language icon for each non-empty
 * group. The favorite button keeps a JSON list of PeliculaOBJ in the "favoritos" preferences,
 * which is read and rewritten whole on every toggle, while estadofavorito mirrors whether idmovie
 * is in it. Playback through onClick reads the same pelicula, asks ApiVideo for a URL off the main
 * thread, and opens VideoPlayer, or a ModalServers sheet when no URL comes back.
 */
package com.welnora.allinuno.cinema

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity

import com.welnora.allinuno.Clases.PeliculaOBJ
import com.welnora.allinuno.Clases.Servers
import com.welnora.allinuno.GlobalClase
import com.welnora.allinuno.R
import com.welnora.allinuno.generarlinks
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.math.BigDecimal
import java.text.DecimalFormat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

/**
 * Every lateinit view field is bound in onCreate before either load path starts, so no callback or
 * click handler may run before that binding.
 */
class PeliculaDetalle : AppCompatActivity() {
    // BANNER
    private lateinit var mAdView: AdView
    private lateinit var toolbar: Toolbar
    private lateinit var favorito: TextView
    private lateinit var compartir: TextView
    private lateinit var imagebanner: ImageView
    private lateinit var ttiempo: TextView
    private lateinit var tnombremovie: TextView
    /**
     * Its maxLines value doubles as the expanded/collapsed flag of the "ver más" toggle:
     * Int.MAX_VALUE means expanded and 4 means collapsed.
     */
    lateinit var tdetallemovie: TextView
    private lateinit var tfechaestreno: TextView
    private lateinit var timagenfecha: TextView
    private lateinit var tcategoria: TextView
    /**
     * Shown or hidden by the one-shot layout listener in both load paths, so it appears only when
     * the description needs more than four lines.
     */
    lateinit var tvermas: TextView
    private lateinit var tcomentar: TextView
    private var urlstreaming: String = ""
    private lateinit var ilat: ImageView
    private lateinit var icas: ImageView
    private lateinit var isub: ImageView
    /**
     * Used only by CargarMovie, which reads the document PELICULAS/<idmovie>.
     */
    var db: FirebaseFirestore = FirebaseFirestore.getInstance()
    private lateinit var categorias: LinearLayout
    private lateinit var progressDialog: ProgressDialog
    /**
     * Assigned anew each time onClick gets no direct video URL; reading it before the first such
     * click throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheet: ModalServers
    /**
     * Comes from the mandatory "id" extra and keys the Firestore document, the API query, the
     * favorites lookup, the comments screen and the share string.
     */
    var idmovie: String = ""
    /**
     * One object filled in place by whichever load path runs; favorites, sharing and playback all
     * read it, so before loading ends they see whatever PeliculaOBJ() starts with.
     */
    var pelicula: PeliculaOBJ = PeliculaOBJ()
    private lateinit var tserievistas: TextView
    private lateinit var imageportada: ImageView
    private lateinit var txtpremium: TextView
    private lateinit var tseriecalificacion: TextView
    private lateinit var tserienolike: TextView
    /**
     * True when idmovie is in the saved favorites list; consultarFavorito sets it and the favorite
     * button flips it before rewriting the list.
     */
    var estadofavorito:Boolean = false
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Holds the stored ORIGENDETALLEP value, or "FIREBASE" by default; any value other than "API"
     * selects Firestore. Later reassignments change only this field and are never written back to
     * preferences.
     */
    private lateinit var origenBD: String
    private val apiClient = ApiClient()

    /**
     * The order matters: views must be bound before CargarMovie or consultarDetalle run, because
     * their callbacks write into them, and consultarFavorito needs both favorito and idmovie set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pelicula_detalle)
        // Inicializar el SDK de AdMob
        MobileAds.initialize(this) {}
        val globalVariable = application as GlobalClase
        globalVariable.setActivity(this)
        // Crear flujo
        showInAppReview()

        //CONSULTO DE DONDE PROVIENE LA INFORMACION
        sharedPreferences = getSharedPreferences("app", Context.MODE_PRIVATE)
        // getString returns the default when the key is absent, so toString here only turns the
        // nullable type into a String.
        origenBD = sharedPreferences.getString("ORIGENDETALLEP", "FIREBASE").toString()
        mAdView = findViewById(R.id.adView3)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        tvermas=findViewById(R.id.vermas)
        imagebanner=findViewById(R.id.imgicono)
        // A shared-element transition animates into this view only when the launching screen uses
        // the same transition name.
        imagebanner.transitionName = "avatar"
        categorias=findViewById(R.id.lycategorias)
        tserievistas=findViewById(R.id.tserievistas)
        tseriecalificacion=findViewById(R.id.tseriecalificacion)
        tserienolike=findViewById(R.id.tserienolike)
        ttiempo=findViewById(R.id.ttiempo)
        imageportada=findViewById(R.id.imagen2)
        tcomentar=findViewById(R.id.tcomentar)
        favorito=findViewById(R.id.txtfavorito)
        compartir=findViewById(R.id.txtcompartir)
        tnombremovie=findViewById(R.id.tnombremovie)
        tfechaestreno=findViewById(R.id.tfechaestreno)
        timagenfecha=findViewById(R.id.timagenfecha)
        tcategoria=findViewById(R.id.tcategoria)
        tdetallemovie=findViewById(R.id.tdetallemovie)
        txtpremium=findViewById(R.id.txtpremium)
        //IDIOMAS
        ilat = findViewById(R.id.ilat)
        icas = findViewById(R.id.icas)
        isub = findViewById(R.id.isub)

        //TOOLBAR
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Provisional title from the "nombre" extra; both load paths replace it with the loaded
        // name.
        supportActionBar!!.title = intent.getStringExtra("nombre")
        // The !! makes the "id" extra required: launching this screen without it throws a
        // NullPointerException here, before any data is requested.
        idmovie = intent.getStringExtra("id")!!

        // Only the exact string "API" takes the API path; on an API error consultarDetalle still
        // ends in CargarMovie.
        if(origenBD!="API"){
            CargarMovie()
        }else{
            consultarDetalle(idmovie)
        }

        progressDialog= ProgressDialog(this)
        // Mostrar más o menos texto del detalle
        tvermas.setOnClickListener(View.OnClickListener
        {
            // Expanded text collapses back to four lines and collapsed text opens fully, with the
            // label swapped to match.
            if(tdetallemovie.maxLines==Int.MAX_VALUE){
                tdetallemovie.maxLines=4
                tvermas.text="Ver mass..."
            }else{
                tdetallemovie.maxLines=Int.MAX_VALUE
                tvermas.text="Ver menos"
            }
        })

        //COMENTAR
        tcomentar.setOnClickListener(View.OnClickListener
        {
            // The comments screen gets the same id plus the section "PELICULAS", so comments are
            // grouped per movie and section.
            val intent = Intent(applicationContext, ComentariosMovie::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("id", idmovie)
            intent.putExtra("seccion", "PELICULAS")
            startActivity(intent)
        })

        // Runs before the listener below is attached so that the first tap toggles from the stored
        // state rather than from false.
        consultarFavorito()
        //AGREGAR A FAVORITOS
        favorito.setOnClickListener(View.OnClickListener
        {
            // Removing drops every entry whose id equals idmovie; the icon and label change before
            // the list is saved.
            if(estadofavorito){
                estadofavorito=false
                favorito.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.baseline_favorite_border_24_server_nok, 0, 0)
                var listaGuardada = cargarFavoritos().toMutableList()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    listaGuardada.removeIf { it.id == idmovie }
                }
                guardarFavoritos(listaGuardada)
                favorito.text = "FAVORITOS"
            }else{
                estadofavorito=true
                favorito.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.baseline_favorite_24_serverok, 0, 0)

                // Adding stores a Gson snapshot of pelicula as it is now; nothing here checks for
                // an existing entry, so the list stays free of duplicates only while
                // estadofavorito matches the stored list.
                var listaGuardada = cargarFavoritos().toMutableList()
                listaGuardada.add(pelicula)
                guardarFavoritos(listaGuardada)
                favorito.text = "GUARDADO"
            }
        })

        //COMPARTIR
        compartir.setOnClickListener(View.OnClickListener
        {
            try {
                // The first argument is a query-style string naming this screen, an external
                // origin and the movie id; name, description and banner come from the loaded
                // pelicula.
                val nombre = "activity=detallepelicula&origen=externo&id=$idmovie"
                val nombreMovie = pelicula.getNombre()
                val descripcion = pelicula.detalle
                val imagen = pelicula.imagenBanner
                // Any exception while building or sending the share link is swallowed, so a failed
                // share shows nothing to the user.
                generarlinks(nombre,nombreMovie,descripcion,imagen, this, this)
            }catch(ex: Exception){

            }
        })
    }

    /**
     * Replaces the whole list under "lista_favoritos" with its JSON form; apply() returns at once
     * and writes to disk in the background.
     */
    private fun guardarFavoritos(listaFavoritos: List<PeliculaOBJ>) {
        val sharedPreferences = applicationContext.getSharedPreferences("favoritos", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val gson = Gson()
        val jsonString = gson.toJson(listaFavoritos)
        editor.putString("lista_favoritos", jsonString)
        editor.apply()
    }

    /**
     * Gson returns null for a null JSON string, so a missing key yields an empty list; for
     * example, on first use removing finds nothing and adding saves a one-element list.
     */
    private fun cargarFavoritos(): List<PeliculaOBJ> {
        val sharedPreferences = applicationContext.getSharedPreferences("favoritos", Context.MODE_PRIVATE)
        val gson = Gson()
        val jsonString = sharedPreferences.getString("lista_favoritos", null)
        val type = object : TypeToken<List<PeliculaOBJ>>() {}.type
        return gson.fromJson(jsonString, type) ?: emptyList()
    }
    /**
     * Loads PELICULAS/<idmovie> from Firestore, copies its fields into pelicula, builds the
     * language server lists and fills every detail view from the same map.
     */
    fun CargarMovie(){
        // This try covers only building and sending the query; the completion listener runs later,
        // outside it.
        try {
            val documentRef = db.collection("PELICULAS")
                .document(idmovie)

            // A failed task or a missing document leaves every view and pelicula unchanged, with
            // no message shown.
            documentRef.get().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val document = task.result
                    if (document.exists()) {
                        val datos = document.data as? HashMap<String, Any>

                        // Kotlin's toString on a null value gives the text "null", so a missing
                        // NOMBRE, DETALLE, IMG, IMAGEN or FECHAR is stored as "null"; IMAGEN2 uses
                        // ?. and stays a real null.
                        pelicula.setId(document.id)
                        pelicula.setNombre(datos?.get("NOMBRE").toString())
                        pelicula.setTitulo2(datos?.get("NOMBRE").toString())
                        pelicula.setDetalle(datos?.get("DETALLE").toString())
                        pelicula.setImagenPortada(datos?.get("IMG").toString())
                        pelicula.setImagenBanner(datos?.get("IMAGEN").toString())
                        pelicula.setImagenBanner2(datos?.get("IMAGEN2")?.toString())
                        pelicula.setFecha(datos?.get("FECHAR").toString())
                        pelicula.setAdicional("PELICULA")//PELICULA

                        // Servidores latino
                        if(datos!!["SERVIDORES"]!=null){
                            val listaServer = datos["SERVIDORES"] as MutableMap<String, String>
                            val listaServerL: MutableList<Servers> = mutableListOf()
                            for ((nombre, enlace) in listaServer) {
                                val idornombreServer = nombre.toString()
                                val enlaceServer = enlace.toString()
                                val server = Servers()
                                server.setNombre(idornombreServer)
                                server.setUrl(enlaceServer)
                                server.setIdPelicula(document.id)
                                listaServerL.add(server)
                            }
                            // The icon appears only for a non-empty map, but the list, even an
                            // empty one, is still stored under its language key.
                            if(listaServerL.size>0){
                                ilat.visibility = View.VISIBLE
                            }
                            pelicula.servidoresPorIdioma.put("LATINO", listaServerL)
                        }

                        // Servidores Castellano
                        if(datos["SERVERCASTELLANO"]!=null){
                            val listaServer2 = datos["SERVERCASTELLANO"] as MutableMap<String, String>
                            val listaServerC: MutableList<Servers> = mutableListOf()
                            for ((nombre, enlace) in listaServer2) {
                                val idornombreServer = nombre.toString()
                                val enlaceServer = enlace.toString()
                                val server = Servers()
                                server.setNombre(idornombreServer)
                                server.setUrl(enlaceServer)
                                server.setIdPelicula(document.id)
                                listaServerC.add(server)
                            }
                            if(listaServerC.size>0){
                                icas.visibility = View.VISIBLE
                            }
                            pelicula.servidoresPorIdioma.put("CASTELLANO", listaServerC)
                        }

                        // Same conversion again, stored under "SUBTITULADO" and revealing isub.
                        if(datos["SERVERSUB"]!=null){
                            val listaServer3 = datos["SERVERSUB"] as MutableMap<String, String>
                            val listaServerS: MutableList<Servers> = mutableListOf()
                            for ((nombre, enlace) in listaServer3) {
                                val idornombreServer = nombre.toString()
                                val enlaceServer = enlace.toString()
                                val server = Servers()
                                server.setNombre(idornombreServer)
                                server.setUrl(enlaceServer)
                                server.setIdPelicula(document.id)
                                listaServerS.add(server)
                            }
                            if(listaServerS.size>0){
                                isub.visibility = View.VISIBLE
                            }
                            pelicula.servidoresPorIdioma.put("SUBTITULADO", listaServerS)
                        }

                        // Same conversion again, stored under "JAPONES".
                        if(datos["SERVERJAP"]!=null){
                            val listaServer4 = datos["SERVERJAP"] as MutableMap<String, String>
                            val listaServerJ: MutableList<Servers> = mutableListOf()
                            for ((nombre, enlace) in listaServer4) {
                                val idornombreServer = nombre.toString()
                                val enlaceServer = enlace.toString()
                                val server = Servers()
                                server.setNombre(idornombreServer)
                                server.setUrl(enlaceServer)
                                server.setIdPelicula(document.id)
                                listaServerJ.add(server)
                            }
                            if(listaServerJ.size>0){
                                isub.visibility = View.VISIBLE
                            }
                            pelicula.servidoresPorIdioma.put("JAPONES", listaServerJ)
                        }

                        // datos is non-null from here on because the earlier datos!! would already
                        // have thrown otherwise.
                        supportActionBar!!.title = datos["NOMBRE"].toString()

                        //COLOCAR LOS VALORES A LAS INFORMACION DE LA PELICULA
                        tnombremovie.text = datos["NOMBRE"].toString()
                        tfechaestreno.text = datos["FECHAR"].toString()
                        timagenfecha.text = datos["FECHAR"].toString()
                        tcategoria.text = datos["CATEGORIA"].toString()
                        tdetallemovie.text = datos["DETALLE"].toString()

                        // The running time is shown only when TIEMPO exists; otherwise ttiempo
                        // keeps its layout visibility.
                        if(datos["TIEMPO"]!=null){
                            ttiempo.visibility=View.VISIBLE
                            ttiempo.text = datos["TIEMPO"].toString()
                        }

                        //SI TIENE CATEGORIAS PARA GENERER EL CODIGO
                        if(datos["CATEGORIAS"]!=null){
                            // Each CATEGORIAS entry becomes a small rounded white-text chip
                            // appended to lycategorias; the container is not cleared first, so
                            // each load adds chips after any already there.
                            val listaSeries = datos["CATEGORIAS"] as List<Any>
                            for (categoria in listaSeries) {
                                val tvCategoria = TextView(applicationContext)
                                tvCategoria.text = categoria.toString()
                                tvCategoria.setBackgroundResource(R.drawable.bordeblancoredondo)
                                tvCategoria.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f)
                                tvCategoria.setTextColor(resources.getColor(android.R.color.white))
                                // Padding and the margin below are raw pixels, not dp, so chip
                                // spacing varies with screen density.
                                tvCategoria.setPadding(28,8,28,8)
                                // Agrega margen al LinearLayout para separar los TextView
                                val lp = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                lp.setMargins(0, 0, 10, 0)
                                tvCategoria.layoutParams = lp
                                categorias.addView(tvCategoria)
                            }
                        }

                        //OBSERVACION X SI ESTA DESABILITADO LA VISIBLIZACION
                        if (datos["OBSERVACION"] != null && datos["OBSERVACION"].toString().length!=0) {
                            tserienolike.visibility = View.VISIBLE
                            tserienolike.text = datos["OBSERVACION"].toString()
                        }

                        //CALIFICACION DE LA PELICULA
                        if(datos["CALIFICACION"]!=null){
                            tseriecalificacion.visibility = View.VISIBLE
                            // Ratings come in halves, so the total is read as a Double; a
                            // non-numeric field gives 0 instead of a parse error.
                            val calificacion = document.getDouble("CALIFICACION") ?: 0.0
                            val ncalificacion = document.getDouble("NCALIFICACION") ?: 0.0
                            // Average equals the rating total divided by the vote count, shown
                            // with two decimals; for example, 45 and 10 display "4.50". When
                            // either is zero the view becomes visible but keeps its layout text.
                            if (calificacion > 0 && ncalificacion > 0) {
                                val promedio = calificacion.toDouble() / ncalificacion
                                val promedioFormateado = String.format("%.2f", promedio)
                                tseriecalificacion.text = promedioFormateado
                            }
                        }

                        //SI TIENE VISTAS SE VISIBLIZARA UN TEXTVIEW
                        if(datos["VISTAS"]!=null){
                            tserievistas.visibility = View.VISIBLE
                            // The count is read through its text form as an Int; values up to 999
                            // are shown as they are.
                            val cont = datos["VISTAS"].toString().toInt()
                            var contador = cont.toString()
                            // Worked numbers: 45600 becomes 45.6 and is shown as "45.60K", and
                            // 1234567 becomes 1.234567 and is shown as "1.23M"; DecimalFormat
                            // rounds to two decimals.
                            if (cont > 999) {
                                if (cont > 999999) {
                                    val bigDecimal = BigDecimal.valueOf(cont.toLong())
                                        .divide(BigDecimal.valueOf(1000000))
                                    val df = DecimalFormat("0.00")
                                    contador = df.format(bigDecimal) + "M"
                                }else{
                                    val bigDecimal = BigDecimal.valueOf(cont.toLong())
                                        .divide(BigDecimal.valueOf(1000))
                                    val df = DecimalFormat("0.00")
                                    contador = df.format(bigDecimal) + "K"
                                }
                            }
                            tserievistas.text = contador
                        }

                        // Obtener la configuración del TextView
                        val viewTreeObserver: ViewTreeObserver = tdetallemovie.viewTreeObserver
                        // lineCount is only valid after layout, so the check waits for the next
                        // global layout pass instead of reading it right after setting the text.
                        viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // Obtener el número de líneas de texto en el TextView
                                val lineCount: Int = tdetallemovie.lineCount
                                if (lineCount > 4) {
                                    // Si hay más de 4 líneas, mostrar el botón
                                    tvermas.visibility = View.VISIBLE
                                } else {
                                    // De lo contrario, ocultar el botón
                                    tvermas.visibility = View.GONE
                                }
                                // Removing the listener after the first pass keeps the check from
                                // running on every later layout change.
                                tdetallemovie.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })

                        val imagenx = datos["IMAGEN"].toString()
                        // Both images load only after the document arrives, using the raw IMAGEN
                        // and IMG strings.
                        DownloadImage(imagenx, imagebanner)

                        val imagenpor = datos["IMG"].toString()
                        DownloadImage(imagenpor, imageportada)
                    }
                }
            }
        } catch (ex: Exception) {
            // The Snackbar reports only exceptions raised while the query is being set up.
            Snackbar.make(findViewById(android.R.id.content), "Error Cargar Movie: ${ex}", Snackbar.LENGTH_LONG).show()
        }

    }

    //METODO PARA IMAGEN
    private fun DownloadImage(url: String, imagen: ImageView)
    {
        // Glide.with(this) ties the request to this activity's lifecycle, so loads still pending
        // when it is destroyed are cancelled.
        Glide.with(this).load(url).into(imagen)
    }

    /**
     * Up navigation is treated as a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return false
    }


    /**
     * Shows a blocking loading dialog right away and returns it; it cannot be cancelled by the
     * user, so the caller must dismiss it.
     */
    fun showLoadingDialog(activity: FragmentActivity): AlertDialog
    {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        builder.setView(inflater.inflate(R.layout.dialog_loading, null))
        builder.setCancelable(false)

        val dialog = builder.create()
        dialog.show()
        return dialog
    }

    /**
     * Sets estadofavorito and the favorite button's label and icon from the stored list by
     * comparing each saved id with idmovie; a missing list counts as not saved.
     */
    fun consultarFavorito(){
        val sharedPreferences = applicationContext.getSharedPreferences("favoritos", Context.MODE_PRIVATE)
        val gson = Gson()
        val jsonString = sharedPreferences.getString("lista_favoritos", null)
        val type = object : TypeToken<List<PeliculaOBJ>>() {}.type
        // A null key string makes Gson return null, which is the branch handled at the end.
        val listaGuardada = gson.fromJson<MutableList<PeliculaOBJ>?>(jsonString, type)

        if (listaGuardada != null) {
            var esta: Boolean = false
            for (pelicula in listaGuardada) {
                // Stops at the first match, so one match is enough to mark the movie as saved.
                if(pelicula.getId()==idmovie){
                    //ESTA AGREGADO
                    esta=true
                    break
                }
            }
            if(esta){
                estadofavorito=true
                favorito.text = "GUARDADO"
                favorito.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.baseline_favorite_24_serverok, 0, 0)
            }else{
                estadofavorito=false
                favorito.text = "FAVORITOS"
                favorito.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.baseline_favorite_border_24_server_nok, 0, 0)
            }
        }else{
            //NO EXISTE NADA
            estadofavorito=false
            favorito.text = "FAVORITOS"
            favorito.setCompoundDrawablesWithIntrinsicBounds(0,
                R.drawable.baseline_favorite_border_24_server_nok, 0, 0)
        }
    }

    /**
     * Only the extended FAB is handled. It shows the loading dialog, resolves a video URL on an IO
     * thread, then on the main thread either opens the player or lets the user pick a server.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.extended_fab -> {
                // Responder al clic del FAB ampliado
                // Muestra el diálogo
                val dialog = showLoadingDialog(this)


                // The network lookup runs on Dispatchers.IO so the main thread stays free while
                // the dialog is shown.
                CoroutineScope(Dispatchers.IO).launch {
                    val videoUrl = try {
                        val apiVideo = ApiVideo(applicationContext)
                        apiVideo.getVideo(pelicula.servidoresPorIdioma)
                    } catch (e: Exception) {
                        null
                    }

                    // Read on the background thread, so the id is whatever pelicula holds once the
                    // lookup ends.
                    val id = pelicula.getId()
                    withContext(Dispatchers.Main) {
                        // Ejecuta la navegación en el hilo principal
                        dialog.dismiss()

                        // VideoPlayer receives the language, server and URL chosen by ApiVideo,
                        // plus the title, image and description, and empty chapter and season
                        // fields because this is a movie.
                        if(videoUrl!=null){
                            var idioma = videoUrl.idioma
                            var servidor = videoUrl.servidor
                            var url = videoUrl.url

                            val intent = Intent(this@PeliculaDetalle, VideoPlayer::class.java)
                            intent.putExtra("url", url)
                            intent.putExtra("id", id)
                            intent.putExtra("idioma", idioma)
                            intent.putExtra("servidor", servidor)
                            intent.putExtra("tipo", "PELICULAS")
                            intent.putExtra("capitulo", "")
                            intent.putExtra("temporada", "")
                            intent.putExtra("titulo", pelicula.getNombre())
                            intent.putExtra("nombre", pelicula.getNombre())
                            intent.putExtra("imagen", pelicula.imagenBanner)
                            intent.putExtra("detalle", pelicula.detalle)
                            intent.putExtra("tipo2", pelicula.adicional)
                            startActivity(intent)

                        }else{
                            val serverList = pelicula.getServidoresPorIdioma()
                            // Crea una instancia de BottomSheetFragment
                            bottomSheet = ModalServers()
                            //pasar informacion al bottom
                            bottomSheet.setCampo(pelicula)
                            bottomSheet.setmodal(bottomSheet)

                            // Muestra el fragmento utilizando el FragmentManager
                            val fragmentManager = supportFragmentManager
                            // Showing a DialogFragment after the state is saved throws
                            // IllegalStateException, so the sheet is skipped when the user has
                            // already left the screen.
                            if (!fragmentManager.isStateSaved) {
                                bottomSheet.show(fragmentManager, "Bottomsheet Fragment")
                            }
                        }
                    }

                }

            }
        }
    }

    /**
     * Asks Play for a review flow on every onCreate; Play decides whether the prompt is actually
     * shown, and failures are ignored.
     */
    private fun showInAppReview() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener {
                    // The flow finished
                }
            }
        }
    }

    /**
     * Asks the API for "peliculadetalle" with this id and moves the result onto the UI thread,
     * where views may be touched.
     */
    private fun consultarDetalle(id:String){
        apiClient.consultaDetalle("peliculadetalle",id) { response, error ->
            runOnUiThread {
                if (error != null) {
                    // Error en la respuesta
                    origenBD="FIREBASE"
                    CargarMovie()
                    Toast.makeText(applicationContext, "Error: $error", Toast.LENGTH_SHORT).show()
                } else if (response != null) {
                    // Procesar respuesta exitosa
                    procesarRespuesta(response)
                }
            }
        }
    }

    /**
     * Parses the response as a JSON array and writes each element into the same pelicula and
     * views, so the last element's fields stay shown while chips from every element pile up; a
     * parse failure is only logged.
     */
    private fun procesarRespuesta(response: String) {
        try {
            val movies = JSONArray(response)
            // Reached only when the text parsed as an array, so a malformed response leaves
            // origenBD unchanged.
            origenBD="API"
            for (i in 0 until movies.length()) {
                val movie = movies.getJSONObject(i)
                pelicula.setId(movie.getString("id"))
                pelicula.setNombre(movie.getString("nombre"))
                pelicula.setTitulo2(movie.getString("nombre"))
                pelicula.setDetalle(movie.getString("detalle"))
                pelicula.setImagenPortada(movie.getString("img"))
                pelicula.setImagenBanner(movie.getString("imagen"))
                pelicula.setCategoria( movie.getString("categoria"))
                pelicula.setImagenBanner2(movie.getString("imagen2"))
                pelicula.setFecha(movie.getString("fecha"))
                pelicula.setAdicional("PELICULA")
                // "categorias" is a string that itself holds a JSON array, for example ["A","B"],
                // and is parsed a second time.
                val categoriass = JSONArray(movie.getString("categorias"))
                for (i in 0 until categoriass.length()) {
                    val categoria = categoriass.getString(i)
                    val tvCategoria = TextView(applicationContext)
                    tvCategoria.text = categoria
                    tvCategoria.setBackgroundResource(R.drawable.bordeblancoredondo)
                    tvCategoria.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f)
                    tvCategoria.setTextColor(tvCategoria.resources.getColor(android.R.color.white))
                    tvCategoria.setPadding(28,8,28,8)
                    // Agrega margen al LinearLayout para separar los TextView
                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    lp.setMargins(0, 0, 10, 0)
                    tvCategoria.layoutParams = lp
                    categorias.addView(tvCategoria)
                }

                // Procesar servidores
                procesarServidoresDesdeString(movie, "servidores", "LATINO", ilat, pelicula)
                procesarServidoresDesdeString(movie, "servercastellano", "CASTELLANO", icas, pelicula)
                procesarServidoresDesdeString(movie, "serversub", "SUBTITULADO", isub, pelicula)
                procesarServidoresDesdeString(movie, "serverjap", "JAPONES", isub, pelicula)

                supportActionBar!!.title = pelicula.getNombre()
                // ACTUALIZAR MOVIE DETALLES
                tnombremovie.text = pelicula.getNombre()
                tfechaestreno.text = pelicula.fecha
                timagenfecha.text = pelicula.fecha
                tcategoria.text = pelicula.categoria
                tdetallemovie.text = pelicula.detalle

                // CALIFICACION
                if (movie.has("calificacion") && movie.has("ncalificacion")) {
                    tseriecalificacion.visibility = View.VISIBLE
                    val calificacionStr = movie.getString("calificacion")
                    val ncalificacionStr = movie.getString("ncalificacion")
                    val calificacion = calificacionStr.toLongOrNull() ?: 0L
                    val ncalificacion = ncalificacionStr.toLongOrNull() ?: 0L
                    if (calificacion > 0 && ncalificacion > 0) {
                        val promedio = calificacion.toDouble() / ncalificacion
                        val promedioFormateado = String.format("%.2f", promedio)
                        tseriecalificacion.text = promedioFormateado
                    } else {
                        tseriecalificacion.text = "0.00"
                    }
                }

                // VISTAS
                if (movie.has("vistas")) {
                    tserievistas.visibility = View.VISIBLE
                    // An unparsable count becomes 0 and is shown as "0".
                    val cont = movie.getString("vistas").toIntOrNull() ?: 0
                    var contador = cont.toString()
                    if (cont > 999) {
                        // Same formatting as in CargarMovie: 2500 shows "2.50K" and 3000000 shows
                        // "3.00M".
                        val df = DecimalFormat("0.00")
                        if (cont > 999999) {
                            val bigDecimal = BigDecimal.valueOf(cont.toLong())
                                .divide(BigDecimal.valueOf(1000000))
                            contador = df.format(bigDecimal) + "M"
                        } else {
                            val bigDecimal = BigDecimal.valueOf(cont.toLong())
                                .divide(BigDecimal.valueOf(1000))
                            contador = df.format(bigDecimal) + "K"
                        }
                    }
                    tserievistas.text = contador
                }

                // Responder evento para mostrar más o menos texto si es muy largo
                val viewTreeObserver: ViewTreeObserver = tdetallemovie.viewTreeObserver
                viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val lineCount: Int = tdetallemovie.lineCount
                        if (lineCount > 4) {
                            tvermas.visibility = View.VISIBLE
                        } else {
                            tvermas.visibility = View.GONE
                        }
                        tdetallemovie.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
                val imagen = pelicula.imagenBanner
                DownloadImage(imagen, imagebanner)

                val imagenp = pelicula.imagenPortada
                DownloadImage(imagenp, imageportada)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Adds a language's servers to entidad when campo holds either a nested JSON object or a
     * string containing one; each key becomes a server name and its value the URL.
     */
    private fun procesarServidoresDesdeString(movie: JSONObject, campo: String, idioma: String, icono: View?, entidad: PeliculaOBJ) {
        if (movie.has(campo)) {
            val campoValue = movie.get(campo)
            if (campoValue is JSONObject) {
                val servidores = ArrayList<Servers>()
                val jsonObject = campoValue
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // getString turns non-string values, such as numbers, into text.
                    val url = jsonObject.getString(key)
                    val server = Servers()
                    server.setNombre(key)
                    server.setUrl(url)
                    server.setIdPelicula(entidad.id)
                    servidores.add(server)
                }
                if (servidores.isNotEmpty() && icono != null) {
                    icono.visibility = View.VISIBLE
                }
                // An empty object still stores an empty list under the language key, but the icon
                // stays hidden.
                entidad.getServidoresPorIdioma().put(idioma, servidores)
            } else if (campoValue is String) {
                try {
                    val trimmed = campoValue.trim()
                    // Blank text, "[]" and "{}" are skipped before parsing, so an empty array
                    // string never reaches JSONObject.
                    if (trimmed.isNotEmpty() && trimmed != "[]" && trimmed != "{}") {
                        // Text that is not a valid JSON object throws here and is dropped by the
                        // catch below, leaving that language out of the map.
                        val jsonObject = JSONObject(trimmed)
                        val servidores = ArrayList<Servers>()
                        val keys = jsonObject.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            val url = jsonObject.getString(key)
                            val server = Servers()
                            server.setNombre(key)
                            server.setUrl(url)
                            server.setIdPelicula(entidad.id)
                            servidores.add(server)
                        }
                        if (servidores.isNotEmpty() && icono != null) {
                            icono.visibility = View.VISIBLE
                        }
                        entidad.getServidoresPorIdioma().put(idioma, servidores)
                    }
                } catch (e: Exception) {
                    // Si no es un JSON válido, no agregamos nada
                }
            }
        }
    }

}
