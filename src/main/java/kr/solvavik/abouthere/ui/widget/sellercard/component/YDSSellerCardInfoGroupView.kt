/*
 * Shows a seller card's info group by turning one place item from the seller cards response into a
 * UiData of badge views and free-cancel state, then passing it and a palette section to a
 * data-binding layout. updateData is the entry point: it stores the palette section, builds UiData
 * through toUiData (which calls makeBadges) and flushes the bindings. The layout is inflated and
 * attached to this view at construction.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.util.BadgeUtils
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.databinding.CellSellerCardInfoGroupYdsBinding

@AndroidEntryPoint
class YDSSellerCardInfoGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CellSellerCardInfoGroupYdsBinding =
        CellSellerCardInfoGroupYdsBinding.inflate(LayoutInflater.from(context), this, true)

    data class UiData(
        val badges: List<View> = emptyList(),
        val isFreeCancel: Boolean = false,
        val freeCancelText: String = "",
    ) {
        // Declared in the class body, so it is left out of equals, hashCode, toString and copy,
        // and must be set after construction.
        var mPaletteSection: PaletteSection? = null
    }

    /**
     * Assigned on each updateData call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paletteSection: PaletteSection

    /**
     * Turns each badge into a styled text badge view by its code, keeping input order; codes not
     * listed add nothing, so an empty or all-unlisted input gives an empty list.
     */
    private fun makeBadges(badges: List<Badge>, isPDP: Boolean = false) = buildList {
        badges.forEach { badge ->
            when (badge.code) {
                Badge.Code.Payback,
                Badge.Code.TimeDiscount,
                Badge.Code.PreBookingDiscount,
                Badge.Code.FlashDiscount,
                Badge.Code.ConsecutiveDiscount,
                Badge.Code.SingleDiscount -> {
                    add(
                        BadgeUtils.makeTextBadge(
                            context = context,
                            badge = badge,
                            text = badge.text,
                            fontStyle = R.style.caption1_b,
                            textColor = R.color.support_positive,
                            badgeBackgroundColor = R.color.support_positive_alt,
                        )
                    )
                }

                // These codes share the elite colours plus a leading icon with 3dp padding, unlike
                // the discount group above.
                Badge.Code.B2BDiscount,
                Badge.Code.ElitePlusDiscount,
                Badge.Code.EliteDiscount -> {
                    add(
                        BadgeUtils.makeTextBadge(
                            context = context,
                            badge = badge,
                            text = badge.text,
                            fontStyle = R.style.caption1_b,
                            textColor = R.color.support_rewards_elite,
                            badgeBackgroundColor = R.color.support_rewards_elite_alt,
                            startDrawableRes = R.drawable.icn_elite_badge,
                            drawablePaddingDp = 3
                        )
                    )
                }

                else -> {

                }
            }
        }
    }

    private fun SellerCardsResponse.Item.Place.toUiData(): UiData {
        // A null meta or badge list yields no badges instead of failing.
        val badges =
            this.meta?.promotionBadges?.let { this@YDSSellerCardInfoGroupView.makeBadges(it) }
                ?: emptyList()
        // Only an explicit true counts; a null meta or flag gives false.
        val freeCancel = this.meta?.freeCancel?.freeCancel == true
        // With no text supplied, the default string resource is used even when isFreeCancel is
        // false.
        return UiData(badges, freeCancel, this.meta?.freeCancel?.text ?: context.getString(R.string.room_free_cancel_possible))
    }

    @Suppress("LABEL_NAME_CLASH")
    fun updateData(
        paletteSection: PaletteSection = PaletteSection.PLP,
        data: SellerCardsResponse.Item.Place
    ) {
        this.paletteSection = paletteSection
        binding.run {
            // binding variable ids for the UI data and the palette section
            setVariable(44, data.toUiData().also {
                it.mPaletteSection = paletteSection
            })
            setVariable(58, paletteSection)
            // Applies the variables at once rather than on the next frame, so the view reflects
            // the new data when this call returns.
            executePendingBindings()
        }
    }
}
