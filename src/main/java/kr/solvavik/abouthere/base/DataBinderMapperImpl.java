/*
 * Creates the generated data-binding object for each of the 69 layouts of this module, given a
 * layout resource id and an inflated root view or array of root views. Each call first maps the
 * resource id to a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then compares the
 * root's tag with the exact string expected for that layout before building the binding. An
 * unregistered id yields null, and a null or unexpected tag throws. Single-view binding splits
 * internal ids into blocks of 50, handled by two helper methods. The nested tables map a tag back
 * to a resource id and a BR id to a property name.
 */
package kr.solvavik.abouthere.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.solvavik.abouthere.base.databinding.ActivityCalendarPersonBindingImpl;
import kr.solvavik.abouthere.base.databinding.ActivityCalendarPersonBindingSw480dpImpl;
import kr.solvavik.abouthere.base.databinding.ActivityImagePickerBindingImpl;
import kr.solvavik.abouthere.base.databinding.ActivityImageRotateBindingImpl;
import kr.solvavik.abouthere.base.databinding.ActivityVrBindingImpl;
import kr.solvavik.abouthere.base.databinding.ActivityWebviewBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellBannerBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellCollapseFilterBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellFilterButtonBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellFilterImageBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellFilterRadioBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellFilterRangeBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellFilterSliderWithChipsBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellFilterSwitchBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellImagePickerCameraBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellImagePickerFooterBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellImagePickerHeaderBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellImagePickerItemBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellListToolbarBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellNewReviewListImageItemBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellOptionsImageRotateBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellPagingBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellPersonCountBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellReviewBannerBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellReviewHeaderBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellSearchDatePopupBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellSellerCardBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellSellerCardGroupBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellSellerCardImageBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellSellerCardInfoBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellSellerCardPanoramaBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellSellerCardPriceBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellSellerCardQuickCouponBadgeBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellSellerCardRemainBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellSellerCardRoomTitleBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellSellerCardTasteBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellSellerCardThumbnailBindingImpl;
import kr.solvavik.abouthere.base.databinding.CellSellerCardTitleBindingImpl;
import kr.solvavik.abouthere.base.databinding.DialogShareBindingImpl;
import kr.solvavik.abouthere.base.databinding.DialogSortBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemAddReviewMediaBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemBannerBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemFilterBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemFilterButtonBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemFilterCategoryBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemFilterImageBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemFilterSwitchBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemHeaderTicketSortBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemPagingBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemPlusBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemReviewBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemReviewMediaBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemSellerCardBannerBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemSellerCardBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemSellerCardEmptyBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemSellerCardFooterBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemSellerCardGroupBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemSellerCardInfoBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemSellerCardMangoBannerBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemSellerCardPagingBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemSellerCardRecommendGroupBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemSellerCardRecommendMolocoBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemSellerCardRecommendPlaceBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemSellerCardTotalCountBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemSellerCardTypingMistakeModuleBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemSellerCardYdsBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemSortBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemSortBoxBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemTasteBindingImpl;
import kr.solvavik.abouthere.base.databinding.ListItemTicketProductHorizontalBindingImpl;

/**
 * Has no instance fields: every table is static and filled once by a static initializer, so all
 * calls read the same shared data. The internal ids 1 to 69 are the common key for the LAYOUT_
 * constants, INTERNAL_LAYOUT_ID_LOOKUP and the switch cases. A layout is bindable only when its
 * constant, its lookup entry and a case in the right switch all agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids start at 1 and run without gaps to 69. Zero is kept free because
     * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as
     * "layout not handled here". A layout given the id 0 could therefore never be bound. The
     * numbering also picks the helper: ids 1 to 50 go to bindFirstGroup, and 51 and up go to
     * bindSecondGroup.
     */
    private static final int LAYOUT_ACTIVITYCALENDARPERSON = 1;

    private static final int LAYOUT_ACTIVITYIMAGEPICKER = 2;

    private static final int LAYOUT_ACTIVITYIMAGEROTATE = 3;

    private static final int LAYOUT_ACTIVITYVR = 4;

    private static final int LAYOUT_CELLBANNER = 5;

    private static final int LAYOUT_CELLCOLLAPSEFILTER = 6;

    private static final int LAYOUT_CELLFILTERBUTTON = 7;

    private static final int LAYOUT_CELLFILTERIMAGE = 8;

    private static final int LAYOUT_CELLFILTERRADIO = 9;

    private static final int LAYOUT_CELLFILTERRANGE = 10;

    private static final int LAYOUT_CELLFILTERSLIDERWITHCHIPS = 11;

    private static final int LAYOUT_CELLFILTERSWITCH = 12;

    private static final int LAYOUT_CELLIMAGEPICKERCAMERA = 13;

    private static final int LAYOUT_CELLIMAGEPICKERFOOTER = 14;

    private static final int LAYOUT_CELLIMAGEPICKERHEADER = 15;

    private static final int LAYOUT_CELLIMAGEPICKERITEM = 16;

    private static final int LAYOUT_CELLLISTTOOLBAR = 17;

    private static final int LAYOUT_CELLNEWREVIEWLISTIMAGEITEM = 18;

    private static final int LAYOUT_CELLOPTIONSIMAGEROTATE = 19;

    private static final int LAYOUT_CELLPAGING = 20;

    private static final int LAYOUT_CELLPERSONCOUNT = 21;

    private static final int LAYOUT_CELLREVIEWBANNER = 22;

    private static final int LAYOUT_CELLREVIEWHEADER = 23;

    private static final int LAYOUT_CELLSEARCHDATEPOPUP = 24;

    private static final int LAYOUT_CELLSELLERCARD = 25;

    private static final int LAYOUT_CELLSELLERCARDGROUP = 26;

    private static final int LAYOUT_CELLSELLERCARDIMAGE = 27;

    private static final int LAYOUT_CELLSELLERCARDINFO = 28;

    private static final int LAYOUT_CELLSELLERCARDPANORAMA = 29;

    private static final int LAYOUT_CELLSELLERCARDPRICE = 30;

    private static final int LAYOUT_CELLSELLERCARDQUICKCOUPONBADGE = 31;

    private static final int LAYOUT_CELLSELLERCARDREMAIN = 32;

    private static final int LAYOUT_CELLSELLERCARDROOMTITLE = 33;

    private static final int LAYOUT_CELLSELLERCARDTASTE = 34;

    private static final int LAYOUT_CELLSELLERCARDTHUMBNAIL = 35;

    private static final int LAYOUT_CELLSELLERCARDTITLE = 36;

    private static final int LAYOUT_DIALOGSHARE = 37;

    private static final int LAYOUT_DIALOGSORT = 38;

    private static final int LAYOUT_LISTITEMADDREVIEWMEDIA = 39;

    private static final int LAYOUT_LISTITEMBANNER = 40;

    private static final int LAYOUT_LISTITEMFILTER = 41;

    private static final int LAYOUT_LISTITEMFILTERBUTTON = 42;

    private static final int LAYOUT_LISTITEMFILTERCATEGORY = 43;

    private static final int LAYOUT_LISTITEMFILTERIMAGE = 44;

    private static final int LAYOUT_LISTITEMFILTERSWITCH = 45;

    private static final int LAYOUT_LISTITEMHEADERTICKETSORT = 46;

    private static final int LAYOUT_LISTITEMPAGING = 47;

    private static final int LAYOUT_LISTITEMPLUS = 48;

    private static final int LAYOUT_LISTITEMREVIEW = 49;

    /**
     * Id 50 is the highest in the first block: (50 - 1) / 50 = 0, so list_item_review_media is
     * bound by bindFirstGroup.
     */
    private static final int LAYOUT_LISTITEMREVIEWMEDIA = 50;

    /**
     * Id 51 opens the second block: (51 - 1) / 50 = 1. This constant and every later one must
     * therefore have its case in bindSecondGroup, not bindFirstGroup.
     */
    private static final int LAYOUT_LISTITEMSELLERCARD = 51;

    private static final int LAYOUT_LISTITEMSELLERCARDBANNER = 52;

    private static final int LAYOUT_LISTITEMSELLERCARDEMPTY = 53;

    private static final int LAYOUT_LISTITEMSELLERCARDFOOTER = 54;

    private static final int LAYOUT_LISTITEMSELLERCARDGROUP = 55;

    private static final int LAYOUT_LISTITEMSELLERCARDINFO = 56;

    private static final int LAYOUT_LISTITEMSELLERCARDMANGOBANNER = 57;

    private static final int LAYOUT_LISTITEMSELLERCARDPAGING = 58;

    private static final int LAYOUT_LISTITEMSELLERCARDRECOMMENDGROUP = 59;

    private static final int LAYOUT_LISTITEMSELLERCARDRECOMMENDMOLOCO = 60;

    private static final int LAYOUT_LISTITEMSELLERCARDRECOMMENDPLACE = 61;

    private static final int LAYOUT_LISTITEMSELLERCARDTOTALCOUNT = 62;

    private static final int LAYOUT_LISTITEMSELLERCARDTYPINGMISTAKEMODULE = 63;

    private static final int LAYOUT_LISTITEMSELLERCARDYDS = 64;

    private static final int LAYOUT_LISTITEMSORT = 65;

    private static final int LAYOUT_LISTITEMSORTBOX = 66;

    private static final int LAYOUT_LISTITEMTASTE = 67;

    private static final int LAYOUT_LISTITEMTICKETPRODUCTHORIZONTAL = 68;

    /**
     * Breaks the alphabetical order of the other constants but keeps the ids contiguous. With id
     * 69, (69 - 1) / 50 = 1, which is why its case sits in bindSecondGroup. Renumbering it into
     * the range 1 to 50 would require moving that case to bindFirstGroup.
     */
    private static final int LAYOUT_ACTIVITYWEBVIEW = 69;

    /**
     * Maps the platform layout resource id to the internal id used by the switches. The initial
     * capacity of 69 equals the number of layouts registered below. A layout missing from this
     * table can never be bound by this mapper, even if it has a case in a switch.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

    static {
        // Each put keys the table by the platform resource id from R.layout and stores the
        // internal id used in the switches. SparseIntArray.put replaces an existing value, so
        // registering one resource id twice would leave only the later internal id reachable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.activity_calendar_person, LAYOUT_ACTIVITYCALENDARPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.activity_image_picker, LAYOUT_ACTIVITYIMAGEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.activity_image_rotate, LAYOUT_ACTIVITYIMAGEROTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.activity_vr, LAYOUT_ACTIVITYVR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_banner, LAYOUT_CELLBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_collapse_filter, LAYOUT_CELLCOLLAPSEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_filter_button, LAYOUT_CELLFILTERBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_filter_image, LAYOUT_CELLFILTERIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_filter_radio, LAYOUT_CELLFILTERRADIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_filter_range, LAYOUT_CELLFILTERRANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_filter_slider_with_chips, LAYOUT_CELLFILTERSLIDERWITHCHIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_filter_switch, LAYOUT_CELLFILTERSWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_image_picker_camera, LAYOUT_CELLIMAGEPICKERCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_image_picker_footer, LAYOUT_CELLIMAGEPICKERFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_image_picker_header, LAYOUT_CELLIMAGEPICKERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_image_picker_item, LAYOUT_CELLIMAGEPICKERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_list_toolbar, LAYOUT_CELLLISTTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_new_review_list_image_item, LAYOUT_CELLNEWREVIEWLISTIMAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_options_image_rotate, LAYOUT_CELLOPTIONSIMAGEROTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_paging, LAYOUT_CELLPAGING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_person_count, LAYOUT_CELLPERSONCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_review_banner, LAYOUT_CELLREVIEWBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_review_header, LAYOUT_CELLREVIEWHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_search_date_popup, LAYOUT_CELLSEARCHDATEPOPUP);
        // The cell_seller_card entries take internal ids 25 to 36, all in the first block. Several
        // of their bindings also have a case in the View[] overload of getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_seller_card, LAYOUT_CELLSELLERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_seller_card_group, LAYOUT_CELLSELLERCARDGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_seller_card_image, LAYOUT_CELLSELLERCARDIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_seller_card_info, LAYOUT_CELLSELLERCARDINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_seller_card_panorama, LAYOUT_CELLSELLERCARDPANORAMA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_seller_card_price, LAYOUT_CELLSELLERCARDPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_seller_card_quick_coupon_badge, LAYOUT_CELLSELLERCARDQUICKCOUPONBADGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_seller_card_remain, LAYOUT_CELLSELLERCARDREMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_seller_card_room_title, LAYOUT_CELLSELLERCARDROOMTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_seller_card_taste, LAYOUT_CELLSELLERCARDTASTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_seller_card_thumbnail, LAYOUT_CELLSELLERCARDTHUMBNAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.cell_seller_card_title, LAYOUT_CELLSELLERCARDTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.dialog_sort, LAYOUT_DIALOGSORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_add_review_media, LAYOUT_LISTITEMADDREVIEWMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_banner, LAYOUT_LISTITEMBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_filter, LAYOUT_LISTITEMFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_filter_button, LAYOUT_LISTITEMFILTERBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_filter_category, LAYOUT_LISTITEMFILTERCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_filter_image, LAYOUT_LISTITEMFILTERIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_filter_switch, LAYOUT_LISTITEMFILTERSWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_header_ticket_sort, LAYOUT_LISTITEMHEADERTICKETSORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_paging, LAYOUT_LISTITEMPAGING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_plus, LAYOUT_LISTITEMPLUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_review, LAYOUT_LISTITEMREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_review_media, LAYOUT_LISTITEMREVIEWMEDIA);
        // From here on the internal ids are 51 and above, so the layouts registered below are
        // resolved by bindSecondGroup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_seller_card, LAYOUT_LISTITEMSELLERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_seller_card_banner, LAYOUT_LISTITEMSELLERCARDBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_seller_card_empty, LAYOUT_LISTITEMSELLERCARDEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_seller_card_footer, LAYOUT_LISTITEMSELLERCARDFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_seller_card_group, LAYOUT_LISTITEMSELLERCARDGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_seller_card_info, LAYOUT_LISTITEMSELLERCARDINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_seller_card_mango_banner, LAYOUT_LISTITEMSELLERCARDMANGOBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_seller_card_paging, LAYOUT_LISTITEMSELLERCARDPAGING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_seller_card_recommend_group, LAYOUT_LISTITEMSELLERCARDRECOMMENDGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_seller_card_recommend_moloco, LAYOUT_LISTITEMSELLERCARDRECOMMENDMOLOCO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_seller_card_recommend_place, LAYOUT_LISTITEMSELLERCARDRECOMMENDPLACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_seller_card_total_count, LAYOUT_LISTITEMSELLERCARDTOTALCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_seller_card_typing_mistake_module, LAYOUT_LISTITEMSELLERCARDTYPINGMISTAKEMODULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_seller_card_yds, LAYOUT_LISTITEMSELLERCARDYDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_sort, LAYOUT_LISTITEMSORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_sort_box, LAYOUT_LISTITEMSORTBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_taste, LAYOUT_LISTITEMTASTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.list_item_ticket_product_horizontal, LAYOUT_LISTITEMTICKETPRODUCTHORIZONTAL);
        // This is the last registration. Its internal id 69 is the highest, and the capacity given
        // to the table above has to cover this many entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.base.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    }

    /**
     * Binds a single root view in four steps: translate layoutId to an internal id, require a
     * non-null tag on the view, pick a helper by the internal id's block of 50, and let the helper
     * match the tag and build the binding. Returns null when layoutId is not in
     * INTERNAL_LAYOUT_ID_LOOKUP. Throws RuntimeException for a null tag, and the helpers throw
     * IllegalArgumentException for a tag that does not match the layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // SparseIntArray.get yields 0 for any resource id never put in the static block, and the
        // check below relies on that.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only registered layouts pass. For any other id the tag is never read, and the method
        // falls through to return null.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so a view without a tag fails only
            // for layouts this mapper handles. A null tag is rejected with a RuntimeException
            // rather than treated as a mismatch.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division splits internal ids into blocks of 50. For example, id 1 gives (1 -
            // 1) / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 69 gives 68 /
            // 50 = 1. With ids 1 to 69 the result is 0 or 1; an id of 101 or more would give 2.
            int versionIndex = (localizedLayoutId - 1) / 50;
            // Indexes 0 and 1 are the only cases. Any other index has no case, and the switch
            // falls through to the null return below, so a new block of ids needs both a case here
            // and its own helper.
            switch(versionIndex) {
                case 0: {
                    return bindFirstGroup(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return bindSecondGroup(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for an unregistered layoutId or for a block index with no case. A null from a
        // helper is returned directly above and never gets here.
        return null;
    }

    /**
     * Resolves internal ids 1 to 50. Each case compares the tag with the expected string, which
     * names the layout folder and file and ends in _0. The string literal is the receiver of
     * equals, so a non-String tag simply fails to match. On a match the binding is built from the
     * given component and view. Otherwise IllegalArgumentException is thrown, and its message
     * includes the received tag.
     */
    private ViewDataBinding bindFirstGroup(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYCALENDARPERSON: {
                // This layout accepts two tag values. A tag naming the layout-sw480dp folder
                // selects the sw480dp binding class, and the plain layout tag selects the default
                // class. The root's tag alone decides which of the two classes wraps the view.
                if ("layout-sw480dp/activity_calendar_person_0".equals(tag)) {
                    return new ActivityCalendarPersonBindingSw480dpImpl(component, view);
                }
                // Checked after the sw480dp tag. The two strings differ, so this order does not
                // change which class is chosen.
                if ("layout/activity_calendar_person_0".equals(tag)) {
                    return new ActivityCalendarPersonBindingImpl(component, view);
                }
                // Any other tag ends here, with the received value in the message. There is no
                // fallback to either binding class.
                throw new IllegalArgumentException("The tag for activity_calendar_person is invalid. Received: " + tag);
            }
            // From here on, each layout accepts exactly one tag and follows the same pattern:
            // match and build, or throw.
            case  LAYOUT_ACTIVITYIMAGEPICKER: {
                if ("layout/activity_image_picker_0".equals(tag)) {
                    return new ActivityImagePickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYIMAGEROTATE: {
                if ("layout/activity_image_rotate_0".equals(tag)) {
                    return new ActivityImageRotateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_rotate is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVR: {
                if ("layout/activity_vr_0".equals(tag)) {
                    return new ActivityVrBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vr is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLBANNER: {
                if ("layout/cell_banner_0".equals(tag)) {
                    // This binding's constructor takes an array of root views, so the single view
                    // is wrapped in a one-element array. The same layout also has a case in the
                    // View[] overload of getDataBinder, which passes the caller's whole array
                    // instead.
                    return new CellBannerBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cell_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLCOLLAPSEFILTER: {
                if ("layout/cell_collapse_filter_0".equals(tag)) {
                    return new CellCollapseFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_collapse_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLFILTERBUTTON: {
                if ("layout/cell_filter_button_0".equals(tag)) {
                    return new CellFilterButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_filter_button is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLFILTERIMAGE: {
                if ("layout/cell_filter_image_0".equals(tag)) {
                    return new CellFilterImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_filter_image is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLFILTERRADIO: {
                if ("layout/cell_filter_radio_0".equals(tag)) {
                    return new CellFilterRadioBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_filter_radio is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLFILTERRANGE: {
                if ("layout/cell_filter_range_0".equals(tag)) {
                    return new CellFilterRangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_filter_range is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLFILTERSLIDERWITHCHIPS: {
                if ("layout/cell_filter_slider_with_chips_0".equals(tag)) {
                    return new CellFilterSliderWithChipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_filter_slider_with_chips is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLFILTERSWITCH: {
                if ("layout/cell_filter_switch_0".equals(tag)) {
                    return new CellFilterSwitchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_filter_switch is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLIMAGEPICKERCAMERA: {
                if ("layout/cell_image_picker_camera_0".equals(tag)) {
                    return new CellImagePickerCameraBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_image_picker_camera is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLIMAGEPICKERFOOTER: {
                if ("layout/cell_image_picker_footer_0".equals(tag)) {
                    return new CellImagePickerFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_image_picker_footer is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLIMAGEPICKERHEADER: {
                if ("layout/cell_image_picker_header_0".equals(tag)) {
                    return new CellImagePickerHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_image_picker_header is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLIMAGEPICKERITEM: {
                if ("layout/cell_image_picker_item_0".equals(tag)) {
                    return new CellImagePickerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_image_picker_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLLISTTOOLBAR: {
                if ("layout/cell_list_toolbar_0".equals(tag)) {
                    // Wrapped in a one-element array for the same reason as cell_banner: its
                    // binding is built from a View array, and the View[] overload handles this
                    // layout too.
                    return new CellListToolbarBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cell_list_toolbar is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLNEWREVIEWLISTIMAGEITEM: {
                if ("layout/cell_new_review_list_image_item_0".equals(tag)) {
                    return new CellNewReviewListImageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_new_review_list_image_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLOPTIONSIMAGEROTATE: {
                if ("layout/cell_options_image_rotate_0".equals(tag)) {
                    // Another array-built binding. A caller holding several root views for this
                    // layout must use the View[] overload, because this path always passes exactly
                    // one view.
                    return new CellOptionsImageRotateBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cell_options_image_rotate is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLPAGING: {
                if ("layout/cell_paging_0".equals(tag)) {
                    return new CellPagingBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cell_paging is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLPERSONCOUNT: {
                if ("layout/cell_person_count_0".equals(tag)) {
                    return new CellPersonCountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_person_count is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLREVIEWBANNER: {
                if ("layout/cell_review_banner_0".equals(tag)) {
                    return new CellReviewBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_review_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLREVIEWHEADER: {
                if ("layout/cell_review_header_0".equals(tag)) {
                    return new CellReviewHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_review_header is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSEARCHDATEPOPUP: {
                if ("layout/cell_search_date_popup_0".equals(tag)) {
                    return new CellSearchDatePopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_search_date_popup is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSELLERCARD: {
                if ("layout/cell_seller_card_0".equals(tag)) {
                    // The cell_seller_card layouts up to id 36 use both constructor shapes. Most
                    // wrap the view in a one-element array and are also handled by the View[]
                    // overload. Panorama, quick_coupon_badge and thumbnail take the view directly
                    // and have no case there.
                    return new CellSellerCardBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cell_seller_card is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSELLERCARDGROUP: {
                if ("layout/cell_seller_card_group_0".equals(tag)) {
                    return new CellSellerCardGroupBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cell_seller_card_group is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSELLERCARDIMAGE: {
                if ("layout/cell_seller_card_image_0".equals(tag)) {
                    return new CellSellerCardImageBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cell_seller_card_image is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSELLERCARDINFO: {
                if ("layout/cell_seller_card_info_0".equals(tag)) {
                    return new CellSellerCardInfoBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cell_seller_card_info is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSELLERCARDPANORAMA: {
                if ("layout/cell_seller_card_panorama_0".equals(tag)) {
                    // Unlike its neighbours, this binding takes the single view directly. Passing
                    // this layout's id to the View[] overload returns null, because that switch
                    // has no case for it.
                    return new CellSellerCardPanoramaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_seller_card_panorama is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSELLERCARDPRICE: {
                if ("layout/cell_seller_card_price_0".equals(tag)) {
                    return new CellSellerCardPriceBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cell_seller_card_price is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSELLERCARDQUICKCOUPONBADGE: {
                if ("layout/cell_seller_card_quick_coupon_badge_0".equals(tag)) {
                    return new CellSellerCardQuickCouponBadgeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_seller_card_quick_coupon_badge is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSELLERCARDREMAIN: {
                if ("layout/cell_seller_card_remain_0".equals(tag)) {
                    return new CellSellerCardRemainBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cell_seller_card_remain is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSELLERCARDROOMTITLE: {
                if ("layout/cell_seller_card_room_title_0".equals(tag)) {
                    return new CellSellerCardRoomTitleBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cell_seller_card_room_title is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSELLERCARDTASTE: {
                if ("layout/cell_seller_card_taste_0".equals(tag)) {
                    return new CellSellerCardTasteBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cell_seller_card_taste is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSELLERCARDTHUMBNAIL: {
                if ("layout/cell_seller_card_thumbnail_0".equals(tag)) {
                    // Takes the view directly, like panorama; the View[] overload has no case for
                    // this layout either.
                    return new CellSellerCardThumbnailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_seller_card_thumbnail is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSELLERCARDTITLE: {
                if ("layout/cell_seller_card_title_0".equals(tag)) {
                    return new CellSellerCardTitleBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cell_seller_card_title is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSHARE: {
                if ("layout/dialog_share_0".equals(tag)) {
                    return new DialogShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSORT: {
                if ("layout/dialog_sort_0".equals(tag)) {
                    return new DialogSortBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sort is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMADDREVIEWMEDIA: {
                if ("layout/list_item_add_review_media_0".equals(tag)) {
                    // Internal ids 39 to 50 cover the list_item_ layouts that sort alphabetically
                    // before list_item_seller_card. All of them are still in the first block.
                    return new ListItemAddReviewMediaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_add_review_media is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMBANNER: {
                if ("layout/list_item_banner_0".equals(tag)) {
                    return new ListItemBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMFILTER: {
                if ("layout/list_item_filter_0".equals(tag)) {
                    return new ListItemFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMFILTERBUTTON: {
                if ("layout/list_item_filter_button_0".equals(tag)) {
                    return new ListItemFilterButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_filter_button is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMFILTERCATEGORY: {
                if ("layout/list_item_filter_category_0".equals(tag)) {
                    return new ListItemFilterCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_filter_category is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMFILTERIMAGE: {
                if ("layout/list_item_filter_image_0".equals(tag)) {
                    return new ListItemFilterImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_filter_image is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMFILTERSWITCH: {
                if ("layout/list_item_filter_switch_0".equals(tag)) {
                    return new ListItemFilterSwitchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_filter_switch is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMHEADERTICKETSORT: {
                if ("layout/list_item_header_ticket_sort_0".equals(tag)) {
                    return new ListItemHeaderTicketSortBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_header_ticket_sort is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMPAGING: {
                if ("layout/list_item_paging_0".equals(tag)) {
                    return new ListItemPagingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_paging is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMPLUS: {
                if ("layout/list_item_plus_0".equals(tag)) {
                    return new ListItemPlusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_plus is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMREVIEW: {
                if ("layout/list_item_review_0".equals(tag)) {
                    return new ListItemReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_review is invalid. Received: " + tag);
            }
            // Last case of the first block (id 50). A case added here for an id of 51 or higher
            // would never be reached, because getDataBinder calls this method only for block 0.
            case  LAYOUT_LISTITEMREVIEWMEDIA: {
                if ("layout/list_item_review_media_0".equals(tag)) {
                    return new ListItemReviewMediaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_review_media is invalid. Received: " + tag);
            }
        }
        // Returned when no case matches the internal id; getDataBinder passes this null straight
        // back to its caller.
        return null;
    }

    /**
     * Resolves internal ids 51 to 69 with the same match-and-build-or-throw pattern as
     * bindFirstGroup. Every binding in this block takes the single view directly, and none of
     * these layouts has a case in the View[] overload.
     */
    private ViewDataBinding bindSecondGroup(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_LISTITEMSELLERCARD: {
                if ("layout/list_item_seller_card_0".equals(tag)) {
                    // Id 51, the first id that (id - 1) / 50 sends to this method.
                    return new ListItemSellerCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_seller_card is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSELLERCARDBANNER: {
                if ("layout/list_item_seller_card_banner_0".equals(tag)) {
                    return new ListItemSellerCardBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_seller_card_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSELLERCARDEMPTY: {
                if ("layout/list_item_seller_card_empty_0".equals(tag)) {
                    return new ListItemSellerCardEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_seller_card_empty is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSELLERCARDFOOTER: {
                if ("layout/list_item_seller_card_footer_0".equals(tag)) {
                    return new ListItemSellerCardFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_seller_card_footer is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSELLERCARDGROUP: {
                if ("layout/list_item_seller_card_group_0".equals(tag)) {
                    return new ListItemSellerCardGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_seller_card_group is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSELLERCARDINFO: {
                if ("layout/list_item_seller_card_info_0".equals(tag)) {
                    return new ListItemSellerCardInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_seller_card_info is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSELLERCARDMANGOBANNER: {
                if ("layout/list_item_seller_card_mango_banner_0".equals(tag)) {
                    return new ListItemSellerCardMangoBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_seller_card_mango_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSELLERCARDPAGING: {
                if ("layout/list_item_seller_card_paging_0".equals(tag)) {
                    return new ListItemSellerCardPagingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_seller_card_paging is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSELLERCARDRECOMMENDGROUP: {
                if ("layout/list_item_seller_card_recommend_group_0".equals(tag)) {
                    return new ListItemSellerCardRecommendGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_seller_card_recommend_group is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSELLERCARDRECOMMENDMOLOCO: {
                if ("layout/list_item_seller_card_recommend_moloco_0".equals(tag)) {
                    return new ListItemSellerCardRecommendMolocoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_seller_card_recommend_moloco is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSELLERCARDRECOMMENDPLACE: {
                if ("layout/list_item_seller_card_recommend_place_0".equals(tag)) {
                    return new ListItemSellerCardRecommendPlaceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_seller_card_recommend_place is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSELLERCARDTOTALCOUNT: {
                if ("layout/list_item_seller_card_total_count_0".equals(tag)) {
                    return new ListItemSellerCardTotalCountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_seller_card_total_count is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSELLERCARDTYPINGMISTAKEMODULE: {
                if ("layout/list_item_seller_card_typing_mistake_module_0".equals(tag)) {
                    return new ListItemSellerCardTypingMistakeModuleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_seller_card_typing_mistake_module is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSELLERCARDYDS: {
                if ("layout/list_item_seller_card_yds_0".equals(tag)) {
                    return new ListItemSellerCardYdsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_seller_card_yds is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSORT: {
                if ("layout/list_item_sort_0".equals(tag)) {
                    return new ListItemSortBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_sort is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSORTBOX: {
                if ("layout/list_item_sort_box_0".equals(tag)) {
                    return new ListItemSortBoxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_sort_box is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMTASTE: {
                if ("layout/list_item_taste_0".equals(tag)) {
                    return new ListItemTasteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_taste is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMTICKETPRODUCTHORIZONTAL: {
                if ("layout/list_item_ticket_product_horizontal_0".equals(tag)) {
                    // Id 68, the last of the alphabetically ordered list_item_ layouts.
                    return new ListItemTicketProductHorizontalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_ticket_product_horizontal is invalid. Received: " + tag);
            }
            // Id 69 sits here because of its value, not its name: (69 - 1) / 50 = 1 routes it to
            // this method, although the other activity_ layouts are in the first block.
            case  LAYOUT_ACTIVITYWEBVIEW: {
                if ("layout/activity_webview_0".equals(tag)) {
                    return new ActivityWebviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            }
        }
        // Returned when no case matches; as with the first helper, getDataBinder returns this null
        // unchanged.
        return null;
    }

    /**
     * Binds a layout whose binding is built from several root views. Unlike the single-view
     * overload, it uses one flat switch without blocks. It handles only the 13 layouts whose
     * bindings take a View array, so any other registered layout id returns null here even with a
     * valid tag. For example, list_item_review's id maps to 49, which has no case below, so the
     * result is null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view overload: an unregistered id gives 0 and skips
        // straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the remaining views go to the binding
            // constructor without inspection. A null tag on views[0] throws, as in the single-view
            // case.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_CELLBANNER: {
                    if ("layout/cell_banner_0".equals(tag)) {
                        // Passes the caller's array through as it is, where the single-view path
                        // built a one-element array for the same constructor.
                        return new CellBannerBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLLISTTOOLBAR: {
                    if ("layout/cell_list_toolbar_0".equals(tag)) {
                        return new CellListToolbarBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_list_toolbar is invalid. Received: " + tag);
                }
                // The cases are not in internal-id order (30 and 36 come before 19 and 20). Switch
                // matching does not depend on that order, so a new case may go anywhere in this
                // block.
                case  LAYOUT_CELLSELLERCARDPRICE: {
                    if ("layout/cell_seller_card_price_0".equals(tag)) {
                        return new CellSellerCardPriceBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_seller_card_price is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLSELLERCARDTITLE: {
                    if ("layout/cell_seller_card_title_0".equals(tag)) {
                        return new CellSellerCardTitleBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_seller_card_title is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLOPTIONSIMAGEROTATE: {
                    if ("layout/cell_options_image_rotate_0".equals(tag)) {
                        return new CellOptionsImageRotateBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_options_image_rotate is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLPAGING: {
                    if ("layout/cell_paging_0".equals(tag)) {
                        return new CellPagingBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_paging is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLSELLERCARD: {
                    if ("layout/cell_seller_card_0".equals(tag)) {
                        return new CellSellerCardBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_seller_card is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLSELLERCARDGROUP: {
                    if ("layout/cell_seller_card_group_0".equals(tag)) {
                        return new CellSellerCardGroupBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_seller_card_group is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLSELLERCARDIMAGE: {
                    if ("layout/cell_seller_card_image_0".equals(tag)) {
                        return new CellSellerCardImageBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_seller_card_image is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLSELLERCARDINFO: {
                    if ("layout/cell_seller_card_info_0".equals(tag)) {
                        return new CellSellerCardInfoBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_seller_card_info is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLSELLERCARDREMAIN: {
                    if ("layout/cell_seller_card_remain_0".equals(tag)) {
                        return new CellSellerCardRemainBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_seller_card_remain is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLSELLERCARDROOMTITLE: {
                    if ("layout/cell_seller_card_room_title_0".equals(tag)) {
                        return new CellSellerCardRoomTitleBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_seller_card_room_title is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLSELLERCARDTASTE: {
                    if ("layout/cell_seller_card_taste_0".equals(tag)) {
                        return new CellSellerCardTasteBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_seller_card_taste is invalid. Received: " + tag);
                }
            }
        }
        // Reached for an unregistered layoutId, or for a registered one with no case in this
        // switch, such as any id from 37 upward.
        return null;
    }

    /**
     * Looks up a root view's tag string in InnerLayoutIdLookup and returns the platform layout
     * resource id. The result is the R.layout id, not the internal id, so it can be passed back to
     * getDataBinder as its layoutId. Both the sw480dp tag and the default tag of
     * activity_calendar_person give the same id.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 without touching the map. Any unknown tag also gives 0.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a tag not registered below. The conditional turns that into
        // 0 before the Integer is unboxed, so an unknown tag returns 0 instead of throwing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Translates a numeric binding-property id into its name through InnerBrLookup. Ids 0 to 23
     * are defined; for example, 14 gives "item" and 23 gives "viewModel".
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id it does not hold, such as 24 or -1, and that null
        // is returned as it is.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Names the other mappers this one depends on. Each call allocates a new list and three new
     * mapper instances; nothing is cached.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three adds below; a fourth add would only make the list
        // grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // The first entry comes from the androidx data binding library itself. The other two are
        // mappers with the same class name in other packages of this program.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new kr.solvavik.abouthere.common.ui.DataBinderMapperImpl());
        result.add(new kr.solvavik.lib.video_player.DataBinderMapperImpl());
        return result;
    }

    /**
     * Static table from binding-property id to property name, read by convertBrIdToString. Keys
     * run from 0 to 23 without gaps, and the capacity of 24 equals the number of entries.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(24);

        static {
            // Id 0 maps to _all rather than to a property name. After it, the names follow in
            // alphabetical order with consecutive ids.
            sKeys.put(0, "_all");
            sKeys.put(1, "buttonParam");
            sKeys.put(2, "buttonType");
            sKeys.put(3, "code");
            sKeys.put(4, "content");
            sKeys.put(5, "current");
            sKeys.put(6, "data");
            sKeys.put(7, "index");
            sKeys.put(8, "isEnable");
            sKeys.put(9, "isFlat");
            sKeys.put(10, "isNearby");
            sKeys.put(11, "isShowRanking");
            sKeys.put(12, "isShowVoucher");
            sKeys.put(13, "isVideo");
            sKeys.put(14, "item");
            sKeys.put(15, "list");
            sKeys.put(16, "media");
            sKeys.put(17, "owner");
            sKeys.put(18, "paletteSection");
            sKeys.put(19, "popupText");
            sKeys.put(20, "show");
            sKeys.put(21, "title");
            sKeys.put(22, "total");
            sKeys.put(23, "viewModel");
        }
    }

    /**
     * Static table from root-view tag string to platform layout resource id, read by getLayoutId.
     * Keys are the full tag strings, including the resource folder and the _0 suffix, exactly as
     * the binders compare them. Each tag accepted by a getDataBinder case can be resolved here,
     * and each key here is accepted by some case.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The capacity of 70 is the 69 layouts plus one extra tag, because
         * activity_calendar_person has both a default and an sw480dp entry.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

        static {
            // Both calendar-person tags point at the same resource id, so getLayoutId cannot tell
            // the two variants apart. The choice between the sw480dp and default binding classes
            // is made only in bindFirstGroup, from the tag itself.
            sKeys.put("layout-sw480dp/activity_calendar_person_0", kr.solvavik.abouthere.base.R.layout.activity_calendar_person);
            sKeys.put("layout/activity_calendar_person_0", kr.solvavik.abouthere.base.R.layout.activity_calendar_person);
            sKeys.put("layout/activity_image_picker_0", kr.solvavik.abouthere.base.R.layout.activity_image_picker);
            sKeys.put("layout/activity_image_rotate_0", kr.solvavik.abouthere.base.R.layout.activity_image_rotate);
            sKeys.put("layout/activity_vr_0", kr.solvavik.abouthere.base.R.layout.activity_vr);
            sKeys.put("layout/cell_banner_0", kr.solvavik.abouthere.base.R.layout.cell_banner);
            sKeys.put("layout/cell_collapse_filter_0", kr.solvavik.abouthere.base.R.layout.cell_collapse_filter);
            sKeys.put("layout/cell_filter_button_0", kr.solvavik.abouthere.base.R.layout.cell_filter_button);
            sKeys.put("layout/cell_filter_image_0", kr.solvavik.abouthere.base.R.layout.cell_filter_image);
            sKeys.put("layout/cell_filter_radio_0", kr.solvavik.abouthere.base.R.layout.cell_filter_radio);
            sKeys.put("layout/cell_filter_range_0", kr.solvavik.abouthere.base.R.layout.cell_filter_range);
            sKeys.put("layout/cell_filter_slider_with_chips_0", kr.solvavik.abouthere.base.R.layout.cell_filter_slider_with_chips);
            sKeys.put("layout/cell_filter_switch_0", kr.solvavik.abouthere.base.R.layout.cell_filter_switch);
            sKeys.put("layout/cell_image_picker_camera_0", kr.solvavik.abouthere.base.R.layout.cell_image_picker_camera);
            sKeys.put("layout/cell_image_picker_footer_0", kr.solvavik.abouthere.base.R.layout.cell_image_picker_footer);
            sKeys.put("layout/cell_image_picker_header_0", kr.solvavik.abouthere.base.R.layout.cell_image_picker_header);
            sKeys.put("layout/cell_image_picker_item_0", kr.solvavik.abouthere.base.R.layout.cell_image_picker_item);
            sKeys.put("layout/cell_list_toolbar_0", kr.solvavik.abouthere.base.R.layout.cell_list_toolbar);
            sKeys.put("layout/cell_new_review_list_image_item_0", kr.solvavik.abouthere.base.R.layout.cell_new_review_list_image_item);
            sKeys.put("layout/cell_options_image_rotate_0", kr.solvavik.abouthere.base.R.layout.cell_options_image_rotate);
            sKeys.put("layout/cell_paging_0", kr.solvavik.abouthere.base.R.layout.cell_paging);
            sKeys.put("layout/cell_person_count_0", kr.solvavik.abouthere.base.R.layout.cell_person_count);
            sKeys.put("layout/cell_review_banner_0", kr.solvavik.abouthere.base.R.layout.cell_review_banner);
            sKeys.put("layout/cell_review_header_0", kr.solvavik.abouthere.base.R.layout.cell_review_header);
            sKeys.put("layout/cell_search_date_popup_0", kr.solvavik.abouthere.base.R.layout.cell_search_date_popup);
            sKeys.put("layout/cell_seller_card_0", kr.solvavik.abouthere.base.R.layout.cell_seller_card);
            sKeys.put("layout/cell_seller_card_group_0", kr.solvavik.abouthere.base.R.layout.cell_seller_card_group);
            sKeys.put("layout/cell_seller_card_image_0", kr.solvavik.abouthere.base.R.layout.cell_seller_card_image);
            sKeys.put("layout/cell_seller_card_info_0", kr.solvavik.abouthere.base.R.layout.cell_seller_card_info);
            sKeys.put("layout/cell_seller_card_panorama_0", kr.solvavik.abouthere.base.R.layout.cell_seller_card_panorama);
            sKeys.put("layout/cell_seller_card_price_0", kr.solvavik.abouthere.base.R.layout.cell_seller_card_price);
            sKeys.put("layout/cell_seller_card_quick_coupon_badge_0", kr.solvavik.abouthere.base.R.layout.cell_seller_card_quick_coupon_badge);
            sKeys.put("layout/cell_seller_card_remain_0", kr.solvavik.abouthere.base.R.layout.cell_seller_card_remain);
            sKeys.put("layout/cell_seller_card_room_title_0", kr.solvavik.abouthere.base.R.layout.cell_seller_card_room_title);
            sKeys.put("layout/cell_seller_card_taste_0", kr.solvavik.abouthere.base.R.layout.cell_seller_card_taste);
            sKeys.put("layout/cell_seller_card_thumbnail_0", kr.solvavik.abouthere.base.R.layout.cell_seller_card_thumbnail);
            sKeys.put("layout/cell_seller_card_title_0", kr.solvavik.abouthere.base.R.layout.cell_seller_card_title);
            sKeys.put("layout/dialog_share_0", kr.solvavik.abouthere.base.R.layout.dialog_share);
            sKeys.put("layout/dialog_sort_0", kr.solvavik.abouthere.base.R.layout.dialog_sort);
            sKeys.put("layout/list_item_add_review_media_0", kr.solvavik.abouthere.base.R.layout.list_item_add_review_media);
            sKeys.put("layout/list_item_banner_0", kr.solvavik.abouthere.base.R.layout.list_item_banner);
            sKeys.put("layout/list_item_filter_0", kr.solvavik.abouthere.base.R.layout.list_item_filter);
            sKeys.put("layout/list_item_filter_button_0", kr.solvavik.abouthere.base.R.layout.list_item_filter_button);
            sKeys.put("layout/list_item_filter_category_0", kr.solvavik.abouthere.base.R.layout.list_item_filter_category);
            sKeys.put("layout/list_item_filter_image_0", kr.solvavik.abouthere.base.R.layout.list_item_filter_image);
            sKeys.put("layout/list_item_filter_switch_0", kr.solvavik.abouthere.base.R.layout.list_item_filter_switch);
            sKeys.put("layout/list_item_header_ticket_sort_0", kr.solvavik.abouthere.base.R.layout.list_item_header_ticket_sort);
            sKeys.put("layout/list_item_paging_0", kr.solvavik.abouthere.base.R.layout.list_item_paging);
            sKeys.put("layout/list_item_plus_0", kr.solvavik.abouthere.base.R.layout.list_item_plus);
            sKeys.put("layout/list_item_review_0", kr.solvavik.abouthere.base.R.layout.list_item_review);
            sKeys.put("layout/list_item_review_media_0", kr.solvavik.abouthere.base.R.layout.list_item_review_media);
            sKeys.put("layout/list_item_seller_card_0", kr.solvavik.abouthere.base.R.layout.list_item_seller_card);
            sKeys.put("layout/list_item_seller_card_banner_0", kr.solvavik.abouthere.base.R.layout.list_item_seller_card_banner);
            sKeys.put("layout/list_item_seller_card_empty_0", kr.solvavik.abouthere.base.R.layout.list_item_seller_card_empty);
            sKeys.put("layout/list_item_seller_card_footer_0", kr.solvavik.abouthere.base.R.layout.list_item_seller_card_footer);
            sKeys.put("layout/list_item_seller_card_group_0", kr.solvavik.abouthere.base.R.layout.list_item_seller_card_group);
            sKeys.put("layout/list_item_seller_card_info_0", kr.solvavik.abouthere.base.R.layout.list_item_seller_card_info);
            sKeys.put("layout/list_item_seller_card_mango_banner_0", kr.solvavik.abouthere.base.R.layout.list_item_seller_card_mango_banner);
            sKeys.put("layout/list_item_seller_card_paging_0", kr.solvavik.abouthere.base.R.layout.list_item_seller_card_paging);
            sKeys.put("layout/list_item_seller_card_recommend_group_0", kr.solvavik.abouthere.base.R.layout.list_item_seller_card_recommend_group);
            sKeys.put("layout/list_item_seller_card_recommend_moloco_0", kr.solvavik.abouthere.base.R.layout.list_item_seller_card_recommend_moloco);
            sKeys.put("layout/list_item_seller_card_recommend_place_0", kr.solvavik.abouthere.base.R.layout.list_item_seller_card_recommend_place);
            sKeys.put("layout/list_item_seller_card_total_count_0", kr.solvavik.abouthere.base.R.layout.list_item_seller_card_total_count);
            sKeys.put("layout/list_item_seller_card_typing_mistake_module_0", kr.solvavik.abouthere.base.R.layout.list_item_seller_card_typing_mistake_module);
            sKeys.put("layout/list_item_seller_card_yds_0", kr.solvavik.abouthere.base.R.layout.list_item_seller_card_yds);
            sKeys.put("layout/list_item_sort_0", kr.solvavik.abouthere.base.R.layout.list_item_sort);
            sKeys.put("layout/list_item_sort_box_0", kr.solvavik.abouthere.base.R.layout.list_item_sort_box);
            sKeys.put("layout/list_item_taste_0", kr.solvavik.abouthere.base.R.layout.list_item_taste);
            sKeys.put("layout/list_item_ticket_product_horizontal_0", kr.solvavik.abouthere.base.R.layout.list_item_ticket_product_horizontal);
            // HashMap lookups do not depend on insertion order, so placing this entry last has no
            // effect on getLayoutId.
            sKeys.put("layout/activity_webview_0", kr.solvavik.abouthere.base.R.layout.activity_webview);
        }
    }
}
