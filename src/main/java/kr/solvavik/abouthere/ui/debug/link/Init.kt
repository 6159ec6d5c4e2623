/*
 * Holds numbered properties that each point to one of this package's fillers, seen through the
 * function type (SchemeType) -> Unit. Invoking a property on a DebugAppDeepLink.SchemeType writes
 * that entry's name, description and parameters into the instance it is given. Several properties
 * lead to the same scheme name, and only their descriptions and preset parameters tell those
 * entries apart.
 */
package kr.solvavik.abouthere.ui.debug.link

/**
 * The app deep link list's entries that have their own fillers, in the order the list shows them.
 */
internal object Init {
    /**
     * The suffixes are not contiguous: there is no initList1 and nothing from 10 to 14. A suffix
     * also need not equal the number in the description, since this filler writes 1 and
     * initList3's filler writes 2.
     */
    val initList2: (DebugAppDeepLink.SchemeType) -> Unit = DetailSchemeInit
    val initList3: (DebugAppDeepLink.SchemeType) -> Unit = RoomDetailSchemeInit
    val initList4: (DebugAppDeepLink.SchemeType) -> Unit = LoginSchemeInit
    val initList5: (DebugAppDeepLink.SchemeType) -> Unit = BusinessSchemeInit
    val initList6: (DebugAppDeepLink.SchemeType) -> Unit = SearchSchemeInit
    val initList7: (DebugAppDeepLink.SchemeType) -> Unit = ActProductSchemeInit
    val initList8: (DebugAppDeepLink.SchemeType) -> Unit = ActMagazineSchemeInit
    val initList9: (DebugAppDeepLink.SchemeType) -> Unit = ActBundleSchemeInit
    val initList15: (DebugAppDeepLink.SchemeType) -> Unit = ReservationSchemeInit
    val initList16: (DebugAppDeepLink.SchemeType) -> Unit = LoadSchemeInit
    val initList17: (DebugAppDeepLink.SchemeType) -> Unit = AppRateSchemeInit
    val initList18: (DebugAppDeepLink.SchemeType) -> Unit = WriteReviewSchemeInit
    val initList19: (DebugAppDeepLink.SchemeType) -> Unit = CategorySchemeInit
    val initList20: (DebugAppDeepLink.SchemeType) -> Unit = NearbySchemeInit
    val initList21: (DebugAppDeepLink.SchemeType) -> Unit = GroupListSchemeInit
    val initList22: (DebugAppDeepLink.SchemeType) -> Unit = RecommendSchemeInit
    /**
     * The fillers for initList23, initList28 and initList29 add no parameters and set only the
     * name and the description.
     */
    val initList23: (DebugAppDeepLink.SchemeType) -> Unit = PointSchemeInit
    /**
     * The fillers for initList24 through initList27 all write the scheme name "webview" and differ
     * only in their descriptions and parameter sets.
     */
    val initList24: (DebugAppDeepLink.SchemeType) -> Unit = WebViewBenefitZoneSchemeInit
    val initList25: (DebugAppDeepLink.SchemeType) -> Unit = WebViewSchemeInit
    val initList26: (DebugAppDeepLink.SchemeType) -> Unit = WebViewEliteStatusSchemeInit
    val initList27: (DebugAppDeepLink.SchemeType) -> Unit = WebViewHoneyTipSchemeInit
    val initList28: (DebugAppDeepLink.SchemeType) -> Unit = LikeSchemeInit
    val initList29: (DebugAppDeepLink.SchemeType) -> Unit = RecentSchemeInit
    val initList30: (DebugAppDeepLink.SchemeType) -> Unit = CouponSchemeInit
    val initList31: (DebugAppDeepLink.SchemeType) -> Unit = CouponDownloadSchemeInit
    val initList32: (DebugAppDeepLink.SchemeType) -> Unit = InviteEliteSchemeInit
    val initList33: (DebugAppDeepLink.SchemeType) -> Unit = FriendInvitationSchemeInit
    val initList34: (DebugAppDeepLink.SchemeType) -> Unit = BlackDetailSchemeInit
    val initList35: (DebugAppDeepLink.SchemeType) -> Unit = BlackShareSchemeInit
    val initList36: (DebugAppDeepLink.SchemeType) -> Unit = BlackClipboardSchemeInit
    val initList37: (DebugAppDeepLink.SchemeType) -> Unit = BlackMainSchemeInit
    val initList38: (DebugAppDeepLink.SchemeType) -> Unit = TicketCategorySchemeInit
    /**
     * The fillers for initList39, 40 and 41 each add "isClear" preset to "true" as their only
     * parameter.
     */
    val initList39: (DebugAppDeepLink.SchemeType) -> Unit = EventSchemeInit
    val initList40: (DebugAppDeepLink.SchemeType) -> Unit = HoneyTipSchemeInit
    val initList41: (DebugAppDeepLink.SchemeType) -> Unit = UsageHistorySchemeInit
    val initList42: (DebugAppDeepLink.SchemeType) -> Unit = ContactUsSchemeInit
    /**
     * The fillers for initList43, 44, 50 and 51 share the name "reservationlist"; their preset
     * "mode" values are room, ticket, rentcar and spaceRental.
     */
    val initList43: (DebugAppDeepLink.SchemeType) -> Unit = RoomReservationListSchemeInit
    val initList44: (DebugAppDeepLink.SchemeType) -> Unit = TicketReservationListSchemeInit
    val initList45: (DebugAppDeepLink.SchemeType) -> Unit = TicketBrandDetailSchemeInit
    val initList46: (DebugAppDeepLink.SchemeType) -> Unit = MangoplateSchemeInit
    val initList47: (DebugAppDeepLink.SchemeType) -> Unit = NoticeSchemeInit
    val initList48: (DebugAppDeepLink.SchemeType) -> Unit = RentHomeSchemeInit
    val initList49: (DebugAppDeepLink.SchemeType) -> Unit = RentcarCheckoutSchemeInit
    val initList50: (DebugAppDeepLink.SchemeType) -> Unit = RentcarReservationListSchemeInit
    val initList51: (DebugAppDeepLink.SchemeType) -> Unit = SpaceRentalReservationListSchemeInit
    val initList52: (DebugAppDeepLink.SchemeType) -> Unit = SpaceListSchemeInit
    /**
     * This filler computes its check-in and check-out each time it is invoked, so every call gets
     * the current day and the next day from the device clock.
     */
    val initList53: (DebugAppDeepLink.SchemeType) -> Unit = SearchMapSchemeInit
    val initList54: (DebugAppDeepLink.SchemeType) -> Unit = ReviewSchemeInit
    /**
     * From here the description number is one above the suffix: this filler writes 56, CsKakao 57,
     * MyNotice 59 and InAppReview 60.
     */
    val initList55: (DebugAppDeepLink.SchemeType) -> Unit = SettingSchemeInit
    val initList56: (DebugAppDeepLink.SchemeType) -> Unit = CsKakaoSchemeInit
    val initList57: (DebugAppDeepLink.SchemeType) -> Unit = CallCenterSchemeInit
    val initList58: (DebugAppDeepLink.SchemeType) -> Unit = MyNoticeSchemeInit
    val initList59: (DebugAppDeepLink.SchemeType) -> Unit = InAppReviewSchemeInit
    val initList60: (DebugAppDeepLink.SchemeType) -> Unit = MarketSchemeInit
}
