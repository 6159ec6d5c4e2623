/*
 * Draws one room option as a bordered card. OptionCard stacks OptionContent (the title block with
 * an optional thumbnail) above OptionPriceCount (the price column beside a stepper). The item and
 * the nights count are passed unchanged from OptionCard down to every child. The only state is the
 * count remembered in OptionCard, and it only picks the border colour. The stepper receives
 * item.count and item.countModel, but its change callback is empty, so no new count flows back
 * through these functions.
 */
package kr.solvavik.abouthere.ui.building.detail.room.option

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.runtime.component1
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.stepper.CountModel
import kr.solvavik.abouthere.common.ui_compose.custom.text.ReadMoreText
import kr.solvavik.abouthere.common.ui_compose.custom.text.ReadMoreTextButtonType
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.image.YDSImageRatio
import kr.solvavik.abouthere.common.yds.components.stepper.Stepper
import kr.solvavik.abouthere.common.yds.components.tag.Tag
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.spacing16
import kr.solvavik.abouthere.common.yds.foundation.spacing4
import kr.solvavik.abouthere.common.yds.model.type.StepperType
import kr.solvavik.abouthere.model.internal.RoomOptionItem
import kr.solvavik.abouthere.model.internal.RoomOptionType

@Composable
fun OptionCard(
    modifier: Modifier = Modifier,
    item: RoomOptionItem,
    nights: Int
) {

    // The state is seeded from item.count and the setter is discarded; remember is keyed on
    // item.count so the border colour follows a later item with a different count.
    val (count, _) = remember(item.count) {
        mutableIntStateOf(item.count)
    }

    // The border is c850 when the remembered count is above zero and borderPrimary otherwise, so a
    // card with count 1 shows c850. Because padding comes before background in the chain, the
    // background fills only the area inside the 16 padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 1.dp,
                color = if (count > 0) {
                    c850
                } else {
                    borderPrimary
                },
                shape = RoundedCornerShape(12.dp)
            )
            .padding(spacing16)
            .background(color = backgroundPrimary)
    ) {
        OptionContent(item = item)
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
        )
        // The nights value is passed only to OptionPriceCount, because only the price breakdown
        // uses it.
        OptionPriceCount(item = item, nights = nights)
    }
}

/**
 * Renders the same sample twice, once as given and once copied with count 1, so both border
 * colours can be compared.
 */
@Preview
@Composable
private fun OptionCardPreview() {

    Column(
        modifier = Modifier.padding(4.dp)
    ) {

        val item = sampleItem
        OptionCard(item = item, nights = 3)

        Spacer(modifier = Modifier.size(10.dp))

        OptionCard(item = item.copy(count = 1), nights = 3)
    }
}

@Composable
fun OptionContent(
    modifier: Modifier = Modifier,
    item: RoomOptionItem
) {

    Row(
        modifier = modifier.fillMaxWidth()
    ) {

        // A weight with fill = false lets a long title shrink to leave room for the 60dp thumbnail
        // without forcing the title to take the whole row.
        OptionTitle(
            modifier = Modifier.weight(1f, fill = false),
            item = item,
        )

        // The thumbnail is shown only when the image list is non-null and non-empty, which is why
        // first() inside the block cannot fail. Only the first URL is used, and any further images
        // are ignored.
        item.image.takeIf { it.isNullOrEmpty().not() }?.run {
            YDSImage(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(60.dp)
                    .clip(RoundedCornerShape(10.dp)),
                imageUrl = item.image?.first(),
                ratio = YDSImageRatio.RATIO_1_1
            )
        }
    }
}

@Preview()
@Composable
private fun OptionContentPreview() {

    OptionContent(item = sampleItem)
}

@Composable
fun OptionPrice(
    modifier: Modifier = Modifier,
    item: RoomOptionItem,
    nights: Int
) {

    Column(
        modifier = modifier.fillMaxWidth()
    ) {

        Row {
            // The price text appears only when displayPrice is non-blank. Its fill = false weight
            // lets the text shrink before the pay-direct tag does.
            item.displayPrice?.takeIf { it.isNotBlank() }?.run {
                Text(
                    modifier = Modifier.weight(1f, fill = false),
                    text = item.displayPrice.orEmpty(),
                    style = Body2Bold(),
                    color = contentPrimary
                )
            }

            // The tag uses a fixed label and is added only for items flagged isPayDirect.
            if (item.isPayDirect) {
                Tag(
                    modifier = Modifier.padding(start = 4.dp),
                    text = "현장결제",
                    style = TagStyle.Medium(TagColor.Gray)
                )
            }
        }

        // Per-person, per-night breakdown for multi-night personnel options that are not free
        if (item.type == RoomOptionType.PERSONNEL && nights > 1 && item.price != 0L) {
            // With the sample item (PERSONNEL, price 10000, displayPrice "10,000,000,000원") and
            // nights = 3, this line reads "10,000,000,000원(1인) X 3박". With nights = 1 or price 0,
            // the line is not drawn at all.
            Text(
                modifier = Modifier.padding(top = 2.dp),
                text = "${item.displayPrice}(1인) X ${nights}박",
                style = Caption1Regular(),
                color = contentTertiary
            )
        }
    }
}

@Preview
@Composable
private fun OptionPricePreview() {

    OptionPrice(item = sampleItem, nights = 3)
}

@Composable
fun OptionPriceCount(
    modifier: Modifier = Modifier,
    item: RoomOptionItem,
    nights: Int
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Giving only the price column a weight means the stepper keeps its natural size, and the
        // price column takes what is left.
        OptionPrice(
            modifier = Modifier.weight(1f, fill = false),
            item = item,
            nights = nights
        )

        // widthIn sets only a minimum, so the price and the stepper always have at least 12dp
        // between them.
        Spacer(modifier = Modifier.widthIn(min = 12.dp))

        // The stepper reads item.count directly rather than the count remembered in OptionCard.
        // Because the callback is empty, a change does not update the item from here.
        Stepper(
            model = item.countModel,
            count = item.count,
            onCountChanged = {},
            type = StepperType.DomesticOption
        )
    }
}

@Preview
@Composable
private fun OptionPriceCountPreview() {

    OptionPriceCount(item = sampleItem, nights = 3)
}

@Composable
fun OptionTitle(
    modifier: Modifier = Modifier,
    item: RoomOptionItem?
) {

    // A null item draws nothing, since the whole layout sits inside this null-safe run.
    item?.run {

        Column(
            modifier = modifier
        ) {

            Row {

                // Inside item.run, this is the item. Inside this inner run, this becomes the
                // non-blank title string.
                this.title.takeIf { it.isNullOrBlank().not() }?.run {
                    Text(
                        modifier = Modifier.weight(1f, fill = false),
                        text = this,
                        style = Body2LeadingSemiBold(),
                        color = contentPrimary
                    )
                }

                // The spacer sits inside the check, so the spacing4 gap appears only when a
                // subtitle is actually shown.
                this.subtitle.takeIf { it.isNullOrBlank().not() }?.run {
                    Spacer(modifier = Modifier.size(spacing4))
                    Text(
                        modifier = Modifier,
                        text = this,
                        style = Body2LeadingRegular(),
                        color = contentPrimary
                    )
                }
            }

            // Blank or null content is skipped. Otherwise the text is clipped to 3 lines and shown
            // with the RoomOptionReply read-more control.
            item.content.takeIf { it.isNullOrBlank().not() }?.run {
                ReadMoreText(
                    modifier = Modifier.padding(top = 2.dp),
                    text = this,
                    textStyle = Body2LeadingRegular(),
                    readMoreType = ReadMoreTextButtonType.RoomOptionReply,
                    maxLines = 3,
                )
            }
        }
    }
}

@Preview
@Composable
private fun OptionTitlePreview() {
    OptionTitle(
        item = RoomOptionItem(
            type = RoomOptionType.PERSONNEL,
            image = listOf("list item"),
            title = "옵션 타이틀이 엄청 길다면 어떻게 되는지 확인해보시죠. 2줄이 되어야 합니다.",
            subtitle = "만나이 (N세)",
            content = "정보가 길어지면 정보가 길어지면 정보가 길어지면 정보정보가 길어지면 정보가 길어지면 정보가 길어지면 정보정보가 길어지면 지면 정보가 길어지면 정보정보가 길어지면, 지면 정보가 길어지면 정보정보가 길어지면, 지면 정보가 길어지면 정보정보가 길어지면",
            price = 10000,
            displayPrice = "10,000,000,000원",
            nightDisplayPrice = "10,000원(1인) X N박",
            isPayDirect = true,
            countModel = testCountModel
        )
    )
}


/**
 * The properties are set in declaration order, so start reads min after it is 1 and count then
 * copies start. Both begin at 1, within the range 1 to 10.
 */
val testCountModel = object : CountModel {
    override var max: Int = 10
    override var min: Int = 1
    override var start: Int = min
    override var count: Int = start

    // The count is shown as a bare number with no unit.
    override fun getCountText(count: Int): String {
        return "$count"
    }
}

/**
 * The sample item shared by the previews. It leaves count to the constructor, and the card preview
 * copies it with count 1 to show the selected border.
 */
private val sampleItem = RoomOptionItem(
    type = RoomOptionType.PERSONNEL,
    image = listOf("ㅇ"),
    title = "옵션 타이틀이 엄청 길다면 어떻게 되는지 확인해보시죠. 2줄이 되어야 합니다.",
    subtitle = "만나이 (N세)",
    content = "정보가 길어지면 정보가 길어지면 정보가 길어지면 정보정보가 길어지면 정보가 길어지면 정보가 길어지면 정보정보가 길어지면 지면 정보가 길어지면 정보정보가 길어지면, 지면 정보가 길어지면 정보정보가 길어지면, 지면 정보가 길어지면 정보정보가 길어지면면면",
    price = 10000,
    displayPrice = "10,000,000,000원",
    nightDisplayPrice = "10,000원(1인) X N박",
    isPayDirect = true,
    countModel = testCountModel
)
