/*
 * A ViewModel that declares no state or methods of its own.
 */
package com.welnora.allinuno.cinema.ui.home

import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel()
