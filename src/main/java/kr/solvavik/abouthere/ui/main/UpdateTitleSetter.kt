/*
 * Sets the update dialog's title to the in-app update title string from the common UI resources,
 * read through ResourceContext each time the builder invokes it.
 */
package kr.solvavik.abouthere.ui.main

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.template.addTitle

import kr.solvavik.abouthere.common.ui.R

/**
 * 업데이트 체크
 * 타이틀 설정
 */
internal object UpdateTitleSetter: (YDSDialogBuilder.TitleBuilder) -> Unit {
    override fun invoke(builder: YDSDialogBuilder.TitleBuilder) {
        builder.addTitle(
            ResourceContext.getString(R.string.in_app_update_title)
        )
    }
}
