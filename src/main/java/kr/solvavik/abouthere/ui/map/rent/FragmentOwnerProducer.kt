/*
 * Returns the same captured fragment on every call, as an owner producer.
 */
package kr.solvavik.abouthere.ui.map.rent

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
