/*
 * Extends the Material chip with preset looks, a three-state colour scheme and an optional red
 * dot. A caller first picks a look with initializeChipStyle. That call sets size, padding, icons
 * and text style, and fills per-state resource ids. The caller then changes the look by assigning
 * chipState, whose setter copies the matching ids onto the chip. The dot is turned on or off with
 * setIsNewRedDot and is painted in onDraw after the chip itself.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity

import androidx.core.content.ContextCompat

import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel

import kotlin.jvm.JvmOverloads

import kr.solvavik.abouthere.common.ui.extension.toDp

class CustomChip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Chip(context, attrs, defStyleAttr) {

    /**
     * Read on every onDraw. It changes only through setNew, which also invalidates, so the dot
     * shows or hides on the next frame.
     */
    private var showNewDot = false
    /**
     * Set by initializeChipStyle; because the property is lateinit, reading it before that call
     * throws.
     */
    lateinit var chipStyle: ChipStyleEnum
    /**
     * The setter runs on every assignment, even to the same value, and copies only the non-null
     * ids for that state onto the chip. A null id leaves that attribute as it was. For example,
     * going from SELECTED back to DEFAULT on a style with no default stroke keeps the selected
     * stroke colour. Only FILTER_RIGHT_ICON fills the pressed ids, so PRESSED changes nothing on
     * the other styles.
     */
    var chipState: ChipState = ChipState.DEFAULT
        set(value) {
            field = value

            when (value) {
                ChipState.DEFAULT -> {
                    // Text colour needs a resolved colour int, hence the ContextCompat lookup; the
                    // other setters take the resource id directly.
                    defaultTextColorRes?.let {
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                it
                            )
                        )
                    }
                    defaultIconTintRes?.let { setChipIconTintResource(it) }
                    defaultBackgroundColorRes?.let { setChipBackgroundColorResource(it) }
                    defaultStrokeColorRes?.let { setChipStrokeColorResource(it) }
                    defaultCloseIconTintRes?.let { setCloseIconTintResource(it) }
                    // The close icon drawable is swapped as well as its tint, which lets
                    // FILTER_RIGHT_ICON show an up arrow while pressed.
                    defaultCloseIconRes?.let { setCloseIconResource(it) }
                }

                ChipState.PRESSED -> {
                    pressedTextColorRes?.let {
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                it
                            )
                        )
                    }
                    pressedIconTintRes?.let { setChipIconTintResource(it) }
                    pressedBackgroundColorRes?.let { setChipBackgroundColorResource(it) }
                    pressedStrokeColorRes?.let { setChipStrokeColorResource(it) }
                    pressedCloseIconTintRes?.let { setCloseIconTintResource(it) }
                    pressedCloseIconRes?.let { setCloseIconResource(it) }
                }

                ChipState.SELECTED -> {
                    selectedTextColorRes?.let {
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                it
                            )
                        )
                    }
                    selectedIconTintRes?.let { setChipIconTintResource(it) }
                    selectedBackgroundColorRes?.let { setChipBackgroundColorResource(it) }
                    selectedStrokeColorRes?.let { setChipStrokeColorResource(it) }
                    selectedCloseIconTintRes?.let { setCloseIconTintResource(it) }
                    selectedCloseIconRes?.let { setCloseIconResource(it) }
                }

            }

        }
    var isInitialize = false
    /**
     * Per-state ids stay null until initializeChipStyle fills them, and the chipState setter reads
     * them. Nothing resets them, so a second call with another style keeps any id that style does
     * not assign.
     */
    private var defaultBackgroundColorRes: Int? = null
    private var defaultStrokeColorRes: Int? = null
    private var defaultCloseIconTintRes: Int? = null
    private var defaultCloseIconRes: Int? = null
    private var defaultTextColorRes: Int? = null
    private var defaultIconTintRes: Int? = null

    /**
     * Only the FILTER_RIGHT_ICON branch assigns these.
     */
    private var pressedBackgroundColorRes: Int? = null
    private var pressedStrokeColorRes: Int? = null
    private var pressedCloseIconTintRes: Int? = null
    private var pressedCloseIconRes: Int? = null
    private var pressedTextColorRes: Int? = null
    private var pressedIconTintRes: Int? = null

    private var selectedBackgroundColorRes: Int? = null
    private var selectedStrokeColorRes: Int? = null
    private var selectedCloseIconTintRes: Int? = null
    private var selectedCloseIconRes: Int? = null
    private var selectedTextColorRes: Int? = null
    private var selectedIconTintRes: Int? = null

    init {

        // These base settings apply to every chip before any style is chosen. Style branches that
        // hide the close icon override the setting made here. A touch-target minimum of 0 adds no
        // extra inset around the chip.
        setIncludeFontPadding(true)
        gravity = Gravity.CENTER_VERTICAL
        isCloseIconVisible = true
        ensureAccessibleTouchTarget(0)
    }

    override fun onDraw(canvas: Canvas) {
        // The dot is painted after super.onDraw so it sits above the background, icon and text.
        super.onDraw(canvas)

        if (showNewDot) {
            drawNewDot(canvas)
        }
    }

    /**
     * This is the public entry for the dot; setNew stores the flag and triggers a redraw.
     */
    fun setIsNewRedDot(isNew: Boolean) {
        setNew(isNew)
    }

    private fun setNew(isNew: Boolean) {
        this.showNewDot = isNew
        invalidate()
    }

    /**
     * Every branch sets layout first and per-state ids last. The state is applied only after the
     * when block, so the ids must already be set by then. Paddings and sizes go through toDp and
     * then toFloat because the chip setters take floats, while height takes an Int.
     */
    fun initializeChipStyle(chipStyle: ChipStyleEnum) {
        this.chipStyle = chipStyle
        when (chipStyle) {
            // Fills default and selected ids only, so pressing leaves its colours unchanged.
            ChipStyleEnum.SERVICE -> {
                height = 38.toDp()
                elevation = 6.toDp().toFloat()

                includeFontPadding = true

                chipStartPadding = 12.toDp().toFloat()
                chipEndPadding = 0.toDp().toFloat()

                textStartPadding = 3.toDp().toFloat()
                textEndPadding = 12.toDp().toFloat()

                chipIcon = ContextCompat.getDrawable(context, R.drawable.icn_map_hotel)
                chipIconSize = 18.toDp().toFloat()

                shapeAppearanceModel =
                    ShapeAppearanceModel().withCornerSize(20.toDp().toFloat())

                isCloseIconVisible = false

                isChipIconVisible = true

                setTextAppearanceResource(R.style.font_14_m)


                defaultTextColorRes = R.color.nd80
                defaultBackgroundColorRes = R.color.nl100
                defaultIconTintRes = R.color.nd80


                selectedTextColorRes = R.color.nl100
                selectedBackgroundColorRes = R.color.c850
                selectedIconTintRes = R.color.nl100
            }

            // This is the only style that sets a stroke colour directly instead of through state
            // ids. It fills default ids only, so SELECTED and PRESSED leave it unchanged.
            ChipStyleEnum.PERSON -> {
                height = 38.toDp()
                elevation = 2.toDp().toFloat()

                includeFontPadding = true

                chipStrokeColor = ContextCompat.getColorStateList(context, R.color.c250)
                chipStrokeWidth = 1.5f.toDp().toFloat()

                chipStartPadding = 12.toDp().toFloat()
                chipEndPadding = 0.toDp().toFloat()

                textStartPadding = 2.toDp().toFloat()
                textEndPadding = 15.toDp().toFloat()

                shapeAppearanceModel =
                    ShapeAppearanceModel().withCornerSize(19.toDp().toFloat())

                chipIcon = ContextCompat.getDrawable(context, R.drawable.icn_person)
                chipIconSize = 16.toDp().toFloat()

                isCloseIconVisible = false
                isChipIconVisible = true

                setTextAppearanceResource(R.style.font_14_b)

                defaultTextColorRes = R.color.c850
                defaultBackgroundColorRes = R.color.c850_8
                defaultIconTintRes = R.color.c850
            }

            // Like FILTER_LEFT_ICON, it puts the trailing space in chipEndPadding and keeps
            // textEndPadding at zero. Only default ids are set.
            ChipStyleEnum.REFRESH -> {
                height = 40.toDp()
                elevation = 8.toDp().toFloat()

                includeFontPadding = true

                chipStartPadding = 11.toDp().toFloat()
                chipEndPadding = 14.toDp().toFloat()

                textStartPadding = 3.toDp().toFloat()
                textEndPadding = 0.toDp().toFloat()

                chipIconSize = 16.toDp().toFloat()
                chipIcon = ContextCompat.getDrawable(context, R.drawable.icn_refresh)

                isChipIconVisible = true
                isCloseIconVisible = false

                shapeAppearanceModel =
                    ShapeAppearanceModel().withCornerSize(28.toDp().toFloat())

                setTextAppearanceResource(R.style.font_13_b)

                defaultTextColorRes = R.color.nd80
                defaultBackgroundColorRes = R.color.nl100
                defaultIconTintRes = R.color.c850
            }

            // Sets its own label text, which a caller can overwrite afterwards. The ripple colour
            // is transparent. Its selected ids equal its default ids, so selecting it does not
            // change its look.
            ChipStyleEnum.FILTER_LEFT_ICON -> {
                text = "필터"
                height = 32.toDp()

                shapeAppearanceModel =
                    ShapeAppearanceModel().withCornerSize(18.toDp().toFloat())

                chipStartPadding = 14.toDp().toFloat()
                chipEndPadding = 16.toDp().toFloat()

                textStartPadding = 2.toDp().toFloat()
                textEndPadding = 0.toDp().toFloat()

                chipIconSize = 14.toDp().toFloat()
                chipIcon = ContextCompat.getDrawable(context, R.drawable.icn_filter)

                includeFontPadding = true

                isCloseIconVisible = false
                isChipIconVisible = true

                setTextAppearanceResource(R.style.font_12_b)
                setRippleColorResource(R.color.transparent)

                defaultTextColorRes = R.color.nd80
                defaultBackgroundColorRes = R.color.nds96
                defaultIconTintRes = R.color.nd80

                selectedTextColorRes = R.color.nd80
                selectedBackgroundColorRes = R.color.nds96
                selectedIconTintRes = R.color.nd80
            }

            // This is the only style that shows the close icon, used as a trailing arrow, and the
            // only one with ids for all three states. The chip paddings are zero, so text and
            // close-icon paddings set the spacing.
            ChipStyleEnum.FILTER_RIGHT_ICON -> {
                text = "숙소유형"
                height = 32.toDp()
                shapeAppearanceModel =
                    ShapeAppearanceModel().withCornerSize(18.toDp().toFloat())

                chipStartPadding = 0.toDp().toFloat()
                chipEndPadding = 0.toDp().toFloat()

                closeIconStartPadding = 2.toDp().toFloat()
                closeIconEndPadding = 10.toDp().toFloat()

                textStartPadding = 16.toDp().toFloat()
                textEndPadding = 0.toDp().toFloat()

                chipStrokeWidth = 1.5f.toDp().toFloat()

                closeIconSize = 14.toDp().toFloat()
                closeIcon = ContextCompat.getDrawable(context, R.drawable.icn_arrow_down)

                includeFontPadding = true
                isCloseIconVisible = true
                isChipIconVisible = false
                setTextAppearanceResource(R.style.font_12_b)
                setRippleColorResource(R.color.transparent)

                // 비활성
                defaultTextColorRes = R.color.nd80
                // In the default state the stroke id equals the background id.
                defaultBackgroundColorRes = R.color.nds96
                defaultStrokeColorRes = R.color.nds96

                defaultCloseIconTintRes = R.color.nd80
                defaultCloseIconRes = R.drawable.icn_arrow_down

                // 눌림
                pressedTextColorRes = R.color.c850
                // The pressed ids also swap the arrow to icn_arrow_up; the default and selected
                // states both use icn_arrow_down.
                pressedBackgroundColorRes = R.color.c850_8
                pressedStrokeColorRes = R.color.c250

                pressedCloseIconTintRes = R.color.c850
                pressedCloseIconRes = R.drawable.icn_arrow_up

                // selected style
                selectedTextColorRes = R.color.nl100
                selectedBackgroundColorRes = R.color.c850
                selectedStrokeColorRes = R.color.c850

                selectedCloseIconTintRes = R.color.nl100
                selectedCloseIconRes = R.drawable.icn_arrow_down
            }

            // Its stroke ids equal its background ids in both default and selected. Icon tint ids
            // are set even though its chip icon is hidden.
            ChipStyleEnum.FILTER_NON_ICON -> {
                text = "바로입실"
                height = 32.toDp()
                shapeAppearanceModel =
                    ShapeAppearanceModel().withCornerSize(18.toDp().toFloat())

                chipStartPadding = 0.toDp().toFloat()
                chipEndPadding = 0.toDp().toFloat()

                textStartPadding = 16.toDp().toFloat()
                textEndPadding = 16.toDp().toFloat()


                isCloseIconVisible = false
                isChipIconVisible = false

                includeFontPadding = true
                setTextAppearanceResource(R.style.font_12_b)
                setRippleColorResource(R.color.transparent)


                defaultTextColorRes = R.color.nd80
                defaultBackgroundColorRes = R.color.nds96
                defaultStrokeColorRes = R.color.nds96

                defaultIconTintRes = R.color.nd80

                // selected style
                selectedTextColorRes = R.color.nl100
                selectedBackgroundColorRes = R.color.c850
                selectedStrokeColorRes = R.color.c850

                selectedIconTintRes = R.color.nl100
            }

            // The wish list's date and person chips: the person icon unless the binding hands in
            // another one.
            ChipStyleEnum.ZZIM -> {
                // Fills default ids only, so selecting or pressing leaves its colours unchanged.
                height = 32.toDp()
                shapeAppearanceModel =
                    ShapeAppearanceModel().withCornerSize(18.toDp().toFloat())

                chipStartPadding = 12.toDp().toFloat()
                chipEndPadding = 0.toDp().toFloat()

                textStartPadding = 2.toDp().toFloat()
                textEndPadding = 14.toDp().toFloat()

                chipIcon = ContextCompat.getDrawable(context, R.drawable.icn_person)
                chipIconSize = 14.toDp().toFloat()

                includeFontPadding = true
                isCloseIconVisible = false
                isChipIconVisible = true
                setTextAppearanceResource(R.style.font_12_b)
                setRippleColorResource(R.color.transparent)

                defaultTextColorRes = R.color.nd80
                defaultBackgroundColorRes = R.color.nds96
                defaultIconTintRes = R.color.nd80
            }
        }

        // Assigning the state here runs the setter with the default ids, which is why it comes
        // after the when block.
        chipState = ChipState.DEFAULT

        defaultTextColorRes?.let { setTextColor(ContextCompat.getColor(context, it)) }
        defaultIconTintRes?.let { setChipIconTintResource(it) }
        defaultBackgroundColorRes?.let { setChipBackgroundColorResource(it) }
        defaultStrokeColorRes?.let { setChipStrokeColorResource(it) }


    }

    /**
     * Nothing in this class changes the state on touch; callers assign PRESSED and SELECTED
     * themselves.
     */
    enum class ChipState {
        DEFAULT, PRESSED, SELECTED
    }

    /**
     * Each value matches one branch of initializeChipStyle.
     */
    enum class ChipStyleEnum {
        SERVICE, PERSON, REFRESH, FILTER_LEFT_ICON, FILTER_RIGHT_ICON, FILTER_NON_ICON, ZZIM
    }

    /**
     * Places a dot of radius 2.toDp() just past the end paddings, a little above the top of the
     * text.
     */
    private fun drawNewDot(canvas: Canvas?) {
        val chipTextPaint: TextPaint = paint

        // Measures the text as it is displayed, after any transformation method, so the bounds
        // match what is drawn.
        val displayText = if (transformationMethod != null) {
            transformationMethod.getTransformation(text.toString(), this).toString()
        } else text.toString()

        // Dot의 반지름 (2dp)
        val extraPadding = 2.toDp().toFloat()
        val dotRadius = extraPadding

        // 칩 오른쪽 끝, 텍스트 위쪽 근처에 점 좌표 계산
        val dotX: Float
        val dotY: Float
        val textHeight = run {
            val textBounds = Rect()
            chipTextPaint.getTextBounds(
                displayText,
                0,
                displayText.length,
                textBounds
            )

            return@run textBounds.height()
        }
        // Example, taking each toDp result as its input: measuredWidth 200, paddings summing to 14
        // and radius 2 give dotX = 200 - 14 + 2 + 1 = 189.
        dotX = measuredWidth - (chipEndPadding + textEndPadding + closeIconEndPadding) + dotRadius + 1.toDp()

        // The halving uses integer division before the float conversion. Height 32 and text height
        // 11 give 16 - 5 - 2 = 9.
        dotY = ((measuredHeight / 2) - (textHeight / 2) - 2.toDp()).toFloat()

        // A new Paint is made on each draw and coloured from R.color.r500.
        val drawPaint = Paint()

        drawPaint.color = ContextCompat.getColor(context, R.color.r500)
        canvas?.drawCircle(dotX, dotY, dotRadius, drawPaint)

    }
}
