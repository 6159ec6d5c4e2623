/*
 * Carries optional texts for an empty-result message and hands them to the shared EmptyState
 * component, filling the available space; when no data is given, nothing is drawn.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.modules
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.components.emptystate.EmptyState
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

/**
 * Every field is nullable, and the composable below turns each null into an empty string before
 * display.
 */
data class ListEmpty(
    val title: String?,
    val description: String?,
    val keyword: String? = null
)

@Composable
fun ListEmpty(
    modifier: Modifier = Modifier,
    uiData: ListEmpty? = null,
) {
    /**
     * With uiData null, the composable emits no UI at all.
     */
    uiData?.let { listEmpty ->
        EmptyState(
            modifier = modifier.fillMaxSize(),

            title = listEmpty.title ?: "",
            description = listEmpty.description ?: "",
            accentDescription = persistentListOf(
                Pair(listEmpty.keyword.orEmpty(), SpanStyle(fontWeight = FontWeight.Bold))
            )
        )
    }
}

@Preview
@Composable
fun YdsEmptyPreview() {
    GCTheme {
        // This preview calls EmptyState directly instead of ListEmpty.
        EmptyState(description = "")
    }
}
