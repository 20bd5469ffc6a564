/*
 * Bridges Android lifecycle events to Dart through an event channel. Each resume clears all of the
 * app's notifications, then sends "onResume" half a second later. Dart starting to listen stores
 * the sink and sends a confirmation string after the same delay.
 */
package jp.co.valnevex.bukkensearch

import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import io.flutter.Log
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.EventChannel

class MainActivity: FlutterActivity() {

    companion object {
        private const val EVENTCHANNEL = "jp.co.cries.valnevex/nativeLifeCycle"
    }

    /**
     * Stays null until Dart listens, so events sent before then are dropped by the safe call.
     * onCancel leaves it set.
     */
    var eventSink: EventChannel.EventSink? = null
    private var channel: EventChannel? = null
    var handler: Handler = Handler()

    override fun onResume() {
        super.onResume()
        clearNotificationBadges()
        // Runs after a 500 ms delay on the handler's looper, and reads the sink at that moment,
        // not at resume.
        handler.postDelayed({
            eventSink?.success("onResume")
        },500)
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {

        super.configureFlutterEngine(flutterEngine)

        channel = EventChannel(flutterEngine.dartExecutor.binaryMessenger, EVENTCHANNEL)
        channel?.setStreamHandler(object : EventChannel.StreamHandler {
            override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
                eventSink = events
                Log.d("Android", "EventChannel onListen called")
                handler.postDelayed({
                    eventSink?.success("Android setStreamHandler Success")
                },500)
            }

            override fun onCancel(arguments: Any?) {
                Log.w("Android", "EventChannel onCancel called")
            }
        })
    }

    private fun clearNotificationBadges() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Removes every notification this app has posted.
        notificationManager.cancelAll()
    }
    
}
