/*
 * Lets the user pick a new birthday and submit it. Two view models cooperate: MyInfoViewModel
 * holds the current birthday and performs the change, while ChangeBirthdayViewModel only holds the
 * confirm state bound into the layout. Picker selections toggle that state, the change button
 * submits the selection, and a change event shows a toast and leaves the screen.
 */
package kr.solvavik.abouthere.ui.myinfo.birthday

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
import kr.solvavik.abouthere.databinding.FragmentChangeBirthdayBinding
import kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel

@AndroidEntryPoint
class ChangeBirthdayFragment :
    Hilt_ChangeBirthdayFragment<FragmentChangeBirthdayBinding, MyInfoViewModel>(R.layout.fragment_change_birthday) {

    /**
     * Activity-scoped, so the birthday and change event are shared with other screens of the same
     * activity; birthdayViewModel below lives only as long as this fragment.
     */
    private val myInfoViewModelDelegate get() = activityViewModels<MyInfoViewModel>()
    override val viewModel: MyInfoViewModel by myInfoViewModelDelegate

    private val birthdayViewModelDelegate get() = viewModels<ChangeBirthdayViewModel>()
    val birthdayViewModel: ChangeBirthdayViewModel by birthdayViewModelDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = birthdayViewModel
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setOnBackClick {
                popBackStack()
            }

            // Confirm stays disabled while the picked date equals the stored birthday, so
            // reselecting the current date disables it again.
            dpv.selectedCalendar = {
                birthdayViewModel.setEnableConfirm(this@ChangeBirthdayFragment.viewModel.birthday.value != it)
            }

            tvChange.setOnIntervalClickListener {
                this@ChangeBirthdayFragment.viewModel.changeBirthday(dpv.geSelectedCalendarOrNull())
            }
        }
    }

    override fun observeData() {
        with(viewModel) {
            isChangeDate.observe(viewLifecycleOwner, EventObserver {
                toastManager.show(kr.solvavik.abouthere.common.ui.R.string.birth_day_modify)
                popBackStack()
            })
        }
    }
}
