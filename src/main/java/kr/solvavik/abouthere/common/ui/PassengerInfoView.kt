/*
 * A two-choice row with a title and a left and a right text cell, used to pick one of two values.
 * setMode writes the labels for the chosen Mode, stores whether selection is enabled and either
 * highlights a side or clears both. A tap on either cell calls selectInfo to restyle both cells,
 * then reports the side through the listener from setPassengerInfoListener: true for left, false
 * for right. isModeEnabled is the state shared between setMode and the tap handlers, and it
 * decides which of two highlight styles a tapped cell gets.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil

import kr.solvavik.abouthere.common.ui.databinding.CellPassengerInfoBinding

class PassengerInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout (context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout, and every method reaches tvTitle, tvLeft and tvRight through this binding.
     */
    private val binding: CellPassengerInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_passenger_info, this, true)

    /**
     * Only decides which title and pair of labels setMode writes; styling and listener behaviour
     * are the same for both values.
     */
    enum class Mode {
        Gender,
        Nationality,
    }

    /**
     * Starts as a no-op, so a tap before a listener is set only restyles the cells.
     */
    private var infoListener: (Boolean) -> Unit = {}

    /**
     * Written only by setMode. It starts false, so a tap before setMode gives the chosen cell the
     * disabled-style highlight.
     */
    private var isModeEnabled = false

    /**
     * Both cells start clickable; only setMode(false, ...) turns that off.
     */
    init {
        binding.tvLeft.apply {
            isClickable = true
            isFocusable = true
            setOnClickListener(::onLeftClick)
        }

        binding.tvRight.apply {
            isClickable = true
            isFocusable = true
            setOnClickListener(::onRightClick)
        }
    }

    /**
     * Restyles before notifying, so the listener runs with the left cell already highlighted.
     */
    private fun onLeftClick(view: View) {
        selectInfo(true, isModeEnabled)
        infoListener.invoke(true)
    }

    private fun onRightClick(view: View) {
        selectInfo(false, isModeEnabled)
        infoListener.invoke(false)
    }

    /**
     * Runs the block with the binding as receiver, so callers can name tvLeft and tvRight
     * directly; it returns the binding.
     */
    private inline fun withBinding(
        crossinline binder: (CellPassengerInfoBinding.() -> Unit)
    ) = binding.apply(binder)

    /**
     * The chosen cell gets bold text, with its background and colour picked by isEnable. The other
     * cell always gets regular text plus the background and colour that setAllNotSelect uses. For
     * example, selectInfo(false, true) gives tvRight the shp_rect_c850_8_r8_strk_c250 background
     * and resets tvLeft.
     */
    private fun selectInfo(isLeft: Boolean, isEnable: Boolean) {
        if (isLeft) {
            withBinding {
                if (isEnable) {
                    tvLeft.background = ContextCompat.getDrawable(context, R.drawable.shp_rect_c850_8_r8_strk_c250)
                    TextViewCompat.setTextAppearance(tvLeft, R.style.font_15_b)
                    tvLeft.setTextColor(ContextCompat.getColor(context, R.color.c850))
                } else {
                    tvLeft.background = ContextCompat.getDrawable(context, R.drawable.shp_rect_nd4_r8_strk_nd8)
                    TextViewCompat.setTextAppearance(tvLeft, R.style.font_15_b)
                    tvLeft.setTextColor(ContextCompat.getColor(context, R.color.nd16))
                }

                tvRight.background = ContextCompat.getDrawable(context, R.drawable.shp_rect_nl100_r8_strk_nd8)
                TextViewCompat.setTextAppearance(tvRight, R.style.font_15_r)
                tvRight.setTextColor(ContextCompat.getColor(context, R.color.nd48))
            }
        } else {
            withBinding {
                if (isEnable) {
                    tvRight.background = ContextCompat.getDrawable(context, R.drawable.shp_rect_c850_8_r8_strk_c250)
                    TextViewCompat.setTextAppearance(tvRight, R.style.font_15_b)
                    tvRight.setTextColor(ContextCompat.getColor(context, R.color.c850))
                } else {
                    tvRight.background = ContextCompat.getDrawable(context, R.drawable.shp_rect_nd4_r8_strk_nd8)
                    TextViewCompat.setTextAppearance(tvRight, R.style.font_15_b)
                    tvRight.setTextColor(ContextCompat.getColor(context, R.color.nd16))
                }

                tvLeft.background = ContextCompat.getDrawable(context, R.drawable.shp_rect_nl100_r8_strk_nd8)
                TextViewCompat.setTextAppearance(tvLeft, R.style.font_15_r)
                tvLeft.setTextColor(ContextCompat.getColor(context, R.color.nd48))
            }
        }
    }

    /**
     * The steps run in order: store isEnable, drop clickability if disabled, write labels, then
     * apply the selection. Preselecting through isLeft never calls infoListener. For example,
     * setMode(true, Mode.Gender, true) shows the gender labels with the left cell highlighted in
     * the enabled style.
     */
    fun setMode(isEnable: Boolean, mode: Mode, isLeft: Boolean?) {
        isModeEnabled = isEnable

        // Only the false case changes clickability here; with true, the cells keep whatever
        // clickability they already have.
        if (!isEnable) {
            binding.apply {
                tvLeft.apply {
                    isClickable = false
                    isFocusable = false
                }

                tvRight.apply {
                    isClickable = false
                    isFocusable = false
                }
            }
        }

        when (mode) {
            Mode.Gender -> {
                binding.apply {
                    tvTitle.text = context.getString(R.string.gender)
                    tvLeft.text = context.getString(R.string.gender_male)
                    tvRight.text = context.getString(R.string.gender_female)
                }
            }
            Mode.Nationality -> {
                binding.apply {
                    tvTitle.text = context.getString(R.string.extrm_air_rent_country)
                    tvLeft.text = context.getString(R.string.extrm_air_rent_local)
                    tvRight.text = context.getString(R.string.extrm_air_rent_foreigner)
                }
            }
            else -> {}
        }

        // A null isLeft means nothing is preselected, so both cells are reset.
        isLeft?.let {
            selectInfo(it, isEnable)
        } ?: run {
            setAllNotSelect()
        }
    }

    /**
     * Replaces any earlier listener. It is infix and returns this, so it can be written as view
     * setPassengerInfoListener { isLeft -> ... } and chained.
     */
    infix fun setPassengerInfoListener(listener: (Boolean) -> Unit): PassengerInfoView {
        infoListener = listener
        return this
    }

    /**
     * Resets both cells to the unselected style without touching isModeEnabled, clickability or
     * the listener.
     */
    fun setAllNotSelect() {
        withBinding {
            tvRight.apply {
                background = ContextCompat.getDrawable(context, R.drawable.shp_rect_nl100_r8_strk_nd8)
                TextViewCompat.setTextAppearance(this, R.style.font_15_r)
                setTextColor(ContextCompat.getColor(context, R.color.nd48))
            }
            tvLeft.apply {
                background = ContextCompat.getDrawable(context, R.drawable.shp_rect_nl100_r8_strk_nd8)
                TextViewCompat.setTextAppearance(this, R.style.font_15_r)
                setTextColor(ContextCompat.getColor(context, R.color.nd48))
            }
        }
    }
}
