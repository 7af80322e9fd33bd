/*
 * Drives the radio screen: it wires a bottom bar to navigation, opens a socket.io connection, and
 * mirrors the shared ReproductorRadio player in the play button, signal icon and status text.
 * Station changes arrive through a UIUpdateListener registered with UIObserver. That listener
 * records the station id and image URL that the detail screen later receives. onStart pushes the
 * current player state back through UIObserver so the listener redraws. The socket reconnects on
 * resume and, on back press or destroy, emits a leave-room event before disconnecting.
 */
package com.welnora.allinuno.radio

import android.content.Context
import android.app.ActivityOptions
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.welnora.allinuno.Clases.RadioObj
import com.welnora.allinuno.GlobalClase
import com.welnora.allinuno.R
import com.welnora.allinuno.databinding.ActivityRadioBinding
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import io.socket.client.IO
import io.socket.client.Socket
import me.ibrahimsn.lib.SmoothBottomBar
import org.json.JSONObject

class Radio : AppCompatActivity() , UIUpdateListener {
    private lateinit var binding: ActivityRadioBinding
    lateinit var mSocket: Socket
    /**
     * Read and written only through estaUnido and setUnido; nothing else in this class changes it.
     */
    private var yaUnido = false
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var sip:String
    /**
     * urlimagen and idradio stay empty until the first listener update and are sent as extras to
     * DetalleRadio.
     */
    private var urlimagen =""
    private var idradio =""
    /**
     * Kept in a field so the same instance can be unregistered in onDestroy.
     */
    private lateinit var uiListener: UIUpdateListener
    /**
     * Read once when the activity is constructed; desconectarSocket dereferences it with !!, so a
     * signed-in user is required when the socket is closed.
     */
    var currentUser = FirebaseAuth.getInstance().currentUser
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRadioBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val thisref=this
        val navView: SmoothBottomBar = binding.navView
        val navController = findNavController(R.id.nav_host_fragment_activity_radio)
        // The PopupMenu is used only to inflate a Menu object; the chat item is hidden before the
        // menu is handed to the bottom bar, so the bar never shows it.
        val menu = PopupMenu(this, null)
        menu.inflate(R.menu.bottom_nav_menu_radio)
        val menuq = menu.menu
        menuq.findItem(R.id.rchat).isVisible = false
        sharedPreferences = getSharedPreferences("app", Context.MODE_PRIVATE)
        // Falls back to the literal "FIREBASE" when no "SIP" value is stored.
        sip = sharedPreferences.getString("SIP", "FIREBASE").toString()
        try {
            // IO.socket can throw on a malformed address; the catch leaves mSocket uninitialized,
            // which reconectarSocket and desconectarSocket check.
            mSocket = IO.socket(sip)
            mSocket.on(Socket.EVENT_CONNECT) { args -> Log.d("Socket", "Conexión exitosa al socket") }
            mSocket .on(Socket.EVENT_DISCONNECT) { args -> Log.d("Socket", "Conexión perdida") }
            mSocket .on(Socket.EVENT_CONNECT_ERROR) { args ->
                Log.d("Socket", "Error al conectar al socket")
                Snackbar.make(binding.navView, "Error al conectar al servidor",Snackbar.LENGTH_LONG).show()
            }
            mSocket .connect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        navView.setupWithNavController( menuq ,navController)
        // The cast requires the application class to be GlobalClase, or onCreate throws
        // ClassCastException.
        val app = (application  as GlobalClase)
        app.setActivity(thisref)
        app.llamarAnuncio("RADIO ONLINE")
        // Initial sync; nothing is drawn from player state when no player exists yet.
        if(ReproductorRadio.mediaPlayer!=null){
            val isPlaying = ReproductorRadio.mediaPlayer.isPlaying
            if (isPlaying) {
                binding.imgplay.setImageResource(R.drawable.round_pause_circle_24)
                binding.imgsenal2.visibility = View.VISIBLE
                binding.txtdetalleradio.text="Reproduciendo.."
            }else{
                binding.imgplay.setImageResource(R.drawable.round_play_circle_24)
                binding.imgsenal2.visibility = View.GONE
                binding.txtdetalleradio.text="Pausado.."
            }
        }
        // Toggles the shared player and keeps ReproductorRadio.isPlaying in step with it, so other
        // readers of that flag see the same state.
        binding.lycontrol.setOnClickListener{
            if(ReproductorRadio.mediaPlayer!=null) {

               val isPlaying = ReproductorRadio.mediaPlayer.isPlaying
                if (isPlaying) {
                    ReproductorRadio.mediaPlayer.pause()
                    ReproductorRadio.isPlaying=false
                    binding.imgplay.setImageResource(R.drawable.round_play_circle_24)
                    binding.imgsenal2.visibility = View.GONE
                    binding.txtdetalleradio.text="Pausado.."
                } else {

                    ReproductorRadio.mediaPlayer.start()
                   ReproductorRadio.isPlaying=true
                    binding.imgplay.setImageResource(R.drawable.round_pause_circle_24)
                    binding.imgsenal2.visibility = View.VISIBLE
                    binding.txtdetalleradio.text="Reproduciendo.."
                }
            }

        }
        // Each view is paired with a transition name; the shared-element animation only runs if
        // the destination layout uses matching names.
        binding.lyimagen.setOnClickListener{
            val i = Intent(this,DetalleRadio::class.java)

            val p1: Pair<View, String> =
                Pair(binding.imgradio, "imagen_transicion")
            val p3: Pair<View, String> =
                Pair(binding.imgplay, "imagen_transicion2")

            val options =
                ActivityOptions.makeSceneTransitionAnimation(this, p1, p3)
            i.putExtra("urlimagen",urlimagen)
            i.putExtra("id",idradio)
            i.putExtra("origen","app")
            startActivity(i, options.toBundle()  )
        }
        // Invoque notifyListeners cada vez que cambie su texto
        uiListener = object : UIUpdateListener {
            override fun updateUI(
                imageResourceId: String,
                radio: RadioObj?,
                text2: String?,
                estado: String?
            ) {
                // The !! makes a non-null station a precondition for every notifier.
                idradio= radio!!.id
                // Acceder literalmente a las mismas vistas y actualizar sus contenidos
                val loqui=binding.lyreproductor
                val imgUrl=binding.imgradio
                val img: ImageView =imgUrl
                val nombreRadio=binding.txtnombreradio
                val detalleRadio=binding.txtdetalleradio
                urlimagen=imageResourceId
                // Cargar la animación
                val rotateAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.rotate)
                // Loading state. The strip is set GONE just before the check below, so that check
                // is always true and every "VISIBLE" update replays the upward slide animation.
                if(estado=="VISIBLE")
                {
                    loqui.visibility = View.GONE
                    binding.loadingLine.visibility=View.VISIBLE
                    binding.imgplay.setImageResource(R.drawable.round_play_circle_24)
                    binding.imgsenal2.visibility = View.GONE
                    binding.txtdetalleradio.text="Pausado.."
                    binding.loadingLine.startAnimation(rotateAnimation)
                     if(loqui.visibility == View.GONE)
                       {
                         val downtoup = AnimationUtils.loadAnimation(applicationContext, R.anim.arriba)
                         loqui.visibility = View.VISIBLE
                         loqui.startAnimation(downtoup)
                       }

                }
                // Other estado values, such as "PAUSADO" from onStart, match neither branch, so
                // only the image, name and detail text change.
                if(estado=="LISTO")
                {
                    binding.loadingLine.visibility=View.GONE
                    binding.loadingLine.clearAnimation()
                    binding.imgplay.setImageResource(R.drawable.round_pause_circle_24)
                    binding.imgsenal2.visibility = View.VISIBLE
                    binding.txtdetalleradio.text="Reproduciendo.."
                }
                // A Glide failure is swallowed so the name and detail text below are still set.
                try
                {
                    Glide.with(applicationContext).load(imageResourceId).into(img)
                }
                catch (ex: Exception)
                {

                }
                nombreRadio.text=radio.nombre
                // Overwrites the status text set in the branches above; for example, a "LISTO"
                // update from onStart ends up showing "Reproducindo..".
                detalleRadio.text=text2
            }
        }
        UIObserver.registerListener(uiListener)

    }

    /**
     * Left empty because the activity does not register itself; updates reach the screen through
     * uiListener instead.
     */
    override fun updateUI(newImageResourceId: String, radio: RadioObj?, newText2: String?, estado: String) {

    }
    /**
     * Reads radioob.imagen, so it relies on ReproductorRadio.radioob being set whenever
     * mediaPlayer exists.
     */
    override fun onStart() {
        super.onStart()
        if(ReproductorRadio.mediaPlayer!=null)
        {
            binding.lyreproductor.visibility = View.VISIBLE
            val isPlaying = ReproductorRadio.mediaPlayer.isPlaying
            if (isPlaying) {
                binding.imgplay.setImageResource(R.drawable.round_pause_circle_24)
                binding.imgsenal2.visibility = View.VISIBLE
                UIObserver.notifyListeners(
                    ReproductorRadio.radioob.imagen,
                    ReproductorRadio.radioob,
                    "Reproducindo..",
                    "LISTO"
                )
            }else{
                binding.imgplay.setImageResource(R.drawable.round_play_circle_24)
                binding.imgsenal2.visibility = View.GONE
                // "PAUSADO" matches no listener branch, so the play icon and signal icon are set
                // here directly.
                UIObserver.notifyListeners(ReproductorRadio.radioob.imagen, ReproductorRadio.radioob,"Pausado","PAUSADO")
            }

        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and on every return to the foreground, restoring a connection
        // dropped while the activity was away.
        reconectarSocket()
    }

    /**
     * Does nothing if IO.socket failed in onCreate or the socket is already connected.
     */
    private fun reconectarSocket() {
        if (::mSocket.isInitialized && !mSocket.connected()) {
            mSocket.connect()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters first so UIObserver no longer calls a listener that writes to this
        // activity's views.
        UIObserver.unregisterListener(uiListener)
        desconectarSocket()
    }
    /**
     * Throws UninitializedPropertyAccessException if IO.socket failed in onCreate.
     */
    fun getSocket(): Socket {
        return mSocket
    }

    /**
     * onDestroy usually follows and calls desconectarSocket a second time.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        desconectarSocket()
    }

    /**
     * Emits the leave event before disconnecting, since nothing can be sent after disconnect; the
     * payload carries the room "RADIOS" and the user's name, uid and photo URL.
     */
    private fun desconectarSocket() {
        if (!::mSocket.isInitialized) return
        val data = JSONObject()
        data.put("sala", "RADIOS")
        data.put("nombre", currentUser!!.displayName)
        data.put("id",  currentUser!!.uid)
        data.put("foto",  currentUser!!.photoUrl.toString())
        mSocket.emit("desconectarDeSala",data)
        mSocket.disconnect()
    }

    fun estaUnido(): Boolean {
        return yaUnido
    }

    /**
     * Plain setter for the flag returned by estaUnido.
     */
    fun setUnido(valor: Boolean) {
        yaUnido = valor
    }
    companion object
    {
        const val SOCKER_URL = "http://203.0.113.10:3000"
    }


}
