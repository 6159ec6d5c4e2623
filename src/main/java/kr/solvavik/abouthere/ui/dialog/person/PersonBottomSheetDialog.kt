/*
 * A bottom sheet for choosing a person count: on view creation it logs a load event, reads the
 * page and count from its arguments, and asks PersonViewModel for a person filter model. When that
 * model arrives it is handed to the person widget, whose change callback keeps personCount and
 * personText current. Confirm logs the chosen count, calls the caller's listener, then dismisses.
 * Callers set the listener and read personCount and personText from it.
 */
package kr.solvavik.abouthere.ui.dialog.person

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.databinding.DialogBsPersonBinding
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.data.event.PersonEvent
import kr.solvavik.abouthere.ui.widget.component.filter.OnPersonalChanged

@AndroidEntryPoint
class PersonBottomSheetDialog : Hilt_PersonBottomSheetDialog<DialogBsPersonBinding, PersonViewModel>(DialogBsPersonBinding::inflate) {

    companion object {
        const val EXTRA_PAGE = "page"
        const val EXTRA_PERSON = "person"
    }

    @Inject lateinit var analyticsManager: AnalyticsManager

    /**
     * Resolved lazily through viewModels(), so it is scoped to this dialog and served to the base
     * class through the viewModel override.
     */
    private val viewModelDelegate: PersonViewModel by viewModels()
    override val viewModel: PersonViewModel
        get() = viewModelDelegate

    private fun observeData() {
        // Each new model rebuilds the widget data, and the callback object writes the user's
        // choice back into this dialog's public fields.
        viewModel.personCount.observe(viewLifecycleOwner) {
            binding.viewPerson.setData(object : OnPersonalChanged {
                override fun change(text: String?, person: Int) {
                    personCount = person
                    personText = text
                }
            }, it)
        }
    }

    private var onClickConfirmListener: View.OnClickListener? = null

    fun setOnClickConfirmListener(listener: View.OnClickListener?) {
        onClickConfirmListener = listener
    }

    /**
     * Holds the widget's last text and is left as set until the widget first reports a change.
     */
    var personText: String? = ""

    /**
     * Stays 0 until the widget reports a value; confirm logs whatever is stored here.
     */
    var personCount = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.onLoad(PersonEvent.Load)

        binding.tvConfirm
            .setOnIntervalClickListener {
                // The count is logged as a string under "people", so a count of 3 is sent as "3".
                analyticsManager.onClick(
                    PersonEvent.ClickConfirm(
                        mutableMapOf("people" to personCount.toString()).toMap()
                    )
                )
                // Runs before dismiss, so the listener can still read personCount and personText
                // while the dialog is open.
                onClickConfirmListener?.onClick(it)
                dismiss()
            }

        binding.ivClose
            .setOnIntervalClickListener {
                dismiss()
            }

        observeData()
        // The page argument must be present; if it is absent or not a Page, the !! throws here.
        viewModel.getPersonCount(getPage()!!, getPerson())
    }

    private fun getPage(): Page? {
        return arguments?.run {
            // API 33 and later use the typed lookup, and older versions cast with as?, so a wrong
            // type yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getSerializable(EXTRA_PAGE, Page::class.java)
            else getSerializable(EXTRA_PAGE) as? Page
        }
    }

    fun getPerson(): Int? {
        // Bundle.getInt returns 0 for a missing key, so this is null only when there are no
        // arguments at all.
        return arguments?.getInt(EXTRA_PERSON)
    }
}
