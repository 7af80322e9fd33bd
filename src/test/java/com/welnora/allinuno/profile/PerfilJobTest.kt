package com.welnora.allinuno.profile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.welnora.allinuno.JobTest
import com.welnora.allinuno.Menu
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** Base of the profile tests: the signed-in user, documents by path, and Menu's options. */
abstract class PerfilJobTest : JobTest() {
    val app = RuntimeEnvironment.getApplication()
    val yo: String = FirebaseAuth.getInstance().currentUser!!.uid

    /** The document at coleccion/id[/coleccion/id...]. */
    fun doc(vararg ruta: String): DocumentReference {
        var doc = FirebaseFirestore.getInstance().collection(ruta[0]).document(ruta[1])
        for (i in 2 until ruta.size step 2) doc = doc.collection(ruta[i]).document(ruta[i + 1])
        return doc
    }

    fun escribir(campos: Map<String, Any>, vararg ruta: String) {
        doc(*ruta).set(campos)
        idle()
    }

    fun leer(vararg ruta: String): Map<String, Any>? {
        var datos: Map<String, Any>? = null
        doc(*ruta).get().addOnSuccessListener { datos = it.data }
        idle()
        return datos
    }

    fun documentos(coleccion: String, vararg ruta: String): List<Map<String, Any>> {
        val lista = ArrayList<Map<String, Any>>()
        val ref = if (ruta.isEmpty()) FirebaseFirestore.getInstance().collection(coleccion) else doc(*ruta).collection(coleccion)
        ref.get().addOnSuccessListener { for (d in it) lista.add(d.data) }
        idle()
        return lista
    }

    /** Opens Menu, picks one of its options and returns the Intent that it starts. */
    fun opcionDelMenu(opcion: Int): Intent {
        val menu = Robolectric.buildActivity(Menu::class.java).setup().get()
        idle()
        menu.onOptionsItemSelected(RoboMenuItem(opcion))
        return shadowOf(menu).nextStartedActivity
    }

    fun <A : Activity> abrir(clase: Class<A>, intent: Intent): A {
        val actividad = Robolectric.buildActivity(clase, intent.setClass(app, clase)).setup().get()
        idle()
        return actividad
    }

    fun texto(vista: View, id: Int): String = vista.findViewById<TextView>(id)!!.text.toString()

    fun texto(actividad: Activity, id: Int): String = texto(actividad.window.decorView, id)

    fun texto(dialogo: Dialog, id: Int): String = texto(dialogo.window!!.decorView, id)

    fun clic(vista: View, id: Int) {
        vista.findViewById<View>(id)!!.performClick()
        idle()
    }

    fun clic(actividad: Activity, id: Int) = clic(actividad.window.decorView, id)

    fun clic(dialogo: Dialog, id: Int) = clic(dialogo.window!!.decorView, id)

    fun escribirEn(dialogo: Dialog, id: Int, valor: String) = dialogo.findViewById<EditText>(id)!!.setText(valor)

    /** The row that a RecyclerView's adapter makes for position. */
    @Suppress("UNCHECKED_CAST")
    fun fila(lista: RecyclerView, posicion: Int): View {
        val adaptador = lista.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val fila = adaptador.createViewHolder(lista, adaptador.getItemViewType(posicion))
        adaptador.bindViewHolder(fila, posicion)
        return fila.itemView
    }
}
