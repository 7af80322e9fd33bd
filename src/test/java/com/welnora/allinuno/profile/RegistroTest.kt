/*
 * Checks RegistroNombre only by finding its main view, and RegistroAvatar by its greeting, its
 * list of 38 avatars and what a tap on one does.
 */
package com.welnora.allinuno.profile

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.R
import com.welnora.allinuno.RegistroAvatar
import com.welnora.allinuno.RegistroNombre
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** RegistroNombre and RegistroAvatar: nothing in the app starts them, so they are opened directly. */
class RegistroTest : PerfilJobTest() {

    @Test
    fun registroMuestraSuPantallaYElAvatarElegido() {
        assertNotNull(abrir(RegistroNombre::class.java).findViewById(R.id.main))

        val registro = abrir(RegistroAvatar::class.java)
        assertEquals("Hola, Usuario", texto(registro, R.id.tnombrehola))
        val avatares = registro.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(38, avatares.adapter!!.itemCount)
        // Row index 3 starts without its visto mark; after the tap imageView shows avatar12 and
        // that row shows visto, so row 3 maps to avatar12.
        val cuarto = fila(avatares, 3)
        assertEquals(View.GONE, cuarto.findViewById<View>(R.id.visto)!!.visibility)
        cuarto.performClick()
        val elegido = registro.findViewById<ImageView>(R.id.imageView)!!.drawable
        assertEquals(R.mipmap.avatar12, shadowOf(elegido).createdFromResId)
        // fila is called again so the mark is read from the row as bound after the tap.
        assertEquals(View.VISIBLE, fila(avatares, 3).findViewById<View>(R.id.visto)!!.visibility)
    }
}
