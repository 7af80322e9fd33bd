package com.welnora.allinuno.futbol

import androidx.lifecycle.ViewModel

/**
 * Model of the match detail's tabs; it holds no state yet.
 */
class DetallePartidoViewModel : ViewModel() {
}
