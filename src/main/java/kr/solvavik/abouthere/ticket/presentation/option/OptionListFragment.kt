/*
 * Shows the options of one ticket option step as a list and returns the chosen option to the
 * previous screen. Step and group uid come from navigation args. The toolbar title comes from the
 * activity-scoped OptionViewModel's optionGroupMap, and the list rows come from its getOptions. A
 * row tap pops the back stack with a Triple of step, group uid and option uid under
 * "ticket_option_selected_item".
 */
package kr.solvavik.abouthere.ticket.presentation.option

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.common.ui.extension.setOutlineProviderWhenScrollStart
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.FragmentTicketOptionListBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketOptionListBinding
import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketOptionsUiData
import kr.solvavik.lib.gclog.gcLogD

@AndroidEntryPoint
class OptionListFragment : Hilt_OptionListFragment<FragmentTicketOptionListBinding, OptionViewModel>(R.layout.fragment_ticket_option_list) {
    /**
     * activityViewModels shares one instance across the activity's fragments, so its state
     * outlives this fragment.
     */
    override val viewModel: OptionViewModel by activityViewModels()

    private val args by navArgs<OptionListFragmentArgs>()
    /**
     * Lazy so the args are read only on first use, after the fragment holds its arguments.
     */
    private val optionStep by lazy { args.ticketOptionStep }
    private val optionGroupUid by lazy { args.ticketOptionGroupUid }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so the callback is removed when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            popBackStack { activity?.finish() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 상단 toolbar 설정
        with(binding.toolbar) {
            setOnBackClick { popBackStack { activity?.finish() } }
            // A step with no map entry gives an empty title instead of null.
            val optionGroupName = viewModel.optionGroupMap[optionStep]?.optionGroupName.orEmpty()
            setTitle(optionGroupName)
            setOutlineProviderWhenScrollStart(this@OptionListFragment.binding.rvList)
        }

        binding.rvList.apply {
            adapter = OptionListAdapter().apply {
                // Stable ids rely on getItemId below.
                setHasStableIds(true)

                onClick = { position, option ->
                    gcLogD(
                        "optionStep: $optionStep",
                        "optionGroupUid: $optionGroupUid",
                        "optionUid: ${option.optionUid}",
                    )
                    popBackStackWithResult(
                        "ticket_option_selected_item",
                        Triple(optionStep, optionGroupUid, option.optionUid)
                    )
                }
            }
        }.also { rvList ->
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // Each response option becomes UI data; the raw option stays in data so the click
                // callback can read its optionUid.
                val list = viewModel.getOptions(optionStep, optionGroupUid).map {
                    TicketOptionsUiData(
                        data = it,
                        content = it.optionName,
                        stock = it.stock,
                        price = it.price,
                        isLastStep = it.isLastStep
                    )
                }

                // Safe cast: if the adapter is not an OptionListAdapter, the list is left unset.
                val adapter = rvList.adapter as? OptionListAdapter
                adapter?.setData(list)
            }
        }
    }

    class OptionListAdapter : DataBindingRecyclerAdapter<TicketOptionsUiData>() {
        override fun getItemId(position: Int): Long {
            // Uses the option uid as the id, falling back to the position when it is null, e.g. a
            // null uid at position 3 gives id 3.
            return (itemList[position].data.optionUid ?: position).toLong()
        }

        override fun onBindViewHolder(holder: DataBindingViewHolder<TicketOptionsUiData>, position: Int) {
            super.onBindViewHolder(holder, position)
            val binding = holder.dataBinding as? ListItemTicketOptionListBinding ?: return
            // getOrNull skips binding when the position is past the list's end.
            val item = itemList.getOrNull(position) ?: return

            binding.ll.setOnClickListener {
                // Non-final steps are always selectable; a last-step option needs stock, so stock
                // 0 there ignores the tap.
                if (!item.isLastStep || item.stock > 0) {
                    onClick?.invoke(position, item.data)
                }
            }
        }

        @LayoutRes
        override fun getItemLayoutRes(position: Int) = R.layout.list_item_ticket_option_list

        /**
         * Set by the fragment; while null, taps do nothing.
         */
        var onClick: ((Int, TicketOptionSelectResponse.Option) -> Unit)? = null
    }
}
