/*
 * Shows a list of AdditionalOption items in a dialog, and logs one analytics event when its view
 * is created and another when it is dismissed. show() puts the list as an array into the fragment
 * arguments under EXTRA_ADDITIONAL_OPTIONS. SpaceAdditionalOptionViewModel reads that key from its
 * SavedStateHandle, which Hilt's viewModels() fills from these arguments. The RecyclerView gets
 * item spacing and an adapter with one item layout.
 */
package kr.solvavik.abouthere.space.presentation.detail.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.deco.SpaceItemDecoration
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.space.databinding.DialogSpaceAdditionalOptionsBinding
import kr.solvavik.abouthere.space.gtm.VD_SI
import kr.solvavik.abouthere.space.model.response.AdditionalOption
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter

@AndroidEntryPoint
class SpaceAdditionalOptionDialog : Hilt_SpaceAdditionalOptionDialog<DialogSpaceAdditionalOptionsBinding, SpaceAdditionalOptionViewModel>(DialogSpaceAdditionalOptionsBinding::inflate) {

    @Inject
    @BaseQualifier
    lateinit var firebase : FirebaseAction

    override val viewModel: SpaceAdditionalOptionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.rvAdditionalOption) {
            // The 14 gap between items is converted with toDp.
            addItemDecoration(SpaceItemDecoration(14.toDp()))
            adapter = object : DataBindingRecyclerAdapter<AdditionalOption>() {
                override fun getItemLayoutRes(position: Int): Int {
                    // Every position returns the same layout, so the adapter has a single view
                    // type.
                    return kr.solvavik.abouthere.space.R.layout.list_item_space_dialog_addtional_option
                }
            }
        }

        // The property string here is the same as in the dismiss event in onDismiss.
        firebase.logEvent(VD_SI.VD_SI_50(properties = VD_SI.Properties(ResourceContext.getString(R.string.space_option_additional_option_price_guide))))
    }

    override val onShowListener: (FrameLayout) -> Unit = { frameLayout ->
        frameLayout.layoutParams.let {
            // Margins can only be set on MarginLayoutParams, so other kinds of layout params are
            // left unchanged. Assigning layoutParams again makes the view apply the new top
            // margin.
            if(it is ViewGroup.MarginLayoutParams) {
                it.setMargins(0, 80.toDp(), 0, 0)
                frameLayout.layoutParams = it
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Logged on every dismissal, before the base class handles it.
        firebase.logEvent(VD_SI.VD_SI_51(properties = VD_SI.Properties(ResourceContext.getString(R.string.space_option_additional_option_price_guide))))
        super.onDismiss(dialog)
    }

    companion object {
        const val EXTRA_ADDITIONAL_OPTIONS = "EXTRA_ADDITIONAL_OPTIONS"

        fun show(fragmentManager: FragmentManager, list: List<AdditionalOption>?) {
            SpaceAdditionalOptionDialog().apply {
                arguments = Bundle().apply {
                    // A null list leaves the bundle empty, and the ViewModel then starts with an
                    // empty list. The list is stored as an array because putSerializable needs a
                    // Serializable value.
                    list?.run { putSerializable(EXTRA_ADDITIONAL_OPTIONS, this.toTypedArray()) }
                }
            }.run {
                // No tag is given, so the dialog cannot be found by tag later.
                show(fragmentManager, null)
            }
        }
    }
}
