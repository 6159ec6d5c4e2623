/*
 * Renders a seller card's promotion box. updateData stores the palette section, paints a rounded
 * background from the palette style, and installs a new list adapter. It then binds the rows built
 * by mapPromotions to the layout's item variable. Each row binds its UiData together with the
 * stored palette section, and this view intercepts every touch.
 */
package kr.solvavik.abouthere.base.widget.sellercard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent

import dagger.hilt.android.AndroidEntryPoint

import kr.solvavik.abouthere.base.BR
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.databinding.CellSellerCardInfoBinding
import kr.solvavik.abouthere.base.extension.parseColorInt
import kr.solvavik.abouthere.base.manager.ExhibitStyleManager
import kr.solvavik.abouthere.base.model.external.data.sellercard.Promotion
import kr.solvavik.abouthere.common.ui.extension.adapter.setBackgroundRoundColor
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder

@AndroidEntryPoint
class SellerCardInfoView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
	Hilt_SellerCardInfoView(context, attrs, defStyleAttr) {

	/**
	 * Inflated and attached to this view as soon as the view is constructed.
	 */
	val binding = CellSellerCardInfoBinding.inflate(LayoutInflater.from(context), this, true)

	data class UiData(val isTextType: Boolean, val title: String, val content: String)
	/**
	 * Set only by updateData, so reading it before the first call throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var paletteSection: PaletteSection

	/**
	 * Rows keep input order, and a null title becomes an empty string. A promotion with null
	 * content, or with a type other than Text or Badge, adds no row.
	 */
	fun mapPromotions(promotions : List<Promotion>) : List<UiData>{
		val uiData = mutableListOf<UiData>()

		promotions.map { promotion ->
			promotion.content?.run {
				when(type){
					Promotion.Type.Text -> uiData.add(UiData(true, promotion.title ?: "", text ?: ""))
					Promotion.Type.Badge -> {
						// Null badge texts are dropped, so badges "A", null, "B" give the content
						// "A, B".
						uiData.add(UiData(true, promotion.title ?: "", badges?.mapNotNull { it.text }?.joinToString(", ") ?: ""))
					}
					else -> Unit
				}
			}
		}
		return uiData
	}

	fun updateData(paletteSection: PaletteSection, data: List<Promotion>) {
		this.paletteSection = paletteSection

		// When the palette has no colour for "promotion_box", the fallback colour parsed below is
		// used.
		val bgColor = ExhibitStyleManager.getPaletteStyle(paletteSection, "promotion_box").bgColor

		// background
		setBackgroundRoundColor(
			bgColor ?: "nd".parseColorInt(),
			4.toDp(),
			4.toDp(),
			13.toDp(),
			13.toDp()
		)

		// A new adapter is created on every call. The variable map is assigned before
		// super.onBindViewHolder, so it is in place when the base adapter binds the holder.
		binding.rvInfoBadge.adapter = object : DataBindingRecyclerAdapter<UiData>() {
			override fun onBindViewHolder(holder: DataBindingViewHolder<UiData>, position: Int) {
				setVariableMap = {
					put(BR.item, itemList[position])
					put(BR.paletteSection, paletteSection)
				}

				super.onBindViewHolder(holder, position)
			}
			override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_seller_card_info
		}

		// executePendingBindings applies the new rows now instead of waiting for the next frame.
		binding.setVariable(BR.item, mapPromotions(data))

		binding.executePendingBindings()
	}

	/**
	 * Returning true takes every touch from the children, the list included, and sends it to this
	 * view's own onTouchEvent.
	 */
	override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
		return true
	}
}
