package kr.solvavik.abouthere.ui.debug.link

/**
 * The app deep link list's entries that have their own fillers, in the order the list shows them.
 */
internal object Init {
    val initList2: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList2
    val initList3: (DebugAppDeepLink.SchemeType) -> Unit = InitList3
    val initList4: (DebugAppDeepLink.SchemeType) -> Unit = InitList4
    val initList5: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList5
    val initList6: (DebugAppDeepLink.SchemeType) -> Unit = SearchSchemeInit
    val initList7: (DebugAppDeepLink.SchemeType) -> Unit = ActProductSchemeInit
    val initList8: (DebugAppDeepLink.SchemeType) -> Unit = ActMagazineSchemeInit
    val initList9: (DebugAppDeepLink.SchemeType) -> Unit = ActBundleSchemeInit
    val initList15: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList15
    val initList16: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList16
    val initList17: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList17
    val initList18: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList18
    val initList19: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList19
    val initList20: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList20
    val initList21: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList21
    val initList22: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList22
    val initList23: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList23
    val initList24: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList24
    val initList25: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList25
    val initList26: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList26
    val initList27: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList27
    val initList28: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList28
    val initList29: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList29
    val initList30: (DebugAppDeepLink.SchemeType) -> Unit = InitList30
    val initList31: (DebugAppDeepLink.SchemeType) -> Unit = InitList31
    val initList32: (DebugAppDeepLink.SchemeType) -> Unit = InitList32
    val initList33: (DebugAppDeepLink.SchemeType) -> Unit = InitList33
    val initList34: (DebugAppDeepLink.SchemeType) -> Unit = InitList34
    val initList35: (DebugAppDeepLink.SchemeType) -> Unit = InitList35
    val initList36: (DebugAppDeepLink.SchemeType) -> Unit = InitList36
    val initList37: (DebugAppDeepLink.SchemeType) -> Unit = InitList37
    val initList38: (DebugAppDeepLink.SchemeType) -> Unit = InitList38
    val initList39: (DebugAppDeepLink.SchemeType) -> Unit = InitList39
    val initList40: (DebugAppDeepLink.SchemeType) -> Unit = InitList40
    val initList41: (DebugAppDeepLink.SchemeType) -> Unit = InitList41
    val initList42: (DebugAppDeepLink.SchemeType) -> Unit = InitList42
    val initList43: (DebugAppDeepLink.SchemeType) -> Unit = InitList43
    val initList44: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList44
    val initList45: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList45
    val initList46: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList46
    val initList47: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList47
    val initList48: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList48
    val initList49: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList49
    val initList50: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList50
    val initList51: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList51
    val initList52: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList52
    val initList53: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList53
    val initList54: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList54
    val initList55: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList55
    val initList56: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList56
    val initList57: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList57
    val initList58: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList58
    val initList59: (DebugAppDeepLink.SchemeType) -> Unit = DebugAppDeepLinkInitList59
    val initList60: (DebugAppDeepLink.SchemeType) -> Unit = MarketSchemeInit
}
