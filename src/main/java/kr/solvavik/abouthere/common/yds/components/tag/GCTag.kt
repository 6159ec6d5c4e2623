/*
 * Hosts a Compose Tag inside the View system. setTextState and setTagColorState write into Compose
 * state, and Content reads that state, so each setter call recomposes the tag with the new text or
 * colour. The tag is always drawn with the Small style inside GCTheme.
 */
package kr.solvavik.abouthere.common.yds.components.tag

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

/**
 * XML 레이아웃에서 쓰는 [Tag]: 데이터 바인딩이 글자와 색을 상태로 넘긴다.
 */
class GCTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var text by mutableStateOf("")
    private var tagColor by mutableStateOf<TagColor>(TagColor.Gray)

    /**
     * Null from a binding becomes an empty string here and Gray in setTagColorState, so Content
     * never sees null.
     */
    fun setTextState(text: String?) {
        this.text = text.orEmpty()
    }

    fun setTagColorState(tagColor: TagColor?) {
        this.tagColor = tagColor ?: TagColor.Gray
    }

    @Composable
    override fun Content() {
        GCTheme {
            Tag(text = text, style = TagStyle.Small(tagColor))
        }
    }
}
