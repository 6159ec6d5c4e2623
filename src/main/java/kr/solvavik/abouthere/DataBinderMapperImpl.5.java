package kr.solvavik.abouthere;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps layout ids to binding objects for the layouts listed here. The LAYOUT_ constants are local
 * keys in a contiguous block, 151 to 200, and createBindingForLayout3 handles exactly these 50
 * values. Another method must cover keys outside this range, because an unmatched key falls
 * through to null here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are matched by the switch below. Renumbering one constant without its case changes which
   * binding class gets built. Two constants sharing a value would not compile as separate cases.
   */
  private static final int LAYOUT_DIALOGREVIEWPRODUCTSELECT = 151;

  private static final int LAYOUT_DIALOGREVIEWUSERBLOCK = 152;

  private static final int LAYOUT_DIALOGSERVERSELECT = 153;

  private static final int LAYOUT_DIALOGSYSTEMPUSHCHANGE = 154;

  private static final int LAYOUT_DIALOGTESTCOLORCONFIGPALETTE = 155;

  private static final int LAYOUT_DIALOGTICKETCOUPONVOUCHER = 156;

  private static final int LAYOUT_DIALOGTWOFACTORAUTHSELECTCOMPOSE = 157;

  private static final int LAYOUT_DIALOGVOUCHERDOWNLOAD = 158;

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

  private static final int LAYOUT_FRAGMENTHOME = 178;

  private static final int LAYOUT_FRAGMENTINPUTPHONE = 179;

  private static final int LAYOUT_FRAGMENTINTRO = 180;

  private static final int LAYOUT_FRAGMENTLISTMAP = 181;

  private static final int LAYOUT_FRAGMENTLOGINMAIN = 182;

  private static final int LAYOUT_FRAGMENTMARKETINGSETTING = 183;

  private static final int LAYOUT_FRAGMENTMASKINGAUTH = 184;

  private static final int LAYOUT_FRAGMENTMORE = 185;

  private static final int LAYOUT_FRAGMENTMYINFO = 186;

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

  private static final int LAYOUT_FRAGMENTSEARCHBUILDINGLIST = 200;

  /**
   * Public and static, so one instance is shared by every mapper object. The initial capacity of
   * 277 is only a sizing hint for SparseIntArray, which grows if more entries are put, so it does
   * not cap the number of layouts.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(277);

  /**
   * Looks up a data binding variable id in InnerBrLookup.sKeys. The cast is unchecked. When the
   * key is absent, the result is whatever that lookup returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = (String) InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for one layout in the 151 to 200 block. The tag must be the string stored
   * on the inflated root view, "layout/<name>_0". A matching key with any other tag, including
   * null, throws IllegalArgumentException naming the layout. A key outside the block returns null
   * without reading the tag. So a caller can tell "not mine" (null) from "mine but the view is
   * wrong" (exception).
   */
  public final ViewDataBinding createBindingForLayout3(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Dispatches on the local key. Each case checks the tag before constructing anything, so no
    // binding object is created for a mismatched view.
    switch(layoutId) {
      case  LAYOUT_DIALOGREVIEWPRODUCTSELECT: {
        // The tag string is the receiver of equals, so a null tag yields false instead of a
        // NullPointerException. A null tag therefore ends in the exception below. Only the "_0"
        // variant is accepted for this layout; any other suffix is rejected.
        if ("layout/dialog_review_product_select_0".equals(tag)) {
          return new DialogReviewProductSelectBindingImpl(component, view);
        }
        // The received tag is concatenated into the message, so a null tag appears as "null". That
        // text helps tell a missing tag apart from a wrong one.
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
        // This dialog is built like the others. Its key is part of the same block and must stay in
        // step with the constant above.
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
      // The debug fragment layout is mapped like any other. If its key is absent from layoutIdMap,
      // this branch can never be reached through a layout lookup.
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
      // Even a layout that looks empty still has to carry the exact tag, or construction fails.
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
      // This is the last key of the block, 200. Adding a layout with the next key needs both a new
      // constant and a new case. Otherwise the new key falls through to null.
      case  LAYOUT_FRAGMENTSEARCHBUILDINGLIST: {
        if ("layout/fragment_search_building_list_0".equals(tag)) {
          return new FragmentSearchBuildingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_building_list is invalid. Received: " + tag);
      }
    }
    // Null here means the key does not belong to this block, not that the tag failed. Tag failures
    // always throw above, and no case in the switch falls through to this line.
    return null;
  }

}
