/*
 * Draws the logged-in user's header on the my-page screen from a ProfileTitle. On the left is a
 * circular avatar with a camera badge, in the middle a text column of trip-holic badges, nickname
 * and biz name, and on the right an arrow. Profile passes the same ProfileTitle it received back
 * to onImage when the avatar is tapped and to onNickname when the text column is tapped. Badges
 * are drawn by profileBadge, and the avatar falls back to defaultProfileImage when its image
 * fails. Two previews wrap these in GCTheme, one using defaultTripHolicList.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.modules

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.R.drawable as YDSDrawable
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.tag.SymbolTag
import kr.solvavik.abouthere.common.yds.components.tag.model.SymbolTagStyle
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableUnbounded
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption2Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption2Regular
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.nd56
import kr.solvavik.abouthere.common.yds.foundation.nds76
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.shadowRasied
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData.ProfileTitle
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData.TripHolic

/**
 * Immutable two-item sample list for the badge preview: one TripHolic built with 23 and one with
 * its defaults; profileBadgePreview only uses the first item.
 */
val defaultTripHolicList = persistentListOf(
    TripHolic(23),
    TripHolic()
)

/**
 * 마이페이지 상단 프로필
 * @param title 프로필 데이터, 프로필 데이터가 없을 경우 해당 모듈 노출되지 않음
 * @param onImage 프로필 사진 편집 콜백
 * @param onNickname 사용자 이름 콜백
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Profile(
    title: ProfileTitle? = null,
    onImage: (ProfileTitle) -> Unit = {},
    onNickname: (ProfileTitle) -> Unit = {},
) {
    if(title == null) return

    // A title that is present but has isLogin equal to false also draws nothing, so callers get
    // the same empty result as for a null title.
    if(title.isLogin == false) return

    // Horizontal padding comes before fillMaxWidth, so the row still spans the parent but its
    // content is inset 20dp on each side; the 12dp vertical padding then adds to the height. On a
    // 360dp screen, 320dp remain, and the 58dp avatar box, the 32dp arrow and two 12dp gaps leave
    // 206dp for the weighted text area.
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clickableUnbounded is applied before padding and size, so the tap target is the full
        // 58dp-wide box including the 2dp start padding; the camera badge is inside it, so tapping
        // the camera also calls onImage.
        Box(
            modifier = Modifier
                .clickableUnbounded {
                    onImage(title)
                }
                .padding(start = 2.dp)
                .size(56.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Loads title.profileImage into a 56dp circle; if loading fails, defaultProfileImage
            // is drawn in its place.
            YDSImage(
                modifier = Modifier
                    .fillMaxSize()
                    .aspectRatio(1f)
                    .clip(CircleShape),
                url = title.profileImage,
                customErrorImage = {
                    defaultProfileImage()
                }
            )

            // A 22dp circle pinned to the avatar's bottom-end corner; the 18dp icon centered
            // inside leaves a 2dp ring of nl100 around it.
            Box(
                modifier = Modifier
                    .shadowRasied()
                    .align(Alignment.BottomEnd)
                    .size(22.dp)
                    .clip(CircleShape)
                    .background(nl100),
            ) {
                Image(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(18.dp),
                    painter = painterResource(id = R.drawable.icn_camera),
                    contentDescription = "",
                    contentScale = ContentScale.Inside,
                    colorFilter = ColorFilter.tint(nd56)
                )
            }
        }

        // Only this weighted row is clickable for onNickname; the trailing arrow sits outside it
        // and has no click handler of its own.
        Row(
            modifier = Modifier.weight(1f).clickable {
                onNickname(title)
            },
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null or empty benefitList skips the FlowRow entirely, so its 2dp bottom gap is
                // not left behind; otherwise badges wrap onto new lines with 5dp gaps both ways.
                title.benefitList?.takeIf { it.isNotEmpty() }?.let {
                    FlowRow(
                        modifier = Modifier.padding(bottom = 2.dp),
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalArrangement = Arrangement.spacedBy(5.dp),
                    ) {
                        it.forEach {
                            // profileBadge returns without drawing anything for a null entry.
                            profileBadge(it)
                        }
                    }
                }

                // Null or blank nicknames are skipped; a long one is cut to a single line ending
                // in an ellipsis.
                title.nickName?.takeIf { it.isNotBlank() }?.let {
                    Text(
                        modifier = Modifier.wrapContentSize(),
                        text = it,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = Title1Bold(),
                        color = contentPrimary
                    )
                }

                // Same rule as the nickname: a null or blank bizName hides the whole icon-and-text
                // row, including its 4dp top padding.
                title.bizName?.takeIf { it.isNotBlank() }?.let {
                    Row(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            modifier = Modifier.size(12.dp),
                            painter = painterResource(id = R.drawable.icn_baggage),
                            contentDescription = "",
                            contentScale = ContentScale.Inside,
                            colorFilter = ColorFilter.tint(contentQuaternary)
                        )

                        // weight(1f, fill = false) caps the text at the width left after the 12dp
                        // icon and 2dp padding without stretching it, so short names stay next to
                        // the icon and long ones end in an ellipsis.
                        Text(
                            modifier = Modifier
                                .padding(start = 2.dp)
                                .weight(1f, fill = false)
                                .wrapContentHeight(),
                            text = it,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = Caption2Regular(),
                            color = contentTertiary
                        )
                    }
                }
            }
        }

        // The 12dp start padding plus the outer 12dp spacing puts 24dp between the text area and
        // this 20dp arrow.
        Image(
            modifier = Modifier
                .padding(start = 12.dp)
                .size(20.dp),
            painter = painterResource(id = R.drawable.icn_arrow_right),
            contentDescription = "",
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(nds76)
        )
    }
}

/**
 * Fills whatever box it is placed in; Profile uses it as the error image inside the 56dp avatar.
 */
@Composable
fun defaultProfileImage() {
    Image(
        modifier = Modifier.fillMaxSize(),
        painter = painterResource(id = R.drawable.img_profile_default_smile),
        contentDescription = "",
    )
}

/**
 * Draws one trip-holic tag from holic.tripHolicText with a fixed custom style: 20dp tall, 3dp
 * corner radius, a 14dp symbol and Caption2Bold text. A null holic draws nothing.
 */
@Composable
fun profileBadge(holic: TripHolic? = null) {
    if(holic == null) return

    SymbolTag(
        text = holic.tripHolicText,
        style = SymbolTagStyle.Custom(
            tagColor = TagColor.MyPageTripHolic,
            radius = 3.dp,
            tagHeight = 20.dp,
            symbolImageRes = YDSDrawable.icn_yds_tripholic,
            symbolImageSize = 14.dp,
            textStyle = Caption2Bold(),
        )
    )
}

@Preview
@Composable
fun profileBadgePreview() {
    GCTheme {
        // Shows the badge for the first sample item, TripHolic(23).
        profileBadge(defaultTripHolicList.first())
    }
}

@Preview
@Composable
fun profilePreview() {
    // Calls Profile with every default, so title is null and Profile returns before drawing
    // anything.
    GCTheme {
        Profile()
    }
}
