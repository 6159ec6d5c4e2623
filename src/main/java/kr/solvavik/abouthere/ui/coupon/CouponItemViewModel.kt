/*
 * Adapts one CouponData into observable values for a coupon list item. Each LiveData is seeded
 * once at construction from the coupon. The show flags are true when the matching field is not
 * empty per ObjectUtils.isEmpty, and the enabled flag is false only when state equals COMPLETE's
 * ordinal. setLimit must run with a Context before limitViews or isShowLayLimit are read. It
 * rebuilds limitViews as one styled TextView per non-empty restriction field and then sets
 * isShowLayLimit, which stays false until then.
 */
package kr.solvavik.abouthere.ui.coupon

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.util.ObjectUtils
import kr.solvavik.abouthere.common.ui.extension.getCUnitText
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.base.remote.model.response.data.CouponData
import kr.solvavik.abouthere.model.type.CouponStatusType

class CouponItemViewModel(
    val coupon: CouponData
) {
    private val mutableName = MutableLiveData(coupon.couponName)
    val name: LiveData<String?> get() = mutableName
    private val mutablePrice = MutableLiveData(coupon.salePrice)
    val price: LiveData<String?> get() = mutablePrice

    private val mutableShowDate = MutableLiveData(!ObjectUtils.isEmpty(coupon.couponDate))
    val isShowDate: LiveData<Boolean> get() = mutableShowDate
    private val mutableDate = MutableLiveData(coupon.couponDate)
    val date: LiveData<String?> get() = mutableDate
    private val mutableShowConditionCheck = MutableLiveData(!ObjectUtils.isEmpty(coupon.conditionCheck))
    val isShowConditionCheck: LiveData<Boolean> get() = mutableShowConditionCheck
    /**
     * Holds an empty string until setLimit copies coupon.conditionCheck into it, which happens
     * only when isShowConditionCheck is true.
     */
    private val mutableConditionCheck = MutableLiveData("")

    private val mutableUseLimit = MutableLiveData(!ObjectUtils.isEmpty(coupon.informationMessage))
    val isUseLimit: LiveData<Boolean> get() = mutableUseLimit
    private val mutableInformationMsg = MutableLiveData(coupon.informationMessage)
    val informationMsg: LiveData<String?> get() = mutableInformationMsg
    /**
     * The raw state integer is compared with an enum ordinal, so reordering CouponStatusType's
     * constants changes which coupons show as disabled.
     */
    private val mutableEnabled = MutableLiveData(coupon.state != CouponStatusType.COMPLETE.ordinal)
    val isEnabled: LiveData<Boolean> get() = mutableEnabled
    private val mutableShowLayLimit = MutableLiveData(false)
    val isShowLayLimit: LiveData<Boolean> get() = mutableShowLayLimit

    val limitViews = mutableListOf<View>()

    private fun createLimitView(context: Context, enabled: Boolean, text: String?) : TextView {
        val textView = TextView(context)
        // The -1 and -2 are LayoutParams.MATCH_PARENT and WRAP_CONTENT: full width, with a height
        // that fits the text.
        textView.layoutParams = LinearLayout.LayoutParams(
            -1, -2
        )
        TextViewCompat.setTextAppearance(textView, R.style.font_12_r_leading)
        if (enabled) {
            textView.setTextColor(ContextCompat.getColor(context,R.color.color_text_dark_secondary))
        } else {
            textView.setTextColor(ContextCompat.getColor(context,R.color.color_text_dark_disabled))
        }
        textView.setPadding(0, 0, 2.toDp(), 7.toDp())
        textView.text = text.getCUnitText()
        return textView
    }

    fun setLimit(context: Context) {
        // Clearing first means repeated calls replace the views instead of appending duplicates.
        // The value!! reads hold because these flags were created with non-null initial values.
        limitViews.clear()
        if (mutableShowConditionCheck.value!!) {
            mutableConditionCheck.value = coupon.conditionCheck
        }
        // Views are added in this fixed order: category, where used, price limit, check-in/out
        // text, check-in date, use week, max price, then the state text.
        if (!ObjectUtils.isEmpty(coupon.categoryName)) {
            limitViews.add(createLimitView(context, mutableEnabled.value!!, coupon.categoryName))
        }
        if (!ObjectUtils.isEmpty(coupon.whereUsed)) {
            limitViews.add(createLimitView(context, mutableEnabled.value!!, coupon.whereUsed))
        }
        if (!ObjectUtils.isEmpty(coupon.priceLimit)) {
            limitViews.add(createLimitView(context, mutableEnabled.value!!, coupon.priceLimit))
        }
        if (!ObjectUtils.isEmpty(coupon.checkInoutText)) {
            limitViews.add(createLimitView(context, mutableEnabled.value!!, coupon.checkInoutText))
        }
        if (!ObjectUtils.isEmpty(coupon.checkInDate)) {
            limitViews.add(createLimitView(context, mutableEnabled.value!!, coupon.checkInDate))
        }
        if (!ObjectUtils.isEmpty(coupon.useWeek)) {
            limitViews.add(createLimitView(context, mutableEnabled.value!!, coupon.useWeek))
        }
        if (!ObjectUtils.isEmpty(coupon.maxPrice)) {
            limitViews.add(createLimitView(context, mutableEnabled.value!!, coupon.maxPrice))
        }
        // This view depends on state equalling TRY's ordinal rather than on stateText being
        // non-empty.
        if (coupon.state == CouponStatusType.TRY.ordinal) {
            limitViews.add(createLimitView(context, mutableEnabled.value!!, coupon.stateText))
        }
        // For example, a coupon with no restriction fields but a non-empty conditionCheck yields
        // zero views, yet this is still set to true.
        mutableShowLayLimit.value = limitViews.size > 0 || mutableShowConditionCheck.value!!
    }
}
