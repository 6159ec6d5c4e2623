/*
 * Shows a bottom sheet that opens fully expanded, with its height capped below the display height.
 * onCreateDialog builds the dialog. Once it is shown, the code finds the Material
 * design_bottom_sheet frame, sets its BottomSheetBehavior cap from calculateMaxHeight, expands it
 * and passes the behavior to onSetBottomSheetBehavior. Setup failures are logged, not thrown.
 */
package kr.solvavik.abouthere.base.ui.base

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.solvavik.abouthere.common.ui.extension.getDisplayHeight
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.lib.gclog.gcLogE

@StabilityInferred(parameters = 0)
open class BaseBottomSheetDialogFragment: BottomSheetDialogFragment() {

    /**
     * Runs last in the show listener, so a subclass can override the height cap or the expanded
     * state set just before it.
     */
    open var onSetBottomSheetBehavior: ((BottomSheetBehavior<FrameLayout>) -> Unit)? = null

    override fun getTheme(): Int {
        return kr.solvavik.abouthere.common.ui.R.style.BottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BaseBottomSheetDialog(requireContext()).apply {
            setOnShowListener { di ->
                val window = di as? BottomSheetDialog
                // If the shown dialog is not a BottomSheetDialog, or it has no design_bottom_sheet
                // frame, nothing is configured.
                window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { layout ->

                    try {
                        val sheetBehavior = BottomSheetBehavior.from(layout)
                        val maxHeight = calculateMaxHeight(80.toDp())
                        sheetBehavior.maxHeight = maxHeight
                        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        onSetBottomSheetBehavior?.invoke(sheetBehavior)

                    } catch (e: Exception) {
                        gcLogE(e)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (e: Throwable) {
                        gcLogE(e)
                    }
                }
            }
        }
    }

    /**
     * Display height minus marginTop: for example, 2000 minus 200 gives 1800. Returns -1 when the
     * fragment has no activity.
     */
    private fun calculateMaxHeight(marginTop: Int): Int {
        return activity?.let {
            it.getDisplayHeight() - marginTop
        } ?: -1
    }
}
