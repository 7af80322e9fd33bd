/*
 * Plays a title in a full-screen landscape WebView and lets the viewer pick another streaming
 * server, step between episodes and lock the on-screen controls. onCreate reads the title from the
 * launching Intent, saves it to a recents list kept as JSON in SharedPreferences, adds one to its
 * VISTAS counter in Firestore, loads the URL and passes it to fetchVideoUrl. The four dialog
 * methods read a Firestore document, turn its language maps into Servers lists inside a
 * PeliculaOBJ, and offer one tab per non-empty language. Choosing a tab calls consultarservers or
 * consultarserversPelicula, which rank the servers by the user's preferred names and give them to
 * RServerSerie2; a pick comes back through onServerSelected, which loads the new URL. Fields carry
 * the shared state: tipo, temporada and capituloa name the current episode, and reciclerserver and
 * cargaserver point at the views of the dialog inflated last.
 */
package com.welnora.allinuno.cinema

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import android.app.AlertDialog
import android.app.PictureInPictureParams
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welnora.allinuno.Adaptadores.RServerSerie2
import com.welnora.allinuno.Clases.PeliculaOBJ
import com.welnora.allinuno.Clases.Servers
import com.welnora.allinuno.Clases.ServidorManager
import com.welnora.allinuno.GlobalClase
import com.welnora.allinuno.R
import com.google.android.gms.ads.MobileAds
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity registers itself as RServerSerie2's ServerSelectionListener, so a tap on a server
 * row in any of its dialogs comes back to onServerSelected on this same instance.
 */
class ReproductorMovie : AppCompatActivity(), RServerSerie2.ServerSelectionListener {
    /**
     * Shows the page of the current server; onCreate loads the launch URL into it and
     * onServerSelected replaces it.
     */
    lateinit var wvnavegador: WebView
    private val TAG = "MainActivity"
    private var volumeState: VolumeState? = null
    private lateinit var cargaserver: ProgressBar
    private lateinit var blockingView: View
    lateinit var btnserver: TextView
    lateinit var btnbloquear: TextView
    /**
     * True while the lock is on; the lock button flips it, and shouldOverrideUrlLoading offers no
     * snackbar while it is true.
     */
    var estadobloqueo = false
    lateinit var lypanel: LinearLayout
    lateinit var lyfunciones: LinearLayout
    var currentUser = FirebaseAuth.getInstance().currentUser
    var db = FirebaseFirestore.getInstance()
    /**
     * Working copy of one language's servers, rebuilt and re-sorted on every tab choice; the
     * adapter is bound to this list.
     */
    private var listaserver: ArrayList<Servers> = ArrayList()
    /**
     * Reassigned right after inflation by each of the four dialog methods, so consultarservers and
     * consultarserversPelicula fill whichever list it holds when a tab is chosen.
     */
    lateinit var reciclerserver: RecyclerView
    /**
     * Firestore document id of the title inside the collection named by tipo.
     */
    var idPeli = ""
    /**
     * Used as the Firestore collection name; the values "SERIES", "ANIME" and "NOVELAS" turn on
     * the episode panel and the per-episode server lookup.
     */
    var tipo: String? = ""
    /**
     * Address the player currently uses; the cast button sends it and onServerSelected replaces
     * it.
     */
    var videoURL = ""
    /**
     * Name of the season subcollection under the title document, also shown in txtdetalle.
     */
    var temporada: String? = ""
    /**
     * Current episode document id; consultarSiguiente and consultarAnterior expect the form
     * "CAPITULO " plus digits, such as "CAPITULO 03".
     */
    var capituloa: String? = ""
    /**
     * Parsed episode number, written by consultarSiguiente and consultarAnterior before they
     * compute the neighbouring id.
     */
    var numeroint = 0
    lateinit var txtdetalle: TextView
    lateinit var txtsiguiente: TextView
    lateinit var txtatras: TextView
    lateinit var btnpop: TextView
    lateinit var frame: FrameLayout
    lateinit var txtitulo: TextView
    lateinit var btncast: TextView
    var servidor: String? = ""
    var imagen = ""
    var nombre = ""
    var tipo2 = ""
    var detalle = ""
    var titulo: String? = ""
    /**
     * Recents entry built in onCreate; the episode steps later set its episode id and
     * onServerSelected its server and language, but only onCreate passes it to
     * guardarPeliculaEnRecientes.
     */
    val objeto = PeliculaOBJ()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reproductor_movie)
        // Forces landscape, hides the status bar and asks the system to hide the navigation bar so
        // the WebView fills the screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        blockingView = findViewById(R.id.blockingView)
        wvnavegador = findViewById(R.id.web)
        btnserver = findViewById(R.id.btnserver)
        btnbloquear = findViewById(R.id.btnbloquear)
        lyfunciones = findViewById(R.id.lyfunciones)
        lypanel = findViewById(R.id.lypanel)
        txtdetalle = findViewById(R.id.txtdetalle2)
        txtsiguiente = findViewById(R.id.txtsiguiente)
        txtatras = findViewById(R.id.txtatras)
        btnpop = findViewById(R.id.btnpop)
        frame = findViewById(R.id.frame)
        txtitulo = findViewById(R.id.txtitulo)
        btncast = findViewById(R.id.btnwebcast)
        // The !! extras are preconditions: url, id, nombre, detalle, imagen and tipo2 must be
        // present or onCreate throws NullPointerException; tipo, temporada, capitulo and titulo
        // may be absent, and servidor and idioma fall back to "".
        videoURL = intent.getStringExtra("url")!!
        idPeli = intent.getStringExtra("id")!!
        tipo = intent.getStringExtra("tipo")
        temporada = intent.getStringExtra("temporada")
        capituloa = intent.getStringExtra("capitulo")
        titulo = intent.getStringExtra("titulo")
        objeto.servidor = intent.getStringExtra("servidor") ?: ""
        objeto.idioma = intent.getStringExtra("idioma") ?: ""
        nombre = intent.getStringExtra("nombre")!!
        detalle = intent.getStringExtra("detalle")!!
        imagen = intent.getStringExtra("imagen")!!
        tipo2 = intent.getStringExtra("tipo2")!!
        // Fills the recents entry from the extras: nombre serves as both names, and imagen as both
        // banner and cover.
        objeto.setNombre(nombre)
        objeto.setTitulo2(nombre)
        objeto.setDetalle(detalle)
        objeto.setImagenBanner(imagen)
        objeto.setImagenPortada(imagen)
        objeto.setAdicional(tipo2)
        objeto.setTipo(tipo)
        objeto.setId(idPeli)
        objeto.setTemporada(temporada)
        objeto.setIdCapitulo(capituloa)
        var context = applicationContext
        // Runs before playback, so opening a title moves its id to the end of the recents list
        // even if nothing ever plays.
        guardarPeliculaEnRecientes(context,objeto)
        // Starts the background resolution right away; it does not wait for the WebView load
        // issued further down.
        fetchVideoUrl(videoURL)
        btnbloquear.setOnClickListener {
            // Unlocking restores title, cast, picture-in-picture and server buttons, and the
            // episode panel only for episodic types; locking hides them all and shows
            // blockingView. The lock button stays visible in both states so the user can always
            // undo the lock.
            if (estadobloqueo) {
                if (tipo == "SERIES" || tipo == "ANIME" || tipo == "NOVELAS") {
                    lypanel.setVisibility(View.VISIBLE)
                }
                txtitulo.setVisibility(View.VISIBLE)
                btncast.setVisibility(View.VISIBLE)
                btnpop.setVisibility(View.VISIBLE)
                btnserver.setVisibility(View.VISIBLE)
                btnbloquear.setText("Bloquear")
                val icono = resources.getDrawable(R.drawable.bloquear)
                btnbloquear.setCompoundDrawablesWithIntrinsicBounds(null, icono, null, null)
                estadobloqueo = false
                blockingView.setVisibility(View.GONE)
            } else {
                blockingView.setVisibility(View.VISIBLE)
                lypanel.setVisibility(View.GONE)
                txtitulo.setVisibility(View.GONE)
                btncast.setVisibility(View.GONE)
                btnpop.setVisibility(View.GONE)
                btnserver.setVisibility(View.GONE)
                btnbloquear.setText("Desbloquear")
                val icono = resources.getDrawable(R.drawable.desbloquear)
                btnbloquear.setCompoundDrawablesWithIntrinsicBounds(null, icono, null, null)
                estadobloqueo = true
            }
        }
        txtitulo.setText(nombre)
        btncast.setOnClickListener {
            val videoUri = Uri.parse(videoURL)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(videoUri, "video/*")
            intent.putExtra("secure_uri", false)
            intent.putExtra("título", videoURL)
            intent.setPackage("com.instantbits.cast.webvideo")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"))
                startActivity(intent)
            }
        }
        // Returning true for every URL keeps the WebView on the player page: links and redirects
        // never navigate it, they are only offered to the user.
        wvnavegador.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String
            ): Boolean {
                // Shortens the URL for the message: longer than 30 characters is cut to the first
                // 28 and followed by "...", so a 45-character URL shows characters 0 to 27, while
                // a 30-character one shows whole.
                var limite = url.length
                if (limite > 30) limite = 28
                if (!estadobloqueo) {
                    val prefs = getSharedPreferences("config", MODE_PRIVATE)
                    // The snackbar appears only when unlocked and the "config" preference
                    // "emergente" is false; with its default of true, blocked links are dropped
                    // without any message.
                    if (!prefs.getBoolean("emergente", true)) {
                        val snackbar = Snackbar.make(
                            view!!,
                            "Ventana emergente bloqueada," + url.substring(0, limite) + "...",
                            Snackbar.LENGTH_LONG
                        )
                        // Opens the blocked URL in another app only if the user taps the action; a
                        // missing handler is caught and ignored.
                        snackbar.setAction("Toque para abrir") {
                            try {
                                startActivity(
                                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                )
                            } catch (e: ActivityNotFoundException) {
                            }
                        }
                        snackbar.show()
                    }
                }
                return true
            }
        })
        // Uses the full display size as the picture-in-picture aspect ratio, so a 2400 by 1080
        // screen gives 2400/1080; PictureInPictureParams needs API 26, so below it the tap does
        // nothing.
        btnpop.setOnClickListener {
            val mDisplay = getWindowManager().getDefaultDisplay()
            val size = Point()
            mDisplay.getSize(size)
            val width = size.x
            val height = size.y
            val aspectRatio = Rational(width, height)
            val builderpip = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PictureInPictureParams.Builder()
            } else {
                null
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builderpip!!.setAspectRatio(aspectRatio).build()
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                enterPictureInPictureMode(builderpip!!.build())
            }
        }
        // JavaScript and DOM storage are on for player pages, scripts cannot open windows by
        // themselves, zoom works by pinch with the on-screen zoom buttons hidden, and
        // mixed-content compatibility lets an HTTPS page load some HTTP resources.
        val settings = wvnavegador.getSettings()
        settings.setSupportZoom(true)
        // Starts the ads SDK with an empty callback, then stores this activity in the application
        // object and calls llamarAnuncio with a label built from the tipo extra, such as
        // "REPRODUCTOR SERIES".
        MobileAds.initialize(this) { }
        val global = application as GlobalClase
        global.activity = this
        global.llamarAnuncio("REPRODUCTOR " + intent.getStringExtra("tipo"))
        wvnavegador.getSettings().setLoadWithOverviewMode(true)
        wvnavegador.settings.builtInZoomControls = true
        wvnavegador.settings.javaScriptEnabled = true
        wvnavegador.settings.domStorageEnabled = true
        wvnavegador.settings.loadsImagesAutomatically = true
        wvnavegador.settings.javaScriptCanOpenWindowsAutomatically = false
        wvnavegador.settings.setSupportZoom(true)
        wvnavegador.getSettings().setDisplayZoomControls(false)
        wvnavegador.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        wvnavegador.loadUrl(videoURL)
        // Missing extras print as "null", so a movie without season or titulo shows "null - null".
        txtdetalle.setText("$temporada - $titulo")
        frame.setOnClickListener {
            animateVolumeControl()
        }
        // tipo!! is a precondition here; FieldValue.increment adds one on the server, so
        // concurrent viewers each count, and the task result is neither awaited nor checked.
        val updateData = db.collection(tipo!!).document(idPeli)
        updateData.update("VISTAS", FieldValue.increment(1L))
        // Shows the controls once at start so they fade out two seconds later.
        animateVolumeControl()
        try {
            wvnavegador.setOnTouchListener(object : View.OnTouchListener {
                val FINGER_RELEASED = 0
                val FINGER_TOUCHED = 1
                val FINGER_DRAGGING = 2
                val FINGER_UNDEFINED = 3
                private var fingerState = FINGER_RELEASED
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_MOVE -> fingerState =
                            if (fingerState == FINGER_TOUCHED || fingerState == FINGER_DRAGGING) FINGER_DRAGGING else FINGER_UNDEFINED
                        MotionEvent.ACTION_DOWN -> fingerState =
                            if (fingerState == FINGER_RELEASED) FINGER_TOUCHED else FINGER_UNDEFINED
                        MotionEvent.ACTION_UP -> if (fingerState != FINGER_DRAGGING) {
                            fingerState = FINGER_RELEASED
                            animateVolumeControl()
                        } else if (fingerState == FINGER_DRAGGING) fingerState =
                            FINGER_RELEASED else fingerState = FINGER_UNDEFINED
                        else -> fingerState = FINGER_UNDEFINED
                    }
                    return false
                }
            })
        } catch (ex: java.lang.Exception) {
        }
        // Every finger-down anywhere on the page restarts the controls' fade; returning false
        // leaves the same touch for the WebView to scroll, tap and play.
        wvnavegador.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                animateVolumeControl()
            }
            false // return is important...
        }
        // Episodic titles keep their servers in the current episode document; any other tipo keeps
        // them in the title document itself.
        btnserver.setOnClickListener {
            if (tipo == "SERIES" || tipo == "ANIME" || tipo == "NOVELAS") {
                consultarServer(idPeli)
            } else {
                consultarServerPelicula(tipo!!, idPeli)
            }
        }
        txtsiguiente.setOnClickListener {
            // tipo, temporada and capituloa are forced with !!, so a movie launched without the
            // season or episode extras throws on this tap.
            consultarSiguiente(tipo!!, idPeli, temporada!!, capituloa!!)
        }
        txtatras.setOnClickListener {
            // consultarAnterior accepts a nullable table name but still needs temporada and
            // capituloa non-null.
            consultarAnterior(tipo, idPeli, temporada!!, capituloa!!)
        }
        // Only episodic titles get the previous/next panel; animateVolumeControl and the lock
        // button use the same three-value test.
        if (tipo == "SERIES" || tipo == "ANIME" || tipo == "NOVELAS") {
            lypanel.setVisibility(View.VISIBLE)
        } else {
            lypanel.setVisibility(View.GONE)
        }
    }

    /**
     * Reads "lista_recientes" from the "RECIENTES" preferences ("[]" when absent), removes the
     * first entry whose getId() equals pelicula's, appends pelicula at the end and writes back
     * with apply. For ids [a, b, c], saving b gives [a, c, b]: the newest is always last and, as
     * long as only this method writes, each id appears once.
     */
    fun guardarPeliculaEnRecientes(context: Context, pelicula: PeliculaOBJ) {
        val gson = Gson()
        val prefs = context.getSharedPreferences("RECIENTES", Context.MODE_PRIVATE)
        val json = prefs.getString("lista_recientes", "[]")
        // The TypeToken keeps the element type, so Gson builds PeliculaOBJ objects rather than
        // generic maps.
        val type = object : TypeToken<ArrayList<PeliculaOBJ>>() {}.type
        val listaOriginal = gson.fromJson<ArrayList<PeliculaOBJ>>(json, type)
        var posicionExistente = -1
        // Stops at the first matching id, so at most one old entry is removed per save.
        for (i in listaOriginal.indices) {
            if (listaOriginal[i].getId() == pelicula.getId()) {
                posicionExistente = i
                break
            }
        }
        if (posicionExistente != -1) {
            listaOriginal.removeAt(posicionExistente)
        }
        listaOriginal.add(pelicula)
        val newlist_json = gson.toJson(listaOriginal)
        val editor = prefs.edit()
        editor.putString("lista_recientes", newlist_json)
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a read right after this call already sees the new list.
        editor.apply()
    }
    /**
     * Brings lyfunciones, and lypanel for episodic types, to the front, cancels any running fade,
     * shows them at full alpha, then fades to 0 over 600 ms after a 2000 ms delay. Each call
     * restarts that timer, so the controls stay fully visible 2 s after the last touch and are
     * gone after 2.6 s; only alpha changes, so faded controls still take taps.
     */
    fun animateVolumeControl() {
        lyfunciones.bringToFront()
        if (tipo == "SERIES" || tipo == "ANIME" || tipo == "NOVELAS") {
            lypanel.bringToFront()
            lypanel.animate().cancel()
            lypanel.setAlpha(1f)
            lypanel.animate().alpha(0f).setDuration(600).startDelay = 2000
        }
        lyfunciones.animate().cancel()
        lyfunciones.setAlpha(1f)
        lyfunciones.animate().alpha(0f).setDuration(600).startDelay = 2000
    }

    /**
     * Computes the id of the next episode with the same zero-padding width as the current one,
     * looks it up under tabla/id/temproada and, when it exists, opens the server dialog for it,
     * saves it to recents and marks it watched.
     */
    fun consultarSiguiente(tabla: String?, id: String?, temproada: String, capitulo: String) {
        var numerocapitulo = ""
        try {
            // Strips the prefix, so "CAPITULO 03" becomes "03"; text that is not a number makes
            // toInt throw and the outer catch ends the method without a message.
            val capitulo2 = capitulo.replace("CAPITULO ".toRegex(), "")
            numeroint = capitulo2.toInt()
            // One digit is never padded: "7" becomes "8" and "9" becomes "10".
            if (capitulo2.length == 1) {
                numerocapitulo = (numeroint + 1).toString()
            }
            // Two digits keep their width: "03" becomes "04", "08" becomes "09", "09" becomes "10"
            // and "15" becomes "16".
            if (capitulo2.length == 2) {
                numerocapitulo = if (numeroint < 9) {
                    "0" + (numeroint + 1)
                } else {
                    (numeroint + 1).toString()
                }
            }
            // Three digits: "008" becomes "009", "009" becomes "010", "098" becomes "099" and
            // "099" becomes "100"; any other width leaves numerocapitulo empty and the lookup asks
            // for "CAPITULO ".
            if (capitulo2.length == 3) {
                numerocapitulo = if (numeroint < 9) {
                    "00" + (numeroint + 1)
                } else if (numeroint < 99) {
                    "0" + (numeroint + 1)
                } else {
                    (numeroint + 1).toString()
                }
            }
            // The dialog views are inflated before the fetch and stored in fields so the tab
            // handler can fill the list once servers are known.
            val inflater = LayoutInflater.from(this)
            val popupView = inflater.inflate(R.layout.modalservers, null)
            val reciclerServer = popupView.findViewById<RecyclerView>(R.id.reciclerserver)
            this.reciclerserver = reciclerServer
            val tabLayout = popupView.findViewById<TabLayout>(R.id.tabLayout)
            cargaserver = popupView.findViewById(R.id.cargaserver)
            val viewPager = popupView.findViewById<ViewPager2>(R.id.viewPager)
            // Remembers the episode before the step so CERRAR can put it back.
            val capitulo1 = capitulo
            reciclerServer.setLayoutManager(
                LinearLayoutManager(
                    applicationContext,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )
            // The path is collection tabla, document id, season subcollection, then "CAPITULO "
            // plus the new number, for example SERIES/abc/TEMPORADA 1/CAPITULO 04.
            val docRef = db.collection(tabla!!).document(id!!).collection(temproada)
                .document("CAPITULO $numerocapitulo")
            // A failed read does nothing at all; only a finished read decides between the toast
            // and the dialog.
            docRef.get().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val document = task.result
                    // A null result and a missing document both end with the same toast and leave
                    // capituloa and the label on the current episode.
                    if (document == null) {
                        Toast.makeText(
                            applicationContext,
                            "¡NO EXISTE EL CAPITULO SIGUIENTE!",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@addOnCompleteListener
                    }
                    when {
                        !document.exists() -> {
                            Toast.makeText(
                                applicationContext,
                                "¡NO EXISTE EL CAPITULO SIGUIENTE!",
                                Toast.LENGTH_SHORT
                            ).show()
                            return@addOnCompleteListener
                        }
                    }
                    // Back presses and outside taps do not close this dialog.
                    val builder = AlertDialog.Builder(this@ReproductorMovie)
                    builder.setView(popupView)
                    builder.setCancelable(false)
                    // CERRAR puts the label and capituloa back to the episode before the step,
                    // undoing the assignment made at the end of this callback; the recents entry
                    // and the watched mark written below remain.
                    builder.setPositiveButton("CERRAR") { dialog, _ ->
                        dialog.dismiss()
                        txtdetalle.setText("$temproada - $capitulo1")
                        capituloa = capitulo1
                    }
                    val alert2 = builder.create()
                    alert2.show()
                    // ser is both the recents entry and the server source for the new episode;
                    // objeto is moved to the new episode id as well.
                    val ser = PeliculaOBJ()
                    objeto.setIdCapitulo(document.id)
                    ser.setIdSerie(id)
                    ser.setId(id)
                    ser.setNombre(id)
                    // The button passes the temporada field as temproada, so the entry records the
                    // same season that was used in the path.
                    ser.setTemporada(temporada)
                    ser.setIdCapitulo(document.id)
                    ser.setNombre(nombre)
                    ser.setTitulo2(nombre)
                    ser.setAdicional(tipo2)
                    // A missing IMG field becomes the text "null", because toString on a null
                    // value yields that string.
                    ser.setImagenBanner(document["IMG"].toString())
                    ser.setImagenPortada(imagen)
                    ser.setTipo(tipo)
                    ser.setTitulo(intent.getStringExtra("titulo")!!)
                    // Each language field maps a server name to its URL; every pair becomes a
                    // Servers tagged with the episode id and is stored under LATINO, CASTELLANO,
                    // SUBTITULADO or JAPONES. An empty map still stores an empty list under its
                    // key.
                    if (document["SERVIDORES"] != null) {
                        val estado = document["SERVIDORES"] as Map<String, String>
                        val servidores = ArrayList<Servers>()
                        for ((key, value) in estado) {
                            val servidor = Servers()
                            servidor.setNombre(key)
                            servidor.setUrl(value)
                            servidor.setIdPelicula(document.id)
                            servidores.add(servidor)
                        }
                        ser.getServidoresPorIdioma()["LATINO"] = servidores
                    }
                    if (document["SERVERCASTELLANO"] != null) {
                        val estado = document["SERVERCASTELLANO"] as Map<String, String>
                        val servidores = ArrayList<Servers>()
                        for ((key, value) in estado) {
                            val servidor = Servers()
                            servidor.setNombre(key)
                            servidor.setUrl(value)
                            servidor.setIdPelicula(document.id)
                            servidores.add(servidor)
                        }
                        ser.getServidoresPorIdioma()["CASTELLANO"] = servidores
                    }
                    if (document["SERVERSUB"] != null) {
                        val estado = document["SERVERSUB"] as Map<String, String>
                        val servidores = ArrayList<Servers>()
                        for ((key, value) in estado) {
                            val servidor = Servers()
                            servidor.setNombre(key)
                            servidor.setUrl(value)
                            servidor.setIdPelicula(document.id)
                            servidores.add(servidor)
                        }
                        ser.getServidoresPorIdioma()["SUBTITULADO"] = servidores
                    }
                    if (document["SERVERJAP"] != null) {
                        val estado = document["SERVERJAP"] as Map<String, String>
                        val servidores = ArrayList<Servers>()
                        for ((key, value) in estado) {
                            val servidor = Servers()
                            servidor.setNombre(key)
                            servidor.setUrl(value)
                            servidor.setIdPelicula(document.id)
                            servidores.add(servidor)
                        }
                        ser.getServidoresPorIdioma()["JAPONES"] = servidores
                    }
                    var contextPE = applicationContext
                    // ser carries the series id, so guardarPeliculaEnRecientes replaces the
                    // series' existing entry and moves it to the end rather than adding a second
                    // one.
                    guardarPeliculaEnRecientes(contextPE, ser)
                    // Registered before the mediator attaches, so the listener hears every tab
                    // selection on this dialog; the tab's text is used as the language key when
                    // consultarservers looks it up.
                    tabLayout.addOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            val customView = tab?.customView
                            if (customView != null) {
                                val textView = customView.findViewById<TextView>(R.id.tabText)
                                consultarservers(textView.text.toString(), ser, alert2)
                            }
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {}
                        override fun onTabReselected(tab: TabLayout.Tab?) {}
                    })
                    // Tabs are added in the fixed order LATINO, CASTELLANO, SUBTITULADO, JAPONES,
                    // and only for maps with at least one entry, so an empty language never gets a
                    // tab.
                    var adapter = ViewPagerAdapteridiomas(this)
                    viewPager.setAdapter(adapter);
                    if (document["SERVIDORES"] != null) {
                        val estado = document["SERVIDORES"] as Map<String, String>
                        if (estado.entries.size > 0) {
                            adapter.addFragment(
                                Fragment(),
                                "LATINO",
                                R.mipmap.latino
                            )
                        }
                    }
                    if (document["SERVERCASTELLANO"] != null) {
                        val estado = document["SERVERCASTELLANO"] as Map<String, String>
                        if (estado.entries.size > 0) {
                            adapter.addFragment(
                                Fragment(),
                                "CASTELLANO",
                                R.mipmap.castellano
                            )
                        }
                    }
                    if (document["SERVERSUB"] != null) {
                        val estado = document["SERVERSUB"] as Map<String, String>
                        if (estado.entries.size > 0) {
                            adapter.addFragment(
                                Fragment(),
                                "SUBTITULADO",
                                R.mipmap.subtitulado
                            )
                        }
                    }
                    if (document["SERVERJAP"] != null) {
                        val estado = document["SERVERJAP"] as Map<String, String>
                        if (estado.entries.size > 0) {
                            adapter.addFragment(
                                Fragment(),
                                "JAPONES",
                                R.mipmap.japon
                            )
                        }
                    }
                    // From here on the next or previous tap steps from the new episode, and the
                    // label shows the document's NOMBRE field.
                    capituloa = document.id
                    txtdetalle.setText("$temproada - " + document["NOMBRE"])
                    // Marks the episode watched as soon as the dialog opens, before any server is
                    // chosen; for tipo "SERIES", idPeli "abc", temporada "TEMPORADA 1" and
                    // "CAPITULO 04" the key is "SERIES_abc _ TEMPORADA 1_CAPITULO 04", spaces
                    // included, so readers must build the exact same string.
                    val prefs = getSharedPreferences("capitulos_vistos", Context.MODE_PRIVATE)
                    val editor = prefs.edit()
                    editor.putBoolean("${tipo}_${idPeli} _ $temporada" + "_" + document.id, true)
                    editor.apply()
                    // Attaching the mediator last creates one tab per page, each with the
                    // adapter's custom view, after ser already holds every server list.
                    TabLayoutMediator(
                        tabLayout,
                        viewPager
                    ) { tab: TabLayout.Tab, position: Int ->
                        tab.customView = adapter.getTabView(
                            tabLayout,
                            position
                        )
                    }.attach()


                }
            }
        } catch (ex: java.lang.Exception) {
        }
    }

    /**
     * Opens the server dialog for the episode already playing, without changing capituloa, the
     * label or recents. The dialog is shown at once and stays empty until the Firestore read
     * returns; ser only builds the path, while serie2 is filled in the callback and handed to the
     * tabs.
     */
    fun consultarServer(id: String?) {
        try {
            val ser = PeliculaOBJ()
            ser.setIdSerie(id)
            ser.setTemporada(temporada)
            ser.setIdCapitulo(capituloa)
            ser.setTitulo(intent.getStringExtra("titulo")!!)
            val serie2 = PeliculaOBJ()
            val inflater = LayoutInflater.from(this)
            val popupView = inflater.inflate(R.layout.modalservers, null)
            val reciclerServer = popupView.findViewById<RecyclerView>(R.id.reciclerserver)
            this.reciclerserver = reciclerServer
            val tabLayout = popupView.findViewById<TabLayout>(R.id.tabLayout)
            cargaserver = popupView.findViewById(R.id.cargaserver)
            val viewPager = popupView.findViewById<ViewPager2>(R.id.viewPager)
            reciclerServer.setLayoutManager(
                LinearLayoutManager(
                    applicationContext,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )
            // The path is collection tipo, document id, season subcollection temporada, document
            // capituloa, for example SERIES/abc/TEMPORADA 1/CAPITULO 03.
            val docRef = db.collection(tipo!!).document(ser.getIdSerie())
                .collection(ser.getTemporada()).document(ser.idCapitulo)
            docRef.get().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val document = task.result;
                    // On a failed read or a missing document the dialog stays open with no tabs
                    // and only CERRAR closes it.
                    if (document != null && document.exists()) {
                        var adapter = ViewPagerAdapteridiomas(this)
                        viewPager.setAdapter(adapter);
                        if (document["SERVIDORES"] != null) {
                            val estado = document["SERVIDORES"] as Map<String, String>
                            if (estado.entries.size > 0) {
                                adapter.addFragment(
                                    Fragment(),
                                    "LATINO",
                                    R.mipmap.latino
                                )
                            }
                        }
                        if (document["SERVERCASTELLANO"] != null) {
                            val estado = document["SERVERCASTELLANO"] as Map<String, String>
                            if (estado.entries.size > 0) {
                                adapter.addFragment(
                                    Fragment(),
                                    "CASTELLANO",
                                    R.mipmap.castellano
                                )
                            }
                        }
                        if (document["SERVERSUB"] != null) {
                            val estado = document["SERVERSUB"] as Map<String, String>
                            if (estado.entries.size > 0) {
                                adapter.addFragment(
                                    Fragment(),
                                    "SUBTITULADO",
                                    R.mipmap.subtitulado
                                )
                            }
                        }
                        if (document["SERVERJAP"] != null) {
                            val estado = document["SERVERJAP"] as Map<String, String>
                            if (estado.entries.size > 0) {
                                adapter.addFragment(
                                    Fragment(),
                                    "JAPONES",
                                    R.mipmap.japon
                                )
                            }
                        }
                        // serie2 is filled before the mediator attaches below, so by the time any
                        // tab exists the listener already finds every language list in it.
                        serie2.setIdSerie(id)
                        serie2.setId(id)
                        serie2.setNombre(id)
                        serie2.setTemporada(temporada)
                        serie2.setIdCapitulo(document.id)
                        serie2.setNombre(nombre)
                        serie2.setTitulo2(nombre)
                        serie2.setAdicional(tipo2)
                        serie2.setImagenBanner(document["IMG"].toString())
                        serie2.setImagenPortada(imagen)
                        serie2.setTipo(tipo)
                        serie2.setTitulo(intent.getStringExtra("titulo")!!)
                        if (document["SERVIDORES"] != null) {
                            val estado = document["SERVIDORES"] as Map<String, String>
                            val servidores = ArrayList<Servers>()
                            for ((key, value) in estado) {
                                val servidor = Servers()
                                servidor.setNombre(key)
                                servidor.setUrl(value)
                                servidor.setIdPelicula(document.id)
                                servidores.add(servidor)
                            }
                            serie2.getServidoresPorIdioma()["LATINO"] = servidores
                        }
                        if (document["SERVERCASTELLANO"] != null) {
                            val estado = document["SERVERCASTELLANO"] as Map<String, String>
                            val servidores = ArrayList<Servers>()
                            for ((key, value) in estado) {
                                val servidor = Servers()
                                servidor.setNombre(key)
                                servidor.setUrl(value)
                                servidor.setIdPelicula(document.id)
                                servidores.add(servidor)
                            }
                            serie2.getServidoresPorIdioma()["CASTELLANO"] = servidores
                        }
                        if (document["SERVERSUB"] != null) {
                            val estado = document["SERVERSUB"] as Map<String, String>
                            val servidores = ArrayList<Servers>()
                            for ((key, value) in estado) {
                                val servidor = Servers()
                                servidor.setNombre(key)
                                servidor.setUrl(value)
                                servidor.setIdPelicula(document.id)
                                servidores.add(servidor)
                            }
                            serie2.getServidoresPorIdioma()["SUBTITULADO"] = servidores
                        }
                        if (document["SERVERJAP"] != null) {
                            val estado = document["SERVERJAP"] as Map<String, String>
                            val servidores = ArrayList<Servers>()
                            for ((key, value) in estado) {
                                val servidor = Servers()
                                servidor.setNombre(key)
                                servidor.setUrl(value)
                                servidor.setIdPelicula(document.id)
                                servidores.add(servidor)
                            }
                            serie2.getServidoresPorIdioma()["JAPONES"] = servidores
                        }
                        TabLayoutMediator(
                            tabLayout,
                            viewPager
                        ) { tab: TabLayout.Tab, position: Int ->
                            tab.customView = adapter.getTabView(
                                tabLayout,
                                position
                            )
                        }.attach()
                    }
                }
            }
            // Built and shown synchronously, before the read completes, so the user sees the
            // dialog immediately.
            val builder = AlertDialog.Builder(this)
            builder.setView(popupView)
            builder.setCancelable(false)
            builder.setPositiveButton("CERRAR") { dialog, _ ->
                dialog.dismiss()
            }
            val alert2 = builder.create()
            alert2.show()
            // The listener captures serie2, which holds no servers until the Firestore callback
            // fills it.
            tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val customView = tab?.customView
                    if (customView != null) {
                        val textView = customView.findViewById<TextView>(R.id.tabText)
                        consultarservers(textView.text.toString(), serie2, alert2)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

        } catch (ex: java.lang.Exception) {
        }
    }

    /**
     * Movie counterpart of consultarServer: servers are read from the title document at collection
     * tipo, document id, with no season or episode level, and tabs call consultarserversPelicula.
     * Unlike the episode dialogs, this one can be closed by back or an outside tap.
     */
    fun consultarServerPelicula(tabla: String?, id: String?) {
        try {
            val ser = PeliculaOBJ()
            ser.setIdSerie(id)
            ser.setTemporada(temporada)
            ser.setIdCapitulo(capituloa)
            ser.setTitulo(intent.getStringExtra("titulo") ?: "")
            val inflater = LayoutInflater.from(this)
            val popupView = inflater.inflate(R.layout.modalservers, null)
            val reciclerServer = popupView.findViewById<RecyclerView>(R.id.reciclerserver)
            this.reciclerserver = reciclerServer
            val tabLayout = popupView.findViewById<TabLayout>(R.id.tabLayout)
            cargaserver = popupView.findViewById(R.id.cargaserver)
            val viewPager = popupView.findViewById<ViewPager2>(R.id.viewPager)
            reciclerServer.setLayoutManager(
                LinearLayoutManager(
                    applicationContext,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )
            // Uses the field tipo rather than the tabla argument; the button passes tipo for both,
            // so they match here.
            val docRef = db.collection(tipo!!).document(ser.getIdSerie())
            docRef.get().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val document = task.result;
                    if (document != null && document.exists()) {
                        var adapter = ViewPagerAdapteridiomas(this)
                        viewPager.setAdapter(adapter);
                        if (document["SERVIDORES"] != null) {
                            val estado = document["SERVIDORES"] as Map<String, String>
                            if (estado.entries.size > 0) {
                                adapter.addFragment(
                                    Fragment(),
                                    "LATINO",
                                    R.mipmap.latino
                                )
                            }
                        }
                        if (document["SERVERCASTELLANO"] != null) {
                            val estado = document["SERVERCASTELLANO"] as Map<String, String>
                            if (estado.entries.size > 0) {
                                adapter.addFragment(
                                    Fragment(),
                                    "CASTELLANO",
                                    R.mipmap.castellano
                                )
                            }
                        }
                        if (document["SERVERSUB"] != null) {
                            val estado = document["SERVERSUB"] as Map<String, String>
                            if (estado.entries.size > 0) {
                                adapter.addFragment(
                                    Fragment(),
                                    "SUBTITULADO",
                                    R.mipmap.subtitulado
                                )
                            }
                        }
                        if (document["SERVERJAP"] != null) {
                            val estado = document["SERVERJAP"] as Map<String, String>
                            if (estado.entries.size > 0) {
                                adapter.addFragment(
                                    Fragment(),
                                    "JAPONES",
                                    R.mipmap.japon
                                )
                            }
                        }
                        // The same ser object captured by the tab listener is updated in place, so
                        // the listener sees these values once tabs appear.
                        ser.setIdSerie(id)
                        ser.setId(id)
                        ser.setNombre(id)
                        ser.setTemporada(temporada)
                        ser.setIdCapitulo(document.id)
                        ser.setNombre(nombre)
                        ser.setTitulo2(nombre)
                        ser.setAdicional(tipo2)
                        ser.setImagenBanner(document["IMG"].toString())
                        ser.setImagenPortada(imagen)
                        ser.setTipo(tipo)
                        ser.setTitulo(intent.getStringExtra("titulo") ?: "")
                        if (document["SERVIDORES"] != null) {
                            val estado = document["SERVIDORES"] as Map<String, String>
                            val servidores = ArrayList<Servers>()
                            for ((key, value) in estado) {
                                val servidor = Servers()
                                servidor.setNombre(key)
                                servidor.setUrl(value)
                                servidor.setIdPelicula(document.id)
                                servidores.add(servidor)
                            }
                            ser.getServidoresPorIdioma()["LATINO"] = servidores
                        }
                        if (document["SERVERCASTELLANO"] != null) {
                            val estado = document["SERVERCASTELLANO"] as Map<String, String>
                            val servidores = ArrayList<Servers>()
                            for ((key, value) in estado) {
                                val servidor = Servers()
                                servidor.setNombre(key)
                                servidor.setUrl(value)
                                servidor.setIdPelicula(document.id)
                                servidores.add(servidor)
                            }
                            ser.getServidoresPorIdioma()["CASTELLANO"] = servidores
                        }
                        if (document["SERVERSUB"] != null) {
                            val estado = document["SERVERSUB"] as Map<String, String>
                            val servidores = ArrayList<Servers>()
                            for ((key, value) in estado) {
                                val servidor = Servers()
                                servidor.setNombre(key)
                                servidor.setUrl(value)
                                servidor.setIdPelicula(document.id)
                                servidores.add(servidor)
                            }
                            ser.getServidoresPorIdioma()["SUBTITULADO"] = servidores
                        }
                        if (document["SERVERJAP"] != null) {
                            val estado = document["SERVERJAP"] as Map<String, String>
                            val servidores = ArrayList<Servers>()
                            for ((key, value) in estado) {
                                val servidor = Servers()
                                servidor.setNombre(key)
                                servidor.setUrl(value)
                                servidor.setIdPelicula(document.id)
                                servidores.add(servidor)
                            }
                            ser.getServidoresPorIdioma()["JAPONES"] = servidores
                        }
                        TabLayoutMediator(
                            tabLayout,
                            viewPager
                        ) { tab: TabLayout.Tab, position: Int ->
                            tab.customView = adapter.getTabView(
                                tabLayout,
                                position
                            )
                        }.attach()
                    }
                }
            }
            // No setCancelable(false) here, so back presses and outside taps close the dialog too.
            val builder = AlertDialog.Builder(this)
            builder.setView(popupView)
            builder.setPositiveButton("CERRAR") { dialog, _ ->
                dialog.dismiss()
            }
            val alert2 = builder.create()
            alert2.show()
            tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val customView = tab?.customView
                    if (customView != null) {
                        val textView = customView.findViewById<TextView>(R.id.tabText)
                        consultarserversPelicula(textView.text.toString(), ser, alert2)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

        } catch (ex: java.lang.Exception) {
        }
    }

    /**
     * When the chosen language exists with a non-empty list, copies it, ranks it by the user's
     * preferred server names and binds it to reciclerserver through a new RServerSerie2; otherwise
     * only a toast appears and the list keeps its earlier content.
     */
    fun consultarservers(
        idioma: String,
        serie: PeliculaOBJ,
        alert: AlertDialog
    ) {
        try {
            if (serie.getServidoresPorIdioma().containsKey(idioma) &&
                !serie.getServidoresPorIdioma().get(idioma)!!.isEmpty()
            ) {
                // A copy, so sorting never reorders the list stored inside serie.
                this.listaserver = ArrayList(serie.getServidoresPorIdioma().get(idioma));
                // Hides the progress bar of the dialog inflated last.
                cargaserver.visibility = View.GONE
                // Each flag decides whether its name list takes part; a disabled one yields an
                // empty list, so no server can get that rank.
                val servidorManager = ServidorManager(this)
                var servidores1 = if (servidorManager.getServerD()) {
                    servidorManager.getNameServerD()
                } else {
                    ArrayList<String>()
                }
                val servidores2 = if (servidorManager.getServerV()) {
                    servidorManager.getNameServerV()
                } else {
                    ArrayList<String>()
                }
                val servidores3 = if (servidorManager.getServerF()) {
                    servidorManager.getNameServerF()
                } else {
                    ArrayList<String>()
                }
                val servidores4 = if (servidorManager.getServerW()) {
                    servidorManager.getNameServerW()
                } else {
                    ArrayList<String>()
                }
                // Servers named in the preferred lists come first, in list order
                val comparator = object : Comparator<Servers> {
                    // Ranks run from 0 to 4, so the subtraction cannot overflow. With the first
                    // list ["alfa"] and the second ["beta"], servers in map order [gamma, beta,
                    // alfa, delta] sort to [alfa, beta, gamma, delta]; gamma and delta both rank 4
                    // and Collections.sort is stable, so they keep their map order.
                    override fun compare(o1: Servers, o2: Servers): Int {
                        return prioridad(o1) - prioridad(o2)
                    }

                    // The first list holding the name wins even when it is in several, and
                    // matching is exact and case-sensitive.
                    fun prioridad(server: Servers): Int {
                        val nombreServer = server.getNombre()
                        return when {
                            servidores1.contains(nombreServer) -> 0
                            servidores2.contains(nombreServer) -> 1
                            servidores3.contains(nombreServer) -> 2
                            servidores4.contains(nombreServer) -> 3
                            else -> 4
                        }
                    }
                }
                Collections.sort(listaserver, comparator)
                // The adapter gets the source entry, the sorted list, the application context,
                // this activity and the language of the tab.
                val adapter = RServerSerie2(
                    serie,
                    listaserver,
                    this.applicationContext,
                    this,
                    idioma
                )
                // The dialog goes to the adapter through setDialog, and the listener points back
                // at this activity, so a pick lands in onServerSelected.
                adapter.setDialog(alert)
                adapter.listener = this
                reciclerserver.setAdapter(adapter)
            } else {
                // Reached when the tab's text is not one of the stored keys or its list is empty.
                Toast.makeText(
                    applicationContext,
                    "¡NO EXISTEN SERVIDORES!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (ex: java.lang.Exception) {
        }
    }

    /**
     * Same ranking and binding as consultarservers, used by the movie dialog; it also reads the
     * language from the tab's text and fills reciclerserver.
     */
    fun consultarserversPelicula(
        idioma: String,
        serie: PeliculaOBJ,
        alert: AlertDialog
    ) {
        try {
            if (serie.getServidoresPorIdioma().containsKey(idioma) &&
                !serie.getServidoresPorIdioma().get(idioma)!!.isEmpty()
            ) {
                // Copied for the same reason as in consultarservers: sorting must not reorder the
                // stored list.
                this.listaserver = ArrayList(serie.getServidoresPorIdioma().get(idioma));
                cargaserver.visibility = View.GONE
                val servidorManager = ServidorManager(this)
                val servidores1 = if (servidorManager.getServerD()) {
                    servidorManager.getNameServerD()
                } else {
                    ArrayList<String>()
                }
                val servidores2 = if (servidorManager.getServerV()) {
                    servidorManager.getNameServerV()
                } else {
                    ArrayList<String>()
                }
                val servidores3 = if (servidorManager.getServerF()) {
                    servidorManager.getNameServerF()
                } else {
                    ArrayList<String>()
                }
                val servidores4 = if (servidorManager.getServerW()) {
                    servidorManager.getNameServerW()
                } else {
                    ArrayList<String>()
                }
                // Servers named in the preferred lists come first, in list order
                val comparator = object : Comparator<Servers> {
                    override fun compare(o1: Servers, o2: Servers): Int {
                        return prioridad(o1) - prioridad(o2)
                    }

                    fun prioridad(server: Servers): Int {
                        val nombreServer = server.getNombre()
                        return when {
                            servidores1.contains(nombreServer) -> 0
                            servidores2.contains(nombreServer) -> 1
                            servidores3.contains(nombreServer) -> 2
                            servidores4.contains(nombreServer) -> 3
                            else -> 4
                        }
                    }
                }
                // The same stable sort keeps servers of equal rank in their map order.
                Collections.sort(this.listaserver, comparator)
                val adapter = RServerSerie2(
                    serie,
                    listaserver,
                    this.applicationContext,
                    this,
                    idioma
                )
                adapter.setDialog(alert)
                adapter.listener = this
                reciclerserver.setAdapter(adapter)
            } else {
                Toast.makeText(
                    applicationContext,
                    "¡NO EXISTEN SERVIDORES!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (ex: java.lang.Exception) {
        }
    }


    private enum class VolumeState {
        ON, OFF
    }

    /**
     * The recents entry gets the server name and language in upper case, so "latino" becomes
     * "LATINO"; the WebView loads the server's URL, fetchVideoUrl resolves the same URL in the
     * background, and videoURL is updated last so the cast button then sends the new address.
     */
    override fun onServerSelected(server: Servers, idioma: String) {
        objeto.setServidor(server.getNombre().uppercase())
        objeto.setIdioma(idioma.uppercase())
        wvnavegador.loadUrl(server.getUrl())
        fetchVideoUrl(server.getUrl())
        videoURL = server.getUrl()
    }

    /**
     * Resolves the playable address on the IO dispatcher, then hands it to VideoLauncher on
     * the main thread. The key joins tipo, temporada, capituloa and idPeli with no separator, and
     * a null part is written as "null". For example, "SERIES" + "TEMPORADA 1" + "CAPITULO 02" +
     * "abc" gives "SERIESTEMPORADA 1CAPITULO 02abc".
     */
    fun fetchVideoUrl(url: String) {
        // The coroutine reads tipo, temporada, capituloa and idPeli when it runs, so a field
        // changed in the meantime changes the key.
        CoroutineScope(Dispatchers.IO).launch {
            // The activity itself, not the application context, goes to VideoLauncher on the main
            // thread.
            var context = this@ReproductorMovie
            val apiVideo = ApiVideo(applicationContext)
            // This local videoURL shadows the field, so the field keeps the address the caller
            // passed.
            var videoURL = apiVideo.setvideo(url)
            var key = tipo + temporada + capituloa + idPeli
            withContext(Dispatchers.Main) {
                VideoLauncher(videoURL, context, key).launch()
            }
        }
    }

    /**
     * Mirror of consultarSiguiente for the episode before the current one, keeping the same
     * zero-padding width. It saves the earlier episode to recents but writes no watched flag for
     * it.
     */
    fun consultarAnterior(tabla: String?, id: String?, temproada: String, capitulo: String) {
        var numerocapitulo = ""
        try {
            val capitulo2 = capitulo.replace("CAPITULO ".toRegex(), "")
            numeroint = capitulo2.toInt()
            // One digit: "5" becomes "4", and "1" becomes "X", so the lookup asks for "CAPITULO
            // X".
            if (capitulo2.length == 1) {
                numerocapitulo = if (numeroint > 1) {
                    (numeroint - 1).toString()
                } else {
                    "X"
                }
            }
            // Two digits: "12" becomes "11", "10" becomes "09", "02" becomes "01" and "01" becomes
            // "X".
            if (capitulo2.length == 2) {
                numerocapitulo = if (numeroint > 10) {
                    (numeroint - 1).toString()
                } else if (numeroint > 1) {
                    "0" + (numeroint - 1)
                } else {
                    "X"
                }
            }
            // Three digits: "101" becomes "100", "100" becomes "099", "011" becomes "010", "010"
            // becomes "009", "002" becomes "001" and "001" becomes "X"; any other width leaves the
            // number empty.
            if (capitulo2.length == 3) {
                numerocapitulo = if (numeroint > 10) {
                    if (numeroint > 100) {
                        (numeroint - 1).toString()
                    } else {
                        "0" + (numeroint - 1)
                    }
                } else if (numeroint > 1) {
                    "00" + (numeroint - 1)
                } else {
                    "X"
                }
            }
            val inflater = LayoutInflater.from(this)
            val popupView = inflater.inflate(R.layout.modalservers, null)
            val reciclerServer = popupView.findViewById<RecyclerView>(R.id.reciclerserver)
            this.reciclerserver = reciclerServer
            val tabLayout = popupView.findViewById<TabLayout>(R.id.tabLayout)
            cargaserver = popupView.findViewById(R.id.cargaserver)
            val viewPager = popupView.findViewById<ViewPager2>(R.id.viewPager)
            // Kept so CERRAR can return to the episode that was current before the step.
            val capitulo1 = capitulo
            reciclerServer.setLayoutManager(
                LinearLayoutManager(
                    applicationContext,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )
            // Same path shape as consultarSiguiente, for example SERIES/abc/TEMPORADA 1/CAPITULO
            // 02.
            val docRef = db.collection(tabla!!).document(id!!).collection(temproada)
                .document("CAPITULO $numerocapitulo")
            docRef.get().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val document = task.result
                    // A null result and a missing document both end with the toast and change
                    // nothing.
                    if (document == null) {
                        Toast.makeText(
                            applicationContext,
                            "¡NO EXISTE EL CAPITULO ANTERIOR!",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@addOnCompleteListener
                    }
                    when {
                        !document.exists() -> {
                            Toast.makeText(
                                applicationContext,
                                "¡NO EXISTE EL CAPITULO ANTERIOR!",
                                Toast.LENGTH_SHORT
                            ).show()
                            return@addOnCompleteListener
                        }
                    }
                    val builder = AlertDialog.Builder(this@ReproductorMovie)
                    builder.setView(popupView)
                    builder.setCancelable(false)
                    // CERRAR puts back the episode and label from before the step; the recents
                    // entry saved below stays.
                    builder.setPositiveButton("CERRAR") { dialog, _ ->
                        dialog.dismiss()
                        txtdetalle.setText("$temproada - $capitulo1")
                        capituloa = capitulo1
                    }
                    val alert2 = builder.create()
                    alert2.show()
                    val ser = PeliculaOBJ()
                    // The activity's entry and the new ser both point at the earlier episode's
                    // document id.
                    objeto.setIdCapitulo(document.id)
                    ser.setIdSerie(id)
                    ser.setId(id)
                    ser.setNombre(id)
                    ser.setTemporada(temporada)
                    ser.setIdCapitulo(document.id)
                    ser.setNombre(nombre)
                    ser.setTitulo2(nombre)
                    ser.setAdicional(tipo2)
                    // A missing IMG field is stored as the text "null".
                    ser.setImagenBanner(document["IMG"].toString())
                    ser.setImagenPortada(imagen)
                    ser.setTipo(tipo)
                    ser.setTitulo(intent.getStringExtra("titulo")!!)
                    // Same conversion as in consultarSiguiente: each language map becomes a
                    // Servers list stored under its fixed key.
                    if (document["SERVIDORES"] != null) {
                        val estado = document["SERVIDORES"] as Map<String, String>
                        val servidores = ArrayList<Servers>()
                        for ((key, value) in estado) {
                            val servidor = Servers()
                            servidor.setNombre(key)
                            servidor.setUrl(value)
                            servidor.setIdPelicula(document.id)
                            servidores.add(servidor)
                        }
                        ser.getServidoresPorIdioma()["LATINO"] = servidores
                    }
                    if (document["SERVERCASTELLANO"] != null) {
                        val estado = document["SERVERCASTELLANO"] as Map<String, String>
                        val servidores = ArrayList<Servers>()
                        for ((key, value) in estado) {
                            val servidor = Servers()
                            servidor.setNombre(key)
                            servidor.setUrl(value)
                            servidor.setIdPelicula(document.id)
                            servidores.add(servidor)
                        }
                        ser.getServidoresPorIdioma()["CASTELLANO"] = servidores
                    }
                    if (document["SERVERSUB"] != null) {
                        val estado = document["SERVERSUB"] as Map<String, String>
                        val servidores = ArrayList<Servers>()
                        for ((key, value) in estado) {
                            val servidor = Servers()
                            servidor.setNombre(key)
                            servidor.setUrl(value)
                            servidor.setIdPelicula(document.id)
                            servidores.add(servidor)
                        }
                        ser.getServidoresPorIdioma()["SUBTITULADO"] = servidores
                    }
                    if (document["SERVERJAP"] != null) {
                        val estado = document["SERVERJAP"] as Map<String, String>
                        val servidores = ArrayList<Servers>()
                        for ((key, value) in estado) {
                            val servidor = Servers()
                            servidor.setNombre(key)
                            servidor.setUrl(value)
                            servidor.setIdPelicula(document.id)
                            servidores.add(servidor)
                        }
                        ser.getServidoresPorIdioma()["JAPONES"] = servidores
                    }
                    val contextAntAdd = applicationContext
                    // The entry carries the series id, so it replaces the series' recents entry
                    // and moves it to the end.
                    guardarPeliculaEnRecientes(contextAntAdd, ser)
                    tabLayout.addOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            val customView = tab?.customView
                            if (customView != null) {
                                val textView = customView.findViewById<TextView>(R.id.tabText)
                                consultarservers(textView.text.toString(), ser, alert2)
                            }
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {}
                        override fun onTabReselected(tab: TabLayout.Tab?) {}
                    })
                    // Only languages with at least one server get a tab, in the fixed order
                    // LATINO, CASTELLANO, SUBTITULADO, JAPONES.
                    var adapter = ViewPagerAdapteridiomas(this)
                    viewPager.setAdapter(adapter);
                    if (document["SERVIDORES"] != null) {
                        val estado = document["SERVIDORES"] as Map<String, String>
                        if (estado.entries.size > 0) {
                            adapter.addFragment(
                                Fragment(),
                                "LATINO",
                                R.mipmap.latino
                            )
                        }
                    }
                    if (document["SERVERCASTELLANO"] != null) {
                        val estado = document["SERVERCASTELLANO"] as Map<String, String>
                        if (estado.entries.size > 0) {
                            adapter.addFragment(
                                Fragment(),
                                "CASTELLANO",
                                R.mipmap.castellano
                            )
                        }
                    }
                    if (document["SERVERSUB"] != null) {
                        val estado = document["SERVERSUB"] as Map<String, String>
                        if (estado.entries.size > 0) {
                            adapter.addFragment(
                                Fragment(),
                                "SUBTITULADO",
                                R.mipmap.subtitulado
                            )
                        }
                    }
                    if (document["SERVERJAP"] != null) {
                        val estado = document["SERVERJAP"] as Map<String, String>
                        if (estado.entries.size > 0) {
                            adapter.addFragment(
                                Fragment(),
                                "JAPONES",
                                R.mipmap.japon
                            )
                        }
                    }
                    // Later previous or next taps now step from the earlier episode.
                    capituloa = document.id
                    txtdetalle.setText("$temproada - " + document["NOMBRE"])
                    // Attached after the tab listener, so every tab the mediator creates reaches
                    // consultarservers with the filled ser.
                    TabLayoutMediator(
                        tabLayout,
                        viewPager
                    ) { tab: TabLayout.Tab, position: Int ->
                        tab.customView = adapter.getTabView(
                            tabLayout,
                            position
                        )
                    }.attach()


                }
            }
        } catch (ex: java.lang.Exception) {
        }
    }
}
