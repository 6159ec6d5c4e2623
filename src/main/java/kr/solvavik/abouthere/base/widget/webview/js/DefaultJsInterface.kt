/*
 * Concrete bridge that inherits every script handler from GCJsInterface and reports its name as
 * "Android".
 */
package kr.solvavik.abouthere.base.widget.webview.js

import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager

class DefaultJsInterface(
    @BaseQualifier userManager: IUserManager?
) : GCJsInterface(userManager) {

    override val name: String
        get() = "Android"

}
