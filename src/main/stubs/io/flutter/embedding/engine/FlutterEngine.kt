// Stand-in for the Flutter engine.
package io.flutter.embedding.engine

class FlutterEngine {
    val dartExecutor = DartExecutor()

    class DartExecutor {
        // Maps each channel name to its registered stream handler, which
        // EventChannel.setStreamHandler writes into.
        val binaryMessenger = HashMap<String, io.flutter.plugin.common.EventChannel.StreamHandler>()
    }
}
