/*
 * Hosts the fragment_empty layout as a Hilt-injectable fragment with no behaviour.
 */
package kr.solvavik.abouthere.ui.empty

import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.R

@AndroidEntryPoint
class EmptyFragment: Hilt_EmptyFragment(R.layout.fragment_empty) {
}
