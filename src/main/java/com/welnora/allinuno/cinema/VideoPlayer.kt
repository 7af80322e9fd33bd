package com.welnora.allinuno.cinema

import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PictureInPictureParams
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import androidx.mediarouter.media.RemotePlaybackClient
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.google.firebase.firestore.FirebaseFirestore
import com.welnora.allinuno.Clases.PeliculaOBJ
import com.welnora.allinuno.Clases.Servers
import com.welnora.allinuno.R
import com.welnora.allinuno.databinding.ActivityVideoPlayerBinding
import com.welnora.allinuno.databinding.DisenoexoplayerBinding
import com.welnora.allinuno.databinding.IdiomaservidorBinding
import java.io.File
import java.util.Formatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Plays a resolved stream (url extra) with ExoPlayer; its starters are the detail screens, RListaSerie3 and VideoLauncher. */
class VideoPlayer : AppCompatActivity(), ActivityCloseListener {
    private lateinit var binding: ActivityVideoPlayerBinding
    private lateinit var controles: DisenoexoplayerBinding
    lateinit var player: ExoPlayer
    lateinit var tajustes: TextView
    lateinit var tvTotalSize: TextView
    lateinit var tvDownloadedSize: TextView
    lateinit var tvDownloadSpeed: TextView
    val objeto = PeliculaOBJ()
    var url = ""
    var idp = ""
    var idioma = ""
    var servidor = ""
    var ultimoIdiomaSeleccionado: String? = null
    private val db = FirebaseFirestore.getInstance()
    private val selector = MediaRouteSelector.Builder()
        .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK).build()
    private val rutaCallback = object : MediaRouter.Callback() {
        override fun onRouteSelected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) {
            castMediaToDevice()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        tajustes = binding.tajustes
        tvTotalSize = binding.tvTotalSize
        tvDownloadedSize = binding.tvDownloadedSize
        tvDownloadSpeed = binding.tvDownloadSpeed
        url = intent.getStringExtra("url") ?: ""
        objeto.id = intent.getStringExtra("id")
        objeto.tipo = intent.getStringExtra("tipo")
        objeto.temporada = intent.getStringExtra("temporada")
        objeto.idCapitulo = intent.getStringExtra("capitulo")
        // VideoLauncher sends neither nombre nor tipo2: its titulo is the name.
        objeto.nombre = intent.getStringExtra("nombre") ?: intent.getStringExtra("titulo")
        objeto.detalle = intent.getStringExtra("detalle")
        objeto.imagenBanner = intent.getStringExtra("imagen")
        objeto.adicional = intent.getStringExtra("tipo2") ?: ""
        idp = intent.getStringExtra("clave") ?: "${objeto.tipo}${objeto.temporada}${objeto.idCapitulo}${objeto.id}"
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = intent.getStringExtra("titulo")
        updateTextView(intent.getStringExtra("idioma") ?: "", intent.getStringExtra("servidor") ?: "")
        setupVideoPlayer(url)

        val controlView = binding.playerView.findViewById<ViewGroup>(com.google.android.exoplayer2.R.id.exo_controller)
        controles = DisenoexoplayerBinding.bind(controlView.getChildAt(0))
        (controlView as PlayerControlView).setProgressUpdateListener { posicion, _ ->
            controles.textCurrentTime.text = tiempo(posicion)
            controles.textTotalTime.text = tiempo(player.duration)
        }
        val episodico = objeto.tipo == "SERIES" || objeto.tipo == "ANIME" || objeto.tipo == "NOVELAS"
        controles.lyatras.visibility = if (episodico) View.VISIBLE else View.GONE
        controles.lysiguiente.visibility = if (episodico) View.VISIBLE else View.GONE
        controles.capsiguiente.setOnClickListener { cambiarCapitulo(1) }
        controles.capatras.setOnClickListener { cambiarCapitulo(-1) }

        tajustes.setOnClickListener { mostrarIdiomasServidores(episodico) }
        binding.btnLock.setOnClickListener { bloquear(true) }
        binding.btnLock2.setOnClickListener { bloquear(false) }
        binding.dcastButton.setOnClickListener { descargar() }
        binding.castButton.routeSelector = selector
        MediaRouter.getInstance(this).addCallback(selector, rutaCallback)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_exoplayer, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_pip -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                enterPictureInPictureMode(PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9)).build())
            }
            R.id.action_transmitir -> binding.castButton.performClick()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPictureInPictureModeChanged(enPip: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(enPip, newConfig)
        binding.toolbar.visibility = if (enPip) View.GONE else View.VISIBLE
        binding.playerView.useController = !enPip
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !isInPictureInPictureMode) player.pause()
    }

    override fun onDestroy() {
        MediaRouter.getInstance(this).removeCallback(rutaCallback)
        player.release()
        super.onDestroy()
    }

    override fun closeActivity() {
        finish()
    }

    fun setupVideoPlayer(url: String) {
        if (!::player.isInitialized) {
            player = ExoPlayer.Builder(this).build()
            binding.playerView.player = player
        }
        updateVideoPlayer(url)
    }

    /** Replaces the source (HLS for an m3u8 url) and plays it from the start. */
    fun updateVideoPlayer(url: String) {
        val item = MediaItem.fromUri(url)
        if (url.contains(".m3u8")) {
            player.setMediaSource(HlsMediaSource.Factory(DefaultHttpDataSource.Factory()).createMediaSource(item))
        } else {
            player.setMediaItem(item)
        }
        player.prepare()
        player.playWhenReady = true
    }

    /** Resolves a server page to its stream off the main thread, then switches to it at the given position. */
    fun fetchVideoUrl(url: String, idioma: String, servidor: String, position: Long) {
        binding.progressBar.visibility = View.VISIBLE
        CoroutineScope(Dispatchers.IO).launch {
            val videoUrl = ApiVideo(applicationContext).setvideo(url)
            withContext(Dispatchers.Main) {
                binding.progressBar.visibility = View.GONE
                applyFetchedVideoUrl(videoUrl, position, idioma, servidor)
            }
        }
    }

    fun updateTextView(idioma: String, servidor: String) {
        this.idioma = idioma
        this.servidor = servidor
        objeto.idioma = idioma
        objeto.servidor = servidor
        tajustes.text = "$idioma - $servidor"
    }

    /** Sends the current stream to the device chosen with the cast button, if one is. */
    fun castMediaToDevice() {
        val ruta = MediaRouter.getInstance(this).selectedRoute
        if (ruta.isDefault || !ruta.matchesSelector(selector)) return
        RemotePlaybackClient(this, ruta).play(Uri.parse(url), "video/*", null, player.currentPosition, null, null)
    }

    fun getPrioridad(name: String, v: List<String>, f: List<String>, w: List<String>, d: List<String>): Int =
        when (name) {
            in v -> 0
            in f -> 1
            in w -> 2
            in d -> 3
            else -> 4
        }

    fun toMB(bytes: Double): Double = bytes / (1024 * 1024)

    fun showDownloadNotification(file: File) {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel("descargas", "Descargas", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notificacion = NotificationCompat.Builder(this, "descargas")
            .setSmallIcon(R.drawable.baseline_download_24)
            .setContentTitle("Descarga completa")
            .setContentText(file.absolutePath)
            .setAutoCancel(true)
            .build()
        manager.notify(file.name.hashCode(), notificacion)
    }

    private fun descargar() {
        binding.progressBard.progress = 0
        for (vista in listOf(binding.progressBard, tvTotalSize, tvDownloadedSize, tvDownloadSpeed)) {
            vista.visibility = View.VISIBLE
        }
        CoroutineScope(Dispatchers.IO).launch { runDownload(url, binding.progressBard) }
    }

    private fun bloquear(bloqueado: Boolean) {
        binding.lybloqueo.visibility = if (bloqueado) View.VISIBLE else View.GONE
        binding.toolbar.visibility = if (bloqueado) View.GONE else View.VISIBLE
        if (bloqueado) binding.playerView.hideController()
        binding.playerView.useController = !bloqueado
    }

    /** The language and server dialog, filled from the movie's or the episode's document. */
    private fun mostrarIdiomasServidores(episodico: Boolean) {
        val dialogo = IdiomaservidorBinding.inflate(layoutInflater)
        dialogo.recyclerViewIdiomas.layoutManager = LinearLayoutManager(this)
        dialogo.recyclerViewServidores.layoutManager = LinearLayoutManager(this)
        AlertDialog.Builder(this).setView(dialogo.root).setPositiveButton("CERRAR", null).show()
        val seleccion = ModalSeleccionCallback(dialogo.progressBar8, this, dialogo.recyclerViewIdiomas,
            dialogo.recyclerViewServidores, dialogo.progressBar9)
        val pelicula = db.collection(objeto.tipo).document(objeto.id)
        if (episodico) {
            pelicula.collection(objeto.temporada).document(objeto.idCapitulo).get()
                .addOnSuccessListener { ObtenerDatosPeliculaCallback2(seleccion)(it) }
        } else {
            pelicula.get().addOnSuccessListener { ObtenerDatosPeliculaCallback1(seleccion)(it) }
        }
    }

    /** Next (1) or previous (-1) episode of the season, keeping the zero-padded width of its number. */
    private fun cambiarCapitulo(paso: Int) {
        val numero = objeto.idCapitulo.replace("CAPITULO ", "")
        val vecino = (numero.toIntOrNull() ?: return) + paso
        db.collection(objeto.tipo).document(objeto.id).collection(objeto.temporada)
            .document("CAPITULO " + vecino.toString().padStart(numero.length, '0')).get()
            .addOnSuccessListener { document ->
                if (!document.exists()) {
                    val aviso = if (paso > 0) "¡NO EXISTE EL CAPITULO SIGUIENTE!" else "¡NO EXISTE EL CAPITULO ANTERIOR!"
                    Toast.makeText(this, aviso, Toast.LENGTH_SHORT).show()
                    return@addOnSuccessListener
                }
                val serie = PeliculaOBJ()
                serie.id = objeto.id
                for ((idiomaServidores, campo) in CAMPOS_SERVIDORES) {
                    val mapa = document.get(campo) as? Map<*, *> ?: continue
                    serie.servidoresPorIdioma[idiomaServidores] = mapa.map { (nombre, enlace) ->
                        Servers().apply { this.nombre = nombre.toString(); this.url = enlace.toString(); idPelicula = document.id }
                    }
                }
                objeto.idCapitulo = document.id
                val cargando = AlertDialog.Builder(this).setView(R.layout.dialog_loading).setCancelable(false).show()
                if (paso > 0) loadSiguiente(serie, cargando, document) else loadAnterior(serie, cargando, document)
            }
    }

    private fun tiempo(ms: Long): String {
        val texto = StringBuilder()
        return Util.getStringForTime(texto, Formatter(texto, Locale.getDefault()), ms)
    }

    companion object {
        private val CAMPOS_SERVIDORES = listOf("LATINO" to "SERVIDORES", "CASTELLANO" to "SERVERCASTELLANO",
            "SUBTITULADO" to "SERVERSUB", "JAPONES" to "SERVERJAP")
    }
}
