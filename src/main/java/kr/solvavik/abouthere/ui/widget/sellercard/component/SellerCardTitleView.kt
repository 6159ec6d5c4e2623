/*
 * Turns a place item from a seller-cards response into display data and binds it to an inflated
 * title layout. updateData stores the palette section first, then calls createUiData, which calls
 * createBadgeUiData, and finally passes both values to the binding. The badge builders read
 * paletteSection, so that property must be set before any coupon or payback badge is built.
 * Missing fields become empty strings, zero or default objects, so the layout always receives a
 * complete UiData.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.manager.ExhibitStyleManager
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.util.BadgeUtils
import kr.solvavik.abouthere.common.ui.extension.getCUnitText
import kr.solvavik.abouthere.common.ui.util.StringUtil
import kr.solvavik.abouthere.databinding.CellSellerCardTitleBinding
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse

class SellerCardTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Holds badge views sorted by where they appear; isShowTopBadges reports whether topBadge has
     * any entries.
     */
    data class BadgeUiData(
        val topBadge: List<View> = emptyList(),
        val categoryBadge: List<View> = emptyList(),
        val titleBadge: List<View> = emptyList(),
        val isShowTopBadges: Boolean = false
    )

    data class UiData(
        val badgeUiData: BadgeUiData? = BadgeUiData(),
        val category: String = "",
        val subTitle: String = "",
        val title: String = "",
        val rate: String = "",
        val count: String = "",
        val distance: String = "",
        val address: String = "",
        val isShowSubTitle: Boolean = false,
        val isShowRate: Boolean = false
    )

    /**
     * Reads paletteSection for the QuickCoupon, Payback and VoucherCoupon cases, so calling this
     * before updateData with such badges throws because the lateinit property is unset.
     */
    fun createBadgeUiData(badges: List<Badge>): BadgeUiData {
        val topBadge: MutableList<View> = ArrayList()
        val categoryBadge: MutableList<View> = ArrayList()
        val titleBadge: MutableList<View> = ArrayList()

        for (badge in badges) {
            // Codes not listed fall into the empty else branch and are dropped, and no branch adds
            // to categoryBadge, so that list stays empty.
            when (badge.code) {
                Badge.Code.QuickCoupon -> topBadge.add(
                    BadgeUtils.makeDoubleTextBadge(
                        context, badge, badge.title,
                        badge.text,
                        ExhibitStyleManager.getPaletteStyle(
                            paletteSection,
                            "property_coupon_badge_quick"
                        ),
                        ExhibitStyleManager.getPaletteStyle(
                            paletteSection,
                            "property_coupon_badge_general"
                        )
                    )
                )

                Badge.Code.Payback -> topBadge.add(
                    BadgeUtils.makeTextBadge(
                        context, badge, badge.text, R.style.font_11_b,
                        ExhibitStyleManager.getPaletteStyle(paletteSection, "payback_coupon_badge")
                    )
                )

                Badge.Code.VoucherCoupon -> topBadge.add(
                    BadgeUtils.makeTextBadge(
                        context, badge, badge.text, R.style.font_11_b,
                        ExhibitStyleManager.getPaletteStyle(
                            paletteSection,
                            "property_coupon_badge_general"
                        )
                    )
                )

                Badge.Code.New -> titleBadge.add(
                    BadgeUtils.makeIconBadge(
                        context,
                        badge,
                        R.drawable.icn_new
                    )
                )

                else -> {}
            }
        }

        /**
         * Example: badges [New] gives titleBadge of size 1, an empty topBadge and isShowTopBadges
         * false.
         */
        return BadgeUiData(
            categoryBadge = categoryBadge,
            topBadge = topBadge,
            titleBadge = titleBadge,
            isShowTopBadges = topBadge.isNotEmpty()
        )
    }

    fun createUiData(data: SellerCardsResponse.Item.Place): UiData {
        // A place without meta yields a default UiData with empty strings and both show flags
        // false.
        val meta = data.meta ?: return UiData()
        val badgeUiData = meta.badges
            ?.let { createBadgeUiData(it) }
            ?: BadgeUiData()

        val subTitle = (meta.subTitle ?: "").getCUnitText()

        val reviewCount = meta.review?.count ?: 0
        val address = meta.address
        // Distance and address are filled only when this layout has child views; otherwise both
        // become empty strings.
        val hasChildren = childCount != 0
        val distance = address?.distance.takeIf { hasChildren } ?: ""
        val addressStr = address?.address.takeIf { hasChildren } ?: ""
        val category = meta.grade ?: ""
        val title = (meta.name ?: "").getCUnitText()
        // The rating is always formatted, falling back to 0.0, but isShowRate below depends only
        // on the review count. With count 0, the rate is hidden even if a rate value exists.
        val rate = StringUtil.changeRatingByPolicy(meta.review?.rate ?: 0.0)
        val reviewCountStr = context.getString(R.string.building_real_review_count, reviewCount)
        return UiData(
            badgeUiData = badgeUiData,
            category = category,
            title = title,
            rate = rate,
            count = reviewCountStr,
            distance = distance,
            address = addressStr,
            isShowSubTitle = !TextUtils.isEmpty(subTitle),
            isShowRate = reviewCount > 0,
            subTitle = subTitle
        )
    }

    fun updateData(paletteSection: PaletteSection, data: SellerCardsResponse.Item.Place) {
        // Must run before createUiData so the badge builders can read the palette section.
        this.paletteSection = paletteSection
        val uiData = createUiData(data)
        // Data-binding variable ids for the UI data and the palette section
        binding.setVariable(38, uiData)
        binding.setVariable(53, paletteSection)
    }

    /**
     * Set only by updateData, so it stays uninitialized until the first bind.
     */
    lateinit var paletteSection: PaletteSection
    /**
     * Inflated during construction and attached to this view, which gives the layout its children
     * before any data is bound.
     */
    val binding: CellSellerCardTitleBinding =
        CellSellerCardTitleBinding.inflate(LayoutInflater.from(context), this, true)

}
