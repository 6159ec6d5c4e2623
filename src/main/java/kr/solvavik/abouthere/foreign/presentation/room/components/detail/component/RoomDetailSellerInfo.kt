/*
 * Renders a seller details block: a bold heading, then one caption line per non-blank field of
 * RoomDetailSellerInfoUiData, in the fixed order title, ownerName, address, phoneNo, bussinessNo,
 * email. Each line joins a localized label, the separator " : " and the raw field value, and is
 * drawn through SellerInfoText, which adds a 2.dp gap after it. Null or blank fields produce
 * neither a line nor a gap.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.detail.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.Body1Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@Composable
fun RoomDetailSellerInfo(
    modifier: Modifier = Modifier,
    uiData: RoomDetailSellerInfoUiData
) {
    // Padding is chained after the caller's modifier, so any padding the caller sets sits outside
    // these 16.dp.
    Column(
        modifier = modifier
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(id = R.string.building_seller_info),
            modifier = Modifier
                .padding(vertical = 8.dp),
            color = contentTertiary,
            style = Body1Bold()
        )

        // takeIf drops null and blank values (empty or whitespace only), so title = "  " renders
        // nothing. The same check repeats for every field below.
        uiData.title
            ?.takeIf { it.isNotBlank() }
            ?.let {
                SellerInfoText(
                    text = stringResource(id = R.string.foreign_room_detail_supplier_title) + " : " + it
                )
            }
        uiData.ownerName
            ?.takeIf { it.isNotBlank() }
            ?.let {
                SellerInfoText(
                    text = stringResource(id = R.string.foreign_room_detail_supplier_owner_name) + " : " + it
                )
            }
        uiData.address
            ?.takeIf { it.isNotBlank() }
            ?.let {
                SellerInfoText(
                    text = stringResource(id = R.string.foreign_room_detail_supplier_address) + " : " + it
                )
            }
        uiData.phoneNo
            ?.takeIf { it.isNotBlank() }
            ?.let {
                SellerInfoText(
                    text = stringResource(id = R.string.foreign_room_detail_supplier_phone) + " : " + it
                )
            }
        uiData.bussinessNo
            ?.takeIf { it.isNotBlank() }
            ?.let {
                SellerInfoText(
                    text = stringResource(id = R.string.foreign_room_detail_supplier_onwer_num) + " : " + it
                )
            }
        uiData.email
            ?.takeIf { it.isNotBlank() }
            ?.let {
                SellerInfoText(
                    text = stringResource(id = R.string.foreign_room_detail_supplier_email) + " : " + it
                )
            }

    }
}

@YDSPreviews
@Composable
fun RoomDetailSellerInfoPreview() {
    GCTheme {

    }
}

@Composable
fun SellerInfoText(
    text: String
) {
    Text(
        text = text,
        color = contentTertiary,
        style = Caption1LeadingRegular()
    )
    // The spacer follows every line, including the last, so the column always ends with 2.dp of
    // space below the final shown field.
    Spacer(modifier = Modifier.height(2.dp))
}
