/*
 * Checks the games module opened from Menu. JUEGOS fills its newest, most played and per-category
 * rows, and its labels open ListaJuegos for one category or for all games. DetalleJuego shows one
 * game, lists others of its category and counts each play. FECHA is written as a Firestore
 * Timestamp of fecha seconds, so only the relative fecha values decide which game is newest.
 */
package com.welnora.allinuno.tv

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Timestamp
import com.welnora.allinuno.DetalleJuego
import com.welnora.allinuno.JUEGOS
import com.welnora.allinuno.Juegos.ListaJuegos
import com.welnora.allinuno.Navegador
import com.welnora.allinuno.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class JuegosTest : TvTest() {

    /**
     * otros are written after the defaults; detalleJuegoShowsTheGameAndPlaysIt relies on a
     * repeated key such as CATEGORIA2 taking its later value.
     */
    private fun juego(id: String, categoria: String, fecha: Long, jugadas: Long = 0, vararg otros: Pair<String, Any>) =
        escribir("JUEGOS", id, "NOMBRE" to "Juego $id", "IMAGENEXT" to "", "CATEGORIA" to categoria,
            "CATEGORIA2" to "", "FECHA" to Timestamp(fecha, 0), "TOTALJUGADAS" to jugadas, *otros)

    private fun nombres(actividad: Activity, lista: Int, alto: Int = 1200) = textos(actividad, lista, R.id.txtnombre, alto)

    @Test
    fun juegosShowsNewestMostPlayedAndCategoryRows() {
        // Traced: ordering by fecha gives b(3), c(2), a(1), which is raccion; ordering by plays
        // gives c(90), a(50), b(7), which is rclasico.
        juego("a", "BATALLA", fecha = 1, jugadas = 50)
        juego("b", "ARCADE", fecha = 3, jugadas = 7)
        juego("c", "BATALLA", fecha = 2, jugadas = 90)
        val juegos = desdeMenu("Juegos", "JUEGOS", JUEGOS::class.java)

        assertEquals(listOf("Juego b", "Juego c", "Juego a"), nombres(juegos, R.id.raccion))
        assertEquals(listOf("Juego c", "Juego a", "Juego b"), nombres(juegos, R.id.rclasico))
        assertEquals(listOf("Juego a", "Juego c"), nombres(juegos, R.id.rbatalla))
        assertEquals(listOf("Juego b"), nombres(juegos, R.id.rarcade))
        // Each card keeps its layout's width, though the adapters inflate it without a parent.
        assertEquals(listOf(130), listOf(R.id.raccion, R.id.rclasico, R.id.rbatalla)
            .flatMap { filas(juegos, it).map(::anchoDp) }.distinct())

        juegos.findViewById<View>(R.id.tbatalla)!!.performClick()
        val lista = shadowOf(juegos).nextStartedActivity
        assertEquals(ListaJuegos::class.java.name, lista.component!!.className)
        assertEquals("BATALLA", lista.getStringExtra("CATEGORIA"))
        // The first most-played row is c, with 90 plays, so its detail gets id c.
        filas(juegos, R.id.rclasico)[0].performClick()
        val detalle = iniciada()!!
        assertEquals(DetalleJuego::class.java.name, detalle.component!!.className)
        assertEquals("c", detalle.getStringExtra("id"))
    }

    @Test
    fun listaJuegosPagesItsCategoryNewestFirst() {
        // Twenty BATALLA games dated 1 to 20, plus a newer ARCADE game that must stay out of the
        // list.
        for (i in 1L..20L) juego("b$i", "BATALLA", fecha = i)
        juego("arcade", "ARCADE", fecha = 100)
        val lista = desdeJuegos(R.id.tbatalla)
        val recicler = lista.findViewById<RecyclerView>(R.id.reciclerjuegos)!!
        assertEquals(ListaJuegos.PAGINA.toInt(), recicler.adapter!!.itemCount)
        assertEquals(listOf("Juego b20", "Juego b19", "Juego b18"), nombres(lista, R.id.reciclerjuegos, 300).take(3))

        // Two scrolls to the far end, each followed by idle, load the rest of the category until
        // all 20 games are shown.
        recicler.scrollBy(0, 100_000)
        idle()
        recicler.scrollBy(0, 100_000)
        idle()
        assertEquals(20, recicler.adapter!!.itemCount)
        assertEquals("Juego b1", nombres(lista, R.id.reciclerjuegos, 300).last())
    }

    @Test
    fun nuevosLabelListsEveryGameNewestFirst() {
        juego("viejo", "BATALLA", fecha = 1)
        juego("nuevo", "ARCADE", fecha = 2)
        val lista = desdeJuegos(R.id.tnuevos)
        assertEquals(listOf("Juego nuevo", "Juego viejo"), nombres(lista, R.id.reciclerjuegos))
    }

    @Test
    fun detalleJuegoShowsTheGameAndPlaysIt() {
        // The game starts with 4 plays, so the tap on bjugar below must store 5.
        juego("g1", "ARCADE", fecha = 1, jugadas = 4, "DETALLE" to "Salta y corre", "URL" to "https://example.org/g1",
            "CATEGORIA2" to "PLATAFORMAS")
        juego("g2", "ARCADE", fecha = 2)
        juego("g3", "BATALLA", fecha = 3)
        val juegos = desdeMenu("Juegos", "JUEGOS", JUEGOS::class.java)
        filas(juegos, R.id.rarcade).first { texto(it, R.id.txtnombre) == "Juego g1" }.performClick()
        val detalle = abrir(DetalleJuego::class.java, iniciada()!!)

        assertEquals("Juego g1", texto(detalle, R.id.nombrejuego))
        assertEquals("ARCADE - PLATAFORMAS", texto(detalle, R.id.tcategoria))
        assertEquals("4", texto(detalle, R.id.tjugadas))
        assertEquals("Salta y corre", texto(detalle, R.id.descripcionjuego))
        // Only g2 shares ARCADE with g1; g3 is BATALLA, and g1 itself is left out.
        assertEquals(listOf("Juego g2"), nombres(detalle, R.id.recyclerviewjuegos))

        clic(detalle, R.id.bjugar)
        val jugar = shadowOf(detalle).nextStartedActivity
        assertEquals(Navegador::class.java.name, jugar.component!!.className)
        assertEquals("https://example.org/g1", jugar.getStringExtra("url"))
        assertEquals(5L, leer("JUEGOS", "g1")["TOTALJUGADAS"])
    }

    /** Opens JUEGOS from Menu, taps one of its labels and opens the list that the label starts. */
    private fun desdeJuegos(etiqueta: Int): ListaJuegos {
        val juegos = desdeMenu("Juegos", "JUEGOS", JUEGOS::class.java)
        juegos.findViewById<View>(etiqueta)!!.performClick()
        // nextStartedActivity also takes the intent off the queue of started activities.
        return abrir(ListaJuegos::class.java, shadowOf(juegos).nextStartedActivity)
    }
}
