/*
 * Bottom sheet dialog that uses the shared BottomSheetDialog style. Its onCreate override is left
 * empty. After it is shown, its window is resized to fill the screen.
 */
package kr.solvavik.abouthere.base.ui.base

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import kr.solvavik.abouthere.common.ui.R

class BaseBottomSheetDialog(context: Context): BottomSheetDialog(context, R.style.BottomSheetDialog) {

    public override fun onCreate(savedInstanceState: Bundle?) {
    }

    override fun show() {
        super.show()

        window?.apply {
            WindowManager.LayoutParams().apply {
                // The current attributes are copied first, so only the width and height change.
                // The window exists only after super.show().
                copyFrom(getWindow()?.attributes)
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }.let {
                attributes = it
            }
        }
    }
}
