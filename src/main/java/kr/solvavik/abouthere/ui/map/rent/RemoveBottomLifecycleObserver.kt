/*
 * Detaches the observer from whichever owner BottomLifecycleRegistrar last stored, and does
 * nothing if none is stored yet.
 */
package kr.solvavik.abouthere.ui.map.rent

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

internal fun removeBottomLifecycleObserver(bottomLifeCycle: Ref.ObjectRef<LifecycleOwner?>, lifecycleObserver: LifecycleEventObserver) {
    bottomLifeCycle.element?.lifecycle?.removeObserver(lifecycleObserver)
}
