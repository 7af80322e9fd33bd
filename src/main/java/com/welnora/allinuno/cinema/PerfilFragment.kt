/*
 * Builds the user's profile screen from Firestore, SharedPreferences and a rewarded ad.
 * onCreateView finds the views and starts a live listener on the user's BANDA document that keeps
 * the coin count on screen. It then starts three request queries and four favorites readers, each
 * of which fills its own horizontal list and shows or hides its section. The earn-points button
 * opens a progress dialog and loads a rewarded ad. The ad's reward callback raises TCOINS and
 * records the grant, and the live listener then shows the new balance. A signed-in user is
 * required, since currentUser is dereferenced with !!.
 */
package com.welnora.allinuno.cinema

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.Adaptadores.RContenidovisto
import com.welnora.allinuno.Adaptadores.RPedidosPendientes
import com.welnora.allinuno.Adaptadores.RPeliculasInicio
import com.welnora.allinuno.Clases.PeliculaOBJ
import com.welnora.allinuno.ModalPedirPelicula
import com.welnora.allinuno.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Held at file level, not per fragment, so every PerfilFragment instance writes the same variable;
 * onCreateView reassigns it on each call.
 */
private var root: View? = null

class PerfilFragment : Fragment() {
    /**
     * Created in the earn-points click handler. anunciointersticialRecompensadosnlimite and its ad
     * callbacks dismiss it, so they depend on that handler having run first.
     */
    private lateinit var progressDialog: ProgressDialog
    private var param1: String? = null
    private var param2: String? = null

    private var recicler: RecyclerView? = null
    private var reciclermipedidos: RecyclerView? = null
    private var reciclerpendientes: RecyclerView? = null


    private var btnsolicitar3: TextView? = null
    private var tobtenerpuntos: TextView? = null
    private var textcoin: TextView? = null

    private var linerfavorito: LinearLayout? = null
    private var lypendiente: LinearLayout? = null
    private var lysolicitada: LinearLayout? = null

    private val bd = FirebaseFirestore.getInstance()
    /**
     * Read once when the fragment is constructed; a later sign-in change is not reflected in this
     * field.
     */
    var currentUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser

    private var lypfavo: LinearLayout? = null
    private var lysfavo: LinearLayout? = null
    private var lyafavo: LinearLayout? = null
    private var lynfavo: LinearLayout? = null

    private var reciclerpelisfavoritas: RecyclerView? = null
    private var reciclerseriesfavoritas: RecyclerView? = null
    private var recicleranimesfavoritas: RecyclerView? = null
    private var reciclernovelasfavoritas: RecyclerView? = null


    /**
     * Set when an ad loads. Cleared when the ad is dismissed, fails to show or fails to load.
     */
    private var rewardedAd: RewardedAd? = null
    /**
     * Kept so that onDestroyView can stop the live TCOINS listener.
     */
    private var tcoinsListener: ListenerRegistration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values come from newInstance and stay null when the fragment is created without
        // arguments.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_perfil, container, false)
        val btnsolicitar2 = root!!.findViewById<ExtendedFloatingActionButton>(R.id.btnsolicitar2)
        linerfavorito = root!!.findViewById<LinearLayout>(R.id.linerpelis)

        recicler = root!!.findViewById<RecyclerView>(R.id.reciclermaspedidos)
        lypfavo = root!!.findViewById<LinearLayout>(R.id.lypfavo)
        lysfavo = root!!.findViewById<LinearLayout>(R.id.lysfavo)
        btnsolicitar3 = root!!.findViewById<TextView>(R.id.btnsolicitar3)
        lyafavo = root!!.findViewById<LinearLayout>(R.id.lyafavo)
        lynfavo = root!!.findViewById<LinearLayout>(R.id.lynfavo)


        lypendiente = root!!.findViewById<LinearLayout>(R.id.lypendiente)
        lysolicitada = root!!.findViewById<LinearLayout>(R.id.lysolicitada)

        reciclerpelisfavoritas = root!!.findViewById<RecyclerView>(R.id.reciclerpelisfavoritas)
        reciclerseriesfavoritas = root!!.findViewById<RecyclerView>(R.id.reciclerseriesfavoritas)
        recicleranimesfavoritas = root!!.findViewById<RecyclerView>(R.id.recicleranimesfavoritas)
        reciclernovelasfavoritas = root!!.findViewById<RecyclerView>(R.id.reciclernovelasfavoritas)



        reciclermipedidos = root!!.findViewById<RecyclerView>(R.id.reciclermispedidos)
        reciclerpendientes = root!!.findViewById<RecyclerView>(R.id.reciclerpendiente)

        textcoin = root!!.findViewById<TextView>(R.id.textcoin)
        tobtenerpuntos = root!!.findViewById<TextView>(R.id.tobtenerpuntos)

        // The listener fires once with the current document and again on every change. The balance
        // on screen therefore follows server updates, such as the increment written after a
        // reward.
        tcoinsListener = bd!!.collection("BANDA").document(currentUser!!.uid)
            .addSnapshotListener { snapshot, e ->
                if (e != null) {
                    // On a listener error, the last balance shown is left as it is.
                    return@addSnapshotListener
                }
                if (snapshot != null && snapshot.exists()) {
                    Log.e("PELICULA", snapshot.getData()!!["TCOINS"].toString())
                    // A document without TCOINS shows 0 rather than the text of a null value.
                    if (snapshot.getData()!!["TCOINS"] == null) {
                        textcoin!!.setText("0")
                        coin = "0"
                    } else {
                        textcoin!!.setText(snapshot.getData()!!["TCOINS"].toString())
                        coin = snapshot.getData()!!["TCOINS"].toString()
                    }
                }
            }


        // Opens the request sheet in the host activity's fragment manager.
        btnsolicitar3!!.setOnClickListener {
            val infopelicula = ModalPedirPelicula()
            infopelicula.show(requireActivity().supportFragmentManager, "Bottomsheet Fragment")
        }


        // The non-cancelable dialog is shown first, because the ad method and every ad callback
        // dismiss it. MobileAds.initialize is skipped when the fragment has no context.
        tobtenerpuntos!!.setOnClickListener {
            // Solicitar el anuncio recompensado
            progressDialog = ProgressDialog(context)
            progressDialog.setMessage("Cargando...")
            progressDialog.setCancelable(false)
            progressDialog.show()
            context?.let { it1 -> MobileAds.initialize(it1) { } };
            anunciointersticialRecompensadosnlimite()
        }

        // Every list scrolls horizontally, and the layout managers are set before the queries
        // below attach adapters.
        recicler!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        reciclermipedidos!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        reciclerpendientes!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        reciclerpelisfavoritas!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        reciclerseriesfavoritas!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recicleranimesfavoritas!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        reciclernovelasfavoritas!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The three Firestore queries are asynchronous and attach their adapters whenever each one
        // completes. The four favorites readers run synchronously from local storage.
        consultarRecienPedidos()
        consultarmispedidos()
        consultarmispendientes()

        consultarPeliculasFav()
        consultarSeriesFav()
        consultarAnimesFav()
        consultarNovelasFav()


        return root
    }

    /**
     * Removing the listener here stops snapshot callbacks from writing into the views of a
     * destroyed layout.
     */
    override fun onDestroyView() {
        tcoinsListener?.remove()
        tcoinsListener = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores both strings in the arguments Bundle so they survive recreation, and onCreate
         * reads them back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PerfilFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }


    /**
     * Latest TCOINS balance as text, written by the live listener; it is "0" when the field is
     * missing.
     */
    var coin = ""

    /**
     * Lists the 10 requests with the latest FECHA across all users, not only the current one. The
     * adapter is replaced even when the list is empty. The date shown comes from the separate
     * FECHAR string, and the id comes from IDPELICULA.
     */
    fun consultarRecienPedidos() {
        var listanuevas = ArrayList<PeliculaOBJ>()
        bd!!.collection("PEDIDOS").orderBy("FECHA", Query.Direction.DESCENDING).limit(10).get()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    listanuevas = ArrayList<PeliculaOBJ>()
                    for (documentSnapshot in task.result) {
                        val p = PeliculaOBJ()
                        p.nombre = documentSnapshot.getString("NOMBRE")
                        p.imagenPortada = documentSnapshot.getString("IMG")
                        p.fecha = documentSnapshot.getString("FECHAR")
                        p.tipo = documentSnapshot.getString("TIPO")
                        p.id = documentSnapshot.getString("IDPELICULA")

                        listanuevas.add(p)
                    }
                    val inicio = RPeliculasInicio(listanuevas, context, activity)
                    recicler!!.adapter = inicio
                }
            }
    }

    /**
     * Reads the JSON array saved under lista_favoritos and shows it reversed, so a stored A, B, C
     * appears as C, B, A. When the key is absent, getString returns null, Gson returns null too,
     * and the section is hidden.
     */
    fun consultarPeliculasFav() {
        val listavistos = ArrayList<PeliculaOBJ>()

        // Recuperar la lista de películas favoritas de SharedPreferences
        val sharedPreferences = requireContext().getSharedPreferences("favoritos", Context.MODE_PRIVATE)
        val type = object : TypeToken<List<PeliculaOBJ>>() {}.type
        val lista: List<PeliculaOBJ>? = Gson().fromJson(sharedPreferences.getString("lista_favoritos", null), type)

        if (lista != null && lista.isNotEmpty()) {
            // Making lypfavo visible if there are items
            lypfavo!!.visibility = View.VISIBLE

            listavistos.clear()  // Clear current list before adding items
            for (pelicula in lista.reversed()) {
                listavistos.add(pelicula)
            }

            val contenidoVistoAdapter = RContenidovisto(listavistos, context, activity)
            reciclerpelisfavoritas!!.adapter = contenidoVistoAdapter
        } else {
            // If no data is found or the list is empty, hide lypfavo
            lypfavo!!.visibility = View.GONE
        }
    }

    /**
     * Same flow as consultarPeliculasFav, for the list under lista_favoritoss shown in lysfavo.
     */
    fun consultarSeriesFav() {
        val listavistos = ArrayList<PeliculaOBJ>()

        // Recuperar la lista de series favoritas de SharedPreferences
        val sharedPreferences = requireContext().getSharedPreferences("favoritos", Context.MODE_PRIVATE)
        val type = object : TypeToken<List<PeliculaOBJ>>() {}.type
        val lista: List<PeliculaOBJ>? = Gson().fromJson(sharedPreferences.getString("lista_favoritoss", null), type)

        if (lista != null && lista.isNotEmpty()) {
            // Making lysfavo visible if there are items
            lysfavo!!.visibility = View.VISIBLE

            listavistos.clear()  // Clear current list before adding items
            for (pelicula in lista.reversed()) {
                listavistos.add(pelicula)
            }

            val contenidoVistoAdapter = RContenidovisto(listavistos, context, activity)
            reciclerseriesfavoritas!!.adapter = contenidoVistoAdapter
        } else {
            // If no data is found or the list is empty, hide lysfavo
            lysfavo!!.visibility = View.GONE
        }
    }

    /**
     * Same flow, for the list under lista_favoritosa shown in lyafavo.
     */
    fun consultarAnimesFav() {
        val listavistos = ArrayList<PeliculaOBJ>()

        // Recuperar la lista de animes favoritos de SharedPreferences
        val sharedPreferences = requireContext().getSharedPreferences("favoritos", Context.MODE_PRIVATE)
        val type = object : TypeToken<List<PeliculaOBJ>>() {}.type
        val lista: List<PeliculaOBJ>? = Gson().fromJson(sharedPreferences.getString("lista_favoritosa", null), type)

        if (lista != null && lista.isNotEmpty()) {
            // Making lyafavo visible if there are items
            lyafavo!!.visibility = View.VISIBLE

            listavistos.clear()  // Clear current list before adding items
            for (pelicula in lista.reversed()) {
                listavistos.add(pelicula)
            }

            val contenidoVistoAdapter = RContenidovisto(listavistos, context, activity)
            recicleranimesfavoritas!!.adapter = contenidoVistoAdapter
        } else {
            // If no data is found or the list is empty, hide lyafavo
            lyafavo!!.visibility = View.GONE
        }
    }

    /**
     * Same flow, for the list under lista_favoritosn shown in lynfavo.
     */
    fun consultarNovelasFav() {
        val listavistos = ArrayList<PeliculaOBJ>()

        // Recuperar la lista de novelas favoritas de SharedPreferences
        val sharedPreferences = requireContext().getSharedPreferences("favoritos", Context.MODE_PRIVATE)
        val type = object : TypeToken<List<PeliculaOBJ>>() {}.type
        val lista: List<PeliculaOBJ>? = Gson().fromJson(sharedPreferences.getString("lista_favoritosn", null), type)

        if (lista != null && lista.isNotEmpty()) {
            // Making lynfavo visible if there are items
            lynfavo!!.visibility = View.VISIBLE

            listavistos.clear()  // Clear current list before adding items
            for (pelicula in lista.reversed()) {
                listavistos.add(pelicula)
            }

            val contenidoVistoAdapter = RContenidovisto(listavistos, context, activity)
            reciclernovelasfavoritas!!.adapter = contenidoVistoAdapter
        } else {
            // If no data is found or the list is empty, hide lynfavo
            lynfavo!!.visibility = View.GONE
        }
    }



    /**
     * Lists every PEDIDOS document whose USERID matches the signed-in user, with no orderBy and no
     * limit.
     */
    fun consultarmispedidos() {
        var listanuevas = ArrayList<PeliculaOBJ>()
        bd!!.collection("PEDIDOS").whereEqualTo("USERID", currentUser!!.uid).get()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    listanuevas = ArrayList<PeliculaOBJ>()
                    for (documentSnapshot in task.result) {
                        // This is set per document, so lysolicitada becomes visible only when at
                        // least one request exists. With none, it keeps whatever visibility the
                        // layout gave it.
                        lysolicitada!!.visibility = View.VISIBLE
                        val p = PeliculaOBJ()
                        p.nombre = documentSnapshot.getString("NOMBRE")
                        p.imagenPortada = documentSnapshot.getString("IMG")
                        p.fecha = documentSnapshot.getString("FECHAR")
                        p.tipo = documentSnapshot.getString("TIPO")
                        p.id = documentSnapshot.getString("IDPELICULA")
                        listanuevas.add(p)
                    }

                    val inicio = RPeliculasInicio(listanuevas, context, activity)
                    reciclermipedidos!!.adapter = inicio
                }
            }
    }

    /**
     * Same flow for PEDIDOSPENDIENTES. The coins paid travel in adicional, and the id comes from
     * the ID field rather than the document id.
     */
    fun consultarmispendientes() {
        var listanuevas = ArrayList<PeliculaOBJ>()
        bd!!.collection("PEDIDOSPENDIENTES").whereEqualTo("USERID", currentUser!!.uid).get()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    listanuevas = ArrayList<PeliculaOBJ>()
                    for (documentSnapshot in task.result) {
                        // Shown only when at least one pending request exists.
                        lypendiente!!.visibility = View.VISIBLE
                        val p = PeliculaOBJ()
                        p.nombre = documentSnapshot.getString("NOMBRE")
                        p.detalle = documentSnapshot.getString("DETALLE")
                        p.imagenPortada = documentSnapshot.getString("IMG")
                        p.adicional = documentSnapshot.getString("COINSPAGADO")
                        p.tipo = documentSnapshot.getString("TIPO")
                        p.id = documentSnapshot.getString("ID")
                        listanuevas.add(p)
                    }

                    val pendientes = RPedidosPendientes(listanuevas, context, activity)
                    reciclerpendientes!!.adapter = pendientes
                }
            }
    }

    /**
     * Loads a rewarded ad and shows it straight away in onAdLoaded. Coins are granted only in
     * onUserEarnedReward. Loading, failing to load and each full-screen event all dismiss the
     * progress dialog.
     */
    fun anunciointersticialRecompensadosnlimite() {
        val adRequest = AdRequest.Builder().build()

        //Publicidad
        val db = FirebaseFirestore.getInstance()
        val currentUser = FirebaseAuth.getInstance().currentUser
        // LOAD ANUNCIO
        context?.let { it1 ->
            RewardedAd.load(
                it1,
                "ca-app-pub-0000000000000000/0000000000",
                adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedAd) {
                        rewardedAd = ad
                        progressDialog.dismiss()
                        // show needs an activity. If the fragment is detached when the ad loads,
                        // the ad stays in rewardedAd but is not shown.
                        activity?.let { activity2 ->
                            rewardedAd?.show(activity2, object : RewardedAdLoadCallback(),
                                OnUserEarnedRewardListener {
                                fun onRewardedAdClosed() {

                                    progressDialog.dismiss()
                                    return
                                }

                                override fun onUserEarnedReward(rewardItem: RewardItem) {
                                    Toast.makeText(
                                        context, "Ganaste " +
                                                rewardItem.amount +
                                                " " +
                                                rewardItem.type, Toast.LENGTH_SHORT
                                    ).show()

                                    // FieldValue.increment adds on the server, so a balance
                                    // changed meanwhile is not overwritten; for example, 120 plus
                                    // a reward of 10 becomes 130. update fails if BANDA has no
                                    // document for this user.
                                    db!!.collection("BANDA").document(currentUser!!.uid)
                                        .update(
                                            "TCOINS",
                                            FieldValue.increment(rewardItem.getAmount()
                                                .toLong())
                                        )

                                    // Each grant is also recorded as a MONEDAS entry under the
                                    // user, with the server time, the amount and the reward type.
                                    val documentUsuario =
                                        HashMap<String, Any>()
                                    documentUsuario["FECHA"] = FieldValue.serverTimestamp()
                                    documentUsuario["DETALLE"] =
                                        "GANAR PUNTOS, PELICULAS"
                                    documentUsuario["PUNTOS"] = rewardItem.getAmount()
                                    documentUsuario["TIPO"] = "RECOMPENSADO"
                                    documentUsuario["OBSERVACION"] = rewardItem.getType()
                                    db!!.collection("BANDA")
                                        .document(currentUser.uid)
                                        .collection("MONEDAS")
                                        .add(documentUsuario)

                                    progressDialog.dismiss()


                                }
                            })
                        }
                        // Attached after show is called. Every handler closes the progress dialog,
                        // and the dismiss and show-failure handlers drop the loaded ad.
                        rewardedAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdClicked() {
                                    progressDialog.dismiss()
                                    // Called when a click is recorded for an ad.
                                }

                                override fun onAdDismissedFullScreenContent() {
                                    progressDialog.dismiss()
                                    // Set the ad reference to null so you don't show the ad a second time.
                                    rewardedAd = null
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    progressDialog.dismiss()
                                    // Called when ad fails to show.
                                    rewardedAd = null
                                }

                                override fun onAdImpression() {
                                    progressDialog.dismiss()
                                    // Called when an impression is recorded for an ad.
                                }

                                override fun onAdShowedFullScreenContent() {
                                    // Called when an ad is shown.
                                    progressDialog.dismiss()
                                }


                            }
                    }

                    // With no ad, the user only gets a short message and no coins are granted.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                        rewardedAd = null
                        Toast.makeText(
                            context,
                            "Anuncio no disponible, intenta más tarde",
                            Toast.LENGTH_SHORT
                        ).show()
                        progressDialog.dismiss()
                    }


                })
        }
    }


}
