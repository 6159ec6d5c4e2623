/*
 * Producer that returns the same wrapped fragment on every call.
 */
package kr.solvavik.abouthere.ui.building.detail

import androidx.fragment.app.Fragment

internal class PlaceDetailOwnerProducer(
    private val fragment: Fragment
):()->Fragment{
    override fun invoke(): Fragment {
        return fragment
    }
}
