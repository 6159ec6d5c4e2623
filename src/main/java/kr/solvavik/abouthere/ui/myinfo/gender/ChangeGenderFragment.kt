/*
 * Lets the user pick a new gender and submits it through the activity-scoped MyInfoViewModel,
 * while a fragment-scoped ChangeGenderViewModel holds whether the confirm button is enabled. Each
 * gender selection is compared with the current gender to toggle that state. Tapping change calls
 * changeGender, and when isChangeGender emits an event the fragment shows a toast and pops back.
 */
package kr.solvavik.abouthere.ui.myinfo.gender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.FragmentChangeGenderBinding
import kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel

@AndroidEntryPoint
class ChangeGenderFragment : Hilt_ChangeGenderFragment<FragmentChangeGenderBinding, MyInfoViewModel>(
    R.layout.fragment_change_gender
) {

    /**
     * Scoped to the activity, so the current gender and the change result are shared with the
     * other my-info screens rather than recreated here.
     */
    override val viewModel: MyInfoViewModel by activityViewModels()
    private val genderViewModel: ChangeGenderViewModel by viewModels()

    override fun observeData() {
        viewModel.isChangeGender.observe(viewLifecycleOwner, EventObserver {
            toastManager.show(kr.solvavik.abouthere.common.ui.R.string.gender_modify)
            popBackStack()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Must run after super.onCreateView, which creates binding, so the layout can bind to the
        // confirm state.
        binding.vm = getChangeGenderViewModel()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            toolbar.setOnBackClick {
                popBackStack()
            }

            // Confirm is enabled only when the selected gender differs from the current one
            gv.setGenderListener {
                // Only first characters are compared, so "M" against "Male" gives 'M' == 'M' and
                // leaves confirm disabled; a null current gender yields null, which differs from
                // any non-empty selection.
                getChangeGenderViewModel().setEnableConfirm(this@ChangeGenderFragment.viewModel.gender.value?.firstOrNull() != it.firstOrNull())
            }

            tvChange.setOnIntervalClickListener {
                this@ChangeGenderFragment.viewModel.changeGender(gv.getGender())
            }
        }
    }

    fun getChangeGenderViewModel(): ChangeGenderViewModel {
        return genderViewModel
    }
}
