/*
 * Builds one row of taste badges for a seller card. Named favorites become rounded badges, with
 * those whose id is in the taste set placed first. Each badge is measured at its natural width and
 * added left to right until the next one would not fit the screen width minus fixed paddings; then
 * an ellipsis label is appended. The kept list goes to the inflated layout through data binding.
 * updateData sets paletteSection first, because every badge reads it when styled.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import kotlin.jvm.JvmOverloads

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.manager.ExhibitStyleManager
import kr.solvavik.abouthere.common.ui.SelectableRoundTextView
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.databinding.CellSellerCardTasteBinding
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse

class SellerCardTasteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read by createTasteBadge for palette lookups, so it must be assigned before any badge is
     * created.
     */
    lateinit var paletteSection: PaletteSection

    val binding = CellSellerCardTasteBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun updateData(
        paletteSection: PaletteSection,
        data: List<SellerCardsResponse.Item.Place.Favorite>,
        taste: Set<String>,
    ) {
        // Assigned before createTasteViews runs, since each badge looks up its style from this
        // field.
        this.paletteSection = paletteSection
        val tastes = buildVisibleTastes(createTasteViews(data, taste))
        // data binding variable id of the layout's UiData
        binding.setVariable(38, tastes)
        binding.executePendingBindings()
    }

    fun buildVisibleTastes(
        views: List<View>,
    ): UiData {
        val ellipsis = createEllipsisView()
        // A spec of 0 has mode UNSPECIFIED, so measuredWidth is the label's natural, unconstrained
        // width.
        ellipsis.measure(0, 0)
        val ellipsisWidth = ellipsis.measuredWidth

        // screen width minus the horizontal paddings around the badges
        val availableWidth = context.getActivity().getDisplayWidth() - 20.toDp() - 24.toDp()

        val result = mutableListOf<View>()
        var usedWidth = 0

        for (view in views) {
            view.measure(0, 0)
            val w = view.measuredWidth

            // Example: available 300, used 250, next badge 60 gives 310 ≥ 300, so no more badges
            // are added and 50 remains. An ellipsis 20 wide goes after the kept badges; one 60
            // wide first replaces the last kept badge. If every badge fits, no ellipsis is added.
            if (availableWidth <= usedWidth + w) {
                if (availableWidth - usedWidth < ellipsisWidth) {
                    result.removeLastOrNull()
                }
                result.add(ellipsis)
                break
            } else {
                usedWidth += w
                result += view
            }
        }

        return UiData(
            result
        )
    }

    fun createEllipsisView(): View {
        return AppCompatTextView(context).apply {
            TextViewCompat.setTextAppearance(this, R.style.font_10_m)
            setTextColor(ContextCompat.getColor(context, R.color.c850))
            text = "  ..."
            translationY = -2.toDp().toFloat()
        }
    }

    fun createTasteViews(
        list: List<SellerCardsResponse.Item.Place.Favorite>,
        taste: Set<String>,
    ): List<View> {
        val selectedTastes = mutableListOf<View>()
        val otherTastes = mutableListOf<View>()

        list
            .filter { it.name != null }
            .forEach { with(it) {
                when {
                    // A null id gives a null key, which is never in the set, so that favorite
                    // lands among the other tastes.
                    taste.contains(id?.toString()) -> selectedTastes.add(createTasteBadge(name ?: "", true))
                    else -> otherTastes.add(createTasteBadge(name ?: ""))
                }
            }}


        // Selected tastes come first, so row truncation drops unselected ones before them.
        return mutableListOf<View>().apply {
            addAll(selectedTastes)
            addAll(otherTastes)
        }
    }

    /**
     * Palette colors win when present; a missing background falls back to c850 when selected and
     * c850_8 otherwise, and a missing text color keeps the text appearance's color.
     */
    fun createTasteBadge(name: String, isSelected: Boolean = false): View {
        val style = ExhibitStyleManager.getPaletteStyle(
            paletteSection,
            if (isSelected) "taste_badge_select"
            else "taste_badge"
        )

        return SelectableRoundTextView(context).apply {
            TextViewCompat.setTextAppearance(this, R.style.font_10_m)
            setPadding(7.toDp(), 0.5f.toDp(), 7.toDp(), 0.5f.toDp())
            text = name
            style.textColor?.let { setTextColor(it) }
            setBackgroundRoundColor(style.bgColor ?: if (isSelected) ContextCompat.getColor(context, R.color.c850) else ContextCompat.getColor(
                                        context,
                                        R.color.c850_8
                                    ), 3.toDp(), 3.toDp(), 3.toDp(), 3.toDp())
            height = 16.toDp()
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Holds the already-truncated badge list that the layout binds and displays in order.
     */
    data class UiData(
        val tastes: List<View> = emptyList()
    )
}
