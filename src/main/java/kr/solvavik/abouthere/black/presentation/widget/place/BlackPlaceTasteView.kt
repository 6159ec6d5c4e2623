/*
 * Renders a place's taste badges in a single row that fits the screen width, ending with an
 * ellipsis when badges overflow. updateData stores the palette section first, because
 * createBadgeView reads it to style each badge. createTasteBadges then builds the badges, selected
 * ones first. layoutTastes measures them and keeps as many as fit. The kept views are wrapped in
 * UiData and bound as BR.item.
 */
package kr.solvavik.abouthere.black.presentation.widget.place

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.manager.ExhibitStyleManager
import kr.solvavik.abouthere.black.BR
import kr.solvavik.abouthere.black.databinding.CellBlackPlaceTasteBinding
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.SelectableRoundTextView
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.toDp

class BlackPlaceTasteView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defAttr: Int = 0
): ConstraintLayout(context, attr, defAttr) {

    /**
     * Must be assigned before any badge is created; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paletteSection: PaletteSection

    data class UiData(
        val tastes: List<View> = listOf()
    )

    val binding = CellBlackPlaceTasteBinding.inflate(LayoutInflater.from(context), this, true)

    private fun createBadgeView(content: String, inverted: Boolean = false): View {
        /**
         * Selected badges use the "taste_badge_select" palette key and unselected ones use
         * "taste_badge"; palette colours override the built-in fallbacks.
         */
        val paletteStyle = ExhibitStyleManager.getPaletteStyle(paletteSection, if (inverted) "taste_badge_select" else "taste_badge")
        val txt = SelectableRoundTextView(context).apply {
            TextViewCompat.setTextAppearance(this, R.style.font_10_m)
            setPadding(7.toDp(), 0.5f.toDp(), 7.toDp(), 0.5f.toDp())
            paletteStyle.textColor?.let { setTextColor(it) }
            setBackgroundRoundColor(paletteStyle.bgColor ?: if (inverted) {
                ContextCompat.getColor(context, R.color.c850)
            }else {
                ContextCompat.getColor(context, R.color.c850_8)
            }, 3.toDp(), 3.toDp(), 3.toDp(), 3.toDp())
            height = 16.toDp()
            gravity = Gravity.CENTER_VERTICAL
            text = content
        }
        return txt
    }

    private fun createEllipsisView(): View {
        val dotTxt = AppCompatTextView(context).apply {
            TextViewCompat.setTextAppearance(this, R.style.font_10_m)
            setTextColor(ContextCompat.getColor(context, R.color.c850))
            text = "  ..."
            // Shifted up by 2dp.
            translationY = -2.toDp().toFloat()
        }
        return dotTxt
    }

    fun layoutTastes(tastes: List<View>): UiData {
        val ellipsisTxtView = createEllipsisView()
        // A 0 measure spec is UNSPECIFIED, so measuredWidth is the view's natural unconstrained
        // width.
        ellipsisTxtView.measure(0, 0)
        val ellipsisMinusWidth = ellipsisTxtView.measuredWidth

        // 화면 너비 구하기
        val displayMetrics = context.getActivity().getDisplayWidth()
        // 계산의 편의성을 위해 spacing및 padding 으로 구하고 각각의 정보를 값으로 변수 대신 사용함
        val maxWidth = displayMetrics - 20.toDp() - 24.toDp()

        var width = 0
        val addedList = mutableListOf<View>()
        for (tasteView in tastes) {
            tasteView.measure(0, 0)

            // A badge is kept only while the running width stays strictly below maxWidth. Example:
            // maxWidth 300, widths 120, 120, 100 and an ellipsis 20 wide. After two badges the
            // width is 240; 340 does not fit, and the 60 left is at least 20, so both badges stay
            // and the ellipsis follows.
            if(maxWidth > width + tasteView.measuredWidth) {
                width += tasteView.measuredWidth
                addedList.add(tasteView)
            }else{
                // 미리 ... 에 대한 넓이만큼 기존 taste 1개를 제거한다.
                if((maxWidth - width) < ellipsisMinusWidth){
                    addedList.removeLastOrNull()
                }
                // The ellipsis is added only on overflow; when every badge fits, none is added. An
                // empty input yields an empty list.
                addedList.add(ellipsisTxtView)
                break
            }
        }

        return UiData(
            tastes = addedList
        )
    }

    private fun createTasteBadges(data: List<BlackPlaceResponse.Item.Place.Favorite>,
                                  taste:Set<String>)
    : List<View> {

        val badgeViewEnables = ArrayList<View>()
        val badgeViewDisabled = ArrayList<View>()
        // Favorites without a name are skipped entirely. Selection matches the id's string form
        // against the taste set, so a null id is never selected.
        data.filter { it.name != null }
            .forEach {
                val isContain = taste.contains(it.id?.toString())
                if (isContain) {
                    badgeViewEnables.add(createBadgeView(it.name ?: "", true))
                } else {
                    badgeViewDisabled.add(createBadgeView(it.name ?: ""))
                }
            }
        // Selected badges come first, then unselected ones, each group in input order, so selected
        // tastes survive width truncation first.
        return badgeViewEnables + badgeViewDisabled
    }

    /**
     * 취향 데이터 정보표시
     * - View Object를 동적으로 생성하여 추가함
     */
    fun updateData(paletteSection: PaletteSection,
                   data: List<BlackPlaceResponse.Item.Place.Favorite>,
                   taste: Set<String>) {
        this.paletteSection = paletteSection

        binding.setVariable(BR.item, layoutTastes(createTasteBadges(
            data,
            taste
        )))

        binding.executePendingBindings()
    }
}
