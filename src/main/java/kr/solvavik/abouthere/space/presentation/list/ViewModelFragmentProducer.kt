/*
 * Returns the same fragment instance on every call.
 */
package kr.solvavik.abouthere.space.presentation.list

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
