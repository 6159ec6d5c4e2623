/*
 * Hosts the Compose BulletTextView inside an ordinary Android view hierarchy. The two setters
 * write Compose state that Content reads inside GCTheme, so each change recomposes the view.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.text

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

import kr.solvavik.abouthere.common.yds.custom.BulletTextView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

class GCBulletTextView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): AbstractComposeView(context, attrs, defStyleAttr) {


    private val bulletText = mutableStateOf("")
    private val isNew = mutableStateOf(false)


    /**
     * A null text is ignored and the previous text stays. An empty string is stored as given.
     */
    fun setText(text: String?) {
        text?.let {
            bulletText.value = it
        }
    }

    /**
     * A null flag leaves the current value, which starts as false.
     */
    fun setIsNew(isNew: Boolean?) {
        isNew?.let {
            this.isNew.value = it
        }

    }

    @Composable
    override fun Content() {
        GCTheme {
            BulletTextView(bulletText = bulletText.value, isNew = isNew.value)
        }
    }
}
