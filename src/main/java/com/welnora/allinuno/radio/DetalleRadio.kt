/*
 * Shows one radio station's detail screen: it reads the station's document from the Firestore
 * collection RADIOS2 by the id passed in the intent, fills the views and builds a RadioObj from
 * it. Playback runs through the class-level ReproductorRadio.mediaPlayer and
 * ReproductorRadio.isPlaying, which this screen reads and changes as shared state. A favourite
 * toggle keeps a list of stations through MiManagerDeSharedPreferences, and a sleep timer counts
 * down before pausing the player. The `radio` field is filled only when the Firestore callback
 * arrives, so the favourite and external-play handlers do nothing until then.
 */
package com.welnora.allinuno.radio

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.welnora.allinuno.Clases.MiManagerDeSharedPreferences
import com.welnora.allinuno.Clases.RadioObj
import com.welnora.allinuno.GlobalClase
import com.welnora.allinuno.R
import com.welnora.allinuno.generarlinks
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Activity for a single station; all of its behaviour is wired in onCreate through click
 * listeners, with the Firestore query and the countdown running asynchronously.
 */
class DetalleRadio : AppCompatActivity() {
    /**
     * Firestore document id taken from the intent's "id" extra; it is also used in the ad label,
     * the chat sheet and the share link.
     */
    private var idradio = ""
    /**
     * The station's detail text, copied from the Firestore result so the share link can send it.
     */
    private var detalle = ""
    private var nombre = ""
    /**
     * Set first from the intent so the image can show before the query returns, then replaced with
     * the IMAGEN field.
     */
    private var urlimagen = ""
    private var urlradio = ""
    private lateinit var imageViewB: ImageView
    private lateinit var btntempo: ImageView
    private lateinit var txtnombreradio: TextView
    private lateinit var txtdetalletadio: TextView
    private lateinit var txtpaisradio: TextView
    private lateinit var imgfavorito: ImageView
    private lateinit var imgcompartir: ImageView
    private lateinit var hourPicker: NumberPicker
    private lateinit var minutePicker: NumberPicker
    /**
     * Assigned only inside startTimer, before isTimerRunning becomes true, so cancel() is reached
     * only after it has been initialised.
     */
    private lateinit var countDownTimer: CountDownTimer
    private var isTimerRunning = false
    /**
     * Built only in the Firestore success callback when the document exists; handlers check
     * ::radio.isInitialized before they use it.
     */
    private lateinit var radio: RadioObj
    private lateinit var btnchat: ImageView
    /**
     * True once this screen has started the stream on the non-"app" path; it decides whether the
     * next tap stops the stream or restarts it with this station.
     */
    private var estadoradio: Boolean = false
    lateinit var btnplay: ImageView
    lateinit var tempo: TextView
    lateinit var imgonoff: LottieAnimationView
    var db: FirebaseFirestore = FirebaseFirestore.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detalle_radio2)

        imageViewB = findViewById(R.id.imgradio)  // Obtiene la referencia del ImageView
        btnplay = findViewById(R.id.btnplay)  // Obtiene la referencia del ImageView

        txtnombreradio = findViewById(R.id.txtnombreradio)  // Obtiene la referencia del TextView
        txtdetalletadio = findViewById(R.id.txtdetalleradio)  // Obtiene la referencia del TextView
        txtpaisradio = findViewById(R.id.txtpaisradio)  // Obtiene la referencia del TextView
        imgfavorito =
            findViewById(R.id.imgfavorito)  // Obtiene la referencia del ImageView
        imgcompartir =
            findViewById(R.id.imgcompartir)  // Obtiene la referencia del ImageView
        imgonoff = findViewById(R.id.imgsenal)  // Obtiene la referencia de la animación
        btnchat = findViewById(R.id.btnabrir)  // Obtiene la referencia del ImageView

        btntempo = findViewById(R.id.btntempo)  // Obtiene la referencia del ImageView
        tempo = findViewById(R.id.tempo)
        // Shared-element transition names; they must match the names set by the starting screen
        // for the image and button to animate between the two.
        imageViewB.setTransitionName("imagen_transicion")
        btnplay.setTransitionName("imagen_transicion2")

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // String templates turn a missing extra into the literal text "null" rather than a Kotlin
        // null.
        urlimagen = "${intent.getStringExtra("urlimagen")}"
        idradio = "${intent.getStringExtra("id")}"

        // The sheet receives the station id through setCampo before it is shown.
        btnchat.setOnClickListener {
            val bottomSheet: ChatRadioFM
            bottomSheet = ChatRadioFM()

            bottomSheet.setCampo(idradio)
            bottomSheet.show(supportFragmentManager, "Bottomsheet Fragment")
        }

        // The cast requires the application class to be GlobalClase; the ad call is labelled with
        // the station id read just above.
        val globalClaseValue: GlobalClase = application as GlobalClase
        globalClaseValue.setActivity(this)
        globalClaseValue.llamarAnuncio("DETALLE RADIO, ID:${idradio}")

        // The query is asynchronous, so the rest of onCreate runs while `radio` is still
        // uninitialised.
        consultarDetalle()

        // With origin "app", the icons mirror the existing player's current state; any other
        // origin, including a missing extra, starts with the play icon and the animation hidden.
        val value = "${intent.getStringExtra("origen")}"
        if (value == "app") {
            // If no player exists yet, the icons are left as the layout defines them.
            if (ReproductorRadio.mediaPlayer != null) {
                if(ReproductorRadio.mediaPlayer.isPlaying){
                    btnplay.setImageResource(com.google.android.exoplayer2.R.drawable.exo_controls_pause)
                    imgonoff.setAnimation(R.raw.fm)
                    imgonoff.visibility = View.VISIBLE

                }
                else{
                    btnplay.setImageResource(com.google.android.exoplayer2.R.drawable.exo_controls_play)
                    imgonoff.setAnimation(R.raw.fm)
                    imgonoff.visibility = View.INVISIBLE

                }
            }
            // Exceptions from the intent URL are ignored; consultarDetalle loads the Firestore
            // image into the same view later.
            try {
                Glide
                    .with(applicationContext)
                    .load(urlimagen)  // Carga la imagen desde la URL proporcionada utilizando Glide
                    .into(imageViewB)  // Coloca la imagen cargada en el ImageView
            } catch (e: Exception) {
            }
        }else{
            btnplay.setImageResource(com.google.android.exoplayer2.R.drawable.exo_controls_play)
            imgonoff.setAnimation(R.raw.fm)
            imgonoff.visibility = View.INVISIBLE

        }


        // Anchor view for the timer's snackbars.
        val view: View = findViewById(R.id.principal)
        btntempo.setOnClickListener {

            // The sleep timer is offered only while the shared player exists and is playing;
            // otherwise a snackbar explains why.
            if (ReproductorRadio.mediaPlayer == null) {
                val snackbar = Snackbar.make(view, "Error al cargar la reproducción..", Snackbar.LENGTH_SHORT)
                snackbar.show()
            } else {

                if (ReproductorRadio.mediaPlayer.isPlaying) {
                    showCustomTimePickerDialog()
                } else {
                    val snackbar = Snackbar.make(view, "No se esta reproduciendo la estación..", Snackbar.LENGTH_SHORT)
                    // The action restarts the existing player in place and sets the shared flag,
                    // so the play handler sees it as playing.
                    snackbar.setAction("Reproducir") {
                        // Se ejecuta cuando el usuario hace clic en el botón Reproducir

                        ReproductorRadio.isPlaying = true
                        ReproductorRadio.mediaPlayer.start()

                        // Cambia el icono del botón play por pause
                        btnplay.setImageResource(com.google.android.exoplayer2.R.drawable.exo_controls_pause)
                        imgonoff.setAnimation(R.raw.fm)
                        imgonoff.visibility = View.VISIBLE


                    }
                    snackbar.show()

                }

            }

        }

        imgcompartir.setOnClickListener {
            // The link's query carries origen=externo, so a screen opened from it takes the
            // non-"app" branch of the play handler.
            generarlinks(
                "activity=radio&origen=externo&id=${idradio}",
                nombre,
                detalle,
                urlimagen,
                this,
                this
            )
        }

        imgfavorito.setOnClickListener {
            // The favourite state cannot be computed until the Firestore document has produced
            // `radio`.
            if (!::radio.isInitialized) return@setOnClickListener
            val sharedPreferences =
                getSharedPreferences("MiPreferencia", Context.MODE_PRIVATE)

            // Only the presence of the "miLista" key decides whether an existing list is loaded or
            // a new one is created.
            val listaComoCadena = sharedPreferences.contains("miLista")

            if (listaComoCadena) {
                // Recuperar la lista de SharedPreferences
                val miLista = MiManagerDeSharedPreferences.obtenerLista(applicationContext)!!

                var existe = false
                // Matching uses ==, i.e. RadioObj's equals. For example, with list [A, B] and
                // radio equal to B, B is removed, the star becomes an outline and [A] is saved.
                for (objeto in miLista) {
                    if (objeto == radio) {
                        // La radio ya existe en la lista, la elimino
                        miLista.remove(radio)
                        existe = true
                        imgfavorito.setImageResource(R.drawable.round_star_border_24)
                        // Leaving the loop right after remove() keeps the iterator from advancing
                        // over a list that has just been modified.
                        break
                    }
                }
                if (!existe) {
                    imgfavorito.setImageResource(R.drawable.round_star_24)

                    // Not found, so the station is appended and shown with the filled star; the
                    // list is saved in both cases.
                    miLista.add(radio)
                }
                MiManagerDeSharedPreferences.guardarLista(applicationContext, miLista)
            } else {
                // Crear una nueva lista con la radio
                val listaInicial = mutableListOf<RadioObj>()
                // First favourite ever: a one-item list is saved, which creates the key checked
                // above.
                listaInicial.add(radio)
                imgfavorito.setImageResource(R.drawable.round_star_24)
                MiManagerDeSharedPreferences.guardarLista(applicationContext, listaInicial)
            }
        }

        btnplay.setOnClickListener {

            // The origin is read again on every tap and picks which of the two play paths runs.
            val value = "${intent.getStringExtra("origen")}"
            if (value == "app") {
                // Verifica si se está reproduciendo música
                if (ReproductorRadio.isPlaying) {
                    // Si se está reproduciendo, pausa la música

                    // Cambia el icono del botón play
                    btnplay.setImageResource(com.google.android.exoplayer2.R.drawable.exo_controls_play)

                    ReproductorRadio.isPlaying = false
                    ReproductorRadio.mediaPlayer.pause()
                    imgonoff.visibility = View.INVISIBLE
                } else {
                    // Si no se está reproduciendo, comienza a reproducir la música

                    // Cambia el icono del botón play por pause
                    btnplay.setImageResource(com.google.android.exoplayer2.R.drawable.exo_controls_pause)

                    ReproductorRadio.isPlaying = true
                    ReproductorRadio.mediaPlayer.start()
                    imgonoff.setAnimation(R.raw.fm)
                    imgonoff.visibility = View.VISIBLE

                }


            }else{
                // Before the Firestore document arrives there is no URL to play, so the tap is
                // ignored.
                if (!::radio.isInitialized) return@setOnClickListener
                if (ReproductorRadio.mediaPlayer == null) {
                    // The first play from this path creates the shared player, then a
                    // ReproductorRadio instance starts this station's stream URL.
                    ReproductorRadio.mediaPlayer = MediaPlayer()
                    ReproductorRadio.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    imgonoff.setAnimation(R.raw.fm)
                    imgonoff.visibility = View.VISIBLE
                    val miradioreproductor = ReproductorRadio(applicationContext)
                    miradioreproductor.startRadio(radio.url,radio, radio.detalle, radio.imagen, applicationContext)
                    btnplay.setImageResource(com.google.android.exoplayer2.R.drawable.exo_controls_pause)

                    estadoradio = true

                } else {

                    Log.e("RADIOINFO"," - ${ReproductorRadio.isPlaying}")
                    // While playing, estadoradio true means this screen started the stream, so the
                    // tap stops it. False means the playback was not started here, so it is
                    // stopped and this station is started instead.
                    if (ReproductorRadio.isPlaying==true) {


                        if (estadoradio) {
                            btnplay.setImageResource(com.google.android.exoplayer2.R.drawable.exo_controls_play)
                            ReproductorRadio.stopRadio()
                            ReproductorRadio.isPlaying = false
                            estadoradio = false
                        } else {
                            btnplay.setImageResource(com.google.android.exoplayer2.R.drawable.exo_controls_pause)
                            ReproductorRadio.stopRadio()
                            val miradioreproductor = ReproductorRadio(applicationContext)
                            miradioreproductor.startRadio(radio.url,radio,radio.detalle, radio.imagen, applicationContext)
                            ReproductorRadio.isPlaying = true
                            estadoradio = true

                        }
                    }else{
                        // Nothing playing: any previous stream is stopped and this station is
                        // started anew, with the pause icon and the animation shown.
                        ReproductorRadio.stopRadio()
                        btnplay.setImageResource(com.google.android.exoplayer2.R.drawable.exo_controls_pause)
                        val miradioreproductor = ReproductorRadio(applicationContext)
                        miradioreproductor.startRadio(radio.url,radio,radio.detalle, radio.imagen, applicationContext)
                        ReproductorRadio.isPlaying = true
                        estadoradio = true
                        imgonoff.setAnimation(R.raw.fm)
                        imgonoff.visibility = View.VISIBLE

                    }
                }
            }
        }

    }

    /**
     * Shows an hours/minutes picker dialog; "Comenzar" turns the choice into milliseconds and
     * starts the sleep timer.
     */
    fun showCustomTimePickerDialog() {
        val inflater = layoutInflater
        val dialogContent = inflater.inflate(R.layout.dialog_time_picker, null)

        val builder = AlertDialog.Builder(this)
        builder.setView(dialogContent)
            .setPositiveButton("Comenzar") { _, _ ->
                val selectedHours = hourPicker.value
                val selectedMinutes = minutePicker.value

                // Calcular la duración total en milisegundos
                val totalDurationMillis = (selectedHours * 60 + selectedMinutes) * 60 * 1000L
                startTimer(totalDurationMillis.toLong())
            }
            .setNegativeButton("Cancelar") { dialog, _ ->
                dialog.dismiss()
            }

        // The pickers are assigned before the dialog is shown; the button lambda reads them only
        // when it is clicked, so they are set by then.
        hourPicker = dialogContent.findViewById(R.id.hourPicker)
        hourPicker.minValue = 0
        // Ranges cap the timer at 23 h 59 min, i.e. 86,340,000 ms.
        hourPicker.maxValue = 23

        minutePicker = dialogContent.findViewById(R.id.minutePicker)
        minutePicker.minValue = 0
        minutePicker.maxValue = 59

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Starts a one-second countdown that shows the remaining time in `tempo` and pauses playback
     * when it ends; starting a new one cancels the one already running.
     */
    private fun startTimer(durationMillis: Long) {
        // Cancelar cualquier temporizador existente
        if (isTimerRunning) {
            countDownTimer.cancel()
            isTimerRunning = false
        }

        countDownTimer = object : CountDownTimer(durationMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 5,400,000 ms left gives hours 1, minutes 1,800,000 / 60,000 = 30,
                // seconds 0, shown as "01:30:00".
                val hours = millisUntilFinished / 3600000
                val minutes = millisUntilFinished % 3600000 / 60000
                val seconds = millisUntilFinished % 60000 / 1000
                val timeString = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                tempo.text = timeString

                // Aplicar animación de fadeeee para la transición
                fadeTextViewAnimation(timeString)
            }
            override fun onFinish() {
                // The shared flag is cleared together with the pause, so a later tap on play takes
                // the start branch.
                ReproductorRadio.isPlaying = false
                // The station may have been stopped (the player released) while the timer ran.
                ReproductorRadio.mediaPlayer?.pause()
                btnplay.setImageResource(com.google.android.exoplayer2.R.drawable.exo_controls_play)
                isTimerRunning = false
                imgonoff.visibility = View.INVISIBLE
                // Ends the last tick's fade first, which would otherwise put that tick's time back.
                tempo.clearAnimation()
                tempo.text = "Finalizo"

            }
        }


        countDownTimer.start()
        // Set only after start(), which keeps the invariant that countDownTimer is initialised
        // whenever this flag is true.
        isTimerRunning = true
        tempo.visibility = View.VISIBLE



        val snackbar = Snackbar.make(findViewById(android.R.id.content), "Cuando finalice el temporizador se apagara la radio..", Snackbar.LENGTH_LONG)
        snackbar.setAction("Action", null).show()
    }

    /**
     * Fades the text out over 500 ms, puts in the new time when the fade-out ends, then fades it
     * in over 500 ms; the two halves fill one tick's second.
     */
    internal fun fadeTextViewAnimation(timeString: String) {
        val fadeOutAnimation = AlphaAnimation(1.0f, 0.0f)
        fadeOutAnimation.duration = 500

        fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // The text is set here, at the fade's low point, so the change is hidden while the
                // view is transparent.
                tempo.text = timeString

                val fadeInAnimation = AlphaAnimation(0.0f, 1.0f)
                fadeInAnimation.duration = 500
                tempo.startAnimation(fadeInAnimation)
            }
        })

        tempo.startAnimation(fadeOutAnimation)
    }

    /**
     * Read-only view of the timer flag for callers outside this class.
     */
    fun isTimerRunning(): Boolean {
        return isTimerRunning
    }

    /**
     * Loads RADIOS2/idradio. On success with an existing document, it copies each field into a new
     * RadioObj and the screen fields, updates the star, the title, the texts and the image. A
     * field that is absent shows as the text "null" through the templates.
     */
    fun consultarDetalle() {

        try {
            val docref : DocumentReference = db.collection("RADIOS2").document(idradio)
            docref.get().addOnCompleteListener(object : OnCompleteListener<DocumentSnapshot> {
                // Firestore delivers this listener on the main thread, so the views can be updated
                // directly here.
                override fun onComplete(task: Task<DocumentSnapshot>) {
                    if (task.isSuccessful) {
                        val document: DocumentSnapshot = task.getResult()
                        if (document.exists()) {
                            // The cast assumes the document data is a HashMap of string keys.
                            val campos: MutableMap<String, Any> = document.data as HashMap<String, Any>
                            radio = RadioObj()
                            radio.nombre = "${campos["NOMBRE"]}"
                            nombre = "${campos["NOMBRE"]}"
                            radio.id = document.id
                            radio.detalle = "${campos["DETALLE"]}"
                            detalle = "${campos["DETALLE"]}"
                            radio.imagen = "${campos["IMAGEN"]}"
                            urlimagen = "${campos["IMAGEN"]}"
                            radio.frecuencia = "${campos["FRECUENCIA"]}"
                            radio.pais = "${campos["PAIS"]}"
                            radio.url = "${campos["IPST"]}"
                            radio.ciudad = "${campos["CIUDAD"]}"
                            urlradio = "${campos["IPST"]}"
                            // Called only after every field of `radio` is set, since the favourite
                            // match compares the whole object.
                            consultarFavorito(radio)

                            supportActionBar!!.setTitle("${campos["NOMBRE"]}")
                            txtnombreradio.setText("${campos["NOMBRE"]} - ${campos["FRECUENCIA"]}")
                            txtdetalletadio.setText("${campos["DETALLE"]}")
                            txtpaisradio.setText("${campos["CIUDAD"]} - ${campos["PAIS"]}")

                            // Reloads the image with the Firestore URL, which replaces the one
                            // passed in the intent.
                            Glide
                                .with(applicationContext)
                                .load(urlimagen)  // Carga la imagen desde la URL proporcionada utilizando Glide
                                .into(imageViewB)  // Coloca la imagen cargada en el ImageView
                        }else{
                            // Shown when the query succeeds but the document is gone; a failed
                            // task shows nothing.
                            val snackbar = Snackbar.make(findViewById(android.R.id.content), "La radio ya no existe en la app", Snackbar.LENGTH_LONG)
                            snackbar.setAction("Action", null).show()
                        }
                    }
                }
            })
        } catch (e: Exception) {
        }

    }
    /**
     * Only ever switches the star to filled when a stored station equals `radio`; the outline
     * comes from the layout otherwise.
     */
    fun consultarFavorito(radio: RadioObj) {
        val miLista = MiManagerDeSharedPreferences.obtenerLista(applicationContext)!!

        for (objeto in miLista) {
            if (objeto == radio) {
                imgfavorito.setImageResource(R.drawable.round_star_24)
            }
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow behaves exactly like the back button.
        onBackPressed()    //Método de la clase AppCompatActivity para regresar a la actividad anterior
        return false
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
