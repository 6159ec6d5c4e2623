/*
 * Sets up a permission request so that a customer-center phone call starts once the permission is
 * granted. invoke only stores the onGranted callback; nothing runs until the request reports a
 * grant, and nothing happens then unless isCallCs is true.
 */
package kr.solvavik.abouthere.ui.myinfo.signout

import android.content.Intent
import android.net.Uri
import kr.solvavik.abouthere.manager.AppMarketingInfo
import kr.solvavik.abouthere.permission.PermissionResultState

// 권한 허용 되었을 때 사용하는 객체
class PermissionGrantHandler(
    private val isCallCs: Boolean,
    private val fragment: SignOutReasonFragment
) : Function1<PermissionResultState, Unit> {
    override fun invoke(permissionLaunchIn: PermissionResultState) {
        // 권한 Grant 되었을 때 callback 동작
        permissionLaunchIn.onGranted = {
            // 고객센터 전화 요청인 경우
            if (isCallCs) {
                // ACTION_CALL dials directly and needs the call permission, so it is only built
                // inside the grant callback.
                val phoneIntent = Intent(
                    Intent.ACTION_CALL,
                    Uri.parse("tel:${AppMarketingInfo.callCenter}")
                )
                fragment.startActivity(phoneIntent)
                fragment.viewModel.resetCsInfo()

            }
        }
    }
}
