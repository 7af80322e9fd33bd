/*
 * Declares the single callback RadioTimer calls from onFinish when its countdown completes.
 */
package com.welnora.allinuno.radio

interface TimerListener {
    fun onTimerFinished()
}
