package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.rdp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.formatDecimal
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardPriceInfoSlot
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.Title2Regular
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

/**
 * Shows the discounted price followed by the won unit, with an optional second line for the stay
 * label. A zero or negative price is shown as the literal "0" rather than formatted.
 */
@Composable
fun RoomDetailPriceInfo(uiData: RoomDetailPriceInfoUiData) {
	ItemCardPriceInfoSlot(
		priceArea = {
			Text(
				text = uiData.discountPrice.takeIf { it > 0 }?.formatDecimal() ?: "0",
				style = Title1Bold(),
				color = contentPrimary
			)
			Text(
				text = stringResource(id = R.string.won),
				style = Title2Regular(),
				color = contentPrimary
			)
		},
		continuousArea = {
			uiData.days?.let {
				// The second line is left empty when days is null.
				Text(text = it)
			}
		},
	)
}

/**
 * Preview sample: a price of 229000 and a one-night label.
 */
@Preview(showBackground = true)
@Composable
fun ItemCardPriceInfoPreview() {
	GCTheme {
		RoomDetailPriceInfo(
			uiData = RoomDetailPriceInfoUiData(
				discountPrice = 229000,
				days = "1박 요금"
			)
		)
	}
}
