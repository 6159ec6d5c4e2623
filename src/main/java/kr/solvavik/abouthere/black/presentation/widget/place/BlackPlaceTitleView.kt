/*
 * Shows a place's title area by inflating a data-binding layout into this ConstraintLayout and
 * binding two variables to it. updateData stores the palette section, turns a place response into
 * a UiData snapshot and hands it to the binding. makeUiData fills in empty defaults for missing
 * fields. makeBadgeUiData sorts badges into view lists by badge code. The palette section must be
 * set before badges are built, because the coupon badge styles are looked up from it.
 */
package kr.solvavik.abouthere.black.presentation.widget.place

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.manager.ExhibitStyleManager
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.util.BadgeUtils
import kr.solvavik.abouthere.black.BR
import kr.solvavik.abouthere.black.databinding.CellBlackPlaceTitleBinding
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.getCUnitText

@StabilityInferred(parameters = 0)
class BlackPlaceTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    /**
     * Assigned only in updateData. makeBadgeUiData reads it for QuickCoupon, Payback and
     * VoucherCoupon badges, so calling it earlier with such a badge throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paletteSection: PaletteSection

    /**
     * Inflated once, when the view is built, and attached to this view. Every updateData call
     * rebinds these same child views.
     */
    val binding: CellBlackPlaceTitleBinding = CellBlackPlaceTitleBinding.inflate(LayoutInflater.from(context),this, true)
    /**
     * Builds one badge view per recognised badge, in input order. For example, [New, Payback]
     * gives one Payback view in topBadges and one New icon in titleBadges, with isShowTopBadges
     * true.
     */
    fun makeBadgeUiData(badges: List<Badge>): BadgeUiData {
        val topBadges = mutableListOf<View>()
        val titleBadges = mutableListOf<View>()
        val categoryBadges = mutableListOf<View>()
        badges.forEach { badge ->
            when(badge.code) {
                Badge.Code.QuickCoupon -> {
                    // A quick coupon shows both its title and its text, styled with the quick and
                    // the general coupon palette entries.
                    topBadges.add(BadgeUtils.makeDoubleTextBadge(
                        context,
                        badge,
                        badge.title,
                        badge.text,
                        ExhibitStyleManager.getPaletteStyle(paletteSection,
                            "property_coupon_badge_quick"
                        ),
                        ExhibitStyleManager.getPaletteStyle(paletteSection,
                            "property_coupon_badge_general"
                        ),
                    ))
                }

                Badge.Code.Payback -> {
                    topBadges.add(BadgeUtils.makeTextBadge(
                        context,
                        badge,
                        badge.text,
                        R.style.font_11_b,
                        ExhibitStyleManager.getPaletteStyle(paletteSection, "payback_coupon_badge")
                    ))

                }

                Badge.Code.VoucherCoupon -> {
                    topBadges.add(BadgeUtils.makeTextBadge(
                        context,
                        badge,
                        badge.text,
                        R.style.font_11_b,
                        ExhibitStyleManager.getPaletteStyle(paletteSection, "property_coupon_badge_general")
                    ))

                }

                // New is the only code that goes to the title group, as an icon with no text.
                Badge.Code.New -> {
                    titleBadges.add(BadgeUtils.makeIconBadge(
                        context,
                        badge,
                        R.drawable.icn_new
                    ))
                }

                else -> {}
            }
        }
        return BadgeUiData(
            topBadge = topBadges,
            titleBadge = titleBadges,
            categoryBadge = categoryBadges,
            isShowTopBadges = topBadges.isNotEmpty(),
        )
    }

    fun makeUiData(data: BlackPlaceResponse.Item.Place): UiData {
        // A place with no meta gets the all-default UiData: empty strings, zero rating and count,
        // and every flag false.
        val meta = data.meta ?: return UiData()

        // Null badges give an empty BadgeUiData, so the top badge row stays hidden.
        val badge = (meta.badges?.run { makeBadgeUiData(this) } ?: BadgeUiData())

        // A null subtitle becomes "" before conversion. isShowSubTitle then depends on the
        // converted text being non-empty.
        val subTitle = (meta.subTitle ?: "").getCUnitText()

        // The rating shows only when there are reviews. A rate of 4.5 with a null or zero count
        // stays hidden.
        val reviewCount = meta.review?.count ?: 0

        // Distance and address are only filled in once the view has children
        val distance =
            if (childCount != 0) meta.address?.distance.orEmpty()
            else ""
        val address =
            if (childCount != 0) meta.address?.address.orEmpty()
            else ""

        return UiData(
            badgeUiData = badge,
            category = meta.grade.orEmpty(),
            subTitle = subTitle,
            title = (meta.name ?: "").getCUnitText(),
            rating = meta.review?.rate ?: 0.0,
            reviewCount = meta.review?.count ?: 0,
            distance = distance,
            address = address,
            isShowSubTitle = subTitle.isNotEmpty(),
            isShowRate = reviewCount > 0
        )
    }

    /**
     * The palette is stored before makeUiData runs, because building coupon badges reads it. The
     * same palette is also bound for the layout's own styling.
     */
    fun updateData(paletteSection: PaletteSection, data: BlackPlaceResponse.Item.Place){
        this.paletteSection = paletteSection
        binding.setVariable(BR.item, makeUiData(data))
        binding.setVariable(BR.paletteSection, paletteSection)
    }

/**
 * The defaults describe an empty title, which makeUiData returns when meta is null.
 */
@StabilityInferred(parameters = 0)
data class UiData(
        val badgeUiData: BadgeUiData? = BadgeUiData(),
        val category: String = "",
        val subTitle: String = "",
        val title: String = "",
        val rating: Double = 0.0,
        val reviewCount: Int = 0,
        val distance: String = "",
        val address: String = "",
        val isShowSubTitle: Boolean = false,
        val isShowRate: Boolean = false,
    )

    /**
     * The lists hold views that are already built. isShowTopBadges mirrors whether topBadge is
     * non-empty.
     */
    @StabilityInferred(parameters = 0)
    data class BadgeUiData(
        val topBadge: List<View> = listOf(),
        val categoryBadge: List<View> = listOf(),
        val titleBadge: List<View> = listOf(),
        val isShowTopBadges: Boolean = false
    )
}
