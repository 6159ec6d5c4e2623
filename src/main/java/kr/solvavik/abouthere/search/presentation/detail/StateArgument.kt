package kr.solvavik.abouthere.search.presentation.detail

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegates a property to the SavedStateHandle entry of the same name (the key the activity's
 * start bundle writes); defaultValue is returned while that entry is absent, and an assignment
 * writes the entry back.
 */
internal fun <T> SavedStateHandle.stateArgument(defaultValue: T? = null): ReadWriteProperty<Any?, T> =
    object : ReadWriteProperty<Any?, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            (get<T>(property.name) ?: defaultValue) as T

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            set(property.name, value)
        }
    }
