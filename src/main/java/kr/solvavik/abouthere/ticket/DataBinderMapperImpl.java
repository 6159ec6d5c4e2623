/*
 * Resolves Android data-binding requests for this module's layouts: given a layout resource id and
 * an inflated root view, it picks the matching binding class and builds it. A layout resource id
 * is first turned into a small local number from 1 to 102 by a sparse table, and that number
 * drives a switch. Each case then checks the root view's tag string before building the binding,
 * so a view whose tag names another layout is rejected. Two nested tables cover the reverse
 * direction: tag strings back to layout resource ids, and binding-variable ids to their names.
 * Unknown layouts yield null or 0, and collectDependencies returns the mappers of other modules
 * and the androidx base adapters.
 */
package kr.solvavik.abouthere.ticket;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.solvavik.abouthere.ticket.databinding.ActivityTicketBrandBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketBundleBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketCategoryBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketCompleteRefundBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketHistoryBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketNearbyStoreBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketOptionBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketPassengerBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketPaymentDetailBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketPolicyBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketRentalCarInfoBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketSelectBrandBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketSelectRefundBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketUsingBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketVideoBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellExpandTicketBundleHeaderBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellFullVideoControllerBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketBrandHeaderBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketBuyerBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketExtensionBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketGiftBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketHomeBrandBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketMapBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketMemoBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketParagraphsBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketParagraphsContentBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketPaymentBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketPopularProductBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductAdditionalDetailsBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductAdsCouponBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductBenefitBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryListBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductContentBottomBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductContentImageBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductContentTextBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductContentTitleBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductContentVideoBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductCouponBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductCouponVoucherBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductFooterBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductHeaderBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductInfoBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductLocationBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductModuleNearbyBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductModuleNearbyStoreBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductModuleReviewBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductNearbyBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductNearbyStoreBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductOptionInfoBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductPolicyBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductTopBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductUsageBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductUsageInfoItemBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductVideoBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketPromotionHeaderBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketReviewBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketReviewHeaderBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.CellTicketUsageInfoBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.DialogTicketBarcodeBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.DialogTicketCategoryBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.DialogTicketProductOptionBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.FragmentTicketCategoryBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.FragmentTicketHomeBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.FragmentTicketOptionBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.FragmentTicketOptionListBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.FragmentTicketSubCategoryBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemBarcodeBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemBrandLogoBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemBrandProductTitleBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemCancelCompleteBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemEatDealTicketBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemEatDealUsedTicketBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemFooterRefundOrderBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemOptionDetailBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemRefundAllSelectorBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemRefundDescriptionBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemRefundDetailsBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemRefundOrderBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemRefundOrderCheckBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemRefundOrderHeaderBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemRefundOrderInfoBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemRefundOrderSelectorBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketBarcodeBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketCategoryGridBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketCodeBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketCouponVoucherBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketFilterBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketHistoryBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketHistoryStatusBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketOptionBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketOptionListBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketOrderBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketOrderPinBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketPassengerInfoBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketProductInfoBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketProductOptionBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketProductPolicyBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketProductVerticalBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketPromotionHeaderBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketSelectedOptionBindingImpl;
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketTopBannerBindingImpl;

/**
 * Holds no instance fields, and each method reads only the static tables, so all instances give
 * the same answers. To add a layout, four places must agree: a LAYOUT_ constant, its entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case with the exact tag string, and that tag's entry in
 * InnerLayoutIdLookup. A layout left out of the first table makes getDataBinder return null for
 * it. A layout left out of the last table makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder treats 0 as "not a layout of this module". A constant of 0 could not be told
   * apart from a miss, and its case would never run.
   */
  private static final int LAYOUT_ACTIVITYTICKETBRAND = 1;

  /**
   * The numbers are used only as switch labels and as values in the lookup table, never as array
   * indexes. So they need only be positive and distinct, and the switch would not compile if two
   * labels were equal.
   */
  private static final int LAYOUT_ACTIVITYTICKETBUNDLE = 2;

  private static final int LAYOUT_ACTIVITYTICKETCATEGORY = 3;

  private static final int LAYOUT_ACTIVITYTICKETCOMPLETEREFUND = 4;

  private static final int LAYOUT_ACTIVITYTICKETHISTORY = 5;

  private static final int LAYOUT_ACTIVITYTICKETNEARBYSTORE = 6;

  private static final int LAYOUT_ACTIVITYTICKETOPTION = 7;

  private static final int LAYOUT_ACTIVITYTICKETPASSENGER = 8;

  private static final int LAYOUT_ACTIVITYTICKETPAYMENTDETAIL = 9;

  private static final int LAYOUT_ACTIVITYTICKETPOLICY = 10;

  private static final int LAYOUT_ACTIVITYTICKETRENTALCARINFO = 11;

  private static final int LAYOUT_ACTIVITYTICKETSELECTBRAND = 12;

  private static final int LAYOUT_ACTIVITYTICKETSELECTREFUND = 13;

  private static final int LAYOUT_ACTIVITYTICKETUSING = 14;

  private static final int LAYOUT_ACTIVITYTICKETVIDEO = 15;

  /**
   * Numbers 16 to 59 cover the cell_ layouts and follow 1 to 15 for the activity_ layouts. Blocks
   * and entries follow the alphabetical order of the layout names, so inserting a layout by name
   * renumbers the later ones. That is harmless as long as code refers to the constants and not to
   * literal numbers.
   */
  private static final int LAYOUT_CELLEXPANDTICKETBUNDLEHEADER = 16;

  private static final int LAYOUT_CELLFULLVIDEOCONTROLLER = 17;

  private static final int LAYOUT_CELLTICKETBRANDHEADER = 18;

  private static final int LAYOUT_CELLTICKETBUYER = 19;

  private static final int LAYOUT_CELLTICKETEXTENSION = 20;

  private static final int LAYOUT_CELLTICKETGIFT = 21;

  private static final int LAYOUT_CELLTICKETHOMEBRAND = 22;

  private static final int LAYOUT_CELLTICKETMAP = 23;

  private static final int LAYOUT_CELLTICKETMEMO = 24;

  private static final int LAYOUT_CELLTICKETPARAGRAPHS = 25;

  private static final int LAYOUT_CELLTICKETPARAGRAPHSCONTENT = 26;

  private static final int LAYOUT_CELLTICKETPAYMENT = 27;

  private static final int LAYOUT_CELLTICKETPOPULARPRODUCT = 28;

  private static final int LAYOUT_CELLTICKETPRODUCTADDITIONALDETAILS = 29;

  private static final int LAYOUT_CELLTICKETPRODUCTADSCOUPON = 30;

  private static final int LAYOUT_CELLTICKETPRODUCTBENEFIT = 31;

  private static final int LAYOUT_CELLTICKETPRODUCTCATEGORY = 32;

  private static final int LAYOUT_CELLTICKETPRODUCTCATEGORYLIST = 33;

  private static final int LAYOUT_CELLTICKETPRODUCTCONTENTBOTTOM = 34;

  private static final int LAYOUT_CELLTICKETPRODUCTCONTENTIMAGE = 35;

  private static final int LAYOUT_CELLTICKETPRODUCTCONTENTTEXT = 36;

  private static final int LAYOUT_CELLTICKETPRODUCTCONTENTTITLE = 37;

  private static final int LAYOUT_CELLTICKETPRODUCTCONTENTVIDEO = 38;

  private static final int LAYOUT_CELLTICKETPRODUCTCOUPON = 39;

  private static final int LAYOUT_CELLTICKETPRODUCTCOUPONVOUCHER = 40;

  private static final int LAYOUT_CELLTICKETPRODUCTFOOTER = 41;

  private static final int LAYOUT_CELLTICKETPRODUCTHEADER = 42;

  private static final int LAYOUT_CELLTICKETPRODUCTINFO = 43;

  private static final int LAYOUT_CELLTICKETPRODUCTLOCATION = 44;

  private static final int LAYOUT_CELLTICKETPRODUCTMODULENEARBY = 45;

  private static final int LAYOUT_CELLTICKETPRODUCTMODULENEARBYSTORE = 46;

  private static final int LAYOUT_CELLTICKETPRODUCTMODULEREVIEW = 47;

  private static final int LAYOUT_CELLTICKETPRODUCTNEARBY = 48;

  private static final int LAYOUT_CELLTICKETPRODUCTNEARBYSTORE = 49;

  private static final int LAYOUT_CELLTICKETPRODUCTOPTIONINFO = 50;

  private static final int LAYOUT_CELLTICKETPRODUCTPOLICY = 51;

  private static final int LAYOUT_CELLTICKETPRODUCTTOP = 52;

  private static final int LAYOUT_CELLTICKETPRODUCTUSAGE = 53;

  private static final int LAYOUT_CELLTICKETPRODUCTUSAGEINFOITEM = 54;

  private static final int LAYOUT_CELLTICKETPRODUCTVIDEO = 55;

  private static final int LAYOUT_CELLTICKETPROMOTIONHEADER = 56;

  private static final int LAYOUT_CELLTICKETREVIEW = 57;

  private static final int LAYOUT_CELLTICKETREVIEWHEADER = 58;

  private static final int LAYOUT_CELLTICKETUSAGEINFO = 59;

  /**
   * Numbers 60 to 62 are the dialog_ layouts, placed between the cell_ block ending at 59 and the
   * fragment_ block starting at 63.
   */
  private static final int LAYOUT_DIALOGTICKETBARCODE = 60;

  private static final int LAYOUT_DIALOGTICKETCATEGORY = 61;

  private static final int LAYOUT_DIALOGTICKETPRODUCTOPTION = 62;

  /**
   * Numbers 63 to 67 are the fragment_ layouts. The list_item_ block takes 68 up to 102.
   */
  private static final int LAYOUT_FRAGMENTTICKETCATEGORY = 63;

  private static final int LAYOUT_FRAGMENTTICKETHOME = 64;

  private static final int LAYOUT_FRAGMENTTICKETOPTION = 65;

  private static final int LAYOUT_FRAGMENTTICKETOPTIONLIST = 66;

  private static final int LAYOUT_FRAGMENTTICKETSUBCATEGORY = 67;

  /**
   * First of the 35 list_item_ numbers, 68 to 102, the largest block in the table.
   */
  private static final int LAYOUT_LISTITEMBARCODE = 68;

  private static final int LAYOUT_LISTITEMBRANDLOGO = 69;

  private static final int LAYOUT_LISTITEMBRANDPRODUCTTITLE = 70;

  private static final int LAYOUT_LISTITEMCANCELCOMPLETE = 71;

  private static final int LAYOUT_LISTITEMEATDEALTICKET = 72;

  private static final int LAYOUT_LISTITEMEATDEALUSEDTICKET = 73;

  private static final int LAYOUT_LISTITEMFOOTERREFUNDORDER = 74;

  private static final int LAYOUT_LISTITEMOPTIONDETAIL = 75;

  private static final int LAYOUT_LISTITEMREFUNDALLSELECTOR = 76;

  private static final int LAYOUT_LISTITEMREFUNDDESCRIPTION = 77;

  private static final int LAYOUT_LISTITEMREFUNDDETAILS = 78;

  private static final int LAYOUT_LISTITEMREFUNDORDER = 79;

  private static final int LAYOUT_LISTITEMREFUNDORDERCHECK = 80;

  private static final int LAYOUT_LISTITEMREFUNDORDERHEADER = 81;

  private static final int LAYOUT_LISTITEMREFUNDORDERINFO = 82;

  private static final int LAYOUT_LISTITEMREFUNDORDERSELECTOR = 83;

  private static final int LAYOUT_LISTITEMTICKETBARCODE = 84;

  private static final int LAYOUT_LISTITEMTICKETCATEGORYGRID = 85;

  private static final int LAYOUT_LISTITEMTICKETCODE = 86;

  private static final int LAYOUT_LISTITEMTICKETCOUPONVOUCHER = 87;

  private static final int LAYOUT_LISTITEMTICKETFILTER = 88;

  private static final int LAYOUT_LISTITEMTICKETHISTORY = 89;

  private static final int LAYOUT_LISTITEMTICKETHISTORYSTATUS = 90;

  private static final int LAYOUT_LISTITEMTICKETOPTION = 91;

  private static final int LAYOUT_LISTITEMTICKETOPTIONLIST = 92;

  private static final int LAYOUT_LISTITEMTICKETORDER = 93;

  private static final int LAYOUT_LISTITEMTICKETORDERPIN = 94;

  private static final int LAYOUT_LISTITEMTICKETPASSENGERINFO = 95;

  private static final int LAYOUT_LISTITEMTICKETPRODUCTINFO = 96;

  private static final int LAYOUT_LISTITEMTICKETPRODUCTOPTION = 97;

  private static final int LAYOUT_LISTITEMTICKETPRODUCTPOLICY = 98;

  private static final int LAYOUT_LISTITEMTICKETPRODUCTVERTICAL = 99;

  private static final int LAYOUT_LISTITEMTICKETPROMOTIONHEADER = 100;

  private static final int LAYOUT_LISTITEMTICKETSELECTEDOPTION = 101;

  /**
   * 102 is both the highest number and the count of layouts. It matches the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to the tag map in InnerLayoutIdLookup. Those capacities are only
   * sizing hints, so adding a layout without raising them still works.
   */
  private static final int LAYOUT_LISTITEMTICKETTOPBANNER = 102;

  /**
   * Maps a layout resource id to the local number above. As a SparseIntArray it finds keys by
   * binary search over sorted ints and reports a missing key as 0 without boxing. It is filled in
   * the static block below, which runs during class initialization before any method of this class
   * can read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(102);

  static {
    // Each put pairs an R.layout id with its constant; for example, a lookup of
    // R.layout.activity_ticket_brand then yields 1 and selects the first switch case. The R values
    // come from the resource build and may be in any order. SparseIntArray keeps its keys sorted
    // no matter in which order these calls run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_brand, LAYOUT_ACTIVITYTICKETBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_bundle, LAYOUT_ACTIVITYTICKETBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_category, LAYOUT_ACTIVITYTICKETCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_complete_refund, LAYOUT_ACTIVITYTICKETCOMPLETEREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_history, LAYOUT_ACTIVITYTICKETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_nearby_store, LAYOUT_ACTIVITYTICKETNEARBYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_option, LAYOUT_ACTIVITYTICKETOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_passenger, LAYOUT_ACTIVITYTICKETPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_payment_detail, LAYOUT_ACTIVITYTICKETPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_policy, LAYOUT_ACTIVITYTICKETPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_rental_car_info, LAYOUT_ACTIVITYTICKETRENTALCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_select_brand, LAYOUT_ACTIVITYTICKETSELECTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_select_refund, LAYOUT_ACTIVITYTICKETSELECTREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_using, LAYOUT_ACTIVITYTICKETUSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_video, LAYOUT_ACTIVITYTICKETVIDEO);
    // The cell_ entries begin here with 16. Their relative order among the puts has no effect on
    // lookups, only the key-to-number pairing does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_expand_ticket_bundle_header, LAYOUT_CELLEXPANDTICKETBUNDLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_full_video_controller, LAYOUT_CELLFULLVIDEOCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_brand_header, LAYOUT_CELLTICKETBRANDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_buyer, LAYOUT_CELLTICKETBUYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_extension, LAYOUT_CELLTICKETEXTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_gift, LAYOUT_CELLTICKETGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_home_brand, LAYOUT_CELLTICKETHOMEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_map, LAYOUT_CELLTICKETMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_memo, LAYOUT_CELLTICKETMEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_paragraphs, LAYOUT_CELLTICKETPARAGRAPHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_paragraphs_content, LAYOUT_CELLTICKETPARAGRAPHSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_payment, LAYOUT_CELLTICKETPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_popular_product, LAYOUT_CELLTICKETPOPULARPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_additional_details, LAYOUT_CELLTICKETPRODUCTADDITIONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_ads_coupon, LAYOUT_CELLTICKETPRODUCTADSCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_benefit, LAYOUT_CELLTICKETPRODUCTBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_category, LAYOUT_CELLTICKETPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_category_list, LAYOUT_CELLTICKETPRODUCTCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_content_bottom, LAYOUT_CELLTICKETPRODUCTCONTENTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_content_image, LAYOUT_CELLTICKETPRODUCTCONTENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_content_text, LAYOUT_CELLTICKETPRODUCTCONTENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_content_title, LAYOUT_CELLTICKETPRODUCTCONTENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_content_video, LAYOUT_CELLTICKETPRODUCTCONTENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_coupon, LAYOUT_CELLTICKETPRODUCTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_coupon_voucher, LAYOUT_CELLTICKETPRODUCTCOUPONVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_footer, LAYOUT_CELLTICKETPRODUCTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_header, LAYOUT_CELLTICKETPRODUCTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_info, LAYOUT_CELLTICKETPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_location, LAYOUT_CELLTICKETPRODUCTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_module_nearby, LAYOUT_CELLTICKETPRODUCTMODULENEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_module_nearby_store, LAYOUT_CELLTICKETPRODUCTMODULENEARBYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_module_review, LAYOUT_CELLTICKETPRODUCTMODULEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_nearby, LAYOUT_CELLTICKETPRODUCTNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_nearby_store, LAYOUT_CELLTICKETPRODUCTNEARBYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_option_info, LAYOUT_CELLTICKETPRODUCTOPTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_policy, LAYOUT_CELLTICKETPRODUCTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_top, LAYOUT_CELLTICKETPRODUCTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_usage, LAYOUT_CELLTICKETPRODUCTUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_usage_info_item, LAYOUT_CELLTICKETPRODUCTUSAGEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_product_video, LAYOUT_CELLTICKETPRODUCTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_promotion_header, LAYOUT_CELLTICKETPROMOTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_review, LAYOUT_CELLTICKETREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_review_header, LAYOUT_CELLTICKETREVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_usage_info, LAYOUT_CELLTICKETUSAGEINFO);
    // Dialog layouts get 60 to 62, so a lookup of R.layout.dialog_ticket_product_option gives 62
    // and reaches the DialogTicketProductOptionBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ticket_barcode, LAYOUT_DIALOGTICKETBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ticket_category, LAYOUT_DIALOGTICKETCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ticket_product_option, LAYOUT_DIALOGTICKETPRODUCTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_category, LAYOUT_FRAGMENTTICKETCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_home, LAYOUT_FRAGMENTTICKETHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_option, LAYOUT_FRAGMENTTICKETOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_option_list, LAYOUT_FRAGMENTTICKETOPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_sub_category, LAYOUT_FRAGMENTTICKETSUBCATEGORY);
    // From here every put maps a list_item_ layout. For example, R.layout.list_item_barcode gives
    // 68, unrelated to list_item_ticket_barcode, which gives 84.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_barcode, LAYOUT_LISTITEMBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_brand_logo, LAYOUT_LISTITEMBRANDLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_brand_product_title, LAYOUT_LISTITEMBRANDPRODUCTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cancel_complete, LAYOUT_LISTITEMCANCELCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_eat_deal_ticket, LAYOUT_LISTITEMEATDEALTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_eat_deal_used_ticket, LAYOUT_LISTITEMEATDEALUSEDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_footer_refund_order, LAYOUT_LISTITEMFOOTERREFUNDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_option_detail, LAYOUT_LISTITEMOPTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_refund_all_selector, LAYOUT_LISTITEMREFUNDALLSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_refund_description, LAYOUT_LISTITEMREFUNDDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_refund_details, LAYOUT_LISTITEMREFUNDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_refund_order, LAYOUT_LISTITEMREFUNDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_refund_order_check, LAYOUT_LISTITEMREFUNDORDERCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_refund_order_header, LAYOUT_LISTITEMREFUNDORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_refund_order_info, LAYOUT_LISTITEMREFUNDORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_refund_order_selector, LAYOUT_LISTITEMREFUNDORDERSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_barcode, LAYOUT_LISTITEMTICKETBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_category_grid, LAYOUT_LISTITEMTICKETCATEGORYGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_code, LAYOUT_LISTITEMTICKETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_coupon_voucher, LAYOUT_LISTITEMTICKETCOUPONVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_filter, LAYOUT_LISTITEMTICKETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_history, LAYOUT_LISTITEMTICKETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_history_status, LAYOUT_LISTITEMTICKETHISTORYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_option, LAYOUT_LISTITEMTICKETOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_option_list, LAYOUT_LISTITEMTICKETOPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_order, LAYOUT_LISTITEMTICKETORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_order_pin, LAYOUT_LISTITEMTICKETORDERPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_passenger_info, LAYOUT_LISTITEMTICKETPASSENGERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_product_info, LAYOUT_LISTITEMTICKETPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_product_option, LAYOUT_LISTITEMTICKETPRODUCTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_product_policy, LAYOUT_LISTITEMTICKETPRODUCTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_product_vertical, LAYOUT_LISTITEMTICKETPRODUCTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_promotion_header, LAYOUT_LISTITEMTICKETPROMOTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_selected_option, LAYOUT_LISTITEMTICKETSELECTEDOPTION);
    // Last of the 102 entries, after which the table holds one key per layout. If the same
    // resource id were put twice, SparseIntArray would keep the later value, so each line here
    // must name a distinct layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_top_banner, LAYOUT_LISTITEMTICKETTOPBANNER);
  }

  /**
   * Builds the binding for a single root view. It turns layoutId into a local number, and a result
   * of 0 (unknown here) returns null. Otherwise it requires a non-null tag and compares it with
   * the exact tag expected for that layout. For example, R.layout.cell_ticket_map gives 23, so
   * case LAYOUT_CELLTICKETMAP runs. A tag of "layout/cell_ticket_map_0" then returns a new
   * CellTicketMapBindingImpl built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table, including ids that belong to other modules, reads as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the positive branch touches the view. For a foreign layout the tag is never read and
    // nothing is thrown; the method falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read once, before a case is chosen, and each case compares it with
      // String.equals. The literal sits on the left, so a tag that is not a String simply compares
      // false and leads to IllegalArgumentException rather than a ClassCastException.
      final Object tag = view.getTag();
      // A null tag fails here with RuntimeException for every known layout, before the per-layout
      // check. So the per-layout messages below never report a received null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case ends in either return or throw. None falls through to the next label, and none
      // reaches the final return null.
      switch(localizedLayoutId) {
        // Local number 1. The tag must equal "layout/activity_ticket_brand_0" exactly; a tag
        // naming another layout, or this name with a different suffix, is rejected.
        case  LAYOUT_ACTIVITYTICKETBRAND: {
          if ("layout/activity_ticket_brand_0".equals(tag)) {
            // A new binding object is built on each successful call and no reference is kept here.
            // The caller owns it, and calling twice for the same view builds two bindings.
            return new ActivityTicketBrandBindingImpl(component, view);
          }
          // The message quotes the received tag. This shows, for example, that
          // "layout/activity_ticket_bundle_0" reached the activity_ticket_brand case.
          throw new IllegalArgumentException("The tag for activity_ticket_brand is invalid. Received: " + tag);
        }
        // Local number 2. The cases are listed in the same ascending order as the constants. The
        // order has no effect on behavior, since a switch jumps straight to the matching label.
        case  LAYOUT_ACTIVITYTICKETBUNDLE: {
          if ("layout/activity_ticket_bundle_0".equals(tag)) {
            return new ActivityTicketBundleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_bundle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETCATEGORY: {
          if ("layout/activity_ticket_category_0".equals(tag)) {
            return new ActivityTicketCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETCOMPLETEREFUND: {
          if ("layout/activity_ticket_complete_refund_0".equals(tag)) {
            return new ActivityTicketCompleteRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_complete_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETHISTORY: {
          if ("layout/activity_ticket_history_0".equals(tag)) {
            return new ActivityTicketHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETNEARBYSTORE: {
          if ("layout/activity_ticket_nearby_store_0".equals(tag)) {
            return new ActivityTicketNearbyStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_nearby_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETOPTION: {
          if ("layout/activity_ticket_option_0".equals(tag)) {
            return new ActivityTicketOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETPASSENGER: {
          if ("layout/activity_ticket_passenger_0".equals(tag)) {
            return new ActivityTicketPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_passenger is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETPAYMENTDETAIL: {
          if ("layout/activity_ticket_payment_detail_0".equals(tag)) {
            return new ActivityTicketPaymentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_payment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETPOLICY: {
          if ("layout/activity_ticket_policy_0".equals(tag)) {
            return new ActivityTicketPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_policy is invalid. Received: " + tag);
        }
        // A mismatch example: layoutId R.layout.activity_ticket_rental_car_info gives 11. If the
        // tag is "layout/activity_ticket_policy_0", this case throws IllegalArgumentException
        // naming activity_ticket_rental_car_info and quoting that tag.
        case  LAYOUT_ACTIVITYTICKETRENTALCARINFO: {
          if ("layout/activity_ticket_rental_car_info_0".equals(tag)) {
            return new ActivityTicketRentalCarInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_rental_car_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETSELECTBRAND: {
          if ("layout/activity_ticket_select_brand_0".equals(tag)) {
            return new ActivityTicketSelectBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_select_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETSELECTREFUND: {
          if ("layout/activity_ticket_select_refund_0".equals(tag)) {
            return new ActivityTicketSelectRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_select_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETUSING: {
          if ("layout/activity_ticket_using_0".equals(tag)) {
            return new ActivityTicketUsingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_using is invalid. Received: " + tag);
        }
        // Last activity_ case, number 15; the cell_ cases continue at 16.
        case  LAYOUT_ACTIVITYTICKETVIDEO: {
          if ("layout/activity_ticket_video_0".equals(tag)) {
            return new ActivityTicketVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_video is invalid. Received: " + tag);
        }
        // First of the cell_ cases, numbers 16 to 59. They follow the same pattern: an exact tag
        // match gives a new binding, anything else throws.
        case  LAYOUT_CELLEXPANDTICKETBUNDLEHEADER: {
          if ("layout/cell_expand_ticket_bundle_header_0".equals(tag)) {
            return new CellExpandTicketBundleHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_expand_ticket_bundle_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLFULLVIDEOCONTROLLER: {
          if ("layout/cell_full_video_controller_0".equals(tag)) {
            return new CellFullVideoControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_full_video_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETBRANDHEADER: {
          if ("layout/cell_ticket_brand_header_0".equals(tag)) {
            return new CellTicketBrandHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_brand_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETBUYER: {
          if ("layout/cell_ticket_buyer_0".equals(tag)) {
            return new CellTicketBuyerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_buyer is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETEXTENSION: {
          if ("layout/cell_ticket_extension_0".equals(tag)) {
            return new CellTicketExtensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_extension is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETGIFT: {
          if ("layout/cell_ticket_gift_0".equals(tag)) {
            return new CellTicketGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETHOMEBRAND: {
          if ("layout/cell_ticket_home_brand_0".equals(tag)) {
            return new CellTicketHomeBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_home_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETMAP: {
          if ("layout/cell_ticket_map_0".equals(tag)) {
            return new CellTicketMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_map is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETMEMO: {
          if ("layout/cell_ticket_memo_0".equals(tag)) {
            return new CellTicketMemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_memo is invalid. Received: " + tag);
        }
        // Number 25. Tags are compared whole, so this case accepts only
        // "layout/cell_ticket_paragraphs_0" and not the tag of cell_ticket_paragraphs_content,
        // even though one name is a prefix of the other.
        case  LAYOUT_CELLTICKETPARAGRAPHS: {
          if ("layout/cell_ticket_paragraphs_0".equals(tag)) {
            return new CellTicketParagraphsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_paragraphs is invalid. Received: " + tag);
        }
        // Number 26, a separate entry from 25. A view tagged "layout/cell_ticket_paragraphs_0"
        // that reaches this case throws instead of being bound.
        case  LAYOUT_CELLTICKETPARAGRAPHSCONTENT: {
          if ("layout/cell_ticket_paragraphs_content_0".equals(tag)) {
            return new CellTicketParagraphsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_paragraphs_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPAYMENT: {
          if ("layout/cell_ticket_payment_0".equals(tag)) {
            return new CellTicketPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPOPULARPRODUCT: {
          if ("layout/cell_ticket_popular_product_0".equals(tag)) {
            return new CellTicketPopularProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_popular_product is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPRODUCTADDITIONALDETAILS: {
          if ("layout/cell_ticket_product_additional_details_0".equals(tag)) {
            return new CellTicketProductAdditionalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_additional_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPRODUCTADSCOUPON: {
          if ("layout/cell_ticket_product_ads_coupon_0".equals(tag)) {
            return new CellTicketProductAdsCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_ads_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPRODUCTBENEFIT: {
          if ("layout/cell_ticket_product_benefit_0".equals(tag)) {
            return new CellTicketProductBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPRODUCTCATEGORY: {
          if ("layout/cell_ticket_product_category_0".equals(tag)) {
            return new CellTicketProductCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_category is invalid. Received: " + tag);
        }
        // Number 33, next to cell_ticket_product_category at 32. The two layouts share a name
        // prefix but have separate numbers, tags and binding classes.
        case  LAYOUT_CELLTICKETPRODUCTCATEGORYLIST: {
          if ("layout/cell_ticket_product_category_list_0".equals(tag)) {
            return new CellTicketProductCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPRODUCTCONTENTBOTTOM: {
          if ("layout/cell_ticket_product_content_bottom_0".equals(tag)) {
            return new CellTicketProductContentBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_content_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPRODUCTCONTENTIMAGE: {
          if ("layout/cell_ticket_product_content_image_0".equals(tag)) {
            return new CellTicketProductContentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_content_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPRODUCTCONTENTTEXT: {
          if ("layout/cell_ticket_product_content_text_0".equals(tag)) {
            return new CellTicketProductContentTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_content_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPRODUCTCONTENTTITLE: {
          if ("layout/cell_ticket_product_content_title_0".equals(tag)) {
            return new CellTicketProductContentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_content_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPRODUCTCONTENTVIDEO: {
          if ("layout/cell_ticket_product_content_video_0".equals(tag)) {
            return new CellTicketProductContentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_content_video is invalid. Received: " + tag);
        }
        // Number 39. cell_ticket_product_coupon_voucher has its own case at 40, so a voucher tag
        // sent with this layout id is rejected here.
        case  LAYOUT_CELLTICKETPRODUCTCOUPON: {
          if ("layout/cell_ticket_product_coupon_0".equals(tag)) {
            return new CellTicketProductCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_coupon is invalid. Received: " + tag);
        }
        // Number 40. Its tag differs from case 39 only by the "_voucher" part, and equals()
        // requires the whole string to match.
        case  LAYOUT_CELLTICKETPRODUCTCOUPONVOUCHER: {
          if ("layout/cell_ticket_product_coupon_voucher_0".equals(tag)) {
            return new CellTicketProductCouponVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_coupon_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPRODUCTFOOTER: {
          if ("layout/cell_ticket_product_footer_0".equals(tag)) {
            return new CellTicketProductFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPRODUCTHEADER: {
          if ("layout/cell_ticket_product_header_0".equals(tag)) {
            return new CellTicketProductHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPRODUCTINFO: {
          if ("layout/cell_ticket_product_info_0".equals(tag)) {
            return new CellTicketProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPRODUCTLOCATION: {
          if ("layout/cell_ticket_product_location_0".equals(tag)) {
            return new CellTicketProductLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_location is invalid. Received: " + tag);
        }
        // Number 45. cell_ticket_product_module_nearby_store is a separate layout at 46, and a
        // prefix of a tag never matches here.
        case  LAYOUT_CELLTICKETPRODUCTMODULENEARBY: {
          if ("layout/cell_ticket_product_module_nearby_0".equals(tag)) {
            return new CellTicketProductModuleNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_module_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPRODUCTMODULENEARBYSTORE: {
          if ("layout/cell_ticket_product_module_nearby_store_0".equals(tag)) {
            return new CellTicketProductModuleNearbyStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_module_nearby_store is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPRODUCTMODULEREVIEW: {
          if ("layout/cell_ticket_product_module_review_0".equals(tag)) {
            return new CellTicketProductModuleReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_module_review is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPRODUCTNEARBY: {
          if ("layout/cell_ticket_product_nearby_0".equals(tag)) {
            return new CellTicketProductNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_nearby is invalid. Received: " + tag);
        }
        // Number 49, the store variant of cell_ticket_product_nearby at 48. Each has its own tag
        // and binding class.
        case  LAYOUT_CELLTICKETPRODUCTNEARBYSTORE: {
          if ("layout/cell_ticket_product_nearby_store_0".equals(tag)) {
            return new CellTicketProductNearbyStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_nearby_store is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPRODUCTOPTIONINFO: {
          if ("layout/cell_ticket_product_option_info_0".equals(tag)) {
            return new CellTicketProductOptionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_option_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPRODUCTPOLICY: {
          if ("layout/cell_ticket_product_policy_0".equals(tag)) {
            return new CellTicketProductPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPRODUCTTOP: {
          if ("layout/cell_ticket_product_top_0".equals(tag)) {
            return new CellTicketProductTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_top is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPRODUCTUSAGE: {
          if ("layout/cell_ticket_product_usage_0".equals(tag)) {
            return new CellTicketProductUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_usage is invalid. Received: " + tag);
        }
        // Number 54, cell_ticket_product_usage_info_item. It is unrelated to
        // cell_ticket_usage_info at 59 despite the shared words.
        case  LAYOUT_CELLTICKETPRODUCTUSAGEINFOITEM: {
          if ("layout/cell_ticket_product_usage_info_item_0".equals(tag)) {
            return new CellTicketProductUsageInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_usage_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPRODUCTVIDEO: {
          if ("layout/cell_ticket_product_video_0".equals(tag)) {
            return new CellTicketProductVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_product_video is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPROMOTIONHEADER: {
          if ("layout/cell_ticket_promotion_header_0".equals(tag)) {
            return new CellTicketPromotionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_promotion_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETREVIEW: {
          if ("layout/cell_ticket_review_0".equals(tag)) {
            return new CellTicketReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_review is invalid. Received: " + tag);
        }
        // Number 58, the header layout beside cell_ticket_review at 57. Their tags differ only by
        // "_header".
        case  LAYOUT_CELLTICKETREVIEWHEADER: {
          if ("layout/cell_ticket_review_header_0".equals(tag)) {
            return new CellTicketReviewHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_review_header is invalid. Received: " + tag);
        }
        // Last cell_ case, number 59. The dialog_ cases follow at 60.
        case  LAYOUT_CELLTICKETUSAGEINFO: {
          if ("layout/cell_ticket_usage_info_0".equals(tag)) {
            return new CellTicketUsageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_usage_info is invalid. Received: " + tag);
        }
        // First of the three dialog_ cases, numbers 60 to 62.
        case  LAYOUT_DIALOGTICKETBARCODE: {
          if ("layout/dialog_ticket_barcode_0".equals(tag)) {
            return new DialogTicketBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ticket_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTICKETCATEGORY: {
          if ("layout/dialog_ticket_category_0".equals(tag)) {
            return new DialogTicketCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ticket_category is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTICKETPRODUCTOPTION: {
          if ("layout/dialog_ticket_product_option_0".equals(tag)) {
            return new DialogTicketProductOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ticket_product_option is invalid. Received: " + tag);
        }
        // First of the five fragment_ cases, numbers 63 to 67.
        case  LAYOUT_FRAGMENTTICKETCATEGORY: {
          if ("layout/fragment_ticket_category_0".equals(tag)) {
            return new FragmentTicketCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETHOME: {
          if ("layout/fragment_ticket_home_0".equals(tag)) {
            return new FragmentTicketHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETOPTION: {
          if ("layout/fragment_ticket_option_0".equals(tag)) {
            return new FragmentTicketOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_option is invalid. Received: " + tag);
        }
        // Number 66. fragment_ticket_option at 65 has the shorter tag, and neither tag satisfies
        // the other case.
        case  LAYOUT_FRAGMENTTICKETOPTIONLIST: {
          if ("layout/fragment_ticket_option_list_0".equals(tag)) {
            return new FragmentTicketOptionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_option_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETSUBCATEGORY: {
          if ("layout/fragment_ticket_sub_category_0".equals(tag)) {
            return new FragmentTicketSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_sub_category is invalid. Received: " + tag);
        }
        // First list_item_ case, number 68. The remaining cases, up to 102, all belong to this
        // group.
        case  LAYOUT_LISTITEMBARCODE: {
          if ("layout/list_item_barcode_0".equals(tag)) {
            return new ListItemBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBRANDLOGO: {
          if ("layout/list_item_brand_logo_0".equals(tag)) {
            return new ListItemBrandLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_brand_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBRANDPRODUCTTITLE: {
          if ("layout/list_item_brand_product_title_0".equals(tag)) {
            return new ListItemBrandProductTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_brand_product_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCANCELCOMPLETE: {
          if ("layout/list_item_cancel_complete_0".equals(tag)) {
            return new ListItemCancelCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cancel_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEATDEALTICKET: {
          if ("layout/list_item_eat_deal_ticket_0".equals(tag)) {
            return new ListItemEatDealTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_eat_deal_ticket is invalid. Received: " + tag);
        }
        // Number 73, kept apart from list_item_eat_deal_ticket at 72. Binding one layout's view
        // under the other's id throws.
        case  LAYOUT_LISTITEMEATDEALUSEDTICKET: {
          if ("layout/list_item_eat_deal_used_ticket_0".equals(tag)) {
            return new ListItemEatDealUsedTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_eat_deal_used_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOOTERREFUNDORDER: {
          if ("layout/list_item_footer_refund_order_0".equals(tag)) {
            return new ListItemFooterRefundOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_footer_refund_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOPTIONDETAIL: {
          if ("layout/list_item_option_detail_0".equals(tag)) {
            return new ListItemOptionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_option_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREFUNDALLSELECTOR: {
          if ("layout/list_item_refund_all_selector_0".equals(tag)) {
            return new ListItemRefundAllSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_refund_all_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREFUNDDESCRIPTION: {
          if ("layout/list_item_refund_description_0".equals(tag)) {
            return new ListItemRefundDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_refund_description is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREFUNDDETAILS: {
          if ("layout/list_item_refund_details_0".equals(tag)) {
            return new ListItemRefundDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_refund_details is invalid. Received: " + tag);
        }
        // Number 79. The refund_order family continues with check, header, info and selector at 80
        // to 83, each with its own exact tag.
        case  LAYOUT_LISTITEMREFUNDORDER: {
          if ("layout/list_item_refund_order_0".equals(tag)) {
            return new ListItemRefundOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_refund_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREFUNDORDERCHECK: {
          if ("layout/list_item_refund_order_check_0".equals(tag)) {
            return new ListItemRefundOrderCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_refund_order_check is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREFUNDORDERHEADER: {
          if ("layout/list_item_refund_order_header_0".equals(tag)) {
            return new ListItemRefundOrderHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_refund_order_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREFUNDORDERINFO: {
          if ("layout/list_item_refund_order_info_0".equals(tag)) {
            return new ListItemRefundOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_refund_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREFUNDORDERSELECTOR: {
          if ("layout/list_item_refund_order_selector_0".equals(tag)) {
            return new ListItemRefundOrderSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_refund_order_selector is invalid. Received: " + tag);
        }
        // Number 84, list_item_ticket_barcode, which is distinct from list_item_barcode at 68.
        case  LAYOUT_LISTITEMTICKETBARCODE: {
          if ("layout/list_item_ticket_barcode_0".equals(tag)) {
            return new ListItemTicketBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETCATEGORYGRID: {
          if ("layout/list_item_ticket_category_grid_0".equals(tag)) {
            return new ListItemTicketCategoryGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_category_grid is invalid. Received: " + tag);
        }
        // Number 86. getLayoutId("layout/list_item_ticket_code_0") returns
        // R.layout.list_item_ticket_code, and passing that id back here lands on this case.
        case  LAYOUT_LISTITEMTICKETCODE: {
          if ("layout/list_item_ticket_code_0".equals(tag)) {
            return new ListItemTicketCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETCOUPONVOUCHER: {
          if ("layout/list_item_ticket_coupon_voucher_0".equals(tag)) {
            return new ListItemTicketCouponVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_coupon_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETFILTER: {
          if ("layout/list_item_ticket_filter_0".equals(tag)) {
            return new ListItemTicketFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETHISTORY: {
          if ("layout/list_item_ticket_history_0".equals(tag)) {
            return new ListItemTicketHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETHISTORYSTATUS: {
          if ("layout/list_item_ticket_history_status_0".equals(tag)) {
            return new ListItemTicketHistoryStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_history_status is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETOPTION: {
          if ("layout/list_item_ticket_option_0".equals(tag)) {
            return new ListItemTicketOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETOPTIONLIST: {
          if ("layout/list_item_ticket_option_list_0".equals(tag)) {
            return new ListItemTicketOptionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_option_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETORDER: {
          if ("layout/list_item_ticket_order_0".equals(tag)) {
            return new ListItemTicketOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_order is invalid. Received: " + tag);
        }
        // Number 94. list_item_ticket_order at 93 has the shorter tag, and the comparison gives no
        // partial match.
        case  LAYOUT_LISTITEMTICKETORDERPIN: {
          if ("layout/list_item_ticket_order_pin_0".equals(tag)) {
            return new ListItemTicketOrderPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_order_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETPASSENGERINFO: {
          if ("layout/list_item_ticket_passenger_info_0".equals(tag)) {
            return new ListItemTicketPassengerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_passenger_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETPRODUCTINFO: {
          if ("layout/list_item_ticket_product_info_0".equals(tag)) {
            return new ListItemTicketProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_product_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETPRODUCTOPTION: {
          if ("layout/list_item_ticket_product_option_0".equals(tag)) {
            return new ListItemTicketProductOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_product_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETPRODUCTPOLICY: {
          if ("layout/list_item_ticket_product_policy_0".equals(tag)) {
            return new ListItemTicketProductPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_product_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETPRODUCTVERTICAL: {
          if ("layout/list_item_ticket_product_vertical_0".equals(tag)) {
            return new ListItemTicketProductVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_product_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETPROMOTIONHEADER: {
          if ("layout/list_item_ticket_promotion_header_0".equals(tag)) {
            return new ListItemTicketPromotionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_promotion_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETSELECTEDOPTION: {
          if ("layout/list_item_ticket_selected_option_0".equals(tag)) {
            return new ListItemTicketSelectedOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_selected_option is invalid. Received: " + tag);
        }
        // Last case, number 102, matching the highest constant and the table size.
        case  LAYOUT_LISTITEMTICKETTOPBANNER: {
          if ("layout/list_item_ticket_top_banner_0".equals(tag)) {
            return new ListItemTicketTopBannerBindingImpl(component, view);
          }
          // Reached when layoutId maps to 102 but the view's tag names something else. The message
          // quotes the actual tag.
          throw new IllegalArgumentException("The tag for list_item_ticket_top_banner is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning layoutId is not one of this module's 102
    // layouts. Returning null tells the caller this mapper has no binding for it.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. A null or empty array returns null
   * at once, before the table lookup. For a known layout the first view must carry a non-null tag,
   * or RuntimeException is thrown. After that the switch has no cases, so each layout of this
   * module yields null from this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check protects the views[0] access below; without it an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: unknown ids give 0 and skip straight to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read, and the other elements are never inspected. A null first element
      // would throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no labels in the switch, every local number falls through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id through InnerLayoutIdLookup. For example,
   * "layout/list_item_ticket_code_0" returns R.layout.list_item_ticket_code. Any string not in the
   * map returns 0, including a correct layout name without the "_0" suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap allows a null key, so get(null) would also miss and give 0. The early return only
    // skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and a miss comes back as null, so the value is tested before
    // unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss becomes 0, the same "not found" value used by the layout table. Callers test one
    // sentinel in both directions, and a found value is unboxed automatically.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name stored for localId in InnerBrLookup, or null when the id is
   * absent, since SparseArray.get returns null for a missing key. Known ids run from 0 to 50: 28
   * gives "item", 50 gives "viewModel", and 51 or -1 give null. Unlike getLayoutId, there is no
   * fallback value.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of five mappers on each call: the androidx base-adapters mapper, then four
   * mappers from other modules of the app. The list and its elements are created fresh each time,
   * so a caller can change the list without affecting later calls. The capacity of 5 matches the
   * five adds, so the list never grows while it is filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Elements appear in the list in the order these add calls run, with the androidx
    // base-adapters mapper first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.base.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.base.webview.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.common.ui.DataBinderMapperImpl());
    result.add(new kr.solvavik.lib.video_player.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding-variable id to name, read by convertBrIdToString. The keys 0 to 50 are
   * contiguous and put in ascending order. So each SparseArray.put appends at the end instead of
   * shifting entries, and the 51 entries match the given capacity.
   */
  public static class InnerBrLookup {
    /**
     * As a nested static class, InnerBrLookup is initialized on its first use, such as the first
     * convertBrIdToString call. This is separate from the outer class's static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // The names are listed alphabetically and the ids follow that order. "_all" comes first
      // because '_' sorts before lowercase letters.
      sKeys.put(0, "_all");
      sKeys.put(1, "brand");
      sKeys.put(2, "buildConfig");
      sKeys.put(3, "bundleTitle");
      sKeys.put(4, "buttonParam");
      sKeys.put(5, "buttonType");
      sKeys.put(6, "code");
      sKeys.put(7, "content");
      sKeys.put(8, "current");
      sKeys.put(9, "currentPosition");
      sKeys.put(10, "data");
      sKeys.put(11, "from");
      sKeys.put(12, "giftCard");
      sKeys.put(13, "icon");
      sKeys.put(14, "index");
      sKeys.put(15, "isAddedFromBuilding");
      sKeys.put(16, "isAir");
      sKeys.put(17, "isEatDeal");
      sKeys.put(18, "isEnable");
      sKeys.put(19, "isFlat");
      sKeys.put(20, "isNearby");
      sKeys.put(21, "isNotShowName");
      sKeys.put(22, "isShowAdditionalInfo");
      sKeys.put(23, "isShowRanking");
      sKeys.put(24, "isShowVoucher");
      sKeys.put(25, "isSoldOut");
      sKeys.put(26, "isVideo");
      sKeys.put(27, "issuedYn");
      // "item" at 28 and "items" at 29 are separate keys. Lookup is by exact int, so nothing links
      // them.
      sKeys.put(28, "item");
      sKeys.put(29, "items");
      sKeys.put(30, "list");
      sKeys.put(31, "media");
      sKeys.put(32, "medias");
      sKeys.put(33, "memo");
      sKeys.put(34, "nearbyProduct");
      sKeys.put(35, "outStockYn");
      sKeys.put(36, "owner");
      sKeys.put(37, "paletteSection");
      sKeys.put(38, "payment");
      sKeys.put(39, "popupText");
      sKeys.put(40, "review");
      sKeys.put(41, "reviewUiData");
      sKeys.put(42, "show");
      sKeys.put(43, "statusCode");
      sKeys.put(44, "store");
      sKeys.put(45, "subtitle");
      sKeys.put(46, "thumbnail");
      sKeys.put(47, "title");
      sKeys.put(48, "total");
      sKeys.put(49, "value");
      // Highest id, 50; convertBrIdToString returns null for any larger id.
      sKeys.put(50, "viewModel");
    }
  }

  /**
   * Reverse table for getLayoutId, mapping tag strings to layout resource ids. Its keys are the
   * same literals the switch in getDataBinder compares against. The two must list the same strings
   * for a tag obtained from getLayoutId to pass the switch's check. Like InnerBrLookup, it is
   * initialized on first access, independent of the outer class's static block.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The map holds boxed Integer values. 102 is the starting capacity hint, and the map holds 102
     * entries after the static block runs.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(102);

    static {
      // For example, "layout/activity_ticket_brand_0" maps to R.layout.activity_ticket_brand,
      // which INTERNAL_LAYOUT_ID_LOOKUP maps to 1. That completes the chain from tag to resource
      // id to local number to switch case.
      sKeys.put("layout/activity_ticket_brand_0", R.layout.activity_ticket_brand);
      sKeys.put("layout/activity_ticket_bundle_0", R.layout.activity_ticket_bundle);
      sKeys.put("layout/activity_ticket_category_0", R.layout.activity_ticket_category);
      sKeys.put("layout/activity_ticket_complete_refund_0", R.layout.activity_ticket_complete_refund);
      sKeys.put("layout/activity_ticket_history_0", R.layout.activity_ticket_history);
      sKeys.put("layout/activity_ticket_nearby_store_0", R.layout.activity_ticket_nearby_store);
      sKeys.put("layout/activity_ticket_option_0", R.layout.activity_ticket_option);
      sKeys.put("layout/activity_ticket_passenger_0", R.layout.activity_ticket_passenger);
      sKeys.put("layout/activity_ticket_payment_detail_0", R.layout.activity_ticket_payment_detail);
      sKeys.put("layout/activity_ticket_policy_0", R.layout.activity_ticket_policy);
      sKeys.put("layout/activity_ticket_rental_car_info_0", R.layout.activity_ticket_rental_car_info);
      sKeys.put("layout/activity_ticket_select_brand_0", R.layout.activity_ticket_select_brand);
      sKeys.put("layout/activity_ticket_select_refund_0", R.layout.activity_ticket_select_refund);
      sKeys.put("layout/activity_ticket_using_0", R.layout.activity_ticket_using);
      sKeys.put("layout/activity_ticket_video_0", R.layout.activity_ticket_video);
      sKeys.put("layout/cell_expand_ticket_bundle_header_0", R.layout.cell_expand_ticket_bundle_header);
      sKeys.put("layout/cell_full_video_controller_0", R.layout.cell_full_video_controller);
      sKeys.put("layout/cell_ticket_brand_header_0", R.layout.cell_ticket_brand_header);
      sKeys.put("layout/cell_ticket_buyer_0", R.layout.cell_ticket_buyer);
      sKeys.put("layout/cell_ticket_extension_0", R.layout.cell_ticket_extension);
      sKeys.put("layout/cell_ticket_gift_0", R.layout.cell_ticket_gift);
      sKeys.put("layout/cell_ticket_home_brand_0", R.layout.cell_ticket_home_brand);
      sKeys.put("layout/cell_ticket_map_0", R.layout.cell_ticket_map);
      sKeys.put("layout/cell_ticket_memo_0", R.layout.cell_ticket_memo);
      sKeys.put("layout/cell_ticket_paragraphs_0", R.layout.cell_ticket_paragraphs);
      sKeys.put("layout/cell_ticket_paragraphs_content_0", R.layout.cell_ticket_paragraphs_content);
      sKeys.put("layout/cell_ticket_payment_0", R.layout.cell_ticket_payment);
      sKeys.put("layout/cell_ticket_popular_product_0", R.layout.cell_ticket_popular_product);
      sKeys.put("layout/cell_ticket_product_additional_details_0", R.layout.cell_ticket_product_additional_details);
      sKeys.put("layout/cell_ticket_product_ads_coupon_0", R.layout.cell_ticket_product_ads_coupon);
      sKeys.put("layout/cell_ticket_product_benefit_0", R.layout.cell_ticket_product_benefit);
      sKeys.put("layout/cell_ticket_product_category_0", R.layout.cell_ticket_product_category);
      sKeys.put("layout/cell_ticket_product_category_list_0", R.layout.cell_ticket_product_category_list);
      sKeys.put("layout/cell_ticket_product_content_bottom_0", R.layout.cell_ticket_product_content_bottom);
      sKeys.put("layout/cell_ticket_product_content_image_0", R.layout.cell_ticket_product_content_image);
      sKeys.put("layout/cell_ticket_product_content_text_0", R.layout.cell_ticket_product_content_text);
      sKeys.put("layout/cell_ticket_product_content_title_0", R.layout.cell_ticket_product_content_title);
      sKeys.put("layout/cell_ticket_product_content_video_0", R.layout.cell_ticket_product_content_video);
      sKeys.put("layout/cell_ticket_product_coupon_0", R.layout.cell_ticket_product_coupon);
      sKeys.put("layout/cell_ticket_product_coupon_voucher_0", R.layout.cell_ticket_product_coupon_voucher);
      sKeys.put("layout/cell_ticket_product_footer_0", R.layout.cell_ticket_product_footer);
      sKeys.put("layout/cell_ticket_product_header_0", R.layout.cell_ticket_product_header);
      sKeys.put("layout/cell_ticket_product_info_0", R.layout.cell_ticket_product_info);
      sKeys.put("layout/cell_ticket_product_location_0", R.layout.cell_ticket_product_location);
      sKeys.put("layout/cell_ticket_product_module_nearby_0", R.layout.cell_ticket_product_module_nearby);
      sKeys.put("layout/cell_ticket_product_module_nearby_store_0", R.layout.cell_ticket_product_module_nearby_store);
      sKeys.put("layout/cell_ticket_product_module_review_0", R.layout.cell_ticket_product_module_review);
      sKeys.put("layout/cell_ticket_product_nearby_0", R.layout.cell_ticket_product_nearby);
      sKeys.put("layout/cell_ticket_product_nearby_store_0", R.layout.cell_ticket_product_nearby_store);
      sKeys.put("layout/cell_ticket_product_option_info_0", R.layout.cell_ticket_product_option_info);
      sKeys.put("layout/cell_ticket_product_policy_0", R.layout.cell_ticket_product_policy);
      sKeys.put("layout/cell_ticket_product_top_0", R.layout.cell_ticket_product_top);
      sKeys.put("layout/cell_ticket_product_usage_0", R.layout.cell_ticket_product_usage);
      sKeys.put("layout/cell_ticket_product_usage_info_item_0", R.layout.cell_ticket_product_usage_info_item);
      sKeys.put("layout/cell_ticket_product_video_0", R.layout.cell_ticket_product_video);
      sKeys.put("layout/cell_ticket_promotion_header_0", R.layout.cell_ticket_promotion_header);
      sKeys.put("layout/cell_ticket_review_0", R.layout.cell_ticket_review);
      sKeys.put("layout/cell_ticket_review_header_0", R.layout.cell_ticket_review_header);
      sKeys.put("layout/cell_ticket_usage_info_0", R.layout.cell_ticket_usage_info);
      // Dialog tags map to the dialog resource ids, which INTERNAL_LAYOUT_ID_LOOKUP then turns
      // into 60 to 62.
      sKeys.put("layout/dialog_ticket_barcode_0", R.layout.dialog_ticket_barcode);
      sKeys.put("layout/dialog_ticket_category_0", R.layout.dialog_ticket_category);
      sKeys.put("layout/dialog_ticket_product_option_0", R.layout.dialog_ticket_product_option);
      sKeys.put("layout/fragment_ticket_category_0", R.layout.fragment_ticket_category);
      sKeys.put("layout/fragment_ticket_home_0", R.layout.fragment_ticket_home);
      sKeys.put("layout/fragment_ticket_option_0", R.layout.fragment_ticket_option);
      sKeys.put("layout/fragment_ticket_option_list_0", R.layout.fragment_ticket_option_list);
      sKeys.put("layout/fragment_ticket_sub_category_0", R.layout.fragment_ticket_sub_category);
      // The list_item_ tags start here. Each value is a resource id, not the local number, so
      // getLayoutId results must go back through INTERNAL_LAYOUT_ID_LOOKUP before they can select
      // a case.
      sKeys.put("layout/list_item_barcode_0", R.layout.list_item_barcode);
      sKeys.put("layout/list_item_brand_logo_0", R.layout.list_item_brand_logo);
      sKeys.put("layout/list_item_brand_product_title_0", R.layout.list_item_brand_product_title);
      sKeys.put("layout/list_item_cancel_complete_0", R.layout.list_item_cancel_complete);
      sKeys.put("layout/list_item_eat_deal_ticket_0", R.layout.list_item_eat_deal_ticket);
      sKeys.put("layout/list_item_eat_deal_used_ticket_0", R.layout.list_item_eat_deal_used_ticket);
      sKeys.put("layout/list_item_footer_refund_order_0", R.layout.list_item_footer_refund_order);
      sKeys.put("layout/list_item_option_detail_0", R.layout.list_item_option_detail);
      sKeys.put("layout/list_item_refund_all_selector_0", R.layout.list_item_refund_all_selector);
      sKeys.put("layout/list_item_refund_description_0", R.layout.list_item_refund_description);
      sKeys.put("layout/list_item_refund_details_0", R.layout.list_item_refund_details);
      sKeys.put("layout/list_item_refund_order_0", R.layout.list_item_refund_order);
      sKeys.put("layout/list_item_refund_order_check_0", R.layout.list_item_refund_order_check);
      sKeys.put("layout/list_item_refund_order_header_0", R.layout.list_item_refund_order_header);
      sKeys.put("layout/list_item_refund_order_info_0", R.layout.list_item_refund_order_info);
      sKeys.put("layout/list_item_refund_order_selector_0", R.layout.list_item_refund_order_selector);
      sKeys.put("layout/list_item_ticket_barcode_0", R.layout.list_item_ticket_barcode);
      sKeys.put("layout/list_item_ticket_category_grid_0", R.layout.list_item_ticket_category_grid);
      sKeys.put("layout/list_item_ticket_code_0", R.layout.list_item_ticket_code);
      sKeys.put("layout/list_item_ticket_coupon_voucher_0", R.layout.list_item_ticket_coupon_voucher);
      sKeys.put("layout/list_item_ticket_filter_0", R.layout.list_item_ticket_filter);
      sKeys.put("layout/list_item_ticket_history_0", R.layout.list_item_ticket_history);
      sKeys.put("layout/list_item_ticket_history_status_0", R.layout.list_item_ticket_history_status);
      sKeys.put("layout/list_item_ticket_option_0", R.layout.list_item_ticket_option);
      sKeys.put("layout/list_item_ticket_option_list_0", R.layout.list_item_ticket_option_list);
      sKeys.put("layout/list_item_ticket_order_0", R.layout.list_item_ticket_order);
      sKeys.put("layout/list_item_ticket_order_pin_0", R.layout.list_item_ticket_order_pin);
      sKeys.put("layout/list_item_ticket_passenger_info_0", R.layout.list_item_ticket_passenger_info);
      sKeys.put("layout/list_item_ticket_product_info_0", R.layout.list_item_ticket_product_info);
      sKeys.put("layout/list_item_ticket_product_option_0", R.layout.list_item_ticket_product_option);
      sKeys.put("layout/list_item_ticket_product_policy_0", R.layout.list_item_ticket_product_policy);
      sKeys.put("layout/list_item_ticket_product_vertical_0", R.layout.list_item_ticket_product_vertical);
      sKeys.put("layout/list_item_ticket_promotion_header_0", R.layout.list_item_ticket_promotion_header);
      sKeys.put("layout/list_item_ticket_selected_option_0", R.layout.list_item_ticket_selected_option);
      // Final entry; with it each of the 102 layouts has one tag here. A duplicate key would
      // silently replace the earlier value, since HashMap.put overwrites.
      sKeys.put("layout/list_item_ticket_top_banner_0", R.layout.list_item_ticket_top_banner);
    }
  }
}
