/*
 * Builds a room's bottom booking bar: a price row with a reserve button and, optionally, an add-on
 * options button above it. RoomCtaButton hosts the bar inside the View system, and its state
 * properties feed TotalPriceCtaButton. TotalPriceCtaButton sums the price, picks the description
 * and color, and passes them down to ExtraOptionsCtaButton, TotalPriceButton and TotalPrice. On
 * first reveal the options button slides up from 61 dp below its slot, and its background flashes
 * when a selection with options arrives. semiBorder draws that button's outline, which fades out
 * away from the top-left corner.
 */
package kr.solvavik.abouthere.ui.building.detail.room.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.tooltip.InstantTooltipPopupWindow
import kr.solvavik.abouthere.common.yds.components.tooltip.ToolTipType
import kr.solvavik.abouthere.common.yds.extension.dpToPx
import kr.solvavik.abouthere.model.internal.SelectedRoomAdditionalOptions
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.text.DecimalFormat
import kotlin.math.roundToInt
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider
import kr.solvavik.abouthere.common.yds.foundation.transparent
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentHighlighted
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.supportPositiveAlt
import kr.solvavik.abouthere.common.yds.foundation.spacing4
import kr.solvavik.abouthere.common.yds.foundation.spacing8
import kr.solvavik.abouthere.common.yds.foundation.spacing12
import kr.solvavik.abouthere.common.yds.foundation.spacing16
import kr.solvavik.abouthere.common.yds.foundation.spacing20
import kr.solvavik.abouthere.common.yds.foundation.Body1Bold
import kr.solvavik.abouthere.common.yds.foundation.Body1Regular
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Display3Bold
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.model.internal.RoomAddOptionItemSummary
import kr.solvavik.abouthere.model.internal.RoomAdditionalOptionType

/**
 * Compose-backed View whose public properties are snapshot state. Assigning any of them from
 * ordinary View code schedules a recomposition of Content, and nothing is drawn until
 * nonMotelResponse is set.
 */
class RoomCtaButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Supplies the enable flag, the sold-out text, the price and the button label; while it is
     * null, Content emits nothing.
     */
    var nonMotelResponse: RoomDetailResponse.Item? by mutableStateOf(null)

    /**
     * Used as the LaunchedEffect key below, so it must change to true to start the slide-in of the
     * options button.
     */
    var showOptionAnimation: Boolean by mutableStateOf(false)

    /**
     * Decides whether the options button is composed at all above the price row.
     */
    var optionVisibility: Boolean by mutableStateOf(false)

    /**
     * The tooltip popup is composed only while this is true, and the popup's dismiss callback sets
     * it back to false.
     */
    var showPersonToolTip: Boolean by mutableStateOf(false)

    /**
     * The online total of these add-ons is added to the shown price, and whether any are present
     * switches the description text and the price color.
     */
    var selectedOption: SelectedRoomAdditionalOptions? by mutableStateOf(null)

    /**
     * Format argument of the description string; it starts at 1 here, while TotalPriceCtaButton's
     * own default is 0.
     */
    var betweenDays: Int by mutableStateOf(1)

    /**
     * Held as state so that assigning a new lambda recomposes the bar with it.
     */
    var onClickReserve: (() -> Unit) by mutableStateOf({ })

    var onClickOption: (() -> Unit) by mutableStateOf({ })

    @Composable
    override fun Content() {

        // also runs the block only for a non-null response, so the bar and the tooltip disappear
        // together when the response is cleared.
        nonMotelResponse?.also {
            // BoxWithConstraints supplies maxWidth, which is used to place the tooltip relative to
            // the bar's right edge.
            BoxWithConstraints {
                TotalPriceCtaButton(
                    optionVisibility = optionVisibility,
                    showOptionAnimation = showOptionAnimation,
                    enable = !it.isReserveOut,
                    betweenDays = betweenDays,
                    additionalText = stringResource(id = R.string.total),
                    disableText = it.bottomReserveOutText,
                    price = it.nonMotelStayContinuousPrice,
                    buttonText = it.nonMotelStayText,
                    selectedOption = selectedOption,
                    onClickReserve = onClickReserve,
                    onClickOption = onClickOption
                )

                if(showPersonToolTip) {
                    val maxWidthPx = maxWidth.dpToPx()
                    // The offset is x = maxWidth − 233 dp and y = −48 dp, both converted to
                    // pixels. For a 360 dp wide bar, that is 127 dp across and 48 dp up.
                    InstantTooltipPopupWindow(
                        text = stringResource(id = R.string.room_detail_option_person_tooltip),
                        offset = IntOffset(
                            maxWidthPx.toInt() - 233.dpToPx().toInt(),
                            (-48).dpToPx().toInt()
                        ),
                        type = ToolTipType.RightBottom,
                        isShow = showPersonToolTip,
                        onDismissWindow = {
                            showPersonToolTip = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * 부가 옵션 버튼과 예약하기 버튼을 세로로 배치한 하단 CTA
 */
@Composable
fun TotalPriceCtaButton(
    modifier: Modifier = Modifier,
    optionVisibility: Boolean = false,
    showOptionAnimation: Boolean = false,
    enable: Boolean = true,
    betweenDays: Int = 0,
    additionalText: String,
    disableText: String,
    price: Int,
    buttonText: String? = "",
    selectedOption: SelectedRoomAdditionalOptions? = null,
    onClickReserve: (() -> Unit)? = {},
    onClickOption: (() -> Unit)? = {},
) {

    // Recomputed only when selectedOption changes, since remember compares its keys with equals. A
    // null selection and one with zero items both count as having no options.
    val hasSelectedOptions by remember(selectedOption) {
        mutableStateOf(selectedOption != null && selectedOption.size() > 0)
    }

    // 61 dp in pixels, which equals the options button height, so the button starts pushed down by
    // exactly its own height.
    val translationY = dpToPx(dp = 61)
    // Remembered with no key, so once it has animated to 0 it stays there. Nothing in this code
    // moves it back down.
    val optionHeightOffset = remember{ Animatable(translationY) }

    // Adds the options' online total to the room price and groups the digits by thousands. For
    // example, 192000 plus 3000 gives 195,000. A null total counts as 0.
    val priceText = remember(price, selectedOption?.totalPriceOnline) {
        mutableStateOf(DecimalFormat("###,###").format(price + (selectedOption?.totalPriceOnline ?: 0L)))
    }

    // Runs again whenever showOptionAnimation changes, but it only slides when the flag is true: a
    // 600 ms EaseInOut move from a 61 dp offset to 0.
    LaunchedEffect(key1 = showOptionAnimation){
        if(showOptionAnimation){
            optionHeightOffset.animateTo(
                targetValue = 0f,
                animationSpec = tween(600, easing = EaseInOut)
            )
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The options button is composed before the price row, so while it is offset downward it
        // is drawn beneath that row.
        if(optionVisibility){
            // Padding sits outside the height, so the slot is 65 dp tall. Offset only moves where
            // the button is drawn, not its layout, so the slot's space is reserved even mid-slide.
            ExtraOptionsCtaButton(
                modifier = Modifier
                    .padding(
                        top = 4.dp,
                        bottom = 0.dp,
                        start = 0.dp,
                        end = 0.dp
                    )
                    .height(61.dp)
                    .offset{
                        // Reading the Animatable inside the offset lambda defers the read to
                        // placement, so each animation frame re-places the button without
                        // recomposing.
                        IntOffset(0, optionHeightOffset.value.roundToInt())
                    },
                selectedOption = selectedOption,
                onClick = onClickOption
            )
        }

        // The description and the price color both switch on hasSelectedOptions, and betweenDays
        // fills in either description string.
        TotalPriceButton(
            additionalText = additionalText,
            disableText = disableText,
            price = priceText.value!!,
            unit = stringResource(id = R.string.rent_price_won),
            description = if(hasSelectedOptions) stringResource(id = R.string.room_detail_non_motel_price_button_description_has_options, betweenDays) else stringResource(id = R.string.room_detail_non_motel_price_button_description_no_option, betweenDays),
            buttonText = buttonText,
            enable = enable,
            priceTextColor = if(hasSelectedOptions) contentHighlighted else contentPrimary,
            onClickReserve = onClickReserve,
        )
    }
}

/**
 * 예약하기 버튼
 */
@Composable
fun TotalPriceButton(
    modifier: Modifier = Modifier,
    enable: Boolean = true,
    additionalText: String,
    disableText: String,
    price: String,
    unit: String = "",
    description: String = "",
    buttonText: String? = "",
    priceTextColor: Color = contentPrimary,
    onClickReserve: (() -> Unit)? = {},
) {
    // Lays out a divider, then one row: the amount (or disableText when disabled) in the weighted
    // space, a 12 dp gap, and the reserve button.
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        YDSDivider(style = DividerStyle.SmallPrimary())
        Row(
            modifier = Modifier
                .background(color = backgroundPrimary )
                .fillMaxWidth()
                .padding(start = spacing20, top = 15.dp, end = spacing20, bottom = 16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {

            // When disabled, a single ellipsized line of disableText replaces the amount, and the
            // button below is disabled as well.
            if(enable){
                TotalPrice(
                    modifier = Modifier.weight(1f),
                    additionalText = additionalText,
                    price = price,
                    unit = unit,
                    description = description,
                    priceTextColor = priceTextColor
                )
            }else {
                Text(
                    text = disableText,
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            top = 12.dp,
                        ),
                    color = contentDisabled,
                    style = Display3Bold(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            Spacer(Modifier.width(spacing12))

            // Fixed at 143 dp, so the weighted column gets whatever width remains after the button
            // and the spacer. A null buttonText shows as empty, and a null onClickReserve makes
            // the click do nothing.
            BoxButton(
                modifier = Modifier.width(143.dp),
                text = buttonText.orEmpty(),
                enabled = enable,
                onClick = { onClickReserve?.invoke() },
                size = ButtonSize.Box.Large,
                color = ButtonColor.Box.Primary,
            )
        }
    }
}

/**
 * Stacks an optional prefix, the amount and the unit on one top-aligned row, above an optional
 * description line.
 */
@Composable
private fun TotalPrice(
    modifier: Modifier = Modifier,
    additionalText: String,
    price: String,
    unit: String = "",
    description: String = "",
    priceTextColor: Color = contentPrimary
){
    Column(
        modifier = modifier
            .padding(
                vertical = 3.dp
            )
    ) {
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            // An empty additionalText drops the prefix together with its 4 dp end padding.
            if(additionalText.isNotEmpty()){
                Text(
                    text = additionalText,
                    modifier = Modifier
                        .padding(
                            top = 5.dp,
                            end = 4.dp
                        ),
                    color = contentPrimary,
                    style = Body2SemiBold(),
                )
            }

            // With weight and fill = false, the prefix and unit are measured first, and the amount
            // takes at most the width they leave. A very long amount therefore wraps instead of
            // pushing the unit off, and a short one does not stretch.
            Text(
                text = price,
                modifier = Modifier
                    .weight(1f, fill = false),
                color = priceTextColor,
                style = Display3Bold(),
            )
            Text(
                text = unit,
                modifier = Modifier
                    .padding(top = 1.dp),
                color = contentPrimary,
                style = Title1Bold(),
            )
        }
        // The 4 dp gap is added even when the description is empty.
        Spacer(modifier = Modifier.size(spacing4))
        if(description.isNotEmpty()){
            Text(
                text = description,
                color = contentTertiary,
                style = Caption1SemiBold(),
            )
        }
    }
}

/**
 * 부가 서비스 버튼
 */
@Composable
fun ExtraOptionsCtaButton(
    modifier: Modifier = Modifier,
    selectedOption: SelectedRoomAdditionalOptions? = null,
    onClick: (() -> Unit)? = {},
) {
    // Tested through hasOption(), not the size() check that TotalPriceCtaButton uses; a null
    // selection counts as having no options.
    val hasOptions by remember(selectedOption) {
        mutableStateOf(selectedOption?.hasOption() ?: false)
    }

    // Starts at backgroundPrimary and is remembered without a key, so an in-progress color
    // survives recomposition.
    val backgroundColor = remember{
        Animatable(backgroundPrimary)
    }

    // Runs again on each new selectedOption. A value with options flashes the background: a 100 ms
    // wait, 150 ms to supportPositiveAlt, a 150 ms wait, then 150 ms back, about 550 ms in all. A
    // change mid-flash cancels the effect and starts it again.
    LaunchedEffect(key1 = selectedOption){
        if((selectedOption?.hasOption() == true)) {
            backgroundColor.animateTo(
                targetValue = supportPositiveAlt,
                animationSpec = tween(
                    durationMillis = 150,
                    delayMillis = 100,
                    EaseIn
                )
            )
            backgroundColor.animateTo(
                targetValue = backgroundPrimary,
                animationSpec = tween(
                    durationMillis = 150,
                    delayMillis = 150,
                    EaseOut
                )
            )
        }
    }

    // Drawing follows the modifier chain: first the flash fill, then semiBorder's outline, then
    // the content. The vertical padding comes last, so the fill and the outline cover the full
    // height.
    Row(
        modifier = modifier
            .graphicsLayer {
                shadowElevation = 0f
                // Uses the same spacing16 radius as semiBorder, so the clipped fill and the
                // outline share their corners.
                shape = RoundedCornerShape(spacing16)
                clip = true
            }
            .background(color = transparent)
            .fillMaxWidth()
            .drawBehind {
                // The color is read at draw time, so each animation frame only redraws. The
                // rectangle fills the whole bounds, and the layer clip rounds it.
                drawRect(backgroundColor.value)
            }
            .semiBorder(
                strokeWidth = 2.dp,
                color = contentHighlighted,
                cornerRadiusDp = spacing16,
            )
            .padding(
                vertical = spacing8,
                horizontal = 0.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Takes all the width left after the 45 dp button and the 16 dp and spacing20 spacers.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = 20.dp
                ),
            verticalArrangement = Arrangement.Center,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // With no options, the row shows a plus icon, the highlighted lead text and plain
                // trailing text. With options, only the highlighted count text is shown, filled in
                // from size().
                if(!hasOptions){
                    Icon(
                        modifier = Modifier
                            .size(18.dp),
                        painter = painterResource(id = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_plus_circle),
                        contentDescription = null,
                        tint = contentHighlighted
                    )
                }

                // The 2 dp start padding separates the text from the icon, and it applies only
                // when the icon is present.
                Text(
                    modifier = Modifier
                        .padding(
                            start = if(hasOptions) 0.dp else 2.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        ),
                    text = if(hasOptions) stringResource(id = R.string.room_detail_additional_option_selected_count, selectedOption?.size() ?: 0) else stringResource(id = R.string.room_detail_additional_option_text_highlight),
                    color = contentHighlighted,
                    style = Body1Bold()
                )

                if(!hasOptions){
                    Text(
                        text = stringResource(id = R.string.room_detail_additional_option_text_normal),
                        color = contentSecondary,
                        style = Body1Regular()
                    )
                }
            }

            // The summary line appears only when there are options and a non-blank optionsText,
            // cut to one ellipsized line.
            if(hasOptions) {
                selectedOption?.optionsText?.takeIf { it.isNotBlank() }?.let {
                    Text(
                        modifier = Modifier
                            .padding(
                                top = 2.dp,
                                bottom = 0.dp,
                                start = 0.dp,
                                end = 0.dp
                            ),
                        text = it,
                        color = contentSecondary,
                        style = Caption1Regular(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
        Spacer(Modifier.size(16.dp))
        // The label switches between change and select. The button stays enabled, and a null
        // onClick does nothing.
        BoxButton(
            modifier = Modifier.width(45.dp),
            text = if(hasOptions) stringResource(id = R.string.change) else stringResource(id = R.string.select),
            size = ButtonSize.Box.Small,
            color = ButtonColor.Box.Highlight,
            enabled = true,
            onClick = { onClick?.invoke() }
        )

        Spacer(Modifier.size(spacing20))
    }
}

/**
 * Shows the empty state, then a selection of one item with a long title.
 */
@Preview(showBackground = true)
@Composable
fun ExtraOptionsCtaButtonPreview(){
    Column(
        modifier = Modifier
            .padding(spacing4)
    ) {
        ExtraOptionsCtaButton(selectedOption = SelectedRoomAdditionalOptions())

        Spacer(Modifier.size(10.dp))

        ExtraOptionsCtaButton(selectedOption = SelectedRoomAdditionalOptions(
            optionItems = persistentListOf(
                RoomAddOptionItemSummary(
                    id = 1L,
                    price = 1000L,
                    selectedCount = 3,
                    title = "인원이, 조식, 옵션이 길어지면 얼마나 길어지는지 확인을 해봐야하는데요 더 길어지는지 ",
                    type = RoomAdditionalOptionType.PERSONNEL.ordinal,
                    minPurchaseQuantity = null
                )
            )
        ))
    }
}

/**
 * optionVisibility keeps its default of false, so only the price row appears. With no
 * selectedOption, the no-option description is used with betweenDays 0.
 */
@Preview(showBackground = true)
@Composable
fun TotalPriceButtonAddOptionPreview(){
    TotalPriceCtaButton(
        showOptionAnimation = true,
        enable = true,
        additionalText = "월",
        disableText = "2박 이상 전용",
        price = 192000,
        buttonText = "예약하기",
    )
}

/**
 * Three enabled variants: a normal amount, an amount long enough to wrap beside the unit, and a
 * different button label.
 */
@Preview(showBackground = true)
@Composable
fun TotalPriceButtonPreview(){
    Column(
        modifier = Modifier
    ) {
        TotalPriceButton(
            enable = true,
            additionalText = "총",
            disableText = "2박 이상 전용",
            unit = "원",
            description = "1박 요금",
            price = "192,000",
            buttonText = "예약하기"
        )

        TotalPriceButton(
            enable = true,
            additionalText = "총",
            disableText = "2박 이상 전용",
            unit = "원",
            description = "1박 요금",
            price = "192,000,000,000,000,000",
            buttonText = "예약하기"
        )

        TotalPriceButton(
            enable = true,
            additionalText = "총",
            disableText = "2박 이상 전용",
            unit = "원",
            description = "1박 요금",
            price = "192,000",
            buttonText = "엘리트 예약"
        )
    }
}

@Preview(showBackground = true)
@Composable
fun TotalPriceDisableButtonPreview(){
    Column(
        modifier = Modifier
    ) {
        TotalPriceButton(
            enable = false,
            additionalText = "월",
            disableText = "2박 이상 전용",
            unit = "원",
            description = "1박 요금",
            price = "192,000,000,000,000,000",
            buttonText = "예약하기"
        )

        TotalPriceButton(
            enable = false,
            additionalText = "월",
            disableText = "다른 날짜 확인",
            unit = "원",
            description = "1박 요금",
            price = "192,000,000,000,000,000",
            buttonText = "예약하기"
        )
    }
}

/**
 * Draws a rounded outline in a gradient. composed gives access to LocalDensity, which converts the
 * stroke width and corner radius to pixels for the current screen.
 */
private fun Modifier.semiBorder(
    strokeWidth: Dp,
    color: Color,
    cornerRadiusDp: Dp,
) = composed {

    val density = LocalDensity.current
    val strokeWidthPx = density.run { strokeWidth.toPx() }
    val roundedCornerPx = density.run { cornerRadiusDp.toPx() }
    // The gradient is solid color up to 40% of its length, blends to transparent by 80%, and stays
    // transparent after that.
    val colors = arrayOf(
        0.40f to color,
        0.80f to transparent,
    )

    Modifier.drawBehind {
        val width = this.size.width
        val height = this.size.height
        // inside origin area
        inset(strokeWidthPx) {
            drawRoundRect(
                color = color,
                cornerRadius = CornerRadius(roundedCornerPx),
                size = Size(width = width - (strokeWidthPx * 2), height = height - (strokeWidthPx * 2)),
                alpha = 0f, // alpha 0
            )
        }
        // Insetting by half the stroke keeps the stroke path inside the bounds. For example, a 2
        // dp stroke at density 2 is 4 px, so the path sits 2 px in and is width − 4 px wide.
        inset(strokeWidthPx / 2) {
            // clip area
            clipPath(
                path = Path().apply {
                    // The clip is the same rounded rectangle as the stroke's path, so the outer
                    // half of the stroke is cut off and only the inner half shows: 1 dp for a 2 dp
                    // stroke.
                    addRoundRect(
                        RoundRect(
                            rect = Rect(
                                offset = Offset.Zero,
                                size = Size(width = width - strokeWidthPx, height = height - strokeWidthPx),
                            ),
                            cornerRadius = CornerRadius(roundedCornerPx),
                        )
                    )
                },
            ) {
                // linearGradient with no start or end runs from the top-left to the bottom-right
                // of the drawn area, so the outline fades along that diagonal.
                drawRoundRect(
                    brush = Brush.linearGradient(*colors),
                    cornerRadius = CornerRadius(roundedCornerPx),
                    size = Size(width = width - strokeWidthPx, height = height - strokeWidthPx),
                    style = Stroke(width = strokeWidthPx),
                )
            }
        }
    }
}
