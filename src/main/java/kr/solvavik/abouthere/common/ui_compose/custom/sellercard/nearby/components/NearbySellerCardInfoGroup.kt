/*
 * Renders the info group of a nearby seller card from YDSSellerCardInfoGroupUiData. When
 * isShowInfoGroup() is false it emits nothing. Otherwise it draws a column holding a wrapping row
 * of tags and, for non-motels with free cancel, a check-icon line. Each tag becomes a small Tag or
 * a small LogotypeTag according to its subtype, in list order.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.nearby.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.accompanist.flowlayout.FlowRow

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.InfoGroupImageText
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardInfoGroupUiData
import kr.solvavik.abouthere.common.yds.components.tag.LogotypeTag
import kr.solvavik.abouthere.common.yds.components.tag.Tag
import kr.solvavik.abouthere.common.yds.components.tag.model.LogotypeStyle
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle

/**
 * The early return emits no layout at all, so the caller's modifier has no effect while the group
 * is hidden.
 */
@Composable
fun NearbySellerCardInfoGroup(
    modifier: Modifier = Modifier,
    uiData: YDSSellerCardInfoGroupUiData = YDSSellerCardInfoGroupUiData()
){

    /**
     * Info Group 유/무 체크
     * 없는 경우 더이상 UI 그리지 않음
     */
    if(!uiData.isShowInfoGroup()) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // FlowRow moves tags onto a new line when they overflow the width, with 4dp between tags
        // and 4dp between lines.
        FlowRow(
            mainAxisSpacing = 4.dp,
            crossAxisSpacing = 4.dp
        ) {

            // An empty tag list leaves the FlowRow composed but empty, and the free-cancel line
            // below then drops its top padding.
            uiData.tags.forEach { tag ->

                when( tag ){

                    // 기존 태그
                    is YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag -> {

                        Tag(
                            text = tag.tagText,
                            style = TagStyle.Small(
                                tag.tagColor,
                                imageRes = tag.imageRes,
                            )
                        )
                    }

                    // 로고 형식 태그
                    is YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.LogoTag -> {

                        // Unlike plain tags, logo tags take only their text and logoType from the
                        // data, with no colour or image.
                        LogotypeTag(
                            text = tag.text,
                            style = LogotypeStyle.Small(
                                logotype = tag.logoType
                            )
                        )
                    }
                }
            }
        }

        // As in YDSSellerCardInfoGroup, a non-motel's free cancel shows under the tags; a blank
        // freeCancelText falls back to the room_free_cancel_possible string resource.
        if (!uiData.isMotel && uiData.isFreeCancel) {
            // The top padding is 4dp only when tags come before it. With no tags the line sits
            // flush at the top of the column, and with two tags it gets a 4dp gap matching the
            // FlowRow spacing.
            InfoGroupImageText(
                text = uiData.freeCancelText.ifBlank { stringResource(id = R.string.room_free_cancel_possible) },
                painter = painterResource(R.drawable.icn_check),
                modifier = Modifier.padding(top = if (uiData.tags.isEmpty()) 0.dp else 4.dp)
            )
        }
    }
}
