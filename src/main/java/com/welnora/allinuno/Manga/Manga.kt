/*
 * onCreate only sets activity_manga as the content view; no data is loaded, no listener or
 * navigation is wired, and the activity holds no state.
 */
package com.welnora.allinuno.Manga

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welnora.allinuno.R

/**
 * The manga section that Menu opens for categoria MANGA; its pages (the fragment_manga_* layouts
 * of the bottom_nav_menu_manga items) have no code yet, so it shows its own layout only.
 */
class Manga : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manga)
    }
}
