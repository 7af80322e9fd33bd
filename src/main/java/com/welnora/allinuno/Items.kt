/*
 * One query on ITEMS, filtered by both the menu and the submenu extras, turns each document into
 * an Item with id, name, detail, image and url. The list goes to RItems on the grid once the query
 * succeeds.
 */
package com.welnora.allinuno

import android.os.Bundle
import android.widget.GridView
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.welnora.allinuno.Adaptadores.RItems
import com.welnora.allinuno.Clases.Item

/**
 * The items (ITEMS where MENU and SUBMENU are the extras, as Television reads them) of a sub-menu
 * entry; each opens its URL in Navegador.
 */
class Items : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_items)
        val grid = findViewById<GridView>(R.id.grids)
        FirebaseFirestore.getInstance().collection("ITEMS")
            .whereEqualTo("MENU", intent.getStringExtra("menu"))
            .whereEqualTo("SUBMENU", intent.getStringExtra("submenu")).get()
            .addOnSuccessListener { result ->
                val lista = ArrayList<Item>()
                // A field that is absent from a document stays null on the Item, because getString
                // returns null for it.
                for (doc in result) {
                    val item = Item()
                    item.id = doc.id
                    item.nombre = doc.getString("NOMBRE")
                    item.detalle = doc.getString("DETALLE")
                    item.imagen = doc.getString("IMAGEN")
                    item.url = doc.getString("URL")
                    lista.add(item)
                }
                // On failure the grid gets no adapter and stays empty.
                grid.adapter = RItems(applicationContext, lista)
            }
    }
}
