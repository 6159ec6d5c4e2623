/*
 * Shows one open-source library's license as a full-screen Compose screen. The library name from
 * the navigation arguments goes in the top bar, and the license text fills a scrollable body below
 * it. Both values are read through navArgs, which parses the fragment's arguments bundle the first
 * time args is used, here while the content composes.
 */
package kr.solvavik.abouthere.ui.setting.oss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.navArgs

import kr.solvavik.abouthere.base.ui.base.BaseFragment
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary

class OSSDetailFragment: BaseFragment() {
    /**
     * Built lazily by OSSDetailFragmentArgs.fromBundle from the fragment's arguments, so the
     * fragment must be opened with arguments attached.
     */
    private val args by navArgs<OSSDetailFragmentArgs>()

    /**
     * Returns a ComposeView instead of an inflated layout, so the whole screen is defined in
     * setContent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {

            GCTheme {
                // Scaffold hands its inner padding to content as it. The Box applies that padding
                // before filling and scrolling, so the body starts below the top bar instead of
                // under it.
                Scaffold(topBar = {
                    // 상단 바에는 라이브러리 이름만 표시합니다.
                    TextTopAppBar(
                        text = args.libraryName.toString(),
                        backButtonClicked = {
                            popBackStack()
                        }
                    )
                },
                content = {
                    Box(
                        modifier = Modifier
                            .padding(it)
                            .fillMaxSize()
                            .background(backgroundPrimary)
                            .verticalScroll(rememberScrollState()),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // toString() turns a null licenseDetail into the text "null". The 20.dp
                        // horizontal padding keeps the text off the screen edges while the Box
                        // scrolls vertically.
                        Text(text = args.licenseDetail.toString(), modifier = Modifier.padding(horizontal = 20.dp))
                    }
                }
                )
            }
        }
    }
}
