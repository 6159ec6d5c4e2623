/*
 * Lets the user pick a subset of liked items passed in through navigation arguments and return
 * them to the previous screen. The selection state lives in each item's own isSelected flag. Every
 * change goes through updateSelection, which recounts the selected items and pushes the count and
 * an all-selected flag into the view model. The count sets the colour of the toolbar's reset
 * option, and the all-selected flag decides whether the select-all button clears or sets every
 * flag. The send bar gathers the selected items and pops back with them under the key req_favor.
 */
package kr.solvavik.abouthere.ui.like.edit

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui.deco.EndOffsetItemDecoration
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.FragmentMyLikeEditBinding
import kr.solvavik.abouthere.zzim.BR
import kr.solvavik.abouthere.zzim.databinding.ListItemMyProductBinding
import kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel

@AndroidEntryPoint
class MyLikeEditFragment : Hilt_MyLikeEditFragment<FragmentMyLikeEditBinding, MyLikeEditViewModel>(R.layout.fragment_my_like_edit) {

    override val viewModel: MyLikeEditViewModel by viewModels()

    private val args: MyLikeEditFragmentArgs by navArgs()

    /**
     * Copies the argument array into a list once, on first access. The view model receives these
     * same instances and clears their selection.
     */
    private val favorList: List<MyLikeItemModel> by lazy {
        args.favors.toList()
    }

    val mAdapter: DataBindingRecyclerAdapter<MyLikeItemModel> by lazy {
        object : DataBindingRecyclerAdapter<MyLikeItemModel>(null, object : DataBindingRecyclerAdapter.OnItemClickListener<MyLikeItemModel> {
            override fun onItemClick(position: Int, item: MyLikeItemModel) {
                // Toggles the tapped item's flag in place, then recounts so the count and
                // all-selected state follow the change.
                item.isSelected.set(!item.isSelected.get())
                updateSelection()
            }

        }){
            override fun getItemLayoutRes(position: Int): Int {
                return R.layout.list_item_my_product
            }

            override fun onBindViewHolder(holder: DataBindingViewHolder<MyLikeItemModel>, position: Int) {
                super.onBindViewHolder(holder, position)
                // The edit variable switches the item layout into edit mode
                holder.dataBinding.setVariable(BR.edit, true)
                (holder.dataBinding as? ListItemMyProductBinding)?.check?.apply {
                    // The check box does not consume taps, so selection changes through the row
                    // click listener rather than through the box itself.
                    isClickable = false
                    isFocusable = false
                }
            }
        }
    }

    private fun clearAllSelections(view: View, position: Int) {
        mAdapter.itemList.forEach {
            it.isSelected.set(false)
        }
        updateSelection()
    }

    private fun updateOptionColor(count: Int?) {
        // Assumes the first child of the option view is the reset TextView added in initLayout.
        // Any other view is skipped by the safe cast.
        val view = binding.toolbar.optionView.getChildAt(0) as? TextView
        view?.let {
            it.setTextColor(ContextCompat.getColor(it.context, when(count) {
                // A null count falls to the else branch and gets the enabled colour.
                0 -> R.color.color_action_dark_disabled
                else -> R.color.nd80
            }))
        }
    }

    fun updateSelection() {
        val list = ArrayList<MyLikeItemModel>()
        mAdapter.itemList.forEach {
            if(it.isSelected.get()) {
                list.add(it)
            }
        }
        viewModel.setCount(list.size)

        // With an empty list, 0 equals 0 and all-selected becomes true. For example, 3 items with
        // 2 selected give count 2 and false, and selecting the third gives 3 and true.
        when(list.size == mAdapter.itemCount) {
            true -> {
                viewModel.setAllCheck(true)
            }
            else -> {
                viewModel.setAllCheck(false)
            }
        }
    }

    fun initLayout() {
        with(binding.toolbar) {
            val optionTextView = createDefaultOptionTextView(getString(R.string.reset))
            optionTextView.setTextColor(ContextCompat.getColor(optionTextView.context, R.color.color_action_dark_disabled))

            setOptionClickListener { view, i ->
                clearAllSelections(view, i)
            }

            addOptionItemView(optionTextView)

            setOnBackClick {
                popBackStack()
            }
        }

        binding.checkAll.isClickable = false
        binding.checkAll.isFocusable = false

        binding.recyclerView.apply {
            adapter = mAdapter
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(EndOffsetItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_16)))
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel.count.observe(viewLifecycleOwner, {
            updateOptionColor(it)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so any selection made before the view was recreated is
        // cleared.
        viewModel.initialize(favorList)
        initLayout()
        setupBottomActions()
    }

    private fun setupBottomActions() {
        binding.selectAll.setOnIntervalClickListener {
            // A null value counts as not all selected, so the first press selects every item.
            when(viewModel.allCheck.value == true) {
                true -> {
                    mAdapter.itemList.forEach {
                        it.isSelected.set(false)
                    }
                }
                false -> {
                    mAdapter.itemList.forEach {
                        it.isSelected.set(true)
                    }
                }
            }
            updateSelection()
        }

        binding.sendBar.setOnIntervalClickListener {
            val list = ArrayList<MyLikeItemModel>()
            mAdapter.itemList.forEach {
                if(it.isSelected.get()) {
                    list.add(it)
                }
            }

            // Returns the selected items in adapter order, or an empty list when nothing is
            // selected.
            popBackStackWithResult("req_favor", list)
        }
    }
}
