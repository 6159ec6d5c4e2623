/*
 * Custom ConstraintLayout for a filter button with an optional icon and a title, all set up from
 * XML attributes. The init block reads the styled attributes, fills in defaults, then calls the
 * same public setters that code can call later. Every icon setter first calls setIconGravity.
 * Whichever gravity was passed last therefore decides which of the two ImageViews shows, and the
 * other is hidden.
 */
package kr.solvavik.abouthere.space.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.databinding.CellSpaceFilterButtonBinding

class SpaceFilterButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the cell's views become children of this layout. It is
     * declared above init, and Kotlin runs initializers in order, so the binding exists before the
     * setters below use it.
     */
    val binding = CellSpaceFilterButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The TypedArray must be read fully before recycle() at the end of this block, because no
        // attribute can be read after it is recycled.
        context.obtainStyledAttributes(attrs, R.styleable.SpaceFilterButton).apply {
            setBackgroundResource(
                getResourceId(R.styleable.SpaceFilterButton_background, R.drawable.shp_rect_trans_r4_strk_nd16)
            )

            //icon
            val iconRes = getResourceId(R.styleable.SpaceFilterButton_icon, -1)
            // Only 0, or a missing attribute, gives Front; any other value, such as 1, gives End.
            val iconGravity = when (getInt(R.styleable.SpaceFilterButton_icon_gravity, 0)) {
                0 -> IconGravity.Front
                else -> IconGravity.End
            }
            // -1 means no color was given, so the drawable keeps its own colors.
            val iconColor = getResourceId(R.styleable.SpaceFilterButton_icon_color, -1)
            val iconSize = getDimensionPixelSize(
                R.styleable.SpaceFilterButton_icon_size, context.resources.getDimensionPixelSize(R.dimen.padding_12)
            )

            // With no icon attribute, none of the icon setters run, and both ImageViews keep the
            // visibility the layout gave them.
            if(iconRes != -1) {
                setIcon(iconGravity, iconRes)
                // The tint goes onto the drawable set one line above, so the color has to follow
                // setIcon.
                if(iconColor != -1) setIconColor(iconGravity, iconColor)
                // When no size is given, the default is the padding_12 dimension in pixels, used
                // for both width and height.
                setIconSize(iconGravity, iconSize)
            }

            //title
            val title = getString(R.styleable.SpaceFilterButton_title) ?: ""
            // The defaults are color nd80, text appearance font_12_b and a single line.
            val titleColor = getResourceId(R.styleable.SpaceFilterButton_title_color, R.color.nd80)
            val titleFontStyle = getResourceId(R.styleable.SpaceFilterButton_title_style, R.style.font_12_b)
            val titleMaxLine = getInt(R.styleable.SpaceFilterButton_max_line, 1)

            setTitle(title)
            setTitleColor(titleColor)
            setTitleFontStyle(titleFontStyle)
            setTitleMaxLine(titleMaxLine)

            recycle()
        }
    }

    //Set icon
    fun setIcon(iconGravity: IconGravity, resId: Int) {
        // Showing this icon's view also hides the other view, so only one icon is ever visible.
        setIconGravity(iconGravity)

        (if(iconGravity == IconGravity.Front) binding.ivFrontIcon else binding.ivEndIcon).setImageResource(resId)
    }

    //Set icon color
    fun setIconColor(iconGravity: IconGravity, @ColorRes resId: Int) {
        setIconGravity(iconGravity)

        (if(iconGravity == IconGravity.Front) binding.ivFrontIcon else binding.ivEndIcon).apply {
            // Tints the drawable currently in the view. The color resource is resolved through
            // this button's context.
            DrawableCompat.setTint(drawable, ContextCompat.getColor(this@SpaceFilterButton.context, resId))
        }
    }

    //Set icon gravity
    fun setIconGravity(iconGravity: IconGravity) {
        // Each branch makes one view visible and hides the other.
        when (iconGravity) {
            IconGravity.Front -> {
                binding.ivFrontIcon.makeVisible()
                binding.ivEndIcon.makeGone()
            }
            IconGravity.End -> {
                binding.ivEndIcon.makeVisible()
                binding.ivFrontIcon.makeGone()
            }
        }
    }

    //Set icon size
    fun setIconSize(iconGravity: IconGravity, size: Int) {
        setIconGravity(iconGravity)

        (if(iconGravity == IconGravity.Front) binding.ivFrontIcon else binding.ivEndIcon).apply {
            // The params are assigned back to the view so it lays itself out again; changing the
            // fields alone would not request a new layout.
            layoutParams = layoutParams.apply {
                width = size
                height = size
            }
        }
    }

    //Set title
    fun setTitle(title: String) {
        binding.tvText.text = title
    }

    //Set title color
    fun setTitleColor(resId: Int) {
        // resId is a color resource, not a color int.
        binding.tvText.setTextColor(ContextCompat.getColor(context, resId))
    }

    //Set font style
    fun setTitleFontStyle(resId: Int) {
        // Applies a whole text appearance style through TextViewCompat, which works across API
        // levels.
        TextViewCompat.setTextAppearance(binding.tvText, resId)
    }

    //Set title max line
    fun setTitleMaxLine(maxLine: Int) {
        binding.tvText.maxLines = maxLine
    }

    //Icon gravity
    enum class IconGravity {
        Front,
        End
    }
}
