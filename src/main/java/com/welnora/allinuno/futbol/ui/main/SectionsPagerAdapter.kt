/*
 * Supplies the three pages of the match detail's tabs and their titles. Both the page count and
 * the titles come from TAB_TITLES, so the array and the when in getItem must stay the same length.
 */
package com.welnora.allinuno.futbol.ui.main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.welnora.allinuno.R
import com.welnora.allinuno.futbol.FragmentAlineacion
import com.welnora.allinuno.futbol.FragmentChatPartido
import com.welnora.allinuno.futbol.FragmentPartidoDetalle

/**
 * These three string resources fix the page count at three.
 */
private val TAB_TITLES = arrayOf(
    R.string.tab_text_1,
    R.string.tab_text_2,
    R.string.tab_text_3
)

/**
 * The match detail's tabs: the match info, its chat and the line-up.
 */
class SectionsPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            // Position 0 is the detail, 1 is the chat, and any other position, which here means 2,
            // is the line-up.
            0 -> FragmentPartidoDetalle.newInstance()
            1 -> FragmentChatPartido.newInstance()
            else -> FragmentAlineacion.newInstance("", "")
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // position indexes TAB_TITLES directly, so it must stay within 0 to 2.
        return context.resources.getString(TAB_TITLES[position])
    }

    override fun getCount(): Int {
        return TAB_TITLES.size
    }
}
