/*
 * Shows a full-width Android dialog whose body is Compose content. The constructor runs the
 * caller's configuration lambda once on a new builder. onCreate sets up the window and
 * cancelability from that builder, and show passes the builder to the embedded compose view before
 * the dialog appears. The view holds the builder in Compose state, and its dismiss callback closes
 * this dialog.
 */
package kr.solvavik.abouthere.common.ui_compose.components.dialog

import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

class YDSDialog(
    private val context: Context,
    private val builderApply: (YDSDialogBuilder) -> Unit
) : ComponentDialog(context, R.style.GlobalDialogTheme) {
    /**
     * Created at construction, so show can give it the builder before onCreate attaches it with
     * setContentView.
     */
    private val dialogLayout = DialogLayout(context, ::dismiss)
    private val builder = YDSDialogBuilder().also(builderApply)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With the decor background removed and the width set to MATCH_PARENT, the dialog spans
        // the screen width and is only as tall as its content.
        window?.decorView?.background = null
        window?.run {
            val params = WindowManager.LayoutParams()
            params.copyFrom(window?.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = params
        }
        setContentView(dialogLayout)
        // The cancelable option comes from the builder configured at construction.
        setCancelable(builder.options.cancelable)
    }

    override fun show() {
        // The builder is set before super.show, so the content is first composed with the
        // configured builder rather than the empty default.
        dialogLayout.show(builder)
        super.show()
    }

    class DialogLayout(context: Context, private val onDismiss: () -> Unit = {}) :
        AbstractComposeView(context) {
        // Empty until show assigns the real builder; assigning it recomposes Content.
        var builder by mutableStateOf(YDSDialogBuilder())

        @Composable
        override fun Content() {
            GCTheme {
                YDSDialogBuilder(builder = builder, dismiss = { onDismiss() })
            }
        }

        fun show(builder: YDSDialogBuilder) {
            this.builder = builder
        }
    }
}
