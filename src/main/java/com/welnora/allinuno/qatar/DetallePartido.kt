/*
 * Shows one football match stored in the Firestore collection PARTIDOSFUTBOL, chosen by the "id"
 * intent extra, with a live countdown to kickoff and a chat sub-collection. onCreate binds the
 * views, wires the broadcast sheet button and the ad call through GlobalClase, then runs
 * DetallePartido, which reads the match document once and fills the screen. DetallePartido
 * converts the kickoff time from the match's own zone (ZONAH) to the device zone, decides whether
 * the match is upcoming, playing or finished, and hands the same raw time to contador. contador
 * starts the CountDownTimer kept in timer, which onDestroy cancels. ListarChat and enviarmensaje
 * read and write the CHAT sub-collection of the same match document.
 */
package com.welnora.allinuno.qatar

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.Adaptadores.AdaptadorChatMundial
import com.welnora.allinuno.Clases.Chat
import com.welnora.allinuno.GlobalClase
import com.welnora.allinuno.R
import com.bumptech.glide.Glide
import com.google.android.gms.ads.MobileAds
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.TimeZone

class DetallePartido : AppCompatActivity() {

    private lateinit var imgpartido1: ImageView
    private lateinit var imgpartido2: ImageView
    private lateinit var nombreequipo1: TextView
    private lateinit var nombreequipo2: TextView
    private lateinit var horapartido: TextView
    private lateinit var fechapartido: TextView
    private lateinit var dfechapartido: TextView
    private lateinit var destadio: TextView
    private lateinit var destadioc: TextView
    private lateinit var dgrupo: TextView
    private lateinit var lyestadio: LinearLayout
    private lateinit var npartido: TextView
    
    private lateinit var progress1:LinearLayout
    private lateinit var nodisponible1:LinearLayout
    private lateinit var progress2:LinearLayout
    private lateinit var nodisponible2:LinearLayout
    private lateinit var lygrupo:LinearLayout
    private lateinit var lyfecha:LinearLayout
    private lateinit var lygoles:LinearLayout
    private lateinit var estadopartido:TextView
    private lateinit var gole1:TextView
    private lateinit var gole2:TextView
    
    /**
     * Shared Firestore handle used by the match read, the chat listener and the chat write.
     */
    var db = FirebaseFirestore.getInstance()
    /**
     * Document id of the match; set once in onCreate and used by every Firestore path in this
     * class.
     */
    var idpartido:String=""
    /**
     * Captured when the activity instance is created, so a later sign-in or sign-out is not seen
     * by enviarmensaje.
     */
    var currentUser=FirebaseAuth.getInstance().currentUser;
    var recicler: RecyclerView? = null;
    private lateinit var et_message: EditText
    private lateinit var btnsend: Button
    /**
     * Chat rows in display order, oldest first; rebuilt from scratch each time ListarChat runs.
     */
    private lateinit var listaChat:ArrayList<Chat>
    private lateinit var countDown:TextView
    private lateinit var bottomSheet: ModalBottomMundial;
    private lateinit var btnver: ExtendedFloatingActionButton;
    /**
     * Holds the kickoff countdown started by contador; stays null if parsing failed, hence the
     * safe call in onDestroy.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detalle_partido)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true);
        // The activity needs an "id" string extra; without it the !! throws and onCreate fails.
        this.idpartido=intent.getStringExtra("id")!!;
        this.imgpartido1=findViewById(R.id.imgpartido1)
        this.imgpartido2=findViewById(R.id.imgpartido2)
        this.nombreequipo1=findViewById(R.id.nombreequipo1)
        this.nombreequipo2=findViewById(R.id.nombreequipo2)
        this.horapartido=findViewById(R.id.horapartido)
        this.fechapartido=findViewById(R.id.fechapartido)
        this.dfechapartido=findViewById(R.id.txtfechapar)
        this.destadio=findViewById(R.id.txtestadio)
        this.destadioc=findViewById(R.id.txtestadiolugar)
        this.dgrupo=findViewById(R.id.txtcategoriapar)
        this.lyestadio=findViewById(R.id.lyestadio)
        this.npartido=findViewById(R.id.npartido)
        this.progress1=findViewById(R.id.progress1)
        this.nodisponible1=findViewById(R.id.nodisponible1)
        this.progress2=findViewById(R.id.progress2)
        this.nodisponible2=findViewById(R.id.nodisponible2)
        this.lygrupo=findViewById(R.id.lygrupo)
        this.lyfecha=findViewById(R.id.lyfechas)
        this.lygoles=findViewById(R.id.lygoles)
        this.estadopartido=findViewById(R.id.estadopartido)
        this.countDown=findViewById(R.id.countDown)
        this.gole1=findViewById(R.id.gole1)
        this.gole2=findViewById(R.id.gole2)
        this.btnver=findViewById(R.id.extended_fab2)!!;
        // Each tap builds a new ModalBottomMundial and shows it with the tag "TV en VIVO".
        this.btnver.setOnClickListener { view->
            this.bottomSheet = ModalBottomMundial()
            this.bottomSheet.show(this.supportFragmentManager, "TV en VIVO")
        }
        this.supportActionBar!!.title="Detalle Partido"
        MobileAds.initialize(this)  {}
        // The activity is registered with GlobalClase before llamarAnuncio is called with the
        // screen name.
        var global=application as GlobalClase
        global.setActivity(this)
        global.llamarAnuncio("Detalle Partido")
        // Resolves to the member function DetallePartido below, not to a new instance, because
        // members of the implicit receiver are found before the class constructor.
        DetallePartido()
    }
    /**
     * Reads the match document once with get(), not with a listener, so goals and state shown stay
     * as they were when the screen opened.
     */
    fun DetallePartido(){
        try{
            val docRef = db.collection("PARTIDOSFUTBOL").document(this.idpartido)
            docRef.get().addOnSuccessListener { document ->
                if (document != null && document.data != null && !isDestroyed) {
                   // A missing match document has null data and is skipped by the check above.
                   var partido=document.data!!
                    cargarImagen(partido.get("IEQUIPO1").toString(), imgpartido1);
                    cargarImagen(partido.get("IEQUIPO2").toString(), imgpartido2);
                    // Fields read with get().toString() show the text "null" when absent, since
                    // Kotlin's Any?.toString() returns "null"; only the goals and CIUDAD get
                    // defaults.
                    nombreequipo1.text=partido.get("EQUIPO1").toString()
                    nombreequipo2.text=partido.get("EQUIPO2").toString()
                    npartido.text= partido.get("NPARTIDO").toString()
                    val fecha = partido.get("FECHAP").toString()
                    val zoneLocal = TimeZone.getDefault()
                    // ZONAH is a time-zone id; an unknown id makes TimeZone.getTimeZone fall back
                    // to GMT.
                    val zoneUS     = TimeZone.getTimeZone(partido.get("ZONAH").toString())
                    val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")
                    simpleDateFormat.setTimeZone(zoneUS)

                    // FECHAP is read as wall-clock time in ZONAH, then formatted in the device
                    // zone. Example: "19:00" in a UTC+3 zone becomes "11:00" on a device at UTC-5,
                    // and fechaentrada carries that local value.
                    val fechas = simpleDateFormat.parse(fecha)
                    simpleDateFormat.setTimeZone(zoneLocal)
                    val fechaentrada = simpleDateFormat.format(fechas)
                    // These formatters are fresh and use the default zone, so hour and day are
                    // already the device-local values.
                    val fechahora = SimpleDateFormat("HH:mm").format(fechas)
                    val fechaday = SimpleDateFormat("yyyy/MM/dd").format(fechas)
                    lygrupo.setOnClickListener {
                    }
                    lyestadio.setOnClickListener {
                    }
                    // contador parses FECHAP with a seconds pattern, so a FECHAP without seconds
                    // makes it throw ParseException there and no countdown starts.
                    contador(partido.get("ZONAH").toString(),partido.get("FECHAP").toString())
                    horapartido.text=fechahora
                    fechapartido.text=fechaday
                    dfechapartido.text=fechaentrada
                    dgrupo.text=partido.get("GRUPO").toString()
                    destadio.text=partido.get("ESTADIO").toString()
                    // Missing goal fields read as null and are shown as "0".
                    val g1=if(partido.get("GOLE1")==null){
                        "0"
                    }else{
                        partido.get("GOLE1").toString()
                    }
                     val g2=if(partido.get("GOLE2")==null){
                        "0"
                    }else{
                        partido.get("GOLE2").toString()
                    }

                    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")
                    // Current device-local time, used as the end of the elapsed interval.
                    val fechaFormated = Date().toInstant().atZone(TimeZone.getDefault().toZoneId()).toLocalDateTime()
                    // Reparses the local kickoff string so the comparison happens in device time
                    // on both sides.
                    val startDateTime:LocalDateTime = LocalDateTime.parse(fechaentrada,formatter)
                    val endDateTime = fechaFormated
                    // Positive once kickoff has passed; toHours truncates, so 90 minutes gives 1
                    // and 120 minutes gives 2.
                    val diff = Duration.between(startDateTime,endDateTime)

                    // Sin empezar: fecha; 2 h o más desde el inicio: terminado; antes: en juego
                    if(LocalDateTime.now().isBefore(startDateTime)){
                            lyfecha.visibility=LinearLayout.VISIBLE
                            lygoles.visibility=LinearLayout.GONE
                    }else{
                                // At two or more whole hours after kickoff the match counts as
                                // finished. Example: 2 h 5 min gives toHours 2, shown as
                                // TERMINADO.
                                if(diff.toHours()>=2){
                                            lyfecha.visibility=LinearLayout.GONE
                                            lygoles.visibility=LinearLayout.VISIBLE
                                             gole1.text=g1
                                             gole2.text=g2

                                     var drawable = resources.getDrawable(R.drawable.partidopasado)
                                     estadopartido.setBackgroundDrawable(drawable)
                                      estadopartido.text="TERMINADO"

                                }else if(diff.toHours()>=0 && diff.toHours()<=1){
                                     lyfecha.visibility=LinearLayout.GONE
                                          lygoles.visibility=LinearLayout.VISIBLE
                                             gole1.text=g1
                                             gole2.text=g2
                                    var drawable = resources.getDrawable(R.drawable.envivorojo)
                                     estadopartido.setBackgroundDrawable(drawable)
                                     estadopartido.text="JUGANDO"
                                }
                    }
                    if (partido.get("CIUDAD")!=null){
                           destadioc.text=partido.get("CIUDAD").toString()
                    }else{
                        destadioc.text= "--"
                    }
                }
            }
        }catch(ex:java.lang.Exception){

        }
    }
     /**
      * Glide.with(this) ties the image load to this activity's lifecycle, so loads stop when it is
      * destroyed.
      */
     private fun cargarImagen(url:String,imagen:ImageView){
	Glide.with(this).load(url).into(imagen)
    }
    /**
     * Stops the countdown so onTick no longer writes to a destroyed activity's views.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }
    override fun onSupportNavigateUp(): Boolean {
        // The Up arrow behaves like Back and returns to the previous screen.
        onBackPressed()
        return false
    }
    /**
     * Listens to the 30 newest chat messages of this match, newest first by FECHA. Only ADDED
     * changes are used; REMOVED and MODIFIED are ignored, so messages pushed out of the 30-message
     * window stay in listaChat.
     */
    fun ListarChat(){
                try{
                        listaChat=ArrayList();
                        // The first snapshot delivers every matching document as ADDED, in
                        // descending FECHA order.
                        db.collection("PARTIDOSFUTBOL").document(this.idpartido).collection("CHAT").orderBy("FECHA",Query.Direction.DESCENDING).limit(30).addSnapshotListener() { snapshot, e ->
                                    if(e != null){
                                        // On a listener error the event is dropped and the list
                                        // and adapter stay as they were.
                                        return@addSnapshotListener
                                    }else{
                                                for (dc: DocumentChange in snapshot!!.documentChanges) {
                                                    when(dc.type){
                                                        DocumentChange.Type.ADDED->{
                                                            var chat:Chat = Chat();
                                                            chat.setNombre(dc.document.data.get("NOMBRE").toString())
                                                            chat.setId(dc.document.data.get("ID").toString())
                                                            chat.setMensaje(dc.document.data.get("MENSAJE").toString())
                                                                // A message just sent from this device can arrive
                                                                // before the server fills FECHA, and reads as null
                                                                // then; the device clock stands in for it.
                                                                if(dc.document.data.get("FECHA")!=null){
                                                                val fechahora=dc.document.getTimestamp("FECHA")!!;
                                                                // Hours and minutes are not zero-padded: 9:05 shows
                                                                // as "9:5".
                                                                chat.setFecha(fechahora.toDate().hours.toString()+":"+fechahora.toDate().minutes.toString());
                                                                }else{
                                                                        val fechahora=Date();
                                                                        chat.setFecha(fechahora.hours.toString()+":"+fechahora.minutes.toString());
                                                                }
                                                                listaChat.add(chat)

                                                        }
                                                        else->{}
                                                    }
                                               }
                                               // Only the first batch arrives newest-first, so it
                                               // is reversed once to oldest-first; later single
                                               // ADDED events are newer and are simply appended at
                                               // the end.
                                               if(recicler!!.getAdapter() ==null){
                                                  Collections.reverse(listaChat);
                                               }
                                               // A new adapter over the whole list is set on every
                                               // event, not only the first.
                                               var adapter = AdaptadorChatMundial(listaChat, baseContext,this)
                                                recicler!!.setAdapter(adapter);
                                                
                                    }
                        }
                }catch(ex:java.lang.Exception){
                    
                }
    }
    
    fun enviarmensaje(){
        try{
                var map = HashMap<String, Any>()
                // A null user makes the !! throw; the catch below swallows it and no message is
                // written. A null displayName is stored as "null".
                map.put("NOMBRE",this.currentUser!!.displayName.toString())
                map.put("ID",this.currentUser!!.uid)
                // FECHA is filled by the server at write time, which is why ListarChat handles a
                // null FECHA.
                val value =FieldValue.serverTimestamp()
                map.put("FECHA",value)
                map.put("MENSAJE",et_message.text.toString())
                // The returned task is not observed, so write failures are not reported to the
                // user.
                db.collection("PARTIDOSFUTBOL").document(this.idpartido).collection("CHAT").add(map);
              }catch (e: Exception) {
      }
    }
    
    
    /**
     * Counts down from now to kickoff; hora is parsed in the zone zonah, giving an absolute
     * instant.
     */
    fun contador(zonah:String,hora:String){
        val zoneLocal = TimeZone.getDefault()
        val zoneUS     = TimeZone.getTimeZone(zonah)
        var simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        try {
                    simpleDateFormat.setTimeZone(zoneUS)
                    val date1: Date = simpleDateFormat.parse(hora);
                    simpleDateFormat.setTimeZone(zoneLocal);
                    var fechaentrada = simpleDateFormat.format(date1)
                    var date2 = Date()
                    // Milliseconds until kickoff; if it is zero or negative the timer finishes
                    // right away and onFinish hides the countdown.
                    var interval = date1.time - date2.time
                    // Ticks every 1000 ms; onDestroy cancels it when the activity finishes.
                    timer = object : CountDownTimer(interval, 1000) {
                                                override fun onTick(millisUntilFinished: Long) {
                                                            val SECOND_MILLIS = 1000
                                                            val MINUTE_MILLIS = 60 * SECOND_MILLIS
                                                            val HOUR_MILLIS = 60 * MINUTE_MILLIS
                                                            val DAY_MILLIS = 24 * HOUR_MILLIS
                                                            // Splits the remaining time into days, hours,
                                                            // minutes and seconds by successive division and
                                                            // remainder. Example: 90061000 ms gives 1 day, 1 h,
                                                            // 1 min, 1 s, shown as "Faltan 1 dias 1:1:1".
                                                            val days = millisUntilFinished / DAY_MILLIS
                                                            var millisecond = millisUntilFinished
                                                            millisecond %= DAY_MILLIS
                                                            val hour = millisecond / HOUR_MILLIS
                                                            millisecond %= HOUR_MILLIS
                                                            val minut = millisecond / MINUTE_MILLIS
                                                            millisecond %= MINUTE_MILLIS
                                                            val second = millisecond / SECOND_MILLIS
                                                            // Under one day left, the days part is left out of
                                                            // the text.
                                                            if(days==0L) {
                                                                countDown.text =
                                                                    "Faltan $hour:$minut:$second \n para que empieze el partido."
                                                            }else{
                                                                countDown.text =
                                                                    "Faltan $days dias $hour:$minut:$second \n para que empieze el partido."
                                                            }
                                                }

                                                // At kickoff the countdown view ends hidden; the
                                                // text and style set just before are not visible
                                                // afterwards.
                                                override fun onFinish() {

                    countDown.text = DateUtils.formatElapsedTime(0)

                    countDown.setBackgroundResource(R.drawable.fondojugando)

                    countDown.setTextColor(Color.WHITE)

                    countDown.setVisibility(View.GONE)

                }
            }

            

            // Started once per contador call; the reference in timer lets onDestroy cancel it.
            timer!!.start()

            

        } catch (e: ParseException) {

            // A kickoff string that does not match the pattern only logs the error; timer stays
            // null and the countdown text is left unchanged.
            e.printStackTrace()

        }
    }
    
}
