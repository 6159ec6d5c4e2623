/*
 * Records the given lifecycle owner in a shared reference, then attaches the held observer to its
 * lifecycle, so removeBottomLifecycleObserver can later detach it from that same owner.
 */
package kr.solvavik.abouthere.ui.map.rent

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

internal class BottomLifecycleRegistrar(
    private val bottomLifeCycle: Ref.ObjectRef<LifecycleOwner?>,
    private val lifecycleObserver: LifecycleEventObserver
) :
    (LifecycleOwner) -> Unit {
    override fun invoke(owner: LifecycleOwner) {
        this.bottomLifeCycle.element = owner
        owner.lifecycle?.addObserver(lifecycleObserver)
    }
}
