// Stand-in for the Flutter engine's Log.
package io.flutter

/**
 * Forwards debug and warning messages directly to android.util.Log under the given tag.
 */
object Log {
    fun d(tag: String, message: String) = android.util.Log.d(tag, message)
    fun w(tag: String, message: String) = android.util.Log.w(tag, message)
}
