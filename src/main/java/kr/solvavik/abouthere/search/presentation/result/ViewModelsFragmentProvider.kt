/*
 * Returns the fragment it was built with as a zero-argument producer function.
 */
package kr.solvavik.abouthere.search.presentation.result

import androidx.fragment.app.Fragment

private class ViewModelsFragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
