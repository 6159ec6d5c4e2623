/*
 * Lets the user pick one leave reason and, when the view model asks for it, a password, then moves
 * on to the leave screen. One cell per entry in reasons is inflated into llCaseContainer. For each
 * cell, a check callback is added to radios in the same order, so one index addresses both lists.
 * On Next, the fragment checks that a reason is selected and that any required password is filled,
 * then calls checkPassword. The result comes back through isCheckPassword, which builds LeaveData
 * and navigates. The customer-service link asks the view model for csInfo, and a true event starts
 * the phone permission request.
 */
package kr.solvavik.abouthere.ui.myinfo.signout

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.remote.model.request.LeaveData
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.CellSignOutReasonQuestionBinding
import kr.solvavik.abouthere.databinding.CellSignOutReasonQuestionEtcBinding
import kr.solvavik.abouthere.databinding.FragmentSignOutReasonBinding
import kr.solvavik.abouthere.manager.analytics.data.event.MyInfoEvent
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.permission.permissionLaunchIn
import kr.solvavik.abouthere.ui.widget.ext.HyperLinkTextView

/**
 * 회원탈퇴 사유 선택: 사유 하나를 고르고(기타는 직접 입력), 이메일 회원은 비밀번호를 확인한 뒤 탈퇴 화면으로 넘어간다.
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
class SignOutReasonFragment :
    Hilt_SignOutReasonFragment<FragmentSignOutReasonBinding, SignOutReasonViewModel>(R.layout.fragment_sign_out_reason) {

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    /**
     * Used only when a csInfo event is true, to request the CALL_PHONE permission.
     */
    @Inject
    lateinit var permissionManager: PermissionManager

    override val viewModel: SignOutReasonViewModel by viewModels()

    /**
     * 사유 목록: reason_type은 제목 리소스 이름의 번호, desc가 있으면 선택 시 펼쳐지고 그 안의 고객센터 링크는 전화를 건다.
     * isEtc인 사유는 직접 입력한 내용을 reason_txt로 보낸다.
     */
    private class Reason(val type: Int, @StringRes val title: Int, @StringRes val desc: Int? = null, val isEtc: Boolean = false)

    /**
     * The list order sets the selection index, but type is what gets sent, and the two differ.
     * Index 3, for example, is type 5 and index 4 is type 6.
     */
    private val reasons = listOf(
        Reason(1, R.string.leave_account_delete_layout_1),
        Reason(2, R.string.leave_account_delete_layout_2),
        Reason(3, R.string.leave_account_delete_layout_3),
        Reason(5, R.string.leave_account_delete_layout_5, R.string.leave_account_delete_layout_5_desc),
        Reason(6, R.string.leave_account_delete_layout_6, isEtc = true),
    )

    /**
     * -1 means nothing is selected. The value is a fragment field, so it outlives a recreated view
     * and is applied again in onViewCreated.
     */
    private var selectedIndex = -1
    /**
     * Entry i checks or unchecks the cell of reasons[i]. It only lines up while cells are appended
     * in reasons order.
     */
    private val radios = mutableListOf<(Boolean) -> Unit>()
    /**
     * Binding of the free-text cell, read when navigating to get the typed reason.
     */
    private var etcInput: CellSignOutReasonQuestionEtcBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.onLoad(MyInfoEvent.LoadSignOutReason)

        binding.toolbar.setTitle(getString(R.string.leave_account_delete_reason_title))
        binding.toolbar.setOnBackClick { popBackStack { activity?.finish() } }

        // onViewCreated runs again for each new view. Without the clear, a second run would append
        // five more callbacks, and indices 0 to 4 would still point at the old cells.
        radios.clear()
        reasons.forEachIndexed { index, reason -> addReasonCell(index, reason) }
        // Restores the stored choice on the fresh cells. With -1, every cell starts unchecked.
        updateSelection(selectedIndex)

        binding.ivPwCancel.setOnIntervalClickListener { binding.cvPw.setText("") }
        // Any edit hides the error shown by onNext for a blank password.
        binding.cvPw.doAfterTextChanged { binding.tvPwError.visibility = View.GONE }

        binding.tvNext.setOnIntervalClickListener { onNext() }
    }

    private fun addReasonCell(index: Int, reason: Reason) {
        val container = binding.llCaseContainer
        // The divider is hidden only under the final cell.
        val isLast = index == reasons.lastIndex
        if (reason.isEtc) {
            // Attaching to the container here keeps the on-screen order equal to the reasons
            // order.
            val cell = CellSignOutReasonQuestionEtcBinding.inflate(layoutInflater, container, true)
            cell.tvName.setText(reason.title)
            cell.vDivider.visibility = if (isLast) View.GONE else View.VISIBLE
            cell.llRadio.setOnIntervalClickListener { updateSelection(index) }
            etcInput = cell
            // For the free-text reason, its input body is shown only while it is checked.
            radios += { checked ->
                cell.cvRadio.isChecked = checked
                cell.llBody.visibility = if (checked) View.VISIBLE else View.GONE
            }
        } else {
            val cell = CellSignOutReasonQuestionBinding.inflate(layoutInflater, container, true)
            cell.tvName.setText(reason.title)
            // tvDesc stays hidden. A description is shown instead through cvHyperDesc inside
            // llBody.
            cell.tvDesc.visibility = View.GONE
            reason.desc?.let { desc ->
                cell.cvHyperDesc.text = getString(desc)
                cell.cvHyperDesc.setHyperLink(HyperLinkTextView.IHyperLinkListener {
                    // 고객센터 링크: 상담 정보를 받은 뒤(csInfo) 전화 권한을 얻으면 전화를 건다
                    viewModel.requestCsInfo()
                }, intArrayOf(R.string.leave_hyperlink_call))
            }
            cell.vDivider.visibility = if (isLast) View.GONE else View.VISIBLE
            cell.llRadio.setOnIntervalClickListener { updateSelection(index) }
            // The body expands only when the cell is checked and has a description. Selecting type
            // 5 expands it, while the other plain reasons stay collapsed.
            radios += { checked ->
                cell.cvRadio.isChecked = checked
                cell.llBody.visibility = if (checked && reason.desc != null) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Checks only the cell whose index matches. Passing -1 or any index past the list unchecks
     * every cell.
     */
    private fun updateSelection(index: Int) {
        selectedIndex = index
        radios.forEachIndexed { i, setChecked -> setChecked(i == index) }
    }

    private fun onNext() {
        // getOrNull turns both -1 and an out-of-range index into the toast instead of an
        // exception.
        if (reasons.getOrNull(selectedIndex) == null) {
            toastManager.show(getString(R.string.leave_none_select))
            return
        }
        val password = binding.cvPw.text?.toString().orEmpty()
        // A blank password is rejected only when isPasswordContainer is true. Otherwise an empty
        // string goes on to checkPassword.
        if (viewModel.isPasswordContainer.value == true && password.isBlank()) {
            binding.tvPwError.setText(R.string.leave_account_delete_input_pass)
            binding.tvPwError.visibility = View.VISIBLE
            return
        }
        // Returns nothing. The outcome arrives later through isCheckPassword.
        viewModel.checkPassword(password)
    }

    override fun observeData() {
        viewModel.isCheckPassword.observe(viewLifecycleOwner, EventObserver { passed ->
            val reason = reasons.getOrNull(selectedIndex)
            // A false result, or a selection that no longer resolves, leaves the screen as it is.
            if (passed && reason != null) {
                // The free-text reason sends the typed text, which can be empty. Other reasons
                // send their title string as resolved in the current locale.
                val text = if (reason.isEtc) etcInput?.etEtc?.text?.toString().orEmpty() else getString(reason.title)
                navigate(SignOutReasonFragmentDirections.actionReasonToSignOut(LeaveData(reason.type, text)))
                // Called after navigating, so the password check starts over when the user returns
                // to this screen.
                viewModel.resetIsCheckPassword()
            }
        })

        viewModel.csInfo.observe(viewLifecycleOwner, EventObserver { isCallCs ->
            if (isCallCs) {
                permissionManager.requestPermission(PermissionKind.CallPhone())
                    .permissionLaunchIn(lifecycleScope, PermissionGrantHandler(true, this))
            }
        })
    }
}
