/*
 * Exposes a single read-only LiveData text whose private mutable backing is set to a fixed message
 * at construction.
 */
package com.welnora.allinuno.radio.ui.configuracion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NotificationsViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }
    val text: LiveData<String> = _text
}
