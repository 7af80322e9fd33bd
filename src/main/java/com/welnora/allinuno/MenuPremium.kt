/*
 * Displays the premium menu layout and opens its circle menu with animation right in onCreate,
 * then sets the menu's open duration to 3235.
 */
package com.welnora.allinuno

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ramotion.circlemenu.CircleMenuView

class MenuPremium : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu_premium)

        val circleMenu: CircleMenuView = findViewById(R.id.circle_menu)
        circleMenu.open(true)
        circleMenu.setDurationOpen(3235);

    }
}
