/*
 * Collects a dialog's title, content items, button dock, click handlers and options through nested
 * DSL scopes, and exposes them as read-only properties for rendering. Each section lives in its
 * own sub-builder that is created once and never replaced, and title(), contents() and button()
 * run a caller's lambda against that sub-builder, so repeated calls add to or overwrite what
 * earlier calls set. Title, button dock and content list are held in Compose snapshot state, so
 * composables reading them through the top-level properties recompose when they change after the
 * dialog is first drawn.
 */
package kr.solvavik.abouthere.common.yds.components.dialog.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable
@YDSDialogBuilderDsl
class YDSDialogBuilder {
    /**
     * The public getters below read through to these sub-builders on every access, so later edits
     * made via title(), contents() or button() are visible to readers.
     */
    private val titleBuilder: TitleBuilder = TitleBuilder()
    private val contentsBuilder: ContentsBuilder = ContentsBuilder()
    private val buttonDockBuilder: ButtonDockBuilder = ButtonDockBuilder()
    /**
     * Starts as not cancelable and is only ever replaced with a copy by setCancelable.
     */
    var options: Options = Options()
        private set

    val title: YDSDialogUiData.Title?
        get() = titleBuilder.title
    val buttonDock: YDSDialogUiData.ButtonDock?
        get() = buttonDockBuilder.buttonDock
    /**
     * Each read returns a fresh copy of the list, so callers cannot change the builder's contents
     * through it.
     */
    val contents: List<IYDSDialogUiData>
        get() = contentsBuilder.contents
    val contentClick: ((IYDSDialogUiData) -> Unit)?
        get() = contentsBuilder.contentClick
    /**
     * Until onButtonClick supplies another handler, this returns true for every button.
     */
    val buttonClick: (YDSDialogUiData.Button) -> Boolean
        get() = buttonDockBuilder.buttonClick

    /**
     * A null or omitted lambda is a no-op here, as in contents(), button() and option().
     */
    fun title(applyTitle: (TitleBuilder.() -> Unit)? = null) {
        applyTitle?.invoke(titleBuilder)
    }

    fun contents(applyContents: (ContentsBuilder.() -> Unit)? = null) {
        applyContents?.invoke(contentsBuilder)
    }

    fun button(applyButtonDock: (ButtonDockBuilder.() -> Unit)? = null) {
        applyButtonDock?.invoke(buttonDockBuilder)
    }

    fun option(applyOptions: (Options.() -> Unit)? = null) {
        applyOptions?.invoke(options)
    }

    /**
     * Returns this builder, so the call can be chained with others.
     */
    fun setCancelable(cancelable: Boolean) = apply {
        options = options.copy(cancelable = cancelable)
    }

    @Stable
    @YDSDialogBuilderDsl
    class TitleBuilder {
        private val titleState: MutableState<YDSDialogUiData.Title?> = mutableStateOf(null)

        val title: YDSDialogUiData.Title?
            get() = titleState.value

        fun setTitle(title: YDSDialogUiData.Title?) {
            // A null title is ignored, so it never clears a title already set.
            title?.run {
                titleState.value = this
            }
        }
        fun reduceTitle(title: (YDSDialogUiData.Title) -> YDSDialogUiData.Title) {
            // With no title yet, the transform receives a default Title(), so a first reduce works
            // from defaults; reduceButtonDock instead does nothing until a dock exists.
            titleState.value = title((titleState.value ?: YDSDialogUiData.Title()))
        }
    }

    @Stable
    @YDSDialogBuilderDsl
    class ContentsBuilder {
        /**
         * Items keep insertion order and duplicates are kept; adds are tracked by Compose.
         */
        private val contentList: SnapshotStateList<IYDSDialogUiData> = mutableStateListOf()
        val contents: List<IYDSDialogUiData>
            get() = contentList.toList()
        var contentClick: ((IYDSDialogUiData) -> Unit)? = null
            private set

        fun addContent(content: IYDSDialogUiData?) {
            content?.run {
                contentList.add(this)
            }
        }

        fun addAll(contents: List<IYDSDialogUiData>?) {
            contents?.run {
                contentList.addAll(this)
            }
        }

        fun onContentClick(onContentClick: ((IYDSDialogUiData) -> Unit)? = null) {
            // Null keeps any earlier handler, so once set, contentClick cannot be cleared back to
            // null.
            onContentClick?.run {
                contentClick = this
            }
        }
    }

    @Stable
    @YDSDialogBuilderDsl
    class ButtonDockBuilder {
        private var buttonDockState: MutableState<YDSDialogUiData.ButtonDock?> = mutableStateOf(null)
        var buttonClick: ((YDSDialogUiData.Button) -> Boolean) = { true }
            private set

        val buttonDock: YDSDialogUiData.ButtonDock?
            get() = buttonDockState.value

        fun setButtonDock(buttonDock: YDSDialogUiData.ButtonDock) {
            buttonDockState.value = buttonDock
        }

        // Does nothing until a button dock has been set
        fun reduceButtonDock(title: (YDSDialogUiData.ButtonDock) -> YDSDialogUiData.ButtonDock) {
            buttonDockState.value = title((buttonDockState.value ?: return))
        }

        fun onButtonClick(onButtonClick: ((YDSDialogUiData.Button) -> Boolean)? = null) {
            // Null keeps the current handler, whether it is the default or one set earlier.
            onButtonClick?.run {
                buttonClick = this
            }
        }
    }

    @YDSDialogBuilderDsl
    data class Options(
        val cancelable: Boolean = false,
    )
}
