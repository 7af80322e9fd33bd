package com.welnora.allinuno.cinema

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welnora.allinuno.databinding.ActivityDoramaDetalleBinding

/** Pantalla de un dorama (RCapitulosNuevos, extra "id"); su layout aun no tiene vistas. */
class DoramaDetalle : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityDoramaDetalleBinding.inflate(layoutInflater).root)
    }
}
