/*
 * Builds one toggle switch per Firestore document in MODULOS whose ESTADO11 field is true, and
 * keeps each toggle's state in the private "modulos" SharedPreferences under the document's NOMBRE
 * value. The stored string sets each switch's starting position, and later changes write "S" or
 * "N" back through apply, which saves in the background. Switch colors follow the current night
 * mode. The query is asynchronous, so the layout stays empty until it succeeds.
 */
package com.welnora.allinuno

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.firestore.FirebaseFirestore

class Configuracion : AppCompatActivity() {
    val db = FirebaseFirestore.getInstance()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_configuracion)
        val layout = findViewById<LinearLayout>(R.id.lymodulos)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Modulos de TEO"
        val sharedPreferences = getSharedPreferences("modulos", Context.MODE_PRIVATE)

        db.collection("MODULOS").whereEqualTo("ESTADO11", true).get()
            .addOnSuccessListener { result ->
                for (document in result) {
                    val switch = Switch(applicationContext)
                    // Modules without a stored preference are enabled by default
                    val nombres1 = sharedPreferences.getString(
                        document["NOMBRE"].toString(), "X")
                    // The stored value picks the start state: "X" (no key) or "S" means checked,
                    // and any other value, such as "N", means unchecked.
                    if (nombres1 == "X") {
                        switch.isChecked = true
                    } else if (nombres1 == "S") {
                        switch.isChecked = true
                    } else {
                        switch.isChecked = false
                    }
                    switch.setPadding(0, 25, 0, 25)

                    switch.text = document["NOMBRE"].toString()
                    // The mask keeps only the night bits of uiMode, so the comparison ignores the
                    // other mode flags.
                    val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                    if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                        // Modo oscuro
                        switch.thumbTintList = ColorStateList.valueOf(Color.WHITE)
                        switch.trackTintList = ColorStateList.valueOf(Color.DKGRAY)
                    } else {
                        // Modo claro
                        switch.thumbTintList = ColorStateList.valueOf(Color.BLUE)
                        switch.trackTintList = ColorStateList.valueOf(Color.LTGRAY)
                    }
                    // The listener is attached after isChecked is set, so the starting state is
                    // not written back to preferences; only user toggles save.
                    switch.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (isChecked) {
                            val editor = sharedPreferences.edit()
                            editor.putString(document["NOMBRE"].toString(), "S")
                            editor.apply()
                        } else {
                            val editor = sharedPreferences.edit()
                            editor.putString(document["NOMBRE"].toString(), "N")
                            editor.apply()
                        }
                    }


                    // Switches are appended in the order the query returns the documents.
                    layout.addView(switch)
                }
            }
            .addOnFailureListener { exception ->

            }
    }

    /**
     * Going up runs the normal back behaviour, which closes this screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return false
    }
}
