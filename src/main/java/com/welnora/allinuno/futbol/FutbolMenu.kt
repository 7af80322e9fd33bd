/*
 * Hosts the football section's navigation. It inflates the view binding, finds the NavController
 * in the nav host fragment, and uses an unanchored PopupMenu only to inflate bottom_nav_menu into
 * a Menu, which it hands with the controller to binding.navView2.
 */
package com.welnora.allinuno.futbol

import android.os.Bundle
import android.view.Menu
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.welnora.allinuno.R
import com.welnora.allinuno.databinding.ActivityFutbolMenu2Binding

class FutbolMenu : AppCompatActivity() {
    private lateinit var binding: ActivityFutbolMenu2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFutbolMenu2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        val navController = findNavController(R.id.nav_host_fragment_activity_radio_menu2)

        val popupMenu = PopupMenu(this, null)
        popupMenu.inflate(R.menu.bottom_nav_menu)

        val menu: Menu = popupMenu.menu

        val bottomNav = binding.navView2
        bottomNav.setupWithNavController(menu, navController)
    }
}
