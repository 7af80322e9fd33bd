/*
 * Runs a chat for the room "RADIOS" over a Socket.IO socket owned by the hosting Radio activity.
 * When the view is created it joins the room and registers listeners for room events, and
 * ListarChat adds the listener for chat messages. Each listener switches to the main thread,
 * appends a Chat entry to listaChat, and then either creates the adapter for the first entry or
 * refreshes it for later ones. The send button emits the typed text to the same room, and
 * onDestroyView removes the listeners from the shared socket.
 */
package com.welnora.allinuno.radio.ui.configuracion

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import androidx.fragment.app.Fragment
import com.welnora.allinuno.Clases.Chat
import com.welnora.allinuno.R
import com.welnora.allinuno.databinding.FragmentRconfiguracionBinding
import com.welnora.allinuno.radio.AdaptadorChatRadioGlobal
import com.welnora.allinuno.radio.Radio
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import io.socket.client.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Collections.reverse
import java.util.Date
import java.util.Locale

class RConfiguracionFragment : Fragment() {
    /**
     * Set only when the fragment's context is a Radio; the usuariosSala handler dereferences it
     * with !! to report that the room was joined.
     */
    var radioactivity: Radio? = null
    private lateinit var mSocket: Socket
    /**
     * Room name sent with the join request and with every outgoing message, so both must use this
     * same value.
     */
    private val sala: String = "RADIOS"
    var adapter: AdaptadorChatRadioGlobal? = null
    /**
     * Read once, when the fragment is constructed; the join payload and the send button both
     * dereference it with !!, so a signed-in user is required.
     */
    var currentUser: FirebaseUser? = FirebaseAuth.getInstance().getCurrentUser()
    /**
     * Created by ListarChat, which runs before onCreateView returns; socket handlers post their
     * work to the main thread, so they cannot touch the list before it exists.
     */
    var listaChat: ArrayList<Chat>? = null
    var _binding: FragmentRconfiguracionBinding? = null
    /**
     * Any failure while taking the socket or registering listeners is caught and printed, but the
     * view is still returned, and the send button and ListarChat are still wired up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (context is Radio) {
            radioactivity = context as Radio?
        }
        _binding = FragmentRconfiguracionBinding.inflate(inflater, container, false)
        val view: View = _binding!!.getRoot()
        _binding!!.tmensaje.setText("Conectando al servidor")
        _binding!!.lmensaje.setVisibility(View.VISIBLE)
        _binding!!.progressmensaje.setVisibility(View.VISIBLE)
        try {
            // The cast throws if the activity is not a Radio, which skips the join and every
            // listener below through the catch.
            mSocket = (getActivity() as Radio).getSocket()
            val nombreUsuario = currentUser!!.displayName
            val obj = JSONObject()
            obj.put("sala", sala)
            obj.put("id", currentUser!!.uid)
            obj.put("nombre", nombreUsuario)
            obj.put("foto", currentUser!!.photoUrl.toString() + "")
            mSocket.emit("unirseSala", obj)
            // The status switches to connected right after the emit, without waiting for any reply
            // from the server.
            _binding!!.tmensaje.setText("Conectado...")
            _binding!!.lmensaje.setVisibility(View.GONE)
            _binding!!.progressmensaje.setVisibility(View.GONE)
            // The payload's "activos" count fills the connected-users label, and its "foto" loads
            // into the avatar view.
            mSocket.on("usuariosSala") { objetos->
                val `object` = objetos[0] as JSONObject
                MainScope().launch(Dispatchers.Main) {
                    // The event can arrive after the view is gone; returning early avoids touching
                    // a null binding or using Glide on a detached fragment.
                    if (isAdded() == false || context == null || _binding == null) {
                        return@launch
                    }
                    _binding!!.tactivos.setText(`object`.get("activos").toString() + " usuarios conectados")
                    val foto = `object`.get("foto").toString()
                    // A missing JSON value prints as "null" through JSONObject.NULL, so both that
                    // text and an empty string fall back to the launcher icon.
                    Glide.with(this@RConfiguracionFragment).load(if (foto == "null" || foto.length == 0) R.mipmap.ic_launcher_foreground else foto).into(_binding!!.circleImageView2)
                    radioactivity!!.setUnido(true)
                }
            }
            // The first argument is read as a plain String and shown as a system entry, with an
            // empty nombre and the "X" photo marker.
            mSocket.on("mensajeunirsala") { objetos->
                if (objetos.size == 0) return@on
                val msgsala = objetos[0] as String
                MainScope().launch(Dispatchers.Main) {
                    _binding!!.lmensaje.setVisibility(View.GONE)
                    _binding!!.progressmensaje.setVisibility(View.GONE)
                    listaChat!!.add(Chat().apply {
                        nombre = ""
                        mensaje = msgsala
                        id = "mensaje"
                        foto = "X"
                    })
                    // The grid has no adapter until the first entry arrives, so the first event of
                    // any kind builds the adapter and jumps to the last row. Later events only
                    // notify the existing adapter.
                    if (_binding!!.gridchat.getAdapter() == null) {
                        reverse(listaChat)
                        adapter = AdaptadorChatRadioGlobal(context, listaChat, activity)
                        _binding!!.gridchat.setAdapter(adapter)
                        _binding!!.gridchat.setSelection(_binding!!.gridchat.getAdapter().getCount() - 1)
                    } else {
                        val mAdapter: ListAdapter? = adapter
                        adapter!!.notifyDataSetChanged()
                        if (_binding!!.gridchat.getChildAt(0) != null) {
                            val altura = _binding!!.gridchat.getChildAt(0).height
                            val offset = altura * _binding!!.gridchat.getNumColumns()
                            _binding!!.gridchat.smoothScrollByOffset(offset)
                        }
                    }
                }
            }
            // The payload's "id" is shown as the name and "message" as the text, in the same
            // system-entry format as mensajeunirsala.
            mSocket.on("datosnuevousuario") { objetos->
                if (objetos.size == 0) return@on
                MainScope().launch(Dispatchers.Main) {
                    val `object` = objetos[0] as JSONObject
                    listaChat!!.add(Chat().apply {
                        nombre = `object`!!.get("id").toString()
                        mensaje = `object`!!.get("message").toString()
                        id = "mensaje"
                        foto = "X"
                    })
                    if (_binding!!.gridchat.getAdapter() == null) {
                        reverse(listaChat)
                        adapter = AdaptadorChatRadioGlobal(context, listaChat, activity)
                        _binding!!.gridchat.setAdapter(adapter)
                        _binding!!.gridchat.setSelection(_binding!!.gridchat.getAdapter().getCount() - 1)
                    } else {
                        val mAdapter: ListAdapter? = adapter
                        adapter!!.notifyDataSetChanged()
                        if (_binding!!.gridchat.getChildAt(0) != null) {
                            val altura = _binding!!.gridchat.getChildAt(0).height
                            val offset = altura * _binding!!.gridchat.getNumColumns()
                            _binding!!.gridchat.smoothScrollByOffset(offset)
                        }
                    }
                }
            }
            // This handler builds its entry the same way as datosnuevousuario, reading "id" and
            // "message" from the payload.
            mSocket.on("salioUsuario") { objetos->
                if (objetos.size == 0) return@on
                MainScope().launch(Dispatchers.Main) {
                    val `object` = objetos[0] as JSONObject
                    listaChat!!.add(Chat().apply {
                        nombre = `object`!!.get("id").toString()
                        mensaje = `object`!!.get("message").toString()
                        id = "mensaje"
                        foto = "X"
                    })
                    if (_binding!!.gridchat.getAdapter() == null) {
                        reverse(listaChat)
                        adapter = AdaptadorChatRadioGlobal(context, listaChat, activity)
                        _binding!!.gridchat.setAdapter(adapter)
                        _binding!!.gridchat.setSelection(_binding!!.gridchat.getAdapter().getCount() - 1)
                    } else {
                        val mAdapter: ListAdapter? = adapter
                        adapter!!.notifyDataSetChanged()
                        if (_binding!!.gridchat.getChildAt(0) != null) {
                            val altura = _binding!!.gridchat.getChildAt(0).height
                            val offset = altura * _binding!!.gridchat.getNumColumns()
                            _binding!!.gridchat.smoothScrollByOffset(offset)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A message is sent only when the trimmed text is non-empty and the socket was assigned
        // above.
        _binding!!.imgenviarchat.setOnClickListener { view->
            // Without a server address (SIP) Radio has no socket, so there is nothing to send through.
            if (_binding!!.etMessage.getText().trim().length == 0 || !::mSocket.isInitialized) return@setOnClickListener
            // "X" marks a user without a photo, the same marker the receive path uses for missing
            // photos.
            val foto = if ((currentUser!!.photoUrl == null)) "X" else currentUser!!.photoUrl.toString() + ""
            val obj = JSONObject()
            obj.put("nombre", (currentUser!!.displayName ?: "").trim())
            obj.put("id", currentUser!!.uid)
            obj.put("mensaje", _binding!!.etMessage.getText().trim())
            obj.put("receptor", "Y")
            obj.put("foto", foto)
            obj.put("imagen", "NO")
            // Epoch milliseconds as a string; the mensajeSalanuevo handler parses this with
            // toLongOrNull to build its relative-time label.
            obj.put("fecha", System.currentTimeMillis().toString() + "")
            // The room name is sent as its own argument ahead of the payload, and the input is
            // cleared right after the emit.
            mSocket.emit("enviarMensajeSala", sala, obj)
            _binding!!.etMessage.setText("")
        }
        ListarChat()
        return view
    }

    /**
     * mSocket is lateinit, so calling this before the assignment in onCreateView throws.
     */
    fun getSocket(): Socket {
        return mSocket
    }

    /**
     * The socket belongs to the activity and outlives this view, so a recreated view would
     * otherwise add a second set of handlers. off(event) removes every listener registered for
     * that event name.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::mSocket.isInitialized) {
            mSocket.off("usuariosSala")
            mSocket.off("mensajeunirsala")
            mSocket.off("datosnuevousuario")
            mSocket.off("salioUsuario")
            mSocket.off("mensajeSalanuevo")
        }
    }

    /**
     * Shows the connecting status and resets listaChat before it registers the handler. If mSocket
     * was never assigned, the exception is swallowed and no message listener exists.
     */
    fun ListarChat() {
        try {
            _binding!!.tmensaje.setText("Conectando al servidor")
            _binding!!.lmensaje.setVisibility(View.VISIBLE)
            _binding!!.progressmensaje.setVisibility(View.VISIBLE)
            listaChat = ArrayList<Chat>()
            // Each incoming message payload fills a Chat with its nombre, id, mensaje and
            // receptor. A null foto falls back to "X" and a null imagen falls back to "NO".
            mSocket.on("mensajeSalanuevo") { objetos->
                MainScope().launch(Dispatchers.Main) {
                    val `object` = objetos[0] as JSONObject
                    _binding!!.lmensaje.setVisibility(View.GONE)
                    _binding!!.progressmensaje.setVisibility(View.GONE)
                    val chat = Chat()
                    chat.setNombre(`object`!!.get("nombre").toString())
                    chat.setId(`object`!!.get("id").toString())
                    chat.setMensaje(`object`!!.get("mensaje").toString())
                    chat.setReceptor(`object`!!.get("receptor").toString())
                    val foto1 = `object`!!.get("foto")
                    chat.setFoto((foto1?.toString()) ?: "X")
                    val ima = `object`!!.get("imagen")
                    chat.setAdicional((ima?.toString()) ?: "NO")
                    // The sender puts its time as epoch milliseconds in "fecha".
                    chat.setFecha(getRelativeTime(_binding!!.root.context, `object`.optString("fecha").toLongOrNull() ?: System.currentTimeMillis()))
                    // Appending happens in a second main-thread coroutine queued behind the
                    // current one, so other handlers' entries can land between parsing and adding.
                    MainScope().launch(Dispatchers.Main) {
                        listaChat!!.add(chat)
                        if (_binding!!.gridchat.getAdapter() == null) {
                            reverse(listaChat)
                            adapter = AdaptadorChatRadioGlobal(context, listaChat, activity)
                            _binding!!.gridchat.setAdapter(adapter)
                            _binding!!.gridchat.setSelection(_binding!!.gridchat.getAdapter().getCount() - 1)
                        } else {
                            adapter!!.notifyDataSetChanged()
                            if (_binding!!.gridchat.getChildAt(0) != null) {
                                val altura = _binding!!.gridchat.getChildAt(0).height
                                val offset = altura * _binding!!.gridchat.getNumColumns()
                                _binding!!.gridchat.smoothScrollByOffset(offset)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Both past and future times count as "ago" because of the absolute difference. For example,
     * 90,000 ms gives sec 90 and min 1, which selects minutes_ago with 1, and 3,600,000 ms gives
     * min 60 and hour 1, which selects hours_ago.
     */
    fun getRelativeTime(context: Context, time: Long): String {
        // Each unit is a whole-number truncation of the same difference, and the when below picks
        // the smallest unit that is still under its limit.
        var diff = Math.abs(System.currentTimeMillis() - time)
        val sec = (diff / 1000).toInt()
        val min = (diff / (1000 * 60)).toInt()
        val hour = (diff / (1000 * 60 * 60)).toInt()
        val day = (diff / (1000 * 60 * 60 * 24)).toInt()
        return when {
            sec < 60 -> context.resources.getQuantityString(R.plurals.second_ago, sec, sec)
            min < 60 -> context.resources.getQuantityString(R.plurals.minutes_ago, min, min)
            hour < 24 -> context.resources.getQuantityString(R.plurals.hours_ago, hour, hour)
            day < 30 -> context.resources.getQuantityString(R.plurals.days_ago, day, day)
            else -> {
                // At 30 days or more, the label is a day and short month in the default locale,
                // with no year.
                val sdf = SimpleDateFormat("dd MMM", Locale.getDefault())
                sdf.format(Date(time))
            }
        }
    }
}
