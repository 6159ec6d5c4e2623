/*
 * Defines a closed set of UI commands that a web screen applies through one action call, passing
 * its activity, web view, toolbar and optional transition options. Each command touches only what
 * it needs. ShowKeyboard defers its work on the activity's lifecycle scope, and the back-click
 * commands only register a toolbar listener that runs when tapped.
 */
package kr.solvavik.abouthere.base.webview.command

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.webview.GCWebActivity
import kr.solvavik.abouthere.base.webview.GCWebView
import kr.solvavik.abouthere.base.webview.WebViewCommand
import kr.solvavik.abouthere.common.ui.BaseToolbar
import kr.solvavik.abouthere.common.ui.extension.showKeyboard

/**
 * WebView Ui 관련 Command 처리
 */
internal sealed interface Ui : WebViewCommand {

    /**
     * Only FinishActivity reads options; a null value means no exit animation is started.
     */
    fun action(gcWebActivity: GCWebActivity, gcWebView: GCWebView, toolbar: BaseToolbar, options: ActivityTransOptions?)

    /**
     * Activity 종료 애니메이션 동작
     */
    object FinishActivity : Ui {
        override fun action(gcWebActivity: GCWebActivity, gcWebView: GCWebView, toolbar: BaseToolbar, options: ActivityTransOptions?) {
            gcWebActivity.finish()

            // Runs after finish() is requested and is skipped entirely when options is null.
            options?.startExitAnimation(gcWebActivity)
        }
    }

    /**
     * 툴바 타이틀 노출 여부 변경
     */
    class ToolbarVisibleState(val isVisible: Boolean): Ui {
        override fun action(gcWebActivity: GCWebActivity, gcWebView: GCWebView, toolbar: BaseToolbar, options: ActivityTransOptions?) {
            // GONE rather than INVISIBLE, so a hidden title takes no layout space.
            toolbar.setTitleVisibility(if (isVisible) View.VISIBLE else View.GONE)
        }
    }

    /**
     * 키보드 열기
     */
    class ShowKeyboard(private val delayTime: Long): Ui {
        override fun action(gcWebActivity: GCWebActivity, gcWebView: GCWebView, toolbar: BaseToolbar, options: ActivityTransOptions?) {
            // The coroutine is cancelled if the activity is destroyed before delayTime elapses,
            // and the keyboard is then never shown.
            gcWebActivity.lifecycleScope.launch {
                delay(delayTime)
                gcWebView.showKeyboard()
            }
        }
    }

    /**
     * Toolbar Back Button onBackPressed 연결
     */
    object ToolbarBackClick: Ui {
        override fun action(gcWebActivity: GCWebActivity, gcWebView: GCWebView, toolbar: BaseToolbar, options: ActivityTransOptions?) {
            // Only registers the listener; the back press happens later, on tap, through the
            // activity's normal back handling.
            toolbar.setOnBackClick { gcWebActivity.onBackPressed() }
        }
    }

    /**
     * Same back-click wiring as ToolbarBackClick, under a separate command.
     */
    object NearbyLocationSearchToolbar: Ui {
        override fun action(gcWebActivity: GCWebActivity, gcWebView: GCWebView, toolbar: BaseToolbar, options: ActivityTransOptions?) {
            toolbar.setOnBackClick {
                gcWebActivity.onBackPressed()
            }
        }
    }

}
