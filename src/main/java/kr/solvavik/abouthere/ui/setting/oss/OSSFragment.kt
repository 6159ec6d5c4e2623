/*
 * Lists the app's third-party libraries and opens the license for a tapped one. getLibrariesInfo
 * turns the bundled metadata and license raw resources into LibraryItem values, and Libraries
 * renders them. Each row reports its tap back through moveToLicenseDetail, which either opens a
 * web page or navigates to the detail screen.
 */
package kr.solvavik.abouthere.ui.setting.oss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.ui.base.BaseFragment
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Body2Regular
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.color_divider_dark_primary

class OSSFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                GCTheme {

                    Scaffold(
                        topBar = {
                            TextTopAppBar(
                                text = getString(kr.solvavik.abouthere.common.ui.R.string.setting_oss_info),
                                backButtonClicked = { popBackStack() },
                            )
                        }
                    ) {
                        // it is the Scaffold's content padding; applying it keeps the list clear
                        // of the top bar.
                        val modifier = Modifier.padding(it)
                        Libraries(
                            modifier = modifier,
                            libraryList = getLibrariesInfo(),
                            moveToLicenseDetail = { libraryItem ->

                                val detail = libraryItem.detail
                                if (URLUtil.isValidUrl(detail)) {
                                    openLicenseWebPage(libraryItem)
                                } else {
                                    // Any other detail is plain license text, passed on as a
                                    // navigation argument.
                                    navigate(
                                        OSSFragmentDirections.actionOssDetail(
                                            libraryName = libraryItem.name,
                                            licenseDetail = libraryItem.detail,
                                        ),
                                        null,
                                    )
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    // Each metadata line is "offset:length name", pointing into the licenses file.
    fun getLibrariesInfo(): List<LibraryItem> {
        // The licenses resource is read whole as bytes because the metadata offsets count bytes,
        // not characters.
        val reader = resources.openRawResource(R.raw.third_party_license_metadata).bufferedReader()
        val licenses =
            resources.openRawResource(R.raw.third_party_licenses).readBytes()

        // use closes the metadata reader once all lines are read. The items are then sorted by
        // lowercased name, so "abc" comes before "Bcd".
        return reader.use { bufferedReader -> bufferedReader.readLines() }
            .map { line ->
                val (offsetAndLength, libName) = line.split(" ", limit = 2)
                // With limit 2 a library name containing spaces stays whole. A line with no space,
                // a non-numeric offset or length, or a range past the end of the licenses array
                // throws and ends the whole parse.
                val (offset, length) = offsetAndLength.split(":", limit = 2)
                    .map { it.toInt() }
                // Example: "120:35 libA" gives offset 120 and length 35, so bytes 120 through 154
                // are decoded as UTF-8 into libA's license text.
                val licenseText = String(
                    licenses.sliceArray(offset until offset + length),
                    charset("UTF-8")
                )
                LibraryItem(name = libName, detail = licenseText)
            }
            .sortedBy { it.name.lowercase() }
    }

    /**
     * Shows the common web page titled with the library name and loads the item's detail as the
     * URL. Here it is only reached for details that passed the URL check.
     */
    fun openLicenseWebPage(libraryItem: LibraryItem) {
        GCWebNavigation.startCommonWebPage(
            context = requireContext(),
            webRandingModel = WebRandingModel(
                title = WebviewTitleUiData(
                    title = libraryItem.name,
                    type = WebviewTitleUiData.TitleType.DEFAULT
                ),
                url = libraryItem.detail,
            ),
        )
    }
}

@Composable
fun Libraries(
    modifier: Modifier = Modifier,
    libraryList: List<LibraryItem>,
    moveToLicenseDetail: (LibraryItem) -> Unit = {_ ->},
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundPrimary)
    ) {
        items(libraryList) {
            LibraryText(it, moveToLicenseDetail)
        }
    }
}

@Composable
fun LibraryText(
    libraryItem: LibraryItem,
    moveToLicenseDetail: (LibraryItem) -> Unit = {},
) {
    val name = libraryItem.name
    Text(
        name,
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // clickable comes before padding in the chain, so the padded space around the name
                // is also tappable.
                moveToLicenseDetail(libraryItem)
            }
            .padding(horizontal = 20.dp, vertical = 10.dp),
        style = Body2Regular(),
    )
    Divider(thickness = 1.dp, color = color_divider_dark_primary)
}

@Preview(showBackground = true)
@Composable
fun LibraryTextPreview() {
    // No click handler is passed, so the preview uses the no-op default.
    LibraryText(
        libraryItem = LibraryItem("LicenseName", "LicenseContents")
    )
}
