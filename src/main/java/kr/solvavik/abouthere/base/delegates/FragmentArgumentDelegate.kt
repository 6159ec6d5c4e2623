/*
 * Property delegate that keeps a Fragment value in its arguments Bundle, under the property's
 * name.
 */
package kr.solvavik.abouthere.base.delegates

import androidx.fragment.app.Fragment
import android.os.Bundle
import androidx.core.os.bundleOf
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T: Any> argument(): ReadWriteProperty<Fragment, T?> = FragmentArgumentDelegate()

/**
 * Reads and writes the Fragment's arguments under the property name; a missing key reads as null.
 */
class FragmentArgumentDelegate<T : Any> : ReadWriteProperty<Fragment, T?> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        // Because T is erased, as? T cannot reject a stored value of another type; only a missing
        // key yields null.
        return thisRef.arguments?.get(property.name) as? T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        // The first write creates and attaches the Bundle, so later reads find it.
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        args.putAll(bundleOf(property.name to value))
    }
}
