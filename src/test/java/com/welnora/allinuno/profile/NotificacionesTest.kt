/*
 * Feeds FirebaseMessagingService messages in the Bundle form FCM delivers. The test reads the
 * posted notification's title, text and content Intent. A message with a click action opens the
 * matching screen with its data keys as extras. A message without one still shows a notification,
 * whose Intent has no component, and it hands its data to MyWorker. WorkManager is set up before
 * each test with inline executors, so the worker has finished by the time the test reads its
 * state.
 */
package com.welnora.allinuno.profile

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.messaging.RemoteMessage
import com.welnora.allinuno.ChatMensaje
import com.welnora.allinuno.FirebaseMessagingService
import com.welnora.allinuno.MyWorker
import com.welnora.allinuno.cinema.PeliculaDetalle
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** FirebaseMessagingService with messages as FCM hands them over (notification keys gcm.n.*, data keys as sent). */
class NotificacionesTest : PerfilJobTest() {

    /** Robolectric creates no manifest providers, so WorkManager starts here as its start-up provider would start it. */
    @Before
    fun iniciarWorkManager() {
        // Both executors run each task at once on the calling thread, so queued work ends before
        // enqueue returns.
        val configuracion = Configuration.Builder().setExecutor { it.run() }.setTaskExecutor { it.run() }.build()
        // Sets the instance that WorkManager.getInstance returns for the rest of the test.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuracion, WorkManagerTaskExecutor(configuracion.taskExecutor), true))
    }

    @After
    fun pararWorkManager() = WorkManagerImpl.setDelegate(null)

    private fun recibir(clickAction: String?, vararg datos: Pair<String, String>): Notification {
        val mensaje = Bundle()
        mensaje.putString("gcm.n.e", "1")
        mensaje.putString("gcm.n.title", "Nuevo")
        mensaje.putString("gcm.n.body", "Mira esto")
        // The click action is added only when given, which lets the second test send a message
        // without one.
        if (clickAction != null) mensaje.putString("gcm.n.click_action", clickAction)
        // Data pairs go in as plain keys, next to the gcm.n.* notification keys.
        for ((clave, valor) in datos) mensaje.putString(clave, valor)
        // The service is created and then handed the message directly, as FCM would hand it over.
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(mensaje))
        idle()
        // Every message is read back from the same notification id.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(123456)
    }

    @Test
    fun notificacionAbreLaPantallaDeSuClickActionConSusDatos() {
        // The click action ".DetallePelicula" is expected to open PeliculaDetalle.
        val pelicula = recibir(".DetallePelicula", "id" to "m1", "nombre" to "Dune", "imagen" to "dune.jpg")
        assertEquals("Nuevo", shadowOf(pelicula).contentTitle)
        assertEquals("Mira esto", shadowOf(pelicula).contentText)
        val abre = shadowOf(pelicula.contentIntent).savedIntent
        assertEquals(PeliculaDetalle::class.java.name, abre.component!!.className)
        assertEquals("m1", abre.getStringExtra("id"))
        assertEquals("Dune", abre.getStringExtra("nombre"))

        // Reuses the same notification id, and the new Intent must carry m2 rather than the
        // earlier m1.
        val otra = recibir(".DetallePelicula", "id" to "m2", "nombre" to "Alien", "imagen" to "alien.jpg")
        assertEquals("m2", shadowOf(otra.contentIntent).savedIntent.getStringExtra("id"))

        // ".ChatMensaje" opens ChatMensaje, with "id" passed through.
        val chat = shadowOf(recibir(".ChatMensaje", "id" to "u2").contentIntent).savedIntent
        assertEquals(ChatMensaje::class.java.name, chat.component!!.className)
        assertEquals("u2", chat.getStringExtra("id"))
    }

    @Test
    fun sinClickActionSeMuestraYLosDatosVanAMyWorker() {
        val aviso = recibir(null, "id" to "x")
        assertEquals("Nuevo", shadowOf(aviso).contentTitle)
        // With no click action, the Intent names no screen.
        assertNull(shadowOf(aviso.contentIntent).savedIntent.component)
        // WorkManager tags each request with its worker's class name. single() requires exactly
        // one such request.
        val trabajo = WorkManager.getInstance(app).getWorkInfosByTag(MyWorker::class.java.name).get().single()
        assertEquals(WorkInfo.State.SUCCEEDED, trabajo.state)
    }
}
