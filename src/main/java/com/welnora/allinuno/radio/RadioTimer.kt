package com.welnora.allinuno.radio

import android.os.CountDownTimer

// Clase para manejar el temporizador
class RadioTimer(private val listener: TimerListener) {
    /**
     * Holds only the latest timer so a new start or a cancel can stop it.
     */
    private var countDownTimer: CountDownTimer? = null

    fun startTimer(durationMillis: Long) {
        // Inicia el temporizador con la duración proporcionada en milisegundos
        countDownTimer?.cancel()

        // Ticks every second but onTick is empty; only the final callback matters.
        countDownTimer = object : CountDownTimer(durationMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Notifica cuando el temporizador ha terminado
                listener.onTimerFinished()
            }
        }.start()
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
    }
}
