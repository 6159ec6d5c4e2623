/*
 * Abstract Compose-hosting view base that forwards the three standard View constructors, so
 * subclasses can be built from code or inflated from XML with attributes and a default style.
 */
package kr.solvavik.abouthere.base.ui.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.platform.AbstractComposeView

abstract class ComposeBaseAbstractView: AbstractComposeView {
    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)
}
