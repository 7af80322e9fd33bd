package com.welnora.allinuno.hub

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.welnora.allinuno.JobTest
import com.welnora.allinuno.Menu
import com.welnora.allinuno.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Base of the hub tests: MODULOS documents, Menu's start, the module rows it shows and what they start. */
abstract class HubTest : JobTest() {
    val app = RuntimeEnvironment.getApplication()
    val db = FirebaseFirestore.getInstance()

    fun escribir(coleccion: String, id: String, vararg campos: Pair<String, Any>) {
        db.collection(coleccion).document(id).set(mapOf(*campos))
        idle()
    }

    fun modulo(id: String, nombre: String, categoria: String, url: String = "", estado: Boolean = true) =
        escribir("MODULOS", id, "NOMBRE" to nombre, "DETALLE" to "de $nombre", "IMAGEN" to "",
            "CATEGORIA" to categoria, "URL" to url, "ESTADO11" to estado)

    /** Starts the app at the manifest's launcher, as the device does. */
    fun abrirMenu(): ActivityController<Menu> {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val menu = Robolectric.buildActivity(Menu::class.java, launcher).setup()
        idle()
        return menu
    }

    fun volver(menu: ActivityController<Menu>) {
        menu.pause().resume()
        idle()
    }

    /** The rows of the RecyclerView R.id.recicler (Menu's modules, Update's chat), laid out. */
    fun filas(pantalla: Activity): List<View> {
        val lista = pantalla.findViewById<RecyclerView>(R.id.recicler)!!
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        lista.layout(0, 0, 1080, 5000)
        return (0 until lista.childCount).map { lista.getChildAt(it) }
    }

    /** The module names that Menu shows, sorted. */
    fun modulos(menu: Activity) = filas(menu).map { it.findViewById<TextView>(R.id.tnombre)!!.text.toString() }.sorted()

    /** The clickable part of the module row named nombre. */
    fun fila(menu: Activity, nombre: String): View =
        filas(menu).first { it.findViewById<TextView>(R.id.tnombre)!!.text == nombre }.findViewById<View>(R.id.litem)!!

    /** What the module adapter started (it starts from the application context). */
    fun iniciada(): Intent = shadowOf(app).nextStartedActivity

    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> abrir(clase: Class<out A>, intent: Intent): A {
        val actividad = Robolectric.buildActivity(clase as Class<A>, intent).setup().get()
        idle()
        return actividad
    }
}
