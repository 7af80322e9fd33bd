/*
 * Passes a tab selection to the player screen. When a tab with a custom view is selected, its
 * tabText label goes to reproductor.consultarservers, along with the current series and the
 * dialog.
 */
package com.welnora.allinuno.cinema

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.welnora.allinuno.Clases.PeliculaOBJ
import com.welnora.allinuno.R
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.internal.Ref

class AnteriorTabListener(private val reproductor: ReproductorMovie,private val serie: Ref.ObjectRef<PeliculaOBJ>,
                          private val alert2: AlertDialog) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val customView: View? = tab?.customView
        if (customView != null) {
            val reserva = customView.findViewById<TextView>(R.id.tabText).text.toString();
            // The series is read through the Ref at selection time, so an element set after
            // construction is the one used.
            reproductor.consultarservers(reserva,serie.element,alert2);
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
