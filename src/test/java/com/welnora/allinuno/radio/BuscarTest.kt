/*
 * Tests the search tab of Radio with two sources: stations seeded with estacion, and a paged list
 * answered through api under FUENTE. The first test checks which seeded stations show and the
 * search by name. The second checks pages of fifty and the filter that a tapped country applies,
 * using esperar where answers come late.
 */
package com.welnora.allinuno.radio

import android.view.View
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.R
import org.junit.Assert.assertEquals
import org.junit.Test

class BuscarTest : RadioJobTest() {

    /** The rows of the countries strip. */
    private fun paises(radio: Radio): List<View> = filas(radio.findViewById<RecyclerView>(R.id.rpaisradio)!!, 4000, 200)

    @Test
    fun searchTabListsNewestStationsUpToTodayAndSearchesByName() {
        // dias counts days back: Radio 0 to 20 cover 0 to 20 days, and the grid keeps the 20
        // newest, Radio 0 to 19, so Radio 20 is left out.
        for (dias in 0..20) estacion("r$dias", "Radio $dias", dias)
        // A negative dias lies in the future, which the tab leaves out.
        estacion("manana", "Radio Futura", dias = -2)
        // Older than the 20 listed stations, the rock ones are reached only by searching, which
        // matches their NOMBRES terms.
        estacion("rock", "Rock FM", dias = 30, extra = arrayOf("NOMBRES" to listOf("rock", "rock fm")))
        estacion("rock2", "Rock Peru", dias = 31, extra = arrayOf("NOMBRES" to listOf("rock", "rock peru")))
        escribir("RADIOPAISES", "PE", "NOMBRE" to "Peru")
        escribir("RADIOPAISES", "CL", "NOMBRE" to "Chile")
        val radio = abrirRadio().get()
        val grid = radio.findViewById<GridView>(R.id.gradios)!!
        assertEquals((0..19).map { "Radio $it" }, nombres(grid))
        assertEquals("91.5 Lima,Peru", texto(fila(grid, "Radio 1"), R.id.detalleradio))
        assertEquals(listOf("Chile", "Peru"), paises(radio).map { texto(it, R.id.txtcategoria) })

        escribirEn(radio, R.id.editbuscar, "rock")
        idle()
        assertEquals(listOf("Rock FM", "Rock Peru"), nombres(grid).sorted())
    }

    @Test
    fun apiSourceListsPagesOfFiftyAndFiltersByTappedCountry() {
        val radios = (1..60).joinToString(",") {
            """{"idfirebase": "a$it", "nombre": "Estacion ${"%02d".format(it)}", "detalle": "d", "imagen": "",
               "pais": "${if (it % 20 == 0) "Chile" else "Peru"}", "ciudad": "c", "frecuencia": "$it", "ip": "${stream("a$it")}"}"""
        }
        // Only Chile is seeded under RADIOPAISES, so the country strip has one row, tapped below
        // with single().
        api("""{"radios": [$radios]}""", "FUENTE")
        escribir("RADIOPAISES", "CL", "NOMBRE" to "Chile")
        val radio = abrirRadio().get()
        val grid = radio.findViewById<GridView>(R.id.gradios)!!
        esperar { grid.adapter != null }
        assertEquals(50, grid.adapter.count)
        // The grid, laid out to its last row, asks for the next page.
        filas(grid)
        // The second page adds the last ten: 50 + 10 = 60.
        esperar { grid.adapter.count == 60 }
        assertEquals("Estacion 60", nombres(grid).last())
        // Laid out to its last row again, the grid asks for the (empty) page after it: let it land
        // before the search, which a late answer of that page would replace.
        esperar { radio.findViewById<View>(R.id.lybuscando)!!.visibility == View.GONE }

        paises(radio).single().performClick()
        // Tapping Chile writes it into editbuscar and keeps only the stations whose pais is Chile,
        // every twentieth: 20, 40 and 60.
        esperar { grid.adapter.count == 3 }
        assertEquals("Chile", texto(radio, R.id.editbuscar))
        assertEquals(listOf("Estacion 20", "Estacion 40", "Estacion 60"), nombres(grid))
    }
}
