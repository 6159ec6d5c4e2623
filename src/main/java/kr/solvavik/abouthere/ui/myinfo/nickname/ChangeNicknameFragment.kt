/*
 * Lets the user edit their nickname through a view model shared with the host activity. On view
 * creation the field is filled with the stored nickname, and each text change is validated to set
 * a message and show or hide the save button. Tapping the field's option control shows a
 * recommended nickname, taken from a local shuffled pool or requested from the view model when the
 * pool is empty; requested names arrive through nicknameResponse. Saving sends the field text to
 * changeNickName, and a true isChangeNickname event shows a toast and leaves the screen.
 */
package kr.solvavik.abouthere.ui.myinfo.nickname

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.auth.model.response.NicknameResponse
import kr.solvavik.abouthere.base.extension.hasSpace
import kr.solvavik.abouthere.base.extension.hasSpecialText
import kr.solvavik.abouthere.base.extension.hasStringText
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.FragmentChangeNicknameBinding
import kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel
import kr.solvavik.abouthere.ui.widget.ext.NewEditText
import kr.solvavik.abouthere.common.ui.R as CommonR

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class ChangeNicknameFragment :
    Hilt_ChangeNicknameFragment<FragmentChangeNicknameBinding, MyInfoViewModel>(R.layout.fragment_change_nickname) {
    private val myInfoViewModel: MyInfoViewModel by activityViewModels()
    /**
     * Pool of recommended nicknames not yet shown; updateNickName takes them from the front.
     */
    private val random = mutableListOf<String>()


    override val viewModel: MyInfoViewModel
        get() = myInfoViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()
    }

    override fun observeData() {
        myInfoViewModel.nicknameResponse.observe(viewLifecycleOwner, EventObserver<NicknameResponse> {
            handleNicknameResponse(it)
        })

        myInfoViewModel.isChangeNickname.observe(viewLifecycleOwner, EventObserver<Boolean> {
            if (it) {
                toastManager.show(CommonR.string.nick_name_modify_pass)
                popBackStack()
                myInfoViewModel.resetIsChangeNickname()
            }
        })
    }

    /**
     * Input that is not a NicknameResponse, or has null nicknames, is ignored. An empty list
     * clears the message. Otherwise the names join the pool, the whole pool is reshuffled and one
     * is shown, so a response of three names into an empty pool leaves two.
     */
    fun handleNicknameResponse(data: Any?) {
        val response = data as? NicknameResponse
        response?.nicknames?.let {
            if (it.isEmpty()) {
                binding.cvNickName.showMassage(false, 0)
            } else {
                random.addAll(it)
                random.shuffle()
                updateNickName(random)
            }
        }
    }

    private fun initLayout() {
        with(myInfoViewModel) {
            // validateNickname returns early while this flag is true, so it is cleared before
            // listening to edits.
            isEditComplete = false
            binding.cvNickName.setText(nickname.value)
            binding.cvNickName.setLastSelection()

            binding.cvNickName.setEditListener(object : NewEditText.OnEditListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {}
                override fun onTextChanged(s: String?, start: Int, before: Int, count: Int) {
                    if (s == null) return

                    validateNickname(s)
                }
            })

            setOnClick()
        }

        // Move focus to the nickname field shortly after the view is started
        lifecycleScope.launchWhenStarted {
            delay(100)
            binding.cvNickName.setFocus(binding.btChangeSave)
        }
    }

    private fun validateNickname(nickname: String) {
        if (myInfoViewModel.isEditComplete) return

        // The first matching branch wins. The current nickname reports already in use, and an
        // empty field clears the message. A 4-character "ab c" passes the length check but fails
        // the space check. Only the hasStringText branch counts as valid.
        val isValid = when {
            getCurrentNickname() == nickname -> {
                binding.cvNickName.showMassage(true, CommonR.string.nick_name_already_using)
                false
            }
            nickname.isEmpty() -> {
                binding.cvNickName.showMassage(false, 0)
                false
            }
            // Lengths 2 through 14 pass; 1 or 15 fail.
            nickname.length !in 2..14 -> {
                binding.cvNickName.showMassage(true, CommonR.string.join_nick_name_length)
                false
            }
            nickname.hasSpace() || nickname.hasSpecialText() -> {
                binding.cvNickName.showMassage(true, CommonR.string.nick_name_invalid_space_special)
                false
            }
            nickname.hasStringText() -> {
                binding.cvNickName.showMassage(false, 0)
                true
            }
            else -> {
                binding.cvNickName.showMassage(true, CommonR.string.nick_name_invalid_format)
                false
            }
        }

        // The save button is visible only while the text is valid.
        binding.btChangeSave.visibility =
            if (!isValid) {
                View.GONE
            } else View.VISIBLE
    }

    fun getCurrentNickname(): String {
        val nickname = myInfoViewModel.nickname.value
        // Null and empty both yield "", so the comparison in validateNickname never sees null.
        return if (nickname.isNullOrEmpty()) "" else myInfoViewModel.nickname.value!!
    }

    fun updateNickName(items: MutableList<String>) {
        // removeAt(0) throws on an empty list; both callers pass the pool only when it holds at
        // least one name.
        val first = items.removeAt(0)
        binding.cvNickName.setText(first)
        binding.cvNickName.setLastSelection()
        binding.cvNickName.showMassage(
            true,
            CommonR.string.nick_name_recommend
        )
    }

    fun showRecommendNickname() {
        // Requests more names only when the pool is used up; otherwise the next pooled name is
        // shown.
        if (random.isEmpty()) {
            myInfoViewModel.getRecommendNickNames()
        } else {
            updateNickName(random)
        }
    }

    private fun setOnClick() {
        binding.run {
            toolbar.setOnBackClick {
                popBackStack()
            }

            cvNickName.setOnClickListener {
                // Only the option_text_ id triggers a recommendation; clicks from any other id do
                // nothing.
                when (it.id) {
                    R.id.option_text_ -> showRecommendNickname()
                }
            }

            btChangeSave.setOnIntervalClickListener {
                // Sends the field's current text as shown, without running validateNickname again.
                myInfoViewModel.changeNickName(cvNickName.getText().toString())
            }
        }
    }
}
