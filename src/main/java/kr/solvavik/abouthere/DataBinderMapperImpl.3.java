package kr.solvavik.abouthere;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id and root view to the matching ViewDataBinding subclass. This part covers only
 * ids 51 to 100.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 51 to 100 after checking the root view's tag.
  public final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case is tied to one layout id and accepts exactly one tag string. The id picks the
    // binding class, and the tag confirms that the inflated root view really belongs to that
    // layout. If ids are renumbered, the id, the expected tag and the binding class in each case
    // must move together, or a view would be bound by the wrong class or rejected.
    switch(layoutId) {
      case 51: {
        // The literal is the receiver of equals, so a null or non-String tag is simply unequal. It
        // reaches the throw below instead of causing a NullPointerException, and the message then
        // reads "Received: null". The same holds for every case in this method.
        if ("layout/cell_home_module_business_user_company_name_0".equals(tag)) {
          return new CellHomeModuleBusinessUserCompanyNameBindingImpl(component, view);
        }
        // Failing loudly here keeps a binding from being built over a view whose tag does not
        // match the expected layout, where its field lookups could not be trusted. The message
        // names the layout and shows the tag that was actually received.
        throw new IllegalArgumentException("The tag for cell_home_module_business_user_company_name is invalid. Received: " + tag);
      }
      case 52: {
        // Every expected tag has the form "layout/" plus the layout name plus "_0". A tag that
        // names the right layout but carries any other suffix still fails this check, because only
        // the exact string is accepted.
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
          // The constructor for this binding takes an array of root views, so the single root is
          // wrapped in a one-element array rather than passed directly; switching it to the plain
          // View form would not match that constructor. Cases 83, 87, 92 and 100 follow the same
          // rule.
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
          // As in case 81, this binding is built from a one-element array holding the root view.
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
          // Built from a one-element root-view array, like cases 81 and 83.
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
          // Built from a one-element root-view array, like cases 81, 83 and 87.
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
      case 100: {
        if ("layout/cell_nearby_filter_personal_0".equals(tag)) {
          // Built from a one-element root-view array, the last such case in this range.
          return new CellNearbyFilterPersonalBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for cell_nearby_filter_personal is invalid. Received: " + tag);
      }
    }
    // Any layout id outside 51 to 100 falls through the switch and gets null rather than an
    // exception. A caller must treat null as "not handled here", not as a failed tag check. A
    // wrong tag inside the range always throws instead.
    return null;
  }

}
