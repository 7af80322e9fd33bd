/*
 * Shows one football match: it reads the match document from the Firestore PARTIDOSFUTBOL
 * collection, fills the header with teams, crests, kickoff time and score, and derives a
 * pre-match, live or finished state from the elapsed hours. It also hosts the tabbed pager for the
 * match fragments. It owns the Socket.IO connection, which the chat fragment takes through
 * getSocket. The socket is opened in onCreate and reconnected in onResume. Before disconnecting in
 * onDestroy or on back press, the activity emits a room-leave event.
 */
package com.welnora.allinuno.futbol

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.welnora.allinuno.GlobalClase
import com.welnora.allinuno.R
import com.welnora.allinuno.databinding.ActivityDetallePartidoNuevoBinding
import com.welnora.allinuno.futbol.ui.main.SectionsPagerAdapter
import com.welnora.allinuno.generarlinks
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.TimeZone
import org.json.JSONObject

class DetallePartidoNuevo : AppCompatActivity() {
    private var nombreequipo1: TextView? = null
    private var nombreequipo2: TextView? = null
    private var horapartido: TextView? = null
    private var fechapartido: TextView? = null
    private var lyfecha: LinearLayout? = null
    private var lygoles: LinearLayout? = null
    private var gole1: TextView? = null
    private var gole2: TextView? = null
    private var estadopartido: TextView? = null
    private var npartido: TextView? = null
    /**
     * Assigned only when IO.socket accepts the SIP address; every later use first checks
     * isInitialized, except getSocket.
     */
    lateinit var mSocket: Socket;
    private lateinit var sharedPreferences: SharedPreferences
    private var imgpartido1:ImageView? = null
    private var imgpartido2:ImageView? = null
    private lateinit var progressBar:ProgressBar
    private var isActivityClosing:Boolean=false;
    private lateinit var sip:String
    var db: FirebaseFirestore = FirebaseFirestore.getInstance()
    var idpartido = ""
    var titulo = ""
    var detalle = ""
    var imagen = ""
    var recicler: RecyclerView? = null

    var currentUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
    private lateinit var binding: ActivityDetallePartidoNuevoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires a theme that provides an action bar; the non-null assertion throws otherwise.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The match id extra is mandatory: a missing "id" throws here, and every Firestore read
        // and socket room on this screen is keyed by it.
        idpartido=intent.getStringExtra("id")!!
        binding = ActivityDetallePartidoNuevoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The adapter builds the tab fragments, and setupWithViewPager makes the tab strip mirror
        // the pager's pages.
        val sectionsPagerAdapter = SectionsPagerAdapter(this, supportFragmentManager)
        val viewPager: ViewPager = binding.viewPager
        viewPager.adapter = sectionsPagerAdapter
        val tabs: TabLayout = binding.tabs
        tabs.setupWithViewPager(viewPager)

        imgpartido1=findViewById(R.id.imgpartido1)
        imgpartido2=findViewById(R.id.imgpartido2)
        nombreequipo1=findViewById(R.id.nombreequipo1)
        nombreequipo2=findViewById(R.id.nombreequipo2)
        horapartido=findViewById(R.id.horapartido)
        fechapartido=findViewById(R.id.fechapartido)
        lyfecha=findViewById(R.id.lyfechas)
        lygoles=findViewById(R.id.lygoles)
        gole1=findViewById(R.id.gole1)
        gole2=findViewById(R.id.gole2)
        estadopartido=findViewById(R.id.estadopartido)
        npartido=findViewById(R.id.npartido)

        // The cast assumes the manifest declares GlobalClase as the application class; the ad
        // request is labelled with the match id.
        val clase= application as GlobalClase

        clase.setActivity(this);
        clase.llamarAnuncio("Futbol ${idpartido}")
        supportActionBar!!.setTitle("Detalle Partido")
        sharedPreferences = getSharedPreferences("app", Context.MODE_PRIVATE)
            // The server address comes from the "app" preferences, defaulting to "FIREBASE"; when
            // IO.socket rejects the address, the catch below leaves mSocket unset.
            sip= sharedPreferences.getString("SIP","FIREBASE").toString()

            try {
                mSocket = IO.socket(sip)
                mSocket.on(Socket.EVENT_CONNECT, Emitter.Listener {
                })
                mSocket.on(Socket.EVENT_DISCONNECT, Emitter.Listener {})
                mSocket.on(Socket.EVENT_CONNECT_ERROR, Emitter.Listener {
                    Snackbar.make(viewPager,"Error al conectar al servidor",Snackbar.LENGTH_LONG).show()
                })

                mSocket.connect()

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Runs after the socket setup; the Firestore read it starts completes asynchronously.
            DetallePartido()



    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menupartido, menu)
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_share) {
            try {
                // The shared link carries the match id, so an external open can reach this screen;
                // titulo, detalle and imagen are filled only once DetallePartido's read has
                // succeeded.
                val link = "activity=detallepartido&origen=externo&id=$idpartido"
                generarlinks(link, titulo, detalle, imagen, this, this)
            }catch (e:Exception){}


            return true
        }

        return super.onOptionsItemSelected(item)
    }
    /**
     * Loads the match document once and fills the header; the isDestroyed check avoids touching
     * views after the activity is gone.
     */
    fun DetallePartido() {
        try {
            db.collection("PARTIDOSFUTBOL").document(idpartido).get().addOnSuccessListener { document ->
                if (document != null && document.data != null && !isDestroyed) {
                    // A document that does not exist still arrives here non-null with null data,
                    // so the check above skips it before the data!! below.
                    val data = document.data as HashMap<String, Any>?
                    cargarImagen(data!!["IEQUIPO1"].toString(), imgpartido1)
                    cargarImagen(data["IEQUIPO2"].toString(), imgpartido2)
                    nombreequipo1!!.text = data["EQUIPO1"].toString()
                    nombreequipo2!!.text = data["EQUIPO2"].toString()
                    titulo = "${data["EQUIPO1"]} vs ${data["EQUIPO2"]}"
                    detalle = data["GRUPO"].toString()
                    imagen = data["IMAGEN"].toString()

                    npartido!!.text = data["NPARTIDO"].toString()


                    val zonaactual = TimeZone.getDefault()

                    // Java maps an unknown zone id to GMT, so a bad ZONAH shifts the time instead
                    // of failing.
                    val zonadestino= TimeZone.getTimeZone(data["ZONAH"].toString())
                    val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")
                    dateFormat.timeZone=zonadestino
                    // FECHAP is read as a wall-clock time in the match's zone and then reformatted
                    // in the device zone: for example, 20:00 in a UTC-5 zone becomes 22:00 on a
                    // UTC-3 device.
                    val fLocal = dateFormat.parse(data["FECHAP"].toString())
                    dateFormat.timeZone=zonaactual
                    val fechaConv = dateFormat.format(fLocal!!)

                    supportActionBar!!.title =
                        "${
                            data["EQUIPO1"].toString().trim()
                        } vs ${data["EQUIPO2"].toString().trim()}"

                    // These formatters use the device's default zone, so the shown hour and day
                    // match fechaConv.
                    var formatofecha = SimpleDateFormat("HH:mm").format(fLocal)
                    val fech = SimpleDateFormat("yyyy/MM/dd").format(fLocal)
                    horapartido!!.text = formatofecha

                    fechapartido!!.text = fech

                    var gole1s = "0"
                    var gole2s = "0"
                    // A missing score field shows as "0" rather than "null".
                    gole1s = if (data["GOLE1"] == null) {
                        "0"
                    } else {
                        data["GOLE1"].toString()

                    }
                    gole2s = if (data["GOLE2"] == null) {
                        "0"
                    } else {
                        data["GOLE2"].toString()

                    }

                    // Estado segun las horas transcurridas desde el inicio (hora local)
                    val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")
                    val date2= Date().toInstant().atZone(TimeZone.getDefault().toZoneId()).toLocalDateTime()
                    val date1: LocalDateTime = LocalDateTime.parse(fechaConv.toString(), formatter)
                    // Duration.toHours truncates, so 1 h 59 min gives 1 (live) and 2 h 00 min
                    // gives 2 (finished).
                    val duration = Duration.between(date1, date2)
                    val diffInHours: Long = duration.toHours()

                    val fechaactual=LocalDateTime.now()

                    // Before kickoff only the date block shows; after it the score block replaces
                    // it.
                    if (fechaactual.isBefore(date1)) {
                        lyfecha!!.visibility = View.VISIBLE
                        lygoles!!.visibility = View.GONE

                    } else {
                        if (diffInHours >=2){
                            lyfecha!!.visibility = View.GONE
                            lygoles!!.visibility = View.VISIBLE
                            gole1!!.text = "$gole1s"
                            gole2!!.text = "$gole2s"
                            val dra = getResources().getDrawable(R.drawable.partidopasado)
                            estadopartido!!.setBackgroundDrawable(dra)
                            estadopartido!!.text="TERMINADO"

                        }else{
                            // A kickoff less than two hours ago is shown as live, with the
                            // blinking animation on the status label.
                            if (diffInHours >=0 && diffInHours<=1){
                                lyfecha!!.visibility = View.GONE
                                lygoles!!.visibility = View.VISIBLE
                                gole1!!.text = "$gole1s"
                                gole2!!.text = "$gole2s"
                                val dra = getResources().getDrawable(R.drawable.envivorojo)
                                estadopartido!!.setBackgroundDrawable(dra)
                                estadopartido!!.text="EN VIVO"
                                val  parpadeoAnimation: Animation = AnimationUtils.loadAnimation(this,R.anim.parpadeo );

                                estadopartido!!.startAnimation(parpadeoAnimation)

                            }


                        }

                    }


                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Glide ties the load to this activity's lifecycle; the target view must have been found in
     * onCreate.
     */
    private fun cargarImagen(url: String, imagen: ImageView?) {
        Glide.with(this)
            .load(url)

            .into(imagen!!)


    }
    private fun cargarImagen2(url: String, imagen: ImageView?) {
        Glide.with(this)
            .load(url)
            .into(imagen!!)


    }

    /**
     * Routes Up through onBackPressed, so the room-leave and disconnect also run for the toolbar
     * arrow.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return false
    }
    fun getidpartido():String{
        return idpartido
    }

    /**
     * Throws UninitializedPropertyAccessException when the socket was never created; the chat
     * fragment calls it inside a try.
     */
    fun getSocket(): Socket {

        return this.mSocket
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }


    override fun onResume() {
        super.onResume()
        // Restores a dropped connection when the screen comes back to the foreground.
        reconectarSocket()
    }
    private fun reconectarSocket() {
        // mSocket stays unset when IO.socket failed in onCreate (SIP holds no address).
        if (::mSocket.isInitialized && !mSocket.connected()) {
            mSocket.connect()
        }
    }
    override fun onDestroy() {
        super.onDestroy()

        desconectarSocket()

    }
    override fun onBackPressed() {
        super.onBackPressed()

        desconectarSocket()
    }

    /**
     * Emits the leave event with the room id and user before disconnecting, so the server hears it
     * on the open connection; a signed-in user is required.
     */
    private fun desconectarSocket() {
        if (!::mSocket.isInitialized) return

        val emitt = JSONObject()
        emitt.put("sala", idpartido)
        emitt.put("nombre", currentUser!!.displayName)
        emitt.put("id", currentUser!!.uid)
        emitt.put("foto", currentUser!!.photoUrl.toString())
        mSocket.emit("desconectarDeSala", emitt)

        mSocket.disconnect()
    }


}
