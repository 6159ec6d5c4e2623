/*
 * Debug screen that previews every TypeKitManager style at a range of text sizes. A spinner lists
 * the styles in typeStyles, and picking one writes that style into the view model's currentType
 * flow, while the RecyclerView rows render whatever items the adapter holds. Each row shows its
 * size as text, drawn at that size and typeface. After layout, it writes the view's measured
 * height, run through toPx, into a second label.
 */
package kr.solvavik.abouthere.ui.debug.font

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui.deco.SpaceItemDecoration
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.extension.toPx
import kr.solvavik.abouthere.common.ui.manager.TypeKitManager
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.ActivityTestFontBinding
import kr.solvavik.abouthere.databinding.ListItemTestFontBinding

@AndroidEntryPoint
class FontTestActivity : Hilt_FontTestActivity<ActivityTestFontBinding, FontTestViewModel>(R.layout.activity_test_font) {

    override val viewModel: FontTestViewModel by viewModels()

    /**
     * This order sets both the spinner entries and the lookup for selected positions, so position
     * 0 is LIGHT, which matches the view model's starting style.
     */
    private val typeStyles = listOf(
        TypeKitManager.Style.LIGHT,
        TypeKitManager.Style.REGULAR,
        TypeKitManager.Style.MEDIUM,
        TypeKitManager.Style.BOLD,
        TypeKitManager.Style.EXTRA_BOLD,
        TypeKitManager.Style.BRAND,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.rvFont.addItemDecoration(
            SpaceItemDecoration(8.toDp())
        )

        binding.rvFont.adapter = object : DataBindingRecyclerAdapter<FontTestViewModel.Item>() {
            override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_test_font

            override fun onBindViewHolder(holder: DataBindingViewHolder<FontTestViewModel.Item>, position: Int) {
                super.onBindViewHolder(holder, position)

                // Each row adds a layout listener that is never removed, so a recycled
                // holder would pile up listeners from earlier binds; turning recycling off keeps
                // one listener per view.
                holder.setIsRecyclable(false)

                (holder.dataBinding as? ListItemTestFontBinding)?.let { binding ->

                    val item = itemList[position]
                    val tv = binding.tvFont
                    tv.text = "${item.size}"
                    // Sizes are density-independent, so an item size of 20 becomes 40 px on a
                    // density-2 screen.
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, item.size)
                    tv.typeface = TypeKitManager.getFont(tv.context, item.type)

                    // Runs after every layout pass of this view, so the height label is read once
                    // the new text size and typeface have been measured, not at bind time when the
                    // height is still stale.
                    tv.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                        updateSizeLabel(binding, tv)
                    }
                }
            }

            private fun updateSizeLabel(binding: ListItemTestFontBinding, view: TextView) {
                binding.tvFontSize.text = view.height.toPx().toString()
            }
        }

        binding.type.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            typeStyles
        )

        binding.type.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Emitting into a StateFlow never suspends, and a style equal to the current one
                // is dropped, so the spinner's initial callback for position 0 does not rebuild
                // the list.
                viewModel.currentType.tryEmit(typeStyles[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(context, FontTestActivity::class.java)
            )
        }
    }
}
