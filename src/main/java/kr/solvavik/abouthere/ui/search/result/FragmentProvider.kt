/*
 * Wraps one fragment as a no-argument function that always returns that same fragment.
 */
package kr.solvavik.abouthere.ui.search.result

import androidx.fragment.app.Fragment

// Provides the fragment reference.
class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
