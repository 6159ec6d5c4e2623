/*
 * Lets the user edit review text on one screen and hand it back to the previous one. The view
 * model is seeded with the optional "content" navigation argument. Its isEnableConfirm state then
 * drives how the confirm button looks and whether it can be pressed. Pressing confirm closes the
 * keyboard and pops back with the view model's current content under "req_content".
 */
package kr.solvavik.abouthere.ui.review.ticket.edit

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui.R as SolvavikAppUIR
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.FragmentTicketEditReviewBinding

@AndroidEntryPoint
class TicketEditReviewFragment : Hilt_TicketEditReviewFragment<FragmentTicketEditReviewBinding, TicketEditReviewViewModel>(R.layout.fragment_ticket_edit_review) {

    override val viewModel: TicketEditReviewViewModel by viewModels()

    private val args by navArgs<TicketEditReviewFragmentArgs>()

    private fun initView() {
        binding.run {
            toolbar.setOnBackClick {
                activity?.onBackPressed()
            }

            viewHint.setOnIntervalClickListener {
                showKeyboard(binding.etContent)
            }

            tvConfirm.setOnIntervalClickListener {
                hideKeyboard()

                // Inside binding.run, `this` is the binding, so the label is needed to reach the
                // fragment's view model.
                popBackStackWithResult("req_content", this@TicketEditReviewFragment.viewModel.content.value)
            }
        }

        // args.content is null when the caller passed no text.
        viewModel.init(args.content)

        // Puts the cursor after the last character, so typing continues the existing text.
        binding.etContent.setSelection(binding.etContent.length())
    }

    override fun observeData() {
        // Enabled state, background and text colour all come from one boolean, so they always
        // change together.
        viewModel.isEnableConfirm.observe(viewLifecycleOwner) {
            binding.tvConfirm.isEnabled = it
            binding.tvConfirm.setBackgroundResource(
                if (it) {
                    SolvavikAppUIR.drawable.shp_gradient_b500_r10
                } else {
                    SolvavikAppUIR.drawable.shp_rect_nds98_r10
                }
            )
            binding.tvConfirm.setTextColor(
                if (it) {
                    ContextCompat.getColor(requireContext(), SolvavikAppUIR.color.color_text_light_primary)
                } else {
                    ContextCompat.getColor(requireContext(), SolvavikAppUIR.color.color_text_dark_disabled)
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // On every resume, waits 500 ms and then opens the keyboard on the editor.
        Handler().postDelayed({
            showKeyboard(binding.etContent)
        }, 500L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated, so listeners and view-model state are set before the
        // base class's own setup.
        initView()
        super.onViewCreated(view, savedInstanceState)
    }
}
