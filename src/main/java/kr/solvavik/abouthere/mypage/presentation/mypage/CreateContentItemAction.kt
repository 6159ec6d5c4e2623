package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.YH_AL
import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.mypage.model.interfaces.MyPageUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPage
import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageEvent
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

/**
 * Click dispatcher for My Page items: logs to Firebase and the analytics manager, then navigates,
 * opens a dialog or logs out depending on the item type.
 */
class CreateContentItemAction(
    private val fragment: MyPageFragment
): ((MyPageUiData?) -> Unit) {

    override fun invoke(data: MyPageUiData?) {
        // Null data and unlisted types fall through to the empty else branch and do nothing.
        when(data) {
            is MyPageModuleUiData.BusinessCouponBanner -> {
                // Module fields are null-safe, so a missing module sends null parameters rather
                // than failing.
                fragment.firebase.logEvent(
                    YH_AL.YH_AS_7(
                        benefitId = data.module?.id?.toString(),
                        benefitTitle = data.module?.name,
                        tabNo = data.module?.seq?.toString()
                    )
                )
                fragment.analyticsManager.onClick(MyPageEvent.ClickComponent(data.reportData))
                fragment.analyticsManager.onClick(MyPage.ClickMyPageButton(fragment.getString(R.string.mypage_business_coupon)))

                // The coupon title is refreshed only when the sheet reports true, through
                // CreateContentCouponTitleAction.
                fragment.showBottomSheetDialogManager.showVoucherBottomSheetDialog(
                    childFragmentManager = fragment.childFragmentManager,
                    result = CreateContentCouponTitleAction(fragment)
                )
            }

            is MyPageComponentUiData.QuickMenuButton -> {
                fragment.firebase.logEvent(
                    YH_AL.YH_AS_6(
                        componentId = data.component?.id?.toString(),
                        value = data.text,
                        componentIdx = data.componentIdx.toString(),
                        count = if(data.count.toInt() > 0) { data.count.toStringOrNull() } else null,
                        tabId = data.module?.id?.toString(),
                        tabTitle = data.module?.name,
                        tabNo = data.module?.seq?.toString()
                    )
                )
                fragment.analyticsManager.onClick(MyPageEvent.ClickComponent(data.reportData))
                fragment.analyticsManager.onClick(MyPage.ClickMyPageButton(data.text))

                // The wrapped action is handed to showLoginDialog together with isLoginRequiredYn,
                // so navigation may depend on the user's login state.
                fragment.viewModel.showLoginDialog(
                    isLoginRequired = data.isLoginRequiredYn,
                    action = QuickMenuLoginAction(fragment, data)
                )
            }

            is MyPageComponentUiData.MenuReservationDetails -> {
                fragment.firebase.logEvent(
                    YH_AL.YH_AS_8(
                        componentId = data.component?.id?.toString(),
                        value = data.value,
                        componentIdx = data.componentIdx.toString(),
                        count = if(data.count > 0) { data.count.toString() } else null,
                        isExistIcon = "false".uppercase(),
                        tabId = data.module?.id?.toString(),
                        tabTitle = data.module?.name,
                        tabNo = data.module?.seq?.toString()
                    )
                )
                fragment.analyticsManager.onClick(MyPageEvent.ClickComponent(data.reportData))
                fragment.analyticsManager.onClick(MyPage.ClickMyPageButton(data.value))

                fragment.viewModel.showLoginDialog(
                    isLoginRequired = data.isLoginRequiredYn,
                    action = ReservationDetailsLoginAction(fragment, data)
                )
            }

            is MyPageComponentUiData.MenuCustomCenter -> {
                fragment.firebase.logEvent(
                    YH_AL.YH_AS_8(
                        componentId = data.component?.id?.toString(),
                        value = data.textValue,
                        componentIdx = data.componentIdx.toString(),
                        isExistIcon = "false".uppercase(),
                        tabId = data.module?.id?.toString(),
                        tabTitle = data.module?.name,
                        tabNo = data.module?.seq?.toString(),
                    )
                )
                fragment.analyticsManager.onClick(MyPageEvent.ClickComponent(data.reportData))
                fragment.analyticsManager.onClick(MyPage.ClickMyPageButton(data.textValue))

                // The customer-center menu skips the login dialog and always navigates directly.
                fragment.viewModel.schemeAction(data.landingValueUrl)
            }

            is MyPageComponentUiData.MenuList -> {
                fragment.firebase.logEvent(
                    YH_AL.YH_AS_8(
                        componentId = data.component?.id?.toString(),
                        value = data.value,
                        componentIdx = data.componentIdx.toString(),
                        isExistIcon = data.bullet.toString().uppercase(),
                        tabId = data.module?.id?.toString(),
                        tabTitle = data.module?.name,
                        tabNo = data.module?.seq?.toString(),
                    )
                )
                fragment.analyticsManager.onClick(MyPageEvent.ClickComponent(data.reportData))
                fragment.analyticsManager.onClick(MyPage.ClickMyPageButton(data.value))

                fragment.viewModel.showLoginDialog(
                    isLoginRequired = data.isLoginRequiredYn,
                    action = MenuListLoginAction(fragment, data)
                )
            }

            is MyPageComponentUiData.HorizontalImage -> {
                // Membership banners log this extra event in addition to the standard banner event
                // below.
                if(data.isMembershipBanner) {
                    fragment.firebase.logEvent(
                        YH_AS.YH_AS_150(
                            bannerId = data.imageId?.toString(),
                            componentId = data.componentId?.toString(),
                            value = data.landingValue
                        )
                    )
                }

                fragment.firebase.logEvent(
                    YH_AL.YH_AS_9(
                        componentIdx = data.componentIdx.toString(),
                        tabId = data.module?.id?.toString(),
                        tabTitle = data.module?.name,
                        tabNo = data.module?.seq?.toString()
                    )
                )
                fragment.analyticsManager.onClick(MyPageEvent.ClickComponent(data.reportData))
                fragment.analyticsManager.onClick(MyPage.ClickMyPageButton(fragment.getString(R.string.mypage_banner)))

                fragment.viewModel.showLoginDialog(
                    isLoginRequired = data.isLoginRequiredYn,
                    action = HorizontalImageLoginAction(fragment, data)
                )
            }

            is MyPageComponentUiData.Logout -> {
                // Logout sends no analytics events.
                fragment.viewModel.logout()
            }

            is MyPageComponentUiData.NonMember -> {
                // Non-members are sent to login first and the event is logged afterward.
                fragment.startActivityManager.startLoginActivity(fragment.context)
                fragment.firebase.logEvent(YH_AL.YH_AS_3(data.title))
            }

            else -> {}
        }
    }
}
