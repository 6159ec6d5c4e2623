/*
 * Builds a row of taste badges for a seller card and trims it to the screen width. updateData
 * stores the palette section, then createFavoriteBadges turns favorites into styled text views
 * with selected ones first. fitTastesInWidth measures those views and keeps as many as fit, ending
 * with an ellipsis view when some are cut. The resulting view list is handed to the data binding
 * as UiData.
 */
package kr.solvavik.abouthere.base.widget.sellercard

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import kr.solvavik.abouthere.base.BR
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.databinding.CellSellerCardTasteBinding
import kr.solvavik.abouthere.base.manager.ExhibitStyleManager
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.SelectableRoundTextView
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.toDp

@StabilityInferred(parameters = 0)
class SellerCardTasteView @JvmOverloads constructor(
    context : Context, attrs : AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var paletteSection: PaletteSection

    val binding = CellSellerCardTasteBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * maxWidth is the display width minus 20dp and 24dp. Each view is measured unconstrained and
     * accepted only while the running total stays strictly below maxWidth. On the first view that
     * does not fit, the space left decides whether the last accepted badge is dropped; then the
     * ellipsis is appended and the loop stops. If every view fits, no ellipsis is added. Example:
     * maxWidth 300 and badges 120, 120, 100: the third fails at 340, leaving 60. A 30-wide
     * ellipsis keeps both badges, while a 70-wide one removes the second.
     */
    private fun fitTastesInWidth(list: List<View>): UiData {

        // The ellipsis is measured once up front so its width can be compared with the space left
        // when a badge overflows.
        val ellipsis = createEllipsisView()
        ellipsis.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val ellipsisWidth = ellipsis.measuredWidth
        val maxWidth = context.getActivity().getDisplayWidth() - 20.toDp() - 24.toDp()
        val result = mutableListOf<View>()

        var usedWidth = 0
        for(i in list) {
            i.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            if(maxWidth > usedWidth + i.measuredWidth) {
                usedWidth += i.measuredWidth
                result.add(i)
            } else {
                val diff = maxWidth - usedWidth
                /**
                 * 표시 가능한 공간이 ... 이 들어갈 공간보다 작을 경우
                 * 위 경우 마지막 항목을 제외 시켜 줍니다.
                 */
                if(diff < ellipsisWidth) {
                    // When the result is empty, as when the first badge already overflows, this
                    // removes nothing and only the ellipsis is kept.
                    result.removeLastOrNull()
                }

                result.add(ellipsis)
                break
            }
        }
        return UiData(result)
    }

    private fun createFavoriteBadges(data : List<SellerCardsResponse.Item.Place.Favorite>, currentValue : Set<String>) : List<View> {
        val selectedList = mutableListOf<View>()
        val defaultList = mutableListOf<View>()

        // Favorites without a name are skipped. A favorite counts as selected when its id, as a
        // string, is in currentValue. Selected badges come before the rest, and each group keeps
        // its input order.
        data.filter { it.name != null }.forEach {
            val isSelected = currentValue.contains(it.id?.toString())
            val name = it.name.orEmpty()
            if(isSelected) {
                selectedList.add(createTasteBadge(name, true))
            } else {
                defaultList.add(createTasteBadge(name))
            }
        }

        val list = mutableListOf<View>()
        list.addAll(selectedList)
        list.addAll(defaultList)

        return list
    }

    private fun createEllipsisView() : View {
        return AppCompatTextView(context).apply {
            TextViewCompat.setTextAppearance(this, R.style.font_10_m)
            setTextColor(ContextCompat.getColor(context, R.color.c850))
            text = "  ..."
            translationY = -2.toDp().toFloat()
        }
    }

    private fun createTasteBadge(name : String, isSelected : Boolean = false) : View {

        // The palette key differs by selection state, so selected and unselected badges can be
        // styled separately per palette section.
        val style = ExhibitStyleManager.getPaletteStyle(
            paletteSection,
            if (isSelected) "taste_badge_select" else "taste_badge",
        )

        return SelectableRoundTextView(context).apply {
            TextViewCompat.setTextAppearance(this, R.style.font_10_m)

            setPadding(7.toDp(), 0.5f.toDp(), 7.toDp(), 0.5f.toDp())
            style.textColor?.let {
                setTextColor(it)
            }

            // When the palette style has no background color, falls back to c850 for selected
            // badges and c850_8 otherwise, with 3dp on every corner.
            style.bgColor?.let {
                setBackgroundRoundColor(
                    it,
                    3.toDp(),
                    3.toDp(),
                    3.toDp(),
                    3.toDp(),
                )
            } ?: run {
                setBackgroundRoundColor(
                    if(isSelected) ContextCompat.getColor(context, R.color.c850) else ContextCompat.getColor(context, R.color.c850_8),
                    3.toDp(),
                    3.toDp(),
                    3.toDp(),
                    3.toDp(),
                )
            }

            height = 16.toDp()
            gravity = Gravity.CENTER_VERTICAL
            text = name
        }
    }

    fun updateData(paletteSection: PaletteSection, data : List<SellerCardsResponse.Item.Place.Favorite>, taste : Set<String>) {
        // Must be assigned before createFavoriteBadges runs, because createTasteBadge reads this
        // lateinit property and would throw if it were unset.
        this.paletteSection = paletteSection

        // New badge views are built on every call; earlier ones are not reused.
        val createList = createFavoriteBadges(data, taste)
        val filterResult = fitTastesInWidth(createList)

        binding.setVariable(BR.item, filterResult)
        binding.executePendingBindings()
    }

    data class UiData(
        val tastes : List<View> = listOf()
    )
}
