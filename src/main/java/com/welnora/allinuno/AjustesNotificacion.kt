/*
 * Restores each notification switch from saved preferences. After that, every change of a switch
 * updates its preference and its FCM topic subscription together.
 */
package com.welnora.allinuno

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.welnora.allinuno.databinding.ActivityAjustesNotificacionBinding

/**
 * One switch per notification topic; the choice is kept in prefs "notificaciones" and the device
 * subscribes to or leaves the topic.
 */
class AjustesNotificacion : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAjustesNotificacionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val prefs = getSharedPreferences("notificaciones", MODE_PRIVATE)
        // Each topic name is both the SharedPreferences key and the FCM topic, so renaming an
        // entry changes both. A topic never saved reads false.
        mapOf(
            binding.snoti2 to "notificaciones", binding.snoticias2 to "noticias",
            binding.switcha to "anime", binding.switchj to "juegos", binding.switchn to "novelas",
            binding.switchp to "peliculas", binding.switchs to "series", binding.switcht to "tv"
        ).forEach { (switch, topic) ->
            switch.isChecked = prefs.getBoolean(topic, false)
            // The listener is set after isChecked, so restoring the saved state neither rewrites
            // the preference nor calls Firebase.
            switch.setOnCheckedChangeListener { _, isChecked ->
                prefs.edit().putBoolean(topic, isChecked).apply()
                if (isChecked) {
                    FirebaseMessaging.getInstance().subscribeToTopic(topic)
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                }
            }
        }
    }
}
