/*
 * Shows a settings screen listing categories of information, each with the public bodies that
 * supply it, built entirely in Compose inside a fragment. onCreateView returns a ComposeView whose
 * content puts a Scaffold inside GCTheme. The top bar's back action pops the back stack, and a
 * lazy column renders each pair from sections through TitleDescriptionText. The preview renders
 * one entry of the same shape.
 */
package kr.solvavik.abouthere.ui.setting.oss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.base.ui.base.BaseFragment
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold

class InfoProviderFragment : BaseFragment() {

    /**
     * Each Pair is a title and its description, and list order is display order; the strings are
     * shown exactly as written.
     */
    private val sections = listOf(
        "관광/상권정보" to "한국관광공사, 국세청, 소상공인시장진흥공단",
        "교통정보" to "국토교통부, 한국공항공사, 인천국제공항공사, 국가철도공단",
        "기상/날짜정보" to "기상청, 한국천문연구원",
        "주소/지리정보" to "행정안전부, 통계청, 공간정보산업진흥원"
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            GCTheme {
                Scaffold(
                    topBar = {
                        TextTopAppBar(getString(R.string.setting_info_provider)) {
                            // The back action only delegates to popBackStack inherited from
                            // BaseFragment; the fragment does no other cleanup here.
                            popBackStack()
                        }
                    }
                ) { padding ->
                    LazyColumn(
                        modifier = Modifier
                            .padding(padding)
                            .fillMaxSize()
                            .background(backgroundPrimary),
                        verticalArrangement = Arrangement.spacedBy(20.dp)
                    ) {
                        // Each Pair is destructured into title and description. No key is given,
                        // so rows are identified by position, which holds because the list never
                        // changes.
                        items(sections) { (title, description) ->
                            TitleDescriptionText(
                                modifier = Modifier.padding(horizontal = 20.dp),
                                title = title,
                                desc = description,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun TitleDescriptionText(modifier: Modifier, title: String, desc: String) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(text = title, style = Title2Bold())
        // Size sets both width and height, but inside a Column only the 7.dp height adds the gap
        // between title and description.
        Spacer(modifier = Modifier.size(7.dp))
        Text(text = desc, style = Body3Regular())
    }
}

/**
 * Renders a single sample entry with the same padding used in the list, so the row can be checked
 * without running the fragment.
 */
@Composable
@Preview(showBackground = true)
fun TitleDescriptionTextPreview() {
    TitleDescriptionText(
        modifier = Modifier.padding(horizontal = 20.dp),
        title = "관광/상권정보",
        desc = "한국관광공사, 국세청, 소상공인시장진흥공단"
    )
}
