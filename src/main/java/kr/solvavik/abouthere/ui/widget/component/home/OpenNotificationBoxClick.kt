/*
 * Click callback that hands opening the notification box to the adapter, passing the logo cell's
 * binding.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.databinding.CellHomeModuleLogoBinding

internal class OpenNotificationBoxClick(
    private val adapter: HomeRecyclerView.HomeRecyclerAdapter,
    private val binding: CellHomeModuleLogoBinding
): () -> Unit {
    override fun invoke() {
        adapter.openNotificationBox(binding)
    }
}
