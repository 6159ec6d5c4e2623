package kr.solvavik.abouthere;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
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

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The argument only presizes the array so it doesn't grow while entries are added. It does not
   * cap the number of entries, and the map starts empty. Keep it at or above the number of entries
   * expected so the presizing stays useful.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(277);

  // Creates the binding for an internal layout number once the view's tag matches the layout.
  public final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each number from 1 to 50 stands for exactly one layout, and the cases must stay in step with
    // whatever assigns those numbers. If two layouts shared a number, the second case would never
    // be reached. If a number were shifted, a view would be checked against the wrong tag and
    // rejected with an exception.
    switch(localizedLayoutId) {
      // Every case follows the same rule. The view's tag must equal that layout's
      // "layout/<name>_0" string, or an IllegalArgumentException is thrown. A missing or different
      // tag is never bound silently.
      case 1: {
        // Calling equals on the literal means a null tag just fails the match and reaches the
        // throw. It never causes a NullPointerException. The message then reads "Received: null".
        if ("layout/activity_building_0".equals(tag)) {
          return new ActivityBuildingBindingImpl(bindingComponent, view);
        }
        // The message names the layout and includes the tag that was actually found, so a view
        // inflated from a different file than its number says can be traced.
        throw new IllegalArgumentException("The tag for activity_building is invalid. Received: " + tag);
      }
      case 2: {
        // A "_0" suffix is part of the exact string compared here. A tag carrying any other suffix
        // or prefix is rejected, even if it names the same layout.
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
        // The main activity layout follows the same exact-match rule as every other case. There is
        // no fallback if its tag differs.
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
        // From this case on, the numbers cover cell layouts rather than activity layouts. The
        // check and the exception are unchanged.
        if ("layout/cell_anchor_tab_0".equals(tag)) {
          return new CellAnchorTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_anchor_tab is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/cell_bottom_menu_0".equals(tag)) {
          // This binding gets the view wrapped in a one-element array rather than the bare view.
          // The cases for cell_category_floating_menu, cell_date_picker, cell_filter_personal and
          // cell_gender do the same. Those binding classes take an array of root views. Passing
          // the bare view instead would pick a different constructor or fail to compile. The array
          // always holds exactly the one view this method received.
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
          // Same one-element array form as cell_bottom_menu. This binding's constructor takes its
          // root views as an array.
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
          // Same one-element array form. Keep it if this case is edited or copied.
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
          // Same one-element array form.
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
          // Same one-element array form.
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
      case 50: {
        if ("layout/cell_home_module_black_0".equals(tag)) {
          // This is the last number handled. A layout added after it needs its own case with a
          // matching number and tag, or the default branch below returns null for it.
          return new CellHomeModuleBlackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_module_black is invalid. Received: " + tag);
      }
      // Any number outside 1 to 50 returns null instead of throwing. This includes 0 and negative
      // values. Callers must treat null as "not handled here" and must not use the result without
      // checking. Only a known number with a mismatched tag raises an exception.
      default:
        return null;
    }
  }
}
