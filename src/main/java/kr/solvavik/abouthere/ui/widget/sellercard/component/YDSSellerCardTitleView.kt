/*
 * Renders the title block of a seller card. updateData stores the palette section, builds a UiData
 * from the place's meta and passes both to the inflated binding layout. Show flags in UiData mark
 * which optional parts are visible. A place with null meta gets the default UiData, where every
 * text is empty and every flag is false.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.getCUnitText
import kr.solvavik.abouthere.common.ui.util.StringUtil
import kr.solvavik.abouthere.databinding.CellSellerCardTitleYdsBinding

class YDSSellerCardTitleView @JvmOverloads constructor(
	context : Context,
	attrs : AttributeSet? = null,
	defStyleAttr : Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	val binding: CellSellerCardTitleYdsBinding
	/**
	 * Only updateData sets this, so reading it before the first updateData call throws.
	 */
	lateinit var paletteSection : PaletteSection

	internal data class UiData(
		val category          : String = "",
		val subTitle          : String = "",
		val title             : String = "",
		val rate              : String = "",
		val count             : String = "",
		val distance          : String = "",
		val address           : String = "",
		val maxRentTime       : String = "",
		val isShowSubTitle    : Boolean = false,
		val isShowRate        : Boolean = false,
		val isShowMaxRentTime : Boolean = false,
		val isShowNew         : Boolean = false, // NEW 표시
		val displayNewText    : String = "", // ex) " · NEW"
	)

	internal fun buildUiData(data : SellerCardsResponse.Item.Place, isPanorama : Boolean) : UiData {
		return data.meta?.run {
			val isMotel = this.category == CategoryConst.MOTEL.categoryId
			val subTitle = this.subTitle.orEmpty().getCUnitText()
			val rateCount = this.review?.count ?: 0
			var (distanceText, addressText) = "" to ""
			this.address?.let {
				// Distance and address are kept only while this layout has at least one child
				// view. Otherwise both stay empty, as they also do when address is null.
				distanceText = it.distance.takeIf { childCount != 0 }.orEmpty()
				addressText = it.address.takeIf { childCount != 0 }.orEmpty()
			}
			// Only a badge with the New code counts. A null or empty badge list, or one with only
			// other codes, means no NEW mark.
			val newBadge = this.badges?.firstOrNull { it.code == Badge.Code.New }
			val showNew = newBadge != null

			UiData(
				category = this.grade.orEmpty(),
				subTitle = subTitle,
				title = this.name.orEmpty().getCUnitText(),
				rate = StringUtil.changeRatingByPolicy(this.review?.rate ?: 0.0),
				count = context.getString(R.string.building_real_review_count, rateCount),
				distance = distanceText,
				address = addressText,
				maxRentTime = this.maxRentTime.orEmpty(),
				isShowSubTitle = subTitle.isNotEmpty(),
				isShowRate = rateCount > 0,
				isShowMaxRentTime = isMotel && isPanorama,
				isShowNew = showNew,
				displayNewText = if(this.grade == null) "NEW" else " · NEW"
			)
		} ?: UiData()
	}

	fun updateData(paletteSection: PaletteSection, data: SellerCardsResponse.Item.Place, isPanorama : Boolean) {
		this.paletteSection = paletteSection
		binding.apply {
			// 44 / 58: data binding variable ids of the layout's UiData and palette
			setVariable(44, buildUiData(data, isPanorama))
			setVariable(58, paletteSection)
			executePendingBindings()
		}
	}

	init {
		binding = CellSellerCardTitleYdsBinding.inflate(LayoutInflater.from(context), this, true)
	}
}
