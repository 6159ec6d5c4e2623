/*
 * Lets the user edit review text. The screen is seeded from the fragment arguments "str_content"
 * and an optional guide message under "str_hint". onViewCreated reads these arguments before
 * initLayout runs, because the hint visibility, the counter and the OK-button comparison all
 * depend on initialContent. Each text change updates a grapheme counter, the hint's visibility and
 * whether OK is enabled. Going back passes the unchanged initial text to sendResult, while the OK
 * button passes the typed text; the keyboard is shown shortly after resume and hidden on pause.
 */
package kr.solvavik.abouthere.ui.review.content

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.app.config.AppUrlInfo
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.extension.graphemeLength
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.internal.ReviewGuideMessage
import kr.solvavik.abouthere.base.util.DeviceUtil
import kr.solvavik.abouthere.common.ui.extension.hideKeyboard
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.showKeyboard
import kr.solvavik.abouthere.databinding.CellOptionsReviewContentBinding
import kr.solvavik.abouthere.databinding.FragmentReviewContentBinding
import kr.solvavik.abouthere.manager.DialogManager
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.data.event.ReviewContentEvent
import kr.solvavik.abouthere.scheme.AppDeepLink
import kr.solvavik.abouthere.ui.widget.ext.LastLineSpaceSpan
import kr.solvavik.abouthere.ui.widget.ext.NumberSpan
import javax.inject.Inject

@AndroidEntryPoint
class ReviewContentFragment : Hilt_ReviewContentFragment(R.layout.fragment_review_content) {

    /**
     * Inflates the options cell into the toolbar lazily on first access, so binding must already
     * exist; the first use is inside initLayout.
     */
    private val optionViewBinding by lazy {
        binding.toolbar.attachToOptionViewDatabinding<CellOptionsReviewContentBinding>(
            R.layout.cell_options_review_content
        )
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @BaseQualifier
    @Inject
    lateinit var userManager: IUserManager

    override val viewModel by viewModels<ReviewContentViewModel>()

    /**
     * Holds the text the screen opened with, or an empty string when the argument is absent. It
     * seeds the editor and is the baseline the OK button is compared against.
     */
    private var initialContent: String = ""
    private var guideMessage: ReviewGuideMessage? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialContent = arguments?.getString("str_content") ?: ""
        guideMessage = arguments?.getSerializable("str_hint") as? ReviewGuideMessage

        initLayout()
    }

    fun initLayout() {
        binding.toolbar.setOnBackClick {
            sendResult()
        }

        // 리셋 버튼
        optionViewBinding.tvReset.apply {
            // The tip button is shown only when a non-empty review tip URL is configured.
            visibility = if (AppUrlInfo.webviewInfo?.review_tip.isNullOrEmpty()) View.GONE else View.VISIBLE

            setOnIntervalClickListener {
                hideKeyboard()

                // The tip is parsed through the deep-link builder only when one is configured and
                // the fragment has an activity. The load event is logged on every click either
                // way.
                AppUrlInfo.webviewInfo?.review_tip?.let { tip ->
                    activity?.let { activity ->
                        AppDeepLink(activity)
                            .setLargeObjectManager(largeObjectManager)
                            .parse(tip)
                            .build()
                    }
                }
                analyticsManager.onLoad(ReviewContentEvent.Load)
            }
        }

        // 힌트
        binding.tvHint.apply {
            // The hint is visible only when the screen opens with empty text.
            visibility = if (initialContent.isEmpty()) View.VISIBLE else View.GONE
            val sb = SpannableStringBuilder()

            // Each notice gets a 1-based NumberSpan sized to the editor's text and a 4dp
            // LastLineSpaceSpan. Both spans cover only that notice's own range, from start to the
            // builder's length after it is appended.
            guideMessage?.reviewNotice?.forEachIndexed { index, value ->
                val start = sb.length
                val number = index + 1

                sb.append(value)

                sb.setSpan(
                    NumberSpan(number = number, delimiter = ".", size = binding.etContent.textSize),
                    start,
                    sb.length,
                    0
                )

                val height = DeviceUtil.dpToPx(requireActivity(), 4)
                sb.setSpan(LastLineSpaceSpan(height), start, sb.length, 0)

                // A newline goes only between items, so three notices yield two newlines and the
                // last line has no trailing break.
                if (index < guideMessage?.reviewNotice?.size!! - 1) {
                    sb.append("\n")
                }
            }
            text = sb
        }

        binding.cvOk.setOnIntervalClickListener {
            sendResult(true)
        }

        binding.etContent.apply {
            setText(initialContent)

            // The counter counts graphemes, so it can differ from the UTF-16 length that
            // updateOkButton checks.
            binding.tvCount.text = getString(R.string.text_count, initialContent.graphemeLength())

            addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    binding.tvCount.text = getString(R.string.text_count, s.toString().graphemeLength())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateOkButton()
                    // Reads the editor directly, so the hint reappears whenever the field is
                    // cleared.
                    binding.tvHint.visibility = if (binding.etContent.text.isEmpty()) View.VISIBLE else View.GONE
                }
            })

            // The selection is set after layout via post, placing the cursor at the end of the
            // text so editing continues from there.
            post { setCursorToEnd(this) }
        }
    }

    private fun setCursorToEnd(editText: EditText) {
        // This uses the current text's length, which may differ from the initial text once saved
        // field state has been restored.
        editText.setSelection(editText.text.length)
    }

    private fun updateOkButton() {
        val str = binding.etContent.text.toString()
        // With WRITE_REVIEW_MIN_LENGTH at 10, "  great  " trims to 5 characters and leaves OK
        // disabled. Text that matches the initial content ignoring case, such as "Nice Place!"
        // against "nice place!", also stays disabled even when it is long enough.
        binding.cvOk.isEnabled = str.trim().length >= WRITE_REVIEW_MIN_LENGTH && !str.equals(initialContent, ignoreCase = true)
    }

    override fun onPause() {
        super.onPause()

        binding.etContent.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()

        // Scoped to the view lifecycle, this waits 500 ms while resumed before showing the
        // keyboard, and it suspends if the fragment leaves the resumed state.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            delay(500)
            binding.etContent.showKeyboard()
        }
    }

    private fun sendResult(useInput: Boolean = false) {
        binding.cvOk.hideKeyboard()

        // Back presses use the default false, so the initial text is passed unchanged; only the OK
        // button passes the edited text.
        f("str_content", if (useInput) binding.etContent.text.toString() else initialContent)
    }

    companion object {
        const val WRITE_REVIEW_MIN_LENGTH = 10
    }
}
