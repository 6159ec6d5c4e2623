package kr.solvavik.abouthere;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 101 to 150 after checking the view's tag.
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case pairs one layout id with the tag string its root view carries. The tag is
    // "layout/", the layout name, then "_0". A matching id with a tag that differs, including a
    // null tag, ends in IllegalArgumentException rather than a binding. "equals" is called on the
    // literal, so a null tag simply fails to match and is not dereferenced.
    switch(layoutId) {
        case 101: {
          // The tag check guards against building a binding over a view hierarchy from another
          // layout that was handed in under this id. The constructor would otherwise look for
          // children that are not there.
          if ("layout/cell_nearby_no_location_popup_0".equals(tag)) {
            return new CellNearbyNoLocationPopupBindingImpl(component, view);
          }
          // The message names the layout and prints the received tag, so a mismatch can be traced
          // to the view that carried it. A null tag prints as "null".
          throw new IllegalArgumentException("The tag for cell_nearby_no_location_popup is invalid. Received: " + tag);
        }
        case 102: {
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
            // This binding takes its root as a one-element View array, not a single View. Both
            // constructor forms get the same inflated view here. The array form must match the
            // constructor that CellOptionsImagePickerBindingImpl declares, so changing the form on
            // one side alone will not compile.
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
          // This is the only id with two accepted tags, one per resource folder, and each builds
          // its own binding class. The view's tag records which folder's layout was inflated: the
          // plain "layout/" one or the "layout-sw480dp/" one. Both are exact string matches, so
          // the order of the two checks does not change the result. Any third qualifier added for
          // this layout needs its own branch here, or its views will reach the throw below.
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
          if ("layout/cell_room_detail_module_expand_0".equals(tag)) {
            return new CellRoomDetailModuleExpandBindingImpl(component, view);
          }
          // The suffix "_0" is part of the tag for both folders. The folder prefix is the only
          // thing that separates the two matches.
          if ("layout-sw480dp/cell_room_detail_module_expand_0".equals(tag)) {
            return new CellRoomDetailModuleExpandBindingSw480dpImpl(component, view);
          }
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
            // Array form again: the single view is wrapped as the only root. The cases that pass
            // "view" directly and the ones that wrap it must each keep the form their binding
            // class accepts.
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
            // The seller-card bindings from here through id 135 mostly take the array form. Ids
            // 128, 129 and 133 take a plain View, so the form cannot be assumed from the
            // "cell_seller_card" prefix.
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
        case 150: {
          if ("layout/dialog_review_declaration_0".equals(tag)) {
            return new DialogReviewDeclarationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_review_declaration is invalid. Received: " + tag);
        }
    }
    // Ids outside 101 to 150 fall through to null instead of throwing. That tells the caller this
    // mapper has no binding for the id, so other mappers can be tried. Throwing here would stop
    // layouts owned by other mappers from binding.
    return null;
  }

  /**
   * Returns the mappers for the modules and libraries whose layouts this one does not cover. Each
   * call builds a new list with new mapper instances, so callers do not share state through it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 14 equals the number of add calls below, so the list never grows
    // while it is filled. Adding or removing a mapper without changing this number only affects
    // that sizing, not the result.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The base-adapters mapper from the data binding library comes first. The rest are this app's
    // feature modules, followed by the video player library. A module left out of this list cannot
    // have its layouts bound through this mapper chain.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
    // Both the "zzim" mapper and the "zzim.domain" mapper are listed. They sit in separate
    // packages, so each is a distinct class and neither replaces the other.
    result.add(new kr.solvavik.abouthere.zzim.domain.DataBinderMapperImpl());
    // The only entry outside the kr.solvavik.abouthere package tree. Its layouts are still
    // reached through this list.
    result.add(new kr.solvavik.lib.video_player.DataBinderMapperImpl());
    return result;
  }
}
