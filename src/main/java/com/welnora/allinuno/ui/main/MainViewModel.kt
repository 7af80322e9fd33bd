/*
 * Empty ViewModel with no state or methods of its own.
 */
package com.welnora.allinuno.ui.main

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {
}
