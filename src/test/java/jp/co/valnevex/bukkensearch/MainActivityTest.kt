/*
 * Checks under Robolectric that MainActivity, once created, started and resumed, sends lifecycle
 * events through its channel handler and leaves no active notifications. The test posts a
 * notification and attaches a collecting sink before it starts the activity.
 */
package jp.co.valnevex.bukkensearch

import android.app.Notification
import android.app.NotificationManager
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun sendsEventsAndClearsNotifications() {
        val controller = buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val notifications = activity.getSystemService(NotificationManager::class.java)!!
        notifications.notify(1, Notification())
        val events = ArrayList<Any?>()
        // getValue throws NoSuchElementException if create registered no handler under this name.
        activity.flutterEngine.dartExecutor.binaryMessenger.getValue("jp.co.cries.valnevex/nativeLifeCycle")
            .onListen(null) { events.add(it) }
        controller.start().resume()
        // Runs main-looper tasks that fall due within 600 ms, so delayed work finishes before the
        // assertions.
        idleMainLooper(600, MILLISECONDS)
        assertEquals(listOf("Android setStreamHandler Success", "onResume"), events)
        assertEquals(0, notifications.activeNotifications.size)
    }
}
