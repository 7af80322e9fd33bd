/*
 * Opens the cinema hub and walks its bottom bar. The first screen shown is HomeFragment, and
 * tapping children 1, 2 and 3 of nav_view shows DashboardFragment, NotificationsFragment and
 * PerfilFragment in turn.
 */
package com.welnora.allinuno.cinema.browse

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.welnora.allinuno.JobTest
import com.welnora.allinuno.R
import com.welnora.allinuno.cinema.PELICULAS
import com.welnora.allinuno.cinema.PerfilFragment
import com.welnora.allinuno.cinema.ui.dashboard.DashboardFragment
import com.welnora.allinuno.cinema.ui.home.HomeFragment
import com.welnora.allinuno.cinema.ui.notifications.NotificationsFragment
import org.junit.Assert.assertTrue
import org.junit.Test

class HubTest : JobTest() {

    @Test
    fun hubShowsHomeAndItsBottomBarOpensEachTab() {
        val activity = abrir(PELICULAS::class.java)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_peliculas) as NavHostFragment
        // The navigation host's primary fragment is the destination on screen.
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        assertTrue(shown() is HomeFragment)
        val bar = activity.findViewById<ViewGroup>(R.id.nav_view)!!
        bar.getChildAt(1).performClick()
        // The idle lets the navigation transaction commit before the check.
        idle()
        assertTrue(shown() is DashboardFragment)
        bar.getChildAt(2).performClick()
        idle()
        assertTrue(shown() is NotificationsFragment)
        bar.getChildAt(3).performClick()
        idle()
        assertTrue(shown() is PerfilFragment)
    }
}
