/*
 * Holds one LiveData string preset to a fixed message, and exposes only the read-only view to
 * observers.
 */
package com.welnora.allinuno.radio.ui.buscar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text
}
