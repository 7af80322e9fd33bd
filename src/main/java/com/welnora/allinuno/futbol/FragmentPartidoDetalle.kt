/*
 * Shows the details of one football match read from the Firestore collection PARTIDOSFUTBOL and
 * counts down to its kickoff. onCreateView binds the views, takes the document id from the hosting
 * DetallePartidoNuevo and calls DetallePartido. The success callback of that fetch fills the date,
 * time, stadium, city and group texts, wires the group and lineup clicks, starts contador, and
 * copies the teams, image and server links into the shared partido field. The extended FAB passes
 * that same partido to a ModalBottomMundial sheet, so a tap before the fetch returns hands over an
 * object not yet filled from the document. The single CountDownTimer is replaced on each contador
 * call and cancelled in onDestroyView.
 */
package com.welnora.allinuno.futbol

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welnora.allinuno.Clases.Partido
import com.welnora.allinuno.Clases.Servidores
import com.welnora.allinuno.Navegador
import com.welnora.allinuno.R
import com.welnora.allinuno.qatar.ModalBottomMundial
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Bundle keys for the two optional string arguments that onCreate reads back into param1 and
 * param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class FragmentPartidoDetalle : Fragment() {
    var db: FirebaseFirestore = FirebaseFirestore.getInstance()
    var currentUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
    private var param1: String? = null
    private var param2: String? = null

    var idpartido =""

    var countDown: TextView? =null

    /**
     * Kept as a field so contador can cancel the previous countdown and onDestroyView can stop
     * ticks that would otherwise write into a detached countDown view.
     */
    private var timer: CountDownTimer? = null

    /**
     * Filled by the callback in DetallePartido and read by the FAB click; it stays a default
     * Partido until the fetch succeeds.
     */
    private var partido = Partido()

    private var txtfechapar: TextView? =null
    private var txthorapa: TextView? =null
    private var txtestadio: TextView? =null
    private var txtestadiolugar: TextView? =null
    private var txtcategoriapar: TextView? =null
    private var txtcategoriapar2: TextView? =null

    private var lygrupo: LinearLayout? =null
    private var lyalineacion: LinearLayout? =null

    private var btnver: ExtendedFloatingActionButton? =null
    private var bottomSheet: ModalBottomMundial? = null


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
        val view: View =inflater.inflate(R.layout.fragment_partido_detalle, container, false)
        // The cast throws ClassCastException if any other activity hosts this fragment; the
        // returned id selects the Firestore document.
        val infoActivity2 =activity as DetallePartidoNuevo
        val year: String = infoActivity2.getidpartido()

        idpartido=year

        countDown=view.findViewById(R.id.countDown)

        txtfechapar=view.findViewById(R.id.txtfechapar)
        txthorapa=view.findViewById(R.id.txthorapar)

        txtestadio=view.findViewById(R.id.txtestadio)
        txtestadiolugar=view.findViewById(R.id.txtestadiolugar)

        txtcategoriapar=view.findViewById(R.id.txtcategoriapar)
        txtcategoriapar2=view.findViewById(R.id.txtcategoriapar2)

        lygrupo=view.findViewById(R.id.lygrupo)

        lyalineacion=view.findViewById(R.id.lyalineacion)


        btnver =view.findViewById(R.id.extended_fab3)
        // A fresh ModalBottomMundial is built on every tap; the tag only names the transaction in
        // childFragmentManager.
        btnver!!.setOnClickListener {

                bottomSheet = ModalBottomMundial()
                bottomSheet!!.setCampo(partido)
                bottomSheet!!.show(childFragmentManager, "SERVIDORES DE PARTIDO")
        }

        // Starts the asynchronous fetch; the views above must already be bound because its
        // callback dereferences them with !!.
        DetallePartido()

        return  view
    }

    /**
     * Cancelling before super.onDestroyView stops onTick and onFinish from touching countDown once
     * the view hierarchy is gone, since the fragment can outlive its view.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    /**
     * Reads the match document once. The try only covers building and sending the request, so
     * exceptions inside the success listener are not caught here, and a failed get never reaches
     * the listener.
     */
    @SuppressLint("SimpleDateFormat")
    fun DetallePartido(){
        try {
            db.collection("PARTIDOSFUTBOL")
                .document(idpartido)
                .get().addOnSuccessListener {
                    val data = it.data
                    // A missing document yields null data and leaves every view with its layout
                    // defaults.
                    if (data == null) return@addOnSuccessListener
                    val fecha= it.data!!["FECHAP"].toString()
                    val hora = it.data!!["ZONAH"].toString()

                    val timeZoneDefault =  java.util.TimeZone.getDefault()


                    // ZONAH is a time-zone ID such as GMT+03:00; TimeZone.getTimeZone falls back
                    // to GMT for an ID it does not recognise.
                    val timeZone = java.util.TimeZone.getTimeZone(hora)
                    val formatterapi = SimpleDateFormat("yyyy/MM/dd HH:mm")

                    // FECHAP is read as wall-clock time in the match zone. Example: 19:00 with
                    // ZONAH GMT+03:00 is 16:00 UTC, so on a device at GMT-05:00 hrs shows 11:00,
                    // and fec can move by a day when the offset crosses midnight.
                    formatterapi.timeZone = timeZone
                    val input = formatterapi.parse(fecha)
                    formatterapi.timeZone = timeZoneDefault
                    val output = formatterapi.format(input)

                    // These formatters use the device default zone, so both texts show the local
                    // kickoff time.
                    val hrs = SimpleDateFormat("HH:mm").format(input)
                    val fec = SimpleDateFormat("yyyy/MM/dd").format(input)

                    // contador parses FECHAP again with a pattern that requires seconds, while the
                    // pattern above stops at minutes and ignores any trailing text.
                    contador(it.data!!["ZONAH"].toString(),it.data!!["FECHAP"].toString() )

                    txtfechapar!!.setText(fec)
                    txthorapa!!.setText(hrs)

                    // ESTADIO and GRUPO have no fallback, so a missing value renders as the text
                    // null through Kotlin's toString; CIUDAD and GRUPO2 show -- instead.
                    txtestadio!!.setText(it.data!!["ESTADIO"].toString())
                    if(it.data!!["CIUDAD"]!=null){
                        txtestadiolugar!!.setText(it.data!!["CIUDAD"].toString())
                    }else{
                        txtestadiolugar!!.setText("--")
                    }

                    txtcategoriapar!!.setText(it.data!!["GRUPO"].toString())

                    if(it.data!!["GRUPO2"]!=null){
                        txtcategoriapar2!!.setText(it.data!!["GRUPO2"].toString())
                    }else{
                        txtcategoriapar2!!.setText("--")
                    }

                    // The lineup row is shown and clickable only when ALINEACIONWEB is present;
                    // its URL opens in Navegador under the url extra.
                    if(it.data!!["ALINEACIONWEB"]!=null){
                        lyalineacion!!.visibility=View.VISIBLE
                        lyalineacion!!.setOnClickListener {
                            val intent = Intent(context, Navegador::class.java)
                            intent.putExtra("url", data!!["ALINEACIONWEB"].toString())
                            startActivity(intent)
                        }
                    }else{
                        lyalineacion!!.visibility=View.GONE
                    }

                    // GRUPO is passed to PartidosCategorias under the grupo extra.
                    lygrupo!!.setOnClickListener {
                        val intent = Intent(context, PartidosCategorias::class.java)
                        intent.putExtra("grupo", data!!["GRUPO"].toString())
                        startActivity(intent)
                    }

                    lyalineacion!!.setOnClickListener {
                        val intent = Intent(context, Navegador::class.java)
                        intent.putExtra("url", data!!["ALINEACIONWEB"].toString())
                        startActivity(intent)
                    }

                    // Only the id, teams, image and servers are copied into partido; this is what
                    // the FAB's bottom sheet receives.
                    partido.id=(it.id)
                    partido.equipo1=(it.data!!["EQUIPO1"].toString())
                    partido.equipo2=(it.data!!["EQUIPO2"].toString())
                    partido.imagen=(it.data!!["IMAGEN"].toString())


                    // LINKS is a map of server name to URL; a match without it has no servers.
                    val links: Map<String, String> = it.data!!["LINKS"] as? Map<String, String> ?: emptyMap()
                    val listaLinks: MutableList<Servidores> = ArrayList()



                    // Each map entry becomes one Servidores whose idPelicula is this document's
                    // id; an empty LINKS map stores an empty list.
                    for (entry in links.entries) {

                        val servidores = Servidores()
                        servidores.nombre = (entry.key)
                        servidores.url = (entry.value)
                        servidores.idPelicula = (it.id)
                        listaLinks.add(servidores)

                    }
                    // The list is stored under the fixed key LINKS of partido.servidores.
                    partido.servidores.put("LINKS", listaLinks)
                }
        }catch (e: Exception){

        }
    }

    /**
     * Runs a one-second CountDownTimer from now until kickoff. hora must match yyyy/MM/dd HH:mm:ss
     * and is read in the zonah zone. A parse failure is printed and leaves both the running timer
     * and countDown untouched, because it throws before the cancel below.
     */
    @SuppressLint("SimpleDateFormat")
    fun contador(zonah :String, hora: String){

        val timeZoneDefault =  java.util.TimeZone.getDefault()


        val timeZone = java.util.TimeZone.getTimeZone(zonah)
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")

        try {
            sdf.timeZone = timeZone
            val date: Date = sdf.parse(hora)

            sdf.timeZone = timeZoneDefault
            val  output =  sdf.format(date)


            val actual = Date()



            // Milliseconds until kickoff. If kickoff has passed, this is zero or negative, and
            // CountDownTimer goes straight to onFinish, which hides the countdown.
            var difference: Long = date.time - actual.time
            // Cancel first so that repeated calls never leave two timers writing to the same view.
            timer?.cancel()
            timer = object : CountDownTimer(difference, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                    var millis = millisUntilFinished


                        // Extract the days, hours, minutes and seconds from the
                        // milliseconds.
                        val days = TimeUnit.MILLISECONDS.toDays(millis)
                        // Each unit is subtracted before the next one is taken. Example:
                        // 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second, shown as
                        // Faltan 1 dias 1:1:01, since only the seconds are zero-padded.
                        millis -= TimeUnit.DAYS.toMillis(days)

                        val hours = TimeUnit.MILLISECONDS.toHours(millis)
                        millis -= TimeUnit.HOURS.toMillis(hours)

                        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
                        millis -= TimeUnit.MINUTES.toMillis(minutes)

                        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)

                        val secondsD = String.format("%02d", seconds)

                        // When less than a day remains, the day part is left out of the message.
                        if (days == 0L) {
                            countDown!!.text =
                                ("Faltan " + hours + ":"
                                        + minutes + ":" + secondsD + " \n para que empieze el partido...")
                        } else {
                            countDown!!.text =
                                ("Faltan " + days + " dias " + hours + ":"
                                        + minutes + ":" + secondsD + " \n para que empieze el partido...")
                        }


                    }


                // At kickoff the zero text, background and white colour are applied first, then
                // the view ends hidden with GONE.
                override fun onFinish() {

                    countDown!!.text = DateUtils.formatElapsedTime(0)

                    countDown!!.setBackgroundResource(R.drawable.fondojugando);
                    countDown!!.setTextColor(Color.WHITE)

                    countDown!!.visibility=View.GONE
                }
            }.start()
        }catch (e: ParseException){
            e.printStackTrace()
        }

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment FragmentPartidoDetalle.
         */
        @JvmStatic
        fun newInstance() =
            FragmentPartidoDetalle().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
