/*
 * Checks the cinema catalogue screens against the Firestore documents each test writes: the order
 * and text of grid cells and recycler rows, the category and name filters, and which detail screen
 * each item opens. What opens is read through CineJobTest's abre or through the intent that
 * iniciada returns after a tap.
 */
package com.welnora.allinuno.cinema.browse

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.R
import com.welnora.allinuno.cinema.AnimeCatalogo
import com.welnora.allinuno.cinema.ListaAnimes
import com.welnora.allinuno.cinema.NovelaCatalogo
import com.welnora.allinuno.cinema.UltimasPeliculas
import org.junit.Assert.assertEquals
import org.junit.Test

class CatalogosTest : CineJobTest() {

    @Test
    fun novelaCatalogueListsNovelasByNameMarkingTheNewOnes() {
        escribir("NOVELAS", "n1", "NOMBRE" to "Bella", "TEMPORADAS" to arrayListOf("T1"), "FECHA" to haceDias(10))
        escribir("NOVELAS", "n2", "NOMBRE" to "Amor", "TEMPORADAS" to arrayListOf("T1", "T2"), "FECHA" to haceDias(0))
        val catalogo = abrir(NovelaCatalogo::class.java)
        val grid = catalogo.findViewById<GridView>(R.id.gridview)!!
        // Cells come in name order, Amor before Bella, although Amor was written second.
        assertEquals(listOf("Amor", "Bella"), (0..1).map { texto(celda(grid, it), R.id.titemnombre) })
        // Only Amor, dated today, has txtn visible; Bella, ten days old, has it gone.
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { celda(grid, it).findViewById<View>(R.id.txtn)!!.visibility })
        // Tapping each cell's llitem opens NovelaDetalle with that novela's id, in cell order.
        assertEquals(listOf("NovelaDetalle:n2", "NovelaDetalle:n1"), abre(grid, R.id.llitem))
    }

    @Test
    fun movieCatalogueListsNewestFirstByCategoryAndByName() {
        escribir("CATEGORIAS", "c1", "NOMBRE" to "TERROR", "ESTADO" to true)
        escribir("PELICULAS", "p1", "NOMBRE" to "Noche", "CATEGORIA" to "TERROR", "FECHA" to haceDias(3))
        escribir("PELICULAS", "p2", "NOMBRE" to "Dia", "CATEGORIA" to "ACCION", "FECHA" to haceDias(2))
        escribir("PELICULAS", "p3", "NOMBRE" to "Niebla", "CATEGORIA" to "TERROR", "FECHA" to haceDias(1))
        val catalogo = abrir(UltimasPeliculas::class.java)
        val grid = catalogo.findViewById<GridView>(R.id.gridview)!!
        // Newest first, whatever the category: p3 is one day old, p2 two days and p1 three.
        assertEquals(listOf("PeliculaDetalle:p3", "PeliculaDetalle:p2", "PeliculaDetalle:p1"), abre(grid, R.id.lycatalago))
        // Spinner selection 1 keeps only the TERROR movies, p3 and p1; the idle lets the grid
        // refresh.
        catalogo.findViewById<Spinner>(R.id.spinner)!!.setSelection(1)
        idle()
        assertEquals(listOf("PeliculaDetalle:p3", "PeliculaDetalle:p1"), abre(grid, R.id.lycatalago))
        // The name filter applies on top of the category: "Noc" matches Noche but not Niebla.
        catalogo.findViewById<EditText>(R.id.edtnombre)!!.setText("Noc")
        idle()
        assertEquals(listOf("PeliculaDetalle:p1"), abre(grid, R.id.lycatalago))
    }

    @Test
    fun animeCatalogueShowsItsRowsAndACategoryOpensItsList() {
        escribir("CATEGORIAS", "c1", "NOMBRE" to "ACCION", "ESTADO" to true)
        escribir("ANIME", "a1", "NOMBRE" to "Kenji", "FECHA" to haceDias(2), "VISTAS" to 9L, "CALIFICACION" to 2L,
            "CATEGORIAS" to arrayListOf("ACCION", "LATINO"))
        escribir("ANIME", "a2", "NOMBRE" to "Hoshi", "FECHA" to haceDias(1), "VISTAS" to 4L, "CALIFICACION" to 8L,
            "ESTADOSERIE" to "E", "CATEGORIAS" to arrayListOf("ACCION"))
        val catalogo = abrir(AnimeCatalogo::class.java)
        // Taps llitem in every row the adapter holds and returns the id extra of each screen
        // started.
        fun abreFila(id: Int) = catalogo.findViewById<RecyclerView>(id)!!.let { fila ->
            (0 until fila.adapter!!.itemCount).map {
                fila(fila, it).findViewById<View>(R.id.llitem)!!.performClick()
                iniciada()!!.getStringExtra("id")
            }
        }
        // a2, one day old, is newer than a1, two days old.
        assertEquals(listOf("a2", "a1"), abreFila(R.id.rnuevo))
        // Only a2 has ESTADOSERIE "E", and only it is listed in remision.
        assertEquals(listOf("a2"), abreFila(R.id.remision))
        // Ordered by VISTAS, 9 before 4; rpopular below orders by CALIFICACION, 8 before 2.
        assertEquals(listOf("a1", "a2"), abreFila(R.id.rmasvistos))
        assertEquals(listOf("9 vistas", "4 vistas"), textos(catalogo.findViewById(R.id.rmasvistos)!!, R.id.tvistos))
        assertEquals(listOf("a2", "a1"), abreFila(R.id.rpopular))
        // Only a1 has LATINO among its CATEGORIAS.
        assertEquals(listOf("a1"), abreFila(R.id.reclatino))
        // Each card keeps its layout's width, though the adapters inflate it without a parent.
        assertEquals(listOf(120), listOf(R.id.rnuevo, R.id.remision, R.id.rmasvistos, R.id.rpopular, R.id.reclatino)
            .flatMap { anchos(catalogo, it) }.distinct())

        // Row 0 of categoria is the single ACCION category, and tapping it starts ListaAnimes.
        fila(catalogo.findViewById(R.id.categoria)!!, 0).findViewById<View>(R.id.txtcategoria)!!.performClick()
        val lista: Intent = iniciada()!!
        assertEquals(ListaAnimes::class.java.name, lista.component!!.className)
        // The recorded intent is reopened as it is, so ListaAnimes gets the extras the row put in.
        // It titles itself ACCION and lists both anime newest first.
        val animes = abrir(ListaAnimes::class.java, lista)
        assertEquals("ACCION", animes.title)
        assertEquals(listOf("AnimeDetalle:a2", "AnimeDetalle:a1"), abre(animes.findViewById(R.id.gridview)!!, R.id.lycatalago))
    }
}
