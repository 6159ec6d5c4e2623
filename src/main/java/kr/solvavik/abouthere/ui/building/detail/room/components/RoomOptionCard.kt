/*
 * Renders a room's additional option as a bordered card. The top holds a title block with
 * collapsible content and an optional first image; the bottom holds the price, an optional tag, a
 * description and a count stepper. OptionCard builds OptionContent, which holds OptionTitle, and
 * OptionPriceCount, which holds OptionPrice and the Stepper, passing the same item down to each.
 * Nothing here changes an item's count: stepper changes go to the caller through changeOptionCount
 * along with the item, and the card shows a new count only once the caller passes in an updated
 * item.
 */
package kr.solvavik.abouthere.ui.building.detail.room.components

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf

import kr.solvavik.abouthere.common.ui.stepper.OnCountChange
import kr.solvavik.abouthere.common.ui_compose.custom.text.ReadMoreTextButtonType
import kr.solvavik.abouthere.common.ui_compose.custom.text.ReadMoreText
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.image.YDSImageRatio
import kr.solvavik.abouthere.common.yds.components.stepper.Stepper
import kr.solvavik.abouthere.common.yds.components.tag.Tag
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.supportAccent
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.spacing16
import kr.solvavik.abouthere.common.yds.foundation.spacing4
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.Body3LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.model.type.StepperType
import kr.solvavik.abouthere.model.internal.PersonCountModel
import kr.solvavik.abouthere.model.internal.RoomAdditionalOptionItem
import kr.solvavik.abouthere.model.internal.RoomAdditionalOptionType

/**
 * Card for one option item. It highlights its border when something is selected and forwards every
 * stepper change to changeOptionCount, which does nothing by default.
 */
@Composable
fun OptionCard(
    modifier: Modifier = Modifier,
    item: RoomAdditionalOptionItem,
    changeOptionCount: (RoomAdditionalOptionItem, Int, OnCountChange.ChangeType) -> Unit = { _, _, _ -> }
) {
    // Keyed on item, so a different item (by equals) replaces the state. Nothing in this file
    // writes to it, so it always mirrors the latest item the caller passed in.
    val roomOption = remember(item) { mutableStateOf(item) }
    // The border is c850 whenever selectedCount is above zero and borderPrimary at zero. Because
    // the count is read from the item, the highlight changes only after the caller supplies an
    // updated item, not at the moment of the stepper press.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 1.dp,
                color = if (roomOption.value.selectedCount > 0) c850 else borderPrimary,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(spacing16)
            .background(backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // Both children get the same item snapshot, so the title, image, price and stepper always
        // describe one consistent item.
        OptionContent(item = roomOption.value)
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(12.dp))
        //가격
        OptionPriceCount(item = roomOption.value, changeOptionCount = changeOptionCount)
    }
}

/**
 * Two identical cards 10dp apart, which shows how stacked cards space out. The default no-op
 * callback means the steppers never change the preview.
 */
@Preview
@Composable
private fun OptionCardPreview() {
    Column(
        modifier = Modifier.padding(4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OptionCard(item = sampleOptionItem)
        Spacer(modifier = Modifier.size(10.dp))
        OptionCard(item = sampleOptionItem)
    }
}

/**
 * Lays the title block and at most one thumbnail side by side, with the title taking the remaining
 * width.
 */
@Composable
fun OptionContent(modifier: Modifier = Modifier, item: RoomAdditionalOptionItem) {
    // Held in state keyed on the images list, so it is recreated only when the list itself
    // changes.
    val images = remember(item.images) {
        mutableStateOf(item.images)
    }
    // The caller's modifier is applied to the inner Row, not to this outer Column.
    Column {
        // Gives OptionTitle weight 1f, so a long title wraps instead of pushing the 60dp image off
        // the right edge.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            //타이틀 설명
            OptionTitle(
                modifier = Modifier.weight(1f),
                item = item
            )

            //사진
            images.value?.firstOrNull()?.let {
                // Only the first image is shown, as a 60dp square cropped with rounded corners. A
                // null or empty list shows no image and leaves the title the full width.
                YDSImage(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .size(60.dp)
                        .clip(RoundedCornerShape(10.dp)),
                    url = it,
                    contentScale = ContentScale.Crop,
                    imageRatio = YDSImageRatio.RATIO_1_1
                )
            }

        }

    }
}

@Preview
@Composable
private fun OptionContentPreview() {
    OptionContent(
        item = sampleOptionItem
    )
}

/**
 * Price line with an optional fixed tag, and a description line below it.
 */
@Composable
fun OptionPrice(modifier: Modifier = Modifier, item: RoomAdditionalOptionItem) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The price takes weight 1f, which pushes the tag to the right end. If the price is
            // null or blank, the tag sits at the start instead.
            item.displayPrice?.takeIf { it.isNotBlank() }?.let {
                Text(
                    modifier = Modifier.weight(1f),
                    text = it,
                    color = contentPrimary,
                    style = Body2Bold(),
                )
            }

            // The fixed tag appears only for items with directPayment set.
            if (item.directPayment) {
                Tag(
                    modifier = Modifier.padding(start = 4.dp),
                    text = "현장결제",
                    style = TagStyle.Medium(TagColor.Gray)
                )
            }
        }
        // The description color depends on whether the Int type equals PERSONNEL.ordinal
        // (tertiary) or not (accent). Reordering the enum constants would therefore change which
        // items match.
        item.description?.takeIf { it.isNotBlank() }?.let {
            Text(
                modifier = Modifier.padding(top = 2.dp),
                text = it,
                color = if (item.type == RoomAdditionalOptionType.PERSONNEL.ordinal) contentTertiary else supportAccent,
                style = Caption1Regular(),
            )
        }
    }
}

/**
 * Puts the price block beside a Stepper. The stepper starts from item.selectedCount and is bounded
 * by item.countModel.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun OptionPriceCount(
    modifier: Modifier = Modifier,
    item: RoomAdditionalOptionItem,
    changeOptionCount: (RoomAdditionalOptionItem, Int, OnCountChange.ChangeType) -> Unit = { _, _, _ -> }
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        OptionPrice(
            modifier = Modifier.weight(1f),
            item = item
        )

        // widthIn sets a minimum width of 12dp, keeping at least that gap between the weighted
        // price block and the stepper.
        Spacer(modifier = Modifier.widthIn(12.dp))
        // Counts travel only through the onCountChange listener.
        Stepper(
            countModel = item.countModel,
            currCount = item.selectedCount,
            stepperType = StepperType.DomesticOption,
            onCountChange = object : OnCountChange {
                // Pairs the new count and change type with the same item, so the caller knows
                // which option changed.
                override fun onCountChange(newValue: Int, changeType: OnCountChange.ChangeType) {
                    changeOptionCount.invoke(item, newValue, changeType)
                }
            }
        )

    }

}

@Preview
@Composable
private fun OptionPriceCountPreview() {
    OptionPriceCount(item = sampleOptionItem)
}

@Preview
@Composable
private fun OptionPricePreview() {
    OptionPrice(item = sampleOptionItem)
}

/**
 * Title, optional subtitle, and a collapsible content text for one item.
 */
@Composable
fun OptionTitle(modifier: Modifier = Modifier, item: RoomAdditionalOptionItem?) {
    // A null item renders nothing at all, not even an empty Column.
    item ?: return
    // Kept in rememberSaveable so the expanded state survives configuration changes. It is only
    // ever set to true here, so once expanded, the content stays expanded.
    val isExpanded = rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The title takes weight 1f, so the subtitle stays at the right end while the title
            // wraps.
            item.title?.takeIf { it.isNotBlank() }?.let {
                Text(
                    modifier = Modifier.weight(1f),
                    text = it,
                    color = contentPrimary,
                    style = Body2LeadingSemiBold(),
                )
            }

            // The spacing4 spacer is emitted only alongside a non-blank subtitle, so no stray gap
            // appears without one.
            item.subtitle?.takeIf { it.isNotBlank() }?.let {
                Spacer(modifier = Modifier.size(spacing4))
                Text(
                    modifier = Modifier,
                    text = it,
                    color = contentPrimary,
                    style = Body2LeadingRegular(),
                )
            }
        }

        // Content is cut to 3 lines until onExpanded flips isExpanded, after which ReadMoreText
        // receives expanded = true.
        item.content?.takeIf { it.isNotBlank() }?.let {
            ReadMoreText(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .fillMaxWidth(),
                text = it,
                style = Body3LeadingRegular(),
                color = contentSecondary,
                maxLines = 3,
                type = ReadMoreTextButtonType.RoomOptionReply,
                expanded = isExpanded.value,
                onExpanded = {
                    isExpanded.value = true
                }
            )
        }

    }
}

@Preview
@Composable
private fun OptionTitlePreview() {
    // Uses the PERSONNEL type and content containing explicit line breaks, which exercises the
    // tertiary description color and the 3-line cut.
    OptionTitle(
        item = RoomAdditionalOptionItem(
            RoomAdditionalOptionType.PERSONNEL.ordinal,
            null,
            persistentListOf("o"),
            "옵션 타이틀이 엄청 길다면 어떻게 되는지 확인해보시죠. 2줄이 되어야 합니다.",
            "만나이 (N세)",
            "정보가 길어지면 정보가\n길어지면 정보가 \n길어지면 정보정보가 길어지면 \n정보가 길어지면 정보가 \n길어지면 정보정보가 \n길어지면 지면 정보가 길어지면 \n정보정보가 길어지면, \n지면 정보가 길어지면 \n정보정보가 길어지면,\n 지면 정보가 길어지면 \n정보정보가 길어지면",
            10000L,
            "10,000,000,000원",
            "10,000원(1인) X N박",
            true,
            defaultCountModel,
            1,
            0
        )
    )
}

/**
 * A single count model shared by both sample items.
 */
private val defaultCountModel = PersonCountModel(
    10,
    0,
    1,
    4
)

/**
 * A ROOM-type sample with long title and content texts, used by every preview except the title
 * preview.
 */
private val sampleOptionItem = RoomAdditionalOptionItem(
    RoomAdditionalOptionType.ROOM.ordinal,
    null,
    persistentListOf("a"),
    "옵션 타이틀이 엄청 길다면 어떻게 되는지 확인해보시죠. 2줄이 되어야 합니다.",
    "만나이 (N세)",
    "정보가 길어지면 정보가 길어지면 정보가 길어지면 정보정보가 길어지면 정보가 길어지면 정보가 길어지면 정보정보가 길어지면 지면 정보가 길어지면 정보정보가 길어지면, 지면 정보가 길어지면 정보정보가 길어지면, 지면 정보가 길어지면 정보정보가 길어지면면면",
    10000L,
    "10,000,000,000원",
    "10,000원(1인) X N박",
    true,
    defaultCountModel,
    5,
    2
)
