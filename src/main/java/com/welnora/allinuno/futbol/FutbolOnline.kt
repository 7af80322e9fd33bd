/*
 * Checks whether PARTIDOSFUTBOL holds any document while the layout's animation shows. If there is
 * at least one, it opens the Futbol activity and finishes itself. If there are none, it replaces
 * the message and stays on screen.
 */
package com.welnora.allinuno.futbol

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welnora.allinuno.Futbol
import com.welnora.allinuno.databinding.ActivityFutbolOnlineBinding
import com.google.firebase.firestore.FirebaseFirestore

/**
 * The football module's entry: its animation plays while the matches are looked up, then the
 * section opens; with no match it says so and stays.
 */
class FutbolOnline : AppCompatActivity() {
    private lateinit var binding: ActivityFutbolOnlineBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFutbolOnlineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // limit(1) is enough because the code only needs to know whether any match exists.
        FirebaseFirestore.getInstance().collection("PARTIDOSFUTBOL").limit(1).get()
            .addOnSuccessListener { result ->
                if (result.isEmpty) {
                    binding.textView24.text = "No hay partidos disponibles"
                } else {
                    startActivity(Intent(this, Futbol::class.java))
                    // Finishing means that going back from Futbol skips this screen.
                    finish()
                }
            }
    }
}
