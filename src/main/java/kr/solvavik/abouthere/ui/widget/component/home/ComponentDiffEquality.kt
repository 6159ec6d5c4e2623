/*
 * Content check for component diffing that uses Kotlin equality, so two nulls match and a null
 * never matches a non-null item.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.model.internal.ui.ComponentUiData

object ComponentDiffEquality : (ComponentUiData?, ComponentUiData?) -> Boolean {

    override fun invoke(oldItem: ComponentUiData?, newItem: ComponentUiData?): Boolean {
        return oldItem == newItem
    }
}
