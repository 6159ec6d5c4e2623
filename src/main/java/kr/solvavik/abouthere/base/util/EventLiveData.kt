/*
 * Wraps values in SingleEvent so each posted or set value reaches the stored callback once, with
 * the instance itself registered as the observer that forwards to that callback.
 */
package kr.solvavik.abouthere.base.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class EventLiveData<T>(
    private var unhandledContentCallback: ((T) -> Unit)? = null
) : MutableLiveData<SingleEvent<T>>(), Observer<SingleEvent<T>> {

    override fun observe(owner: LifecycleOwner, observer: Observer<in SingleEvent<T>>) = super.observe(owner, {
        observer.onChanged(it)
    })

    fun postEvent(event: T) = postValue(SingleEvent(event))

    fun setEvent(event: T) = super.setValue(SingleEvent(event))

    /**
     * Stores the callback in the shared field, so the latest non-null one replaces earlier ones;
     * passing null keeps the previous callback.
     */
    fun observe(owner: LifecycleOwner, obsv: ((T?) -> Unit)? = null) {
        obsv?.let { unhandledContentCallback = it }

        observe(owner, this)
    }

    override fun onChanged(event: SingleEvent<T>) {
        unhandledContentCallback?.let { EventObserver(it).onChanged(event) }
    }
}
