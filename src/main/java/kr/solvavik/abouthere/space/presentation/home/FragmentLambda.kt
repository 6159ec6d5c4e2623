/*
 * Wraps an existing fragment so it can be passed wherever a fragment-producing function is
 * expected.
 */
package kr.solvavik.abouthere.space.presentation.home

import androidx.fragment.app.Fragment

class FragmentLambda(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
