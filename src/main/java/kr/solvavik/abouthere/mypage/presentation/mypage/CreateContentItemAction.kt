/*
 * Dispatches a tap on a My Page item by its concrete MyPageUiData subtype. Most branches log a
 * tracking event through fragment.firebase and report two clicks to fragment.analyticsManager.
 * Each branch then does one thing: it opens the voucher bottom sheet, goes through
 * viewModel.showLoginDialog with a per-type login action, runs a scheme URL, logs out, or starts
 * the login screen. Each login action keeps the tapped item and later casts it back to the subtype
 * matched here, so every branch must pass its matching action class. A null item or an unmatched
 * type falls to the empty else branch and does nothing.
 */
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

class CreateContentItemAction(
    private val fragment: MyPageFragment
): ((MyPageUiData?) -> Unit) {

    override fun invoke(data: MyPageUiData?) {
        when(data) {
            is MyPageModuleUiData.BusinessCouponBanner -> {
                // Module id and seq become strings through safe calls, so a missing module gives
                // null fields instead of failing.
                fragment.firebase.logEvent(
                    YH_AL.YH_AS_7(
                        modulesId = data.module?.id?.toString(),
                        modulesName = data.module?.name,
                        modulesIndex = data.module?.seq?.toString()
                    )
                )
                fragment.analyticsManager.onClick(MyPageEvent.ClickComponent(data.reportData))
                // The button label is taken from a string resource rather than from the item.
                fragment.analyticsManager.onClick(MyPage.ClickMyPageButton(fragment.getString(R.string.mypage_business_coupon)))

                // Passing CreateContentCouponTitleAction as the dismiss listener lets the coupon
                // title be fetched again when the sheet closes with a true result.
                fragment.showBottomSheetDialogManager.showVoucherBottomSheetDialog(
                    fragmentManager = fragment.childFragmentManager,
                    dismissListener = CreateContentCouponTitleAction(fragment)
                )
            }

            is MyPageComponentUiData.QuickMenuButton -> {
                // itemLabel is set only when count converted to Int is positive. A count of 3 logs
                // "3", while 0 or a negative count logs null.
                fragment.firebase.logEvent(
                    YH_AL.YH_AS_6(
                        item = data.component?.id?.toString(),
                        itemName = data.text,
                        itemIndex = data.componentIdx.toString(),
                        itemLabel = if(data.count.toInt() > 0) { data.count.toStringOrNull() } else null,
                        modulesId = data.module?.id?.toString(),
                        modulesName = data.module?.name,
                        modulesIndex = data.module?.seq?.toString()
                    )
                )
                fragment.analyticsManager.onClick(MyPageEvent.ClickComponent(data.reportData))
                fragment.analyticsManager.onClick(MyPage.ClickMyPageButton(data.text))

                // QuickMenuLoginAction keeps this item and, when invoked, casts it back to
                // QuickMenuButton to run its landing URL.
                fragment.viewModel.showLoginDialog(
                    loginRequiredYn = data.isLoginRequiredYn,
                    doAfterLogin = QuickMenuLoginAction(fragment, data)
                )
            }

            is MyPageComponentUiData.MenuReservationDetails -> {
                // itemTag follows the same positive-count rule, so 0 gives null. itemIsNew is
                // always the constant "FALSE", from uppercasing "false".
                fragment.firebase.logEvent(
                    YH_AL.YH_AS_8(
                        item = data.component?.id?.toString(),
                        itemName = data.value,
                        itemIndex = data.componentIdx.toString(),
                        itemTag = if(data.count > 0) { data.count.toString() } else null,
                        itemIsNew = "false".uppercase(),
                        modulesId = data.module?.id?.toString(),
                        modulesName = data.module?.name,
                        modulesIndex = data.module?.seq?.toString()
                    )
                )
                fragment.analyticsManager.onClick(MyPageEvent.ClickComponent(data.reportData))
                fragment.analyticsManager.onClick(MyPage.ClickMyPageButton(data.value))

                fragment.viewModel.showLoginDialog(
                    loginRequiredYn = data.isLoginRequiredYn,
                    doAfterLogin = ReservationDetailsLoginAction(fragment, data)
                )
            }

            is MyPageComponentUiData.MenuCustomCenter -> {
                // Same event shape as the reservation entry, but with no itemTag, and the name
                // comes from textValue instead of value.
                fragment.firebase.logEvent(
                    YH_AL.YH_AS_8(
                        item = data.component?.id?.toString(),
                        itemName = data.textValue,
                        itemIndex = data.componentIdx.toString(),
                        itemIsNew = "false".uppercase(),
                        modulesId = data.module?.id?.toString(),
                        modulesName = data.module?.name,
                        modulesIndex = data.module?.seq?.toString(),
                    )
                )
                fragment.analyticsManager.onClick(MyPageEvent.ClickComponent(data.reportData))
                fragment.analyticsManager.onClick(MyPage.ClickMyPageButton(data.textValue))

                // This is the only branch here that calls schemeAction directly instead of going
                // through showLoginDialog.
                fragment.viewModel.schemeAction(data.landingValueUrl)
            }

            is MyPageComponentUiData.MenuList -> {
                // itemIsNew is bullet's string form uppercased, so a true bullet logs "TRUE" and a
                // false one logs "FALSE".
                fragment.firebase.logEvent(
                    YH_AL.YH_AS_8(
                        item = data.component?.id?.toString(),
                        itemName = data.value,
                        itemIndex = data.componentIdx.toString(),
                        itemIsNew = data.bullet.toString().uppercase(),
                        modulesId = data.module?.id?.toString(),
                        modulesName = data.module?.name,
                        modulesIndex = data.module?.seq?.toString(),
                    )
                )
                fragment.analyticsManager.onClick(MyPageEvent.ClickComponent(data.reportData))
                fragment.analyticsManager.onClick(MyPage.ClickMyPageButton(data.value))

                fragment.viewModel.showLoginDialog(
                    loginRequiredYn = data.isLoginRequiredYn,
                    doAfterLogin = MenuListLoginAction(fragment, data)
                )
            }

            is MyPageComponentUiData.HorizontalImage -> {
                // Membership banners send one extra event first. The general banner event below is
                // logged for every HorizontalImage either way.
                if(data.isMembershipBanner()) {
                    fragment.firebase.logEvent(
                        YH_AS.YH_AS_150(
                            item = data.imageId?.toString(),
                            componentsId = data.componentId?.toString(),
                            landingValue = data.landingValue
                        )
                    )
                }

                fragment.firebase.logEvent(
                    YH_AL.YH_AS_9(
                        itemIndex = data.componentIdx.toString(),
                        modulesId = data.module?.id?.toString(),
                        modulesName = data.module?.name,
                        modulesIndex = data.module?.seq?.toString()
                    )
                )
                fragment.analyticsManager.onClick(MyPageEvent.ClickComponent(data.reportData))
                fragment.analyticsManager.onClick(MyPage.ClickMyPageButton(fragment.getString(R.string.mypage_banner)))

                fragment.viewModel.showLoginDialog(
                    loginRequiredYn = data.isLoginRequiredYn,
                    doAfterLogin = HorizontalImageLoginAction(fragment, data)
                )
            }

            is MyPageComponentUiData.Logout -> {
                // Logout only calls the view model and sends no tracking.
                fragment.viewModel.logout()
            }

            is MyPageComponentUiData.NonMember -> {
                // The login screen is started before the title event is logged.
                fragment.startActivityManager.startLoginActivity(fragment.context)
                fragment.firebase.logEvent(YH_AL.YH_AS_3(data.title))
            }

            else -> {}
        }
    }
}
