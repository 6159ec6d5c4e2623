/*
 * Shows a centered condition block: an optional check badge, a title line and a description line,
 * stacked top to bottom. The stateless RoomPersonCondition composable draws it. The
 * RoomPersonCondition class, an AbstractComposeView, lets View-based layouts host the same UI by
 * keeping the three inputs in Compose state and passing them on from Content. Setting any of them
 * from View code recomposes the block with the new values. Two previews show it with and without
 * the badge.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import kotlin.jvm.JvmOverloads
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Body2Medium
import kr.solvavik.abouthere.common.yds.foundation.Title2LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.backgroundFieldHover
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary

class RoomPersonCondition @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): AbstractComposeView(context, attrs, defStyle) {

    /**
     * Each property is backed by mutableStateOf, so assigning it from outside Compose schedules
     * recomposition of Content. Until set, the block shows no badge and empty texts.
     */
    var showCheckIcon by mutableStateOf(false)
    var conditionTitle by mutableStateOf("")
    var conditionDesc by mutableStateOf("")

    @Composable
    override fun Content() {
        RoomPersonCondition(
            showCheckIcon = showCheckIcon,
            conditionTitle = conditionTitle,
            conditionDesc = conditionDesc
        )
    }
}

/**
 * DOC : 객실 인원 조건
 */
@Composable
fun RoomPersonCondition(
    showCheckIcon: Boolean,
    conditionTitle: String,
    conditionDesc: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 40.dp,
                bottom = 30.dp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When this is false, both the badge and its 12dp spacer are skipped, so the title sits
        // directly under the 40dp top padding.
        if (showCheckIcon) {
            // A 25dp corner radius on a 45dp box is more than half the side (22.5dp), so the
            // corners are clamped and the background is drawn as a circle.
            Box(
                modifier = Modifier
                    .background(backgroundFieldHover, RoundedCornerShape(25.dp))
                    .size(45.dp),
                contentAlignment = Alignment.Center
            ) {
                // With a null contentDescription, accessibility services skip the icon. The tint
                // recolors the drawable with contentSecondary whatever its own colors are.
                Image(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(id = R.drawable.icn_check),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(contentSecondary)
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
        }

        Text(
            text = conditionTitle,
            style = Title2LeadingSemiBold()
        )

        // This 4dp gap is always kept, even when conditionTitle or conditionDesc is empty.
        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = conditionDesc,
            style = Body2Medium()
        )
    }
}

@Preview(showBackground = true)
@Composable
fun RoomPersonConditionPreview() {
    GCTheme {
        RoomPersonCondition(
            showCheckIcon = false,
            conditionTitle = "인원 추가 가능",
            conditionDesc = "인원을 추가할 수 있어요"
        )
    }
}

@Preview(showBackground = true)
@Composable
fun RoomPersonConditionPreviewWithIcon() {
    GCTheme {
        RoomPersonCondition(
            showCheckIcon = true,
            conditionTitle = "인원 추가 가능",
            conditionDesc = "인원을 추가할 수 있어요"
        )
    }
}
