/*
 * onCreate makes one SUBMENU query for documents whose MENU equals the id extra and turns each
 * document into an Item for RSubMenu.
 */
package com.welnora.allinuno

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.welnora.allinuno.Adaptadores.RSubMenu
import com.welnora.allinuno.Clases.Item
import com.welnora.allinuno.databinding.ActivitySubMenuBinding

/**
 * The entries (SUBMENU where MENU is the module's id) of a module of categoria ITEMS; each opens
 * Items.
 */
class SubMenu : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySubMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val menu = intent.getStringExtra("id")
        FirebaseFirestore.getInstance().collection("SUBMENU").whereEqualTo("MENU", menu).get()
            .addOnSuccessListener { result ->
                val lista = ArrayList<Item>()
                for (doc in result) {
                    val item = Item()
                    item.id = doc.id
                    item.nombre = doc.getString("NOMBRE")
                    item.detalle = doc.getString("DETALLE")
                    item.imagen = doc.getString("IMAGEN")
                    // Each item keeps the parent menu id in adicional next to its own id; Items
                    // needs both a menu value and a submenu value to filter ITEMS.
                    item.adicional = menu
                    lista.add(item)
                }
                // On failure no adapter is set and the grid stays empty. An empty result gives an
                // adapter with no items.
                binding.grids.adapter = RSubMenu(applicationContext, lista)
            }
    }
}
