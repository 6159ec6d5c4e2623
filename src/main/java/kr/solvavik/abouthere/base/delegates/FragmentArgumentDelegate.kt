package kr.solvavik.abouthere.base.delegates

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/**
 * Returns a nullable property delegate for a Fragment, backed by FragmentArgumentDelegate.
 */
fun <T: Any> argument(): ReadWriteProperty<Fragment, T?> = FragmentArgumentDelegate()
