/*
 * Gives profile tests one shared step: reaching a screen through Menu's options as a user would,
 * so each test can check the started Intent before opening the screen from it.
 */
package com.welnora.allinuno.profile

import android.content.Intent
import com.welnora.allinuno.JobTest
import com.welnora.allinuno.Menu
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** Base of the profile tests: Menu's options, which lead to the profile screens. */
abstract class PerfilJobTest : JobTest() {

    /** Opens Menu, picks one of its options and returns the Intent that it starts. */
    fun opcionDelMenu(opcion: Int): Intent {
        val menu = abrir(Menu::class.java)
        menu.onOptionsItemSelected(RoboMenuItem(opcion))
        return shadowOf(menu).nextStartedActivity
    }
}
