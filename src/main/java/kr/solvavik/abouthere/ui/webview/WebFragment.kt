/*
 * Hosts the web view screen as a fragment and hands deep-link schemes to its host activity.
 */
package kr.solvavik.abouthere.ui.webview

import androidx.fragment.app.createViewModelLazy

import dagger.hilt.android.AndroidEntryPoint

import kr.solvavik.abouthere.scheme.AppDeepLink

@AndroidEntryPoint
class WebFragment: Hilt_WebFragment() {

    /**
     * Uses the fragment's own viewModelStore, so this view model is not shared with the activity.
     */
    override val viewModel: WebViewModel by createViewModelLazy(
        WebViewModel::class, { viewModelStore }
    )

    override fun observeData() {
        super.observeData()
    }

    override fun sendScheme(scheme: String) {
        AppDeepLink(requireActivity())
            .setLargeObjectManager(largeObjectManager)
            .parse(scheme)
            .build()
    }
}
