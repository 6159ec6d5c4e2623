/*
 * Lets the user type a coupon code and submit it: CouponCodeFragment strips spaces as the text
 * changes, shows the confirm button only while the text is longer than two characters, and sends
 * the trimmed code to CouponCodeViewModel.postCouponCodeApi. It observes the view model's success
 * flag and pops the back stack with RESULT_OK once that flag is true. The toolbar back button pops
 * with RESULT_CANCELED instead.
 */
package kr.solvavik.abouthere.ui.coupon.code

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.extension.removeSpace
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.FragmentCouponCodeBinding
import kr.solvavik.abouthere.ui.widget.ext.NewEditText

/**
 * 쿠폰 프래그먼트
 */

@AndroidEntryPoint
class CouponCodeFragment : Hilt_CouponCodeFragment<FragmentCouponCodeBinding, CouponCodeViewModel>(
    R.layout.fragment_coupon_code
) {

    override val viewModel: CouponCodeViewModel by viewModels()

    /**
     * The flag starts false, so its first delivery does not close the screen; only a true value
     * does.
     */
    override fun observeData() {
        viewModel.isResponseSuccess().observe(viewLifecycleOwner) { isSuccess ->
            if(isSuccess) {
                popBackStackWithResult(result = Activity.RESULT_OK)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    fun initLayout() = with(binding) {
        cvCode.setEditListener(object : NewEditText.OnEditListener {
            override fun onTextChanged(s: String?, start: Int, before: Int, count: Int) {
                btConfirm.visibility  = if(s!!.length>2) View.VISIBLE else View.GONE
                if (s.isNotEmpty()) {
                    // The field is rewritten only when removeSpace changes the text, so if setText
                    // triggers this listener again, the unchanged text ends the loop.
                    s.removeSpace().let {
                        if (s != it) {
                            cvCode.setText(it)
                            cvCode.setLastSelection()
                        }
                    }
                }
            }

            override fun onFocusChange(v: View?, hasFocus: Boolean) {

            }
        })

        cvCode.setFocus(btConfirm)
        setOnClick()
    }

    fun setOnClick() = with(binding) {
        toolbar.setOnBackClick {
            popBackStackWithResult(result = Activity.RESULT_CANCELED)
        }

        btConfirm.setOnIntervalClickListener {
            cvCode.text.trim().toString().let {
                this@CouponCodeFragment.viewModel.postCouponCodeApi(it)
            }
        }
    }

}
