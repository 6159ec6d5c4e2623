/*
 * Renders one piece of My Page UI data by choosing the composable that matches its runtime
 * subtype, covering both module and component types. The optional click callback is passed
 * unchanged to every renderer that accepts one, so a single handler supplied by the caller serves
 * all of them.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.uidata

import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.mypage.model.interfaces.MyPageUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData
import kr.solvavik.abouthere.mypage.presentation.mypage.components.MenuDivider
import kr.solvavik.abouthere.mypage.presentation.mypage.components.HorizontalImage
import kr.solvavik.abouthere.mypage.presentation.mypage.components.Logout
import kr.solvavik.abouthere.mypage.presentation.mypage.components.MenuCustomCenter
import kr.solvavik.abouthere.mypage.presentation.mypage.components.MenuList
import kr.solvavik.abouthere.mypage.presentation.mypage.components.MenuTitle
import kr.solvavik.abouthere.mypage.presentation.mypage.components.NonMember
import kr.solvavik.abouthere.mypage.presentation.mypage.components.QuickMenuButton
import kr.solvavik.abouthere.mypage.presentation.mypage.components.ReservationDetails
import kr.solvavik.abouthere.mypage.presentation.mypage.modules.BusinessCouponBanner
import kr.solvavik.abouthere.mypage.presentation.mypage.modules.Horizontal
import kr.solvavik.abouthere.mypage.presentation.mypage.modules.QuickMenu

@Composable
fun MyPageUiDataConverter(
    data: MyPageUiData?,
    onClick: ((MyPageUiData) -> Unit)? = null
){
    // A null value matches no branch and falls to the empty else, as does any subtype not listed
    // here, so nothing is drawn; a new subtype needs its own branch here or it silently renders
    // nothing.
    when(data){
        is MyPageModuleUiData.QuickMenu -> {
            QuickMenu(data, onClick)
        }

        is MyPageModuleUiData.Horizontal -> {
            Horizontal(data, onClick)
        }
        is MyPageModuleUiData.BusinessCouponBanner -> {
            BusinessCouponBanner(data, onClick)
        }

        is MyPageComponentUiData.QuickMenuButton -> {
            QuickMenuButton(data, onClick)
        }

        is MyPageComponentUiData.MenuTitle -> {
            // Titles are not given the callback, so they cannot report clicks through this path.
            MenuTitle(data)
        }
        is MyPageComponentUiData.MenuReservationDetails -> {
            // The reservation-details data is drawn by ReservationDetails, whose name differs from
            // its data type's.
            ReservationDetails(data, onClick)
        }
        is MyPageComponentUiData.MenuCustomCenter -> {
            MenuCustomCenter(data, onClick)
        }

        is MyPageComponentUiData.MenuList -> {
            MenuList(data, onClick)
        }

        is MyPageComponentUiData.HorizontalImage -> {
            HorizontalImage(data, onClick)
        }



        is MyPageComponentUiData.Divider -> {
            // The divider uses nothing from data and receives no callback.
            MenuDivider()
        }

        is MyPageComponentUiData.Logout -> {
            Logout(data, onClick)
        }

        is MyPageComponentUiData.NonMember -> {
            NonMember(data, onClick)
        }

        else -> {}
    }
}
