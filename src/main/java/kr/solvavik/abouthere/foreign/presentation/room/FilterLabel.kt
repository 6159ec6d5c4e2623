/*
 * Builds a quick filter item's label by joining its code and text with a caret, such as "A^B".
 */
package kr.solvavik.abouthere.foreign.presentation.room

import kr.solvavik.abouthere.foreign.model.ui.QuickFilterComposeUiData

private object FilterLabel: (QuickFilterComposeUiData) -> CharSequence {
    override operator fun invoke(item: QuickFilterComposeUiData): CharSequence {
        return "${item.code}^${item.text}"
    }
}
