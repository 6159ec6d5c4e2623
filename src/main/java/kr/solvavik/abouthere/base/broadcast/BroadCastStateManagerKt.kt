/*
 * Each function returns a Lazy, so the manager and its observers are created on first access
 * rather than when the owner is constructed.
 */
@file:JvmName("BroadCastStateManagerKt")

package kr.solvavik.abouthere.base.broadcast

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

fun ComponentActivity.broadCastStateManager() = lazy {
    BroadCastStateManager(this, null)
}

fun Fragment.broadCastStateManagerForActivity() = lazy {
    BroadCastStateManager( this.activity, this)
}

fun Fragment.broadCastStateManager() = lazy {
    BroadCastStateManager( null, this)
}
