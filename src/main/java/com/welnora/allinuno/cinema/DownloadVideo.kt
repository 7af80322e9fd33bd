/*
 * Downloads a video over HTTP into a MoviesTEO folder under the public Downloads directory and
 * reports progress on the VideoPlayer screen. The response is read on the calling coroutine in 8
 * KiB chunks. The code switches to the main dispatcher for each UI change: first the total size,
 * then progress after every chunk, then the finishing steps. Success, an HTTP error and an
 * IOException each end with a toast; both failure paths also hide the progress bar and the three
 * size and speed views.
 */
package com.welnora.allinuno.cinema

import android.os.Environment
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

internal suspend fun VideoPlayer.runDownload(url: String, progressBar: ProgressBar) {
    try {
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(url)
            .addHeader("Accept-Encoding", "gzip")
            .addHeader("Connection", "Keep-Alive")
            .addHeader("Host", "dw120l.cloudatacdn.com")
            .addHeader("Referer", "https://d0000d.com")
            .addHeader("User-Agent", "Dalvik/2.1.0 (Linux; U; Android 9; SM-G988N Build/NRD90M)")
            .build()
        // execute() blocks until the response headers arrive, so this must not run on the main
        // dispatcher.
        val resp = client.newCall(request).execute()
        if (resp.isSuccessful) {
            val inputStream: InputStream? = resp.body?.byteStream()
            // With no body the total is 0; OkHttp reports -1 when the length is unknown, and that
            // value is passed on unchanged.
            val totalBytes = resp.body?.contentLength() ?: 0
            val downloadsDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val moviesTeoDir = File(downloadsDir, "MoviesTEO")
            if (!moviesTeoDir.exists()) {
                moviesTeoDir.mkdirs()
            }
            // The file is named after idp, and FileOutputStream truncates any existing file with
            // that name.
            val outputFile = File(moviesTeoDir, "$idp.mp4")
            val output = FileOutputStream(outputFile)
            val buffer = ByteArray(8 * 1024)
            var bytesRead: Int
            var bytesDownloaded: Long = 0
            val startTime = System.currentTimeMillis()

            withContext(Dispatchers.Main) {
                showTotalSize(totalBytes)
            }
            // Without a response body the file stays empty and the download still counts as finished
            inputStream?.use { input ->
                output.use {
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        bytesDownloaded += bytesRead
                        // Progress is posted once per chunk, so an 80 MiB file makes about 10,240
                        // switches to the main thread.
                        withContext(Dispatchers.Main) {
                            updateProgress(
                                bytesDownloaded,
                                totalBytes,
                                progressBar,
                                startTime
                            )
                        }
                    }
                }
            }
            // Only the animation is cleared here; the progress bar stays visible, unlike on the
            // failure paths.
            withContext(Dispatchers.Main) {
                showDownloadNotification(outputFile)
                tvDownloadedSize.visibility = View.GONE
                tvTotalSize.visibility = View.GONE
                tvDownloadSpeed.visibility = View.GONE
                progressBar.clearAnimation()
                Toast.makeText(applicationContext, "Descarga completa...", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Any non-2xx status lands here before a file is created.
            withContext(Dispatchers.Main) {
                progressBar.visibility = View.GONE
                tvDownloadedSize.visibility = View.GONE
                tvTotalSize.visibility = View.GONE
                tvDownloadSpeed.visibility = View.GONE
                Toast.makeText(applicationContext, "Error en la descarga", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    } catch (e: IOException) {
        // Only IOException is handled; other exceptions propagate to the caller.
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            progressBar.visibility = View.GONE
            tvDownloadedSize.visibility = View.GONE
            tvTotalSize.visibility = View.GONE
            tvDownloadSpeed.visibility = View.GONE
            Toast.makeText(applicationContext, "Error en la descarga", Toast.LENGTH_SHORT).show()
        }
    }
}
