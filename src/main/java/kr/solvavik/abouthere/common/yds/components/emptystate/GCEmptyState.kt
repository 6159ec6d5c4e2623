/*
 * Wraps the Compose EmptyState in a classic Android View so XML layouts and view code can show it.
 * Each shown value lives in its own Compose state holder. Property setters and the chained
 * description setters write those holders, and Content reads them inside GCTheme, so any change
 * recomposes the view. Description and accent spans are read-only from outside and change only
 * through the two public setters, which return this.
 */
package kr.solvavik.abouthere.common.yds.components.emptystate

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.SpanStyle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui.extension.getCUnitText
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

class GCEmptyState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * An empty string means no title, because Content passes null in that case.
     */
    private val titleState = mutableStateOf("")

    private val descriptionState = mutableStateOf("")

    private val actionTextState = mutableStateOf("")

    /**
     * Starts as a no-op, so the action does nothing until a caller assigns one.
     */
    private val actionState = mutableStateOf({})

    private val accentDescriptionState = mutableStateOf<ImmutableList<Pair<String, SpanStyle>>>(persistentListOf())

    var title: String
        get() = titleState.value
        set(value) {
            titleState.value = value
        }

    val description: String
        get() = descriptionState.value

    var actionText: String
        get() = actionTextState.value
        set(value) {
            actionTextState.value = value
        }

    var action: () -> Unit
        get() = actionState.value
        set(value) {
            actionState.value = value
        }

    val accentDescription: ImmutableList<Pair<String, SpanStyle>>
        get() = accentDescriptionState.value

    @Composable
    override fun Content() {
        GCTheme {
            EmptyState(
                title = title.takeIf { it.isNotEmpty() },
                description = description,
                accentDescription = accentDescription,
                actionText = actionText.takeIf { it.isNotEmpty() },
                action = action
            )
        }
    }

    /**
     * Keywords longer than 19 characters are cut to their first 19 plus "...". A 25-character
     * keyword becomes 22 characters before getCUnitText is applied.
     */
    fun getPrefix(keyword: String): String {
        return if (keyword.length > 19) {
            "${keyword.substring(0, 19)}...".getCUnitText()
        } else {
            "$keyword".getCUnitText()
        }
    }

    /**
     * Sets the text and its spans together, so the spans always belong to the description that is
     * shown.
     */
    fun setAccentDescription(
        description: String,
        accentDescription: ImmutableList<Pair<String, SpanStyle>>
    ): GCEmptyState {
        setDescriptionValue(description)
        setAccentDescription(accentDescription)

        return this
    }

    /**
     * Clears the accent spans, so a plain description never keeps styles left over from an earlier
     * accented one.
     */
    fun setDescription(description: String): GCEmptyState {
        setDescriptionValue(description)
        setAccentDescription(persistentListOf())
        return this
    }

    private fun setAccentDescription(list: ImmutableList<Pair<String, SpanStyle>>) {
        accentDescriptionState.value = list
    }

    private fun setDescriptionValue(s: String) {
        descriptionState.value = s
    }

}
