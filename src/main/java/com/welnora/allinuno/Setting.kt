/*
 * onCreate reads and writes the emergente flag in the config preferences, shows the app name and
 * build info, and wires the clear action. The switch starts on when the flag has never been saved.
 */
package com.welnora.allinuno

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.welnora.allinuno.databinding.ActivitySettingBinding

/**
 * Settings: the popup switch (prefs "config"/"emergente", read by Navegador and ReproductorMovie),
 * the app's name and version, and the clearing of the cache, which makes Menu query MODULOS again.
 */
class Setting : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val config = getSharedPreferences("config", MODE_PRIVATE)
        binding.emergente.isChecked = config.getBoolean("emergente", true)
        // Each toggle is written at once with apply, so no save step is needed.
        binding.emergente.setOnCheckedChangeListener { _, isChecked ->
            config.edit().putBoolean("emergente", isChecked).apply()
        }
        binding.tnombreapp.text = getString(R.string.app_name)
        binding.tversionapp.text = BuildConfig.VERSION_NAME
        binding.tversioncode.text = BuildConfig.VERSION_CODE.toString()
        binding.txtlimpiar.setOnClickListener {
            // clear removes every key in app_prefs, but the config file that holds emergente is
            // left alone.
            getSharedPreferences("app_prefs", MODE_PRIVATE).edit().clear().apply()
            // deleteRecursively removes the cache directory itself along with its contents; its
            // boolean result is ignored.
            cacheDir.deleteRecursively()
            Toast.makeText(this, "Cache limpiada", Toast.LENGTH_SHORT).show()
        }
    }
}
