/*
 * Handles a failed menu API update by logging the error; nothing reaches the UI.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

class MenuApiUpdateErrorHandler {
    fun handle(entity: ErrorEntity){
        entity.gcLogE()
    }
}
