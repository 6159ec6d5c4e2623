@file:JvmName("MutableListLiveDataKt")

package kr.solvavik.abouthere.base.util.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import kr.solvavik.abouthere.base.util.SingleEvent

/**
 * Convert mutable list live data to single event
 */
fun <T> MutableListLiveData<T>.asEventLiveData(): LiveData<SingleEvent<List<T>>> = map { SingleEvent(value!!) }

/**
 * Convert mutable list live data to immutable list live data
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableListLiveData<T>.asLiveData(): LiveData<List<T>> = this as LiveData<List<T>>
