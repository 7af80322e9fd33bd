/*
 * Shows the main list of modules. onCreate sets up the toolbar, a banner ad, the RecyclerView's
 * layout and the notification permission request, and onResume then calls consultarcache to fill
 * the list. consultarcache downloads the MODULOS documents whose ESTADO11 is true only while the
 * "is_first_time" flag in "app_prefs" is set. It saves them as JSON, clears the flag and renders
 * from that saved copy. Both it and consultar hide any module whose name maps to a value other
 * than "X" or "S" in the "modulos" preferences, and a name with no entry counts as "X". The
 * options menu opens other screens.
 */
package com.welnora.allinuno

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.GridView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.Adaptadores.MenuAdapter
import com.welnora.allinuno.Adaptadores.RMenu
import com.welnora.allinuno.Clases.Item
import com.welnora.allinuno.Clases.MenuO
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.common.reflect.TypeToken
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson

/**
 * Two list views are bound here: consultarcache fills recyclerView through MenuAdapter, while
 * consultar fills grid through RMenu.
 */
class Menu : AppCompatActivity() {
     var grid: GridView? = null
    private var toolbar: Toolbar? = null
    private var mAdView: AdView? = null
    /**
     * Used by consultar; consultarcache fetches its own Firestore instance.
     */
    val bd = FirebaseFirestore.getInstance()
    private val REQUEST_CODE_NOTIFICATION_PERMISSION = 1
    private var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu)
        FirebaseApp.initializeApp(applicationContext)
        toolbar = findViewById(R.id.custom_toolbar)
        setSupportActionBar(toolbar)
        // The title is whatever the launching Intent put under "nombre", else the app's name.
        supportActionBar!!.title = intent.getStringExtra("nombre") ?: getString(R.string.app_name)
        // ESTO ME RECIBE Y ME CARGA EL GRID
        grid = findViewById(R.id.grid)
        //ESTO ME LOS ADAMOB

        MobileAds.initialize(this@Menu) { }
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        // A single ad request is made per onCreate, so a rotation or recreation loads a new
        // banner.
        mAdView!!.loadAd(adRequest)
        // CONSULTA A FIREBASE CON UNA CACHE
        recyclerView = findViewById(R.id.recicler)
        // Only the layout manager is set here; the adapter is attached later by consultarcache on
        // every onResume.
        recyclerView!!.layoutManager = LinearLayoutManager(this@Menu)

        // The launcher is registered inside onCreate because the Activity Result API requires
        // registration before the activity reaches the started state.
        val requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
                if (isGranted) {
                    // Permiso concedido. Notificaciones pueden mostrarse.
                } else {
                    // Permiso denegado. Informa al usuario que las notificaciones están desactivadas.
                }
            }

        // The request is launched only when the permission is not granted, no rationale is due,
        // and the device runs API 33 or later; on older devices nothing is asked.
        if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // Si no se ha concedido el permiso, verifica si debemos mostrar una explicación adicional
            if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // Si es la primera vez o se ha denegado sin la opción de no volver a preguntar, solicita el permiso.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    /**
     * Asks the Play review manager for a ReviewInfo and starts the review flow only when that
     * request succeeded; a failed request ends silently and the flow's completion result is not
     * used.
     */
    private fun showInAppReview() {
    val reviewManager2 = ReviewManagerFactory.create(this)
val request2 = reviewManager2.requestReviewFlow()
request2.addOnCompleteListener { result ->
if (result.isSuccessful) {
val reviewInfo: ReviewInfo = result.result
Log.e("CALIFICACION", "+"+result.result)
val flow: Task<Void?> = reviewManager2.launchReviewFlow(this, reviewInfo)
flow.addOnCompleteListener { }
}
}
    }

    /**
     * Decides whether to download from Firestore or render from the JSON cached in "app_prefs".
     * The two Int keys act as a version pair. For example, with is_first_timeversionbd = 3 and
     * is_first_timeversiong = 2, the flag is set and the stored value becomes 3. On the next call
     * 3 > 3 is false, so one version bump triggers exactly one refetch.
     */
    fun consultarcache() {
        val sharedPreferences = getSharedPreferences("app_prefs", MODE_PRIVATE)
        val savedVersion = sharedPreferences.getInt("is_first_timeversionbd", 0)
        val storedVersion = sharedPreferences.getInt("is_first_timeversiong", 0)

        if (savedVersion > storedVersion) {
            sharedPreferences.edit().putBoolean("is_first_time", true).apply()
            sharedPreferences.edit().putInt("is_first_timeversiong", savedVersion).apply()
        }
        // The default of true makes a fresh install take the download branch.
        val isFirstTime = sharedPreferences.getBoolean("is_first_time", true)

        if (isFirstTime) {
           val bd = FirebaseFirestore.getInstance()
            // This is a one-shot get rather than a listener, so later server changes reach the
            // screen only after another version bump.
            val consulta = bd.collection("MODULOS")
                .whereEqualTo("ESTADO11", true).get()

                // Only success is handled; on failure the flag stays true, so the next onResume
                // tries the download again.
                consulta.addOnSuccessListener { documents ->
                    val moduloList = mutableListOf<MenuO>()
                    for (document in documents.documents) {
                        val id = document.id
                        // Missing fields become empty strings, so the cached JSON never holds null
                        // for these properties.
                        val nombre = document.getString("NOMBRE") ?: ""
                        val detalle = document.getString("DETALLE") ?: ""
                        val imagen = document.getString("IMAGEN") ?: ""
                        val categoria = document.getString("CATEGORIA") ?: ""
                        val url = document.getString("URL") ?: ""

                        val modulo = MenuO(
                            id = id,
                            nombre = nombre,
                            detalle = detalle,
                            imagen = imagen,
                            categoria = categoria,
                            url = url
                        )

                        moduloList.add(modulo)
                    }


                        // Convierte la lista de módulos a una cadena JSON
                        val gson = Gson()
                        // The whole list is stored as one JSON string under "modulo_list",
                        // replacing any earlier copy.
                        val moduloListJson = gson.toJson(moduloList)
                        // Guarda la cadena JSON en SharedPreferences
                        sharedPreferences.edit().putString("modulo_list", moduloListJson).apply()


                    // Actualiza el estado de SharedPreferences
                    sharedPreferences.edit().putBoolean("is_first_time", false).apply()

                    // The fresh list is shown through the cached branch, so the "modulos" filter
                    // applies to it too.
                    consultarcache()
                }

        } else {
            // No es la primera vez, recupera los datos almacenados
            val moduloListJson = sharedPreferences.getString("modulo_list", null)

            // Convierte la cadena JSON de nuevo a la lista de módulos
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the full List<MenuO> type, so Gson builds
            // MenuO elements instead of generic maps.
            val type = object : TypeToken<List<MenuO>>() {}.type
            // This branch is reached after the flag is cleared, which in this method happens right
            // after "modulo_list" is written.
            val cachedModuloList: List<MenuO> = gson.fromJson(moduloListJson, type)

            val filteredModuloList = mutableListOf<MenuO>()

            // Visibility rule: a stored value of "X" or "S" keeps the module, and an absent name
            // defaults to "X" and is kept. For example, a name stored as "N" is dropped.
            cachedModuloList.forEach { modulo ->
                val nombre = modulo.nombre

                // Obtén el estado de SharedPreferences
                val estado = getSharedPreferences("modulos", Context.MODE_PRIVATE).getString(nombre, "X")

                if (estado.equals("X") || estado.equals("S")) {
                    filteredModuloList.add(modulo)
                }
            }

            // Ahora, `filteredModuloList` contiene solo los módulos con estado "X" o "S" permitido.
            // Puedes usar esta lista filtrada como desees.
            val myRecyclerView = MenuAdapter(filteredModuloList, applicationContext)
            // A new adapter is created on every call and replaces the previous one, so the list
            // always reflects the latest cache and filter.
            recyclerView!!.adapter = myRecyclerView

        }
    }

    /**
     * Unlike consultarcache, this method registers a live snapshot listener, so the grid is
     * rebuilt on every server change to matching documents. The same "X"/"S" filter from the
     * "modulos" preferences is applied.
     */
    fun consultar() {
        val sharedPreferences = getSharedPreferences("modulos", MODE_PRIVATE)
        bd.collection("MODULOS")
            .whereEqualTo("ESTADO11", true)
            .addSnapshotListener { value, e ->
                if (e != null) {
                    // On a listener error the grid keeps whatever adapter it already had.
                    return@addSnapshotListener
                }
                val vacio = ArrayList<Item>()
                Log.e("MENU", "consulta")
                for (doc in value!!) {
                    val item = Item()
                    item.id = doc.id
                    item.nombre = doc.getString("NOMBRE")
                    item.imagen = doc.getString("IMAGEN")
                    item.detalle = doc.getString("DETALLE")
                    item.categoria = doc.getString("CATEGORIA")
                    item.url = doc.getString("URL")
                    // The filter key is the string form of NOMBRE, so a document without that
                    // field is looked up under "null", while item.nombre stays null.
                    val nombre = doc["NOMBRE"].toString()
                    val estado = sharedPreferences.getString(nombre, "X")
                    if (estado.equals("X")) {
                        vacio.add(item)
                    } else if (estado.equals("S")) {
                        vacio.add(item)
                    }
                }
                // Each snapshot gets a fresh RMenu adapter, replacing the grid's previous
                // contents.
                val adaptador = RMenu(applicationContext, vacio)
                grid!!.adapter = adaptador
            }
    }

    override fun onCreateOptionsMenu(menu: android.view.Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menumenu, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    /**
     * Each recognised item starts its screen and returns true to mark the click as handled, while
     * other ids fall through to the superclass. Note that mconfig opens Setting and msetting opens
     * Configuracion.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.mconfig -> {
                val intent = Intent(applicationContext, Setting::class.java)
                startActivity(intent)
                true
            }
            R.id.msetting->{
                val intent = Intent(applicationContext, Configuracion::class.java)
                startActivity(intent)
                true
            }
            R.id.macerca -> {
                val intent = Intent(applicationContext, Perfil::class.java)
                startActivity(intent)
                true
            }
            R.id.mnotificaciones -> {
                val intent = Intent(applicationContext, AjustesNotificacion::class.java)
                startActivity(intent)
                true
            }
            R.id.mlista -> {
                startActivity(Intent(applicationContext, ListaUser::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // The cache check reruns each time the screen returns to the foreground, so a version bump
        // or a change to the "modulos" preferences is picked up without restarting the activity.
        consultarcache()
    }


}
