/*
 * Fills the help dialog body with four large bulleted lines from string resources, added in a
 * fixed order.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.base.config.BaseAppMarketingInfo
import kr.solvavik.abouthere.common.ui.R as L
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.template.addContentLargeBulletedText

internal class AuthEmailFragmentShowAuthHelpDialogContents(
    private val fragment: AuthEmailFragment
) : (YDSDialogBuilder.ContentsBuilder) -> Unit {
    override fun invoke(builder: YDSDialogBuilder.ContentsBuilder) {
        // Bullets are added one call at a time, so moving these calls changes the order of the
        // text.
        builder.addContentLargeBulletedText(
            fragment.getString(L.string.email_auth_help_content_1)
        )
        builder.addContentLargeBulletedText(
            fragment.getString(L.string.email_auth_help_content_2)
        )
        builder.addContentLargeBulletedText(
            fragment.getString(L.string.email_auth_help_content_3)
        )
        // The fourth line is a format string filled with BaseAppMarketingInfo.callCenter, so the
        // resource must keep a placeholder for that value.
        builder.addContentLargeBulletedText(
            fragment.getString(L.string.email_auth_help_content_4, BaseAppMarketingInfo.callCenter)
        )
    }
}
