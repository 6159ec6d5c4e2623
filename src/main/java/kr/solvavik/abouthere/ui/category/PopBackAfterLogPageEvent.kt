/*
 * Callback that logs the list's page event, then pops the list.
 */
package kr.solvavik.abouthere.ui.category

internal class PopBackAfterLogPageEvent(private val fragment: CategoryListFragment) : () -> Unit {
  override fun invoke() {
    fragment.logPageEvent()
    fragment.popBackStack()
  }
}
