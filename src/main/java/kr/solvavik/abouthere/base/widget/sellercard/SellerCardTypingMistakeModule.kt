/*
 * Renders a search-correction notice as a Compose card with two rows: a label followed by the
 * corrected keyword, then a label followed by the keyword as typed, which is underlined and
 * clickable. The view class lets classic View code set the two keywords and the click handler as
 * properties. Each property writes into Compose state, so `Content` recomposes with the new values
 * and hands them to the composable function. That function shows nothing until both keywords are
 * non-null, and it sizes its column from the screen width. A preview renders the card with sample
 * keywords.
 */
package kr.solvavik.abouthere.base.widget.sellercard

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingBold
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingMedium
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.spacing12

/**
 * 검색 보정 모듈
 */
class SellerCardTypingMistakeModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * The three values are kept in `MutableState` rather than plain fields so that assigning a
     * property after the view is attached triggers recomposition of `Content`.
     */
    private val modifyKeywordState: MutableState<String?> = mutableStateOf<String?>(null)
    private val inputKeywordState: MutableState<String?> = mutableStateOf<String?>(null)
    private val onClickState: MutableState<(() -> Unit)?> = mutableStateOf<(() -> Unit)?>(null)
    
    var modifyKeyword: String?
        get() = modifyKeywordState.value
        set(value) {
            modifyKeywordState.value = value
        }

    var inputKeyword: String?
        get() = inputKeywordState.value
        set(value) {
            inputKeywordState.value = value
        }

    var onClick: (() -> Unit)?
        get() = onClickState.value
        set(value) {
            onClickState.value = value
        }

    @Composable
    override fun Content() {
        GCTheme {
            // The lambda reads `onClick` only when a click happens, so it uses whichever handler
            // is current at that moment. While the handler is null, a click does nothing.
            SellerCardTypingMistakeModule(modifyKeyword, inputKeyword) {
                onClick?.invoke()
            }
        }
    }
}

@Composable
fun SellerCardTypingMistakeModule(
    modifyKeyword: String?,
    inputKeyword: String?,
    onClick: () -> Unit = {},
){
    // Nothing is shown unless both keywords are present
    if (modifyKeyword == null || inputKeyword == null) return

    // Screens wider than 480dp get a column at 60% width with no side padding. For example, at
    // 600dp the column is 360dp wide. At 480dp or less, such as 360dp, the column takes the full
    // width inside 20dp of horizontal padding on each side.
    val width = if (LocalConfiguration.current.screenWidthDp > 480) 0.6f else 1.0f
    val pading = if (LocalConfiguration.current.screenWidthDp > 480) 0.dp else 20.dp
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundSecondary)
            .padding(horizontal = pading),
        contentAlignment = Alignment.TopStart,
    ) {
        // The `Alignment.Center` on this column overrides the box's `TopStart`, so the 60% column
        // sits centred horizontally on wide screens.
        Column(
            modifier = Modifier
                .fillMaxWidth(width)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Together with the spacer at the end, this gives equal `spacing12` gaps above and
            // below the two rows.
            Spacer(modifier = Modifier.height(spacing12))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.search_modify_keyword_result),
                    color = contentPrimary,
                    style = Body2LeadingMedium()
                )
                // A long corrected keyword is cut to one line with an ellipsis, so the row never
                // grows taller.
                Text(
                    text = modifyKeyword,
                    color = contentPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Body2LeadingBold()
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.search_input_keyword),
                    color = contentPrimary,
                    style = Body2LeadingMedium()
                )
                // `remember` keeps the same interaction source across recompositions instead of
                // creating a new one each time.
                val interactionSource = remember { MutableInteractionSource() }
                // Only this text receives the click handler. Because `indication` is null, no
                // press indication is drawn; the underline and the `contentInteractive` colour are
                // what mark the text as tappable.
                Text(
                    text = inputKeyword,
                    modifier = Modifier.clickableInterval(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onClick
                    ),
                    color = contentInteractive,
                    textDecoration = TextDecoration.Underline,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Body2LeadingBold()
                )
            }

            Spacer(modifier = Modifier.height(spacing12))
        }
    }
}

@Preview
@Composable
fun SellerCardTypingMistakeModulePreview() {
    GCTheme {
        // Both keywords are non-null here, so the preview shows the full card and does not hit the
        // early return.
        SellerCardTypingMistakeModule("여의도", "선의동") {}
    }

}
