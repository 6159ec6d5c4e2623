/*
 * Lays out a list of text items as wrapping lines inside a ConstraintLayout, with a divider image
 * between neighbouring items. setGcTextWithDividerText rebuilds the children through addItemViews,
 * then runs setLayoutSetting once the view has a measured width, either at once or after the next
 * layout pass. setLayoutSetting measures each text, keeps a running line width, wraps or
 * ellipsizes items and drops those past the line limit. It writes constraints by cloning a
 * ConstraintSet from this view and applying it back. Text views and dividers are paired by id:
 * text ids start at 10001 and divider ids at 1001, with the same index offset.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import kr.solvavik.abouthere.common.ui.extension.adapter.setTextStyleRes

class GCTextWithDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // XML 속성명
    private var dividerWidth = 0
    private var dividerHeight = 0
    private var dividerMargin = 0
    private var dividerDrawable: Drawable? = null
    /**
     * Sentinel meaning no divider color was given; a real color equal to Int.MIN_VALUE cannot be
     * told apart from it.
     */
    private val unsetColor = Int.MIN_VALUE
    private var dividerColor = Int.MIN_VALUE
    /**
     * Declared before init, so it is already resolved when init uses it as the fallback for
     * text_color.
     */
    private val defaultTextColor = ContextCompat.getColor(context, R.color.nd24)
    private var textColor = defaultTextColor
    private val defaultTextStyle = R.style.font_13_b
    private var textStyle = defaultTextStyle
    private var lineMargin = 0
    /**
     * Int.MAX_VALUE means no line limit unless max_line is set.
     */
    private var maxLines = Int.MAX_VALUE

    init {
        // Values come from the XML attributes, then the defStyleAttr theme attribute; the
        // TypedArray must be recycled after the last read.
        val a: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.GCTextWithDividerView, defStyleAttr, 0)

        dividerWidth = a.getDimensionPixelSize(
            R.styleable.GCTextWithDividerView_divider_width, 0)
        dividerHeight = a.getDimensionPixelSize(
            R.styleable.GCTextWithDividerView_divider_height, 0)
        dividerMargin = a.getDimensionPixelSize(
            R.styleable.GCTextWithDividerView_divider_margin, 0)
        dividerDrawable = a.getDrawable(R.styleable.GCTextWithDividerView_divider_image)
        dividerColor = a.getColor(
            R.styleable.GCTextWithDividerView_divider_color,
            unsetColor
        )
        textColor = a.getColor(
            R.styleable.GCTextWithDividerView_text_color,
            defaultTextColor
        )
        textStyle = a.getResourceId(R.styleable.GCTextWithDividerView_text_style, defaultTextStyle)
        maxLines = a.getInt(R.styleable.GCTextWithDividerView_max_line, Int.MAX_VALUE)
        lineMargin = a.getDimensionPixelSize(R.styleable.GCTextWithDividerView_line_margin, 0)
        a.recycle()
    }

    /**
     * Null entries are dropped; if nothing is left, the current children and layout stay
     * untouched.
     */
    fun setGcTextWithDividerText(vararg uiData : UiData?){
        val uiDataList = ArrayList<UiData>()
        uiData.forEach {
            if(it!=null){
                uiDataList.add(it)
            }
        }
        if(uiDataList.isNotEmpty()){
            removeAllViews()

            addItemViews(uiDataList)

            // The wrap logic needs measuredWidth, which is only valid after a finished layout;
            // otherwise a one-shot listener waits for the next layout change and removes itself
            // before running, so it fires once.
            if(ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                setLayoutSetting(this)
            }else{
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        view.removeOnLayoutChangeListener(this)
                        setLayoutSetting(view)
                    }
                })
            }
        }
    }

    /**
     * Creates one text view per item and one divider before every item except the first, so n
     * items give 2n - 1 children in display order.
     */
    private fun addItemViews(uiData: List<UiData>){
        uiData.forEachIndexed { index, data ->
            val divider = ImageView(context)
            // A divider is built for index 0 too but never added, so findViewById for id 1001
            // later returns null.
            divider.id = index + 1001

            // A drawable is tinted with the divider color if one is set; with no drawable, the
            // color alone becomes the background, and with neither the divider has no content.
            if(dividerDrawable != null){
                divider.setImageDrawable(dividerDrawable)
                if(!isColorUnset()) {
                    divider.setColorFilter(dividerColor)
                }
            }else if(!isColorUnset()) {
                divider.setBackgroundColor(dividerColor)
            }

            val textView = AppCompatTextView(context).apply{
                id = index + 10001
                text = data.text
                // Per-item style and color resources override the view-wide defaults only when
                // they are non-null.
                setTextStyleRes(data.textStyleResId ?: textStyle)
                val currentTextColor = data.textColorResId?.let{
                    ContextCompat.getColor(context, it)
                } ?: textColor
                setTextColor(currentTextColor)
                // The listener is set even when onTextClick is null, so every text is clickable
                // but then does nothing.
                setOnClickListener {
                    data.onTextClick?.invoke()
                }
            }

            if(index != 0){
                // A width or height of 0 from XML means unset and falls back to WRAP_CONTENT.
                val dw = if(dividerWidth != 0) dividerWidth else LayoutParams.WRAP_CONTENT
                val dh = if(dividerHeight != 0) dividerHeight else LayoutParams.WRAP_CONTENT
                addView(divider, LayoutParams(dw, dh))
            }
            addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Walks the children in order and greedily fills each line until the next text would overflow
     * totalWidth.
     */
    private fun setLayoutSetting(viewGroup: View){

        var lastLineViewId = -1
        var currLine = 1
        var nextLine = false
        var lineFirst = true
        // Available width excludes horizontal padding; the running line width is compared against
        // this.
        val totalWidth = viewGroup.measuredWidth - paddingLeft - paddingRight
        var currWidth = 0

        for(index in 0 until childCount){
            // Once the line limit is passed, each remaining iteration removes the current last
            // child, trimming from the end.
            if(maxLines < currLine){
                removeView(getChildAt(childCount - 1)) // 최대 줄 수를 넘은 나머지 뷰 제거
                continue
            }

            val child = getChildAt(index)
            // Dividers are skipped here and handled together with the text that follows them.
            if(child !is TextView){
                continue
            }

            val divider = findViewById<View?>(dividerIdOf(child.id))

            // Unspecified specs give each view its natural single-pass width, independent of the
            // current constraints.
            child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            divider?.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)

            var totalTextViewWidth = child.measuredWidth
            val dividerWidth = if (this.dividerWidth == 0){ // static width가 지정되어 있지 않는경우 - 실제 divider width 사용
                divider?.measuredWidth ?: 0
            } else {
                this.dividerWidth
            }

            if (lineFirst.not()) {
                if (   dividerWidth != 0 || dividerMargin != 0 ) {
                    currWidth += dividerWidth
                    // The margin counts twice because it is set both as the divider's marginStart
                    // and as the text's marginStart.
                    currWidth += dividerMargin * 2
                }
            }

            currWidth += totalTextViewWidth
            var isMatchParent = false

            // Example: width 300, texts 100, 80, 90, divider 1, margin 8. The running widths are
            // 100, 197, then 304, which overflows on the third text.
            if (totalWidth < currWidth || childCount - 1 == index) {
                child.maxLines = 1
                child.ellipsize = TextUtils.TruncateAt.END

                if (totalWidth >= currWidth - totalTextViewWidth && maxLines <= currLine) {
                    // 마지막 줄: 남은 너비를 채우고 말줄임 처리
                    totalTextViewWidth = 0
                    isMatchParent = true
                    nextLine = true
                } else if (totalWidth < currWidth) {
                    lineFirst = true
                    currLine++
                }

                // A text that fills the rest of the line gets a width of 0 here, so the new line
                // starts from zero.
                currWidth = totalTextViewWidth

                // A wrap past maxLines removes this text and its divider instead of placing them.
                if (maxLines < currLine) {
                    removeView(child)

                    if (divider != null) {
                        removeView(divider)
                    }
                    continue
                }
            }

            val params = child.layoutParams as LayoutParams

            // dividerMargin 설정
            if (lineFirst.not()) {
                params.marginStart = dividerMargin
            }
            // 너비 처리 설정
            if (isMatchParent) {
                // A width of 0 with both start and end constrained makes the text stretch to the
                // remaining space in ConstraintLayout.
                params.width = 0
            }

            // 2줄 이상 공백 추가
            if(currLine != 1 && lineFirst){
                params.topMargin = lineMargin
            }

            if (divider != null) {
                (divider.layoutParams as LayoutParams).marginStart = dividerMargin
                // child.id - 1 is the previous text view, since text ids are consecutive; the
                // divider stays after that text even when this text wraps to a new line.
                applyDividerConstraints(divider, child.id - 1)
            }

            // dividerId is 0 only for the first text, which is always line-first and so is
            // constrained to the parent instead.
            applyLineConstraints(child,divider?.id?:0 , isMatchParent, lineFirst, lastLineViewId, currLine)

            if(lineFirst){
                // Keeps the first text of the current line as the vertical anchor: later items on
                // the line align to it, and the next line's first item goes below it.
                lastLineViewId = child.id
            }

            // After a text fills the last allowed line, the next text starts a line past the limit
            // and is removed by the check at the loop top.
            if (nextLine) {
                currLine++
            }

            lineFirst = nextLine
            nextLine = false
        }
    }

    // 텍스트뷰 id 에 대응하는 divider id
    private fun dividerIdOf(textViewId: Int): Int {
        // Example: text id 10003 gives 2 + 1001 = 1003, the divider added with that text; the
        // first text maps to 1001, which was never added.
        return textViewId % 10001 + 1001
    }

    private fun isColorUnset(): Boolean{
        return dividerColor == unsetColor
    }

    /**
     * Aligns the divider vertically with the previous text and places it right after that text's
     * end.
     */
    private fun connectDividerConstraints(constraintSet: ConstraintSet, dividerId: Int, targetDividerId : Int){
        with(constraintSet) {
            connect(dividerId, TOP, targetDividerId, TOP)
            connect(dividerId, BOTTOM, targetDividerId, BOTTOM)
            connect(dividerId, START, targetDividerId, END)
        }
    }

    private fun connectLineStart(constraintSet: ConstraintSet, textId: Int, dividerId : Int, isFirst: Boolean){
        if(isFirst){
            constraintSet.connect(textId, START, PARENT_ID, START)
        }else{
            //divider 가 없는경우 textId start -> dividerId END connect 안되는 현상
            constraintSet.connect(textId, START, dividerId, END)
        }
    }

    // 다음 라인일 경우 이전 라인의 아이디를 찾아서 해당 테두리를 연결
    private fun connectLineTop(constraintSet: ConstraintSet, dividerId: Int, targetDividerId: Int, currLine : Int, isFirst: Boolean){
        if(currLine == 1){
            constraintSet.run {
                connect(dividerId, TOP, PARENT_ID, TOP)
                if (targetDividerId != -1) {
                    connect(dividerId, BOTTOM, targetDividerId, BOTTOM)
                }
            }
        }else{
            if(isFirst) {
                constraintSet.connect(dividerId, TOP , targetDividerId, BOTTOM)
            } else {
                constraintSet.connect(dividerId, TOP, targetDividerId, TOP)
                constraintSet.connect(dividerId, BOTTOM, targetDividerId, BOTTOM)
            }
        }
    }

    // constraint 설정
    private fun applyDividerConstraints(divider: View, prevViewId: Int) {
        // Cloning the current layout keeps constraints applied earlier in the loop, so each call
        // adds to them rather than replacing them.
        ConstraintSet().apply {
            clone(this@GCTextWithDividerView)
            connectDividerConstraints(this, divider.id, prevViewId)
            applyTo(this@GCTextWithDividerView)
        }
    }

    private fun applyLineConstraints(textView: View, dividerId: Int, isMatchParent: Boolean, isLineFirst: Boolean, targetDividerId: Int, currLine: Int) {
        ConstraintSet().apply {
            clone(this@GCTextWithDividerView)

            // The end constraint, together with a width of 0 and a horizontal bias of 0, lets the
            // text fill from its start to the parent end.
            if(isMatchParent){
                connect(textView.id, END, PARENT_ID, END)
                setHorizontalBias(textView.id, 0f)
            }

            connectLineTop(this, textView.id, targetDividerId, currLine, isLineFirst)
            connectLineStart(this, textView.id, dividerId, isLineFirst)

            applyTo(this@GCTextWithDividerView)
        }
    }

    companion object

    /**
     * Null resource ids fall back to the view's text_style and text_color attributes.
     */
    data class UiData(
        val text : String,
        val textColorResId : Int? = null,
        val textStyleResId : Int? = null,
        val onTextClick : (() -> Unit)? = null,
    )
}
