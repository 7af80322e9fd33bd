/*
 * Same behaviour as AnteriorTabListener. Selecting a tab with a custom view sends its tabText
 * label, the current series and the dialog to reproductor.consultarservers.
 */
package com.welnora.allinuno.cinema

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.welnora.allinuno.Clases.PeliculaOBJ
import com.welnora.allinuno.R
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.internal.Ref

class SiguienteTabListener(private val reproductor: ReproductorMovie, private val serie: Ref.ObjectRef<PeliculaOBJ>,
                           private val alert2: AlertDialog
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val customView: View? = tab?.customView
        if (customView != null) {
            val reserva = customView.findViewById<TextView>(R.id.tabText).text.toString();
            reproductor.consultarservers(reserva,serie.element,alert2);
        }
    }

    /**
     * Unselect and reselect do nothing, so tapping the tab that is already selected does not query
     * again.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
