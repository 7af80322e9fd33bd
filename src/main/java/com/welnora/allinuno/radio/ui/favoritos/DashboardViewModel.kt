/*
 * Keeps one fixed message in private MutableLiveData and publishes it to observers as read-only
 * LiveData.
 */
package com.welnora.allinuno.radio.ui.favoritos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DashboardViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is dashboard Fragment"
    }
    val text: LiveData<String> = _text
}
