/*
 * Tests SerieCatalogo's grid of series, its category spinner, its name search and its
 * pull-to-refresh. Data comes either from Firestore documents written by datos() or from a JSON
 * API answer. Each expected list comes from abre, which reads where each cell's lycatalago opens
 * to. Spinner positions follow the order in which the category documents are written.
 */
package com.welnora.allinuno.cinema.browse

import android.content.Intent
import android.widget.EditText
import android.widget.GridView
import android.widget.Spinner
import com.welnora.allinuno.R
import com.welnora.allinuno.cinema.SerieCatalogo
import org.junit.Assert.assertEquals
import org.junit.Test

class SerieCatalogoTest : CineJobTest() {

    /** The catalogue as the home's series title opens it. */
    private fun abrir() = abrir(SerieCatalogo::class.java, Intent(app, SerieCatalogo::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    private fun datos() {
        // Two active categories are written in this order. Position 1 then filters DRAMA and
        // position 2 filters COMEDIA, while position 0 shows every series.
        escribir("CATEGORIAS", "c1", "NOMBRE" to "DRAMA", "ESTADO" to true)
        escribir("CATEGORIAS", "c2", "NOMBRE" to "COMEDIA", "ESTADO" to true)
        // The grid lists s3, s2, s1. So s3, whose FECHA is haceDias(1), comes first and s1, with
        // haceDias(3), comes last.
        escribir("SERIES", "s1", "NOMBRE" to "Alfa", "CATEGORIA" to "DRAMA", "FECHA" to haceDias(3), "FECHAR" to "2020")
        escribir("SERIES", "s2", "NOMBRE" to "Beta", "CATEGORIA" to "COMEDIA", "FECHA" to haceDias(2), "FECHAR" to "2021")
        escribir("SERIES", "s3", "NOMBRE" to "Zeta", "CATEGORIA" to "DRAMA", "FECHA" to haceDias(1), "FECHAR" to "2022")
    }

    @Test
    fun serieCatalogueListsFiltersAndSearchesFromFirestore() {
        datos()
        val catalogo = abrir()
        val grid = catalogo.findViewById<GridView>(R.id.gridview)!!
        assertEquals(listOf("SerieDetalle:s3", "SerieDetalle:s2", "SerieDetalle:s1"), abre(grid, R.id.lycatalago))

        val spinner = catalogo.findViewById<Spinner>(R.id.spinner)!!
        // Position 1 is DRAMA. It keeps s1 and s3, still in FECHA order.
        spinner.setSelection(1)
        idle()
        assertEquals(listOf("SerieDetalle:s1", "SerieDetalle:s3"), abre(grid, R.id.lycatalago))
        // Going back to position 0 lets the search below run over every category.
        spinner.setSelection(0)
        idle()

        // The prefix "Be" matches only Beta.
        catalogo.findViewById<EditText>(R.id.edtnombre)!!.setText("Be")
        idle()
        assertEquals(listOf("SerieDetalle:s2"), abre(grid, R.id.lycatalago))
    }

    @Test
    fun serieCatalogueStartsFromTheTopAfterRefreshCategoryChangeAndClearedSearch() {
        datos()
        val catalogo = abrir()
        val grid = catalogo.findViewById<GridView>(R.id.gridview)!!
        val todas = listOf("SerieDetalle:s3", "SerieDetalle:s2", "SerieDetalle:s1")

        // Refreshing must reload the same three series, not add them a second time.
        refrescar(catalogo.findViewById(R.id.swipeRefresh)!!)
        idle()
        assertEquals(todas, abre(grid, R.id.lycatalago))

        val spinner = catalogo.findViewById<Spinner>(R.id.spinner)!!
        // Moving from COMEDIA (2) to DRAMA (1) must replace the earlier result, not append to it.
        spinner.setSelection(2)
        idle()
        assertEquals(listOf("SerieDetalle:s2"), abre(grid, R.id.lycatalago))
        spinner.setSelection(1)
        idle()
        assertEquals(listOf("SerieDetalle:s1", "SerieDetalle:s3"), abre(grid, R.id.lycatalago))

        val buscar = catalogo.findViewById<EditText>(R.id.edtnombre)!!
        buscar.setText("Al")
        idle()
        // Typing and then clearing the search must bring back the full list in its first order.
        buscar.setText("")
        idle()
        assertEquals(todas, abre(grid, R.id.lycatalago))
    }

    @Test
    fun serieCatalogueListsAndSearchesFromTheApi() {
        // The JSON answer is served by api under the "ORIGENPELICULAS" flag, so the catalogue
        // reads the API instead of SERIES.
        api("""{"series":[
            {"id":"s1","nombre":"Alfa","img":"i","fecha":"2020","categoria":"DRAMA","registro":"2024-01-01"},
            {"id":"s2","nombre":"Beta","img":"i","fecha":"2021","categoria":"COMEDIA","registro":"2024-01-02"}]}""", "ORIGENPELICULAS")
        escribir("CATEGORIAS", "c1", "NOMBRE" to "COMEDIA", "ESTADO" to true)
        val catalogo = abrir()
        val grid = catalogo.findViewById<GridView>(R.id.gridview)!!
        // The check on count alone could pass while the shimmer placeholder adapter is still in
        // place. The wait also requires that adapter to be gone.
        esperar { grid.adapter.count == 2 && grid.adapter !is com.welnora.allinuno.cinema.ShimmerAdapterGrid }
        // Beta, whose registro is 2024-01-02, comes before Alfa, whose registro is 2024-01-01.
        assertEquals(listOf("SerieDetalle:s2", "SerieDetalle:s1"), abre(grid, R.id.lycatalago))

        // COMEDIA is the only category written here, so position 1 is COMEDIA and leaves Beta.
        catalogo.findViewById<Spinner>(R.id.spinner)!!.setSelection(1)
        esperar { grid.adapter?.count == 1 }
        assertEquals(listOf("SerieDetalle:s2"), abre(grid, R.id.lycatalago))

        // The lowercase "alf" finds Alfa even though COMEDIA is still selected. So this API search
        // ignores case and the chosen category.
        catalogo.findViewById<EditText>(R.id.edtnombre)!!.setText("alf")
        esperar { grid.adapter?.count == 1 && abre(grid, R.id.lycatalago) == listOf("SerieDetalle:s1") }
    }
}
