/*
 * Builds the cinema home screen: an auto-advancing slider and horizontal rows of recent movies,
 * series, anime, novelas and releases, most-viewed rankings, new episodes, airing series, locally
 * stored recently watched items, and genre rows that load only once the page is scrolled to the
 * end. Each content row is filled either from Firestore collections or from ApiClient JSON. The
 * choice comes from origenBD, which starts from the ORIGENPELICULAS preference and is switched in
 * memory when an API reply parses or fails. Paged rows keep a cursor or offset plus isLoading and
 * isLastPage flags; their scroll listeners call the query methods, whose callbacks append to
 * adapters that replace shimmer placeholders on the first data. onCreateView and the swipe refresh
 * reset that paging state before issuing the same set of queries, and the lifecycle overrides stop
 * the slider timer and its Firestore listener.
 */
package com.welnora.allinuno.cinema.ui.home

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.welnora.allinuno.Adaptadores.RCapitulosNuevos
import com.welnora.allinuno.Adaptadores.RContenidoemision
import com.welnora.allinuno.Adaptadores.RContenidovisto2
import com.welnora.allinuno.Adaptadores.RPeliculasEstrenos
import com.welnora.allinuno.Adaptadores.RPeliculasInicio
import com.welnora.allinuno.Adaptadores.RPeliculasInicio2
import com.welnora.allinuno.Adaptadores.RPeliculasPopular
import com.welnora.allinuno.Adaptadores.Aviewpager
import com.welnora.allinuno.Clases.Item
import com.welnora.allinuno.Clases.PeliculaOBJ
import com.welnora.allinuno.Clases.SliderItem
import com.welnora.allinuno.cinema.AnimeCatalogo
import com.welnora.allinuno.cinema.ApiClient
import com.welnora.allinuno.cinema.NovelaCatalogo
import com.welnora.allinuno.cinema.SerieCatalogo
import com.welnora.allinuno.cinema.ShimmerAdapter
import com.welnora.allinuno.cinema.UltimasPeliculas
import com.welnora.allinuno.databinding.FragmentHomeBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.time.ZoneId
import java.util.Calendar

import org.json.JSONArray

/**
 * All row state lives in fields shared by the scroll listeners, the refresh handler and
 * asynchronous callbacks. Firestore listeners deliver on the main thread, and every ApiClient
 * callback is moved there with runOnUiThread, so these fields are only touched from one thread.
 */
class HomeFragment : Fragment() {

    private var viewpage: ViewPager?=null
    /**
     * Non-null only after onCreateView inflates the layout; the binding getter unwraps it with !!,
     * so any access before inflation throws.
     */
    private var _binding: FragmentHomeBinding? = null
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Holds "API" or "FIREBASE" in the shown code and decides which back end each consultar
     * wrapper uses. API replies and failures rewrite it in memory only; the preference is never
     * written back here.
     */
    private lateinit var origenBD: String
    private lateinit var adapter: RContenidovisto2
    private lateinit var adapter1: RPeliculasInicio2
    private lateinit var adapter2: RPeliculasInicio2
    private lateinit var adapteranime: RPeliculasInicio2
    private var listaviewpager: ArrayList<Item>?=null
    private var bd = FirebaseFirestore.getInstance()

    /**
     * Firestore cursor for the recent-movies row: the last document of the previous page, passed
     * to startAfter so the next page begins after it. Null means start from the newest document.
     */
    private var lastVisible1: DocumentSnapshot? = null
    /**
     * Set before a request and cleared when data arrives, so scroll events during a request do not
     * start a second one for the same row.
     */
    private var isLoading1 = false
    /**
     * Becomes true when a page returns fewer items than requested, or none, and from then on the
     * row's scroll listener stops asking for more.
     */
    private var isLastPage1 = false

    /**
     * Same cursor and flag triple as the fields above, used by the recent-series row.
     */
    private var lastVisible2: DocumentSnapshot? = null
    private var isLoading2 = false
    private var isLastPage2 = false

    /**
     * Cursor and flags for the airing-series row, which pages only through Firestore.
     */
    private var lastVisibleemision: DocumentSnapshot? = null
    private var isLoadingemision = false
    private var isLastPageemision = false

    /**
     * Cursor and flags for the anime row.
     */
    private var lastVisibleanime: DocumentSnapshot? = null
    private var isLoadinganime = false
    private var isLastPageanime = false

    /**
     * Cursor and flags for the novela row, with its paged adapter declared just below.
     */
    private var lastVisiblenovela: DocumentSnapshot? = null
    private var isLoadingnovela = false
    private var isLastPagenovela = false
    private lateinit var adapternovela: RPeliculasInicio2

    /**
     * Firestore page size for the paged rows. It is also the minimum item count a row must hold
     * before its scroll listener asks for more, so a row holding 3 items never pages.
     */
    private val itemsPerPage = 5
    private val itemsPerPagevisto= 3
    /**
     * Built without an explicit looper, so it posts to the looper of the thread that constructs
     * the fragment; sliderRunnable is the only task posted to it.
     */
    private val sliderHandler = Handler()
    private lateinit var adapteremision: RContenidoemision
    /**
     * API paging offsets. offsetpn feeds the peliculasfull request, offsetsn seriefull, offsetan
     * animefull and offsetnn novelasfull. Each scroll trigger adds limit, so a row's second
     * request starts at 10 and its third at 20.
     */
    private var offsetpn = 0
    private var offsetsn = 0
    private var offsetan = 0
    private var offsetnn = 0
    /**
     * API page size. A reply with fewer items than this marks the row's last page, and each
     * trigger advances an offset by it.
     */
    private var limit = 10  // Número de elementos a obtener

    private val apiClient = ApiClient()
    /**
     * Live Firestore registration for the slider, kept so consultarViewPager can replace it and
     * onDestroyView can remove it.
     */
    private var sliderListener: ListenerRegistration? = null

    private var lastVisible: DocumentSnapshot? = null
    private var isLoading = false
    private var isLastPage = false
    private lateinit var adapterestrenos: RPeliculasInicio2
    private var mAdView : AdView? = null
    private var mAdView4 : AdView? = null

    /**
     * Moves the slider one page forward. onPageSelected reposts this runnable 2000 ms after every
     * page change, so the slider keeps advancing every two seconds until the callback is removed.
     */
    private val sliderRunnable = Runnable {
        binding.viewpager.currentItem = binding.viewpager.currentItem + 1
    }
    private val binding get() = _binding!!

    /**
     * Clears every cursor, flag and offset before inflating, because the fragment object can
     * outlive its view and would otherwise resume from the previous view's cursors. It then sets
     * up the slider, ads, row layouts, title clicks, shimmer placeholders and scroll listeners,
     * starts the first queries and returns the root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        val homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        lastVisible = null
        isLoading = false
        isLastPage = false
        lastVisible1 = null
        isLoading1 = false
        isLastPage1 = false


        lastVisible2 = null
        isLoading2 = false
        isLastPage2 = false

        lastVisibleanime = null
        isLoadinganime = false
        isLastPageanime = false

        lastVisiblenovela = null
        isLoadingnovela = false
        isLastPagenovela = false

        lastVisibleemision = null
        isLoadingemision = false
        isLastPageemision = false
        offsetsn = 0
        offsetpn = 0
        offsetan = 0
        offsetnn = 0
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        sharedPreferences = requireContext().getSharedPreferences("app", Context.MODE_PRIVATE)
        // A missing key yields the default "FIREBASE"; toString turns the nullable result into a
        // plain String.
        origenBD = sharedPreferences.getString("ORIGENPELICULAS","FIREBASE").toString()
        // Turning off clipping and keeping 3 offscreen pages lets neighbouring slides show at the
        // edges, where the scaling below is visible.
        binding.viewpager.setClipToPadding(false)
        binding.viewpager.setClipChildren(false)
        binding.viewpager.setOffscreenPageLimit(3)
        // Child 0 of a ViewPager2 is its internal RecyclerView; this turns off that list's
        // overscroll glow.
        binding.viewpager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(MarginPageTransformer(40))
        // Scales pages by their distance from the centre. At position 0, r is 1 and scaleY is 1.0;
        // at ±0.5 it is 0.925; at ±1 it is 0.85.
        compositePageTransformer.addTransformer(ViewPager2.PageTransformer { page, position ->
            val r = 1 - Math.abs(position)
            page.scaleY = 0.85f + r * 0.15f
        })


        // Both banner ads load once per view creation; the refresh handler does not reload them.
        mAdView = binding.adView2
        val adRequest = AdRequest.Builder().build()
        mAdView!!.loadAd(adRequest)

        mAdView4 = binding.adView4
        val adRequest4 = AdRequest.Builder().build()
        mAdView4!!.loadAd(adRequest4)

        binding.viewpager.setPageTransformer(compositePageTransformer)
        // Removing before posting keeps a single pending advance. A manual swipe therefore
        // restarts the 2000 ms countdown instead of adding another advance.
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                sliderHandler.removeCallbacks(sliderRunnable)
                sliderHandler.postDelayed(sliderRunnable, 2000)
            }
        })

        // Every row scrolls horizontally. The scroll listeners below cast the layout manager to
        // LinearLayoutManager and rely on this setup.
        binding.reciclerrecientes.layoutManager  = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.reciclerestrenos.layoutManager  = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.reciclerseriesrecientes.layoutManager  = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recicleranimes.layoutManager  = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.reciclernovela.layoutManager  = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.reciclerpopular.layoutManager  = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rrecienvisto.layoutManager  = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rfavorito.layoutManager  = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.reciclerterror.layoutManager  = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recicleraccion.layoutManager  = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.reciclercomedia.layoutManager  = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.reciclerinfantil.layoutManager  = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.reciclercapitulosnuevos.layoutManager  = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.reciclerpvistas.layoutManager  = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)

        // Each row title opens a full catalogue activity, with FLAG_ACTIVITY_NEW_TASK added to the
        // intent.
        binding.titulopelicula.setOnClickListener {
            val intent = Intent(context, UltimasPeliculas::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        binding.tituloserie.setOnClickListener {
            val intent = Intent(context, SerieCatalogo::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        binding.tituloanime.setOnClickListener {
            val intent = Intent(context, AnimeCatalogo::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        binding.titulonovela.setOnClickListener {
            val intent = Intent(context, NovelaCatalogo::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        // The paged adapters are created now, but their rows show ShimmerAdapter until the first
        // page arrives. The callbacks then install the real adapter after checking the current
        // adapter's type.
        adapter1  = RPeliculasInicio2(context,activity)
        binding.reciclerrecientes.setAdapter(ShimmerAdapter())
        adapter2 = RPeliculasInicio2(context,activity)
        binding.reciclerseriesrecientes.setAdapter(ShimmerAdapter())
        adapterestrenos = RPeliculasInicio2(context,activity)
        binding.reciclerestrenos.setAdapter(adapterestrenos)
        binding.reciclerestrenos.setAdapter(ShimmerAdapter())
        // The recently watched and airing rows get their real adapters at once, with no shimmer.
        adapter = RContenidovisto2(context, activity)
        binding.rrecienvisto.setAdapter(adapter)
        adapteranime = RPeliculasInicio2(context,activity)
        binding.recicleranimes.setAdapter(ShimmerAdapter())

        adapternovela = RPeliculasInicio2(context,activity)
        binding.reciclernovela.setAdapter(ShimmerAdapter())

        adapteremision = RContenidoemision(context,activity)
        binding.rfavorito.setAdapter(adapteremision)



        binding.reciclerrecientes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isLoading1 && !isLastPage1) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // Fires when the last item is visible. For example, with 3 children visible,
                    // the first at position 2 and 5 items in total, 3 + 2 == 5. Requiring at least
                    // itemsPerPage items keeps a row holding fewer than 5 from paging.
                    if (visibleItemCount + firstVisibleItemPosition == totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= itemsPerPage) {
                        // The offset advances before the call. The Firestore branch ignores it and
                        // pages by lastVisible1 instead.
                        offsetpn += limit
                        consultarBDnuevas()
                    }
                }
            }
        })

        // Uses the same end-of-row rule, but the airing row pages only through its Firestore
        // cursor, so there is no offset to advance.
        binding.rfavorito.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isLoadingemision && !isLastPageemision) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    if (visibleItemCount + firstVisibleItemPosition == totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= itemsPerPage) {
                        ConsultarSeriesEmision()
                    }
                }
            }
        })

        // Same end-of-row rule, advancing offsetnn and loading the next novela page.
        binding.reciclernovela.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isLoadingnovela && !isLastPagenovela) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    if (visibleItemCount + firstVisibleItemPosition == totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= itemsPerPage) {
                        offsetnn += limit
                        consultarBDnuevasNovela()
                    }
                }
            }
        })

        // Same end-of-row rule, advancing offsetsn and loading the next series page.
        binding.reciclerseriesrecientes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isLoading2 && !isLastPage2) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    if (visibleItemCount + firstVisibleItemPosition == totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= itemsPerPage) {
                        offsetsn += limit
                        consultarBDnuevasSeries()
                    }
                }
            }
        })

        // Same end-of-row rule, advancing offsetan and loading the next anime page.
        binding.recicleranimes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isLoadinganime && !isLastPageanime) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    if (visibleItemCount + firstVisibleItemPosition == totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= itemsPerPage) {
                        offsetan += limit
                        consultarBDnuevasanimes()
                    }
                }
            }
        })

        // The refresh rebuilds the paged adapters behind shimmers and clears every cursor, flag
        // and offset before reloading. Without the reset, reloaded rows would continue from stale
        // cursors or be blocked by isLastPage.
        binding.swipe.setOnRefreshListener {
            adapter1  = RPeliculasInicio2(context,activity)
            binding.reciclerrecientes.setAdapter(ShimmerAdapter())
            adapterestrenos = RPeliculasInicio2(context,activity)
            binding.reciclerestrenos.setAdapter(ShimmerAdapter())
            adapter2 = RPeliculasInicio2(context,activity)
            binding.reciclerseriesrecientes.setAdapter(ShimmerAdapter())


            adapter = RContenidovisto2(context, activity)
            binding.rrecienvisto.setAdapter(adapter)
            adapteranime = RPeliculasInicio2(context,activity)
            binding.recicleranimes.setAdapter(ShimmerAdapter())

            adapternovela = RPeliculasInicio2(context,activity)
            binding.reciclernovela.setAdapter(ShimmerAdapter())

            adapteremision = RContenidoemision(context,activity)
            binding.rfavorito.setAdapter(adapteremision)
            lastVisible = null
            isLastPage = false
            isLoading = false

            lastVisible1 = null
            isLastPage1 = false
            isLoading1 = false

            lastVisible2 = null
            isLastPage2 = false
            isLoading2 = false

            lastVisibleanime = null
            isLoadinganime = false
            isLastPageanime = false

            lastVisiblenovela = null
            isLoadingnovela = false
            isLastPagenovela = false

            lastVisibleemision = null
            isLoadingemision = false
            isLastPageemision = false

            offsetsn = 0
            offsetpn = 0
            offsetan = 0
            offsetnn = 0
            // The slider and recently watched block reload in both modes. The slider call replaces
            // its live listener rather than adding a second one.
            consultarViewPager()
            Recienvisto()
            // In API mode one combined request fills all content and ranking rows. Both ranking
            // rows share a single shimmer adapter until the reply replaces each of them.
            if (origenBD == "API"){
                val shimmer = ShimmerAdapter()
                binding.reciclerpopular.adapter = shimmer
                binding.reciclerpvistas.adapter = shimmer
                consultarDatosApi()
            }else{
                consultarBDnuevas()
                consultarBDnuevasSeries()
                consultarBDnuevasanimes()
                consultarBDnuevasNovela()
                consultarBDEstrenos()
                consultarPeliculasVistas()
                consultarSerieVistas()
            }
            // These two read only Firestore, so they run whichever back end is selected.
            capitulosnuevos()
            ConsultarSeriesEmision()
            // The refresh spinner is hidden after a fixed 1000 ms, independent of when the queries
            // finish.
            binding.swipe.postDelayed({
                binding.swipe.isRefreshing = false
            }, 1000)
        }
        // The first load uses the same sequence as the refresh handler, on the freshly reset
        // state.
        consultarViewPager()
        Recienvisto()
        if (origenBD == "API"){
            val shimmer = ShimmerAdapter()
            binding.reciclerpopular.adapter = shimmer
            binding.reciclerpvistas.adapter = shimmer

            consultarDatosApi()
        }else{
            consultarBDnuevas()
            consultarBDnuevasSeries()
            consultarBDnuevasanimes()
            consultarBDnuevasNovela()
            consultarBDEstrenos()
            consultarPeliculasVistas()
            consultarSerieVistas()
        }
        capitulosnuevos()
        ConsultarSeriesEmision()
        // The genre section appears only when scrolling reaches the exact bottom. For example,
        // with a 3000 px child and a 1200 px view, that is scrollY 1800. The null-adapter check
        // runs consultarDatosApiCategorias once per view, because the shimmer assigned here makes
        // later checks fail.
        binding.scroll?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                binding.progpeliculas.visibility = View.VISIBLE
                binding.categorias.visibility = View.VISIBLE
                if (binding.reciclerterror.adapter == null){
                    val shimmer = ShimmerAdapter()
                    binding.reciclerterror.setAdapter(shimmer)
                    binding.reciclerinfantil.setAdapter(shimmer)
                    binding.recicleraccion.setAdapter(shimmer)
                    binding.reciclercomedia.setAdapter(shimmer)
                    consultarDatosApiCategorias()
                }
                binding.progpeliculas.visibility = View.GONE
            }
        })




        return root
    }
    /**
     * Reads the JSON list stored under lista_recientes in the RECIENTES preferences and parses it
     * with Gson. A missing key yields "[]" and so an empty list. The TypeToken keeps the generic
     * element type, so Gson builds PeliculaOBJ items.
     */
    fun obtenerPeliculasRecientes(context: Context): ArrayList<PeliculaOBJ> {
        val gson = Gson()
        val sharedPreferences = context.getSharedPreferences("RECIENTES", Context.MODE_PRIVATE)
        val typePeliculaOBJ = object : TypeToken<ArrayList<PeliculaOBJ>>() {}.type
        val jsonListapeliculas = sharedPreferences.getString("lista_recientes", "[]")

        val listaRecientes = gson.fromJson<ArrayList<PeliculaOBJ>>(jsonListapeliculas, typePeliculaOBJ)
        return listaRecientes
    }
    /**
     * Shows the continue-watching block only when stored items exist. The list is reversed so the
     * last stored item comes first: [A, B, C] is shown as C, B, A. The refresh handler installs a
     * new adapter before calling this, so items are not appended twice.
     */
    fun Recienvisto(){
        val peliculas = obtenerPeliculasRecientes(requireContext())
        if (peliculas.isNotEmpty()){
            binding.linercontinuar.setVisibility(View.VISIBLE)
            val invertido = ArrayList(peliculas.reversed()) // Invierte la lista

            adapter.addAll(invertido)
        } else {
            Log.d("TAG", "No hay películas recientes almacenadas")
        }
    }
        /**
         * Loads the next recent-movies page. API mode requests peliculasfull from offsetpn, and
         * the completion clears isLoading1 and marks the last page when fewer than limit items
         * arrive, e.g. 7 < 10. Otherwise Firestore pages by cursor.
         */
        fun consultarBDnuevas(){
            if (origenBD == "API"){
                isLoading1 = true
                consultarrecientes("peliculasfull",offsetpn,adapter1,binding.reciclerrecientes) { n -> isLoading1 = false; isLastPage1 = n < limit }
            }else{
                consultaPeliculasFirebase()
            }
        }

    /**
     * Fetches up to 5 PELICULAS documents ordered by FECHA descending, starting after lastVisible1
     * when it is set. Each document becomes a PELICULA item whose id is the document id.
     */
    fun consultaPeliculasFirebase() {
        isLoading1 = true
        var query = bd.collection("PELICULAS")
            .limit(itemsPerPage.toLong())
            .orderBy("FECHA", Query.Direction.DESCENDING) // Ordenar por FECHA DESC


        lastVisible1?.let { query = query.startAfter(it) }

        query.get()
            .addOnSuccessListener { querySnapshot ->
                if (!querySnapshot.isEmpty) {
                    // The last document of this page becomes the cursor, so the next call starts
                    // right after it.
                    lastVisible1 = querySnapshot.documents[querySnapshot.size() - 1]
                    val lista = ArrayList<PeliculaOBJ>()
                    for (document in querySnapshot) {
                        val obj = PeliculaOBJ()
                        obj.nombre = document.getString("NOMBRE")
                        obj.imagenPortada = document.getString("IMG")
                        obj.fecha = document.getString("FECHAR")
                        obj.tipo = "PELICULA"
                        obj.id = document.id

                        lista.add(obj)
                    }
                    // The first page replaces the shimmer placeholder; later pages find adapter1
                    // already attached and only append.
                    if (binding.reciclerrecientes.adapter !is RPeliculasInicio2) {
                        binding.reciclerrecientes.adapter = adapter1
                    }
                    adapter1.hideLoading()
                    adapter1.addAll(lista)
                    isLoading1 = false
                    // A short page, such as 3 of 5, means the collection is exhausted; the
                    // empty-snapshot branch marks the end as well.
                    if (querySnapshot.size() < itemsPerPage) {
                        isLastPage1 = true
                    }
                } else {
                    isLastPage1 = true
                }
            }
            .addOnFailureListener {
            }
    }
    /**
     * Loads the next recent-series page: seriefull from offsetsn in API mode, otherwise the
     * Firestore cursor query.
     */
    fun consultarBDnuevasSeries(){
        if (origenBD == "API"){
            isLoading2 = true
            consultarrecientes("seriefull",offsetsn,adapter2,binding.reciclerseriesrecientes) { n -> isLoading2 = false; isLastPage2 = n < limit }

        }else{
            consultaSerieFirebase()
        }
    }
    /**
     * Same cursor paging as the movie query, over SERIES. It also copies NUEVATEMPORADA into nuevo
     * and tags items as SERIE.
     */
    fun consultaSerieFirebase(){

        isLoading2 = true
        var query = bd.collection("SERIES")
            .limit(itemsPerPage.toLong())
            .orderBy("FECHA", Query.Direction.DESCENDING) // Ordenar por FECHA DESC
        lastVisible2?.let { query = query.startAfter(it) }
        query.get()
            .addOnSuccessListener { querySnapshot ->
                if (!querySnapshot.isEmpty) {
                    lastVisible2 = querySnapshot.documents[querySnapshot.size() - 1]
                    val lista = ArrayList<PeliculaOBJ>()
                    for (document in querySnapshot) {
                        val obj = PeliculaOBJ()
                        obj.nombre = document.getString("NOMBRE")
                        obj.imagenPortada = document.getString("IMG")
                        obj.fecha = document.getString("FECHAR")
                        obj.nuevo = document.getString("NUEVATEMPORADA")
                        obj.tipo = "SERIE"
                        obj.id = document.id

                        lista.add(obj)
                    }
                    if (binding.reciclerseriesrecientes.adapter !is RPeliculasInicio2) {
                        binding.reciclerseriesrecientes.adapter = adapter2
                    }
                    adapter2.hideLoading()
                    adapter2.addAll(lista)
                    isLoading2 = false
                    if (querySnapshot.size() < itemsPerPage) {
                        isLastPage2 = true
                    }
                } else {
                    isLastPage2 = true
                }
            }
            .addOnFailureListener {

            }
    }
    /**
     * Loads SERIES whose ESTADOSERIE equals "E", 5 per page after lastVisibleemision, and appends
     * them to the airing row. That row's adapter is attached from the start, so no shimmer swap is
     * needed, and there is no API branch.
     */
    fun ConsultarSeriesEmision(){

        isLoadingemision = true
        var query = bd.collection("SERIES")
            .limit(itemsPerPage.toLong())
            .whereEqualTo("ESTADOSERIE","E")
        lastVisibleemision?.let { query = query.startAfter(it) }
        query.get()
            .addOnSuccessListener { querySnapshot ->
                if (!querySnapshot.isEmpty) {
                    lastVisibleemision = querySnapshot.documents[querySnapshot.size() - 1]
                    val lista = ArrayList<PeliculaOBJ>()
                    for (document in querySnapshot) {
                        val obj = PeliculaOBJ()
                        obj.nombre = document.getString("NOMBRE")
                        obj.imagenPortada = document.getString("IMG")
                        obj.fecha = document.getString("FECHAR")
                        obj.nuevo = document.getString("NUEVATEMPORADA")
                        obj.tipo = "SERIE"
                        obj.id = document.id

                        lista.add(obj)
                    }

                    adapteremision.addAll(lista)
                    isLoadingemision = false
                    if (querySnapshot.size() < itemsPerPage) {
                        isLastPageemision = true
                    }
                } else {
                    isLastPageemision = true
                }
            }
            .addOnFailureListener {

            }
    }
    /**
     * Reads the 10 newest CAPITULOSNUEVOS documents by FECHA and installs a fresh RCapitulosNuevos
     * each time. Here id comes from the IDPELICULA field, not the document id, and tipo comes from
     * the document's TIPO field.
     */
    fun capitulosnuevos(){
        bd.collection("CAPITULOSNUEVOS")
            .orderBy("FECHA", Query.Direction.DESCENDING)
            .limit(10)
            .get()
            .addOnCompleteListener(object : OnCompleteListener<QuerySnapshot?> {
                override fun onComplete(task: Task<QuerySnapshot?>) {
                    if (task.isSuccessful) {
                        val listanuevos = ArrayList<PeliculaOBJ>()
                        for (document in task.result!!) {
                            val obj = PeliculaOBJ()
                            obj.nombre = document.getString("CAPITULO")
                            obj.imagenPortada = document.getString("IMAGEN")
                            obj.tipo = document.getString("TIPO")
                            obj.id = document.getString("IDPELICULA")
                            listanuevos.add(obj)
                        }
                        val adapterpeliculas = RCapitulosNuevos(listanuevos, context, activity)
                        binding.reciclercapitulosnuevos.adapter = adapterpeliculas
                    }
                }
            })

    }
    /**
     * Loads the next anime page: animefull from offsetan in API mode, otherwise the Firestore
     * cursor query.
     */
    fun consultarBDnuevasanimes(){
        if (origenBD == "API"){
            isLoadinganime = true
            consultarrecientes("animefull",offsetan,adapteranime,binding.recicleranimes) { n -> isLoadinganime = false; isLastPageanime = n < limit }

        }else{
            consultaAnimeFirebase()
        }
    }
    /**
     * Same cursor paging over the ANIME collection, tagging items as ANIME and copying
     * NUEVATEMPORADA into nuevo.
     */
    fun consultaAnimeFirebase(){

        isLoadinganime = true
        var query = bd.collection("ANIME")
            .limit(itemsPerPage.toLong())
            .orderBy("FECHA", Query.Direction.DESCENDING) // Ordenar por FECHA DESC
        lastVisibleanime?.let { query = query.startAfter(it) }
        query.get()
            .addOnSuccessListener { querySnapshot ->
                if (!querySnapshot.isEmpty) {
                    lastVisibleanime = querySnapshot.documents[querySnapshot.size() - 1]
                    val lista = ArrayList<PeliculaOBJ>()
                    for (document in querySnapshot) {
                        val obj = PeliculaOBJ()
                        obj.nombre = document.getString("NOMBRE")
                        obj.imagenPortada = document.getString("IMG")
                        obj.fecha = document.getString("FECHAR")
                        obj.nuevo = document.getString("NUEVATEMPORADA")
                        obj.tipo = "ANIME"
                        obj.id = document.id

                        lista.add(obj)
                    }
                    if (binding.recicleranimes.adapter !is RPeliculasInicio2) {
                        binding.recicleranimes.adapter = adapteranime
                    }
                    adapteranime.hideLoading()
                    adapteranime.addAll(lista)
                    isLoadinganime = false
                    if (querySnapshot.size() < itemsPerPage) {
                        isLastPageanime = true
                    }
                } else {
                    isLastPageanime = true
                }
            }
            .addOnFailureListener {

            }
    }
    /**
     * Loads the next novela page: novelasfull from offsetnn in API mode, otherwise the Firestore
     * cursor query.
     */
    fun consultarBDnuevasNovela() {
        if (origenBD == "API"){
            isLoadingnovela = true
            consultarrecientes("novelasfull",offsetnn,adapternovela,binding.reciclernovela) { n -> isLoadingnovela = false; isLastPagenovela = n < limit }
        } else {
            consultaNovelasFirebase()
        }
    }
    /**
     * Same cursor paging over NOVELAS, logging each name and tagging items as NOVELA.
     */
    fun consultaNovelasFirebase(){

        isLoadingnovela = true
        var query = bd.collection("NOVELAS")
            .limit(itemsPerPage.toLong())
            .orderBy("FECHA", Query.Direction.DESCENDING) // Ordenar por FECHA DESC
        lastVisiblenovela?.let { query = query.startAfter(it) }
        query.get()
            .addOnSuccessListener { querySnapshot ->
                if (!querySnapshot.isEmpty) {
                    lastVisiblenovela = querySnapshot.documents[querySnapshot.size() - 1]
                    val lista = ArrayList<PeliculaOBJ>()
                    for (document in querySnapshot) {
                        Log.e("PELICULAS","" + document.getString("NOMBRE"))
                        val obj = PeliculaOBJ()
                        obj.nombre = document.getString("NOMBRE")
                        obj.imagenPortada = document.getString("IMG")
                        obj.fecha = document.getString("FECHAR")
                        obj.tipo = "NOVELA"
                        obj.nuevo = document.getString("NUEVATEMPORADA")
                        obj.id = document.id
                        lista.add(obj)
                    }
                    if (binding.reciclernovela.adapter !is RPeliculasInicio2) {
                        binding.reciclernovela.adapter = adapternovela
                    }
                    adapternovela.hideLoading()
                    adapternovela.addAll(lista)
                    isLoadingnovela = false
                    if (querySnapshot.size() < itemsPerPage) {
                        isLastPagenovela = true
                    }
                } else {
                    isLastPagenovela = true
                }
            }
            .addOnFailureListener {

            }
    }
    /**
     * Fills the most-viewed series row. API mode asks for TOPSERIES from offset 0; Firestore mode
     * ranks SERIES by VISTAS.
     */
    fun consultarSerieVistas(){
        if (origenBD == "API") {
            consultarTOPAPI("TOPSERIES", 0, binding.reciclerpopular)
        }else {
            consultarTopSerieFirebase()
        }
    }
    /**
     * Takes the 10 SERIES with the most VISTAS. cont numbers them 1 to 10 in query order and is
     * stored as adicional. Missing ESTADOSERIE or NUEVATEMPORADA become "X", and the FECHA
     * timestamp becomes a local date-time.
     */
    fun consultarTopSerieFirebase(){
        bd.collection("SERIES")
            .orderBy("VISTAS", Query.Direction.DESCENDING)
            .limit(10)
            .get()
            .addOnCompleteListener(object : OnCompleteListener<QuerySnapshot?> {
                override fun onComplete(task: Task<QuerySnapshot?>) {
                    if (task.isSuccessful) {
                        val listanuevas = ArrayList<PeliculaOBJ>()
                        var cont = 0
                        for (document in task.result!!) {
                            cont++
                            val obj = PeliculaOBJ()
                            obj.nombre = document.getString("NOMBRE")
                            obj.imagenPortada = document.getString("IMG")
                            obj.fecha = document.getString("FECHAR")
                            obj.adicional = cont.toString() + ""
                            // The java.time conversion runs only on API level 26 (O) and above;
                            // the FECHA timestamp is unwrapped with !!.
                            val instant = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                document.getTimestamp("FECHA")!!.toDate().toInstant()
                            } else {
                                TODO("VERSION.SDK_INT < O")
                            }
                            if(document.get("ESTADOSERIE") != null) {
                                obj.estadoe = document.getString("ESTADOSERIE")
                            }else{
                                obj.estadoe = "X"
                            }
                            if(document.get("NUEVATEMPORADA") != null) {
                                obj.nuevatemporada= document.getString("NUEVATEMPORADA")
                            }else{
                                obj.nuevatemporada = "X"
                            }
                            // atZone with the system default zone turns the stored instant into
                            // wall-clock time for the device's current zone.
                            obj.fechahora = instant.atZone(ZoneId.systemDefault()).toLocalDateTime()
                            obj.tipo = "SERIE"
                            obj.id = document.id
                            listanuevas.add(obj)
                        }

                        val adapterpeliculas = RPeliculasPopular(listanuevas, context, activity)
                        binding.reciclerpopular.adapter = adapterpeliculas
                    }
                }
            })
    }
    /**
     * Fills the most-viewed movies row: TOPPELICULAS from offset 0 in API mode, otherwise
     * PELICULAS ranked by VISTAS.
     */
    fun consultarPeliculasVistas(){
        if (origenBD == "API") {
            consultarTOPAPI("TOPPELICULAS", 0, binding.reciclerpvistas)

        }else{
            consultarTopPeliculasFirebase()
        }
    }
    /**
     * Same ranking as the series version, over PELICULAS: 10 documents by VISTAS descending,
     * numbered 1 to 10 in adicional.
     */
    fun consultarTopPeliculasFirebase(){
        bd.collection("PELICULAS")
            .orderBy("VISTAS", Query.Direction.DESCENDING)
            .limit(10)
            .get()
            .addOnCompleteListener(object : OnCompleteListener<QuerySnapshot?> {
                override fun onComplete(task: Task<QuerySnapshot?>) {
                    if (task.isSuccessful) {
                        val listanuevas = ArrayList<PeliculaOBJ>()
                        var cont = 0
                        for (document in task.result!!) {
                            cont++
                            val obj = PeliculaOBJ()
                            obj.nombre = document.getString("NOMBRE")
                            obj.imagenPortada = document.getString("IMG")
                            obj.fecha = document.getString("FECHAR")
                            obj.adicional = cont.toString() + ""
                            val instant = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                document.getTimestamp("FECHA")!!.toDate().toInstant()
                            } else {
                                TODO("VERSION.SDK_INT < O")
                            }
                            // Movies carry no season or status data here, so both fields are fixed
                            // to "X".
                            obj.nuevatemporada = "X"
                            obj.estadoe = "X"
                            obj.fechahora = instant.atZone(ZoneId.systemDefault()).toLocalDateTime()
                            obj.tipo = "PELICULA"
                            obj.id = document.id
                            listanuevas.add(obj)
                        }

                        val adapterpeliculas = RPeliculasPopular(listanuevas, context, activity)
                        binding.reciclerpvistas.adapter = adapterpeliculas
                    }
                }
            })
    }
    /**
     * Fills one genre row with up to 7 PELICULAS whose CATEGORIAS array holds any of the given
     * names. The query has no ordering, so the items are sorted by their FECHA date-time after
     * loading.
     */
    fun consultarBDcategoriaFirebase(categorias: List<String>, recicler: RecyclerView){
        bd.collection("PELICULAS")
            .whereArrayContainsAny("CATEGORIAS", categorias)
            .limit(7)
            .get()
            .addOnCompleteListener(object : OnCompleteListener<QuerySnapshot?> {
                override fun onComplete(task: Task<QuerySnapshot?>) {
                    if (task.isSuccessful) {
                        var listanuevas = ArrayList<PeliculaOBJ>()
                        for (document in task.result!!) {
                            val obj = PeliculaOBJ()
                            obj.nombre = document.getString("NOMBRE")
                            obj.imagenPortada = document.getString("IMG")
                            obj.fecha = document.getString("FECHAR")
                            obj.categoria = document.getString("CATEGORIA")
                            obj.tipo = "PELICULA"
                            obj.id = document.id

                            val instant = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                document.getTimestamp("FECHA")!!.toDate().toInstant()
                            } else {
                                TODO("VERSION.SDK_INT < O")
                            }
                            obj.fechahora = instant.atZone(ZoneId.systemDefault()).toLocalDateTime()
                            listanuevas.add(obj)
                        }
                        listanuevas.sortedByDescending { it.fecha }
                        // Newest first: items with times t3 > t1 > t2 arrive as t1, t2, t3 and
                        // come out as t3, t1, t2.
                        val sortedList = listanuevas.sortedByDescending { it.fechahora }
                        val listaordenada= ArrayList<PeliculaOBJ>()
                        for (item in sortedList) {
                            listaordenada.add(item)
                        }

                        // Each call installs its own RPeliculasInicio, replacing the shimmer that
                        // the four genre rows shared.
                        recicler.adapter = RPeliculasInicio(listaordenada, context, activity)
                        binding.progpeliculas.visibility = View.GONE
                    }
                }
            })
    }
    /**
     * The API release row starts at offset 0 and passes no completion, so it never updates paging
     * flags. Firestore mode filters by the current year.
     */
    fun consultarBDEstrenos(){
        if (origenBD == "API") {
            consultarrecientes("estrenos",0,adapterestrenos,binding.reciclerestrenos)
        }else{
            consultaEstrenosFirebase()
        }
    }
    /**
     * Matches up to 12 PELICULAS whose FECHAR string equals the current calendar year. The row
     * gets an RPeliculasEstrenos adapter, so adapterestrenos is not used in this mode.
     */
    fun consultaEstrenosFirebase(){

        bd.collection("PELICULAS")
            .whereEqualTo("FECHAR", Calendar.getInstance().get(Calendar.YEAR).toString())
            .limit(12)
            .get()
            .addOnCompleteListener(object : OnCompleteListener<QuerySnapshot?> {
                override fun onComplete(task: Task<QuerySnapshot?>) {
                    if (task.isSuccessful) {
                        var listanuevas = ArrayList<PeliculaOBJ>()
                        for (document in task.result!!) {
                            val obj = PeliculaOBJ()
                            obj.nombre = document.getString("NOMBRE")
                            obj.imagenPortada = document.getString("IMG")
                            obj.fecha = document.getString("FECHAR")
                            obj.categoria = document.getString("CATEGORIA")
                            obj.detalle = document.getString("DETALLE")
                            obj.tipo = "PELICULA"
                            obj.id = document.id
                            listanuevas.add(obj)
                        }

                        val adapterestrenos = RPeliculasEstrenos(listanuevas, context, activity)
                        binding.reciclerestrenos.adapter = adapterestrenos
                        binding.progpeliculas.visibility = View.GONE
                    }
                }
            })
    }
    /**
     * Subscribes to the 10 newest SLIDEPELICULA documents. The previous registration is removed
     * first, so refreshes do not stack listeners. Every snapshot, including later remote changes,
     * rebuilds the slider adapter, while an error ends that callback without touching the slider.
     */
    fun consultarViewPager(){
        try {
            sliderListener?.remove()
            sliderListener = bd.collection("SLIDEPELICULA")
                .orderBy("FECHA", Query.Direction.DESCENDING)
                .limit(10)
                .addSnapshotListener { value, error ->
                    if (error != null) return@addSnapshotListener
                    val listaitems = ArrayList<SliderItem>()
                    // The snapshot is present whenever error is null, which the check above
                    // ensures.
                    for (doc in value!!) {
                        // A missing NOMBRE becomes "" and a missing NUEVATEMPORADA becomes "N";
                        // IMAGEN, ID and TIPO pass through even when null.
                        val item = SliderItem(
                            doc.getString("IMAGEN"),
                            doc.getString("ID"),
                            doc.getString("TIPO"),
                            doc.getString("NOMBRE") ?: "",
                            doc.getString("NUEVATEMPORADA") ?: "N",
                        )
                        listaitems.add(item)
                    }
                    binding.viewpager.adapter = Aviewpager(listaitems, binding.viewpager, context, activity)

                }
        }catch (e: Exception){
        }
    }
    /**
     * Stops auto-advancing while the fragment is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        sliderHandler.removeCallbacks(sliderRunnable)
    }
    /**
     * Restarts the 2000 ms countdown. Removing first avoids a second advance if one is still
     * pending.
     */
    override fun onResume() {
        super.onResume()
        sliderHandler.removeCallbacks(sliderRunnable)
        sliderHandler.postDelayed(sliderRunnable, 2000)
    }
    /**
     * Cancels the timer and the slider listener, since both write to views of the view being
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sliderHandler.removeCallbacks(sliderRunnable)
        sliderListener?.remove()
        sliderListener = null
    }

    /**
     * Wraps ApiClient.consultarRecientes for one paged row. The callback's first argument carries
     * the JSON payload and the second, when non-null, a failure message. Both are handled on the
     * UI thread and dropped when the fragment has no activity. A failure switches origenBD to
     * FIREBASE; data is parsed and its item count is passed to fin.
     */
    private fun consultarrecientes(tabla: String, offset: Int, adaptador: RPeliculasInicio2, recicler: RecyclerView, fin: (Int) -> Unit = {}) {
        apiClient.consultarRecientes(tabla,offset,"s") { error, response ->
            val act = activity ?: return@consultarRecientes
            act.runOnUiThread {
                if (response != null) {
                    origenBD = "FIREBASE"
                    Toast.makeText(act, "Error: $response", Toast.LENGTH_SHORT).show()
                    // A full count keeps the row paging, now from Firestore.
                    fin(limit)
                } else if (error != null) {
                    fin(procesarRespuesta(error,adaptador,recicler))
                }
            }
        }
    }
    /**
     * Same request for a ranking row, with replies handed to procesarRespuestaCategorias, which
     * replaces the row's adapter. A failure shows a toast and has no Firestore fallback.
     */
    private fun consultarTOPAPI(tabla: String, offset: Int, recicler: RecyclerView) {
        apiClient.consultarRecientes(tabla,offset,"s") { error, response ->
            val act = activity ?: return@consultarRecientes
            act.runOnUiThread {
                if (response != null) {
                    Toast.makeText(act, "Error: $response", Toast.LENGTH_SHORT).show()
                } else if (error != null) {
                    procesarRespuestaCategorias(error,recicler)
                }
            }
        }
    }
    /**
     * Parses a JSON array whose items need nombre, img, fecha, tipo and id, with optional
     * nuevatemporada and estadoserie defaulting to "" and "x". Returns the number of items added.
     * A parse error returns 0, which the callers' completions treat as the last page because 0 <
     * limit.
     */
    private fun procesarRespuesta(response: String,adaptador: RPeliculasInicio2,recicler: RecyclerView): Int {
        try {
            val lista = ArrayList<PeliculaOBJ>()
            val jsonArray = JSONArray(response)
            // Only a reply that parses as an array switches the mode back to API.
            origenBD = "API"
            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.getJSONObject(i)
                val obj = PeliculaOBJ()
                obj.nombre = item.getString("nombre")
                obj.imagenPortada = item.getString("img")
                obj.fecha = item.getString("fecha")
                obj.tipo = item.getString("tipo")
                obj.id = item.getString("id")
                obj.nuevo = item.optString("nuevatemporada", "")
                obj.estadoe = item.optString("estadoserie","x")
                lista.add(obj)
            }
            // Replaces the shimmer on the first page only; later pages append to the adapter
            // already attached.
            if (recicler.adapter !is RPeliculasInicio2) {
                recicler.adapter = adaptador
            }
            adaptador.hideLoading()
            adaptador.addAll(lista)
            return lista.size
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }
    /**
     * Builds the whole list before touching the row. A missing required key aborts the reply and
     * leaves the current adapter in place; otherwise an RPeliculasPopular replaces it.
     */
    private fun procesarRespuestaCategorias(response: String,recicler: RecyclerView) {
        try {
            val lista = ArrayList<PeliculaOBJ>()
            val jsonArray = JSONArray(response)
            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.getJSONObject(i)
                val obj = PeliculaOBJ()
                obj.nombre = item.getString("nombre")
                obj.imagenPortada = item.getString("img")
                obj.fecha = item.getString("fecha")
                obj.tipo = item.getString("tipo")
                obj.id = item.getString("id")
                lista.add(obj)
                Log.e("API CONSULTA",item.getString("nombre"))
            }
            val adapterpeliculas = RPeliculasPopular(lista, context, activity)
            recicler.adapter = adapterpeliculas

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * One combined request fills the five content rows and both ranking rows in API mode. On
     * failure it switches to FIREBASE and calls each Firestore loader directly, skipping the
     * origenBD checks in the consultar wrappers.
     */
    private fun consultarDatosApi() {
        apiClient.consultarMovieApi { error, response ->
            val act = activity ?: return@consultarMovieApi
            act.runOnUiThread {
                if (response != null) {
                    Toast.makeText(act, "Error: $response", Toast.LENGTH_SHORT).show()
                    origenBD = "FIREBASE"
                    consultaPeliculasFirebase()
                    consultaSerieFirebase()
                    consultaAnimeFirebase()
                    consultaNovelasFirebase()
                    consultaEstrenosFirebase()
                    consultarTopSerieFirebase()
                    consultarTopPeliculasFirebase()
                } else if (error != null) {
                    procesarRespuestaAPI(error) // Procesar datos y llenar los RecyclerView
                }
            }
        }
    }
    /**
     * Loads the four genre rows. On failure each row falls back to a Firestore category query with
     * a single-element list.
     */
    private fun consultarDatosApiCategorias() {
        apiClient.consultarMovieApiCategoria { error, response ->
            val act = activity ?: return@consultarMovieApiCategoria
            act.runOnUiThread {
                if (response != null) {
                    Toast.makeText(act, "Error: $response", Toast.LENGTH_SHORT).show()
                    val listaterror: List<String> = listOf("TERROR")
                    consultarBDcategoriaFirebase(listaterror, binding.reciclerterror)

                    val listainfantil: List<String> = listOf("INFANTIL")
                    consultarBDcategoriaFirebase(listainfantil, binding.reciclerinfantil)

                    val listaccion: List<String> = listOf("ACCION")
                    consultarBDcategoriaFirebase(listaccion, binding.recicleraccion)

                    val listacomedia: List<String> = listOf("COMEDIA")
                    consultarBDcategoriaFirebase(listacomedia,binding.reciclercomedia)
                } else if (error != null) {
                    procesarRespuestaAPICategoria(error) // Procesar datos y llenar los RecyclerView
                }
            }
        }
    }
    /**
     * Splits one JSON array into seven lists by the categoria field, compared after lowercasing;
     * items with any other categoria are dropped. TOP SERIES and TOP PELICULAS items get a running
     * rank in adicional.
     */
    private fun procesarRespuestaAPI(response: String) {
        try {
            val listaPelisPopulares = ArrayList<PeliculaOBJ>()
            val listaSeriesPopulares = ArrayList<PeliculaOBJ>()
            val listaAnimesPopulares = ArrayList<PeliculaOBJ>()
            val listaNovelasPopulares = ArrayList<PeliculaOBJ>()
            val listaEstrenosPopulares = ArrayList<PeliculaOBJ>()
            val listaseriepopular = ArrayList<PeliculaOBJ>()
            val listapeliculapopular = ArrayList<PeliculaOBJ>()
            val jsonArray = JSONArray(response)
            origenBD = "API"
            var seriepopular = 0
            var peliculapopular = 0
            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.getJSONObject(i)
                // The counters compare the exact uppercase strings. For categories TOP SERIES,
                // pelicula, TOP SERIES in that order, adicional becomes "1", "", "2".
                if (item.getString("categoria") == "TOP PELICULAS"){
                    peliculapopular = peliculapopular + 1
                }
                if (item.getString("categoria") == "TOP SERIES"){
                    seriepopular = seriepopular + 1
                }
                val cadicional = if (item.getString("categoria") == "TOP SERIES") {
                    seriepopular.toString()
                } else if (item.getString("categoria") == "TOP PELICULAS") {
                    peliculapopular.toString()
                } else {
                    ""
                }
                val obj = PeliculaOBJ()
                obj.nombre = item.getString("nombre")
                obj.imagenPortada = item.getString("img")
                obj.fecha = item.getString("fecha")
                obj.tipo = item.getString("tipo")
                obj.categoria = item.getString("categoria")
                obj.id = item.getString("id")
                obj.nuevo = item.optString("nuevatemporada", "")
                obj.nuevatemporada = item.optString("nuevatemporada","")
                obj.estadoe = item.optString("estadoserie","x")
                obj.adicional = cadicional

                when (obj.categoria.lowercase()) {
                    "pelicula" -> listaPelisPopulares.add(obj)
                    "serie" -> listaSeriesPopulares.add(obj)
                    "anime" -> listaAnimesPopulares.add(obj)
                    "novela" -> listaNovelasPopulares.add(obj)
                    "estrenos" -> listaEstrenosPopulares.add(obj)
                    "top series" -> listaseriepopular.add(obj)
                    "top peliculas" -> listapeliculapopular.add(obj)
                }
            }
            // Shimmer placeholders are swapped for the shared paged adapters, so later API scroll
            // pages append to these same adapters.
            if (binding.reciclerrecientes.adapter !is RPeliculasInicio2) {
                binding.reciclerrecientes.adapter = adapter1
            }
            if (binding.reciclerseriesrecientes.adapter !is RPeliculasInicio2) {
                binding.reciclerseriesrecientes.adapter = adapter2
            }
            if (binding.recicleranimes.adapter !is RPeliculasInicio2) {
                binding.recicleranimes.adapter = adapteranime
            }
            if (binding.reciclernovela.adapter !is RPeliculasInicio2) {
                binding.reciclernovela.adapter = adapternovela
            }
            if (binding.reciclerestrenos.adapter !is RPeliculasInicio2) {
                binding.reciclerestrenos.adapter = adapterestrenos
            }
            // hideLoading runs before addAll on each paged adapter, in the same order the per-row
            // loaders use.
            adapter1.hideLoading()
            adapter2.hideLoading()
            adapteranime.hideLoading()
            adapternovela.hideLoading()
            adapterestrenos.hideLoading()

            adapter1.addAll(listaPelisPopulares)
            adapter2.addAll(listaSeriesPopulares)
            adapteranime.addAll(listaAnimesPopulares)
            adapternovela.addAll(listaNovelasPopulares)
            adapterestrenos.addAll(listaEstrenosPopulares)

            // Ranking rows get new adapters on every call rather than appended items.
            val adapterpeliculas = RPeliculasPopular(listapeliculapopular, context, activity)
            binding.reciclerpvistas.adapter = adapterpeliculas

            val adapterpeliculas2 = RPeliculasPopular(listaseriepopular, context, activity)
            binding.reciclerpopular.adapter = adapterpeliculas2

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Parses like procesarRespuestaAPI but without ranks, routing items to four genre lists.
     * progpeliculas is hidden before the new adapters replace the shared shimmer.
     */
    private fun procesarRespuestaAPICategoria(response: String) {
        try {
            val listaterror = ArrayList<PeliculaOBJ>()
            val listainfantil = ArrayList<PeliculaOBJ>()
            val listacomedia = ArrayList<PeliculaOBJ>()
            val listaaccion = ArrayList<PeliculaOBJ>()
            val jsonArray = JSONArray(response)
            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.getJSONObject(i)

                val obj = PeliculaOBJ()
                obj.nombre = item.getString("nombre")
                obj.imagenPortada = item.getString("img")
                obj.fecha = item.getString("fecha")
                obj.tipo = item.getString("tipo")
                obj.categoria = item.getString("categoria")
                obj.id = item.getString("id")
                obj.nuevo = item.optString("nuevatemporada", "")
                obj.estadoe = item.optString("estadoserie","x")
                when (obj.categoria.lowercase()) {
                    "terror" -> listaterror.add(obj)
                    "infantil" -> listainfantil.add(obj)
                    "comedia" -> listacomedia.add(obj)
                    "accion" -> listaaccion.add(obj)
                }
            }
            val adapterterror = RPeliculasInicio(listaterror, context, activity)
            val adapteraccion = RPeliculasInicio(listaaccion, context, activity)
            val adapterinfantil = RPeliculasInicio(listainfantil, context, activity)
            val adaptercomedia = RPeliculasInicio(listacomedia, context, activity)
            binding.progpeliculas.visibility = View.GONE
            binding.reciclerterror.adapter = adapterterror
            binding.recicleraccion.adapter = adapteraccion
            binding.reciclerinfantil.adapter = adapterinfantil
            binding.reciclercomedia.adapter = adaptercomedia
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
