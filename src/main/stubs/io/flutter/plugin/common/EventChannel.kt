// Stand-in for the Flutter engine's EventChannel.
package io.flutter.plugin.common

class EventChannel(val messenger: MutableMap<String, StreamHandler>, val name: String) {
    fun setStreamHandler(handler: StreamHandler) {
        // The map keeps one entry per name, so registering again under the same name replaces the
        // earlier handler.
        messenger[name] = handler
    }

    /**
     * A single-method interface, so a caller can pass a lambda that collects each event.
     */
    fun interface EventSink { fun success(event: Any?) }

    interface StreamHandler {
        fun onListen(arguments: Any?, events: EventSink)
        fun onCancel(arguments: Any?)
    }
}
