/*
 * Stores a reusable title-builder block that sets a TitleBuilder's title to defaultTitle.
 */
package kr.solvavik.abouthere.common.yds.components.dialog

import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder

private val titleSetup: YDSDialogBuilder.TitleBuilder.() -> Unit =
        {
            setTitle(defaultTitle)
        }
