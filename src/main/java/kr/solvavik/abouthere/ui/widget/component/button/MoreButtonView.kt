/*
 * Compound view that inflates cell_more_button into itself and restyles it from a MoreButtonType
 * chosen by the more_type XML attribute. Init sets a starting padding, reads the type, then
 * applyStyle copies the type's padding, background, label style and theme colour onto the label,
 * option text and both icons. Later calls change the text (setButtonTitle hides the option line,
 * setButtonLabel shows it), swap the arrow and refresh icons, or override padding and label style;
 * a second applyStyle call undoes those overrides. landingValue is only stored here.
 */
package kr.solvavik.abouthere.ui.widget.component.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.internal.Padding
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.extension.adapter.htmlFormat
import kr.solvavik.abouthere.databinding.CellMoreButtonBinding

class MoreButtonView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int= 0
) : ConstraintLayout(context,attrs,defStyleAttr) {

    /**
     * attachToRoot true makes the layout this view's child; as a property initialiser it runs
     * before init, so init can style it.
     */
    private val binding: CellMoreButtonBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_more_button,this,true)

    /**
     * Normal unless an XML attribute says otherwise; there is no setter, so the type only comes
     * from layout attributes.
     */
    private var buttonType: MoreButtonType = MoreButtonType.Normal()

    var landingValue: String? = null

    init {

        // applyStyle below sets padding again from the type, so this value does not survive init.
        setButtonPadding(Padding(8.toDp(), 8.toDp(), 7.toDp(), 8.toDp()))

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, kr.solvavik.abouthere.common.ui.R.styleable.MoreButtonView)
            // Missing or unknown values fall to Normal, e.g. 0 or 9 gives Normal and 2 gives Blue.
            buttonType = createButtonType(typedArray.getInt(kr.solvavik.abouthere.common.ui.R.styleable.MoreButtonView_more_type, 0))
            // Returns the typed array to the framework; it must not be read after this.
            typedArray.recycle()
        }

        applyStyle()
    }

    private fun createButtonType(type: Int): MoreButtonType {
        return when (type) {
            1 -> MoreButtonType.Red()
            2 -> MoreButtonType.Blue()
            3 -> MoreButtonType.Mp()
            4 -> MoreButtonType.Rent()
            5 -> MoreButtonType.PDP()
            else -> MoreButtonType.Normal()
        }
    }

    fun applyStyle() {
        setPadding(buttonType.padding.left, buttonType.padding.top, buttonType.padding.right, buttonType.padding.bottom)
        setBackgroundResource(buttonType.shape)
        // The type's own style wins, otherwise labelStyle (font_13_r by default); colours are set
        // after it so a colour in the text appearance does not replace themeColor.
        TextViewCompat.setTextAppearance(binding.tvLabel, buttonType.style ?: buttonType.labelStyle)
        binding.tvLabel.setTextColor(ContextCompat.getColor(context, buttonType.themeColor))
        binding.tvOption.setTextColor(ContextCompat.getColor(context, buttonType.themeColor))
        ImageViewCompat.setImageTintList(binding.ivArrow, ColorStateList.valueOf(ContextCompat.getColor(context, buttonType.themeColor)))
        ImageViewCompat.setImageTintList(binding.ivRefresh, ColorStateList.valueOf(ContextCompat.getColor(context, buttonType.themeColor)))
    }

    fun setButtonLabel(title: String, subTitle: String) {
        binding.tvLabel.text = title
        binding.tvOption.text = subTitle
        binding.tvOption.makeVisible()
    }

    fun setButtonPadding(padding: Padding) {
        setPadding(padding.left, padding.top, padding.right, padding.bottom)
    }

    /**
     * Must be set before setButtonTitle, which reads it on each call to choose htmlFormat or plain
     * text.
     */
    var isHtmlLoad = false

    fun setButtonTitle(title: String) {

        if (isHtmlLoad) {
            binding.tvLabel.htmlFormat(title)
        } else {
            binding.tvLabel.text = title
        }

        binding.tvOption.makeGone()
    }

    fun setFontStyle(style: Int) {
        // Only the label changes, and themeColor is not reapplied afterwards.
        TextViewCompat.setTextAppearance(binding.tvLabel, style)
    }

    /**
     * After this call exactly one of the two icons is visible.
     */
    fun setIsRefreshIcon(flag: Boolean) {
        if (flag) {
            binding.ivRefresh.makeVisible()
            binding.ivArrow.makeGone()
        } else {
            binding.ivRefresh.makeGone()
            binding.ivArrow.makeVisible()
        }
    }
}
