/*
 * Wraps a fixed Fragment as a no-argument function that returns it on every call.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import androidx.fragment.app.Fragment

private class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
