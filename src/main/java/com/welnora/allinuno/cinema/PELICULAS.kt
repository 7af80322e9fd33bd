/*
 * Hosts the movie section. It binds the layout and wires the bottom navigation view to the
 * fragment nav host. It then registers itself with the application object through setActivity
 * before calling llamarAnuncio with the section name.
 */
package com.welnora.allinuno.cinema

import android.app.Activity
import android.os.Bundle
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.welnora.allinuno.GlobalClase
import com.welnora.allinuno.R
import com.welnora.allinuno.databinding.ActivityPeliculasBinding
import com.google.android.gms.ads.MobileAds

class PELICULAS : AppCompatActivity() {


    private lateinit var binding: ActivityPeliculasBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPeliculasBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val actividad = this as Activity;
        navController = actividad.findNavController(R.id.nav_host_fragment_activity_peliculas);

        // No drawer is used. The fallback returns false, so when the graph cannot go further up,
        // onSupportNavigateUp falls through to the superclass.
        appBarConfiguration = AppBarConfiguration(navController.graph,
            drawerLayout = null, fallbackOnNavigateUpListener = { false })
        // The PopupMenu has no anchor and is never shown. It only inflates bottom_nav_menu into a
        // Menu, which is handed to the bottom view together with the nav controller.
        val popupMenu = PopupMenu(this, null)

        popupMenu.inflate(R.menu.bottom_nav_menu)
        val menu = popupMenu.menu;
        binding.navView.setupWithNavController(menu, navController)

        //anuncios admob---- registro del sdk
        MobileAds.initialize(this) {}

        val global = this.application as GlobalClase;
        global.setActivity(actividad);
        global.llamarAnuncio("SECCION DE PELICULAS");

    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }
}
