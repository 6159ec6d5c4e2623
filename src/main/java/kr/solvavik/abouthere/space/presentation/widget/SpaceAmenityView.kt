/*
 * Wraps the amenity cell layout. When the list_item_layout attribute is given, init gives the
 * cell's list its own view pool and an adapter that uses that one layout for every row, and
 * setData binds the amenity list as the layout's item variable.
 */
package kr.solvavik.abouthere.space.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.space.BR
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.databinding.CellSpaceAmenityBinding
import kr.solvavik.abouthere.space.model.response.Amenity

class SpaceAmenityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: CellSpaceAmenityBinding = CellSpaceAmenityBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created per instance, so views are not shared between two of these widgets.
     */
    private val recycledViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.SpaceAmenityView
        ).apply {

            // -1 marks the attribute as missing, and then no pool or adapter is attached.
            val itemLayout = getResourceId(R.styleable.SpaceAmenityView_list_item_layout, -1)

            if(itemLayout != -1){
                binding.rvAmenity.setRecycledViewPool(recycledViewPool)
                binding.rvAmenity.adapter = object : DataBindingRecyclerAdapter<String>(){
                    override fun getItemLayoutRes(position: Int): Int {
                        return itemLayout
                    }
                }
            }

        }.recycle()

    }

    fun setData(amenities: List<Amenity>){
        binding.setVariable(BR.item, createUiData(amenities = amenities))
        // Applies the binding now rather than on the next frame, so the new list is in place when
        // setData returns.
        binding.executePendingBindings()
    }

    private fun createUiData(amenities: List<Amenity>): UiData{
        return UiData(amenities = amenities)
    }


    data class UiData(
        val amenities: List<Amenity>,
    )
}
