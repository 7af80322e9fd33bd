/*
 * Tests ComentariosMovie, opened the way PeliculaDetalle's comment button opens it, with its list,
 * its rating dialog and its per-comment options dialog. The movie p1 stores the sum of all ratings
 * in CALIFICACION and the vote count in NCALIFICACION. Comments are written into its COMENTARIOS
 * subcollection. Each action is followed by dibujar, and the test then reads the documents back to
 * check the totals.
 */
package com.welnora.allinuno.cinema.detail

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.R
import com.welnora.allinuno.cinema.ComentariosMovie
import com.welnora.allinuno.cinema.PeliculaDetalle
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class ComentariosTest : DetalleTest() {

    /**
     * CALIFICACION is the sum of the ratings, not their mean. For example, 4.0 with 1 vote is a
     * single rating of 4.0.
     */
    private fun pelicula(calificacion: Double, votos: Long) = escribir(mapOf("NOMBRE" to "Coco", "DETALLE" to "d", "IMG" to "p",
        "IMAGEN" to "b", "FECHAR" to "2017", "CATEGORIA" to "c", "CALIFICACION" to calificacion, "NCALIFICACION" to votos), "PELICULAS", "p1")

    /**
     * FECHA lies hace milliseconds in the past. iduser defaults to "otro", so the comment belongs
     * to someone else unless yo is passed.
     */
    private fun comentario(id: String, usuario: String, hace: Long, calificacion: String, iduser: String = "otro") = escribir(mapOf(
        "USER" to usuario, "IDUSER" to iduser, "COMENTARIO" to "Opina $usuario", "FECHA" to Date(System.currentTimeMillis() - hace),
        "ESTADO" to "A", "USERFOTO" to "X", "LIKES" to 0L, "CALIFICACION" to calificacion), "PELICULAS", "p1", "COMENTARIOS", id)

    /** Opens the comments the way PeliculaDetalle's "Comentar" does. */
    private fun abrirComentarios(): ComentariosMovie {
        // The detail screen's click records its Intent. Starting ComentariosMovie with that
        // recorded Intent (iniciada) gives the screen the same extras the app sends.
        abrir(PeliculaDetalle::class.java, "p1").findViewById<View>(R.id.tcomentar)!!.performClick()
        return abrir(ComentariosMovie::class.java, iniciada()!!)
    }

    private fun lista(a: ComentariosMovie) = a.findViewById<RecyclerView>(R.id.reciclercomentario)!!

    /**
     * Returns the username of every adapter position, in order.
     */
    private fun usuarios(a: ComentariosMovie) =
        (0 until lista(a).adapter!!.itemCount).map { texto(filaMostrada(lista(a), it), R.id.tusername) }

    /** Opens ModalCalificacion with the screen's button and returns its dialog. */
    private fun calificar(a: ComentariosMovie): Dialog {
        a.findViewById<View>(R.id.calificarbtn)!!.performClick()
        // dibujar lets the dialog fragment show before its dialog is looked up by the "Calificar"
        // tag.
        dibujar()
        return (a.supportFragmentManager.findFragmentByTag("Calificar") as androidx.fragment.app.DialogFragment).dialog!!
    }

    private fun campo(campo: String) = leer("PELICULAS", "p1").get(campo)

    @Test
    fun comentariosMovieListsTheCommentsAndSavesARating() {
        pelicula(4.0, 1)
        // Ana's comment is 60,000,000 ms old (about 16.7 h) and Luis's is 60,000 ms old (1 min),
        // so the newest-first list reads Luis, Ana.
        comentario("c1", "Ana", 60_000_000, "4.0")
        comentario("c2", "Luis", 60_000, "4.5")
        val a = abrirComentarios()
        assertEquals(listOf("Luis", "Ana"), usuarios(a))

        val modal = calificar(a)
        modal.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 3.5f
        assertEquals("3.5 Bien", modal.findViewById<TextView>(R.id.tcalificacion)!!.text)
        modal.findViewById<EditText>(R.id.ecomentario)!!.setText("Buena")
        modal.findViewById<View>(R.id.btncalificar)!!.performClick()
        dibujar()
        // The new rating is added to the sum: 4.0 + 3.5 = 7.5, and the votes go from 1 to 2. The
        // new comment appears first, making 3 rows.
        assertEquals(7.5, campo("CALIFICACION"))
        assertEquals(2L, campo("NCALIFICACION"))
        assertEquals(3, lista(a).adapter!!.itemCount)
        assertEquals("Buena", filaMostrada(lista(a), 0).findViewById<TextView>(R.id.tcomentario)!!.text)
    }

    @Test
    fun editingAndDeletingTheOwnRatingMovesTheAverage() {
        pelicula(4.0, 1)
        comentario("mio", "Yo", 1000, "4.0", yo)
        val a = abrirComentarios()
        var modal = calificar(a)
        // Because the user already has a comment, the dialog opens filled with it and saving edits
        // that comment instead of adding another.
        assertEquals("Opina Yo", modal.findViewById<EditText>(R.id.ecomentario)!!.text.toString())
        modal.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 2f
        modal.findViewById<View>(R.id.btncalificar)!!.performClick()
        dibujar()
        // The edit swaps the old rating for the new one in the sum: 4.0 − 4.0 + 2.0 = 2.0, and the
        // votes stay at 1.
        assertEquals(2.0, campo("CALIFICACION"))
        assertEquals(1L, campo("NCALIFICACION"))
        assertEquals("2.0", filaMostrada(lista(a), 0).findViewById<TextView>(R.id.tpuntajecomentario)!!.text)

        modal = calificar(a)
        // Deleting takes the rating out of the sum: 2.0 − 2.0 = 0.0, and the votes go to 0. The
        // empty list then shows sincomentarios.
        modal.findViewById<View>(R.id.btneliminar)!!.performClick()
        dibujar()
        assertEquals(0.0, campo("CALIFICACION"))
        assertEquals(0L, campo("NCALIFICACION"))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.sincomentarios)!!.visibility)
    }

    @Test
    fun commentOptionsLikeAndReportAComment() {
        pelicula(4.0, 1)
        comentario("c1", "Ana", 1000, "4.0")
        val a = abrirComentarios()
        filaMostrada(lista(a), 0).findViewById<View>(R.id.comentariooption)!!.performClick()
        dibujar()
        var opciones = (a.supportFragmentManager.findFragmentByTag("Comentar") as androidx.fragment.app.DialogFragment).dialog!!
        opciones.findViewById<View>(R.id.opcionlike)!!.performClick()
        dibujar()
        // LIKES was written as 0L but reads back as 1.0, so the like stores a Double.
        assertEquals(1.0, leer("PELICULAS", "p1", "COMENTARIOS", "c1").get("LIKES"))
        assertEquals("1", filaMostrada(lista(a), 0).findViewById<TextView>(R.id.tlikecomentario)!!.text)

        filaMostrada(lista(a), 0).findViewById<View>(R.id.comentariooption)!!.performClick()
        dibujar()
        // The dialog is looked up again under the "Comentar" tag for the second opening.
        opciones = (a.supportFragmentManager.findFragmentByTag("Comentar") as androidx.fragment.app.DialogFragment).dialog!!
        opciones.findViewById<View>(R.id.opcionreportecomentario)!!.performClick()
        dibujar()
        // single() fails if the report was written zero times or more than once.
        val reporte = documentos("REPORTESCOMENTARIOS").single()
        assertEquals("c1", reporte["IDCOMENTARIO"])
        assertEquals("PELICULAS", reporte["TIPO"])
    }
}
