/*
 * Shows the detail screen for one NOVELAS document and pages through its episodes. onCreate binds
 * the views, loads an ad and calls CargarMovie, which reads the Firestore document, fills the
 * header, category chips and counters, and gives the season spinner its entries. Selecting a
 * season resets the paging state and the adapter, then calls loadNextItems. That either reads the
 * season's Firestore subcollection in cursor-based pages of 10, or, when the stored origin is
 * "API", asks apiClient for an offset page that callbackCapitulos hands to procesarRespuesta. Both
 * paths build PeliculaOBJ rows with per-language server lists and a "nuevo" flag and append them
 * to adaptador2, while isLoading and isLastPage, shared with the scroll listener, hold back
 * overlapping and past-the-end requests. Favorites are a Gson-serialized list in the "favoritos"
 * preferences, read once at start and rewritten whole on each toggle.
 */
package com.welnora.allinuno.cinema

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnora.allinuno.R
import com.welnora.allinuno.Adaptadores.RListaSerie3
import com.welnora.allinuno.Clases.PeliculaOBJ
import com.welnora.allinuno.Clases.Servers
import com.welnora.allinuno.generarlinks
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.floor

import org.json.JSONArray
import org.json.JSONObject

/**
 * Activity for a single novela: header data from Firestore, episodes from Firestore or the API
 * depending on the stored origin.
 */
class NovelaDetalle : AppCompatActivity() {
	

	
	internal lateinit var tvermas :TextView
	internal lateinit var tdetallemovie :TextView
	private lateinit var tmilista : TextView
	/**
	 * Exactly "API" selects the REST path; any other value, including the default "FIREBASE",
	 * selects the Firestore subcollection path.
	 */
	private lateinit var origen:String
	private lateinit var mAdView : AdView
	/**
	 * Mirrors whether this novela is in the saved favorites list; set by consultarFavorito and
	 * flipped by the tmilista click handler.
	 */
	var estadofavorito:Boolean=false
	lateinit var bottomSheet: ModalServers
	private lateinit var bcompartir : TextView
	private lateinit var sharedPreferences: SharedPreferences
	private lateinit var tnombremovie :TextView
	private lateinit var tfechaestreno :TextView
	private lateinit var testadoemision :TextView
	private lateinit var tcategoria :TextView
	private lateinit var toolbar: Toolbar
	private lateinit var spinner: Spinner
	private lateinit var btcomentar: TextView
	private lateinit var imagebanner:ImageView
	private lateinit var imageportada:ImageView
	private lateinit var categorias:LinearLayout
	private lateinit var ttemporadas:TextView
	private lateinit var tserievistas:TextView
	private lateinit var tserielike:TextView
	private lateinit var tserienolike:TextView
	private lateinit var tseriecalificacion:TextView
	var db = FirebaseFirestore.getInstance()
	/**
	 * Firestore document id of the novela, taken from the "id" extra; used for the header query,
	 * the episode queries, favorites lookup and the share link.
	 */
	var idmovie = ""
	var titulopelicula = ""
	var detallepelicula = ""
	/**
	 * titulo, detalle and imagen feed the share link; they stay empty until CargarMovie's query
	 * completes.
	 */
	var titulo = ""
	var detalle = ""
	var imagen = ""
	var currentUser = FirebaseAuth.getInstance().currentUser
	var listaDatos = ArrayList<PeliculaOBJ>()
	/**
	 * Firestore page size; a page with fewer documents than this marks the last page.
	 */
	private val itemsPerPage = 10
	private var isLoading = false
	private var isLastPage = false
	var lastVisibleDocument: DocumentSnapshot? = null
	/**
	 * Header record of the novela filled by CargarMovie; it is the object stored in favorites and
	 * its nombre prefixes each episode's titulo2.
	 */
	internal var serie = PeliculaOBJ()
	private lateinit var gridcapitulos : GridView
	private lateinit var recicler : RecyclerView
	private lateinit var progressBar : ProgressBar
	/**
	 * Replaced by a new adapter on every season selection; loadNextItems compares against it to
	 * drop responses meant for an earlier season.
	 */
	private var adaptador2 : RListaSerie3? = null
	/**
	 * Firestore cursor: the last document of the previous page, or null before the first page of a
	 * season.
	 */
	private var lastVisible: DocumentSnapshot? = null
	/**
	 * API page size, used both as the offset step and as the short-page threshold.
	 */
	private var limite = 10
	private var offset = 0
	
	// Instancia API Client
	private val apiClient = ApiClient()
	
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_novela_detalle)
		sharedPreferences = getSharedPreferences("app", Context.MODE_PRIVATE)
		// getString falls back to "FIREBASE" when the key was never written, so a fresh install
		// uses the Firestore path.
		origen = sharedPreferences.getString("ORIGENCAPITULOS","FIREBASE").toString()
		mAdView = findViewById(R.id.adViews)
		val adRequest = AdRequest.Builder().build()
		mAdView.loadAd(adRequest)
		categorias = findViewById(R.id.lycategorias)
		testadoemision = findViewById(R.id.testadoemision)
		idmovie = intent.getStringExtra("id").toString()
		imagebanner = findViewById(R.id.imgicono)
		tseriecalificacion = findViewById(R.id.tseriecalificacion)
		tserielike = findViewById(R.id.tserielike)
		tserienolike = findViewById(R.id.tserienolike)
		tserievistas= findViewById(R.id.tserievistas)
		btcomentar = findViewById(R.id.btncomentar)
		tvermas = findViewById(R.id.vermas)
		bcompartir = findViewById(R.id.bcompartir)
		imageportada = findViewById(R.id.imagen2)
		ttemporadas = findViewById(R.id.ttemporadas)
		tmilista = findViewById(R.id.tmilista)
		tnombremovie = findViewById(R.id.tnombremovie)
		tfechaestreno = findViewById(R.id.tfechaestreno)
		tcategoria = findViewById(R.id.tcategoria)
		tdetallemovie = findViewById(R.id.tdetallemovie)
		progressBar = findViewById(R.id.progressBar)
		recicler = findViewById(R.id.recicler)
		
		
		recicler.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
		recicler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
				val visibleItemCount = linearLayoutManager.childCount
				val totalItemCount = linearLayoutManager.itemCount
				val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
				if(origen == "API") {
					if (!isLoading && !isLastPage) {
						// Example with limite 10: 10 rows loaded, first visible position 6 and 4
						// visible gives 10 >= 10, so offset goes from 0 to 10 and the next page is
						// requested. A season with fewer than limite rows never reaches this
						// request.
						if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= limite) {
							isLoading = true
							offset += limite
							// The offset is advanced before the call, so the callback can only
							// append rows. A failed request clears isLoading and steps the offset
							// back, so the same page is asked for again.
							apiClient.consultarCapitulos(idmovie, spinner.selectedItem.toString(), offset,"NOVELA", callbackCapitulos)
						}
					}
				}else {
					if (!isLoading && !isLastPage) {
						// Firestore paging keys off the lastVisible cursor rather than the offset.
						// It fires only when the last item is exactly in view; a short season is
						// marked as the last page when it loads.
						if ((visibleItemCount + firstVisibleItemPosition) == totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount > 0) {
							loadNextItems(spinner.selectedItem.toString())
						}
					}
				}
			}
		})
		
		// Toggles the synopsis between 4 lines and unlimited; whether tvermas is visible at all is
		// decided by the layout listener in CargarMovie.
		tvermas.setOnClickListener {
			if (tdetallemovie.maxLines == Integer.MAX_VALUE) {
				tdetallemovie.maxLines = 4
				tvermas.text = "Ver mass..."
			} else {
				tdetallemovie.maxLines = Integer.MAX_VALUE
				tvermas.text = "Ver menos"
			}
		}
		toolbar = findViewById(R.id.toolbar)
		setSupportActionBar(toolbar)
		supportActionBar!!.setDisplayHomeAsUpEnabled(true)
		// Provisional title from the caller; CargarMovie replaces it with the document's NOMBRE.
		supportActionBar!!.title = intent.getStringExtra("nombre")
		spinner = findViewById(R.id.spinner)
		// The spinner only gets its adapter inside this call's Firestore callback, which runs
		// after onCreate finishes, so the selection listener below is already registered when the
		// first season is selected.
		CargarMovie()
		
		// Cambiar el color del ícono de la flecha desplegable
		val drawable = spinner.background
		// Tints the spinner background, including its arrow, white.
		drawable.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
		
		
		// Cambiar el color del texto seleccionado
		spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
				// Cambiar el color del texto seleccionado
				val textView = parentView.getChildAt(0) as TextView
				textView.setTextColor(Color.WHITE)
				
				// A new season starts from scratch: flags cleared, cursor and offset reset, and a
				// fresh adapter so rows from the previous season disappear before the first page
				// of the new one loads.
				isLoading = false
				lastVisible = null
				isLastPage = false
				adaptador2 = RListaSerie3(applicationContext, this@NovelaDetalle,"NOVELAS")
				recicler.adapter = adaptador2
				offset = 0
				loadNextItems(spinner.selectedItem.toString())
				
				
				}
			
			override fun onNothingSelected(parentView: AdapterView<*>) {
			}
		}
		
		
		//-------------------------FAVORITOS ---------------------------------------------------------
		consultarFavorito()
		
		
		bcompartir.setOnClickListener {
			try {
			// Query-string payload for the share link; titulo, detalle and imagen are still empty
			// if the header has not loaded yet, and any exception from building the link is
			// ignored.
			var descriotexto = "activity=detallenovela&origen=externo&id=$idmovie"
			generarlinks(descriotexto,  titulo, detalle,imagen ,this@NovelaDetalle ,this@NovelaDetalle)
			} catch (ex : Exception) {}
		}
		// Opens the comments screen for this novela, passing the same id and the "NOVELAS"
		// section.
		btcomentar.setOnClickListener {
			val intent = Intent(applicationContext, ComentariosMovie::class.java)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			intent.putExtra("id",idmovie)
			intent.putExtra("seccion","NOVELAS")
			startActivity(intent)
		}
		// Each tap loads the stored list, changes it and writes the whole list back, so the
		// favorites stored in preferences always reflect the last tap.
		tmilista.setOnClickListener {
			if (estadofavorito == true) {
				estadofavorito = false;
				tmilista.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.baseline_favorite_border_24_server_nok, 0, 0)
				val listaFavoritos = cargarFavoritos().toMutableList()
				
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					// Removal keys on serie.id, the loaded document id, and removes every entry
					// carrying it.
					listaFavoritos?.removeIf{ pelicula -> pelicula.id == serie.id }
				}
				if (listaFavoritos != null) {
					guardarFavoritos(listaFavoritos) // Actualizar SharedPreferences
				}
				tmilista.text = "FAVORITOS"
				
			} else {
				estadofavorito = true;
				tmilista.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.baseline_favorite_24_serverok, 0, 0)
				
				val listaFavoritos = cargarFavoritos().toMutableList()
				val nuevoElemento = serie;
				// Adds the current header object; it must already be filled by CargarMovie for the
				// saved entry to carry a name and id.
				listaFavoritos?.add(nuevoElemento) // Agregar el elemento
				if (listaFavoritos != null) {
					guardarFavoritos(listaFavoritos) // Actualizar SharedPreferences
				}
				tmilista.text = "GUARDADO"
				
			}
		}
		
	}
	
	// ---------- Callback para capítulos ----------
	private val callbackCapitulos: (String?, String?) -> Unit = { response, error ->
		runOnUiThread {
			if (error != null) {
				Toast.makeText(this, "Error: $error", Toast.LENGTH_SHORT).show()
				// Steps the offset back to the page that failed; the guard keeps it at 0 when the
				// first page fails. Example: offset 20 fails, becomes 10, and the next scroll asks
				// for 20 again.
				if (offset >= limite) offset -= limite
				isLoading = false
			} else if (response != null) {
				procesarRespuesta(response)
			}
		}
	}
	//--------------FAVORITOS---------------------------
	private fun guardarFavoritos(listaFavoritos: List<PeliculaOBJ>) {
		// Serializes the whole list to JSON under "lista_favoritosn", the key cargarFavoritos and
		// consultarFavorito read; apply writes in the background.
		val sharedPreferences = getSharedPreferences("favoritos", Context.MODE_PRIVATE)
		val editor = sharedPreferences.edit()
		val gson = Gson()
		val json = gson.toJson(listaFavoritos)
		editor.putString("lista_favoritosn", json)
		editor.apply()
	}
	//--------------FAVORITOS---------------------------
	private fun cargarFavoritos(): List<PeliculaOBJ> {
		val sharedPreferences = getSharedPreferences("favoritos", Context.MODE_PRIVATE)
		val gson = Gson()
		val json = sharedPreferences.getString("lista_favoritosn", null )
		val type = object : TypeToken<List<PeliculaOBJ>>() {}.type
		// json is null only when nothing has been saved yet, which yields an empty list.
		return if (json != null) {
			gson.fromJson(json, type)
		} else {
			ArrayList<PeliculaOBJ>() // Retorna lista vacía en lugar de null
		}
	}
	//--------------FAVORITOS---------------------------
	fun consultarFavorito() {
		val sharedPreferences = getSharedPreferences("favoritos", Context.MODE_PRIVATE)
		val gson = Gson()
		val json = sharedPreferences.getString("lista_favoritosn", null )
		val type = object : TypeToken<List<PeliculaOBJ>>() {}.type
		val lista = gson.fromJson<List<PeliculaOBJ>>(json, type)
		if (lista != null) {
			var encontrado=false
			for (pelicula in lista) {
				// Matches on idmovie from the intent, which equals serie.id once the document has
				// loaded; the loop stops at the first match.
				if(pelicula.id == idmovie){
					estadofavorito = true
					tmilista.text = "GUARDADO"
					encontrado = true
					tmilista.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.baseline_favorite_24_serverok, 0, 0)
					break
				}
			}
			if(encontrado == false){
				estadofavorito = false
				tmilista.text = "FAVORITOS"
				tmilista.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.baseline_favorite_border_24_server_nok, 0, 0)
			}
		} else {
			estadofavorito = false
			tmilista.text = "FAVORITOS"
			tmilista.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.baseline_favorite_border_24_server_nok, 0, 0)
		}
	}
	
	
	/**
	 * Loads the novela document and fills the whole header; the try only covers setting up the
	 * query, since the completion listener runs later outside it.
	 */
	fun CargarMovie(){
		try {
			var query = db.collection("NOVELAS").document(idmovie)
			
			query.get().addOnCompleteListener { task ->
				if (task.isSuccessful) {
					val document2 = task.result
					if (document2.exists()) {
						val documentData2 = document2?.data as HashMap<String, Any>?
						supportActionBar!!.title=  documentData2!!["NOMBRE"].toString()
						serie.nombre = documentData2["NOMBRE"].toString()
						serie.detalle = documentData2["DETALLE"].toString()
						serie.imagenPortada = documentData2["IMG"].toString()
						serie.imagenBanner2 = documentData2["IMAGEN2"].toString()

						serie.imagenBanner = documentData2["IMAGEN"].toString()

						serie.id = document2.id
						serie.fecha= documentData2["FECHAR"].toString()
						serie.adicional  = "NOVELA"
						serie.tipo  = "NOVELAS"
						
						
						titulo = documentData2["NOMBRE"].toString()
						detalle = documentData2["DETALLE"].toString()
						imagen = documentData2["IMG"].toString()
						
						
						tnombremovie.text = documentData2["NOMBRE"].toString()
						tfechaestreno.text = documentData2["FECHAR"].toString()
						tcategoria.text = documentData2["CATEGORIA"].toString()
						documentData2["DETALLE"].toString()
						tdetallemovie.text =  documentData2["DETALLE"].toString()
						
						// Only the value "E" switches the status badge to the emission label and
						// green background; otherwise the badge stays as laid out.
						if ((documentData2["ESTADOSERIE"] != null) && (documentData2["ESTADOSERIE"].toString() == "E")) {
							testadoemision.text = "  EMISION  "
							testadoemision.setBackgroundResource(R.drawable.borderredondoverde)
						}
						
						
						if (documentData2["CALIFICACION"] != null) {
							tseriecalificacion.visibility =View.VISIBLE
							
							
							val like=  document2.getDouble("CALIFICACION")?: 0.0
							val nolike= document2.getDouble("NCALIFICACION")?: 0.0
							// Rating is CALIFICACION divided by NCALIFICACION, shown only when
							// both are positive. Example: 45 and 10 give 4.5, formatted "4.50";
							// String.format uses the default locale, so the separator can be a
							// comma.
							if(like > 0 && nolike > 0) {
								val calificacion = like.toDouble() / nolike.toDouble()
								val numeroFormateado = String.format("%.2f",calificacion)
								tseriecalificacion.text = numeroFormateado.toString()
							}
						}
						if ((documentData2["OBSERVACION"] != null) && (documentData2["OBSERVACION"].toString().length != 0) ) {
							tserienolike.visibility =View.VISIBLE
							tserienolike.text = documentData2["OBSERVACION"].toString()
						}
						if (documentData2["VISTAS"] != null) {
							tserievistas.visibility =View.VISIBLE
							// Counts above 999 are shortened to two decimals. Example: 1234
							// becomes 1.234, shown "1.23K"; 2500000 becomes "2.50M"; 999 stays
							// "999". Dividing by a power of ten always terminates, so
							// BigDecimal.divide needs no rounding mode here.
							var nvista=documentData2["VISTAS"].toString().toInt()
							var vistas=nvista.toString()
							if(nvista > 999){
								if(nvista > 999999){
									val numero=  BigDecimal.valueOf(nvista.toLong())
									vistas=   DecimalFormat("0.00").format(numero.divide(BigDecimal.valueOf(1000000))).toString()  + "M"
								}else {
									val numero = BigDecimal.valueOf(nvista.toLong())
									vistas = DecimalFormat("0.00").format(numero.divide(BigDecimal.valueOf(1000)))
										.toString() + "K"
								}
							}
							tserievistas.text = vistas
							
						}
						
						
						// The line count is only known after layout, so the check waits for the
						// next layout pass and then unregisters itself so it runs once.
						tdetallemovie.getViewTreeObserver()
							.addOnGlobalLayoutListener(object :
								ViewTreeObserver.OnGlobalLayoutListener {
								override  fun onGlobalLayout() {
									if (tdetallemovie.getLineCount() > 4) { tvermas.setVisibility(View.VISIBLE)
									} else { tvermas.setVisibility(View.GONE)
									}
									tdetallemovie.getViewTreeObserver().removeOnGlobalLayoutListener(this)
								}
							})
						
						titulopelicula = documentData2["NOMBRE"].toString()
						// The TEMPORADAS array is required; its size becomes the season count
						// label and its entries become the spinner options below.
						val list = document2.get("TEMPORADAS") as List<*>?
						val size = list!!.size
						if (documentData2["CATEGORIAS"] != null) {
							// One rounded chip per CATEGORIAS entry, added left to right into the
							// lycategorias row; padding and margin are in pixels.
							for (etiqueta in documentData2["CATEGORIAS"] as List<Any>) {
								val textView = TextView(applicationContext)
								textView.text = etiqueta.toString()
								textView.setBackgroundResource(R.drawable.bordeblancoredondo)
								textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
								textView.setTextColor(resources.getColor(android.R.color.white))
								textView.setPadding(28, 8, 28, 8)
								val layoutParams = LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.WRAP_CONTENT,
									LinearLayout.LayoutParams.WRAP_CONTENT
								)
								layoutParams.setMargins(0, 0, 10, 0) // Margen derecho de 10
								textView.layoutParams = layoutParams
								categorias.addView(textView)
								
							}
						}
						ttemporadas.text = size.toString()+" Temporadas"
						DownloadImage(documentData2["IMAGEN"].toString(),imagebanner)
						
						DownloadImage(documentData2["IMG"].toString(),imageportada)
						
						
						// Each entry's toString is later used both as the Firestore subcollection
						// name and as the API season parameter.
						val dropdownList = documentData2["TEMPORADAS"] as List<*>
						val adaptador = ArrayAdapter(applicationContext, android.R.layout.simple_dropdown_item_1line, dropdownList)
						spinner.adapter = adaptador
						
					}
				}
			}
		} catch (ex: Exception) {
			Snackbar.make(findViewById(android.R.id.content),"Error Cargar Movie: $ex",Snackbar.LENGTH_LONG).show()
		}
	}
	
	/**
	 * Glide ties the request to this activity's lifecycle, so loads stop when it is destroyed.
	 */
	private fun DownloadImage(ImageURL: String, imagen: ImageView) {
		Glide.with(this)
			.load(ImageURL)
			.into(imagen)
	}
	
	override fun onSupportNavigateUp(): Boolean {
		onBackPressed()
		return false
	}
	
	
	/**
	 * Loads the next page of a season into adaptador2; callers must have reset offset or
	 * lastVisible when the season changed.
	 */
	private fun loadNextItems(temporada : String) {
		if(origen == "API") {
			isLoading = true
			consultarCapitulos(idmovie,temporada,offset)
		}else {
			isLoading = true
			// Episodes live in a subcollection named after the season under the novela document,
			// read 10 at a time.
			var query = db.collection("NOVELAS").document(idmovie).collection(temporada).limit(itemsPerPage.toLong())
			
			
			// From the second page on, the query resumes right after the last document already
			// read.
			lastVisible?.let { query = query.startAfter(it) }
			
			val adaptadorActual = adaptador2
			// The captured adapter lets a response that arrives after the user switched seasons be
			// ignored instead of mixing episodes into the new season's list.
			query.get().addOnSuccessListener {
				querySnapshot ->
				if (adaptadorActual !== adaptador2) return@addOnSuccessListener
				if (!querySnapshot.isEmpty) {
					progressBar.visibility = ProgressBar.VISIBLE
					// The cursor is the page's last document even when it is the skipped
					// PARAMETROS document.
					lastVisible = querySnapshot.documents[querySnapshot.size() - 1]
					val listaDatos = ArrayList<PeliculaOBJ>()
					
					for (document2 in querySnapshot) {
						// PARAMETROS holds settings, not an episode; it is skipped but still
						// counts toward the page size, so a page of 10 with it yields 9 rows and
						// is not treated as last.
						if (document2.id == "PARAMETROS") {
							continue
						}
						var serie = PeliculaOBJ()
						serie.idCapitulo = document2.id
						serie.nombre = document2.data["NOMBRE"].toString()
						serie.titulo= tnombremovie.text.toString().trim()
						// Builds a "novela - season - episode" label, e.g. "Name - 1 - Episode 3".
						serie.titulo2 = this@NovelaDetalle.serie.nombre +" - "+ temporada .toString() +" - " + document2.data["NOMBRE"]
						serie.detalle = document2.data["DETALLE"].toString()
						serie.imagenBanner = document2.data["IMG"].toString()
						serie.url = document2.data["URL"].toString()
						serie.adicional = "NOVELA"
						serie.idSerie = idmovie
						serie.temporada = temporada
						serie.tipo = "NOVELAS"
						
						// Each server map has server names as keys and URLs as values; SERVIDORES,
						// SERVERCASTELLANO, SERVERSUB and SERVERJAP fill the LATINO, CASTELLANO,
						// SUBTITULADO and JAPONES lists, and a missing field leaves that language
						// out.
						if (document2.data["SERVIDORES"] != null) {
							val servers = document2.data["SERVIDORES"] as Map<String, String>
							
							val list = ArrayList<Servers>()
							for ((nombre, url) in servers) {
								val server = Servers()
								server.nombre = nombre
								server.url = url
								server.idPelicula = document2.id
								list.add(server)
							}
							serie.servidoresPorIdioma["LATINO"] = list
						}
						
						if (document2.data["SERVERCASTELLANO"] != null) {
							val servers = document2.data["SERVERCASTELLANO"] as Map<String, String>
							
							val list = ArrayList<Servers>()
							for ((nombre, url) in servers) {
								val server = Servers()
								server.nombre = nombre
								server.url = url
								server.idPelicula = document2.id
								list.add(server)
							}
							serie.servidoresPorIdioma["CASTELLANO"] = list
						}
						
						if (document2.data["SERVERSUB"] != null) {
							val servers = document2.data["SERVERSUB"] as Map<String, String>
							
							
							val list = ArrayList<Servers>()
							for ((nombre, url) in servers) {
								val server = Servers()
								server.nombre = nombre
								server.url = url
								server.idPelicula = document2.id
								list.add(server)
							}
							serie.servidoresPorIdioma["SUBTITULADO"] = list
						}
						
						if (document2.data["SERVERJAP"] != null) {
							val servers = document2.data["SERVERJAP"] as Map<String, String>
							
							val list = ArrayList<Servers>()
							for ((nombre, url) in servers) {
								val server = Servers()
								server.nombre = nombre
								server.url = url
								server.idPelicula = document2.id
								list.add(server)
							}
							serie.servidoresPorIdioma["JAPONES"] = list
						}
						// An episode counts as new when fewer than 2 whole days have passed since
						// FECHA. Example: 36 hours gives floor(1.5) = 1, so "S"; 50 hours gives 2,
						// so "N". A missing FECHA gives "N".
						if (document2.getTimestamp("FECHA") != null) {
							val date = Date()
							val miliseconds = document2.getTimestamp("FECHA")!!.toDate().time.toLong()
							val resta = (date.time - miliseconds).toDouble()
							val days: Int = floor(resta / (24 * 60 * 60 * 1000)).toInt() // Calcular los días
							
							if (days < 2) {
								serie.nuevo = "S"
							} else {
								serie.nuevo = "N"
							}
						} else {
							serie.nuevo = "N"
						}
						
						
						listaDatos.add(serie);
					}
					adaptador2!!.addAll(listaDatos);
					progressBar.visibility = ProgressBar.GONE
					isLoading = false
					// A short page ends paging; when the last page has exactly 10 documents, one
					// more empty query is made and the else branch sets isLastPage.
					if (querySnapshot.size() < itemsPerPage) {
						isLastPage = true
					}
					
				} else {
					isLastPage = true
				}
			}.addOnFailureListener { exception ->
				isLoading = false
				// Clearing isLoading on failure lets the next scroll retry from the same cursor,
				// since lastVisible was not advanced.
				Toast.makeText(applicationContext, "Error: $exception", Toast.LENGTH_SHORT).show()
			}
		}
	}
	
	/**
	 * Uses the offset passed in, 0 after a season change; later pages are requested directly from
	 * the scroll listener.
	 */
	private fun consultarCapitulos(idserie:String, temporada:String, offset:Int ) {
		apiClient.consultarCapitulos(idserie, temporada,offset,"NOVELA", callbackCapitulos)
	}
	
	
	// ---------- Procesar respuesta ----------
	private fun procesarRespuesta(response: String) {
		// Expects a JSON array of episode objects; any exception while parsing abandons the whole
		// response and none of its episodes are added.
		try {
			val listaEpisodios = ArrayList<PeliculaOBJ>()
			val jsonArray = JSONArray(response)
			for (i in 0 until jsonArray.length()) {
				val episodio = jsonArray.getJSONObject(i)
				val capitulo = PeliculaOBJ()
				capitulo.idCapitulo = (episodio.getString("idcapitulo"))
				capitulo.nombre = (episodio.getString("nombre"))
				// The API label puts "-" without spaces between season and episode, e.g. "Name -
				// 1-Episode 3", unlike the Firestore label.
				capitulo.titulo2 = serie!!.nombre + " - " + episodio.getString("temporada") + "-" + episodio.getString("nombre")
				capitulo.titulo= tnombremovie.text.toString().trim()
				// A missing detalle gives "", and the literal text "null" is also turned into "".
				var detalle = episodio.optString("detalle", "")
				capitulo.detalle = if(detalle == "null"){""} else{detalle}
				capitulo.imagenBanner = (episodio.getString("img"))
				capitulo.url = (episodio.optString("urlpagina", ""))
				capitulo.idSerie = (idmovie)
				capitulo.temporada = (episodio.getString("temporada"))
				capitulo.adicional = ("NOVELA");
				capitulo.tipo = ("NOVELAS")
				capitulo.nuevo = "N"
				// isNull is true both for a missing key and for JSON null; the value is parsed as
				// an object whose keys are server names and whose values are URLs, with the same
				// four language slots as the Firestore path.
				if (!episodio.isNull("servidores")) {
					val jsonServidores = episodio.getString("servidores")
					val jo = JSONObject(jsonServidores)
				
					val listaServidores = ArrayList<Servers>()
					val keys = jo.keys()
				
					while (keys.hasNext()) {
						var nombre = keys.next()
						var url = jo.getString(nombre)
						val server = Servers()
						server.nombre = nombre
						server.url = url
						server.idPelicula = episodio.getString("idcapitulo")
						listaServidores.add(server)
					}
				
					capitulo.servidoresPorIdioma["LATINO"] = listaServidores
				}
				
				if (!episodio.isNull("servercastellano")) {
					val jsonServidores = episodio.getString("servercastellano")
					var jo = JSONObject(jsonServidores)
					
					var listaServidores = ArrayList<Servers>()
					var keys = jo.keys()
					
					while (keys.hasNext()) {
						var nombre = keys.next()
						var url = jo.getString(nombre)
						val server = Servers()
						server.nombre = nombre
						server.url = url
						server.idPelicula = episodio.getString("idcapitulo")
						listaServidores.add(server)
					}
					
					capitulo.servidoresPorIdioma["CASTELLANO"] = listaServidores
				}
				
				if (!episodio.isNull("serversub")) {
					val jsonServidores = episodio.getString("serversub")
					val jo = JSONObject(jsonServidores)
					
					val listaServidores = ArrayList<Servers>()
					val keys = jo.keys()
					
					while (keys.hasNext()) {
						var nombre = keys.next()
						var url = jo.getString(nombre)
						val server = Servers()
						server.nombre = nombre
						server.url = url
						server.idPelicula = episodio.getString("idcapitulo")
						listaServidores.add(server)
					}
					
					capitulo.servidoresPorIdioma["SUBTITULADO"] = listaServidores
				}
				
				if (!episodio.isNull("serverjap")) {
					val jsonServidores = episodio.getString("serverjap")
					val jo = JSONObject(jsonServidores)
					
					val listaServidores = ArrayList<Servers>()
					val keys = jo.keys()
					
					while (keys.hasNext()) {
						var nombre = keys.next()
						var url = jo.getString(nombre)
						val server = Servers()
						server.nombre = nombre
						server.url = url
						server.idPelicula = episodio.getString("idcapitulo")
						listaServidores.add(server)
					}
					
					capitulo.servidoresPorIdioma["JAPONES"] = listaServidores
				}
				
				var fecha = episodio.optString("fecha", "")
				
				
				// fecha is read as "yyyy-MM-dd HH:mm:ss" in UTC and uses the same under-2-days
				// rule as the Firestore path; a string that does not parse leaves the episode
				// marked "N".
				if (fecha.length > 0) {
					try {
						val formatoEntrada = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
						formatoEntrada.setTimeZone(TimeZone.getTimeZone("UTC"))
						val resultado = formatoEntrada.parse(fecha)
						val resta = (Date().time - resultado.time)
						val days: Double = floor(resta / (24 * 60 * 60 * 1000).toDouble())
						capitulo.nuevo = if (days < 2) "S" else "N"
					} catch (ex: Exception) {
						ex.printStackTrace()
						capitulo.nuevo = "N"
					}
				} else {
					capitulo.nuevo = "N"
				}
				
				listaEpisodios.add(capitulo)
			}
			adaptador2!!.addAll(listaEpisodios)
			progressBar.setVisibility(ProgressBar.GONE)
			// Fewer than limite episodes means the API has nothing more for this season; a full
			// page keeps paging open for the scroll listener.
			if (listaEpisodios.size < limite) {
				isLastPage = true
			}
			isLoading = false
	
		} catch (e: Exception) {
			e.printStackTrace()
		
		}
	
	}

	
	
}
