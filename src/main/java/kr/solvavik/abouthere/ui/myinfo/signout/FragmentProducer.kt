/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package kr.solvavik.abouthere.ui.myinfo.signout

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
