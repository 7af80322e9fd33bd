/*
 * Shows the total download size in whole megabytes and logs it.
 */
package com.welnora.allinuno.cinema

import android.util.Log

fun VideoPlayer.showTotalSize(totalFileSize: Long) {
    // Integer division truncates, so 1,572,864 bytes shows as 1 MB.
    tvTotalSize.text = "Tamaño total: ${totalFileSize / (1024 * 1024)} MB"
    Log.e("DESCARGA", "Tamaño total: ${totalFileSize / (1024 * 1024)} MB")
}
