package kr.solvavik.abouthere;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps layout ids to generated binding classes. This part covers only one slice of the id range,
 * so callers must route ids to the matching internalGetViewDataBinding method before calling it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps the internal layout ids 201..250 to their generated bindings, checking the view's layout tag.
  public final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case accepts only the tag string that data binding writes on the root view of that
    // layout. A mismatch means the view was inflated from a different layout than the id claims,
    // so it throws instead of building a binding over the wrong view tree. A null tag never equals
    // a literal, so it also falls through to the throw, with "null" in the message.
    switch(localizedLayoutId) {
      // Case numbers must match the ids assigned to these layouts elsewhere in the mapper.
      // Renumbering one case without the other sends a view to a binding whose tag check then
      // throws.
      case 201: {
        // The "_0" suffix marks the root view's tag; other bound views in the same layout carry
        // higher indexes. Only the root tag identifies which layout the view came from.
        if ("layout/fragment_search_map_0".equals(tag)) {
          return new FragmentSearchMapBindingImpl(component, view);
        }
        // The received tag is included in the message so a mismatch shows which layout the view
        // actually came from.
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
      case 215: {
        if ("layout/list_item_banner_taste_0".equals(tag)) {
          return new ListItemBannerTasteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_banner_taste is invalid. Received: " + tag);
      }
      // This is the only layout in the range with a resource-qualified variant. Both tags are
      // checked because the root tag records which folder the view was inflated from. That lets
      // one id yield two different binding classes, depending on whether the layout-sw480dp
      // version was picked at inflation time.
      case 216: {
        if ("layout/list_item_black_building_detail_instagram_0".equals(tag)) {
          return new ListItemBlackBuildingDetailInstagramBindingImpl(component, view);
        }
        // The sw480dp tag gets its own binding class because its view tree can differ from the
        // default layout. Using the default binding on it could bind fields to views that are
        // absent. If another qualified folder is added for this layout, it needs its own branch
        // here, or its views will hit the throw below.
        if ("layout-sw480dp/list_item_black_building_detail_instagram_0".equals(tag)) {
          return new ListItemBlackBuildingDetailInstagramBindingSw480dpImpl(component, view);
        }
        // This message names the layout without the folder, so it covers a wrong tag for either
        // variant.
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
          // This case is compiled in like any other layout. Whether the debug menu layout ships in
          // a given build is decided outside this class.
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
      case 250: {
        if ("layout/list_item_nearby_filter_0".equals(tag)) {
          return new ListItemNearbyFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_nearby_filter is invalid. Received: " + tag);
      }
    }
    // Ids outside 201..250 reach here and get null rather than an exception. That lets a
    // dispatcher try other ranges or report an unknown layout. Ids inside the range never reach
    // this line, because every case returns or throws.
    return null;
  }

}
