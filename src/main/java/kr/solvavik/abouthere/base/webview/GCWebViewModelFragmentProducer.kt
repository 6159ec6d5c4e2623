/*
 * Returns the fragment it was built with each time it is invoked.
 */
package kr.solvavik.abouthere.base.webview

import androidx.fragment.app.Fragment

internal class GCWebViewModelFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {

        return fragment
    }

}
