/*
 * Adds the text button sample section to a lazy list: a sticky header, then one item each for the
 * large, medium and small text buttons, in that order. The items are composed inline, and the
 * header comes from ComposableSingletonsYdsSampleTextButtonKt, not from the object below. The
 * preview renders the section inside its own LazyColumn. The file-level opt-in covers
 * stickyHeader, which Compose foundation marks experimental.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.components.button.textbutton.TextButtonLarge
import kr.solvavik.abouthere.common.yds.sample.components.button.textbutton.TextButtonMedium
import kr.solvavik.abouthere.common.yds.sample.components.button.textbutton.TextButtonSmall
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

// Header and items of the text button sample list
internal object YdsSampleTextButtonSingletons {

    /**
     * Version banner with an empty code and the text button version from YdsInfo, typed to fit a
     * LazyItemScope slot such as stickyHeader.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        VersionBanner(
            code = YdsCode.EMPTY,
            figmaVersion = YdsInfo.TextButton.version
        )
    }

    val lambda2: @Composable (LazyItemScope.() -> Unit) = {
        TextButtonLarge()
    }

    val lambda3: @Composable LazyItemScope.() -> Unit = {
        TextButtonMedium()
    }

    val lambda4: @Composable LazyItemScope.() -> Unit = {
        TextButtonSmall()
    }
}

fun LazyListScope.YdsSampleTextButton() {
    // The header stays pinned at the top while the three button items scroll beneath it.
    stickyHeader(content = ComposableSingletonsYdsSampleTextButtonKt.`lambda-1`)

    item { TextButtonLarge() }

    item { TextButtonMedium() }

    item { TextButtonSmall() }
}

@YDSPreviews
@Composable
fun YdsSampleTextButtonPreview() {
    LazyColumn {
        YdsSampleTextButton()
    }
}
