/*
 * Renders the recommend section heading: an optional membership grade badge followed by the title
 * text, and nothing at all while isModuleShow is false. The RecommendTitle view embeds the
 * composable in a View layout. It keeps uiData in snapshot state, so assigning a value recomposes
 * the content, and it wraps that content in GCTheme. The composable collects the visibility flow
 * with lifecycle awareness, then lays out the badge and the text in one padded row.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.common.ui_compose.model.getMembershipIconRes
import kr.solvavik.abouthere.common.yds.foundation.Title1ExtraBold
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

class RecommendTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Reads of this state in Content subscribe to it, so assigning a new uiData triggers
     * recomposition.
     */
    private val uiDataState = mutableStateOf<RecommendTitleUiData?>(null)

    var uiData: RecommendTitleUiData?
        get() = uiDataState.value
        set(value) { uiDataState.value = value }

    @Composable
    override fun Content() {
        GCTheme{
            // When uiData is null the theme wrapper stays empty, so the view draws nothing until
            // data is assigned.
            uiData?.let { data ->
                RecommendTitle(uiData = data)
            }
        }

    }
}

@Composable
fun RecommendTitle(uiData: RecommendTitleUiData) {
    val isModuleShow by uiData.isModuleShow.collectAsStateWithLifecycle()
    // The early return emits no Row, so neither the padding nor the text takes space while the
    // module is hidden.
    if(!isModuleShow) {
        return
    }
    Row(
        modifier = Modifier
            .padding(start = 20.dp, top = 32.dp, end = 20.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without a grade, the row starts directly with the title and has no 4 dp gap.
        uiData.membershipGrade?.let { membershipGrade ->
            val imageWidth = when(membershipGrade) {
                MembershipGrade.ELITE -> {
                    40.dp
                }
                MembershipGrade.ELITE_PLUS -> {
                    48.dp
                }
                MembershipGrade.BIZ_ELITE -> {
                    64.dp
                }
                MembershipGrade.BIZ_ELITE_PLUS -> {
                    72.dp
                }
                else -> {
                    0.dp
                }
            }
            Image(
                painter = painterResource(membershipGrade.getMembershipIconRes()),
                contentDescription = "멤버십 등급",
                modifier = Modifier.size(
                    width = imageWidth,
                    height = 16.dp
                )
            )
            Spacer(modifier = Modifier.width(4.dp))
        }

        Text(
            text = uiData.title,
            style = Title1ExtraBold(),
            color = contentPrimary
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun RecommendTitlePreview() {
    GCTheme {
        Column(
            modifier = Modifier.background(color = Color.White)
        ) {
            RecommendTitle(
                uiData = RecommendTitleUiData(
                    title = "나를 위한 추천",
                    membershipGrade = MembershipGrade.ELITE,
                    isModuleShow =  MutableStateFlow(true)
                )
            )

            // This entry has isModuleShow set to false, so the preview shows only the ELITE title.
            RecommendTitle(
                uiData = RecommendTitleUiData(
                    title = "나를 위한 추천",
                    membershipGrade = MembershipGrade.BIZ_ELITE,
                    isModuleShow =  MutableStateFlow(false)
                )
            )
        }
    }
}
