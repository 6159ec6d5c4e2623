/*
 * ViewModel property delegates backed by a SavedStateHandle entry named after the property, where
 * a missing entry reads as the given default; the handle-first functions only forward to the
 * extensions.
 */
package kr.solvavik.abouthere.base.delegates

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T> SavedStateHandle.argument(defaultValue: T? = null) = object : ReadWriteProperty<ViewModel, T?> {
    override fun getValue(thisRef: ViewModel, property: KProperty<*>): T? {
        return this@argument[property.name] ?: defaultValue
    }

    override fun setValue(thisRef: ViewModel, property: KProperty<*>, value: T?) {
        // Setting null stores defaultValue instead, so with a default of 5, assigning null and
        // then reading gives 5, not null.
        this@argument[property.name] = value ?: defaultValue
    }
}

fun <T> SavedStateHandle.argumentNotNull(defaultValue: T) = object : ReadWriteProperty<ViewModel, T> {
    override fun getValue(thisRef: ViewModel, property: KProperty<*>): T {
        // Same fallback as argument, but typed non-null: with a default of 0 and no entry, reads
        // return 0.
        return this@argumentNotNull[property.name] ?: defaultValue
    }

    override fun setValue(thisRef: ViewModel, property: KProperty<*>, value: T) {
        // If T is itself nullable, a null value is again replaced by defaultValue.
        this@argumentNotNull[property.name] = value ?: defaultValue
    }
}

/**
 * The same delegate as [SavedStateHandle.argument], written with the handle as the first argument.
 */
@JvmName("argumentOf")
fun <T> argument(savedStateHandle: SavedStateHandle, defaultValue: T? = null) = savedStateHandle.argument(defaultValue)

/**
 * The same delegate as [SavedStateHandle.argumentNotNull], written with the handle as the first argument.
 */
@JvmName("argumentNotNullOf")
fun <T> argumentNotNull(savedStateHandle: SavedStateHandle, defaultValue: T) = savedStateHandle.argumentNotNull(defaultValue)
