/*
 * Shows a Compose section header inside a classic View. The title and the foldable mode live in
 * Compose state, so setting title or receiving a new window state recomposes Content. On
 * construction the view subscribes to window states. Default keeps the full width, while Half and
 * Flat switch to flat mode, which narrows the header to 60% and centres it. A data binding adapter
 * forwards the "setData" attribute to title, and a preview renders the header with sample text.
 */
package kr.solvavik.abouthere.base.widget.sellercard

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

import kr.solvavik.abouthere.base.extension.collectWindowState
import kr.solvavik.abouthere.base.manager.window.GCWindowManager
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.lib.gclog.gcLogD
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderSmall
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

class SellerCardRecommendGroupView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
	AbstractComposeView(context, attrs, defStyleAttr) {

	/**
	 * Content reads this state, so each write to title triggers recomposition.
	 */
	private val titleState = mutableStateOf<String?>(null)
	var title: String?
		set(value) { titleState.value = value }
		get() = titleState.value

	private val foldableFlatMode = mutableStateOf(false)

	init {
		collectWindowState {
			gcLogD("collectWindowState: $it")
			// The when has no else branch, so a new WindowState value will not compile until it is
			// mapped here.
			val isFlatMode = when (it) {
				GCWindowManager.WindowState.Default -> false
				GCWindowManager.WindowState.Half -> true
				GCWindowManager.WindowState.Flat -> true
			}

			setFoldableFlatMode(isFlatMode)
		}
	}

	private fun setFoldableFlatMode(isFlatMode : Boolean) {
		foldableFlatMode.value = isFlatMode
	}

	/**
	 * Content calls this while composing, which subscribes the composition to foldableFlatMode.
	 */
	fun isFoldableFlatMode() : Boolean {
		return foldableFlatMode.value
	}

	@Composable
	override fun Content() = GCTheme {
		SellerCardRecommendGroup(
			title = title,
			isFoldableFlatMode = isFoldableFlatMode()
		)
	}
}

/**
 * 추천 그룹의 섹션 헤더. 폴더블 펼침 모드에서는 폭을 60%로 줄여 가운데 정렬함
 */
@Composable
fun SellerCardRecommendGroup(
    title: String?,
    isFoldableFlatMode: Boolean = false
){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = backgroundSecondary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // In flat mode, a 1000px-wide parent gives a 600px header centred in it. Otherwise the
        // header fills the width.
        Column(
            modifier =
            Modifier
                .fillMaxWidth(if(isFoldableFlatMode) 0.6f else 1f)
                .align(alignment = Alignment.CenterHorizontally)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // A null title is shown as empty text.
            SectionHeaderSmall(
                text = title ?: "",
                textColor = contentPrimary,
                backgroundColor = backgroundSecondary,
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp)
            )
        }

        // Lies outside the narrowed column, so this strip in the primary background spans the full
        // width even in flat mode.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
                .background(color = backgroundPrimary)
        )
    }
}

@Composable
@Preview
fun SellerCardRecommendGroupPreview(){
    GCTheme {
        // isFoldableFlatMode keeps its default, so the preview shows the full-width layout.
        SellerCardRecommendGroup(
            title = "제주해안로 최저가 #Sample"
        )
    }
}

/**
 * The data binding attribute "setData" only forwards the title, which may be null, to the view's
 * title.
 */
@BindingAdapter("setData")
fun SellerCardRecommendGroupView.setData(title: String?) {
    this.title = title
}
