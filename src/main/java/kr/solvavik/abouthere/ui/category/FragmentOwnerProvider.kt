/*
 * Supplies a fixed Fragment through a no-argument function, returning the same instance on every
 * call.
 */
package kr.solvavik.abouthere.ui.category

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

class FragmentOwnerProvider(
    private val owner: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment = owner

}
