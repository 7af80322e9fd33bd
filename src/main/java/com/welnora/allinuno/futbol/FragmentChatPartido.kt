/*
 * Runs the match chat, with one of two backends chosen by the FUENTEFUTBOL preference. "API" joins
 * a Socket.IO room on the host activity's socket after a join tap, which also starts a rewarded
 * ad. Any other value lists and writes the CHAT subcollection of the match document in Firestore.
 * A snapshot listener on the user's BANDA document reads TCOINS and enables photo messages above
 * 100 points. A captured photo is uploaded to Firebase Storage, and its URL is then posted as a
 * message on the active backend. Every Firestore and socket listener is removed in onDestroyView.
 */
package com.welnora.allinuno.futbol

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.welnora.allinuno.Clases.Chat
import com.welnora.allinuno.R
import com.welnora.allinuno.databinding.FragmentChatPartidoBinding
import com.bumptech.glide.Glide
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.storage.FirebaseStorage
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

import io.socket.client.Socket
import io.socket.emitter.Emitter

import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.json.JSONObject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class FragmentChatPartido : Fragment() , IUnityAdsInitializationListener {
    private var param1: String? = null
    private var param2: String? = null
    var tmensaje:TextView? = null
    var tmensaje2:TextView? = null
    var lmensaje:LinearLayout? = null
    var lunir:LinearLayout? = null
    var lunido:LinearLayout? = null
    var lycontroleschat:LinearLayout? = null
    var listaChat:ArrayList<Chat>? = null
    var adapter: AdaptadorChatPartido? = null
    lateinit var mSocket: Socket
    /**
     * Kept so each handler can be removed with off before it is registered again and when the view
     * is destroyed; otherwise repeated joins would stack duplicate handlers.
     */
    private var escuchaUnirSala: Emitter.Listener? = null
    private var escuchaNuevoUsuario: Emitter.Listener? = null
    private var escuchaMensajeSala: Emitter.Listener? = null
    var gridchat:GridView? = null
    private var testadosocket:TextView? = null
    private var btnunir:TextView? = null
    var progressmensaje:ProgressBar? = null
    var et_message:EditText? = null
    private var btnsend:ImageView? = null
    var db: FirebaseFirestore = FirebaseFirestore.getInstance()
    var currentUser = FirebaseAuth.getInstance().currentUser
    /**
     * Registration of the Firestore chat listener, removed in onDestroyView.
     */
    var escuchaChat : ListenerRegistration? = null
    private var escuchaCoins: ListenerRegistration? = null
    var idpartido = ""
    /**
     * Latest TCOINS value from the BANDA snapshot; it decides whether photo messages are allowed.
     */
    var coin = 0
    var imgfondochat:ImageView? = null
    private var imgfotoperfil:ImageView? = null
    var imgfotoperfil2:ImageView? = null
    private var btnimg:TextView? = null

    /**
     * Both codes are 1 but never collide, because one arrives in onActivityResult and the other in
     * onRequestPermissionsResult.
     */
    val REQUEST_IMAGE_CAPTURE = 1
    val CAMERA_PERMISSION_CODE = 1
    /**
     * "API" selects the socket chat; any other value, including the default "FIREBASE", lists and
     * sends through Firestore.
     */
    lateinit var fuente:String
    private var TEST_MODE: Boolean = false
    private val UNITY_GAME_ID = "5809321"
    val AD_UNIT_ID = "Interstitial_Android"
    val REWARDED_AD_UNIT_ID = "Rewarded_Android"

    private lateinit var sharedPreferences: SharedPreferences

    private lateinit var binding : FragmentChatPartidoBinding

    private lateinit var viewmodelpartido:DetallePartidoViewModel;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView= inflater.inflate(R.layout.fragment_chat_partido, container, false)
        // The match id is taken from the host activity, so this fragment assumes it lives in
        // DetallePartidoNuevo.
        idpartido = (activity as DetallePartidoNuevo).getidpartido()
        gridchat = rootView.findViewById(R.id.gridchat)
        tmensaje = rootView.findViewById(R.id.tmensaje)
        lycontroleschat = rootView.findViewById(R.id.lycontroleschat)
        tmensaje2 = rootView.findViewById(R.id.tmensaje2)
        lunido = rootView.findViewById(R.id.lunido)
        lunir = rootView.findViewById(R.id.lunir)
        lmensaje = rootView.findViewById(R.id.lmensaje)
        testadosocket = rootView.findViewById(R.id.testadosocket)
        btnunir = rootView.findViewById(R.id.btnunir)
        progressmensaje = rootView.findViewById(R.id.progressmensaje)
        et_message = rootView.findViewById(R.id.etMessage)
        btnsend = rootView.findViewById(R.id.imgenviarchat)
        imgfotoperfil = rootView.findViewById(R.id.imgfotoperfil)
        imgfotoperfil2 = rootView.findViewById(R.id.imgfotoperfil2)
        btnimg = rootView.findViewById(R.id.btnimg2)
        sharedPreferences = requireContext().getSharedPreferences("app", Context.MODE_PRIVATE)

        fuente = "${sharedPreferences.getString("FUENTEFUTBOL", "FIREBASE")}"
        imgfondochat = rootView.findViewById(R.id.imgchat)
        // Picks one of the eight backgrounds at random; imageResources is already set because
        // property initializers run when the fragment is constructed.
        val randomIndex = Random.nextInt(imageResources.size)
        val randomImage = imageResources[randomIndex]
        imgfondochat!!.setImageResource(randomImage)
        val sendMessageButton: ImageView = rootView.findViewById(R.id.imgenviarchat)
        // Sends only non-empty text, then clears the field either way; the socket path uses the
        // mSocket assigned by the join button.
        sendMessageButton.setOnClickListener {
            val messageText = et_message!!.text.toString()
            if (messageText.isNotEmpty()){
                if (fuente == "API") {
                    enviarMensajeSocket()
                }else{
                    enviarmensaje()
                }
            }
            et_message!!.setText("")

        }

        // In API mode the user must tap join first; in Firestore mode the controls show at once
        // and listing starts immediately.
        if (fuente == "API") {
            btnunir!!.visibility = View.VISIBLE
            lunir!!.visibility = View.VISIBLE
        } else {
            btnunir!!.visibility = View.GONE
            lunir!!.visibility = View.GONE
            lycontroleschat!!.visibility = View.VISIBLE
            ListarChat()
        }
        // The join flow starts the rewarded ad, takes the activity's socket, emits unirseSala with
        // the room and user data, then registers the join-confirmation and new-user handlers.
        btnunir!!.setOnClickListener {
            if (fuente == "API") {
                // DisplayRewardedAd runs here and again from onInitializationComplete, and the
                // load listener shows the ad once it has loaded.
                UnityAds.initialize(context, UNITY_GAME_ID, TEST_MODE, this)
                DisplayRewardedAd()
                try {
                    mSocket = (activity as DetallePartidoNuevo).getSocket()
                    var nombre= currentUser!!.displayName
                    val salaData = JSONObject().apply {
                        put("sala",idpartido)
                        put("id",currentUser!!.uid)
                        put("nombre",nombre)
                        put("foto", "${currentUser!!.photoUrl}")
                    }
                    testadosocket!!.text = "Conectando..."
                    escuchaUnirSala?.let { mSocket.off("mensajeunirsala", it) }
                    escuchaNuevoUsuario?.let { mSocket.off("datosnuevousuario", it) }
                    mSocket.emit("unirseSala", salaData)
                    // Socket.IO calls listeners off the main thread, so the UI switch and chat
                    // listing are posted to the main dispatcher.
                    escuchaUnirSala = Emitter.Listener { args ->
                        if (args.isNotEmpty()) {
                            val sala = args[0] as String // Obtener el nombre de la sala del argumento
                            MainScope().launch(Dispatchers.Main) {
                                lunir!!.visibility = View.GONE
                                lycontroleschat!!.visibility = View.VISIBLE
                                ListarChatSocket()
                            }
                        }
                    }
                    mSocket.on("mensajeunirsala", escuchaUnirSala)
                    // Shows the name and photo of a user who joined the room; isAdded guards
                    // against a fragment already detached when the coroutine runs.
                    escuchaNuevoUsuario = Emitter.Listener { args ->
                        if (args.isNotEmpty()) {
                            MainScope().launch(Dispatchers.Main) {
                                if (!isAdded) return@launch
                                val usuario = args[0] as JSONObject
                                lunido!!.visibility = View.VISIBLE
                                tmensaje2!!.text = usuario.optString("nombre")
                                Glide.with(requireContext())
                                    .load(usuario.optString("foto"))
                                    .into(imgfotoperfil2!!)
                            }

                        }
                    }
                    mSocket.on("datosnuevousuario", escuchaNuevoUsuario)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Like escuchaChat, this listener on the user's document in BANDA lives as long as the view.
        var refCoins = db.collection("BANDA").document(currentUser!!.uid)
        // TCOINS above 100 unlocks the photo button through its tag: 150 enables it, while exactly
        // 100 gives the blocked icon; a missing TCOINS sets coin to 0 and leaves the button as it
        // was.
        escuchaCoins = refCoins.addSnapshotListener { snapshot, error ->
            if (error != null) {
                return@addSnapshotListener
            }
            if (snapshot != null && snapshot.exists()) {
                val upestatus = snapshot.data!!
                if (upestatus.get("TCOINS") == null) {
                    coin = 0
                }else{
                    coin =  Integer.parseInt("${upestatus.get("TCOINS")}")
                    if (coin>100) {
                        btnimg!!.visibility = View.VISIBLE
                        btnimg!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_add_photo_alternate_24, 0, 0, 0)
                        btnimg!!.tag = true
                    }else{
                        btnimg!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_add_photo_alternate_24_block, 0, 0, 0)
                        btnimg!!.tag = false
                    }

                }
            }

        }
        btnimg!!.setOnClickListener {
            // Before the first coin snapshot the tag is null, which reads as false, so a tap shows
            // the points toast.
            val isEnabled = btnimg!!.tag as? Boolean ?: false
            if (isEnabled) {
                // Without camera permission it is requested first, and onRequestPermissionsResult
                // opens the camera once it is granted.
                if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(android.Manifest.permission.CAMERA),
                        CAMERA_PERMISSION_CODE
                    )
                } else {
                    openCamera()
                }
            } else {
                Toast.makeText(context, "Necesito mas de 100 puntos para enviar imagenes", Toast.LENGTH_SHORT).show()
            }
        }
        et_message!!.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Keeps the send button enabled and tinted only while the field has text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Habilitar el botón si el mensaje tiene texto
                sendMessageButton.isEnabled = !s.isNullOrEmpty()
                val color = if (!s.isNullOrEmpty()) R.color.colorPrimary else R.color.gray
                sendMessageButton.setColorFilter(
                    ContextCompat.getColor(requireContext(), color),
                    PorterDuff.Mode.SRC_IN
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        if (currentUser!!.photoUrl != null) {
            Glide.with(requireContext())
                .load("${currentUser!!.photoUrl}")
                .into(imgfotoperfil!!)

        }
        return rootView
    }

    /**
     * Shows the rewarded ad as soon as it loads; failures are only logged.
     */
    private val loadListener: IUnityAdsLoadListener = object : IUnityAdsLoadListener {
        override fun onUnityAdsAdLoaded(placementId: String) {
            UnityAds.show(requireActivity(), REWARDED_AD_UNIT_ID, UnityAdsShowOptions(), showListener)
        }

        override fun onUnityAdsFailedToLoad(placementId: String, error: UnityAds.UnityAdsLoadError, message: String) {
            Log.e("UnityAdsExample", "Unity Ads failed to load ad for $placementId with error: [$error] $message")
        }
    }
    private val showListener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(placementId: String, error: UnityAds.UnityAdsShowError, message: String) {
            Log.e("UnityAdsExample", "Unity Ads failed to show ad for $placementId with error: [$error] $message")
        }

        override fun onUnityAdsShowStart(placementId: String) {
        }

        override fun onUnityAdsShowClick(placementId: String) {
        }

        override fun onUnityAdsShowComplete(placementId: String, state: UnityAds.UnityAdsShowCompletionState) {
        }
    }

    override fun onInitializationComplete() {
        DisplayRewardedAd()
    }

    override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError, message: String) {
        Log.e("UnityAdsExample", "Unity Ads initialization failed with error: [" + error + "] " + message);
    }

    fun DisplayRewardedAd() {
        UnityAds.load(REWARDED_AD_UNIT_ID, loadListener)
    }
    fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera is launched only when some installed app can handle the image capture
        // intent. Otherwise the tap does nothing.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
        }
    }
    /**
     * Trims the text and emits it to the room with the match id as the first argument; "X" stands
     * in for a missing profile photo, as the Firestore listing also uses.
     */
    fun enviarMensajeSocket(){
        val messageText = et_message!!.text.trim()
        if (messageText.isNotEmpty()) {
            var imagen: String
            if (currentUser!!.photoUrl == null) {
                imagen = "X"
            } else {
                imagen = "${currentUser!!.photoUrl}"
            }
            val salaData = JSONObject().apply {
                put("nombre", currentUser!!.displayName.orEmpty().trim())
                put("id", currentUser!!.uid)
                put("mensaje", et_message!!.text.trim())
                put("receptor", "Y")
                put("foto", imagen)
                // "imagen" is "NO" for a text message, or the URL of the attached image.
                put("imagen", "NO")
                put("fecha", "")
            }
            mSocket.emit("enviarMensajeSala", idpartido, salaData)
            et_message!!.setText("")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                Toast.makeText(requireContext(), "Se cancelo", Toast.LENGTH_SHORT).show()
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // Without an output URI, the camera intent returns a small thumbnail Bitmap under the
            // "data" extra.
            val imageBitmap = data?.extras?.get("data") as Bitmap
            // Subir la imagen a Firebase Storage
            uploadImageToFirebaseStorage(imageBitmap)
        }
    }


    /**
     * Names the file after the current millisecond, uploads it as JPEG at quality 100, fetches its
     * download URL, and posts that URL to Firestore when fuente is "FIREBASE" or to the socket
     * room otherwise.
     */
    fun uploadImageToFirebaseStorage(imageBitmap: Bitmap) {
        val storage = FirebaseStorage.getInstance()
        val storageRef = storage.reference
        val imageRef = storageRef.child("chatfotos/${System.currentTimeMillis()}.jpg")
        val baos = ByteArrayOutputStream()
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val data = baos.toByteArray()
        val uploadTask = imageRef.putBytes(data)
        uploadTask.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                imageRef.downloadUrl.addOnSuccessListener { uri ->
                    // Enviar la URL de la imagen al chat
                    val downloadUrl = uri.toString()
                    if (fuente == "FIREBASE") {
                        // An image message has an empty MENSAJE and the image URL in IMAGEN, which
                        // the listing hands to the adapter as the attached image.
                        val messageData = hashMapOf(
                            "NOMBRE" to "${currentUser!!.displayName}",
                            "ID" to currentUser!!.uid,
                            "FECHA" to FieldValue.serverTimestamp(),
                            "MENSAJE" to "",
                            "IMAGEN" to "$downloadUrl",
                            "FOTO" to "${currentUser!!.photoUrl ?: "X"}"
                        )
                        val salasRef =
                            db.collection("PARTIDOSFUTBOL").document(idpartido)

                        salasRef.collection("CHAT").add(messageData)
                    }else{
                        var imagen: String
                        if (currentUser!!.photoUrl == null) {
                            imagen = "X"
                        } else {
                            imagen = "${currentUser!!.photoUrl!!}"
                        }
                        // A socket image message carries the URL in both mensaje and imagen.
                        val salaData = JSONObject().apply {
                            put("nombre", currentUser!!.displayName.orEmpty().trim())
                            put("id", currentUser!!.uid)
                            put("mensaje", downloadUrl)
                            put("receptor", "Y")
                            put("foto", imagen)
                            put("imagen", downloadUrl)
                            put("fecha", "")
                        }
                        mSocket.emit("enviarMensajeSala", idpartido, salaData)
                    }
                }
            }
        }
    }

    /**
     * Firestore listeners are removed and socket handlers detached here, so a recreated view
     * registers fresh ones without duplicates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The Firestore chat listener lives as long as the view: a new view lists the chat again.
        escuchaChat?.remove()
        escuchaChat = null
        escuchaCoins?.remove()
        escuchaCoins = null
        if (::mSocket.isInitialized) {
            escuchaUnirSala?.let { mSocket.off("mensajeunirsala", it) }
            escuchaNuevoUsuario?.let { mSocket.off("datosnuevousuario", it) }
            escuchaMensajeSala?.let { mSocket.off("mensajeSalanuevo", it) }
        }
    }

    override fun onResume() {
        super.onResume()
    }
    fun ListarChat(){
        try{
            tmensaje!!.text = "Cargando mensajes..."
            lmensaje!!.visibility= View.VISIBLE
            progressmensaje!!.visibility = View.VISIBLE

            listaChat = ArrayList<Chat>()
            // Listens to the 13 newest messages; the first snapshot delivers them newest first as
            // ADDED, and a later new message arrives as another ADDED that is appended to the end.
            escuchaChat = db.collection("PARTIDOSFUTBOL").document(idpartido).collection("CHAT")
                .orderBy("FECHA", Query.Direction.DESCENDING)
                .limit(13)
                .addSnapshotListener { snapshots, e ->
                    if (e != null) {

                        return@addSnapshotListener
                    }
                    if (snapshots!!.isEmpty){
                        tmensaje!!.text = "No hay mensajes en este chat"
                        progressmensaje!!.visibility = View.GONE
                    }else{
                        lmensaje!!.visibility= View.GONE
                    }

                    for (change in snapshots.documentChanges) {
                        when (change.type) {
                            DocumentChange.Type.ADDED -> {
                                var chat = Chat()
                                Log.e("FUTBOL CHAT","escuchando el socket mensaje firebase")
                                chat.setNombre("${change.document.data.get("NOMBRE")}")
                                chat.setId("${change.document.data.get("ID")}")
                                chat.setMensaje("${change.document.data.get("MENSAJE")}")
                                chat.setReceptor("${change.document.data.get("RECEPTOR")}")
                                if (change.document.data.get("FOTO") == null) {
                                    chat.setFoto("X")
                                } else {
                                    chat.setFoto("${change.document.data.get("FOTO")}")
                                }
                                if (change.document.data.get("IMAGEN") != null) {
                                    chat.setAdicional("${change.document.data.get("IMAGEN")}")
                                }else{
                                    chat.setAdicional("NO")
                                }
                                // A message whose server timestamp is still pending reads as null
                                // and shows "1 seg"; its later MODIFIED update is ignored, so the
                                // label stays.
                                if (change.document.getTimestamp("FECHA")!=null){
                                    var timestamp = change.document.getTimestamp("FECHA")
                                    if (isAdded()){
                                        chat.setFecha(getRelativeTime(requireContext(),timestamp!!))
                                    }
                                }else{
                                    chat.setFecha("1 seg")
                                }
                                listaChat!!.add(chat)
                            }
                            DocumentChange.Type.MODIFIED -> {
                            }

                            DocumentChange.Type.REMOVED -> {
                            }
                        }

                    }
                    // The first snapshot reverses the list so the oldest is on top, attaches the
                    // adapter and jumps to the last row; later snapshots only refresh it and
                    // smooth-scroll.
                    if (gridchat!!.getAdapter() == null) {
                        Collections.reverse(listaChat)
                        adapter =
                            AdaptadorChatPartido(context, listaChat!!, activity)
                        gridchat!!.setAdapter(adapter)
                        val position: Int = gridchat!!.getAdapter().getCount() - 1
                        gridchat!!.setSelection(position)
                    } else {
                        adapter!!.notifyDataSetChanged()
                        if (gridchat!!.getChildAt(0)!=null) {
                            gridchat!!.smoothScrollByOffset(gridchat!!.getChildAt(0).getHeight()* gridchat!!.getNumColumns())
                        }

                    }
                }

        }catch (e:Exception){

        }
    }
    /**
     * Keeps the existing list when an adapter is already attached, so rejoining keeps earlier
     * messages; each incoming message is appended and the grid jumps to it.
     */
    fun ListarChatSocket(){
        try{
            tmensaje!!.text = "No hay mensajes..."
            if (gridchat!!.getAdapter() == null) {
                listaChat = ArrayList<Chat>()
            }
            // Removes the previous handler before adding the new one, so each message is appended
            // once.
            escuchaMensajeSala?.let { mSocket.off("mensajeSalanuevo", it) }
            escuchaMensajeSala = Emitter.Listener { args ->
                MainScope().launch(Dispatchers.Main) {
                    if (args.isNotEmpty()) {
                        val mensaje = args[0] as JSONObject
                        val chat = Chat()
                        chat.setNombre(mensaje.optString("nombre"))
                        chat.setId(mensaje.optString("id"))
                        chat.setMensaje(mensaje.optString("mensaje"))
                        chat.setReceptor(mensaje.optString("receptor"))
                        chat.setFoto(mensaje.optString("foto"))
                        chat.setAdicional(mensaje.optString("imagen"))
                        chat.setFecha(mensaje.optString("fecha"))
                        listaChat!!.add(chat)
                        lmensaje!!.visibility = View.GONE
                        if (gridchat!!.getAdapter() == null) {
                            adapter = AdaptadorChatPartido(context, listaChat!!, activity)
                            gridchat!!.setAdapter(adapter)
                        } else {
                            adapter!!.notifyDataSetChanged()
                        }
                        gridchat!!.setSelection(listaChat!!.size - 1)
                    }
                }
            }
            mSocket.on("mensajeSalanuevo", escuchaMensajeSala)
        }catch (e:Exception){

        }

    }
    /**
     * FOTO is written only when the user has a profile photo; the listing turns a missing FOTO
     * into "X" and a missing IMAGEN into "NO".
     */
    fun enviarmensaje(){
        try{

            val messageData = hashMapOf(
                "NOMBRE" to "${currentUser!!.displayName}",
                "ID" to currentUser!!.uid,
                "FECHA" to FieldValue.serverTimestamp(),
                "MENSAJE" to et_message!!.text.toString()
            )
            if (currentUser!!.photoUrl != null){
                messageData.put("FOTO","${currentUser!!.photoUrl}")
            }
            val salasRef = db.collection("PARTIDOSFUTBOL").document(idpartido)

            val mensajesRef = salasRef.collection("CHAT")
            mensajesRef.add(messageData)
        }catch (e:Exception){

        }
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            FragmentChatPartido().apply {
                arguments = Bundle().apply {
                }
            }
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment FragmentChatPartido.
         */
        @JvmStatic
        fun newInstance() =
            FragmentChatPartido().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }


    val imageResources = listOf(
        R.mipmap.fon1,
        R.mipmap.fon2,
        R.mipmap.fon3,
        R.mipmap.fon4,
        R.mipmap.fon5,
        R.mipmap.fon6,
        R.mipmap.fon7,
        R.mipmap.fon8
    )
    /**
     * Uses the absolute difference from now, so past and future times read alike; integer division
     * picks the unit, so 90 s gives "1 minute" and 26 h gives "1 day".
     */
    fun getRelativeTime(contex:Context,timestamp: Timestamp): String {
        val ahora = com.google.firebase.Timestamp.now()
        val diferencia: Long = Math.abs(timestamp.toDate().getTime() - ahora.toDate().getTime())

        val segundos = (diferencia / 1000).toInt()
        val minutos = (diferencia / (60 * 1000)).toInt()
        val horas = (diferencia / (60 * 60 * 1000)).toInt()
        val dias = (diferencia / (24 * 60 * 60 * 1000)).toInt()

        return when {
            segundos < 60 -> {
                contex.resources.getQuantityString(R.plurals.second_ago, segundos, segundos)
            }

            minutos < 60 -> {
                contex.resources.getQuantityString(R.plurals.minutes_ago, minutos, minutos)
            }

            horas < 24 -> {
                contex.resources.getQuantityString(R.plurals.hours_ago, horas, horas)
            }

            // At 30 days or more, it shows the day and abbreviated month in the device locale
            // instead.
            dias < 30 -> {
                contex.resources.getQuantityString(R.plurals.days_ago, dias, dias)
            }

            else -> {
                val format = SimpleDateFormat("dd MMM", Locale.getDefault())
                format.format(timestamp.toDate())
            }
        }
    }



}
