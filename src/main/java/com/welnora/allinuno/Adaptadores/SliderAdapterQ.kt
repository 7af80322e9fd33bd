/*
 * Binds a list of Partido items into slider pages, as an adapter for the project's
 * SliderViewAdapter. For items whose tipo is "PARTIDO", each page shows the team names, the
 * kickoff time or date, and a status label worked out from the gap between now and kickoff. Other
 * items hide those three views. Every page then toggles between a banner layout and a team layout
 * using estadoimagenbanner. Glide loads the page's four images. A tap opens DetallePartidoNuevo
 * with the item id, or Navegador with the item url.
 */
package com.welnora.allinuno.Adaptadores

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi

import com.welnora.allinuno.Clases.Partido
import com.welnora.allinuno.Navegador
import com.welnora.allinuno.R
import com.welnora.allinuno.SliderViewAdapter
import com.welnora.allinuno.futbol.DetallePartidoNuevo
import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Feeds pages to the slider from one list. The page count and each binding read the same list, so
 * positions stay in step only while that list is left unchanged.
 */
class SliderAdapterQ(imageUrl: java.util.ArrayList<Partido>) : SliderViewAdapter<SliderAdapterQ.SliderViewHolder>() {
    /**
     * Holds the very list passed to the constructor, not a copy, so changes the caller makes to
     * that list show up here.
     */
    var sliderList: java.util.ArrayList<Partido> = imageUrl

    override fun getCount(): Int {

        return sliderList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?): SliderViewHolder {
        // The layout is inflated with no parent. The parent!! call throws if the slider passes
        // null.
        val inflate = LayoutInflater.from(parent!!.context).inflate(R.layout.slideqatar, null)
        return SliderViewHolder(inflate)

    }

    /**
     * The Duration and LocalDateTime calls and Date.toInstant need API level 26, which is why this
     * method is marked for that level.
     */
    @RequiresApi(26)
    override fun onBindViewHolder(viewHolder: SliderViewHolder?, position: Int) {
        if (viewHolder != null) {

            val tipo = sliderList.get(position).tipo

            // Only an exact, case-sensitive match with "PARTIDO" after trimming counts as a match.
            // Anything else, such as "partido", takes the else branch and hides the time views.
            if (tipo.trim().equals("PARTIDO")) {
                val dt = SimpleDateFormat("yyyy/MM/dd HH:mm")
                dt.setTimeZone(TimeZone.getTimeZone(sliderList.get(position).zonahoraria))


                // The fecha string is read in the item's zonahoraria zone. Text that does not fit
                // "yyyy/MM/dd HH:mm" makes parse throw, and the exception is not caught here.
                val datoconvertido = dt.parse(sliderList.get(position).fecha)

                val datoconvertido3 = SimpleDateFormat("HH:mm")

                // fecha3 writes the date back in the item's own zone with the full pattern. fecha4
                // keeps only the hour and minute and uses its formatter's default zone.
                val fecha3 = dt.format(datoconvertido)
                val fecha4 = datoconvertido3.format(datoconvertido)


                // This is the current time in the device zone, so it can be compared directly with
                // dateParsed.
                val date2: LocalDateTime = java.util.Date().toInstant().atZone(TimeZone.getDefault().toZoneId()).toLocalDateTime()
                // dateParsed is the kickoff instant expressed in the device zone, the same zone
                // used by date2 and LocalDateTime.now().
                val dateParsed: LocalDateTime = datoconvertido.toInstant().atZone(TimeZone.getDefault().toZoneId()).toLocalDateTime()
                viewHolder.nombreequipo1.text = sliderList.get(position).equipo1
                viewHolder.nombreequipo2.text = sliderList.get(position).equipo2
                // This is now minus kickoff, so it is negative before the match starts. For
                // example, kickoff in 40 minutes gives -40 minutes.
                val duracion = Duration.between(dateParsed,date2)


                if (LocalDateTime.now().isBefore(dateParsed)){

                    viewHolder.txenvivo.visibility = View.GONE
                    viewHolder.txenvivo2.visibility = View.GONE



                    // toHours() rounds toward zero, so any kickoff less than an hour away gives 0
                    // and shows the "starting soon" text. A kickoff 90 minutes away gives -1 and
                    // leaves both labels hidden.
                    if(duracion.toHours()==0L){



                        viewHolder.txenvivo2.text  ="  En breve empieza el partido  "
                        viewHolder.txenvivo2.visibility = View.VISIBLE
                        viewHolder.txenvivo.visibility = View.GONE
                    }
                }else{

                    viewHolder.txenvivo.visibility = View.GONE
                    viewHolder.txenvivo2.visibility = View.GONE


                    // From kickoff onward the gap is zero or positive. At 130 minutes toHours() is
                    // 2 and both labels stay hidden. At 100 minutes it is 1, which falls into the
                    // next branch.
                    if (duracion.toHours() >= 2) {
                        viewHolder.txenvivo.visibility = View.GONE
                        viewHolder.txenvivo2.visibility = View.GONE
                    } else if ((duracion.toHours()>= 0) && (duracion.toHours()<=1)) {
                        viewHolder.txenvivo.visibility = View.VISIBLE
                        viewHolder.txenvivo2.visibility = View.GONE
                        viewHolder.txenvivo.text  ="  !El partido ha comenzado!  "

                    }

                }



                val later = datoconvertido

                val fecha = Date()


                // Both calendars use the device's default zone, so "same day" means the same
                // calendar day on the device.
                val cal_1: Calendar = Calendar.getInstance()// get calendar instance
                cal_1.setTime(fecha)// set cal_1 date to fecha
                val cal_2: Calendar = Calendar.getInstance()// get calendar instance
                cal_2.setTime(later) // set cal_2 date to later

                // Same day: show only the time, otherwise the full date
                if (cal_1.get(Calendar.YEAR) == cal_2.get(Calendar.YEAR) && cal_1.get(Calendar.DAY_OF_YEAR) == cal_2.get(Calendar.DAY_OF_YEAR)) {



                    viewHolder.txhora.text = fecha4
                    viewHolder.txhora.visibility = View.VISIBLE



                } else {



                    viewHolder.txhora.text = fecha3

                    viewHolder.txhora.visibility = View.VISIBLE



                }

            }else {
                // Items that are not matches get no time or status labels.
                viewHolder.txenvivo.visibility = View.GONE
                viewHolder.txenvivo2.visibility = View.GONE
                viewHolder.txhora.visibility = View.GONE
            }

            // The listener captures the position it was bound with and reads the item again only
            // when tapped.
            viewHolder.relative.setOnClickListener{ v ->


                val tipo = sliderList.get(position).tipo

                if (tipo.trim().equals("PARTIDO")){

                    val intent = Intent(viewHolder.itemView.context, DetallePartidoNuevo::class.java)
                    intent.putExtra("id",sliderList.get(position).id)
                    // This flag lets startActivity succeed even when the view's context is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    viewHolder.itemView.context.startActivity(intent)
                }else{

                    val intent = Intent(viewHolder.itemView.context, Navegador::class.java)
                    intent.putExtra("url",sliderList.get(position).url)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    viewHolder.itemView.context.startActivity(intent)

                }

            }


            val estadoimagenbanner: Boolean = sliderList.get(position).estadoimagenbanner

            // When true, the banner layout is shown and the team frame and group label are hidden.
            // When false, the reverse happens and the label shows grupo.
            if (estadoimagenbanner) {
                viewHolder.flayout.visibility = View.GONE
                viewHolder.lybanner.visibility = View.VISIBLE
                viewHolder.tquipos.visibility = View.GONE
            } else {
                viewHolder.lybanner.visibility = View.GONE
                viewHolder.flayout.visibility = View.VISIBLE
                viewHolder.tquipos.text  = sliderList.get(position).grupo
                viewHolder.tquipos.visibility = View.VISIBLE
            }

            Glide.with(viewHolder.itemView)
                .load(sliderList.get(position).iequipo1)
                .into(viewHolder.imageView)

            // The same imagen URL is loaded into both the banner view and the background view.
            Glide.with(viewHolder.itemView)
                .load(sliderList.get(position).imagen)
                .into(viewHolder.imagenbanner)


            Glide.with(viewHolder.itemView)
                .load(sliderList.get(position).iequipo2)
                .into(viewHolder.imageView2)

            Glide.with(viewHolder.itemView)
                .load(sliderList.get(position).imagen)
                .into(viewHolder.imagenfondo)




        }
    }

    /**
     * Looks up each child view once when the page is created, so binding can reuse the references.
     */
    class SliderViewHolder(itemView : View?) : ViewHolder(itemView) {
        var relative: RelativeLayout

        var flayout: FrameLayout

        var lybanner: LinearLayout
        var lydetalle: LinearLayout
        var imageView: ImageView
        var imageView2: ImageView
        var imagenbanner: ImageView
        var imagenfondo: ImageView
        var txenvivo : TextView
        var txenvivo2 : TextView
        var txhora :TextView
        var nombreequipo1 :TextView
        var nombreequipo2 :TextView
        var tquipos :TextView

        /**
         * Every ID must exist in the layout and match the declared view type. If itemView is null,
         * the !! calls throw.
         */
        init {
            imageView = itemView!!.findViewById(R.id.myimage)
            imageView2 = itemView!!.findViewById(R.id.myimage2)
            nombreequipo1 = itemView!!.findViewById(R.id.nombrequipo1)
            nombreequipo2 = itemView!!.findViewById(R.id.nombreequipo2)
            txenvivo = itemView!!.findViewById(R.id.txenvivo)
            txenvivo2 = itemView!!.findViewById(R.id.txenvivo2)
            txhora = itemView!!.findViewById(R.id.txhora)
            tquipos = itemView!!.findViewById(R.id.tequipo)

            lybanner = itemView!!.findViewById(R.id.lybanner)
            lydetalle = itemView!!.findViewById(R.id.lydetalle)
            imagenbanner = itemView!!.findViewById(R.id.imagenbanner)
            imagenfondo = itemView!!.findViewById(R.id.imagenfondo)

            flayout = itemView!!.findViewById(R.id.flayout)
            relative = itemView!!.findViewById(R.id.relative)




        }


    }


}
