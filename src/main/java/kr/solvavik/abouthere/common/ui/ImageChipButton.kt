/*
 * Builds a chip button by inflating a data-binding layout into this FrameLayout, then fills in its
 * binding variables from XML attributes in init. The button type decides the root padding.
 * Optional first and second images are passed on as ButtonParams, and setFirstText and
 * setSecondText set the two text fields afterwards. The binding is created before init runs, so
 * init can write to it.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import kr.solvavik.abouthere.common.ui.databinding.CellImageChipButtonBinding

class ImageChipButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
)  : FrameLayout(context, attrs, defStyleAttr) {

    private var buttonType: ImageChipButtonType = ImageChipButtonType.ForeignCountInfo
    /**
     * attachToRoot true makes the inflated layout a child of this view.
     */
    private val binding = DataBindingUtil.inflate<CellImageChipButtonBinding>(
        LayoutInflater.from(context), R.layout.cell_image_chip_button,
        this, true
    )
    private var buttonParams: ButtonParams? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TwoImageChipButton)

        buttonType = typeFromIndex(a.getInt(R.styleable.TwoImageChipButton_TwoImageChipButtonType, 0))

        val firstImg = a.getDrawable(R.styleable.TwoImageChipButton_firstImg)
        // Without a first image, the second image attribute is not read, buttonParams stays null
        // and binding.buttonParam is never assigned.
        if(firstImg != null){
            buttonParams = ButtonParams(firstImg, a.getDrawable(R.styleable.TwoImageChipButton_secondImg))
            binding.buttonParam = buttonParams
        }
        binding.buttonType = buttonType

        binding.layoutRoot.setPadding(
            buttonType.padding.left,
            buttonType.padding.top,
            buttonType.padding.right,
            buttonType.padding.bottom
        )

        a.recycle()
    }

    private fun typeFromIndex(type: Int) : ImageChipButtonType{
        // Every index, including unknown ones, maps to ForeignCountInfo.
        return when(type){
            0 -> ImageChipButtonType.ForeignCountInfo
            else -> ImageChipButtonType.ForeignCountInfo
        }
    }

    fun setFirstText(firstText: String?){
        binding.tvFirst.text = firstText
    }

    fun setSecondText(secondText: String?){
        binding.tvSecond.text = secondText
    }

    data class ButtonParams(
        val firstImage: Drawable,
        val secondImage: Drawable?,
    )
}
