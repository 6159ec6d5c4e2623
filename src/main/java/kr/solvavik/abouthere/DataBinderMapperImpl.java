/*
 * Turns a layout resource id, plus the tag on an inflated root view, into the binding object for
 * one of this module's layouts. layoutIdMap first maps the R.layout id to a dense number from 1 to
 * 302. getDataBinder splits that number into blocks of fifty and passes it to one of seven switch
 * helpers, and each helper checks the tag string before it builds a binding. A second
 * getDataBinder serves the 24 layouts whose bindings take several root views, getLayoutId maps
 * tags back to R.layout ids, and convertBrIdToString names variable ids. All tables are static and
 * must agree on each layout's number and tag.
 */
package kr.solvavik.abouthere;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kr.solvavik.abouthere.databinding.ActivityBuildingBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityDebugFakeGpsBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityEliteCategoryBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityErrorBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityEventBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityFilterBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityImageFolderPickerBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityMainBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityNoticeBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityRecentBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityReviewBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityRoomDetailBindingImpl;
import kr.solvavik.abouthere.databinding.ActivitySingleBuildingListBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityTestColorconfigBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityTestFontBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityTestInputBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityTicketCompletePaymentBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityTicketFailPaymentBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityTicketProductBindingImpl;
import kr.solvavik.abouthere.databinding.CellAnchorTabBindingImpl;
import kr.solvavik.abouthere.databinding.CellBottomMenuBindingImpl;
import kr.solvavik.abouthere.databinding.CellBuildingDetailMapBindingImpl;
import kr.solvavik.abouthere.databinding.CellBuildingPaymentBenefitMoreContentBindingImpl;
import kr.solvavik.abouthere.databinding.CellBuildingPaymentBenefitMoreDivideBindingImpl;
import kr.solvavik.abouthere.databinding.CellBuildingPaymentBenefitMoreTitleBindingImpl;
import kr.solvavik.abouthere.databinding.CellCategoryFloatingMenuBindingImpl;
import kr.solvavik.abouthere.databinding.CellCheckableTermsBindingImpl;
import kr.solvavik.abouthere.databinding.CellDatePickerBindingImpl;
import kr.solvavik.abouthere.databinding.CellDebugPopupBindingImpl;
import kr.solvavik.abouthere.databinding.CellDialogLockScreenNumberBindingImpl;
import kr.solvavik.abouthere.databinding.CellDialogLockScreenToggleBindingImpl;
import kr.solvavik.abouthere.databinding.CellExpandBuildingCouponBindingImpl;
import kr.solvavik.abouthere.databinding.CellExpandDebugBindingImpl;
import kr.solvavik.abouthere.databinding.CellExpandPointBindingImpl;
import kr.solvavik.abouthere.databinding.CellExpandReserveDetailBindingImpl;
import kr.solvavik.abouthere.databinding.CellExtrmAdsCouponBindingImpl;
import kr.solvavik.abouthere.databinding.CellFadeInOutViewBindingImpl;
import kr.solvavik.abouthere.databinding.CellFilterPersonalBindingImpl;
import kr.solvavik.abouthere.databinding.CellFilterTabBindingImpl;
import kr.solvavik.abouthere.databinding.CellFooterNearbyBindingImpl;
import kr.solvavik.abouthere.databinding.CellGenderBindingImpl;
import kr.solvavik.abouthere.databinding.CellHeaderReviewBindingImpl;
import kr.solvavik.abouthere.databinding.CellHeaderTicketReviewBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeComponentCategoryMenuBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeComponentGridBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeComponentImageBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeHotelCouponBadgeBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleAnchorBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleAreaBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleBlackBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleBusinessUserCompanyNameBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleCopyrightBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleCouponeventBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleDiscountBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleDividerBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleEventListBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleLogoBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleMainBannerBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleMoreComponentBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleProductBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleProductListBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleProductTitleBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModulePromotionBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleRecentBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleRecommendationDividerBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleRecommendationProductBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleRecommendationProductTabBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleRecommendationTitleBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleSubTitleBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleTastBannerBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleTastImageBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleTastTextBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleThemeCarouselBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleThemeCarouselTitleBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleTitleAlignCenterBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleTitleBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeModuleTitleTimerBindingImpl;
import kr.solvavik.abouthere.databinding.CellHomeMotelCouponBadgeBindingImpl;
import kr.solvavik.abouthere.databinding.CellItemMypageHeaderBindingImpl;
import kr.solvavik.abouthere.databinding.CellLastLoginPopupBindingImpl;
import kr.solvavik.abouthere.databinding.CellLikeToolbarBindingImpl;
import kr.solvavik.abouthere.databinding.CellListMapOptionBindingImpl;
import kr.solvavik.abouthere.databinding.CellListToolbarComposeBindingImpl;
import kr.solvavik.abouthere.databinding.CellMapSearchAutoBindingImpl;
import kr.solvavik.abouthere.databinding.CellMapShortcutBindingImpl;
import kr.solvavik.abouthere.databinding.CellMarketingSettingBindingImpl;
import kr.solvavik.abouthere.databinding.CellMoreButtonBindingImpl;
import kr.solvavik.abouthere.databinding.CellMoreModuleKakaoBindingImpl;
import kr.solvavik.abouthere.databinding.CellMoreModuleMenuListBindingImpl;
import kr.solvavik.abouthere.databinding.CellMoreModuleTelBindingImpl;
import kr.solvavik.abouthere.databinding.CellMoreModuleTimeBindingImpl;
import kr.solvavik.abouthere.databinding.CellMoreScreenBindingImpl;
import kr.solvavik.abouthere.databinding.CellMypageB2bCouponBindingImpl;
import kr.solvavik.abouthere.databinding.CellMypageElitePopupBindingImpl;
import kr.solvavik.abouthere.databinding.CellMypageLoginTwoFactorAuthenticationBindingImpl;
import kr.solvavik.abouthere.databinding.CellMypageProfileBindingImpl;
import kr.solvavik.abouthere.databinding.CellMypageTwentyBannerBindingImpl;
import kr.solvavik.abouthere.databinding.CellNearFloatingAnimateBindingImpl;
import kr.solvavik.abouthere.databinding.CellNearbyBottomSheetDialogBindingImpl;
import kr.solvavik.abouthere.databinding.CellNearbyFilterPersonalBindingImpl;
import java.util.ArrayList;
import java.util.List;
import kr.solvavik.abouthere.databinding.CellNearbyNoLocationPopupBindingImpl;
import kr.solvavik.abouthere.databinding.CellNeaybyMarkerInfoBindingImpl;
import kr.solvavik.abouthere.databinding.CellNoticeListItemBindingImpl;
import kr.solvavik.abouthere.databinding.CellOptionsImagePickerBindingImpl;
import kr.solvavik.abouthere.databinding.CellPasswordAuthMethodBindingImpl;
import kr.solvavik.abouthere.databinding.CellPickerFolderItemBindingImpl;
import kr.solvavik.abouthere.databinding.CellPickerItemBindingImpl;
import kr.solvavik.abouthere.databinding.CellRentModuleLocationBindingImpl;
import kr.solvavik.abouthere.databinding.CellRentModuleTitleBindingImpl;
import kr.solvavik.abouthere.databinding.CellRoomDetailEventBindingImpl;
import kr.solvavik.abouthere.databinding.CellRoomDetailFloatingButtonBindingImpl;
import kr.solvavik.abouthere.databinding.CellRoomDetailModuleBillBindingImpl;
import kr.solvavik.abouthere.databinding.CellRoomDetailModuleExpandBindingImpl;
import kr.solvavik.abouthere.databinding.CellRoomDetailModuleExpandBindingSw480dpImpl;
import kr.solvavik.abouthere.databinding.CellRoomDetailModuleFooterBindingImpl;
import kr.solvavik.abouthere.databinding.CellRoomDetailModuleParagraphBindingImpl;
import kr.solvavik.abouthere.databinding.CellRoomDetailModulePriceBindingImpl;
import kr.solvavik.abouthere.databinding.CellRoomDetailModuleScheduleBindingImpl;
import kr.solvavik.abouthere.databinding.CellRoomDetailModuleTitleBindingImpl;
import kr.solvavik.abouthere.databinding.CellRoomDetailParagraphBindingImpl;
import kr.solvavik.abouthere.databinding.CellRoomDetailPriceBindingImpl;
import kr.solvavik.abouthere.databinding.CellRoomDetailScheduleBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardImageYdsBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardInfoGroupYdsBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardLikeSrpBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardLocationYdsBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardMapBBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardMapBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardMapPriceBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardPanoramaYdsBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardPriceYdsBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardPromotionYdsBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardReviewInfoYdsBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardThumbnailYdsBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardTitleYdsBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardYdsBindingImpl;
import kr.solvavik.abouthere.databinding.CellSettingBindingImpl;
import kr.solvavik.abouthere.databinding.CellSignOutReasonQuestionBindingImpl;
import kr.solvavik.abouthere.databinding.CellSignOutReasonQuestionEtcBindingImpl;
import kr.solvavik.abouthere.databinding.DialogBsCouponBindingImpl;
import kr.solvavik.abouthere.databinding.DialogBsPersonBindingImpl;
import kr.solvavik.abouthere.databinding.DialogDatePickerBindingImpl;
import kr.solvavik.abouthere.databinding.DialogExpiredPasswordBindingImpl;
import kr.solvavik.abouthere.databinding.DialogInactiveAccountBindingImpl;
import kr.solvavik.abouthere.databinding.DialogLocationBindingImpl;
import kr.solvavik.abouthere.databinding.DialogLockScreenBindingImpl;
import kr.solvavik.abouthere.databinding.DialogMainNewBannerBindingImpl;
import kr.solvavik.abouthere.databinding.DialogMarketingAgreementBindingImpl;
import kr.solvavik.abouthere.databinding.DialogMarketingAgreementResultBindingImpl;
import kr.solvavik.abouthere.databinding.DialogPaymentBenefitBindingImpl;
import kr.solvavik.abouthere.databinding.DialogReviewDeclarationBindingImpl;
import kr.solvavik.abouthere.databinding.DialogReviewProductSelectBindingImpl;
import kr.solvavik.abouthere.databinding.DialogReviewUserBlockBindingImpl;
import kr.solvavik.abouthere.databinding.DialogServerSelectBindingImpl;
import kr.solvavik.abouthere.databinding.DialogSystemPushChangeBindingImpl;
import kr.solvavik.abouthere.databinding.DialogTestColorconfigPaletteBindingImpl;
import kr.solvavik.abouthere.databinding.DialogTicketCouponVoucherBindingImpl;
import kr.solvavik.abouthere.databinding.DialogTwoFactorAuthSelectComposeBindingImpl;
import kr.solvavik.abouthere.databinding.DialogVoucherDownloadBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentAcceptTermsBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentAuthEmailBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentCategoryBuildingListBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentCategoryListBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentChangeBirthdayBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentChangeEmailBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentChangeGenderBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentChangeNameBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentChangeNicknameBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentChangePasswordBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentChangePhoneBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentCheckEmailBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentCompleteSignUpBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentDebugBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentDetailMapBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentEliteBuildingListBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentEmailLoginBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentEmptyBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentEventListBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentHomeBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentInputPhoneBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentIntroBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentListMapBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentLoginMainBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentMarketingSettingBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentMaskingAuthBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentMoreBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentMyInfoBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentNavHomeBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentNavLikeBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentNavMoreBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentNavMypageBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentNavNearbyBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentNavSearchBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentNearbyBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentPinAuthBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentRentHomeBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentRentMapBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentResetPasswordBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentReviewPolicyBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentSchemeBuildingListBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentSearchBuildingListBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentSearchMapAddressBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentSearchMapBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentSelectAuthBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentSetNickNameBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentSettingBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentSignOutBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentSignOutReasonBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentSignUpEmailBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentTicketEditReviewBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentTicketListMapBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentTicketReviewBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentTicketWriteReviewBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentUsageHistoryBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentWelcomeBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemBannerTasteBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemBlackBuildingDetailInstagramBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemBlackBuildingDetailInstagramBindingSw480dpImpl;
import kr.solvavik.abouthere.databinding.ListItemBlackBuildingDetailNearProductBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemBuildingEventBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemBuildingExpandImageBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemBuildingFacilityBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemCouponEventBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemDebugMenuBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemDiscountBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemEarlyReservationContentBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemEmptyBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemEventBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemEventCouponBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemEventCouponNotiBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemFacilityBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemHomeBannerTasteBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemHomeCategoryBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemHomeCopyrightBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemHomeGroupBuyingCardBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemHomeGroupBuyingProductBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemHomeHotelCardBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemHomeImageTasteBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemHomeModuleAreaBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemHomeModuleBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemHomeNearCardBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemHomeProductBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemHomePromotionBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemHomeRecentBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemHomeRecommendationProductBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemHomeTextTasteBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemHomeThemeCarouselBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemImageTasteBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemMoreBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemMoreModuleBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemMpGridBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemNearbyFilterBindingImpl;
import java.util.HashMap;
import kr.solvavik.abouthere.databinding.ListItemNearbyStoreBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemNewEventBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemNewHistoryManagerBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemNoticeBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemParagraphBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemPointBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemRecentBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemRecentLocationBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemRentImageBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemRentMapCardBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemRentProductQuickBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemRentProductRevisitBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemReviewProductSelectBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemRoomImageBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemSellerCardMapBBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemSellerCardMapBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemSellerCardMapHackleBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemSellingPointBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemTestColorconfigContentBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemTestColorconfigHeaderBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemTestFontBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemTextTasteBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemThemeBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemThemeImageBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemVoucherBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemVoucherDupBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemWelcomeBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityB2bReservationBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityMyNoticeBindingImpl;
import kr.solvavik.abouthere.databinding.CellNotifyHeaderItemBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentLikeBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentMyLikeEditBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentMyLikeListBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentPointBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentQrcodeBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityBuildingCalendarBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityPlaceCouponBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityPlaceFacilityBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityPlaceThemeBindingImpl;
import kr.solvavik.abouthere.databinding.ActivityTicketCalendarBindingImpl;
import kr.solvavik.abouthere.databinding.CellExpandCouponBindingImpl;
import kr.solvavik.abouthere.databinding.CellFilterButtonContentBindingImpl;
import kr.solvavik.abouthere.databinding.CellFilterButtonMoreBindingImpl;
import kr.solvavik.abouthere.databinding.CellPermissionBindingImpl;
import kr.solvavik.abouthere.databinding.CellRealReviewEmptyBindingImpl;
import kr.solvavik.abouthere.databinding.CellRealReviewFilterBindingImpl;
import kr.solvavik.abouthere.databinding.CellRealReviewWriteBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentCouponBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentCouponCodeBindingImpl;
import kr.solvavik.abouthere.databinding.FragmentFreeCouponBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemCouponBindingImpl;
import kr.solvavik.abouthere.databinding.ListItemRealReviewBindingImpl;
import android.util.SparseArray;

// Static lookup table that maps layout resource IDs to numeric indexes, filled in a static initializer.
public class DataBinderMapperImpl extends DataBinderMapper {
/**
 * Keys are R.layout ids; values are the internal numbers that choose both a helper method and the
 * case inside it. SparseIntArray.get answers 0 for a key it does not hold, so the numbering starts
 * at 1 and 0 is left to mean "not a layout of this module". getDataBinder tests for a value above
 * 0 before it reads any tag. The constructor argument is only a starting capacity, because put
 * enlarges the backing arrays when more entries arrive.
 */
public static final SparseIntArray layoutIdMap = new SparseIntArray(277);

  static {
    // Each put hands out the next number, with no gaps from 1 to 302, and every number appears as
    // a case label in exactly one helper. Trace: activity_building gets 1, getDataBinder computes
    // (1 - 1) / 50 = 0 and calls createBindingForLayout, and that method's case 1 builds
    // ActivityBuildingBindingImpl only when the root tag is 'layout/activity_building_0'. Any
    // other tag for this number throws there instead of binding.
    layoutIdMap.put(R.layout.activity_building, 1);
    layoutIdMap.put(R.layout.activity_debug_fake_gps, 2);
    layoutIdMap.put(R.layout.activity_elite_category, 3);
    layoutIdMap.put(R.layout.activity_error, 4);
    layoutIdMap.put(R.layout.activity_event, 5);
    layoutIdMap.put(R.layout.activity_filter, 6);
    layoutIdMap.put(R.layout.activity_image_folder_picker, 7);
    // SparseIntArray.put replaces the value of a key that is already present, so each R.layout id
    // can be put only once. If activity_main were put a second time, the table would keep the
    // later number. The case carrying the earlier number in its helper could then never be reached
    // from getDataBinder, and the layout would be built by whichever case holds the later number.
    layoutIdMap.put(R.layout.activity_main, 8);
    layoutIdMap.put(R.layout.activity_notice, 9);
    layoutIdMap.put(R.layout.activity_recent, 10);
    layoutIdMap.put(R.layout.activity_review, 11);
    layoutIdMap.put(R.layout.activity_room_detail, 12);
    layoutIdMap.put(R.layout.activity_single_building_list, 13);
    layoutIdMap.put(R.layout.activity_test_colorconfig, 14);
    layoutIdMap.put(R.layout.activity_test_font, 15);
    layoutIdMap.put(R.layout.activity_test_input, 16);
    layoutIdMap.put(R.layout.activity_ticket_complete_payment, 17);
    layoutIdMap.put(R.layout.activity_ticket_fail_payment, 18);
    layoutIdMap.put(R.layout.activity_ticket_product, 19);
    // Up to 277 the numbers follow the layout file names in alphabetical order, so the activity_
    // layouts take 1 to 19 and the cell_ layouts start here at 20. The order only sets which
    // number each put receives. What ties a layout to its binding class is this put together with
    // the matching case label and tag string, so a number can change only if all three change
    // together.
    layoutIdMap.put(R.layout.cell_anchor_tab, 20);
    // cell_bottom_menu, at 21, is the first of the 24 layouts whose binding constructor takes an
    // array of root views. LAYOUT_CELLBOTTOMMENU holds the same 21 so that the View[]
    // getDataBinder can find it. The single-view getDataBinder reaches the same number through the
    // literal case 21 in createBindingForLayout, which wraps the one view in an array before it
    // calls that constructor.
    layoutIdMap.put(R.layout.cell_bottom_menu, 21);
    layoutIdMap.put(R.layout.cell_building_detail_map, 22);
    layoutIdMap.put(R.layout.cell_building_payment_benefit_more_content, 23);
    layoutIdMap.put(R.layout.cell_building_payment_benefit_more_divide, 24);
    layoutIdMap.put(R.layout.cell_building_payment_benefit_more_title, 25);
    layoutIdMap.put(R.layout.cell_category_floating_menu, 26);
    layoutIdMap.put(R.layout.cell_checkable_terms, 27);
    layoutIdMap.put(R.layout.cell_date_picker, 28);
    layoutIdMap.put(R.layout.cell_debug_popup, 29);
    layoutIdMap.put(R.layout.cell_dialog_lock_screen_number, 30);
    layoutIdMap.put(R.layout.cell_dialog_lock_screen_toggle, 31);
    layoutIdMap.put(R.layout.cell_expand_building_coupon, 32);
    layoutIdMap.put(R.layout.cell_expand_debug, 33);
    layoutIdMap.put(R.layout.cell_expand_point, 34);
    layoutIdMap.put(R.layout.cell_expand_reserve_detail, 35);
    layoutIdMap.put(R.layout.cell_extrm_ads_coupon, 36);
    layoutIdMap.put(R.layout.cell_fade_in_out_view, 37);
    layoutIdMap.put(R.layout.cell_filter_personal, 38);
    layoutIdMap.put(R.layout.cell_filter_tab, 39);
    layoutIdMap.put(R.layout.cell_footer_nearby, 40);
    layoutIdMap.put(R.layout.cell_gender, 41);
    layoutIdMap.put(R.layout.cell_header_review, 42);
    layoutIdMap.put(R.layout.cell_header_ticket_review, 43);
    layoutIdMap.put(R.layout.cell_home_component_category_menu, 44);
    layoutIdMap.put(R.layout.cell_home_component_grid, 45);
    layoutIdMap.put(R.layout.cell_home_component_image, 46);
    layoutIdMap.put(R.layout.cell_home_hotel_coupon_badge, 47);
    layoutIdMap.put(R.layout.cell_home_module_anchor, 48);
    layoutIdMap.put(R.layout.cell_home_module_area, 49);
    layoutIdMap.put(R.layout.cell_home_module_black, 50);
    // 51 opens the second block of fifty, because (51 - 1) / 50 = 1. So
    // cell_home_module_business_user_company_name and the 49 layouts after it are built by
    // createBindingForLayout2, while cell_home_module_black, just above at 50, still belongs to
    // createBindingForLayout. Moving a put across this border without moving its case to the other
    // helper would make getDataBinder return null for that layout.
    layoutIdMap.put(R.layout.cell_home_module_business_user_company_name, 51);
    layoutIdMap.put(R.layout.cell_home_module_copyright, 52);
    layoutIdMap.put(R.layout.cell_home_module_couponevent, 53);
    layoutIdMap.put(R.layout.cell_home_module_discount, 54);
    layoutIdMap.put(R.layout.cell_home_module_divider, 55);
    layoutIdMap.put(R.layout.cell_home_module_event_list, 56);
    layoutIdMap.put(R.layout.cell_home_module_logo, 57);
    layoutIdMap.put(R.layout.cell_home_module_main_banner, 58);
    layoutIdMap.put(R.layout.cell_home_module_more_component, 59);
    layoutIdMap.put(R.layout.cell_home_module_product, 60);
    layoutIdMap.put(R.layout.cell_home_module_product_list, 61);
    layoutIdMap.put(R.layout.cell_home_module_product_title, 62);
    layoutIdMap.put(R.layout.cell_home_module_promotion, 63);
    layoutIdMap.put(R.layout.cell_home_module_recent, 64);
    layoutIdMap.put(R.layout.cell_home_module_recommendation_divider, 65);
    layoutIdMap.put(R.layout.cell_home_module_recommendation_product, 66);
    layoutIdMap.put(R.layout.cell_home_module_recommendation_product_tab, 67);
    layoutIdMap.put(R.layout.cell_home_module_recommendation_title, 68);
    layoutIdMap.put(R.layout.cell_home_module_sub_title, 69);
    layoutIdMap.put(R.layout.cell_home_module_tast_banner, 70);
    layoutIdMap.put(R.layout.cell_home_module_tast_image, 71);
    layoutIdMap.put(R.layout.cell_home_module_tast_text, 72);
    layoutIdMap.put(R.layout.cell_home_module_theme_carousel, 73);
    layoutIdMap.put(R.layout.cell_home_module_theme_carousel_title, 74);
    layoutIdMap.put(R.layout.cell_home_module_title, 75);
    layoutIdMap.put(R.layout.cell_home_module_title_align_center, 76);
    layoutIdMap.put(R.layout.cell_home_module_title_timer, 77);
    layoutIdMap.put(R.layout.cell_home_motel_coupon_badge, 78);
    layoutIdMap.put(R.layout.cell_item_mypage_header, 79);
    layoutIdMap.put(R.layout.cell_last_login_popup, 80);
    layoutIdMap.put(R.layout.cell_like_toolbar, 81);
    layoutIdMap.put(R.layout.cell_list_map_option, 82);
    layoutIdMap.put(R.layout.cell_list_toolbar_compose, 83);
    layoutIdMap.put(R.layout.cell_map_search_auto, 84);
    layoutIdMap.put(R.layout.cell_map_shortcut, 85);
    layoutIdMap.put(R.layout.cell_marketing_setting, 86);
    layoutIdMap.put(R.layout.cell_more_button, 87);
    layoutIdMap.put(R.layout.cell_more_module_kakao, 88);
    layoutIdMap.put(R.layout.cell_more_module_menu_list, 89);
    layoutIdMap.put(R.layout.cell_more_module_tel, 90);
    layoutIdMap.put(R.layout.cell_more_module_time, 91);
    layoutIdMap.put(R.layout.cell_more_screen, 92);
    layoutIdMap.put(R.layout.cell_mypage_b2b_coupon, 93);
    layoutIdMap.put(R.layout.cell_mypage_elite_popup, 94);
    layoutIdMap.put(R.layout.cell_mypage_login_two_factor_authentication, 95);
    layoutIdMap.put(R.layout.cell_mypage_profile, 96);
    layoutIdMap.put(R.layout.cell_mypage_twenty_banner, 97);
    layoutIdMap.put(R.layout.cell_near_floating_animate, 98);
    layoutIdMap.put(R.layout.cell_nearby_bottom_sheet_dialog, 99);
    layoutIdMap.put(R.layout.cell_nearby_filter_personal, 100);
    // 101 opens the third block, since (101 - 1) / 50 = 2, and createBindingForLayoutId handles
    // it. cell_nearby_filter_personal, just above at 100, is the last number
    // createBindingForLayout2 serves, and it is also one of the multi-root layouts with a case in
    // the View[] overload.
    layoutIdMap.put(R.layout.cell_nearby_no_location_popup, 101);
    layoutIdMap.put(R.layout.cell_neayby_marker_info, 102);
    layoutIdMap.put(R.layout.cell_notice_list_item, 103);
    layoutIdMap.put(R.layout.cell_options_image_picker, 104);
    layoutIdMap.put(R.layout.cell_password_auth_method, 105);
    layoutIdMap.put(R.layout.cell_picker_folder_item, 106);
    layoutIdMap.put(R.layout.cell_picker_item, 107);
    layoutIdMap.put(R.layout.cell_rent_module_location, 108);
    layoutIdMap.put(R.layout.cell_rent_module_title, 109);
    layoutIdMap.put(R.layout.cell_room_detail_event, 110);
    layoutIdMap.put(R.layout.cell_room_detail_floating_button, 111);
    layoutIdMap.put(R.layout.cell_room_detail_module_bill, 112);
    // cell_room_detail_module_expand has a second resource in a layout-sw480dp folder, which the
    // platform picks on screens whose smallest width is at least 480dp. Both variants share
    // R.layout.cell_room_detail_module_expand and therefore the one number 113.
    // createBindingForLayoutId tells them apart only by the folder prefix in the tag, and it
    // builds a different binding class for each.
    layoutIdMap.put(R.layout.cell_room_detail_module_expand, 113);
    layoutIdMap.put(R.layout.cell_room_detail_module_footer, 114);
    layoutIdMap.put(R.layout.cell_room_detail_module_paragraph, 115);
    layoutIdMap.put(R.layout.cell_room_detail_module_price, 116);
    layoutIdMap.put(R.layout.cell_room_detail_module_schedule, 117);
    layoutIdMap.put(R.layout.cell_room_detail_module_title, 118);
    layoutIdMap.put(R.layout.cell_room_detail_paragraph, 119);
    layoutIdMap.put(R.layout.cell_room_detail_price, 120);
    layoutIdMap.put(R.layout.cell_room_detail_schedule, 121);
    // The seller card run from 122 to 135 mixes the two kinds of binding. Numbers 128, 129 and 133
    // are built from one view. The other eleven also have LAYOUT_ constants and cases in the
    // View[] getDataBinder, and the single-view path wraps the view in a one-element array for
    // them.
    layoutIdMap.put(R.layout.cell_seller_card_image_yds, 122);
    layoutIdMap.put(R.layout.cell_seller_card_info_group_yds, 123);
    layoutIdMap.put(R.layout.cell_seller_card_like_srp, 124);
    layoutIdMap.put(R.layout.cell_seller_card_location_yds, 125);
    layoutIdMap.put(R.layout.cell_seller_card_map, 126);
    layoutIdMap.put(R.layout.cell_seller_card_map_b, 127);
    layoutIdMap.put(R.layout.cell_seller_card_map_price, 128);
    layoutIdMap.put(R.layout.cell_seller_card_panorama_yds, 129);
    layoutIdMap.put(R.layout.cell_seller_card_price_yds, 130);
    layoutIdMap.put(R.layout.cell_seller_card_promotion_yds, 131);
    layoutIdMap.put(R.layout.cell_seller_card_review_info_yds, 132);
    layoutIdMap.put(R.layout.cell_seller_card_thumbnail_yds, 133);
    layoutIdMap.put(R.layout.cell_seller_card_title_yds, 134);
    layoutIdMap.put(R.layout.cell_seller_card_yds, 135);
    layoutIdMap.put(R.layout.cell_setting, 136);
    layoutIdMap.put(R.layout.cell_sign_out_reason_question, 137);
    layoutIdMap.put(R.layout.cell_sign_out_reason_question_etc, 138);
    // The dialog_ layouts take 139 to 158 and so straddle the block border at 150.
    // dialog_review_declaration, at 150, is built in createBindingForLayoutId, where (150 - 1) /
    // 50 = 2. dialog_review_product_select, at 151, is built in createBindingForLayout3, where
    // (151 - 1) / 50 = 3.
    layoutIdMap.put(R.layout.dialog_bs_coupon, 139);
    layoutIdMap.put(R.layout.dialog_bs_person, 140);
    layoutIdMap.put(R.layout.dialog_date_picker, 141);
    layoutIdMap.put(R.layout.dialog_expired_password, 142);
    layoutIdMap.put(R.layout.dialog_inactive_account, 143);
    layoutIdMap.put(R.layout.dialog_location, 144);
    layoutIdMap.put(R.layout.dialog_lock_screen, 145);
    layoutIdMap.put(R.layout.dialog_main_new_banner, 146);
    layoutIdMap.put(R.layout.dialog_marketing_agreement, 147);
    layoutIdMap.put(R.layout.dialog_marketing_agreement_result, 148);
    layoutIdMap.put(R.layout.dialog_payment_benefit, 149);
    layoutIdMap.put(R.layout.dialog_review_declaration, 150);
    // From 151 to 200, createBindingForLayout3 uses named LAYOUT_ constants as its case labels
    // rather than literals. The number put here for each layout must equal its constant, or the
    // switch would send the layout to another case or to the null return.
    layoutIdMap.put(R.layout.dialog_review_product_select, 151);
    layoutIdMap.put(R.layout.dialog_review_user_block, 152);
    layoutIdMap.put(R.layout.dialog_server_select, 153);
    layoutIdMap.put(R.layout.dialog_system_push_change, 154);
    layoutIdMap.put(R.layout.dialog_test_colorconfig_palette, 155);
    layoutIdMap.put(R.layout.dialog_ticket_coupon_voucher, 156);
    layoutIdMap.put(R.layout.dialog_two_factor_auth_select_compose, 157);
    layoutIdMap.put(R.layout.dialog_voucher_download, 158);
    // The fragment_ layouts in the alphabetical run take 159 to 214 and so span two helpers. 159
    // to 200 go to createBindingForLayout3 and 201 to 214 go to createBindingForLayout4, with
    // fragment_search_building_list at 200 and fragment_search_map at 201 on either side of the
    // border. A few more fragment_ layouts come after 277, in the later runs.
    layoutIdMap.put(R.layout.fragment_accept_terms, 159);
    layoutIdMap.put(R.layout.fragment_auth_email, 160);
    layoutIdMap.put(R.layout.fragment_category_building_list, 161);
    layoutIdMap.put(R.layout.fragment_category_list, 162);
    layoutIdMap.put(R.layout.fragment_change_birthday, 163);
    layoutIdMap.put(R.layout.fragment_change_email, 164);
    layoutIdMap.put(R.layout.fragment_change_gender, 165);
    layoutIdMap.put(R.layout.fragment_change_name, 166);
    layoutIdMap.put(R.layout.fragment_change_nickname, 167);
    layoutIdMap.put(R.layout.fragment_change_password, 168);
    layoutIdMap.put(R.layout.fragment_change_phone, 169);
    layoutIdMap.put(R.layout.fragment_check_email, 170);
    layoutIdMap.put(R.layout.fragment_complete_sign_up, 171);
    layoutIdMap.put(R.layout.fragment_debug, 172);
    layoutIdMap.put(R.layout.fragment_detail_map, 173);
    layoutIdMap.put(R.layout.fragment_elite_building_list, 174);
    layoutIdMap.put(R.layout.fragment_email_login, 175);
    layoutIdMap.put(R.layout.fragment_empty, 176);
    layoutIdMap.put(R.layout.fragment_event_list, 177);
    layoutIdMap.put(R.layout.fragment_home, 178);
    layoutIdMap.put(R.layout.fragment_input_phone, 179);
    layoutIdMap.put(R.layout.fragment_intro, 180);
    layoutIdMap.put(R.layout.fragment_list_map, 181);
    layoutIdMap.put(R.layout.fragment_login_main, 182);
    layoutIdMap.put(R.layout.fragment_marketing_setting, 183);
    layoutIdMap.put(R.layout.fragment_masking_auth, 184);
    layoutIdMap.put(R.layout.fragment_more, 185);
    layoutIdMap.put(R.layout.fragment_my_info, 186);
    layoutIdMap.put(R.layout.fragment_nav_home, 187);
    layoutIdMap.put(R.layout.fragment_nav_like, 188);
    layoutIdMap.put(R.layout.fragment_nav_more, 189);
    layoutIdMap.put(R.layout.fragment_nav_mypage, 190);
    layoutIdMap.put(R.layout.fragment_nav_nearby, 191);
    layoutIdMap.put(R.layout.fragment_nav_search, 192);
    layoutIdMap.put(R.layout.fragment_nearby, 193);
    layoutIdMap.put(R.layout.fragment_pin_auth, 194);
    layoutIdMap.put(R.layout.fragment_rent_home, 195);
    layoutIdMap.put(R.layout.fragment_rent_map, 196);
    layoutIdMap.put(R.layout.fragment_reset_password, 197);
    layoutIdMap.put(R.layout.fragment_review_policy, 198);
    layoutIdMap.put(R.layout.fragment_scheme_building_list, 199);
    layoutIdMap.put(R.layout.fragment_search_building_list, 200);
    // (201 - 1) / 50 = 4, so this number and the 49 after it are built by createBindingForLayout4,
    // whose cases are written as literals again.
    layoutIdMap.put(R.layout.fragment_search_map, 201);
    layoutIdMap.put(R.layout.fragment_search_map_address, 202);
    layoutIdMap.put(R.layout.fragment_select_auth, 203);
    layoutIdMap.put(R.layout.fragment_set_nick_name, 204);
    layoutIdMap.put(R.layout.fragment_setting, 205);
    layoutIdMap.put(R.layout.fragment_sign_out, 206);
    layoutIdMap.put(R.layout.fragment_sign_out_reason, 207);
    layoutIdMap.put(R.layout.fragment_sign_up_email, 208);
    layoutIdMap.put(R.layout.fragment_ticket_edit_review, 209);
    layoutIdMap.put(R.layout.fragment_ticket_list_map, 210);
    layoutIdMap.put(R.layout.fragment_ticket_review, 211);
    layoutIdMap.put(R.layout.fragment_ticket_write_review, 212);
    layoutIdMap.put(R.layout.fragment_usage_history, 213);
    layoutIdMap.put(R.layout.fragment_welcome, 214);
    // The list_item_ layouts take 215 to 277, the end of the alphabetical run. 215 to 250 are
    // built in createBindingForLayout4, and 251 to 277 are built in createListItemBinding through
    // LAYOUT_ constants. The two parts follow the block border, not any split by name.
    layoutIdMap.put(R.layout.list_item_banner_taste, 215);
    // Like 113, number 216 covers both a default layout and its layout-sw480dp twin under one
    // R.layout id. The case 216 in createBindingForLayout4 checks both tag strings and builds a
    // separate class for the wider-screen variant.
    layoutIdMap.put(R.layout.list_item_black_building_detail_instagram, 216);
    layoutIdMap.put(R.layout.list_item_black_building_detail_near_product, 217);
    layoutIdMap.put(R.layout.list_item_building_event, 218);
    layoutIdMap.put(R.layout.list_item_building_expand_image, 219);
    layoutIdMap.put(R.layout.list_item_building_facility, 220);
    layoutIdMap.put(R.layout.list_item_coupon_event, 221);
    layoutIdMap.put(R.layout.list_item_debug_menu, 222);
    layoutIdMap.put(R.layout.list_item_discount, 223);
    layoutIdMap.put(R.layout.list_item_early_reservation_content, 224);
    layoutIdMap.put(R.layout.list_item_empty, 225);
    layoutIdMap.put(R.layout.list_item_event, 226);
    layoutIdMap.put(R.layout.list_item_event_coupon, 227);
    layoutIdMap.put(R.layout.list_item_event_coupon_noti, 228);
    layoutIdMap.put(R.layout.list_item_facility, 229);
    layoutIdMap.put(R.layout.list_item_home_banner_taste, 230);
    layoutIdMap.put(R.layout.list_item_home_category, 231);
    layoutIdMap.put(R.layout.list_item_home_copyright, 232);
    layoutIdMap.put(R.layout.list_item_home_group_buying_card, 233);
    layoutIdMap.put(R.layout.list_item_home_group_buying_product, 234);
    layoutIdMap.put(R.layout.list_item_home_hotel_card, 235);
    layoutIdMap.put(R.layout.list_item_home_image_taste, 236);
    layoutIdMap.put(R.layout.list_item_home_module, 237);
    layoutIdMap.put(R.layout.list_item_home_module_area, 238);
    layoutIdMap.put(R.layout.list_item_home_near_card, 239);
    layoutIdMap.put(R.layout.list_item_home_product, 240);
    layoutIdMap.put(R.layout.list_item_home_promotion, 241);
    layoutIdMap.put(R.layout.list_item_home_recent, 242);
    layoutIdMap.put(R.layout.list_item_home_recommendation_product, 243);
    layoutIdMap.put(R.layout.list_item_home_text_taste, 244);
    layoutIdMap.put(R.layout.list_item_home_theme_carousel, 245);
    layoutIdMap.put(R.layout.list_item_image_taste, 246);
    layoutIdMap.put(R.layout.list_item_more, 247);
    layoutIdMap.put(R.layout.list_item_more_module, 248);
    layoutIdMap.put(R.layout.list_item_mp_grid, 249);
    layoutIdMap.put(R.layout.list_item_nearby_filter, 250);
    // (251 - 1) / 50 = 5 sends 251 to 300 to createListItemBinding. Its case labels are the
    // LAYOUT_ constants that start with LAYOUT_LISTITEMNEARBYSTORE = 251, so this put and that
    // constant have to agree.
    layoutIdMap.put(R.layout.list_item_nearby_store, 251);
    layoutIdMap.put(R.layout.list_item_new_event, 252);
    layoutIdMap.put(R.layout.list_item_new_history_manager, 253);
    layoutIdMap.put(R.layout.list_item_notice, 254);
    layoutIdMap.put(R.layout.list_item_paragraph, 255);
    layoutIdMap.put(R.layout.list_item_point, 256);
    layoutIdMap.put(R.layout.list_item_recent, 257);
    layoutIdMap.put(R.layout.list_item_recent_location, 258);
    layoutIdMap.put(R.layout.list_item_rent_image, 259);
    layoutIdMap.put(R.layout.list_item_rent_map_card, 260);
    layoutIdMap.put(R.layout.list_item_rent_product_quick, 261);
    layoutIdMap.put(R.layout.list_item_rent_product_revisit, 262);
    layoutIdMap.put(R.layout.list_item_review_product_select, 263);
    layoutIdMap.put(R.layout.list_item_room_image, 264);
    layoutIdMap.put(R.layout.list_item_seller_card_map, 265);
    layoutIdMap.put(R.layout.list_item_seller_card_map_b, 266);
    layoutIdMap.put(R.layout.list_item_seller_card_map_hackle, 267);
    layoutIdMap.put(R.layout.list_item_selling_point, 268);
    layoutIdMap.put(R.layout.list_item_test_colorconfig_content, 269);
    layoutIdMap.put(R.layout.list_item_test_colorconfig_header, 270);
    layoutIdMap.put(R.layout.list_item_test_font, 271);
    layoutIdMap.put(R.layout.list_item_text_taste, 272);
    layoutIdMap.put(R.layout.list_item_theme, 273);
    layoutIdMap.put(R.layout.list_item_theme_image, 274);
    layoutIdMap.put(R.layout.list_item_voucher, 275);
    layoutIdMap.put(R.layout.list_item_voucher_dup, 276);
    // 277 is the last number of the alphabetical run. The puts below start again at 'a' with
    // activity_b2b_reservation, so from here a layout's number comes only from its place in the
    // sequence of puts. The LAYOUT_ constants and the keys of InnerLayoutIdLookup list these later
    // layouts in the same order.
    layoutIdMap.put(R.layout.list_item_welcome, 277);
    // 278 on: layouts whose bindings came in later, in the same block as 251 to 277.
    layoutIdMap.put(R.layout.activity_b2b_reservation, 278);
    layoutIdMap.put(R.layout.activity_my_notice, 279);
    layoutIdMap.put(R.layout.cell_notify_header_item, 280);
    layoutIdMap.put(R.layout.fragment_like, 281);
    layoutIdMap.put(R.layout.fragment_my_like_edit, 282);
    layoutIdMap.put(R.layout.fragment_my_like_list, 283);
    layoutIdMap.put(R.layout.fragment_point, 284);
    layoutIdMap.put(R.layout.fragment_qrcode, 285);
    // At 286 the names start over at 'a' once more, with activity_building_calendar, and run
    // alphabetically to list_item_real_review at 302. Numbers 286 to 300 are still in block 5 and
    // reach createListItemBinding, just as 278 to 285 do.
    layoutIdMap.put(R.layout.activity_building_calendar, 286);
    layoutIdMap.put(R.layout.activity_place_coupon, 287);
    layoutIdMap.put(R.layout.activity_place_facility, 288);
    layoutIdMap.put(R.layout.activity_place_theme, 289);
    layoutIdMap.put(R.layout.activity_ticket_calendar, 290);
    layoutIdMap.put(R.layout.cell_expand_coupon, 291);
    layoutIdMap.put(R.layout.cell_filter_button_content, 292);
    layoutIdMap.put(R.layout.cell_filter_button_more, 293);
    layoutIdMap.put(R.layout.cell_permission, 294);
    layoutIdMap.put(R.layout.cell_real_review_empty, 295);
    layoutIdMap.put(R.layout.cell_real_review_filter, 296);
    layoutIdMap.put(R.layout.cell_real_review_write, 297);
    layoutIdMap.put(R.layout.fragment_coupon, 298);
    layoutIdMap.put(R.layout.fragment_coupon_code, 299);
    // fragment_free_coupon, at 300, is the last number in block 5, since (300 - 1) / 50 = 5. The
    // next put crosses into block 6.
    layoutIdMap.put(R.layout.fragment_free_coupon, 300);
    // 301 and 302 are the only numbers in block 6, where (301 - 1) / 50 = 6, and
    // createBindingForLayout6 builds them. A layout put at 303 would also go there and would
    // return null until that method had a case for it. From 351 on, getDataBinder would need a
    // case 7 as well.
    layoutIdMap.put(R.layout.list_item_coupon, 301);
    layoutIdMap.put(R.layout.list_item_real_review, 302);
  }


  // Creates the binding for an internal layout number once the view's tag matches the layout.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The switch value is the internal number from layoutIdMap, not the R.layout id. An R.layout
    // id passed here would match no case and reach default. getDataBinder calls this helper only
    // for numbers 1 to 50, which are exactly the cases below.
    switch(localizedLayoutId) {
      case 1: {
        // equals is called on the string literal, so a tag of any other type, such as an Integer,
        // is simply unequal and leads to the throw below rather than a ClassCastException. A null
        // tag never gets this far, because getDataBinder throws first. The expected form is
        // 'layout/', the layout file name and '_0'.
        if ("layout/activity_building_0".equals(tag)) {
          return new ActivityBuildingBindingImpl(bindingComponent, view);
        }
        // A number that has a case but a tag that does not match means the root view came from
        // some other layout, or its tag was replaced after inflation. Throwing here keeps a
        // binding of the wrong class from being built over that view's children. The message names
        // the expected layout and appends the received tag through string concatenation.
        throw new IllegalArgumentException("The tag for activity_building is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_debug_fake_gps_0".equals(tag)) {
          return new ActivityDebugFakeGpsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug_fake_gps is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_elite_category_0".equals(tag)) {
          return new ActivityEliteCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_elite_category is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_error_0".equals(tag)) {
          return new ActivityErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_event_0".equals(tag)) {
          return new ActivityEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_event is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_image_folder_picker_0".equals(tag)) {
          return new ActivityImageFolderPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_folder_picker is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_recent_0".equals(tag)) {
          return new ActivityRecentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_review_0".equals(tag)) {
          return new ActivityReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_room_detail_0".equals(tag)) {
          return new ActivityRoomDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_detail is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_single_building_list_0".equals(tag)) {
          return new ActivitySingleBuildingListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_building_list is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_test_colorconfig_0".equals(tag)) {
          return new ActivityTestColorconfigBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_colorconfig is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_test_font_0".equals(tag)) {
          return new ActivityTestFontBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_font is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_test_input_0".equals(tag)) {
          return new ActivityTestInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_input is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_ticket_complete_payment_0".equals(tag)) {
          return new ActivityTicketCompletePaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_complete_payment is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_ticket_fail_payment_0".equals(tag)) {
          return new ActivityTicketFailPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_fail_payment is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_ticket_product_0".equals(tag)) {
          return new ActivityTicketProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_product is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/cell_anchor_tab_0".equals(tag)) {
          return new CellAnchorTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_anchor_tab is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/cell_bottom_menu_0".equals(tag)) {
          // cell_bottom_menu's binding constructor takes an array of root views, so here the
          // single view is wrapped in a one-element array. The View[] getDataBinder has its own
          // case for the same layout and passes the array it was given, so both entry points end
          // in the same constructor.
          return new CellBottomMenuBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for cell_bottom_menu is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/cell_building_detail_map_0".equals(tag)) {
          return new CellBuildingDetailMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_building_detail_map is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/cell_building_payment_benefit_more_content_0".equals(tag)) {
          return new CellBuildingPaymentBenefitMoreContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_building_payment_benefit_more_content is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/cell_building_payment_benefit_more_divide_0".equals(tag)) {
          return new CellBuildingPaymentBenefitMoreDivideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_building_payment_benefit_more_divide is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/cell_building_payment_benefit_more_title_0".equals(tag)) {
          return new CellBuildingPaymentBenefitMoreTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_building_payment_benefit_more_title is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/cell_category_floating_menu_0".equals(tag)) {
          // In this helper, numbers 21, 26, 28, 38 and 41 use the array constructor. Each of them
          // also has a LAYOUT_ constant and a case in the View[] getDataBinder, so these layouts
          // are reachable by either a single root view or a group of them.
          return new CellCategoryFloatingMenuBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for cell_category_floating_menu is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/cell_checkable_terms_0".equals(tag)) {
          return new CellCheckableTermsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_checkable_terms is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/cell_date_picker_0".equals(tag)) {
          return new CellDatePickerBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for cell_date_picker is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/cell_debug_popup_0".equals(tag)) {
          return new CellDebugPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_debug_popup is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/cell_dialog_lock_screen_number_0".equals(tag)) {
          return new CellDialogLockScreenNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_dialog_lock_screen_number is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/cell_dialog_lock_screen_toggle_0".equals(tag)) {
          return new CellDialogLockScreenToggleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_dialog_lock_screen_toggle is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/cell_expand_building_coupon_0".equals(tag)) {
          return new CellExpandBuildingCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_expand_building_coupon is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/cell_expand_debug_0".equals(tag)) {
          return new CellExpandDebugBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_expand_debug is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/cell_expand_point_0".equals(tag)) {
          return new CellExpandPointBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_expand_point is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/cell_expand_reserve_detail_0".equals(tag)) {
          return new CellExpandReserveDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_expand_reserve_detail is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/cell_extrm_ads_coupon_0".equals(tag)) {
          return new CellExtrmAdsCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_extrm_ads_coupon is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/cell_fade_in_out_view_0".equals(tag)) {
          return new CellFadeInOutViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_fade_in_out_view is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/cell_filter_personal_0".equals(tag)) {
          return new CellFilterPersonalBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for cell_filter_personal is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/cell_filter_tab_0".equals(tag)) {
          return new CellFilterTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_filter_tab is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/cell_footer_nearby_0".equals(tag)) {
          return new CellFooterNearbyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_footer_nearby is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/cell_gender_0".equals(tag)) {
          return new CellGenderBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for cell_gender is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/cell_header_review_0".equals(tag)) {
          return new CellHeaderReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_header_review is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/cell_header_ticket_review_0".equals(tag)) {
          return new CellHeaderTicketReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_header_ticket_review is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/cell_home_component_category_menu_0".equals(tag)) {
          return new CellHomeComponentCategoryMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_component_category_menu is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/cell_home_component_grid_0".equals(tag)) {
          return new CellHomeComponentGridBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_component_grid is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/cell_home_component_image_0".equals(tag)) {
          return new CellHomeComponentImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_component_image is invalid. Received: " + tag);
      }
      case 47: {
        // cell_home_hotel_coupon_badge is 47, while the similarly named
        // cell_home_motel_coupon_badge is 78, in createBindingForLayout2, because all the
        // cell_home_module_ names sort between them. Each case checks its own tag, so swapping the
        // two R.layout ids in the static block would make both layouts throw on their correct
        // tags.
        if ("layout/cell_home_hotel_coupon_badge_0".equals(tag)) {
          return new CellHomeHotelCouponBadgeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_hotel_coupon_badge is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/cell_home_module_anchor_0".equals(tag)) {
          return new CellHomeModuleAnchorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_anchor is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/cell_home_module_area_0".equals(tag)) {
          return new CellHomeModuleAreaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_area is invalid. Received: " + tag);
      }
      // 50 is the last number in this helper, since (50 - 1) / 50 = 0. Number 51 gives (51 - 1) /
      // 50 = 1 and goes to createBindingForLayout2, so a case for 51 here would never be reached
      // from getDataBinder.
      case 50: {
        if ("layout/cell_home_module_black_0".equals(tag)) {
          return new CellHomeModuleBlackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_black is invalid. Received: " + tag);
      }
      // Reached only for numbers outside 1 to 50, which getDataBinder never sends. The null is the
      // same result getDataBinder gives for a layout that layoutIdMap does not know.
      default:
        return null;
    }
  }


  // Creates the binding for layout ids 51 to 100 after checking the root view's tag.
  public final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Unlike createBindingForLayout, this switch has no default. A number outside 51 to 100 leaves
    // it and falls to the null return after the switch, which has the same effect.
    switch(layoutId) {
      case 51: {
        if ("layout/cell_home_module_business_user_company_name_0".equals(tag)) {
          // component is the DataBindingComponent that getDataBinder received, passed on
          // unchanged. Each binding constructor takes it first and the root view second, in every
          // helper.
          return new CellHomeModuleBusinessUserCompanyNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_business_user_company_name is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/cell_home_module_copyright_0".equals(tag)) {
          return new CellHomeModuleCopyrightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_copyright is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/cell_home_module_couponevent_0".equals(tag)) {
          return new CellHomeModuleCouponeventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_couponevent is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/cell_home_module_discount_0".equals(tag)) {
          return new CellHomeModuleDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_discount is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/cell_home_module_divider_0".equals(tag)) {
          return new CellHomeModuleDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_divider is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/cell_home_module_event_list_0".equals(tag)) {
          return new CellHomeModuleEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_event_list is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/cell_home_module_logo_0".equals(tag)) {
          return new CellHomeModuleLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_logo is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/cell_home_module_main_banner_0".equals(tag)) {
          return new CellHomeModuleMainBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_main_banner is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/cell_home_module_more_component_0".equals(tag)) {
          return new CellHomeModuleMoreComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_more_component is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/cell_home_module_product_0".equals(tag)) {
          return new CellHomeModuleProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_product is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/cell_home_module_product_list_0".equals(tag)) {
          return new CellHomeModuleProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_product_list is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/cell_home_module_product_title_0".equals(tag)) {
          return new CellHomeModuleProductTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_product_title is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/cell_home_module_promotion_0".equals(tag)) {
          return new CellHomeModulePromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_promotion is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/cell_home_module_recent_0".equals(tag)) {
          return new CellHomeModuleRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_recent is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/cell_home_module_recommendation_divider_0".equals(tag)) {
          return new CellHomeModuleRecommendationDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_recommendation_divider is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/cell_home_module_recommendation_product_0".equals(tag)) {
          return new CellHomeModuleRecommendationProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_recommendation_product is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/cell_home_module_recommendation_product_tab_0".equals(tag)) {
          return new CellHomeModuleRecommendationProductTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_recommendation_product_tab is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/cell_home_module_recommendation_title_0".equals(tag)) {
          return new CellHomeModuleRecommendationTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_recommendation_title is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/cell_home_module_sub_title_0".equals(tag)) {
          return new CellHomeModuleSubTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_sub_title is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/cell_home_module_tast_banner_0".equals(tag)) {
          return new CellHomeModuleTastBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_tast_banner is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/cell_home_module_tast_image_0".equals(tag)) {
          return new CellHomeModuleTastImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_tast_image is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/cell_home_module_tast_text_0".equals(tag)) {
          return new CellHomeModuleTastTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_tast_text is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/cell_home_module_theme_carousel_0".equals(tag)) {
          return new CellHomeModuleThemeCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_theme_carousel is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/cell_home_module_theme_carousel_title_0".equals(tag)) {
          return new CellHomeModuleThemeCarouselTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_theme_carousel_title is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/cell_home_module_title_0".equals(tag)) {
          return new CellHomeModuleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_title is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/cell_home_module_title_align_center_0".equals(tag)) {
          return new CellHomeModuleTitleAlignCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_title_align_center is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/cell_home_module_title_timer_0".equals(tag)) {
          return new CellHomeModuleTitleTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_title_timer is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/cell_home_motel_coupon_badge_0".equals(tag)) {
          return new CellHomeMotelCouponBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_motel_coupon_badge is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/cell_item_mypage_header_0".equals(tag)) {
          return new CellItemMypageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_item_mypage_header is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/cell_last_login_popup_0".equals(tag)) {
          return new CellLastLoginPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_last_login_popup is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/cell_like_toolbar_0".equals(tag)) {
          // cell_like_toolbar, at 81, is the first array-constructor case in this helper. The
          // cases for 83, 87, 92 and 100 follow the same pattern, and each has a LAYOUT_ constant
          // of the same value among the multi-root constants.
          return new CellLikeToolbarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for cell_like_toolbar is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/cell_list_map_option_0".equals(tag)) {
          return new CellListMapOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_list_map_option is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/cell_list_toolbar_compose_0".equals(tag)) {
          return new CellListToolbarComposeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for cell_list_toolbar_compose is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/cell_map_search_auto_0".equals(tag)) {
          return new CellMapSearchAutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_map_search_auto is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/cell_map_shortcut_0".equals(tag)) {
          return new CellMapShortcutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_map_shortcut is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/cell_marketing_setting_0".equals(tag)) {
          return new CellMarketingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_marketing_setting is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/cell_more_button_0".equals(tag)) {
          return new CellMoreButtonBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for cell_more_button is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/cell_more_module_kakao_0".equals(tag)) {
          return new CellMoreModuleKakaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_more_module_kakao is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/cell_more_module_menu_list_0".equals(tag)) {
          return new CellMoreModuleMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_more_module_menu_list is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/cell_more_module_tel_0".equals(tag)) {
          return new CellMoreModuleTelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_more_module_tel is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/cell_more_module_time_0".equals(tag)) {
          return new CellMoreModuleTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_more_module_time is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/cell_more_screen_0".equals(tag)) {
          return new CellMoreScreenBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for cell_more_screen is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/cell_mypage_b2b_coupon_0".equals(tag)) {
          return new CellMypageB2bCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_mypage_b2b_coupon is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/cell_mypage_elite_popup_0".equals(tag)) {
          return new CellMypageElitePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_mypage_elite_popup is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/cell_mypage_login_two_factor_authentication_0".equals(tag)) {
          return new CellMypageLoginTwoFactorAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_mypage_login_two_factor_authentication is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/cell_mypage_profile_0".equals(tag)) {
          return new CellMypageProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_mypage_profile is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/cell_mypage_twenty_banner_0".equals(tag)) {
          return new CellMypageTwentyBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_mypage_twenty_banner is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/cell_near_floating_animate_0".equals(tag)) {
          return new CellNearFloatingAnimateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_near_floating_animate is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/cell_nearby_bottom_sheet_dialog_0".equals(tag)) {
          return new CellNearbyBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_nearby_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // 100 closes the second block, since (100 - 1) / 50 = 1. This layout is one of the
      // multi-root ones, so the view is wrapped in an array, as it is for
      // cell_nearby_filter_personal's own case in the View[] overload.
      case 100: {
        if ("layout/cell_nearby_filter_personal_0".equals(tag)) {
          return new CellNearbyFilterPersonalBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for cell_nearby_filter_personal is invalid. Received: " + tag);
      }
    }
    // Reached only by a number that has no case from 51 to 100. Every number in that range has a
    // case above, so getDataBinder never reaches this line; only a direct call with another number
    // does.
    return null;
  }


  // Creates the binding for layout ids 101 to 150 after checking the view's tag.
  public final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Handles 101 to 150, the block with index 2. Like createBindingForLayout2, it relies on the
    // return after the switch rather than a default.
    switch(layoutId) {
        case 101: {
          if ("layout/cell_nearby_no_location_popup_0".equals(tag)) {
            return new CellNearbyNoLocationPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_nearby_no_location_popup is invalid. Received: " + tag);
        }
        case 102: {
          // The tag has to match the layout file name exactly as it is spelled,
          // 'cell_neayby_marker_info', which differs from the cell_nearby_ names around it. A tag
          // built from the spelling 'nearby' would not match and would fall to the throw.
          if ("layout/cell_neayby_marker_info_0".equals(tag)) {
            return new CellNeaybyMarkerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_neayby_marker_info is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/cell_notice_list_item_0".equals(tag)) {
            return new CellNoticeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_notice_list_item is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout/cell_options_image_picker_0".equals(tag)) {
            // cell_options_image_picker, at 104, uses the array constructor here and has
            // LAYOUT_CELLOPTIONSIMAGEPICKER for the View[] overload. It is the only multi-root
            // layout among 101 to 118.
            return new CellOptionsImagePickerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_options_image_picker is invalid. Received: " + tag);
        }
        case 105: {
          if ("layout/cell_password_auth_method_0".equals(tag)) {
            return new CellPasswordAuthMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_password_auth_method is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout/cell_picker_folder_item_0".equals(tag)) {
            return new CellPickerFolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_picker_folder_item is invalid. Received: " + tag);
        }
        case 107: {
          if ("layout/cell_picker_item_0".equals(tag)) {
            return new CellPickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_picker_item is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/cell_rent_module_location_0".equals(tag)) {
            return new CellRentModuleLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_rent_module_location is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout/cell_rent_module_title_0".equals(tag)) {
            return new CellRentModuleTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_rent_module_title is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout/cell_room_detail_event_0".equals(tag)) {
            return new CellRoomDetailEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_room_detail_event is invalid. Received: " + tag);
        }
        case 111: {
          if ("layout/cell_room_detail_floating_button_0".equals(tag)) {
            return new CellRoomDetailFloatingButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_room_detail_floating_button is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout/cell_room_detail_module_bill_0".equals(tag)) {
            return new CellRoomDetailModuleBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_room_detail_module_bill is invalid. Received: " + tag);
        }
        case 113: {
          // The first check is for the default layout folder's tag. Only the folder part of the
          // string separates it from the next check, so the layout name and the '_0' suffix are
          // the same in both.
          if ("layout/cell_room_detail_module_expand_0".equals(tag)) {
            return new CellRoomDetailModuleExpandBindingImpl(component, view);
          }
          // The second check accepts the layout-sw480dp variant of the same layout and builds
          // CellRoomDetailModuleExpandBindingSw480dpImpl instead. The order of the two checks does
          // not matter, because a tag can equal at most one of the two strings.
          if ("layout-sw480dp/cell_room_detail_module_expand_0".equals(tag)) {
            return new CellRoomDetailModuleExpandBindingSw480dpImpl(component, view);
          }
          // Only a tag that matches neither folder's string reaches this throw. The message names
          // the layout without any folder prefix, so it reads the same for both variants.
          throw new IllegalArgumentException("The tag for cell_room_detail_module_expand is invalid. Received: " + tag);
        }
        case 114: {
          if ("layout/cell_room_detail_module_footer_0".equals(tag)) {
            return new CellRoomDetailModuleFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_room_detail_module_footer is invalid. Received: " + tag);
        }
        case 115: {
          if ("layout/cell_room_detail_module_paragraph_0".equals(tag)) {
            return new CellRoomDetailModuleParagraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_room_detail_module_paragraph is invalid. Received: " + tag);
        }
        case 116: {
          if ("layout/cell_room_detail_module_price_0".equals(tag)) {
            return new CellRoomDetailModulePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_room_detail_module_price is invalid. Received: " + tag);
        }
        case 117: {
          if ("layout/cell_room_detail_module_schedule_0".equals(tag)) {
            return new CellRoomDetailModuleScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_room_detail_module_schedule is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout/cell_room_detail_module_title_0".equals(tag)) {
            return new CellRoomDetailModuleTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_room_detail_module_title is invalid. Received: " + tag);
        }
        case 119: {
          if ("layout/cell_room_detail_paragraph_0".equals(tag)) {
            // cell_room_detail_paragraph and cell_room_detail_price, at 119 and 120, are
            // array-constructor layouts. The similarly named cell_room_detail_module_paragraph and
            // cell_room_detail_module_price, at 115 and 116, take one view and have no case in the
            // View[] overload.
            return new CellRoomDetailParagraphBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_room_detail_paragraph is invalid. Received: " + tag);
        }
        case 120: {
          if ("layout/cell_room_detail_price_0".equals(tag)) {
            return new CellRoomDetailPriceBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_room_detail_price is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/cell_room_detail_schedule_0".equals(tag)) {
            return new CellRoomDetailScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_room_detail_schedule is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/cell_seller_card_image_yds_0".equals(tag)) {
            return new CellSellerCardImageYdsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_seller_card_image_yds is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/cell_seller_card_info_group_yds_0".equals(tag)) {
            return new CellSellerCardInfoGroupYdsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_seller_card_info_group_yds is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/cell_seller_card_like_srp_0".equals(tag)) {
            return new CellSellerCardLikeSrpBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_seller_card_like_srp is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout/cell_seller_card_location_yds_0".equals(tag)) {
            return new CellSellerCardLocationYdsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_seller_card_location_yds is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/cell_seller_card_map_0".equals(tag)) {
            return new CellSellerCardMapBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_seller_card_map is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/cell_seller_card_map_b_0".equals(tag)) {
            return new CellSellerCardMapBBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_seller_card_map_b is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/cell_seller_card_map_price_0".equals(tag)) {
            // cell_seller_card_map_price, at 128, takes a single view, unlike its neighbours 127
            // and 130, and so it has no case in the View[] getDataBinder. That overload returns
            // null for it even when the tag is correct.
            return new CellSellerCardMapPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_seller_card_map_price is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/cell_seller_card_panorama_yds_0".equals(tag)) {
            return new CellSellerCardPanoramaYdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_seller_card_panorama_yds is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout/cell_seller_card_price_yds_0".equals(tag)) {
            return new CellSellerCardPriceYdsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_seller_card_price_yds is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/cell_seller_card_promotion_yds_0".equals(tag)) {
            return new CellSellerCardPromotionYdsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_seller_card_promotion_yds is invalid. Received: " + tag);
        }
        case 132: {
          if ("layout/cell_seller_card_review_info_yds_0".equals(tag)) {
            return new CellSellerCardReviewInfoYdsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_seller_card_review_info_yds is invalid. Received: " + tag);
        }
        case 133: {
          if ("layout/cell_seller_card_thumbnail_yds_0".equals(tag)) {
            // cell_seller_card_thumbnail_yds, at 133, is the third single-view layout in the
            // seller card run, after 128 and 129. Its neighbours 132 and 134 both wrap the view in
            // an array.
            return new CellSellerCardThumbnailYdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_seller_card_thumbnail_yds is invalid. Received: " + tag);
        }
        case 134: {
          if ("layout/cell_seller_card_title_yds_0".equals(tag)) {
            return new CellSellerCardTitleYdsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_seller_card_title_yds is invalid. Received: " + tag);
        }
        case 135: {
          if ("layout/cell_seller_card_yds_0".equals(tag)) {
            return new CellSellerCardYdsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_seller_card_yds is invalid. Received: " + tag);
        }
        case 136: {
          if ("layout/cell_setting_0".equals(tag)) {
            return new CellSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_setting is invalid. Received: " + tag);
        }
        case 137: {
          if ("layout/cell_sign_out_reason_question_0".equals(tag)) {
            return new CellSignOutReasonQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_sign_out_reason_question is invalid. Received: " + tag);
        }
        case 138: {
          if ("layout/cell_sign_out_reason_question_etc_0".equals(tag)) {
            return new CellSignOutReasonQuestionEtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_sign_out_reason_question_etc is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout/dialog_bs_coupon_0".equals(tag)) {
            return new DialogBsCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bs_coupon is invalid. Received: " + tag);
        }
        case 140: {
          if ("layout/dialog_bs_person_0".equals(tag)) {
            return new DialogBsPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bs_person is invalid. Received: " + tag);
        }
        case 141: {
          if ("layout/dialog_date_picker_0".equals(tag)) {
            return new DialogDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
        }
        case 142: {
          if ("layout/dialog_expired_password_0".equals(tag)) {
            return new DialogExpiredPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_expired_password is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/dialog_inactive_account_0".equals(tag)) {
            return new DialogInactiveAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inactive_account is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout/dialog_location_0".equals(tag)) {
            return new DialogLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location is invalid. Received: " + tag);
        }
        case 145: {
          if ("layout/dialog_lock_screen_0".equals(tag)) {
            return new DialogLockScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lock_screen is invalid. Received: " + tag);
        }
        case 146: {
          if ("layout/dialog_main_new_banner_0".equals(tag)) {
            return new DialogMainNewBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_new_banner is invalid. Received: " + tag);
        }
        case 147: {
          if ("layout/dialog_marketing_agreement_0".equals(tag)) {
            return new DialogMarketingAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_marketing_agreement is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout/dialog_marketing_agreement_result_0".equals(tag)) {
            return new DialogMarketingAgreementResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_marketing_agreement_result is invalid. Received: " + tag);
        }
        case 149: {
          if ("layout/dialog_payment_benefit_0".equals(tag)) {
            return new DialogPaymentBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_benefit is invalid. Received: " + tag);
        }
        // 150 closes this block, since (150 - 1) / 50 = 2. dialog_review_product_select, next at
        // 151, is handled by createBindingForLayout3 through LAYOUT_DIALOGREVIEWPRODUCTSELECT.
        case 150: {
          if ("layout/dialog_review_declaration_0".equals(tag)) {
            return new DialogReviewDeclarationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_review_declaration is invalid. Received: " + tag);
        }
    }
    // Every number from 101 to 150 has a case above, so getDataBinder never reaches this line;
    // only a direct call with another number returns null here.
    return null;
  }


  /**
   * Lists the mappers of the other modules whose layouts this app also inflates. The data binding
   * library adds these mappers alongside this one, so those modules' layouts need no entries in
   * the tables here. Each call builds a new list holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the fourteen add calls below, so the list is filled without
    // growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The first entry is the data binding library's own base adapters mapper, from androidx rather
    // than from this app's packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Every entry is written with its full package name because each of these classes is also
    // named DataBinderMapperImpl. An import of one of them would clash with the simple name of the
    // class declared in this file, and Java rejects that.
    result.add(new kr.solvavik.abouthere.base.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.base.webview.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.black.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.common.ui.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.domestic.presentation.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.foreign.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.mango.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.search.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.space.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.ticket.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.zzim.DataBinderMapperImpl());
    // zzim and zzim.domain are separate packages, each with its own mapper class, so they appear
    // as two entries.
    result.add(new kr.solvavik.abouthere.zzim.domain.DataBinderMapperImpl());
    // The only entry outside the kr.solvavik.abouthere package tree. Its layouts are still
    // reached through this list.
    result.add(new kr.solvavik.lib.video_player.DataBinderMapperImpl());
    return result;
  }

  /**
   * The LAYOUT_ constants from 151 to 200 are the case labels of createBindingForLayout3. Each is
   * a static final int with a constant initializer, which makes it a constant expression, as a
   * case label requires. Its value has to equal the number the static block puts for the same
   * layout, here 151 for dialog_review_product_select.
   */
  private static final int LAYOUT_DIALOGREVIEWPRODUCTSELECT = 151;


  private static final int LAYOUT_DIALOGREVIEWUSERBLOCK = 152;


  private static final int LAYOUT_DIALOGSERVERSELECT = 153;


  private static final int LAYOUT_DIALOGSYSTEMPUSHCHANGE = 154;


  private static final int LAYOUT_DIALOGTESTCOLORCONFIGPALETTE = 155;


  private static final int LAYOUT_DIALOGTICKETCOUPONVOUCHER = 156;


  private static final int LAYOUT_DIALOGTWOFACTORAUTHSELECTCOMPOSE = 157;


  private static final int LAYOUT_DIALOGVOUCHERDOWNLOAD = 158;


  /**
   * Fragment numbers start at 159 with fragment_accept_terms, right after the last dialog layout,
   * dialog_voucher_download, at 158.
   */
  private static final int LAYOUT_FRAGMENTACCEPTTERMS = 159;


  private static final int LAYOUT_FRAGMENTAUTHEMAIL = 160;


  private static final int LAYOUT_FRAGMENTCATEGORYBUILDINGLIST = 161;


  private static final int LAYOUT_FRAGMENTCATEGORYLIST = 162;


  private static final int LAYOUT_FRAGMENTCHANGEBIRTHDAY = 163;


  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 164;


  private static final int LAYOUT_FRAGMENTCHANGEGENDER = 165;


  private static final int LAYOUT_FRAGMENTCHANGENAME = 166;


  private static final int LAYOUT_FRAGMENTCHANGENICKNAME = 167;


  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 168;


  private static final int LAYOUT_FRAGMENTCHANGEPHONE = 169;


  private static final int LAYOUT_FRAGMENTCHECKEMAIL = 170;


  private static final int LAYOUT_FRAGMENTCOMPLETESIGNUP = 171;


  private static final int LAYOUT_FRAGMENTDEBUG = 172;


  private static final int LAYOUT_FRAGMENTDETAILMAP = 173;


  private static final int LAYOUT_FRAGMENTELITEBUILDINGLIST = 174;


  private static final int LAYOUT_FRAGMENTEMAILLOGIN = 175;


  private static final int LAYOUT_FRAGMENTEMPTY = 176;


  private static final int LAYOUT_FRAGMENTEVENTLIST = 177;


  /**
   * fragment_home is 178, so a view inflated from it reaches createBindingForLayout3 through (178
   * - 1) / 50 = 3 and is built there only with the tag 'layout/fragment_home_0'.
   */
  private static final int LAYOUT_FRAGMENTHOME = 178;


  private static final int LAYOUT_FRAGMENTINPUTPHONE = 179;


  private static final int LAYOUT_FRAGMENTINTRO = 180;


  private static final int LAYOUT_FRAGMENTLISTMAP = 181;


  private static final int LAYOUT_FRAGMENTLOGINMAIN = 182;


  private static final int LAYOUT_FRAGMENTMARKETINGSETTING = 183;


  private static final int LAYOUT_FRAGMENTMASKINGAUTH = 184;


  private static final int LAYOUT_FRAGMENTMORE = 185;


  private static final int LAYOUT_FRAGMENTMYINFO = 186;


  /**
   * The six fragment_nav_ layouts take 187 to 192 in alphabetical order: home, like, more, mypage,
   * nearby, search. Each has its own constant and its own case.
   */
  private static final int LAYOUT_FRAGMENTNAVHOME = 187;


  private static final int LAYOUT_FRAGMENTNAVLIKE = 188;


  private static final int LAYOUT_FRAGMENTNAVMORE = 189;


  private static final int LAYOUT_FRAGMENTNAVMYPAGE = 190;


  private static final int LAYOUT_FRAGMENTNAVNEARBY = 191;


  private static final int LAYOUT_FRAGMENTNAVSEARCH = 192;


  private static final int LAYOUT_FRAGMENTNEARBY = 193;


  private static final int LAYOUT_FRAGMENTPINAUTH = 194;


  private static final int LAYOUT_FRAGMENTRENTHOME = 195;


  private static final int LAYOUT_FRAGMENTRENTMAP = 196;


  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 197;


  private static final int LAYOUT_FRAGMENTREVIEWPOLICY = 198;


  private static final int LAYOUT_FRAGMENTSCHEMEBUILDINGLIST = 199;


  /**
   * 200 is the last number in block 3, since (200 - 1) / 50 = 3. A constant of 201 here would
   * never be reached, because getDataBinder sends 201 to createBindingForLayout4.
   */
  private static final int LAYOUT_FRAGMENTSEARCHBUILDINGLIST = 200;


  /**
   * Maps a binding variable id to its name through InnerBrLookup.sKeys. SparseArray.get gives null
   * for an id it does not hold, such as 89 or any negative id, and that null is returned
   * unchanged. For example, 84 gives 'title' and 0 gives '_all'.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // sKeys is already declared as SparseArray<String>, so this cast has no effect at run time.
    String tmpVal = (String) InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }


  /**
   * Builds the binding for the internal numbers 151 to 200, which getDataBinder routes here when
   * (number - 1) / 50 is 3. For example, fragment_home is 178, and 177 / 50 = 3. The cases use the
   * LAYOUT_ constants instead of literals but follow the same rule as the other helpers: the tag
   * must equal the layout's 'layout/<name>_0' string, any other tag throws
   * IllegalArgumentException, and a number with no case returns null.
   */
  public final ViewDataBinding createBindingForLayout3(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The labels are named constants, but they still have to be distinct values; two constants
    // with the same value used here would be a compile error for a duplicate case label.
    switch(layoutId) {
      // dialog_review_product_select (151) and list_item_review_product_select (263) are distinct
      // layouts with distinct tags and binding classes. They are handled in different helpers, so
      // a tag from one never matches the other's case.
      case  LAYOUT_DIALOGREVIEWPRODUCTSELECT: {
        if ("layout/dialog_review_product_select_0".equals(tag)) {
          return new DialogReviewProductSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_review_product_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREVIEWUSERBLOCK: {
        if ("layout/dialog_review_user_block_0".equals(tag)) {
          return new DialogReviewUserBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_review_user_block is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERVERSELECT: {
        if ("layout/dialog_server_select_0".equals(tag)) {
          return new DialogServerSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_server_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSYSTEMPUSHCHANGE: {
        if ("layout/dialog_system_push_change_0".equals(tag)) {
          return new DialogSystemPushChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_system_push_change is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTESTCOLORCONFIGPALETTE: {
        if ("layout/dialog_test_colorconfig_palette_0".equals(tag)) {
          return new DialogTestColorconfigPaletteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_test_colorconfig_palette is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTICKETCOUPONVOUCHER: {
        if ("layout/dialog_ticket_coupon_voucher_0".equals(tag)) {
          return new DialogTicketCouponVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ticket_coupon_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTWOFACTORAUTHSELECTCOMPOSE: {
        if ("layout/dialog_two_factor_auth_select_compose_0".equals(tag)) {
          return new DialogTwoFactorAuthSelectComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_factor_auth_select_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOUCHERDOWNLOAD: {
        if ("layout/dialog_voucher_download_0".equals(tag)) {
          return new DialogVoucherDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voucher_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCEPTTERMS: {
        if ("layout/fragment_accept_terms_0".equals(tag)) {
          return new FragmentAcceptTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accept_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHEMAIL: {
        if ("layout/fragment_auth_email_0".equals(tag)) {
          return new FragmentAuthEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYBUILDINGLIST: {
        if ("layout/fragment_category_building_list_0".equals(tag)) {
          return new FragmentCategoryBuildingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_building_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYLIST: {
        if ("layout/fragment_category_list_0".equals(tag)) {
          return new FragmentCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEBIRTHDAY: {
        if ("layout/fragment_change_birthday_0".equals(tag)) {
          return new FragmentChangeBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEEMAIL: {
        if ("layout/fragment_change_email_0".equals(tag)) {
          return new FragmentChangeEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEGENDER: {
        if ("layout/fragment_change_gender_0".equals(tag)) {
          return new FragmentChangeGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGENAME: {
        if ("layout/fragment_change_name_0".equals(tag)) {
          return new FragmentChangeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGENICKNAME: {
        if ("layout/fragment_change_nickname_0".equals(tag)) {
          return new FragmentChangeNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPHONE: {
        if ("layout/fragment_change_phone_0".equals(tag)) {
          return new FragmentChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKEMAIL: {
        if ("layout/fragment_check_email_0".equals(tag)) {
          return new FragmentCheckEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETESIGNUP: {
        if ("layout/fragment_complete_sign_up_0".equals(tag)) {
          return new FragmentCompleteSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEBUG: {
        if ("layout/fragment_debug_0".equals(tag)) {
          return new FragmentDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILMAP: {
        if ("layout/fragment_detail_map_0".equals(tag)) {
          return new FragmentDetailMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELITEBUILDINGLIST: {
        if ("layout/fragment_elite_building_list_0".equals(tag)) {
          return new FragmentEliteBuildingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_elite_building_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILLOGIN: {
        if ("layout/fragment_email_login_0".equals(tag)) {
          return new FragmentEmailLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPTY: {
        if ("layout/fragment_empty_0".equals(tag)) {
          return new FragmentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTLIST: {
        if ("layout/fragment_event_list_0".equals(tag)) {
          return new FragmentEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTPHONE: {
        if ("layout/fragment_input_phone_0".equals(tag)) {
          return new FragmentInputPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO: {
        if ("layout/fragment_intro_0".equals(tag)) {
          return new FragmentIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTMAP: {
        if ("layout/fragment_list_map_0".equals(tag)) {
          return new FragmentListMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINMAIN: {
        if ("layout/fragment_login_main_0".equals(tag)) {
          return new FragmentLoginMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETINGSETTING: {
        if ("layout/fragment_marketing_setting_0".equals(tag)) {
          return new FragmentMarketingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marketing_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMASKINGAUTH: {
        if ("layout/fragment_masking_auth_0".equals(tag)) {
          return new FragmentMaskingAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_masking_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYINFO: {
        if ("layout/fragment_my_info_0".equals(tag)) {
          return new FragmentMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVHOME: {
        if ("layout/fragment_nav_home_0".equals(tag)) {
          return new FragmentNavHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVLIKE: {
        if ("layout/fragment_nav_like_0".equals(tag)) {
          return new FragmentNavLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_like is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVMORE: {
        if ("layout/fragment_nav_more_0".equals(tag)) {
          return new FragmentNavMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVMYPAGE: {
        if ("layout/fragment_nav_mypage_0".equals(tag)) {
          return new FragmentNavMypageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_mypage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVNEARBY: {
        if ("layout/fragment_nav_nearby_0".equals(tag)) {
          return new FragmentNavNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVSEARCH: {
        if ("layout/fragment_nav_search_0".equals(tag)) {
          return new FragmentNavSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEARBY: {
        if ("layout/fragment_nearby_0".equals(tag)) {
          return new FragmentNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPINAUTH: {
        if ("layout/fragment_pin_auth_0".equals(tag)) {
          return new FragmentPinAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pin_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTHOME: {
        if ("layout/fragment_rent_home_0".equals(tag)) {
          return new FragmentRentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rent_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTMAP: {
        if ("layout/fragment_rent_map_0".equals(tag)) {
          return new FragmentRentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rent_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWPOLICY: {
        if ("layout/fragment_review_policy_0".equals(tag)) {
          return new FragmentReviewPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEMEBUILDINGLIST: {
        if ("layout/fragment_scheme_building_list_0".equals(tag)) {
          return new FragmentSchemeBuildingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scheme_building_list is invalid. Received: " + tag);
      }
      // fragment_search_building_list, at 200, is this helper's last case. fragment_search_map
      // comes next at 201 and belongs to createBindingForLayout4.
      case  LAYOUT_FRAGMENTSEARCHBUILDINGLIST: {
        if ("layout/fragment_search_building_list_0".equals(tag)) {
          return new FragmentSearchBuildingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_building_list is invalid. Received: " + tag);
      }
    }
    // Every constant from 151 to 200 has a case above, so getDataBinder never reaches this null;
    // only a direct call with another number does.
    return null;
  }


  // Maps the internal layout ids 201..250 to their generated bindings, checking the view's layout tag.
  public final ViewDataBinding createBindingForLayout4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Handles 201 to 250, the block with index 4, with literal case labels and a return after the
    // switch instead of a default.
    switch(localizedLayoutId) {
      case 201: {
        if ("layout/fragment_search_map_0".equals(tag)) {
          return new FragmentSearchMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_map is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_search_map_address_0".equals(tag)) {
          return new FragmentSearchMapAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_map_address is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_select_auth_0".equals(tag)) {
          return new FragmentSelectAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_auth is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/fragment_set_nick_name_0".equals(tag)) {
          return new FragmentSetNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_nick_name is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_sign_out_0".equals(tag)) {
          return new FragmentSignOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_out is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/fragment_sign_out_reason_0".equals(tag)) {
          return new FragmentSignOutReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_out_reason is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_sign_up_email_0".equals(tag)) {
          return new FragmentSignUpEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_email is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_ticket_edit_review_0".equals(tag)) {
          return new FragmentTicketEditReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_edit_review is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/fragment_ticket_list_map_0".equals(tag)) {
          return new FragmentTicketListMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_list_map is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/fragment_ticket_review_0".equals(tag)) {
          return new FragmentTicketReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_review is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/fragment_ticket_write_review_0".equals(tag)) {
          return new FragmentTicketWriteReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_write_review is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/fragment_usage_history_0".equals(tag)) {
          return new FragmentUsageHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_usage_history is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      // list_item_banner_taste, at 215, is the first list_item_ layout. The list_item_ cases
      // continue to 250 in this helper and then, from 251 to 277, in createListItemBinding.
      case 215: {
        if ("layout/list_item_banner_taste_0".equals(tag)) {
          return new ListItemBannerTasteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_banner_taste is invalid. Received: " + tag);
      }
      case 216: {
        // The first check is for the default folder's tag. Phones narrower than 480dp inflate this
        // variant, and the next check covers the other one.
        if ("layout/list_item_black_building_detail_instagram_0".equals(tag)) {
          return new ListItemBlackBuildingDetailInstagramBindingImpl(component, view);
        }
        // The layout-sw480dp variant of list_item_black_building_detail_instagram builds its own
        // class. getLayoutId maps both tags to the same R.layout id, so both variants arrive here
        // as 216 and only the tag string decides which class is built.
        if ("layout-sw480dp/list_item_black_building_detail_instagram_0".equals(tag)) {
          return new ListItemBlackBuildingDetailInstagramBindingSw480dpImpl(component, view);
        }
        // Reached only when the tag matches neither folder's string for this layout.
        throw new IllegalArgumentException("The tag for list_item_black_building_detail_instagram is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/list_item_black_building_detail_near_product_0".equals(tag)) {
          return new ListItemBlackBuildingDetailNearProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_black_building_detail_near_product is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/list_item_building_event_0".equals(tag)) {
          return new ListItemBuildingEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_building_event is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/list_item_building_expand_image_0".equals(tag)) {
          return new ListItemBuildingExpandImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_building_expand_image is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/list_item_building_facility_0".equals(tag)) {
          return new ListItemBuildingFacilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_building_facility is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/list_item_coupon_event_0".equals(tag)) {
          return new ListItemCouponEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_coupon_event is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/list_item_debug_menu_0".equals(tag)) {
          return new ListItemDebugMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_debug_menu is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/list_item_discount_0".equals(tag)) {
          return new ListItemDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_discount is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/list_item_early_reservation_content_0".equals(tag)) {
          return new ListItemEarlyReservationContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_early_reservation_content is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/list_item_empty_0".equals(tag)) {
          return new ListItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_empty is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/list_item_event_0".equals(tag)) {
          return new ListItemEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_event is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/list_item_event_coupon_0".equals(tag)) {
          return new ListItemEventCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_event_coupon is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/list_item_event_coupon_noti_0".equals(tag)) {
          return new ListItemEventCouponNotiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_event_coupon_noti is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/list_item_facility_0".equals(tag)) {
          return new ListItemFacilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_facility is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/list_item_home_banner_taste_0".equals(tag)) {
          return new ListItemHomeBannerTasteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_banner_taste is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/list_item_home_category_0".equals(tag)) {
          return new ListItemHomeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_category is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/list_item_home_copyright_0".equals(tag)) {
          return new ListItemHomeCopyrightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_copyright is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/list_item_home_group_buying_card_0".equals(tag)) {
          return new ListItemHomeGroupBuyingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_group_buying_card is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/list_item_home_group_buying_product_0".equals(tag)) {
          return new ListItemHomeGroupBuyingProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_group_buying_product is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/list_item_home_hotel_card_0".equals(tag)) {
          return new ListItemHomeHotelCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_hotel_card is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/list_item_home_image_taste_0".equals(tag)) {
          return new ListItemHomeImageTasteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_image_taste is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/list_item_home_module_0".equals(tag)) {
          return new ListItemHomeModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_module is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/list_item_home_module_area_0".equals(tag)) {
          return new ListItemHomeModuleAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_module_area is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/list_item_home_near_card_0".equals(tag)) {
          return new ListItemHomeNearCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_near_card is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/list_item_home_product_0".equals(tag)) {
          return new ListItemHomeProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_product is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/list_item_home_promotion_0".equals(tag)) {
          return new ListItemHomePromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_promotion is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/list_item_home_recent_0".equals(tag)) {
          return new ListItemHomeRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_recent is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/list_item_home_recommendation_product_0".equals(tag)) {
          return new ListItemHomeRecommendationProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_recommendation_product is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/list_item_home_text_taste_0".equals(tag)) {
          return new ListItemHomeTextTasteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_text_taste is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/list_item_home_theme_carousel_0".equals(tag)) {
          return new ListItemHomeThemeCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_theme_carousel is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/list_item_image_taste_0".equals(tag)) {
          return new ListItemImageTasteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_image_taste is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/list_item_more_0".equals(tag)) {
          return new ListItemMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_more is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/list_item_more_module_0".equals(tag)) {
          return new ListItemMoreModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_more_module is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/list_item_mp_grid_0".equals(tag)) {
          return new ListItemMpGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_mp_grid is invalid. Received: " + tag);
      }
      // 250 closes block 4, since (250 - 1) / 50 = 4. list_item_nearby_store, at 251, is built in
      // createListItemBinding.
      case 250: {
        if ("layout/list_item_nearby_filter_0".equals(tag)) {
          return new ListItemNearbyFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_nearby_filter is invalid. Received: " + tag);
      }
    }
    // Every number from 201 to 250 has a case above, so getDataBinder never reaches this line.
    return null;
  }

    /**
     * These constants, 24 of them from 21 to 135, are the case labels of the View[] getDataBinder.
     * They mark the layouts whose binding constructors take an array of root views. Each must
     * equal the layout's value in layoutIdMap; cell_bottom_menu is 21 there too.
     */
    private static final int LAYOUT_CELLBOTTOMMENU = 21;

    private static final int LAYOUT_CELLCATEGORYFLOATINGMENU = 26;

    private static final int LAYOUT_CELLDATEPICKER = 28;

    private static final int LAYOUT_CELLFILTERPERSONAL = 38;

    private static final int LAYOUT_CELLGENDER = 41;

    private static final int LAYOUT_CELLLIKETOOLBAR = 81;

    private static final int LAYOUT_CELLLISTTOOLBARCOMPOSE = 83;

    private static final int LAYOUT_CELLMOREBUTTON = 87;

    private static final int LAYOUT_CELLMORESCREEN = 92;

    private static final int LAYOUT_CELLNEARBYFILTERPERSONAL = 100;

    private static final int LAYOUT_CELLOPTIONSIMAGEPICKER = 104;

    private static final int LAYOUT_CELLROOMDETAILPARAGRAPH = 119;

    private static final int LAYOUT_CELLROOMDETAILPRICE = 120;

    private static final int LAYOUT_CELLSELLERCARDIMAGEYDS = 122;

    private static final int LAYOUT_CELLSELLERCARDINFOGROUPYDS = 123;

    private static final int LAYOUT_CELLSELLERCARDLIKESRP = 124;

    private static final int LAYOUT_CELLSELLERCARDLOCATIONYDS = 125;

    private static final int LAYOUT_CELLSELLERCARDMAP = 126;

    private static final int LAYOUT_CELLSELLERCARDMAPB = 127;

    /**
     * The seller card constants jump from 127 to 130 and from 132 to 134, leaving out 128, 129 and
     * 133. Those three bindings take one view, so the View[] overload has no case for them.
     */
    private static final int LAYOUT_CELLSELLERCARDPRICEYDS = 130;

    private static final int LAYOUT_CELLSELLERCARDPROMOTIONYDS = 131;

    private static final int LAYOUT_CELLSELLERCARDREVIEWINFOYDS = 132;

    private static final int LAYOUT_CELLSELLERCARDTITLEYDS = 134;

    /**
     * 135, for cell_seller_card_yds, is the highest multi-root number. No layout after the seller
     * card run uses the array constructor.
     */
    private static final int LAYOUT_CELLSELLERCARDYDS = 135;

    /**
     * From 251 on, the LAYOUT_ constants label the cases of createListItemBinding (251 to 300) and
     * createBindingForLayout6 (301 and 302). LAYOUT_LISTITEMNEARBYSTORE equals the 251 that the
     * static block puts for list_item_nearby_store.
     */
    private static final int LAYOUT_LISTITEMNEARBYSTORE = 251;

    private static final int LAYOUT_LISTITEMNEWEVENT = 252;

    private static final int LAYOUT_LISTITEMNEWHISTORYMANAGER = 253;

    private static final int LAYOUT_LISTITEMNOTICE = 254;

    private static final int LAYOUT_LISTITEMPARAGRAPH = 255;

    private static final int LAYOUT_LISTITEMPOINT = 256;

    private static final int LAYOUT_LISTITEMRECENT = 257;

    private static final int LAYOUT_LISTITEMRECENTLOCATION = 258;

    private static final int LAYOUT_LISTITEMRENTIMAGE = 259;

    private static final int LAYOUT_LISTITEMRENTMAPCARD = 260;

    private static final int LAYOUT_LISTITEMRENTPRODUCTQUICK = 261;

    private static final int LAYOUT_LISTITEMRENTPRODUCTREVISIT = 262;

    private static final int LAYOUT_LISTITEMREVIEWPRODUCTSELECT = 263;

    private static final int LAYOUT_LISTITEMROOMIMAGE = 264;

    private static final int LAYOUT_LISTITEMSELLERCARDMAP = 265;

    private static final int LAYOUT_LISTITEMSELLERCARDMAPB = 266;

    private static final int LAYOUT_LISTITEMSELLERCARDMAPHACKLE = 267;

    private static final int LAYOUT_LISTITEMSELLINGPOINT = 268;

    private static final int LAYOUT_LISTITEMTESTCOLORCONFIGCONTENT = 269;

    private static final int LAYOUT_LISTITEMTESTCOLORCONFIGHEADER = 270;

    private static final int LAYOUT_LISTITEMTESTFONT = 271;

    private static final int LAYOUT_LISTITEMTEXTTASTE = 272;

    private static final int LAYOUT_LISTITEMTHEME = 273;

    private static final int LAYOUT_LISTITEMTHEMEIMAGE = 274;

    private static final int LAYOUT_LISTITEMVOUCHER = 275;

    private static final int LAYOUT_LISTITEMVOUCHERDUP = 276;

    private static final int LAYOUT_LISTITEMWELCOME = 277;

    /**
     * 278 to 285 form their own alphabetical run, from activity_b2b_reservation to
     * fragment_qrcode, in the same order as the puts that follow list_item_welcome in the static
     * block.
     */
    private static final int LAYOUT_ACTIVITYB2BRESERVATION = 278;

    private static final int LAYOUT_ACTIVITYMYNOTICE = 279;

    private static final int LAYOUT_CELLNOTIFYHEADERITEM = 280;

    private static final int LAYOUT_FRAGMENTLIKE = 281;

    private static final int LAYOUT_FRAGMENTMYLIKEEDIT = 282;

    private static final int LAYOUT_FRAGMENTMYLIKELIST = 283;

    private static final int LAYOUT_FRAGMENTPOINT = 284;

    private static final int LAYOUT_FRAGMENTQRCODE = 285;

    /**
     * A second later run goes from activity_building_calendar at 286 to list_item_real_review at
     * 302, again in the order of the puts.
     */
    private static final int LAYOUT_ACTIVITYBUILDINGCALENDAR = 286;

    private static final int LAYOUT_ACTIVITYPLACECOUPON = 287;

    private static final int LAYOUT_ACTIVITYPLACEFACILITY = 288;

    private static final int LAYOUT_ACTIVITYPLACETHEME = 289;

    private static final int LAYOUT_ACTIVITYTICKETCALENDAR = 290;

    private static final int LAYOUT_CELLEXPANDCOUPON = 291;

    private static final int LAYOUT_CELLFILTERBUTTONCONTENT = 292;

    private static final int LAYOUT_CELLFILTERBUTTONMORE = 293;

    private static final int LAYOUT_CELLPERMISSION = 294;

    private static final int LAYOUT_CELLREALREVIEWEMPTY = 295;

    private static final int LAYOUT_CELLREALREVIEWFILTER = 296;

    private static final int LAYOUT_CELLREALREVIEWWRITE = 297;

    private static final int LAYOUT_FRAGMENTCOUPON = 298;

    private static final int LAYOUT_FRAGMENTCOUPONCODE = 299;

    /**
     * 300 is the last value in block 5, since (300 - 1) / 50 = 5, so it is the last case of
     * createListItemBinding.
     */
    private static final int LAYOUT_FRAGMENTFREECOUPON = 300;

    /**
     * 301 and 302 fall in block 6 and label the only two cases of createBindingForLayout6.
     */
    private static final int LAYOUT_LISTITEMCOUPON = 301;

    private static final int LAYOUT_LISTITEMREALREVIEW = 302;


    /**
     * Builds the binding for ids 251 to 300, the range that getDataBinder routes here through
     * index 5. Each case accepts only the one tag string for its layout, with the "_0" suffix, and
     * throws IllegalArgumentException naming the layout and the tag it received for any other
     * value. An id in that range with no case below returns null.
     */
    public final ViewDataBinding createListItemBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Despite the method's name, its cases cover activity, cell and fragment layouts from 278
        // on as well as the list_item_ layouts from 251. Only the number range decides which
        // layouts it serves, and all fifty numbers from 251 to 300 have a case.
        switch(localizedLayoutId) {
            case LAYOUT_LISTITEMNEARBYSTORE: {
                if("layout/list_item_nearby_store_0".equals(tag)) {
                    return new ListItemNearbyStoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_nearby_store is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMNEWEVENT: {
                if("layout/list_item_new_event_0".equals(tag)) {
                    return new ListItemNewEventBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_new_event is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMNEWHISTORYMANAGER: {
                if("layout/list_item_new_history_manager_0".equals(tag)) {
                    return new ListItemNewHistoryManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_new_history_manager is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMNOTICE: {
                if("layout/list_item_notice_0".equals(tag)) {
                    return new ListItemNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_notice is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMPARAGRAPH: {
                if("layout/list_item_paragraph_0".equals(tag)) {
                    return new ListItemParagraphBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_paragraph is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMPOINT: {
                if("layout/list_item_point_0".equals(tag)) {
                    return new ListItemPointBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_point is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMRECENT: {
                if("layout/list_item_recent_0".equals(tag)) {
                    return new ListItemRecentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_recent is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMRECENTLOCATION: {
                if("layout/list_item_recent_location_0".equals(tag)) {
                    return new ListItemRecentLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_recent_location is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMRENTIMAGE: {
                if("layout/list_item_rent_image_0".equals(tag)) {
                    return new ListItemRentImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_rent_image is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMRENTMAPCARD: {
                if("layout/list_item_rent_map_card_0".equals(tag)) {
                    return new ListItemRentMapCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_rent_map_card is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMRENTPRODUCTQUICK: {
                if("layout/list_item_rent_product_quick_0".equals(tag)) {
                    return new ListItemRentProductQuickBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_rent_product_quick is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMRENTPRODUCTREVISIT: {
                if("layout/list_item_rent_product_revisit_0".equals(tag)) {
                    return new ListItemRentProductRevisitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_rent_product_revisit is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMREVIEWPRODUCTSELECT: {
                if("layout/list_item_review_product_select_0".equals(tag)) {
                    return new ListItemReviewProductSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_review_product_select is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMROOMIMAGE: {
                if("layout/list_item_room_image_0".equals(tag)) {
                    return new ListItemRoomImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_room_image is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSELLERCARDMAP: {
                if("layout/list_item_seller_card_map_0".equals(tag)) {
                    return new ListItemSellerCardMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_seller_card_map is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSELLERCARDMAPB: {
                if("layout/list_item_seller_card_map_b_0".equals(tag)) {
                    return new ListItemSellerCardMapBBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_seller_card_map_b is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSELLERCARDMAPHACKLE: {
                if("layout/list_item_seller_card_map_hackle_0".equals(tag)) {
                    return new ListItemSellerCardMapHackleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_seller_card_map_hackle is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSELLINGPOINT: {
                if("layout/list_item_selling_point_0".equals(tag)) {
                    return new ListItemSellingPointBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_selling_point is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMTESTCOLORCONFIGCONTENT: {
                if("layout/list_item_test_colorconfig_content_0".equals(tag)) {
                    return new ListItemTestColorconfigContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_test_colorconfig_content is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMTESTCOLORCONFIGHEADER: {
                if("layout/list_item_test_colorconfig_header_0".equals(tag)) {
                    return new ListItemTestColorconfigHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_test_colorconfig_header is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMTESTFONT: {
                if("layout/list_item_test_font_0".equals(tag)) {
                    return new ListItemTestFontBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_test_font is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMTEXTTASTE: {
                if("layout/list_item_text_taste_0".equals(tag)) {
                    return new ListItemTextTasteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_text_taste is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMTHEME: {
                if("layout/list_item_theme_0".equals(tag)) {
                    return new ListItemThemeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_theme is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMTHEMEIMAGE: {
                if("layout/list_item_theme_image_0".equals(tag)) {
                    return new ListItemThemeImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_theme_image is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMVOUCHER: {
                if("layout/list_item_voucher_0".equals(tag)) {
                    return new ListItemVoucherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_voucher is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMVOUCHERDUP: {
                if("layout/list_item_voucher_dup_0".equals(tag)) {
                    return new ListItemVoucherDupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_voucher_dup is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMWELCOME: {
                if("layout/list_item_welcome_0".equals(tag)) {
                    return new ListItemWelcomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_welcome is invalid. Received: " + tag);
            }
            // activity_b2b_reservation, at 278, is the first layout in this helper that is not a
            // list item. Its number comes from its place in the puts, after list_item_welcome at
            // 277.
            case LAYOUT_ACTIVITYB2BRESERVATION: {
                if("layout/activity_b2b_reservation_0".equals(tag)) {
                    return new ActivityB2bReservationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_b2b_reservation is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMYNOTICE: {
                if("layout/activity_my_notice_0".equals(tag)) {
                    return new ActivityMyNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_notice is invalid. Received: " + tag);
            }
            case LAYOUT_CELLNOTIFYHEADERITEM: {
                if("layout/cell_notify_header_item_0".equals(tag)) {
                    return new CellNotifyHeaderItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_notify_header_item is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTLIKE: {
                if("layout/fragment_like_0".equals(tag)) {
                    return new FragmentLikeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_like is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMYLIKEEDIT: {
                if("layout/fragment_my_like_edit_0".equals(tag)) {
                    return new FragmentMyLikeEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_like_edit is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMYLIKELIST: {
                if("layout/fragment_my_like_list_0".equals(tag)) {
                    return new FragmentMyLikeListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_like_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPOINT: {
                if("layout/fragment_point_0".equals(tag)) {
                    return new FragmentPointBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_point is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTQRCODE: {
                if("layout/fragment_qrcode_0".equals(tag)) {
                    return new FragmentQrcodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_qrcode is invalid. Received: " + tag);
            }
            // activity_building_calendar, at 286, begins the second later run. It is built here
            // because (286 - 1) / 50 = 5, whatever its name.
            case LAYOUT_ACTIVITYBUILDINGCALENDAR: {
                if("layout/activity_building_calendar_0".equals(tag)) {
                    return new ActivityBuildingCalendarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_building_calendar is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPLACECOUPON: {
                if("layout/activity_place_coupon_0".equals(tag)) {
                    return new ActivityPlaceCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_place_coupon is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPLACEFACILITY: {
                if("layout/activity_place_facility_0".equals(tag)) {
                    return new ActivityPlaceFacilityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_place_facility is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPLACETHEME: {
                if("layout/activity_place_theme_0".equals(tag)) {
                    return new ActivityPlaceThemeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_place_theme is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYTICKETCALENDAR: {
                if("layout/activity_ticket_calendar_0".equals(tag)) {
                    return new ActivityTicketCalendarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ticket_calendar is invalid. Received: " + tag);
            }
            case LAYOUT_CELLEXPANDCOUPON: {
                if("layout/cell_expand_coupon_0".equals(tag)) {
                    return new CellExpandCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_expand_coupon is invalid. Received: " + tag);
            }
            case LAYOUT_CELLFILTERBUTTONCONTENT: {
                if("layout/cell_filter_button_content_0".equals(tag)) {
                    return new CellFilterButtonContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_filter_button_content is invalid. Received: " + tag);
            }
            case LAYOUT_CELLFILTERBUTTONMORE: {
                if("layout/cell_filter_button_more_0".equals(tag)) {
                    return new CellFilterButtonMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_filter_button_more is invalid. Received: " + tag);
            }
            case LAYOUT_CELLPERMISSION: {
                if("layout/cell_permission_0".equals(tag)) {
                    return new CellPermissionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_permission is invalid. Received: " + tag);
            }
            case LAYOUT_CELLREALREVIEWEMPTY: {
                if("layout/cell_real_review_empty_0".equals(tag)) {
                    return new CellRealReviewEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_real_review_empty is invalid. Received: " + tag);
            }
            case LAYOUT_CELLREALREVIEWFILTER: {
                if("layout/cell_real_review_filter_0".equals(tag)) {
                    return new CellRealReviewFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_real_review_filter is invalid. Received: " + tag);
            }
            case LAYOUT_CELLREALREVIEWWRITE: {
                if("layout/cell_real_review_write_0".equals(tag)) {
                    return new CellRealReviewWriteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_real_review_write is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCOUPON: {
                if("layout/fragment_coupon_0".equals(tag)) {
                    return new FragmentCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCOUPONCODE: {
                if("layout/fragment_coupon_code_0".equals(tag)) {
                    return new FragmentCouponCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coupon_code is invalid. Received: " + tag);
            }
            // fragment_free_coupon, at 300, is the last case here. list_item_coupon, at 301, goes
            // to createBindingForLayout6.
            case LAYOUT_FRAGMENTFREECOUPON: {
                if("layout/fragment_free_coupon_0".equals(tag)) {
                    return new FragmentFreeCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_free_coupon is invalid. Received: " + tag);
            }
        }
        // Each number from 251 to 300 has a case above, so getDataBinder never reaches this line;
        // only a direct call with another number gets null here.
        return null;
    }


    /** Builds the binding for ids 301 and on, the range that getDataBinder routes here through index 6; as above. */
    private final ViewDataBinding createBindingForLayout6(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Only 301 and 302 have cases. Unlike the other helpers, this method is private, so the
        // only way in is the case 6 of getDataBinder.
        switch(localizedLayoutId) {
            case LAYOUT_LISTITEMCOUPON: {
                if("layout/list_item_coupon_0".equals(tag)) {
                    return new ListItemCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_coupon is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMREALREVIEW: {
                if("layout/list_item_real_review_0".equals(tag)) {
                    return new ListItemRealReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_real_review is invalid. Received: " + tag);
            }
        }
        // Any other number in block 6, from 303 to 350, returns null here.
        return null;
    }

    /**
     * The entry point for a single root view. Worked example: fragment_home is 178 in layoutIdMap,
     * (178 - 1) / 50 = 3, so createBindingForLayout3 builds FragmentHomeBindingImpl if the tag is
     * 'layout/fragment_home_0'. A layout that is not in layoutIdMap yields 0, skips the tag check
     * and returns null, leaving it to the other mappers listed in collectDependencies.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // layoutId is the R.layout id; get returns the internal number, or 0 when the layout is
        // not in the table.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Only a positive number leads on. A zero skips the tag read and the helpers, so views of
        // layouts outside this module are never required to carry a tag here.
        if(localizedLayoutId > 0) {
            // The tag is read once from the root view and passed to the helper. getLayoutId's
            // table shows the forms the helpers accept: 'layout/' or 'layout-sw480dp/', then the
            // file name and '_0'.
            final Object tag = view.getTag();
            // A known layout with no tag stops here with a RuntimeException before any helper
            // runs. A tag that is present but has the wrong text reaches a helper and throws
            // IllegalArgumentException instead.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layout ids are handled in blocks of 50 per helper method.
            int methodIndex = (localizedLayoutId - 1) / 50;
            // An index with no case here, such as 7 for ids 351 and up, falls through to the null
            // return at the end of the method.
            switch(methodIndex) {
                // Block 0, numbers 1 to 50, for example 8 for activity_main, since 7 / 50 = 0.
                case 0: {
                    return createBindingForLayout(component, view, localizedLayoutId, tag);
                }
                // Block 1, numbers 51 to 100, for example 73 for cell_home_module_theme_carousel,
                // since 72 / 50 = 1.
                case 1: {
                    return createBindingForLayout2(component, view, localizedLayoutId, tag);
                }
                // Block 2, numbers 101 to 150, for example 113, since 112 / 50 = 2, which also
                // covers that layout's sw480dp variant.
                case 2: {
                    return createBindingForLayoutId(component, view, localizedLayoutId, tag);
                }
                // Block 3, numbers 151 to 200, in the helper whose cases are LAYOUT_ constants.
                case 3: {
                    return createBindingForLayout3(component, view, localizedLayoutId, tag);
                }
                // Block 4, numbers 201 to 250, for example 216, since 215 / 50 = 4, with its two
                // accepted tags.
                case 4: {
                    return createBindingForLayout4(component, view, localizedLayoutId, tag);
                }
                // Block 5, numbers 251 to 300, in the helper named createListItemBinding, which
                // also serves the activity, cell and fragment layouts from 278.
                case 5: {
                    return createListItemBinding(component, view, localizedLayoutId, tag);
                }
                // Block 6, numbers 301 to 350, of which only 301 and 302 are in use.
                case 6: {
                    return createBindingForLayout6(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when layoutIdMap does not know the layout, or for a number of 351 or more, which
        // no case above handles.
        return null;
    }


    /**
     * Looks up from a root tag string back to its R.layout id. A null tag, or a string that is not
     * in InnerLayoutIdLookup.layoutIds, gives 0, the same value layoutIdMap uses for "none". Both
     * 'layout/cell_room_detail_module_expand_0' and its 'layout-sw480dp/' twin give the same
     * R.layout id.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get would accept a null key and also return null here, so this early return
        // gives the same 0 without the lookup.
        if (tag == null) {
            return 0;
        }
        // layoutIds is a raw HashMap, so get returns Object and the cast to Integer is needed; the
        // values were boxed from int when they were put.
        Integer tmpVal = (Integer) InnerLayoutIdLookup.layoutIds.get(tag);
        // The conditional unboxes tmpVal only when it is not null, which avoids the
        // NullPointerException that unboxing a null Integer would throw for an unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }


    /**
     * The entry point for a layout whose binding is built from several root views. It checks the
     * tag of the first view only, and it has cases just for the 24 multi-root layouts. Any other
     * known layout, such as activity_main at 8, returns null here even with a correct tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before anything else, so views[0] below is never read
        // from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same mapping as in the single-view overload; 0 means the layout is not one of this
        // module's.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] supplies the tag; the tags of the other views in the array are not
            // checked here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No split into blocks of fifty here: one switch over the 24 LAYOUT_ constants from 21
            // to 135 is enough.
            switch(localizedLayoutId) {
                case LAYOUT_CELLBOTTOMMENU: {
                    if("layout/cell_bottom_menu_0".equals(tag)) {
                        // The array received is passed on as it is, not wrapped, so the binding
                        // gets every root view the caller supplied.
                        return new CellBottomMenuBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_bottom_menu is invalid. Received: " + tag);
                }
                case LAYOUT_CELLCATEGORYFLOATINGMENU: {
                    if("layout/cell_category_floating_menu_0".equals(tag)) {
                        return new CellCategoryFloatingMenuBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_category_floating_menu is invalid. Received: " + tag);
                }
                case LAYOUT_CELLDATEPICKER: {
                    if("layout/cell_date_picker_0".equals(tag)) {
                        return new CellDatePickerBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_date_picker is invalid. Received: " + tag);
                }
                case LAYOUT_CELLFILTERPERSONAL: {
                    if("layout/cell_filter_personal_0".equals(tag)) {
                        return new CellFilterPersonalBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_filter_personal is invalid. Received: " + tag);
                }
                case LAYOUT_CELLGENDER: {
                    if("layout/cell_gender_0".equals(tag)) {
                        return new CellGenderBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_gender is invalid. Received: " + tag);
                }
                case LAYOUT_CELLLIKETOOLBAR: {
                    if("layout/cell_like_toolbar_0".equals(tag)) {
                        return new CellLikeToolbarBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_like_toolbar is invalid. Received: " + tag);
                }
                case LAYOUT_CELLLISTTOOLBARCOMPOSE: {
                    if("layout/cell_list_toolbar_compose_0".equals(tag)) {
                        return new CellListToolbarComposeBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_list_toolbar_compose is invalid. Received: " + tag);
                }
                case LAYOUT_CELLMOREBUTTON: {
                    if("layout/cell_more_button_0".equals(tag)) {
                        return new CellMoreButtonBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_more_button is invalid. Received: " + tag);
                }
                case LAYOUT_CELLMORESCREEN: {
                    if("layout/cell_more_screen_0".equals(tag)) {
                        return new CellMoreScreenBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_more_screen is invalid. Received: " + tag);
                }
                case LAYOUT_CELLNEARBYFILTERPERSONAL: {
                    if("layout/cell_nearby_filter_personal_0".equals(tag)) {
                        return new CellNearbyFilterPersonalBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_nearby_filter_personal is invalid. Received: " + tag);
                }
                case LAYOUT_CELLOPTIONSIMAGEPICKER: {
                    if("layout/cell_options_image_picker_0".equals(tag)) {
                        return new CellOptionsImagePickerBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_options_image_picker is invalid. Received: " + tag);
                }
                case LAYOUT_CELLROOMDETAILPARAGRAPH: {
                    if("layout/cell_room_detail_paragraph_0".equals(tag)) {
                        // cell_room_detail_paragraph uses the array path, while
                        // cell_room_detail_module_paragraph, at 115, has no case in this switch.
                        return new CellRoomDetailParagraphBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_room_detail_paragraph is invalid. Received: " + tag);
                }
                case LAYOUT_CELLROOMDETAILPRICE: {
                    if("layout/cell_room_detail_price_0".equals(tag)) {
                        return new CellRoomDetailPriceBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_room_detail_price is invalid. Received: " + tag);
                }
                case LAYOUT_CELLSELLERCARDIMAGEYDS: {
                    if("layout/cell_seller_card_image_yds_0".equals(tag)) {
                        return new CellSellerCardImageYdsBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_seller_card_image_yds is invalid. Received: " + tag);
                }
                case LAYOUT_CELLSELLERCARDINFOGROUPYDS: {
                    if("layout/cell_seller_card_info_group_yds_0".equals(tag)) {
                        return new CellSellerCardInfoGroupYdsBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_seller_card_info_group_yds is invalid. Received: " + tag);
                }
                case LAYOUT_CELLSELLERCARDLIKESRP: {
                    if("layout/cell_seller_card_like_srp_0".equals(tag)) {
                        return new CellSellerCardLikeSrpBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_seller_card_like_srp is invalid. Received: " + tag);
                }
                case LAYOUT_CELLSELLERCARDLOCATIONYDS: {
                    if("layout/cell_seller_card_location_yds_0".equals(tag)) {
                        return new CellSellerCardLocationYdsBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_seller_card_location_yds is invalid. Received: " + tag);
                }
                case LAYOUT_CELLSELLERCARDMAP: {
                    if("layout/cell_seller_card_map_0".equals(tag)) {
                        return new CellSellerCardMapBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_seller_card_map is invalid. Received: " + tag);
                }
                case LAYOUT_CELLSELLERCARDMAPB: {
                    if("layout/cell_seller_card_map_b_0".equals(tag)) {
                        return new CellSellerCardMapBBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_seller_card_map_b is invalid. Received: " + tag);
                }
                case LAYOUT_CELLSELLERCARDPRICEYDS: {
                    if("layout/cell_seller_card_price_yds_0".equals(tag)) {
                        return new CellSellerCardPriceYdsBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_seller_card_price_yds is invalid. Received: " + tag);
                }
                case LAYOUT_CELLSELLERCARDPROMOTIONYDS: {
                    if("layout/cell_seller_card_promotion_yds_0".equals(tag)) {
                        return new CellSellerCardPromotionYdsBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_seller_card_promotion_yds is invalid. Received: " + tag);
                }
                case LAYOUT_CELLSELLERCARDREVIEWINFOYDS: {
                    if("layout/cell_seller_card_review_info_yds_0".equals(tag)) {
                        return new CellSellerCardReviewInfoYdsBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_seller_card_review_info_yds is invalid. Received: " + tag);
                }
                case LAYOUT_CELLSELLERCARDTITLEYDS: {
                    if("layout/cell_seller_card_title_yds_0".equals(tag)) {
                        return new CellSellerCardTitleYdsBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_seller_card_title_yds is invalid. Received: " + tag);
                }
                case LAYOUT_CELLSELLERCARDYDS: {
                    if("layout/cell_seller_card_yds_0".equals(tag)) {
                        return new CellSellerCardYdsBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_seller_card_yds is invalid. Received: " + tag);
                }
            }
        }
        // Reached for a zero number or for a known layout that has no array constructor.
        return null;
    }


    /**
     * Holds the tag-to-R.layout table used by getLayoutId. It is filled once, by the static block
     * below, when the class is first used.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(279);

        /**
         * A raw HashMap, so put boxes each int R.layout id and getLayoutId casts each result back
         * to Integer.
         */
        public static final HashMap layoutIds = new HashMap<>(279);

        static {
            // Each key is the same tag string that a helper compares against, so for any layout
            // the key here and the literal in its case have to stay identical. Otherwise
            // getLayoutId and getDataBinder would disagree about the tag.
            layoutIds.put("layout/activity_building_0", R.layout.activity_building);
            layoutIds.put("layout/activity_debug_fake_gps_0", R.layout.activity_debug_fake_gps);
            layoutIds.put("layout/activity_elite_category_0", R.layout.activity_elite_category);
            layoutIds.put("layout/activity_error_0", R.layout.activity_error);
            layoutIds.put("layout/activity_event_0", R.layout.activity_event);
            layoutIds.put("layout/activity_filter_0", R.layout.activity_filter);
            layoutIds.put("layout/activity_image_folder_picker_0", R.layout.activity_image_folder_picker);
            layoutIds.put("layout/activity_main_0", R.layout.activity_main);
            layoutIds.put("layout/activity_notice_0", R.layout.activity_notice);
            layoutIds.put("layout/activity_recent_0", R.layout.activity_recent);
            layoutIds.put("layout/activity_review_0", R.layout.activity_review);
            layoutIds.put("layout/activity_room_detail_0", R.layout.activity_room_detail);
            layoutIds.put("layout/activity_single_building_list_0", R.layout.activity_single_building_list);
            layoutIds.put("layout/activity_test_colorconfig_0", R.layout.activity_test_colorconfig);
            layoutIds.put("layout/activity_test_font_0", R.layout.activity_test_font);
            layoutIds.put("layout/activity_test_input_0", R.layout.activity_test_input);
            layoutIds.put("layout/activity_ticket_complete_payment_0", R.layout.activity_ticket_complete_payment);
            layoutIds.put("layout/activity_ticket_fail_payment_0", R.layout.activity_ticket_fail_payment);
            layoutIds.put("layout/activity_ticket_product_0", R.layout.activity_ticket_product);
            layoutIds.put("layout/cell_anchor_tab_0", R.layout.cell_anchor_tab);
            layoutIds.put("layout/cell_bottom_menu_0", R.layout.cell_bottom_menu);
            layoutIds.put("layout/cell_building_detail_map_0", R.layout.cell_building_detail_map);
            layoutIds.put("layout/cell_building_payment_benefit_more_content_0", R.layout.cell_building_payment_benefit_more_content);
            layoutIds.put("layout/cell_building_payment_benefit_more_divide_0", R.layout.cell_building_payment_benefit_more_divide);
            layoutIds.put("layout/cell_building_payment_benefit_more_title_0", R.layout.cell_building_payment_benefit_more_title);
            layoutIds.put("layout/cell_category_floating_menu_0", R.layout.cell_category_floating_menu);
            layoutIds.put("layout/cell_checkable_terms_0", R.layout.cell_checkable_terms);
            layoutIds.put("layout/cell_date_picker_0", R.layout.cell_date_picker);
            layoutIds.put("layout/cell_debug_popup_0", R.layout.cell_debug_popup);
            layoutIds.put("layout/cell_dialog_lock_screen_number_0", R.layout.cell_dialog_lock_screen_number);
            layoutIds.put("layout/cell_dialog_lock_screen_toggle_0", R.layout.cell_dialog_lock_screen_toggle);
            layoutIds.put("layout/cell_expand_building_coupon_0", R.layout.cell_expand_building_coupon);
            layoutIds.put("layout/cell_expand_debug_0", R.layout.cell_expand_debug);
            layoutIds.put("layout/cell_expand_point_0", R.layout.cell_expand_point);
            layoutIds.put("layout/cell_expand_reserve_detail_0", R.layout.cell_expand_reserve_detail);
            layoutIds.put("layout/cell_extrm_ads_coupon_0", R.layout.cell_extrm_ads_coupon);
            layoutIds.put("layout/cell_fade_in_out_view_0", R.layout.cell_fade_in_out_view);
            layoutIds.put("layout/cell_filter_personal_0", R.layout.cell_filter_personal);
            layoutIds.put("layout/cell_filter_tab_0", R.layout.cell_filter_tab);
            layoutIds.put("layout/cell_footer_nearby_0", R.layout.cell_footer_nearby);
            layoutIds.put("layout/cell_gender_0", R.layout.cell_gender);
            layoutIds.put("layout/cell_header_review_0", R.layout.cell_header_review);
            layoutIds.put("layout/cell_header_ticket_review_0", R.layout.cell_header_ticket_review);
            layoutIds.put("layout/cell_home_component_category_menu_0", R.layout.cell_home_component_category_menu);
            layoutIds.put("layout/cell_home_component_grid_0", R.layout.cell_home_component_grid);
            layoutIds.put("layout/cell_home_component_image_0", R.layout.cell_home_component_image);
            layoutIds.put("layout/cell_home_hotel_coupon_badge_0", R.layout.cell_home_hotel_coupon_badge);
            layoutIds.put("layout/cell_home_module_anchor_0", R.layout.cell_home_module_anchor);
            layoutIds.put("layout/cell_home_module_area_0", R.layout.cell_home_module_area);
            layoutIds.put("layout/cell_home_module_black_0", R.layout.cell_home_module_black);
            layoutIds.put("layout/cell_home_module_business_user_company_name_0", R.layout.cell_home_module_business_user_company_name);
            layoutIds.put("layout/cell_home_module_copyright_0", R.layout.cell_home_module_copyright);
            layoutIds.put("layout/cell_home_module_couponevent_0", R.layout.cell_home_module_couponevent);
            layoutIds.put("layout/cell_home_module_discount_0", R.layout.cell_home_module_discount);
            layoutIds.put("layout/cell_home_module_divider_0", R.layout.cell_home_module_divider);
            layoutIds.put("layout/cell_home_module_event_list_0", R.layout.cell_home_module_event_list);
            layoutIds.put("layout/cell_home_module_logo_0", R.layout.cell_home_module_logo);
            layoutIds.put("layout/cell_home_module_main_banner_0", R.layout.cell_home_module_main_banner);
            layoutIds.put("layout/cell_home_module_more_component_0", R.layout.cell_home_module_more_component);
            layoutIds.put("layout/cell_home_module_product_0", R.layout.cell_home_module_product);
            layoutIds.put("layout/cell_home_module_product_list_0", R.layout.cell_home_module_product_list);
            layoutIds.put("layout/cell_home_module_product_title_0", R.layout.cell_home_module_product_title);
            layoutIds.put("layout/cell_home_module_promotion_0", R.layout.cell_home_module_promotion);
            layoutIds.put("layout/cell_home_module_recent_0", R.layout.cell_home_module_recent);
            layoutIds.put("layout/cell_home_module_recommendation_divider_0", R.layout.cell_home_module_recommendation_divider);
            layoutIds.put("layout/cell_home_module_recommendation_product_0", R.layout.cell_home_module_recommendation_product);
            layoutIds.put("layout/cell_home_module_recommendation_product_tab_0", R.layout.cell_home_module_recommendation_product_tab);
            layoutIds.put("layout/cell_home_module_recommendation_title_0", R.layout.cell_home_module_recommendation_title);
            layoutIds.put("layout/cell_home_module_sub_title_0", R.layout.cell_home_module_sub_title);
            layoutIds.put("layout/cell_home_module_tast_banner_0", R.layout.cell_home_module_tast_banner);
            layoutIds.put("layout/cell_home_module_tast_image_0", R.layout.cell_home_module_tast_image);
            layoutIds.put("layout/cell_home_module_tast_text_0", R.layout.cell_home_module_tast_text);
            layoutIds.put("layout/cell_home_module_theme_carousel_0", R.layout.cell_home_module_theme_carousel);
            layoutIds.put("layout/cell_home_module_theme_carousel_title_0", R.layout.cell_home_module_theme_carousel_title);
            layoutIds.put("layout/cell_home_module_title_0", R.layout.cell_home_module_title);
            layoutIds.put("layout/cell_home_module_title_align_center_0", R.layout.cell_home_module_title_align_center);
            layoutIds.put("layout/cell_home_module_title_timer_0", R.layout.cell_home_module_title_timer);
            layoutIds.put("layout/cell_home_motel_coupon_badge_0", R.layout.cell_home_motel_coupon_badge);
            layoutIds.put("layout/cell_item_mypage_header_0", R.layout.cell_item_mypage_header);
            layoutIds.put("layout/cell_last_login_popup_0", R.layout.cell_last_login_popup);
            layoutIds.put("layout/cell_like_toolbar_0", R.layout.cell_like_toolbar);
            layoutIds.put("layout/cell_list_map_option_0", R.layout.cell_list_map_option);
            layoutIds.put("layout/cell_list_toolbar_compose_0", R.layout.cell_list_toolbar_compose);
            layoutIds.put("layout/cell_map_search_auto_0", R.layout.cell_map_search_auto);
            layoutIds.put("layout/cell_map_shortcut_0", R.layout.cell_map_shortcut);
            layoutIds.put("layout/cell_marketing_setting_0", R.layout.cell_marketing_setting);
            layoutIds.put("layout/cell_more_button_0", R.layout.cell_more_button);
            layoutIds.put("layout/cell_more_module_kakao_0", R.layout.cell_more_module_kakao);
            layoutIds.put("layout/cell_more_module_menu_list_0", R.layout.cell_more_module_menu_list);
            layoutIds.put("layout/cell_more_module_tel_0", R.layout.cell_more_module_tel);
            layoutIds.put("layout/cell_more_module_time_0", R.layout.cell_more_module_time);
            layoutIds.put("layout/cell_more_screen_0", R.layout.cell_more_screen);
            layoutIds.put("layout/cell_mypage_b2b_coupon_0", R.layout.cell_mypage_b2b_coupon);
            layoutIds.put("layout/cell_mypage_elite_popup_0", R.layout.cell_mypage_elite_popup);
            layoutIds.put("layout/cell_mypage_login_two_factor_authentication_0", R.layout.cell_mypage_login_two_factor_authentication);
            layoutIds.put("layout/cell_mypage_profile_0", R.layout.cell_mypage_profile);
            layoutIds.put("layout/cell_mypage_twenty_banner_0", R.layout.cell_mypage_twenty_banner);
            layoutIds.put("layout/cell_near_floating_animate_0", R.layout.cell_near_floating_animate);
            layoutIds.put("layout/cell_nearby_bottom_sheet_dialog_0", R.layout.cell_nearby_bottom_sheet_dialog);
            layoutIds.put("layout/cell_nearby_filter_personal_0", R.layout.cell_nearby_filter_personal);
            layoutIds.put("layout/cell_nearby_no_location_popup_0", R.layout.cell_nearby_no_location_popup);
            layoutIds.put("layout/cell_neayby_marker_info_0", R.layout.cell_neayby_marker_info);
            layoutIds.put("layout/cell_notice_list_item_0", R.layout.cell_notice_list_item);
            layoutIds.put("layout/cell_options_image_picker_0", R.layout.cell_options_image_picker);
            layoutIds.put("layout/cell_password_auth_method_0", R.layout.cell_password_auth_method);
            layoutIds.put("layout/cell_picker_folder_item_0", R.layout.cell_picker_folder_item);
            layoutIds.put("layout/cell_picker_item_0", R.layout.cell_picker_item);
            layoutIds.put("layout/cell_rent_module_location_0", R.layout.cell_rent_module_location);
            layoutIds.put("layout/cell_rent_module_title_0", R.layout.cell_rent_module_title);
            layoutIds.put("layout/cell_room_detail_event_0", R.layout.cell_room_detail_event);
            layoutIds.put("layout/cell_room_detail_floating_button_0", R.layout.cell_room_detail_floating_button);
            layoutIds.put("layout/cell_room_detail_module_bill_0", R.layout.cell_room_detail_module_bill);
            layoutIds.put("layout/cell_room_detail_module_expand_0", R.layout.cell_room_detail_module_expand);
            // A second key for the layout-sw480dp variant maps to the same R.layout id, so both
            // tags resolve to 113 in layoutIdMap.
            layoutIds.put("layout-sw480dp/cell_room_detail_module_expand_0", R.layout.cell_room_detail_module_expand);
            layoutIds.put("layout/cell_room_detail_module_footer_0", R.layout.cell_room_detail_module_footer);
            layoutIds.put("layout/cell_room_detail_module_paragraph_0", R.layout.cell_room_detail_module_paragraph);
            layoutIds.put("layout/cell_room_detail_module_price_0", R.layout.cell_room_detail_module_price);
            layoutIds.put("layout/cell_room_detail_module_schedule_0", R.layout.cell_room_detail_module_schedule);
            layoutIds.put("layout/cell_room_detail_module_title_0", R.layout.cell_room_detail_module_title);
            layoutIds.put("layout/cell_room_detail_paragraph_0", R.layout.cell_room_detail_paragraph);
            layoutIds.put("layout/cell_room_detail_price_0", R.layout.cell_room_detail_price);
            layoutIds.put("layout/cell_room_detail_schedule_0", R.layout.cell_room_detail_schedule);
            layoutIds.put("layout/cell_seller_card_image_yds_0", R.layout.cell_seller_card_image_yds);
            layoutIds.put("layout/cell_seller_card_info_group_yds_0", R.layout.cell_seller_card_info_group_yds);
            layoutIds.put("layout/cell_seller_card_like_srp_0", R.layout.cell_seller_card_like_srp);
            layoutIds.put("layout/cell_seller_card_location_yds_0", R.layout.cell_seller_card_location_yds);
            layoutIds.put("layout/cell_seller_card_map_0", R.layout.cell_seller_card_map);
            layoutIds.put("layout/cell_seller_card_map_b_0", R.layout.cell_seller_card_map_b);
            layoutIds.put("layout/cell_seller_card_map_price_0", R.layout.cell_seller_card_map_price);
            layoutIds.put("layout/cell_seller_card_panorama_yds_0", R.layout.cell_seller_card_panorama_yds);
            layoutIds.put("layout/cell_seller_card_price_yds_0", R.layout.cell_seller_card_price_yds);
            layoutIds.put("layout/cell_seller_card_promotion_yds_0", R.layout.cell_seller_card_promotion_yds);
            layoutIds.put("layout/cell_seller_card_review_info_yds_0", R.layout.cell_seller_card_review_info_yds);
            layoutIds.put("layout/cell_seller_card_thumbnail_yds_0", R.layout.cell_seller_card_thumbnail_yds);
            layoutIds.put("layout/cell_seller_card_title_yds_0", R.layout.cell_seller_card_title_yds);
            layoutIds.put("layout/cell_seller_card_yds_0", R.layout.cell_seller_card_yds);
            layoutIds.put("layout/cell_setting_0", R.layout.cell_setting);
            layoutIds.put("layout/cell_sign_out_reason_question_0", R.layout.cell_sign_out_reason_question);
            layoutIds.put("layout/cell_sign_out_reason_question_etc_0", R.layout.cell_sign_out_reason_question_etc);
            layoutIds.put("layout/dialog_bs_coupon_0", R.layout.dialog_bs_coupon);
            layoutIds.put("layout/dialog_bs_person_0", R.layout.dialog_bs_person);
            layoutIds.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
            layoutIds.put("layout/dialog_expired_password_0", R.layout.dialog_expired_password);
            layoutIds.put("layout/dialog_inactive_account_0", R.layout.dialog_inactive_account);
            layoutIds.put("layout/dialog_location_0", R.layout.dialog_location);
            layoutIds.put("layout/dialog_lock_screen_0", R.layout.dialog_lock_screen);
            layoutIds.put("layout/dialog_main_new_banner_0", R.layout.dialog_main_new_banner);
            layoutIds.put("layout/dialog_marketing_agreement_0", R.layout.dialog_marketing_agreement);
            layoutIds.put("layout/dialog_marketing_agreement_result_0", R.layout.dialog_marketing_agreement_result);
            layoutIds.put("layout/dialog_payment_benefit_0", R.layout.dialog_payment_benefit);
            layoutIds.put("layout/dialog_review_declaration_0", R.layout.dialog_review_declaration);
            layoutIds.put("layout/dialog_review_product_select_0", R.layout.dialog_review_product_select);
            layoutIds.put("layout/dialog_review_user_block_0", R.layout.dialog_review_user_block);
            layoutIds.put("layout/dialog_server_select_0", R.layout.dialog_server_select);
            layoutIds.put("layout/dialog_system_push_change_0", R.layout.dialog_system_push_change);
            layoutIds.put("layout/dialog_test_colorconfig_palette_0", R.layout.dialog_test_colorconfig_palette);
            layoutIds.put("layout/dialog_ticket_coupon_voucher_0", R.layout.dialog_ticket_coupon_voucher);
            layoutIds.put("layout/dialog_two_factor_auth_select_compose_0", R.layout.dialog_two_factor_auth_select_compose);
            layoutIds.put("layout/dialog_voucher_download_0", R.layout.dialog_voucher_download);
            layoutIds.put("layout/fragment_accept_terms_0", R.layout.fragment_accept_terms);
            layoutIds.put("layout/fragment_auth_email_0", R.layout.fragment_auth_email);
            layoutIds.put("layout/fragment_category_building_list_0", R.layout.fragment_category_building_list);
            layoutIds.put("layout/fragment_category_list_0", R.layout.fragment_category_list);
            layoutIds.put("layout/fragment_change_birthday_0", R.layout.fragment_change_birthday);
            layoutIds.put("layout/fragment_change_email_0", R.layout.fragment_change_email);
            layoutIds.put("layout/fragment_change_gender_0", R.layout.fragment_change_gender);
            layoutIds.put("layout/fragment_change_name_0", R.layout.fragment_change_name);
            layoutIds.put("layout/fragment_change_nickname_0", R.layout.fragment_change_nickname);
            layoutIds.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
            layoutIds.put("layout/fragment_change_phone_0", R.layout.fragment_change_phone);
            layoutIds.put("layout/fragment_check_email_0", R.layout.fragment_check_email);
            layoutIds.put("layout/fragment_complete_sign_up_0", R.layout.fragment_complete_sign_up);
            layoutIds.put("layout/fragment_debug_0", R.layout.fragment_debug);
            layoutIds.put("layout/fragment_detail_map_0", R.layout.fragment_detail_map);
            layoutIds.put("layout/fragment_elite_building_list_0", R.layout.fragment_elite_building_list);
            layoutIds.put("layout/fragment_email_login_0", R.layout.fragment_email_login);
            layoutIds.put("layout/fragment_empty_0", R.layout.fragment_empty);
            layoutIds.put("layout/fragment_event_list_0", R.layout.fragment_event_list);
            layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutIds.put("layout/fragment_input_phone_0", R.layout.fragment_input_phone);
            layoutIds.put("layout/fragment_intro_0", R.layout.fragment_intro);
            layoutIds.put("layout/fragment_list_map_0", R.layout.fragment_list_map);
            layoutIds.put("layout/fragment_login_main_0", R.layout.fragment_login_main);
            layoutIds.put("layout/fragment_marketing_setting_0", R.layout.fragment_marketing_setting);
            layoutIds.put("layout/fragment_masking_auth_0", R.layout.fragment_masking_auth);
            layoutIds.put("layout/fragment_more_0", R.layout.fragment_more);
            layoutIds.put("layout/fragment_my_info_0", R.layout.fragment_my_info);
            layoutIds.put("layout/fragment_nav_home_0", R.layout.fragment_nav_home);
            layoutIds.put("layout/fragment_nav_like_0", R.layout.fragment_nav_like);
            layoutIds.put("layout/fragment_nav_more_0", R.layout.fragment_nav_more);
            layoutIds.put("layout/fragment_nav_mypage_0", R.layout.fragment_nav_mypage);
            layoutIds.put("layout/fragment_nav_nearby_0", R.layout.fragment_nav_nearby);
            layoutIds.put("layout/fragment_nav_search_0", R.layout.fragment_nav_search);
            layoutIds.put("layout/fragment_nearby_0", R.layout.fragment_nearby);
            layoutIds.put("layout/fragment_pin_auth_0", R.layout.fragment_pin_auth);
            layoutIds.put("layout/fragment_rent_home_0", R.layout.fragment_rent_home);
            layoutIds.put("layout/fragment_rent_map_0", R.layout.fragment_rent_map);
            layoutIds.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
            layoutIds.put("layout/fragment_review_policy_0", R.layout.fragment_review_policy);
            layoutIds.put("layout/fragment_scheme_building_list_0", R.layout.fragment_scheme_building_list);
            layoutIds.put("layout/fragment_search_building_list_0", R.layout.fragment_search_building_list);
            layoutIds.put("layout/fragment_search_map_0", R.layout.fragment_search_map);
            layoutIds.put("layout/fragment_search_map_address_0", R.layout.fragment_search_map_address);
            layoutIds.put("layout/fragment_select_auth_0", R.layout.fragment_select_auth);
            layoutIds.put("layout/fragment_set_nick_name_0", R.layout.fragment_set_nick_name);
            layoutIds.put("layout/fragment_setting_0", R.layout.fragment_setting);
            layoutIds.put("layout/fragment_sign_out_0", R.layout.fragment_sign_out);
            layoutIds.put("layout/fragment_sign_out_reason_0", R.layout.fragment_sign_out_reason);
            layoutIds.put("layout/fragment_sign_up_email_0", R.layout.fragment_sign_up_email);
            layoutIds.put("layout/fragment_ticket_edit_review_0", R.layout.fragment_ticket_edit_review);
            layoutIds.put("layout/fragment_ticket_list_map_0", R.layout.fragment_ticket_list_map);
            layoutIds.put("layout/fragment_ticket_review_0", R.layout.fragment_ticket_review);
            layoutIds.put("layout/fragment_ticket_write_review_0", R.layout.fragment_ticket_write_review);
            layoutIds.put("layout/fragment_usage_history_0", R.layout.fragment_usage_history);
            layoutIds.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
            layoutIds.put("layout/list_item_banner_taste_0", R.layout.list_item_banner_taste);
            layoutIds.put("layout/list_item_black_building_detail_instagram_0", R.layout.list_item_black_building_detail_instagram);
            // Like the entry for cell_room_detail_module_expand, this sw480dp key shares the
            // default variant's R.layout id and so reaches number 216.
            layoutIds.put("layout-sw480dp/list_item_black_building_detail_instagram_0", R.layout.list_item_black_building_detail_instagram);
            layoutIds.put("layout/list_item_black_building_detail_near_product_0", R.layout.list_item_black_building_detail_near_product);
            layoutIds.put("layout/list_item_building_event_0", R.layout.list_item_building_event);
            layoutIds.put("layout/list_item_building_expand_image_0", R.layout.list_item_building_expand_image);
            layoutIds.put("layout/list_item_building_facility_0", R.layout.list_item_building_facility);
            layoutIds.put("layout/list_item_coupon_event_0", R.layout.list_item_coupon_event);
            layoutIds.put("layout/list_item_debug_menu_0", R.layout.list_item_debug_menu);
            layoutIds.put("layout/list_item_discount_0", R.layout.list_item_discount);
            layoutIds.put("layout/list_item_early_reservation_content_0", R.layout.list_item_early_reservation_content);
            layoutIds.put("layout/list_item_empty_0", R.layout.list_item_empty);
            layoutIds.put("layout/list_item_event_0", R.layout.list_item_event);
            layoutIds.put("layout/list_item_event_coupon_0", R.layout.list_item_event_coupon);
            layoutIds.put("layout/list_item_event_coupon_noti_0", R.layout.list_item_event_coupon_noti);
            layoutIds.put("layout/list_item_facility_0", R.layout.list_item_facility);
            layoutIds.put("layout/list_item_home_banner_taste_0", R.layout.list_item_home_banner_taste);
            layoutIds.put("layout/list_item_home_category_0", R.layout.list_item_home_category);
            layoutIds.put("layout/list_item_home_copyright_0", R.layout.list_item_home_copyright);
            layoutIds.put("layout/list_item_home_group_buying_card_0", R.layout.list_item_home_group_buying_card);
            layoutIds.put("layout/list_item_home_group_buying_product_0", R.layout.list_item_home_group_buying_product);
            layoutIds.put("layout/list_item_home_hotel_card_0", R.layout.list_item_home_hotel_card);
            layoutIds.put("layout/list_item_home_image_taste_0", R.layout.list_item_home_image_taste);
            layoutIds.put("layout/list_item_home_module_0", R.layout.list_item_home_module);
            layoutIds.put("layout/list_item_home_module_area_0", R.layout.list_item_home_module_area);
            layoutIds.put("layout/list_item_home_near_card_0", R.layout.list_item_home_near_card);
            layoutIds.put("layout/list_item_home_product_0", R.layout.list_item_home_product);
            layoutIds.put("layout/list_item_home_promotion_0", R.layout.list_item_home_promotion);
            layoutIds.put("layout/list_item_home_recent_0", R.layout.list_item_home_recent);
            layoutIds.put("layout/list_item_home_recommendation_product_0", R.layout.list_item_home_recommendation_product);
            layoutIds.put("layout/list_item_home_text_taste_0", R.layout.list_item_home_text_taste);
            layoutIds.put("layout/list_item_home_theme_carousel_0", R.layout.list_item_home_theme_carousel);
            layoutIds.put("layout/list_item_image_taste_0", R.layout.list_item_image_taste);
            layoutIds.put("layout/list_item_more_0", R.layout.list_item_more);
            layoutIds.put("layout/list_item_more_module_0", R.layout.list_item_more_module);
            layoutIds.put("layout/list_item_mp_grid_0", R.layout.list_item_mp_grid);
            layoutIds.put("layout/list_item_nearby_filter_0", R.layout.list_item_nearby_filter);
            layoutIds.put("layout/list_item_nearby_store_0", R.layout.list_item_nearby_store);
            layoutIds.put("layout/list_item_new_event_0", R.layout.list_item_new_event);
            layoutIds.put("layout/list_item_new_history_manager_0", R.layout.list_item_new_history_manager);
            layoutIds.put("layout/list_item_notice_0", R.layout.list_item_notice);
            layoutIds.put("layout/list_item_paragraph_0", R.layout.list_item_paragraph);
            layoutIds.put("layout/list_item_point_0", R.layout.list_item_point);
            layoutIds.put("layout/list_item_recent_0", R.layout.list_item_recent);
            layoutIds.put("layout/list_item_recent_location_0", R.layout.list_item_recent_location);
            layoutIds.put("layout/list_item_rent_image_0", R.layout.list_item_rent_image);
            layoutIds.put("layout/list_item_rent_map_card_0", R.layout.list_item_rent_map_card);
            layoutIds.put("layout/list_item_rent_product_quick_0", R.layout.list_item_rent_product_quick);
            layoutIds.put("layout/list_item_rent_product_revisit_0", R.layout.list_item_rent_product_revisit);
            layoutIds.put("layout/list_item_review_product_select_0", R.layout.list_item_review_product_select);
            layoutIds.put("layout/list_item_room_image_0", R.layout.list_item_room_image);
            layoutIds.put("layout/list_item_seller_card_map_0", R.layout.list_item_seller_card_map);
            layoutIds.put("layout/list_item_seller_card_map_b_0", R.layout.list_item_seller_card_map_b);
            layoutIds.put("layout/list_item_seller_card_map_hackle_0", R.layout.list_item_seller_card_map_hackle);
            layoutIds.put("layout/list_item_selling_point_0", R.layout.list_item_selling_point);
            layoutIds.put("layout/list_item_test_colorconfig_content_0", R.layout.list_item_test_colorconfig_content);
            layoutIds.put("layout/list_item_test_colorconfig_header_0", R.layout.list_item_test_colorconfig_header);
            layoutIds.put("layout/list_item_test_font_0", R.layout.list_item_test_font);
            layoutIds.put("layout/list_item_text_taste_0", R.layout.list_item_text_taste);
            layoutIds.put("layout/list_item_theme_0", R.layout.list_item_theme);
            layoutIds.put("layout/list_item_theme_image_0", R.layout.list_item_theme_image);
            layoutIds.put("layout/list_item_voucher_0", R.layout.list_item_voucher);
            layoutIds.put("layout/list_item_voucher_dup_0", R.layout.list_item_voucher_dup);
            layoutIds.put("layout/list_item_welcome_0", R.layout.list_item_welcome);
            // The keys from here follow the same order as the later puts in layoutIdMap, from
            // activity_b2b_reservation at 278 to list_item_real_review at 302.
            layoutIds.put("layout/activity_b2b_reservation_0", R.layout.activity_b2b_reservation);
            layoutIds.put("layout/activity_my_notice_0", R.layout.activity_my_notice);
            layoutIds.put("layout/cell_notify_header_item_0", R.layout.cell_notify_header_item);
            layoutIds.put("layout/fragment_like_0", R.layout.fragment_like);
            layoutIds.put("layout/fragment_my_like_edit_0", R.layout.fragment_my_like_edit);
            layoutIds.put("layout/fragment_my_like_list_0", R.layout.fragment_my_like_list);
            layoutIds.put("layout/fragment_point_0", R.layout.fragment_point);
            layoutIds.put("layout/fragment_qrcode_0", R.layout.fragment_qrcode);
            layoutIds.put("layout/activity_building_calendar_0", R.layout.activity_building_calendar);
            layoutIds.put("layout/activity_place_coupon_0", R.layout.activity_place_coupon);
            layoutIds.put("layout/activity_place_facility_0", R.layout.activity_place_facility);
            layoutIds.put("layout/activity_place_theme_0", R.layout.activity_place_theme);
            layoutIds.put("layout/activity_ticket_calendar_0", R.layout.activity_ticket_calendar);
            layoutIds.put("layout/cell_expand_coupon_0", R.layout.cell_expand_coupon);
            layoutIds.put("layout/cell_filter_button_content_0", R.layout.cell_filter_button_content);
            layoutIds.put("layout/cell_filter_button_more_0", R.layout.cell_filter_button_more);
            layoutIds.put("layout/cell_permission_0", R.layout.cell_permission);
            layoutIds.put("layout/cell_real_review_empty_0", R.layout.cell_real_review_empty);
            layoutIds.put("layout/cell_real_review_filter_0", R.layout.cell_real_review_filter);
            layoutIds.put("layout/cell_real_review_write_0", R.layout.cell_real_review_write);
            layoutIds.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
            layoutIds.put("layout/fragment_coupon_code_0", R.layout.fragment_coupon_code);
            layoutIds.put("layout/fragment_free_coupon_0", R.layout.fragment_free_coupon);
            layoutIds.put("layout/list_item_coupon_0", R.layout.list_item_coupon);
            layoutIds.put("layout/list_item_real_review_0", R.layout.list_item_real_review);
        }
    }

    public static final SparseIntArray internalLayoutIds = new SparseIntArray(277);


    // Maps binding variable ids to their names
    public static class InnerBrLookup {
        /**
         * Holds 89 entries, for ids 0 to 88, read by convertBrIdToString.
         */
        public static final SparseArray<String> sKeys = new SparseArray<>(89);

        static {
            // SparseArray keeps its keys sorted and finds them by binary search, so putting 1
            // before 0 does not affect lookups. From 1 on, the names are in ASCII order, which is
            // why 'YdsR', with its uppercase first letter, gets the lowest of them.
            sKeys.put(1, "YdsR");
            // Id 0 is '_all', the data binding library's id for "all properties", and it stays at
            // 0 outside the ASCII ordering of the other names.
            sKeys.put(0, "_all");
            sKeys.put(2, "banner");
            sKeys.put(3, "bannerTitle");
            sKeys.put(4, "brand");
            sKeys.put(5, "buildConfig");
            sKeys.put(6, "bundleTitle");
            sKeys.put(7, "buttonParam");
            sKeys.put(8, "buttonType");
            sKeys.put(9, "checkInTime");
            sKeys.put(10, "checkInToTime");
            sKeys.put(11, "checkOutToTime");
            sKeys.put(12, "code");
            sKeys.put(13, "content");
            sKeys.put(14, "current");
            sKeys.put(15, "currentPosition");
            sKeys.put(16, "data");
            sKeys.put(17, "date");
            sKeys.put(18, "detail");
            sKeys.put(19, "edit");
            sKeys.put(20, "end");
            sKeys.put(21, "from");
            sKeys.put(22, "giftCard");
            sKeys.put(23, "icon");
            sKeys.put(24, "index");
            sKeys.put(25, "isAddedFromBuilding");
            sKeys.put(26, "isAir");
            sKeys.put(27, "isCheckIn");
            sKeys.put(28, "isChecked");
            sKeys.put(29, "isEatDeal");
            sKeys.put(30, "isEnable");
            sKeys.put(31, "isFlat");
            sKeys.put(32, "isMotel");
            sKeys.put(33, "isNearby");
            sKeys.put(34, "isNotShowName");
            sKeys.put(35, "isRent");
            sKeys.put(36, "isShowAdditionalInfo");
            sKeys.put(37, "isShowDivider");
            sKeys.put(38, "isShowMoveBrandPage");
            sKeys.put(39, "isShowRanking");
            sKeys.put(40, "isShowVoucher");
            sKeys.put(41, "isSoldOut");
            sKeys.put(42, "isVideo");
            sKeys.put(43, "issuedYn");
            sKeys.put(44, "item");
            sKeys.put(45, "items");
            sKeys.put(46, "like");
            sKeys.put(47, "list");
            sKeys.put(48, "maxLines");
            sKeys.put(49, "media");
            sKeys.put(50, "medias");
            sKeys.put(51, "memo");
            sKeys.put(52, "method");
            sKeys.put(53, "model");
            sKeys.put(54, "nearbyProduct");
            sKeys.put(55, "open");
            sKeys.put(56, "outStockYn");
            sKeys.put(57, "owner");
            sKeys.put(58, "paletteSection");
            sKeys.put(59, "payment");
            sKeys.put(60, "person");
            sKeys.put(61, "personCount");
            sKeys.put(62, "point");
            sKeys.put(63, "popupText");
            sKeys.put(64, "position");
            sKeys.put(65, "profileImage");
            sKeys.put(66, "recent");
            sKeys.put(67, "recentViewModel");
            sKeys.put(68, "refreshChip");
            sKeys.put(69, "review");
            sKeys.put(70, "reviewUiData");
            sKeys.put(71, "screenViewModel");
            sKeys.put(72, "selectReview");
            sKeys.put(73, "show");
            sKeys.put(74, "spaceViewModel");
            sKeys.put(75, "start");
            sKeys.put(76, "statusCode");
            sKeys.put(77, "store");
            sKeys.put(78, "subtitle");
            sKeys.put(79, "tagColor");
            sKeys.put(80, "tagText");
            sKeys.put(81, "terms");
            sKeys.put(82, "thumbnail");
            sKeys.put(83, "time");
            sKeys.put(84, "title");
            sKeys.put(85, "total");
            sKeys.put(86, "value");
            // 'viewModel' and 'vm' are separate variable names with separate ids, 87 and 88, so a
            // layout that declares one does not answer to the other.
            sKeys.put(87, "viewModel");
            sKeys.put(88, "vm");
        }
    }


}
