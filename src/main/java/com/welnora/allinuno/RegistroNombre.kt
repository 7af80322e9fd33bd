/*
 * Only inflates the activity_registro_nombre layout; nothing else is set up here.
 */
package com.welnora.allinuno

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class RegistroNombre : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registro_nombre)
    }
}
