/*
 * Shows one coupon card that fills its three text views from a coupon content object. Enabling the
 * card raises it and shows its download button; disabling it flattens the card, outlines it and
 * hides the button. The binding is inflated in the constructor, so setData and setEnabled can be
 * called right after construction.
 */
package kr.solvavik.abouthere.ui.widget.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import kr.solvavik.abouthere.base.remote.model.response.data.CouponData
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.databinding.CellExtrmAdsCouponBinding

/**
 * 익스트림 가맹점 광고 쿠폰뷰
 */
class ExtrmAdsCouponView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as a child of this LinearLayout.
     */
    private val binding = CellExtrmAdsCouponBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 데이터 바인딩
     */
    fun setData(data : CouponData.UseFreeCouponData.CouponContent?) {
        // A null argument leaves the previously shown texts unchanged.
        data?.run {
            binding.tvCouponTitle.text = title
            binding.tvCouponSubTitle.text = subTitle
            binding.tvCouponDesc.text = description
        }
    }


    /**
     * 클릭 가능 여부에 따라 배경변경
     */
    @SuppressLint("NewApi")
    override fun setEnabled(enabled: Boolean) {
        // The superclass is called first so the view's enabled flag matches the look set below.
        super.setEnabled(enabled)
        if(enabled){
            binding.clCouponView.setBackgroundResource(R.drawable.shp_rect_nl100_r16)
            // getDimension returns pixels, so the elevation scales with screen density.
            binding.clCouponView.elevation = context.resources.getDimension(R.dimen.padding_8)
            binding.flDownloadButton.visibility = VISIBLE
        }else{
            binding.clCouponView.setBackgroundResource(R.drawable.shp_rect_nl100_r16_strk_nds96)
            binding.clCouponView.elevation = 0f
            // GONE also removes the button's space from the layout.
            binding.flDownloadButton.visibility = GONE
        }
    }
}
