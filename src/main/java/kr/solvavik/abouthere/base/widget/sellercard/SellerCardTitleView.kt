/*
 * Turns a place response into display strings and flags for a seller card title, and binds them
 * with a palette section to a layout that the view inflates into itself. updateData is the entry
 * point. It stores the palette section, builds UiData through makeUiData, and then sets both
 * binding variables. makeUiData calls makeBadgeUiData, which reads the palette section to style
 * coupon badges, so the palette section must be assigned before any badges are built.
 */
package kr.solvavik.abouthere.base.widget.sellercard

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import kr.solvavik.abouthere.base.BR
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.databinding.CellSellerCardTitleBinding
import kr.solvavik.abouthere.base.manager.ExhibitStyleManager
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.util.BadgeUtils
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.getCUnitText
import kr.solvavik.abouthere.common.ui.util.StringUtil

@StabilityInferred(parameters = 0)
class SellerCardTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before makeBadgeUiData meets a QuickCoupon, Payback or VoucherCoupon badge,
     * because reading an unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var paletteSection: PaletteSection

    /**
     * Inflating with attachToParent true adds the layout's views as children of this view during
     * construction, so childCount is nonzero by the time makeUiData checks it.
     */
    val binding: CellSellerCardTitleBinding =
        CellSellerCardTitleBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    data class BadgeUiData(
        val topBadge: List<View> = emptyList(),
        val categoryBadge: List<View> = emptyList(),
        val titleBadge: List<View> = emptyList(),
        val isShowTopBadges: Boolean = false
    )

    /**
     * Sorts badge views into lists by badge code. Each list keeps the input order, and badges with
     * codes that have no branch produce no view.
     */
    fun makeBadgeUiData(badges: List<Badge>): BadgeUiData {

        val topBadges = mutableListOf<View>()
        val categoryBadges = mutableListOf<View>()
        val titleBadges = mutableListOf<View>()

        badges.forEach { badge ->
            when (badge.code) {
                // This badge is built from two text parts. The title uses the quick coupon palette
                // style and the label uses the general coupon style.
                Badge.Code.QuickCoupon -> {
                    topBadges.add(
                        BadgeUtils.makeDoubleTextBadge(
                            context = context,
                            badge = badge,
                            title = badge.title,
                            label = badge.text,
                            titleStyle = ExhibitStyleManager.getPaletteStyle(paletteSection, "property_coupon_badge_quick"),
                            labelStyle = ExhibitStyleManager.getPaletteStyle(paletteSection, "property_coupon_badge_general"),
                        )
                    )
                }

                // Payback and VoucherCoupon badges are built the same way and differ only in the
                // palette key they use.
                Badge.Code.Payback -> {
                    topBadges.add(
                        BadgeUtils.makeTextBadge(
                            context = context,
                            badge = badge,
                            text = badge.text,
                            fontStyle = R.style.font_11_b,
                            colorConfigStyle = ExhibitStyleManager.getPaletteStyle(paletteSection, "payback_coupon_badge")
                        )
                    )
                }

                Badge.Code.VoucherCoupon -> {
                    topBadges.add(
                        BadgeUtils.makeTextBadge(
                            context = context,
                            badge = badge,
                            text = badge.text,
                            fontStyle = R.style.font_11_b,
                            colorConfigStyle = ExhibitStyleManager.getPaletteStyle(paletteSection, "property_coupon_badge_general")
                        )
                    )
                }

                // The New badge is an icon placed in the title list, so it never affects
                // isShowTopBadges.
                Badge.Code.New -> {
                    titleBadges.add(
                        BadgeUtils.makeIconBadge(
                            context = context,
                            badge = badge,
                            imageRes = R.drawable.icn_new,
                        )
                    )
                }

                else -> {
                }
            }
        }
        // isShowTopBadges is true only when at least one coupon or payback badge was seen. For
        // example, badges [New] give false, and badges [New, Payback] give true.
        return BadgeUiData(
            topBadge = topBadges,
            categoryBadge = categoryBadges,
            titleBadge = titleBadges,
            isShowTopBadges = topBadges.isNotEmpty()
        )
    }

    @StabilityInferred(parameters = 0)
    data class UiData(
        val badgeUiData: BadgeUiData? = BadgeUiData(),
        val category: String = "",
        val subTitle: String = "",
        val title: String = "",
        val rate: String = "",
        val count: String = "",
        val distance: String = "",
        val address: String = "",
        val maxRentTime: String = "",
        val isShowSubTitle: Boolean = false,
        val isShowRate: Boolean = false,
        val isShowMaxRentTime: Boolean = false,
    )

    fun makeUiData(data: SellerCardsResponse.Item.Place, isPanorama: Boolean): UiData {

        /**
         * If meta is null, the elvis branch returns a default UiData with empty strings and every
         * flag false.
         */
        return data.meta?.let {
            val isMotel = it.category == CategoryConst.MOTEL.categoryId
            // A null badge list gives an empty BadgeUiData, so no badges are shown.
            val badgeUiData = it.badges?.let { badge -> makeBadgeUiData(badge) } ?: BadgeUiData()
            val subTitle = (it.subTitle ?: "").getCUnitText()
            // A missing review or count becomes 0, which hides the rate through isShowRate.
            val reviewCount = it.review?.count ?: 0
            var distance = ""
            var address = ""
            // Distance and address are only filled in while the view has children
            it.address?.let { addressData ->
                distance = if (childCount != 0) addressData.distance.orEmpty() else ""
                address = if (childCount != 0) addressData.address.orEmpty() else ""
            }

            // This return leaves makeUiData directly from inside the let block. The trailing elvis
            // therefore applies only when meta is null. isShowRate depends only on the review
            // count, so a rate of 4.5 with a count of 0 stays hidden. Max rent time shows only for
            // the motel category in panorama mode.
            return UiData(
                badgeUiData = badgeUiData,
                category = it.grade ?: "",
                subTitle = subTitle,
                title = (it.name ?: "").getCUnitText(),
                rate = StringUtil.changeRatingByPolicy(it.review?.rate ?: 0.0),
                count = context.getString(R.string.review_evaluation_count, reviewCount),
                distance = distance,
                address = address,
                maxRentTime = it.maxRentTime ?: "",
                isShowSubTitle = !TextUtils.isEmpty(subTitle),
                isShowRate = reviewCount > 0,
                isShowMaxRentTime = isMotel && isPanorama
            )
        } ?: UiData()
    }

    fun updateData(paletteSection: PaletteSection, data: SellerCardsResponse.Item.Place, isPanorama: Boolean) {
        // This is assigned first because makeUiData below builds badges that read this field.
        this.paletteSection = paletteSection

        // This local shadows the data parameter, so the lines after it see only the built UiData.
        val data = makeUiData(data, isPanorama)
        binding.setVariable(BR.item, data)
        binding.setVariable(BR.paletteSection, paletteSection)
    }

}
