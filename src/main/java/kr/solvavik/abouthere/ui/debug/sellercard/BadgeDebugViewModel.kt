/*
 * Supplies fixed seller-card badge samples and a place item that carries them, for a debug screen
 * to render. response is built from badges, so it must be declared after badges.
 */
package kr.solvavik.abouthere.ui.debug.sellercard

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

@HiltViewModel
class BadgeDebugViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : AppBaseViewModel() {

    /**
     * Property initializers and init blocks run in declaration order, so this block runs before
     * badges and response exist, and code added to init() cannot read them.
     */
    init {
        init()
    }

    private fun init() {
    }


    /**
     * Covers text and icon badges with several repeats of each code, plus a TimeDiscount text
     * badge with every optional argument null.
     */
    val badges = arrayListOf(
        Badge("item_elite_badge", Badge.Code.EliteDiscount, Badge.Type.Text, null, "엘리트 특별할인가", null),

        Badge("item_coupon_badge", Badge.Code.PreBookingDiscount, Badge.Type.Text, null, "선착순 3,000원 쿠폰 적용가", null),
        Badge("item_coupon_badge", Badge.Code.PreBookingDiscount, Badge.Type.Text, null, "선착순 2,000원 쿠폰 적용가", null),
        Badge("item_coupon_badge", Badge.Code.PreBookingDiscount, Badge.Type.Text, null, "선착순 5,000원 쿠폰 적용가", null),


        Badge("item_elite_badge", Badge.Code.EliteDiscount, Badge.Type.Text, null, "엘리트 특별할인가", null),
        Badge("item_elite_badge", Badge.Code.EliteDiscount, Badge.Type.Text, null, "엘리트 특별할인가", null),

        Badge(null, Badge.Code.Vr, Badge.Type.Icon, null, null, null),
        Badge(null, Badge.Code.Vr, Badge.Type.Icon, null, null, null),
        Badge(null, Badge.Code.Vr, Badge.Type.Icon, null, null, null),

        Badge(null, Badge.Code.New, Badge.Type.Icon, null, null, null),
        Badge(null, Badge.Code.New, Badge.Type.Icon, null, null, null),
        Badge(null, Badge.Code.New, Badge.Type.Icon, null, null, null),

        Badge(null, Badge.Code.TimeDiscount, Badge.Type.Text, null, null, null),
    )

    /**
     * A Place with almost every argument null. Only the Meta, with thumbnail code PanoramaB and
     * the badges list, and an empty trailing list are set.
     */
    val response = SellerCardsResponse.Item.Place(
        null,
        SellerCardsResponse.Item.Place.Meta(
            null, null, null, null, null, null, null, null, null, null,
            SellerCardsResponse.Item.Place.Meta.Thumbnail(
                SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.PanoramaB
            ),
            null,
            badges,
            null, null, null, null, null, null, null
        ),
        null,
        null,
        null,
        ArrayList(),
    )


}
