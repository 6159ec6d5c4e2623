/*
 * Resizes the black cell's banner view each time it is invoked with a window layout change; the
 * layout info itself is never read.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import androidx.window.layout.WindowLayoutInfo
import kr.solvavik.abouthere.databinding.CellHomeModuleBlackBinding

class BlackSizeUpdateCollector(
    private val binding: CellHomeModuleBlackBinding
) {

    suspend operator fun invoke(layoutInformation: WindowLayoutInfo) {
        binding.cvBanner.sizeUpdate()
    }

}
