/*
 * Connects BroadCastState objects to Android broadcasts. registerState stores a receiver filtered
 * on the state's action in its data; sendState broadcasts the sender's class name plus a value
 * under the state's extra key; unregisterState removes the stored receiver, so it needs
 * registerState first.
 */
@file:JvmName("BroadCastStateKt")

package kr.solvavik.abouthere.base.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.util.Objects
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.base.util.Logger

fun <T : Any, T2 : BroadCastState<T>> Context.registerState(state: T2): T2 {

    val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Sender's simple class name from sendState, or a placeholder when missing.
            val callerClassName = intent?.extras?.getString("extra_class_name") ?: "Not found class name"
            val result = intent?.extras?.get(state.extra)
            // Intents without the state's extra key never reach the listener.
            result?.let {
                Logger.d("BroadCastState::onReceive[$callerClassName >>> ${this@registerState.javaClass.simpleName}, $result]")
                state.listener(callerClassName, result as T)
            }
        }
    }

    // Registration failure is only logged; the receiver is still stored and returned.
    try {

        /** Register broadcast receiver */
        registerReceiver(broadCastReceiver, IntentFilter(state.action))

    } catch (e: Exception) {
        Logger.e(e)
    }

    state.data.broadcastReceiver = broadCastReceiver
    return state
}

fun <T : Any, T2 : BroadCastState<T>> Context.sendState(state: T2, extraData: Any) {

    Logger.d("${state::class.java.simpleName}::sendState[${this::class.java.simpleName} >>> ${extraData}]")
    val intent = Intent(state.action).apply {
        putExtra("extra_class_name", this@sendState::class.java.simpleName)
        // Branch order matters: a Bundle matches before Parcelable; unmatched types are sent as
        // JSON strings.
        when (extraData) {
            is Boolean -> putExtra(state.extra, extraData)
            is Float -> putExtra(state.extra, extraData)
            is Double -> putExtra(state.extra, extraData)
            is Int -> putExtra(state.extra, extraData)
            is Long -> putExtra(state.extra, extraData)
            is String -> putExtra(state.extra, extraData)
            is Bundle -> putExtra(state.extra, extraData)
            is Parcelable -> putExtra(state.extra, extraData)
            is Serializable -> putExtra(state.extra, extraData)
            else -> extraData.toJsonOrNull()?.apply {
                // When JSON conversion returns null, no value is attached, so receivers ignore the
                // broadcast.
                putExtra(state.extra, this)
            }
        }
    }

    sendBroadcast(intent)

}

fun Context.unregisterState(state: BroadCastState<Any>) {
    // Throws NullPointerException if this state was never registered.
    Objects.requireNonNull(state.data.broadcastReceiver, "broadcastReceiver is null!!!")
    try {
        unregisterReceiver(state.data.broadcastReceiver)
    } catch (e: Exception) {
        Logger.e(e)
    }
}
