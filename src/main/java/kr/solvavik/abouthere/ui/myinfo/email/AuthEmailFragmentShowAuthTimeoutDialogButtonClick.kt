/*
 * Handles timeout dialog clicks. Id 0 logs the resend choice and then resends the verification
 * email, id 1 only logs the close, and any other id does nothing.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.base.gtm.event.YP_SI
import kr.solvavik.abouthere.common.ui.R as L
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogUiData

/**
 * 이메일 인증 시간 초과 다이얼로그의 버튼 클릭 처리
 */
internal class AuthEmailFragmentShowAuthTimeoutDialogButtonClick(
    private val fragment: AuthEmailFragment,
    private val title: String
) : (YDSDialogUiData.Button) -> Boolean {
    override fun invoke(button: YDSDialogUiData.Button): Boolean {
        when (button.id) {
            // 재전송 버튼
            0 -> {
                // Unlike in the help dialog, logging here comes before the send. The logged title
                // is the one passed in, not a fixed resource.
                fragment.firebase.logEvent(
                    YP_SI.YP_SI_12(
                        title,
                        fragment.getString(L.string.email_auth_resend_button),
                    )
                )

                fragment.sendVerificationEmail()
            }

            // 닫기 버튼
            1 -> {
                fragment.firebase.logEvent(
                    YP_SI.YP_SI_12(
                        title,
                        fragment.getString(L.string.close),
                    )
                )
            }
        }

        // Returns true for every id, including ids other than 0 and 1.
        return true
    }
}
