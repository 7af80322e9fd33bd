/*
 * Shows a grid of radio stations under a horizontal strip of countries, and lets the user search
 * stations by typing or by tapping a country. The "FUENTE" preference picks the source: "API"
 * loads pages from ApiClient by offset, and any other value queries the Firestore collection
 * RADIOS2. Typing non-blank text resets the search state and calls searchmovie, which sends the
 * query to that same source. A country tap only writes its name into the search box. The callbacks
 * share offset, loading, lastVisiblese, estadobusqueda and listaradios, and each result either
 * installs a new adapter or refills the current one.
 */
package com.welnora.allinuno.radio.ui.buscar

import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnora.allinuno.Adaptadores.RPaisRadio
import com.welnora.allinuno.Clases.RadioObj
import com.welnora.allinuno.cinema.ApiClient
import com.welnora.allinuno.databinding.FragmentRbuscarBinding
import com.welnora.allinuno.radio.AdaptadorRadio
import com.welnora.allinuno.radio.OnCountrySelectedListener
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import java.util.Date
import org.json.JSONArray

/**
 * The fragment is the country strip's listener, so a tapped country comes back through
 * onCountrySelected into the search box.
 */
class RBuscarFragment : Fragment() ,OnCountrySelectedListener{

    private var _binding: FragmentRbuscarBinding? = null

    /**
     * Non-null view of _binding; reading it before onCreateView has set _binding throws.
     */
    private val binding get() = _binding!!

    /**
     * Start index of the current API page: it grows by limit on each scroll to the bottom (0, 50,
     * 100...) and returns to 0 for a new search.
     */
    private var offset:Int=0
    /**
     * Firestore cursor holding the last document of the previous search result; it is cleared on
     * every text change.
     */
    private var lastVisiblese: DocumentSnapshot? =null
    private var adaptador: AdaptadorRadio?=null
    /**
     * Adapter for Firestore search results, kept apart from adaptador.
     */
    private var adaptador2: AdaptadorRadio?=null
    private var bd = FirebaseFirestore.getInstance()
    private var listaradios= ArrayList<RadioObj>()
    /**
     * Captured once when the fragment is constructed; date is that moment, and onCreateView later
     * moves it to 23:59:59 of the same day.
     */
    val timestamp: Timestamp = Timestamp.now()
    val date: Date = timestamp.toDate()
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var anuncio:String
    /**
     * Upper bound for FECHA in consultarRadios: it starts at the end of today, then moves to the
     * oldest FECHA loaded.
     */
    var roundedTimestamp : Timestamp?=null
    private var limit = 50
    /**
     * Set when a scroll requests a page and cleared when a result or error arrives, so repeated
     * scrolls to the bottom send one request at a time.
     */
    private var loading = false
    /**
     * False until the Firestore search has installed its own adapter; after that, further results
     * refill that adapter.
     */
    private var estadobusqueda=false
    /**
     * Only compared in consultarRadios, and nothing here changes it from 0.
     */
    private var i=0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{

        _binding = FragmentRbuscarBinding.inflate(inflater, container, false)
        binding.rpaisradio.layoutManager=LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Deprecated Date setters, applied in the device's time zone: a fragment built at 14:05
        // gets 23:59:59 that day, so stations dated anywhere today pass the FECHA filter.
        date.hours = 23
        date.minutes = 59
        date.seconds = 59

        roundedTimestamp = Timestamp(date)

        sharedPreferences = requireContext().getSharedPreferences("app", android.content.Context.MODE_PRIVATE)
        // toString keeps anuncio non-null. Here the value is compared without trimming, and any
        // value other than exactly "API" uses Firestore.
        anuncio = sharedPreferences.getString("FUENTE", "FIREBASE").toString()
        if(anuncio=="API") consultarRadioapi(0,"")
        else consultarRadios()
        // Countries load alongside the station list, whatever the source.
        consultarCategorias()

        binding.gradios.setOnScrollListener(object : AbsListView.OnScrollListener {

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}

            override fun onScroll(
                view: AbsListView, firstVisibleItem: Int,
                visibleItemCount: Int, totalItemCount: Int
            ) {
                // Paging starts only once the list holds more than 45 items.
                if(totalItemCount>45) {
                    // check if we reached the bottom of the list
                    if (firstVisibleItem + visibleItemCount == totalItemCount) {
                        // Example: first visible 40, 10 visible and 50 in total means the last
                        // item is showing, so offset goes from 0 to 50. This path always calls the
                        // API with the current trimmed search text.
                        if (!loading) {
                            loading = true
                            binding.lybuscando.visibility=View.VISIBLE
                            val search:String=binding.editbuscar.text.trim().toString()
                            offset+=limit
                            consultarRadioapi(offset,search)

                        }
                        else{
                            // Reaching the bottom while a page is still loading hides the
                            // indicator.
                            binding.lybuscando.visibility=View.GONE
                        }
                    }

                }
            }
        })

        binding.editbuscar.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Whitespace-only text is ignored, so clearing the box keeps the current results.
                if (binding.editbuscar.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    // Resets the Firestore search, so the new text starts from the first document
                    // and gets a fresh adapter.
                    estadobusqueda=false
                    lastVisiblese=null
                    searchmovie()
                }
            }
        })
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun consultarCategorias() {
        // Builds one RadioObj per country document with only its name and id; a failed query
        // leaves the strip empty.
        bd.collection("RADIOPAISES").get().addOnCompleteListener{task ->
            if (task.isSuccessful) {
                var categorias = ArrayList<RadioObj>()
                for (document in task.result) {
                    val cat = RadioObj()
                    cat.nombre = document.getString("NOMBRE")
                    cat.id = document.id
                    categorias.add(cat)
                }
                val adaptador = RPaisRadio(categorias, context, activity)
                adaptador.setListener(this)
                binding.rpaisradio.adapter = adaptador
            }
        }
    }

    fun consultarRadios() {
        // Fetches the newest 20 stations dated before roundedTimestamp; the !! needs onCreateView
        // to have set that bound first.
        bd.collection("RADIOS2").whereLessThan("FECHA", roundedTimestamp!!)
            .orderBy("FECHA", Query.Direction.DESCENDING).limit(20)
            .get()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    listaradios= ArrayList()
                    binding.lybuscando.visibility = View.GONE
                    for (document in task.result!!) {
                        // loading is cleared only when at least one document comes back.
                        loading = false
                        val cat = RadioObj()
                        cat.id = document.id
                        cat.nombre = document.data["NOMBRE"].toString()
                        cat.detalle = document.data["DETALLE"].toString()
                        cat.imagen = document.data["IMAGEN"].toString()
                        cat.pais = document.data["PAIS"].toString()
                        cat.ciudad = document.data["CIUDAD"].toString()
                        cat.frecuencia = document.data["FRECUENCIA"].toString()
                        cat.url = document.data["IPST"].toString()
                        cat.tipo="BUSQUEDA"
                        listaradios.add(cat)
                        // With i at 0 this holds for every document. After the loop the bound is
                        // the FECHA of the last, oldest station, so another call would fetch the
                        // next 20 older ones.
                        if (i < task.result.size()) roundedTimestamp =
                            document.getTimestamp("FECHA")

                    }
                    // The first load installs the adapter; later loads hand the new list to the
                    // existing one.
                    if (binding.gradios.adapter == null) {
                        adaptador = AdaptadorRadio(context, listaradios,"BUSQUEDA")
                        binding.gradios.adapter = adaptador
                    }
                    else {
                        adaptador = binding.gradios.adapter as AdaptadorRadio
                        adaptador!!.refillItems(listaradios)
                    }
                }
            }
    }

    /**
     * Método para consultar radios desde la API.
     *
     * @param offset     Índice de inicio (por paginación).
     * @param busqueda   Término a buscar (nombre, país, etc.).
     */
    fun consultarRadioapi(offset: Int, busqueda: String) {
        ApiClient().consultarradio(offset, busqueda) { response, error ->
            activity?.runOnUiThread {
                // The response can arrive after the fragment is removed, and skipping it then
                // avoids a failing requireContext or binding read.
                if (!isAdded) return@runOnUiThread

                when {
                    error != null -> {
                        loading = false
                        binding.lybuscando.visibility = View.GONE
                        // Undoes the page step only if no other request has moved offset since. A
                        // failed request for 100 sets offset back to 50, while a failed first page
                        // leaves 0.
                        if (offset > 0 && this.offset == offset) this.offset = offset - limit
                        Toast.makeText(requireContext(), "Error: $error", Toast.LENGTH_SHORT).show()
                    }
                    response != null -> {
                        procesarRespuesta(response)
                    }
                }
            }
        }
    }

    /**
     * Procesa la respuesta JSON y actualiza la cuadrícula de radios.
     *
     * @param response Respuesta en formato JSON.
     */
    private fun procesarRespuesta(response: String?) {
        try {
            listaradios = ArrayList()
            binding.lybuscando.visibility = View.GONE
            // Cleared before parsing, so a malformed response still allows the next scroll
            // request.
            loading = false

            val jsonArray = JSONArray(response)
            binding.lybuscando.visibility = View.GONE

            for (i in 0 until jsonArray.length()) {

                val obj = jsonArray.getJSONObject(i)
                val cat = RadioObj().apply {
                    // getString throws on a missing key; the catch below then drops the whole page
                    // without touching the grid.
                    id = obj.getString("idfirebase")
                    nombre = obj.getString("nombre")
                    detalle = obj.getString("detalle")
                    imagen = obj.getString("imagen")
                    pais = obj.getString("pais")
                    ciudad = obj.getString("ciudad")
                    frecuencia = obj.getString("frecuencia")
                    url = obj.getString("ip")
                    // tipo stays empty here, unlike the "BUSQUEDA" set on Firestore items.
                    tipo = ""
                }
                listaradios.add(cat)

            }
            // With no search text, the default list gets its adapter once and is refilled
            // afterwards.
            if (binding.editbuscar.text.toString().trim { it <= ' ' }.isEmpty()) {
                if (binding.gradios.adapter == null) {
                    adaptador = AdaptadorRadio(context, listaradios, "BUSQUEDA")
                    binding.gradios.adapter = adaptador
                } else {
                    adaptador = binding.gradios.adapter as AdaptadorRadio
                    adaptador!!.refillItems(listaradios)
                }
            }
            else{
                // Reads the field offset, not a parameter: 0 means a new search, whose results
                // replace the adapter, while later pages go to refillItems.
                if(offset==0) {
                    adaptador = AdaptadorRadio(context, listaradios, "BUSQUEDA")
                    binding.gradios.adapter = adaptador

                }
                else {
                    adaptador = binding.gradios.adapter as AdaptadorRadio
                    adaptador!!.refillItems(listaradios)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    override fun onStart() {
        super.onStart()
        // Redraws the existing rows when the fragment starts again.
        if (adaptador != null) adaptador!!.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }


    fun searchmovie() {
        try {
            // Reads the box directly, so the search uses the text present when the call runs.
            val search = binding.editbuscar.text.toString().trim { it <= ' ' }
            if (search.isEmpty()) return
            // Every new search restarts API paging at the first page.
            offset=0
            if(anuncio.trim()=="API") {
                consultarRadioapi(offset,search)
            }
            else {
                // Matches stations whose NOMBRES array holds exactly the trimmed text, 25 at a
                // time.
                var query: Query = bd.collection("RADIOS2").whereArrayContains("NOMBRES", search)
                    .limit(25)
                // Continues after the previous page's last document; the text watcher clears this
                // cursor, so each typed change starts at the top.
                if (lastVisiblese != null) query = query.startAfter(lastVisiblese!!)

                query.get().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        if (task.result.size() > 0) {
                            // Kept as the cursor for the next query; an empty result leaves the
                            // old cursor in place.
                            lastVisiblese = task.result.documents[task.result.size() - 1]
                        }
                        listaradios = ArrayList()
                        for (document in task.result) {
                            val cat = RadioObj()
                            cat.id = document.id
                            cat.nombre = document.data["NOMBRE"].toString()
                            cat.detalle = document.data["DETALLE"].toString()
                            cat.imagen = document.data["IMAGEN"].toString()
                            cat.pais = document.data["PAIS"].toString()
                            cat.ciudad = document.data["CIUDAD"].toString()
                            cat.frecuencia = document.data["FRECUENCIA"].toString()
                            cat.url = document.data["IPST"].toString()
                            cat.tipo= "BUSQUEDA"
                            listaradios.add(cat)
                        }

                        // The first result of a search replaces whatever list the grid showed;
                        // later results refill that search adapter.
                        if(!estadobusqueda) {
                            adaptador2 = AdaptadorRadio(context, listaradios, "BUSQUEDA")
                            binding.gradios.adapter = adaptador2
                            estadobusqueda = true
                        }
                        else{
                            adaptador2 = binding.gradios.adapter as AdaptadorRadio
                            adaptador2!!.refillItems(listaradios)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Only errors thrown while building the query land here; a failed query task is
            // skipped without a message.
            Toast.makeText(context, "¡Error al consultar !$e", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCountrySelected(countryName: String?) {
        // The !! throws on a null name before any text is set.
        Log.e("RADIOS",countryName!!)
        // The country's name becomes the search text, which runs the search.
        binding.editbuscar.setText(countryName)
    }
}
