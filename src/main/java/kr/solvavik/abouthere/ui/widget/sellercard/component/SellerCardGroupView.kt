/*
 * Renders a seller card group header row: updateData turns an Item.Group and caller flags into
 * UiData, binds it and flushes the binding at once. The advertise and help icons both call the
 * same ad listener with the tapped view, and the sort button calls the sort listener. Both
 * listeners start as no-ops and are replaced through chainable setters, so they can be set before
 * or after data arrives.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import kr.solvavik.abouthere.base.extension.isNullBoolean
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.CellSellerCardGroupBinding
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse.Item

class SellerCardGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    private val binding = CellSellerCardGroupBinding.inflate(LayoutInflater.from(context), this, true)

    data class UiData(
        val groupType: Item.Group.Type?,
        val title: String = "",
        val isDetail: Boolean? = false,
        val isSort: Boolean = false,
        val isNew: Boolean = false,
        val isAdvertise: Boolean? = false,
        val isTopBackground: Boolean = false,
    )

    init {
        orientation = HORIZONTAL
        // adListener is initialized below this block, but these lambdas only read it when a click
        // fires, after construction has finished.
        binding.ivAdvertise.setOnIntervalClickListener {
            adListener.invoke(binding.ivAdvertise)
        }

        binding.ivHelp.setOnIntervalClickListener {
            adListener.invoke(binding.ivHelp)
        }

        binding.btnSort.setOnIntervalClickListener {
            sortListener.invoke()
        }

    }

    /**
     * isSort is true only when the caller allows sorting and the group's sort flag is true, and a
     * null flag counts as false. For example, isSort=true with sort=null gives false. isDetail
     * stays null when detail is null and is false when detail is blank.
     */
    private fun toUiData(data: Item.Group, isNew: Boolean, isTopBackground: Boolean, isSort: Boolean): UiData {
        return UiData(
            groupType = data.type,
            title = data.title ?: "",
            isDetail = data.detail?.isNotBlank(),
            isSort = isSort && (data.sort ?: false),
            isNew = isNew,
            isAdvertise = data.advertise.isNullBoolean(),
            isTopBackground = isTopBackground
        )
    }

    private var adListener: (View) -> Unit = {}
    fun setAdListener(listener: (View) -> Unit): SellerCardGroupView {
        adListener = listener
        return this
    }

    private var sortListener: () -> Unit = {}
    fun setSortListener(listener: () -> Unit): SellerCardGroupView {
        sortListener = listener
        return this
    }

    fun updateData(group: Item.Group, isNew: Boolean, isTopBackground: Boolean, isSort: Boolean = true
    ) {
        // 38: data binding variable id of the ui data
        binding.setVariable(38, toUiData(group, isNew, isTopBackground, isSort))
        // Applies the new UiData to the views now instead of on the next frame.
        binding.executePendingBindings()
    }

}
