/*
 * Shows a footer with an optional description and an optional underlined button, and passes the
 * button's scheme to onSchemeListener when the button is tapped. The layout is inflated into this
 * view lazily, the first time binding is accessed, which setData triggers.
 */
package kr.solvavik.abouthere.black.presentation.widget.home

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import kr.solvavik.abouthere.black.databinding.CellBlackHomeFooterBinding
import kr.solvavik.abouthere.black.model.ui.BlackUiData
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener

@StabilityInferred(parameters = 0)
class BlackHomeFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    internal val binding: CellBlackHomeFooterBinding by lazy {
        CellBlackHomeFooterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    interface OnSchemeListener {
        fun onScheme(scheme: String?)
    }

    var onSchemeListener: OnSchemeListener? = null

    fun setData(moduleData: BlackUiData.Footer?) {
        // Each field is applied only when it is non-null. Nothing is hidden or reset for a null
        // field, so the views keep the text and visibility they had from the layout or from an
        // earlier call.
        moduleData?.let { data ->
            data.desc?.let {
                binding.tvTitle.text = it
                binding.tvTitle.isVisible = true
            }
            data.btnTitle?.let { text ->
                val str = SpannableString(text)
                // The underline spans the whole text, from 0 to its length.
                str.setSpan(UnderlineSpan(), 0, str.length, 0)
                binding.tvMore.text = str
                binding.tvMore.isVisible = true
            }
            data.scheme?.let { scheme ->
                binding.tvMore.setOnIntervalClickListener {
                    onSchemeListener?.onScheme(scheme)
                }
            }
        }
    }

}
