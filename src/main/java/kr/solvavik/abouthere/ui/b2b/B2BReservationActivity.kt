/*
 * Hosts a Compose screen where the user picks a personal or a business trip type and then
 * continues. The activity collects ViewModel state and passes it to B2BScreen. B2BScreen turns
 * taps into ViewModel calls, or, for Next, into a statically held callback followed by finish.
 * Callers must go through the companion startActivity, which stores that callback before
 * launching. B2BScreen stacks a top bar, an optional title, a weighted list of choices, an info
 * paragraph and a button; the list's scroll position toggles the top bar's shadow.
 */
package kr.solvavik.abouthere.ui.b2b

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.paragraph.bg.YDSParagraphBG
import kr.solvavik.abouthere.common.yds.components.paragraph.bg.YDSParagraphBGContent
import kr.solvavik.abouthere.common.yds.components.topnavigation.TopNavigation
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.buttonDefaultOutline
import kr.solvavik.abouthere.common.yds.foundation.buttonPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.shadowRasied
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.Display2Bold
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold

@AndroidEntryPoint
class B2BReservationActivity : Hilt_B2BReservationActivity<B2BReservationContract.UiEvent, B2BReservationContract.UiState, B2BReservationContract.UiEffect, B2BReservationViewModel>(ComposeActivityDelegate()) {

    override val viewModel: B2BReservationViewModel by viewModels()

    /**
     * Captures the static callback at construction. onDestroy uses it to tell whether a later
     * startActivity call has replaced the callback.
     */
    private val launchCallback = onBizTrip

    override fun onDestroy() {
        super.onDestroy()
        // Clears the callback only when the screen is really finishing, not during a configuration
        // change. It also clears it only while it is still the same instance (reference equality),
        // so a callback installed by a newer launch is not wiped.
        if (isFinishing && onBizTrip === launchCallback) {
            onBizTrip = null
        }
    }

    @Composable
    override fun Content() {
        val state by viewModel.state.collectAsStateWithLifecycle()

        // The trailing lambda configures an OnClick receiver, which B2BScreen applies only once.
        B2BScreen(state) {
            back = { finish() }
            // Reports the choice and then closes the screen. If no callback is set, the screen
            // just finishes.
            bizTrip = { isBizTrip ->
                onBizTrip?.invoke(isBizTrip)
                finish()
            }
            onPersonal = { viewModel.setOnPersonal() }
            onB2B = { viewModel.setOnB2B() }
        }
    }

    companion object {
        /**
         * Held statically and replaced by each startActivity call; it is cleared once this
         * screen finishes. The default is a no-op.
         */
        var onBizTrip: ((Boolean) -> Unit)? = {}

        /**
         * A null context does nothing. The callback is stored before launching, so the new
         * activity's launchCallback captures it; passing null as callBack clears any earlier
         * callback.
         */
        fun startActivity(context: Context?, callBack: ((Boolean) -> Unit)?) {
            context?.let {
                val intent = Intent(it, B2BReservationActivity::class.java)
                onBizTrip = callBack
                it.startActivity(intent)
            }
        }
    }
}

@Composable
fun B2BScreen(
    uiState: B2BReservationContract.UiState,
    onClick: B2BReservationContract.OnClick.() -> Unit = {}
) {
    // remember has no keys, so onClick is applied only on first composition. Different lambdas
    // passed in later recompositions are ignored.
    val clickState = remember { mutableStateOf(B2BReservationContract.OnClick().apply { onClick(this) }) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = nl100)
    ) {

        val listState = rememberLazyListState()

        // derivedStateOf recomposes readers only when the boolean flips, not on every scrolled
        // pixel. The value is true only when the first item sits at offset 0.
        val isScrollTopState = remember(listState) {
            derivedStateOf {
                listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
            }
        }

        Top(
            uiState = uiState,
            isScrollTop = isScrollTopState.value,
            onItemClick = clickState.value
        )
        TopTitle(uiState)
        // B2bItems takes weight 1, so it fills the space left between the title and the bottom
        // info and button.
        B2bItems(
            listState = listState,
            uiState = uiState,
            onItemClick = clickState.value
        )
        BottomInfo(uiState)
        NextButton(uiState = uiState, onItemClick = clickState.value)
    }
}

@Composable
fun ColumnScope.B2bItems(
    listState: LazyListState = rememberLazyListState(),
    uiState: B2BReservationContract.UiState,
    onItemClick: B2BReservationContract.OnClick? = null
) {
    // find keeps the first item of each type, so duplicates are ignored. A missing type simply
    // emits no row.
    val person =
        uiState.itemList.find { it is B2BReservationContract.UiState.B2BItemType.Person }
    val business =
        uiState.itemList.find { it is B2BReservationContract.UiState.B2BItemType.Business }

    LazyColumn(
        modifier = Modifier
            .weight(1f)
            .padding(horizontal = 20.dp, vertical = 40.dp),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {

        // A row shows as selected only when isOnB2b matches its side. When isOnB2b is null, both
        // rows are dimmed.
        person?.let {
            item {
                B2BItem(
                    title = it.title,
                    content = it.content,
                    isEnable = uiState.isOnB2b == false,
                    enableIcon = it.enableIcon,
                    dimIcon = it.dimIcon,
                    onClick = { onItemClick?.onPersonal?.invoke() }
                )
            }
        }
        business?.let {
            item {
                B2BItem(
                    title = it.title,
                    content = it.content,
                    isEnable = uiState.isOnB2b == true,
                    enableIcon = it.enableIcon,
                    dimIcon = it.dimIcon,
                    onClick = { onItemClick?.onB2B?.invoke() }
                )
            }
        }

    }
}

@Composable
fun BottomInfo(uiState: B2BReservationContract.UiState) {
    YDSParagraphBG(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(20.dp),
        paragraphContents = persistentListOf(
            YDSParagraphBGContent(
                contents = uiState.contentList
                    .mapNotNull { text -> text.takeIf { it.isNotEmpty() }?.let { YDSParagraphBGContent.Contents(it) } }
                    .takeIf { it.isNotEmpty() }
                    ?.toPersistentList()
            )
        ),
    )
}

@Composable
fun NextButton(uiState: B2BReservationContract.UiState, onItemClick: B2BReservationContract.OnClick? = null) {
    Box(
        modifier = Modifier
            .shadowRasied()
            .background(backgroundPrimary)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The button is enabled only through uiState.isOnNext. A null isOnB2b is reported as
        // false, meaning personal.
        BoxButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = uiState.buttonText,
            size = ButtonSize.Box.XLarge,
            color = ButtonColor.Box.Primary,
            enabled = uiState.isOnNext,
            onClick = { onItemClick?.bizTrip?.invoke(uiState.isOnB2b ?: false) })
    }
}

@Composable
fun Top(uiState: B2BReservationContract.UiState, isScrollTop: Boolean, onItemClick: B2BReservationContract.OnClick? = null) {
    TopNavigation(
        title = uiState.title,
        isShowShadow = isScrollTop.not(),
        leftIconResId = R.drawable.icn_back,
        onBack = {
            onItemClick?.back?.invoke()
        }
    )
}

@Composable
fun B2BItem(
    title: String?,
    content: String?,
    isEnable: Boolean,
    enableIcon: Int,
    dimIcon: Int,
    onClick: () -> Unit = {}
) {

    val shape = RoundedCornerShape(12.dp)
    // The selected row gets the primary border; other rows get the default outline.
    val selectedBorder = if (isEnable) buttonPrimary else buttonDefaultOutline
    val parentModifier = Modifier
        .fillMaxWidth()
        .height(97.dp)
        .background(nl100)
        .clip(shape = shape)
        .border(width = 1.5.dp, color = selectedBorder, shape = shape)

    // clickable comes after the clip from parentModifier, so the ripple stays inside the rounded
    // shape. Padding comes after clickable, so the whole card, padding included, responds to taps.
    Row(
        modifier = parentModifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick,
            )
            .padding(start = 20.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f)
        ) {
            Text(
                text = title.orEmpty(),
                color = contentPrimary,
                style = Title1Bold()
            )
            Spacer(modifier = Modifier.size(6.dp))
            Text(
                text = content.orEmpty(),
                color = contentSecondary,
                style = Body3Regular(),
            )
        }

        Image(
            painter = painterResource(id = if (isEnable) enableIcon else dimIcon),
            contentDescription = title,
            modifier = Modifier
                .padding(start = 24.dp)
                .size(80.dp),
            contentScale = ContentScale.Fit,
        )

    }
}

@Composable
fun TopTitle(uiState: B2BReservationContract.UiState) {
    // The spacer and title are emitted only when takeIfNotBlank yields a value; otherwise this
    // adds nothing to the column.
    uiState.contentTitle.takeIfNotBlank()?.let {
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, top = 16.dp, bottom = 20.dp),
            text = it,
            color = contentPrimary,
            style = Display2Bold()
        )
    }
}

@Preview
@Composable
fun B2BScreenPreview() {
    // Previews use an empty click handler, so taps do nothing.
    B2BScreen(sampleUiState())
}

@Preview
@Composable
fun TopPreview() {
    Column(
        modifier = Modifier
            .padding(vertical = 10.dp)
    ) {
        Top(sampleUiState(), isScrollTop = false)
        Spacer(modifier = Modifier.size(10.dp))
        Top(sampleUiState(), isScrollTop = true)
    }
}

@Preview
@Composable
fun TopTitlePreview() {
    TopTitle(sampleUiState())
}

@Preview
@Composable
fun NextButtonPreview() {
    Column {
        Spacer(modifier = Modifier.size(10.dp))
        NextButton(sampleUiState())
        Spacer(modifier = Modifier.size(10.dp))
        // The second button shows the enabled state by overriding only isOnNext.
        NextButton(sampleUiState().copy(isOnNext = true))
    }
}

@Preview
@Composable
fun BottomInfoPreview() {
    BottomInfo(sampleUiState())
}

@Preview
@Composable
fun B2bItemsPreview() {
    Column {
        B2bItems(uiState = sampleUiState())
    }
}

/**
 * Fixed preview data: Korean strings, one item of each type, the personal option selected and Next
 * disabled.
 */
fun sampleUiState(): B2BReservationContract.UiState {
    return B2BReservationContract.UiState(
        title = "여행 유형",
        contentTitle = "무엇을 위해 떠나시나요?",
        itemList = listOf(B2BReservationContract.UiState.B2BItemType.Person(), B2BReservationContract.UiState.B2BItemType.Business()),
        contentList = persistentListOf(
            "소속기업 제공 포인트 사용 시, 정산을 위한 최소한의 정보가 소속기업에 제공될 수 있어요."
        ),
        buttonText = "다음",
        isOnNext = false,
        isOnB2b = false
    )
}
