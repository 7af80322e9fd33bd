package com.welnora.allinuno.cinema

import android.animation.ValueAnimator
import android.widget.ProgressBar

fun VideoPlayer.updateProgress(downloadedBytes: Long, totalFileSize: Long, progressBar: ProgressBar, startTime: Long) {
    // Multiplying before dividing keeps the percent: 512 of 2048 bytes gives 25. A zero total
    // throws.
    val progress = (downloadedBytes * 100 / totalFileSize).toInt()

    // Animar la actualización del progreso suavemente
    val animator = ValueAnimator.ofInt(progressBar.progress, progress)
    animator.duration = 300 // Duración de la animación en ms
    animator.addUpdateListener { animation ->
        progressBar.progress = animation.animatedValue as Int
    }
    animator.start()

    // Mostrar el tamaño descargado
    tvDownloadedSize.text = "Descargado: ${downloadedBytes / (1024 * 1024)} MB"

    val elapsedTime = System.currentTimeMillis() - startTime // tiempo transcurrido en ms
    val speedMBps = toMB(downloadedBytes.toDouble() / (elapsedTime / 1000.0))
    val formattedSpeed = String.format("%.2f", speedMBps) // Formatear la velocidad con 2 decimales

    tvDownloadSpeed.text = "Velocidad: $formattedSpeed MB/s"
}
