/*
 * An autocomplete text field whose saved view state does not carry the typed text, because
 * freezing of the text is switched off.
 */
package kr.solvavik.abouthere.ui.widget.ext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class AccountEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatAutoCompleteTextView(context, attrs) {

    /**
     * Returning false overrides the EditText default of true, so the text is only set again by
     * whatever code fills the field.
     */
    override fun getFreezesText(): Boolean {
        return false
    }

}
