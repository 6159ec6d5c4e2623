/*
 * Turns a layoutId and an inflated root view into the matching ViewDataBinding for 73 layouts, and
 * answers the reverse lookups a data-binding mapper must serve. A layoutId is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a dense local number from 1 to 73. The root view's tag is
 * then checked against the expected layout/<name>_0 string before a binding is constructed, either
 * directly or, for five layouts, by reflection through bindByName. Local numbers are split between
 * bindFirstLayoutGroup (1 to 50) and bindSecondLayoutGroup (51 to 73). All lookup tables are
 * static and filled once, the tag map and the property-name map only when their holder classes are
 * first touched, and collectDependencies names five further mappers for a combining caller to
 * consult.
 */
package kr.solvavik.abouthere.space;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the AndroidX DataBinderMapper contract. Each getDataBinder overload returns null for
 * a layoutId it does not own. It throws only when it owns the id but the tag is absent or does not
 * match, or when a reflectively built binding cannot be created. The class holds no instance
 * state, so one instance can serve any number of calls, and every lookup goes through the static
 * tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers run without gaps from 1 to 73, in the alphabetical order of the layout
     * names. That dense range is what lets getDataBinder choose a dispatch method by (id - 1) /
     * 50. A new layout needs the next free number (74), an entry in both lookup tables and a case
     * in the matching group method, otherwise its layoutId quietly gets null. Number 0 must never
     * be used, because SparseIntArray.get returns 0 for an absent key.
     */
    private static final int LAYOUT_ACTIVITYSPACE = 1;

    private static final int LAYOUT_ACTIVITYSPACEAREALIST = 2;

    private static final int LAYOUT_ACTIVITYSPACECURATIONLIST = 3;

    /**
     * Value 4. Its binding is built through bindByName rather than a direct constructor call, so
     * the compiler does not check the class it names.
     */
    private static final int LAYOUT_ACTIVITYSPACEDETAILOPTION = 4;

    private static final int LAYOUT_ACTIVITYSPACEHOSTINFO = 5;

    private static final int LAYOUT_CELLAREANOLOCATIONPOPUP = 6;

    /**
     * Value 7. This and three others (9, 30 and 41) are the only local numbers the View[] overload
     * handles. Their binding constructors take a View array even when a single root view is bound.
     */
    private static final int LAYOUT_CELLCOMMENT = 7;

    /**
     * Value 8, another layout whose binding is loaded by name at run time.
     */
    private static final int LAYOUT_CELLEXPANDSPACEDETAILIMG = 8;

    private static final int LAYOUT_CELLSPACEAMENITY = 9;

    private static final int LAYOUT_CELLSPACECELLVIEW = 10;

    private static final int LAYOUT_CELLSPACECOUPONQUICK = 11;

    private static final int LAYOUT_CELLSPACECOUPONVOUCHER = 12;

    private static final int LAYOUT_CELLSPACEDETAILAMENITY = 13;

    private static final int LAYOUT_CELLSPACEDETAILCANCEL = 14;

    private static final int LAYOUT_CELLSPACEDETAILCELL = 15;

    private static final int LAYOUT_CELLSPACEDETAILCELLEMPTY = 16;

    private static final int LAYOUT_CELLSPACEDETAILCOMMENT = 17;

    private static final int LAYOUT_CELLSPACEDETAILDATE = 18;

    private static final int LAYOUT_CELLSPACEDETAILDATEPOPUP = 19;

    private static final int LAYOUT_CELLSPACEDETAILFOOTER = 20;

    private static final int LAYOUT_CELLSPACEDETAILHOST = 21;

    private static final int LAYOUT_CELLSPACEDETAILMAP = 22;

    private static final int LAYOUT_CELLSPACEDETAILOPERATION = 23;

    private static final int LAYOUT_CELLSPACEDETAILRESERVATION = 24;

    private static final int LAYOUT_CELLSPACEDETAILREVIEWBTF = 25;

    private static final int LAYOUT_CELLSPACEDETAILREVIEWITEM = 26;

    private static final int LAYOUT_CELLSPACEDETAILREVIEWLISTMORE = 27;

    private static final int LAYOUT_CELLSPACEDETAILTITLE = 28;

    private static final int LAYOUT_CELLSPACEEXHIBITIONHEAD = 29;

    /**
     * Value 30, one of the four array-constructor layouts; (30 - 1) / 50 = 0 routes it to
     * bindFirstLayoutGroup.
     */
    private static final int LAYOUT_CELLSPACEFILTERBUTTON = 30;

    private static final int LAYOUT_CELLSPACEHOMEBANNER = 31;

    private static final int LAYOUT_CELLSPACEHOMEBANNERS = 32;

    private static final int LAYOUT_CELLSPACEHOMECURATION = 33;

    private static final int LAYOUT_CELLSPACEHOMEEXHIBITION = 34;

    private static final int LAYOUT_CELLSPACEHOMEFOOTERBANNER = 35;

    private static final int LAYOUT_CELLSPACEHOMELOCATION = 36;

    private static final int LAYOUT_CELLSPACEHOMERECOMMEND = 37;

    private static final int LAYOUT_CELLSPACEHOMEUSERGUIDE = 38;

    private static final int LAYOUT_CELLSPACELOCATIONTEXT = 39;

    private static final int LAYOUT_CELLSPACEMAP = 40;

    private static final int LAYOUT_CELLSPACEPARAGRAPH = 41;

    private static final int LAYOUT_CELLSPACESUBAREA = 42;

    private static final int LAYOUT_DIALOGSELECTLOCATION = 43;

    private static final int LAYOUT_DIALOGSPACEADDITIONALOPTIONS = 44;

    private static final int LAYOUT_DIALOGSPACEADDITIONALPRICE = 45;

    private static final int LAYOUT_DIALOGSPACEVOUCHERDOWNLOAD = 46;

    /**
     * Value 47, the third reflectively built layout in the first group.
     */
    private static final int LAYOUT_FRAGMENTSPACEDETAIL = 47;

    private static final int LAYOUT_FRAGMENTSPACEHOME = 48;

    private static final int LAYOUT_FRAGMENTSPACELIST = 49;

    /**
     * Value 50 is the highest number that (id - 1) / 50 sends to bindFirstLayoutGroup: (50 - 1) /
     * 50 = 0.
     */
    private static final int LAYOUT_LISTCELLLOCATIONCATEGORY = 50;

    /**
     * Value 51 is the first number sent to bindSecondLayoutGroup: (51 - 1) / 50 = 1.
     */
    private static final int LAYOUT_LISTITEMLOCATION = 51;

    private static final int LAYOUT_LISTITEMSPACEAMENITY = 52;

    private static final int LAYOUT_LISTITEMSPACEBANNER = 53;

    private static final int LAYOUT_LISTITEMSPACECATEGORYGRID = 54;

    private static final int LAYOUT_LISTITEMSPACECELLAMENITY = 55;

    private static final int LAYOUT_LISTITEMSPACECELLIMAGE = 56;

    private static final int LAYOUT_LISTITEMSPACECELLPARAGRAPH = 57;

    /**
     * Value 58, built through bindByName in the second group.
     */
    private static final int LAYOUT_LISTITEMSPACECELLPRODUCT = 58;

    private static final int LAYOUT_LISTITEMSPACECURATION = 59;

    private static final int LAYOUT_LISTITEMSPACEDIALOGADDTIONALOPTION = 60;

    /**
     * Value 61, the other reflectively built layout in the second group.
     */
    private static final int LAYOUT_LISTITEMSPACEDIALOGPRODUCT = 61;

    private static final int LAYOUT_LISTITEMSPACEEXPANDIMAGE = 62;

    private static final int LAYOUT_LISTITEMSPACEFOOTER = 63;

    private static final int LAYOUT_LISTITEMSPACEGROUP = 64;

    private static final int LAYOUT_LISTITEMSPACEHOSTINFO = 65;

    private static final int LAYOUT_LISTITEMSPACEMAINAREA = 66;

    private static final int LAYOUT_LISTITEMSPACEOPTIONADDTIONALOPTION = 67;

    private static final int LAYOUT_LISTITEMSPACEPARAGRAPH = 68;

    private static final int LAYOUT_LISTITEMSPACESELLER = 69;

    private static final int LAYOUT_LISTITEMSPACESELLERCARD = 70;

    private static final int LAYOUT_LISTITEMSPACESORT = 71;

    private static final int LAYOUT_LISTITEMSPACESUBAREA = 72;

    /**
     * Value 73 is the top of the range and matches the initial capacity of 73 given to
     * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
     */
    private static final int LAYOUT_LISTITEMSPACEVOUCHER = 73;

    /**
     * Maps each R.layout value to its local number. An unknown key reads as 0, which is why
     * getDataBinder treats anything not above 0 as a layout owned by another mapper. The field is
     * public and the array is mutable, so a put from outside this class would change dispatch for
     * every later call. The field is declared before the static block that fills it, which Java
     * requires for the block to use it by simple name.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);


    /**
     * Java initializes this holder class only on its first active use. The 73-entry string map is
     * therefore built the first time getLayoutId reaches it, not when the outer class loads.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Keys are full tag strings and values are R.layout values. The same strings appear as
         * literals in the bind methods, so editing a key here without the matching case, or the
         * reverse, makes getLayoutId and getDataBinder disagree. HashMap rounds a capacity of 73
         * up to 128 buckets with a threshold of 96, so the 73 puts never trigger a resize.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(73);

        static {
            // The _0 suffix is part of the key. A lookup with the bare form layout/activity_space
            // misses, and getLayoutId answers 0.
            sKeys.put("layout/activity_space_0", kr.solvavik.abouthere.space.R.layout.activity_space);
            sKeys.put("layout/activity_space_area_list_0", kr.solvavik.abouthere.space.R.layout.activity_space_area_list);
            sKeys.put("layout/activity_space_curation_list_0", kr.solvavik.abouthere.space.R.layout.activity_space_curation_list);
            sKeys.put("layout/activity_space_detail_option_0", kr.solvavik.abouthere.space.R.layout.activity_space_detail_option);
            sKeys.put("layout/activity_space_host_info_0", kr.solvavik.abouthere.space.R.layout.activity_space_host_info);
            sKeys.put("layout/cell_area_no_location_popup_0", kr.solvavik.abouthere.space.R.layout.cell_area_no_location_popup);
            sKeys.put("layout/cell_comment_0", kr.solvavik.abouthere.space.R.layout.cell_comment);
            sKeys.put("layout/cell_expand_space_detail_img_0", kr.solvavik.abouthere.space.R.layout.cell_expand_space_detail_img);
            sKeys.put("layout/cell_space_amenity_0", kr.solvavik.abouthere.space.R.layout.cell_space_amenity);
            sKeys.put("layout/cell_space_cell_view_0", kr.solvavik.abouthere.space.R.layout.cell_space_cell_view);
            sKeys.put("layout/cell_space_coupon_quick_0", kr.solvavik.abouthere.space.R.layout.cell_space_coupon_quick);
            sKeys.put("layout/cell_space_coupon_voucher_0", kr.solvavik.abouthere.space.R.layout.cell_space_coupon_voucher);
            sKeys.put("layout/cell_space_detail_amenity_0", kr.solvavik.abouthere.space.R.layout.cell_space_detail_amenity);
            sKeys.put("layout/cell_space_detail_cancel_0", kr.solvavik.abouthere.space.R.layout.cell_space_detail_cancel);
            sKeys.put("layout/cell_space_detail_cell_0", kr.solvavik.abouthere.space.R.layout.cell_space_detail_cell);
            sKeys.put("layout/cell_space_detail_cell_empty_0", kr.solvavik.abouthere.space.R.layout.cell_space_detail_cell_empty);
            sKeys.put("layout/cell_space_detail_comment_0", kr.solvavik.abouthere.space.R.layout.cell_space_detail_comment);
            sKeys.put("layout/cell_space_detail_date_0", kr.solvavik.abouthere.space.R.layout.cell_space_detail_date);
            sKeys.put("layout/cell_space_detail_date_popup_0", kr.solvavik.abouthere.space.R.layout.cell_space_detail_date_popup);
            sKeys.put("layout/cell_space_detail_footer_0", kr.solvavik.abouthere.space.R.layout.cell_space_detail_footer);
            sKeys.put("layout/cell_space_detail_host_0", kr.solvavik.abouthere.space.R.layout.cell_space_detail_host);
            sKeys.put("layout/cell_space_detail_map_0", kr.solvavik.abouthere.space.R.layout.cell_space_detail_map);
            sKeys.put("layout/cell_space_detail_operation_0", kr.solvavik.abouthere.space.R.layout.cell_space_detail_operation);
            sKeys.put("layout/cell_space_detail_reservation_0", kr.solvavik.abouthere.space.R.layout.cell_space_detail_reservation);
            sKeys.put("layout/cell_space_detail_review_btf_0", kr.solvavik.abouthere.space.R.layout.cell_space_detail_review_btf);
            sKeys.put("layout/cell_space_detail_review_item_0", kr.solvavik.abouthere.space.R.layout.cell_space_detail_review_item);
            sKeys.put("layout/cell_space_detail_review_list_more_0", kr.solvavik.abouthere.space.R.layout.cell_space_detail_review_list_more);
            sKeys.put("layout/cell_space_detail_title_0", kr.solvavik.abouthere.space.R.layout.cell_space_detail_title);
            sKeys.put("layout/cell_space_exhibition_head_0", kr.solvavik.abouthere.space.R.layout.cell_space_exhibition_head);
            sKeys.put("layout/cell_space_filter_button_0", kr.solvavik.abouthere.space.R.layout.cell_space_filter_button);
            sKeys.put("layout/cell_space_home_banner_0", kr.solvavik.abouthere.space.R.layout.cell_space_home_banner);
            sKeys.put("layout/cell_space_home_banners_0", kr.solvavik.abouthere.space.R.layout.cell_space_home_banners);
            sKeys.put("layout/cell_space_home_curation_0", kr.solvavik.abouthere.space.R.layout.cell_space_home_curation);
            sKeys.put("layout/cell_space_home_exhibition_0", kr.solvavik.abouthere.space.R.layout.cell_space_home_exhibition);
            sKeys.put("layout/cell_space_home_footer_banner_0", kr.solvavik.abouthere.space.R.layout.cell_space_home_footer_banner);
            sKeys.put("layout/cell_space_home_location_0", kr.solvavik.abouthere.space.R.layout.cell_space_home_location);
            sKeys.put("layout/cell_space_home_recommend_0", kr.solvavik.abouthere.space.R.layout.cell_space_home_recommend);
            sKeys.put("layout/cell_space_home_user_guide_0", kr.solvavik.abouthere.space.R.layout.cell_space_home_user_guide);
            sKeys.put("layout/cell_space_location_text_0", kr.solvavik.abouthere.space.R.layout.cell_space_location_text);
            sKeys.put("layout/cell_space_map_0", kr.solvavik.abouthere.space.R.layout.cell_space_map);
            sKeys.put("layout/cell_space_paragraph_0", kr.solvavik.abouthere.space.R.layout.cell_space_paragraph);
            sKeys.put("layout/cell_space_sub_area_0", kr.solvavik.abouthere.space.R.layout.cell_space_sub_area);
            sKeys.put("layout/dialog_select_location_0", kr.solvavik.abouthere.space.R.layout.dialog_select_location);
            sKeys.put("layout/dialog_space_additional_options_0", kr.solvavik.abouthere.space.R.layout.dialog_space_additional_options);
            sKeys.put("layout/dialog_space_additional_price_0", kr.solvavik.abouthere.space.R.layout.dialog_space_additional_price);
            sKeys.put("layout/dialog_space_voucher_download_0", kr.solvavik.abouthere.space.R.layout.dialog_space_voucher_download);
            // This key resolves like any other even though the fragment_space_detail binding is
            // reached only through bindByName. A successful getLayoutId says nothing about whether
            // that class can be loaded.
            sKeys.put("layout/fragment_space_detail_0", kr.solvavik.abouthere.space.R.layout.fragment_space_detail);
            sKeys.put("layout/fragment_space_home_0", kr.solvavik.abouthere.space.R.layout.fragment_space_home);
            sKeys.put("layout/fragment_space_list_0", kr.solvavik.abouthere.space.R.layout.fragment_space_list);
            sKeys.put("layout/list_cell_location_category_0", kr.solvavik.abouthere.space.R.layout.list_cell_location_category);
            sKeys.put("layout/list_item_location_0", kr.solvavik.abouthere.space.R.layout.list_item_location);
            sKeys.put("layout/list_item_space_amenity_0", kr.solvavik.abouthere.space.R.layout.list_item_space_amenity);
            sKeys.put("layout/list_item_space_banner_0", kr.solvavik.abouthere.space.R.layout.list_item_space_banner);
            sKeys.put("layout/list_item_space_category_grid_0", kr.solvavik.abouthere.space.R.layout.list_item_space_category_grid);
            sKeys.put("layout/list_item_space_cell_amenity_0", kr.solvavik.abouthere.space.R.layout.list_item_space_cell_amenity);
            sKeys.put("layout/list_item_space_cell_image_0", kr.solvavik.abouthere.space.R.layout.list_item_space_cell_image);
            sKeys.put("layout/list_item_space_cell_paragraph_0", kr.solvavik.abouthere.space.R.layout.list_item_space_cell_paragraph);
            sKeys.put("layout/list_item_space_cell_product_0", kr.solvavik.abouthere.space.R.layout.list_item_space_cell_product);
            sKeys.put("layout/list_item_space_curation_0", kr.solvavik.abouthere.space.R.layout.list_item_space_curation);
            // The spelling in this key must match the tag literal in bindSecondLayoutGroup
            // character for character, because both sides are compared with plain equals.
            sKeys.put("layout/list_item_space_dialog_addtional_option_0", kr.solvavik.abouthere.space.R.layout.list_item_space_dialog_addtional_option);
            sKeys.put("layout/list_item_space_dialog_product_0", kr.solvavik.abouthere.space.R.layout.list_item_space_dialog_product);
            sKeys.put("layout/list_item_space_expand_image_0", kr.solvavik.abouthere.space.R.layout.list_item_space_expand_image);
            sKeys.put("layout/list_item_space_footer_0", kr.solvavik.abouthere.space.R.layout.list_item_space_footer);
            sKeys.put("layout/list_item_space_group_0", kr.solvavik.abouthere.space.R.layout.list_item_space_group);
            sKeys.put("layout/list_item_space_host_info_0", kr.solvavik.abouthere.space.R.layout.list_item_space_host_info);
            sKeys.put("layout/list_item_space_main_area_0", kr.solvavik.abouthere.space.R.layout.list_item_space_main_area);
            sKeys.put("layout/list_item_space_option_addtional_option_0", kr.solvavik.abouthere.space.R.layout.list_item_space_option_addtional_option);
            sKeys.put("layout/list_item_space_paragraph_0", kr.solvavik.abouthere.space.R.layout.list_item_space_paragraph);
            sKeys.put("layout/list_item_space_seller_0", kr.solvavik.abouthere.space.R.layout.list_item_space_seller);
            sKeys.put("layout/list_item_space_seller_card_0", kr.solvavik.abouthere.space.R.layout.list_item_space_seller_card);
            sKeys.put("layout/list_item_space_sort_0", kr.solvavik.abouthere.space.R.layout.list_item_space_sort);
            sKeys.put("layout/list_item_space_sub_area_0", kr.solvavik.abouthere.space.R.layout.list_item_space_sub_area);
            // This is the 73rd and last put, giving one entry per local layout number. Nothing
            // checks that this map and INTERNAL_LAYOUT_ID_LOOKUP stay in step.
            sKeys.put("layout/list_item_space_voucher_0", kr.solvavik.abouthere.space.R.layout.list_item_space_voucher);
        }
    }


    static {
        // Runs once when the outer class initializes, so the table is complete before any
        // getDataBinder call reads it. Each put pairs an R.layout value with the LAYOUT_ constant
        // built from the same layout name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.activity_space, LAYOUT_ACTIVITYSPACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.activity_space_area_list, LAYOUT_ACTIVITYSPACEAREALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.activity_space_curation_list, LAYOUT_ACTIVITYSPACECURATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.activity_space_detail_option, LAYOUT_ACTIVITYSPACEDETAILOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.activity_space_host_info, LAYOUT_ACTIVITYSPACEHOSTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_area_no_location_popup, LAYOUT_CELLAREANOLOCATIONPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_comment, LAYOUT_CELLCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_expand_space_detail_img, LAYOUT_CELLEXPANDSPACEDETAILIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_amenity, LAYOUT_CELLSPACEAMENITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_cell_view, LAYOUT_CELLSPACECELLVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_coupon_quick, LAYOUT_CELLSPACECOUPONQUICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_coupon_voucher, LAYOUT_CELLSPACECOUPONVOUCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_detail_amenity, LAYOUT_CELLSPACEDETAILAMENITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_detail_cancel, LAYOUT_CELLSPACEDETAILCANCEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_detail_cell, LAYOUT_CELLSPACEDETAILCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_detail_cell_empty, LAYOUT_CELLSPACEDETAILCELLEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_detail_comment, LAYOUT_CELLSPACEDETAILCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_detail_date, LAYOUT_CELLSPACEDETAILDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_detail_date_popup, LAYOUT_CELLSPACEDETAILDATEPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_detail_footer, LAYOUT_CELLSPACEDETAILFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_detail_host, LAYOUT_CELLSPACEDETAILHOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_detail_map, LAYOUT_CELLSPACEDETAILMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_detail_operation, LAYOUT_CELLSPACEDETAILOPERATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_detail_reservation, LAYOUT_CELLSPACEDETAILRESERVATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_detail_review_btf, LAYOUT_CELLSPACEDETAILREVIEWBTF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_detail_review_item, LAYOUT_CELLSPACEDETAILREVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_detail_review_list_more, LAYOUT_CELLSPACEDETAILREVIEWLISTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_detail_title, LAYOUT_CELLSPACEDETAILTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_exhibition_head, LAYOUT_CELLSPACEEXHIBITIONHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_filter_button, LAYOUT_CELLSPACEFILTERBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_home_banner, LAYOUT_CELLSPACEHOMEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_home_banners, LAYOUT_CELLSPACEHOMEBANNERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_home_curation, LAYOUT_CELLSPACEHOMECURATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_home_exhibition, LAYOUT_CELLSPACEHOMEEXHIBITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_home_footer_banner, LAYOUT_CELLSPACEHOMEFOOTERBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_home_location, LAYOUT_CELLSPACEHOMELOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_home_recommend, LAYOUT_CELLSPACEHOMERECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_home_user_guide, LAYOUT_CELLSPACEHOMEUSERGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_location_text, LAYOUT_CELLSPACELOCATIONTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_map, LAYOUT_CELLSPACEMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_paragraph, LAYOUT_CELLSPACEPARAGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.cell_space_sub_area, LAYOUT_CELLSPACESUBAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.dialog_select_location, LAYOUT_DIALOGSELECTLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.dialog_space_additional_options, LAYOUT_DIALOGSPACEADDITIONALOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.dialog_space_additional_price, LAYOUT_DIALOGSPACEADDITIONALPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.dialog_space_voucher_download, LAYOUT_DIALOGSPACEVOUCHERDOWNLOAD);
        // fragment_space_detail maps to 47, which dispatches to bindFirstLayoutGroup because (47 -
        // 1) / 50 = 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.fragment_space_detail, LAYOUT_FRAGMENTSPACEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.fragment_space_home, LAYOUT_FRAGMENTSPACEHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.fragment_space_list, LAYOUT_FRAGMENTSPACELIST);
        // list_cell_location_category (50) and list_item_location (51) sit on either side of the
        // boundary between the two group methods.
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_cell_location_category, LAYOUT_LISTCELLLOCATIONCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_location, LAYOUT_LISTITEMLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_space_amenity, LAYOUT_LISTITEMSPACEAMENITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_space_banner, LAYOUT_LISTITEMSPACEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_space_category_grid, LAYOUT_LISTITEMSPACECATEGORYGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_space_cell_amenity, LAYOUT_LISTITEMSPACECELLAMENITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_space_cell_image, LAYOUT_LISTITEMSPACECELLIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_space_cell_paragraph, LAYOUT_LISTITEMSPACECELLPARAGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_space_cell_product, LAYOUT_LISTITEMSPACECELLPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_space_curation, LAYOUT_LISTITEMSPACECURATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_space_dialog_addtional_option, LAYOUT_LISTITEMSPACEDIALOGADDTIONALOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_space_dialog_product, LAYOUT_LISTITEMSPACEDIALOGPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_space_expand_image, LAYOUT_LISTITEMSPACEEXPANDIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_space_footer, LAYOUT_LISTITEMSPACEFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_space_group, LAYOUT_LISTITEMSPACEGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_space_host_info, LAYOUT_LISTITEMSPACEHOSTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_space_main_area, LAYOUT_LISTITEMSPACEMAINAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_space_option_addtional_option, LAYOUT_LISTITEMSPACEOPTIONADDTIONALOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_space_paragraph, LAYOUT_LISTITEMSPACEPARAGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_space_seller, LAYOUT_LISTITEMSPACESELLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_space_seller_card, LAYOUT_LISTITEMSPACESELLERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_space_sort, LAYOUT_LISTITEMSPACESORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_space_sub_area, LAYOUT_LISTITEMSPACESUBAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.space.R.layout.list_item_space_voucher, LAYOUT_LISTITEMSPACEVOUCHER);
    }

    /**
     * Resolves a binding in three steps. It translates layoutId to a local number, requires a tag
     * on the root view, and hands off to the group method that the local number selects. For a
     * layoutId it does not know, it returns null without touching the view, so the view is
     * dereferenced only for owned layouts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0 here rather than an exception.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once before dispatch, and the group methods compare that value
            // without reading the view again.
            final Object tag = view.getTag();
            // A view with no tag fails here with a plain RuntimeException, while a view with the
            // wrong tag fails later with an IllegalArgumentException that names the layout. A
            // caller that catches only IllegalArgumentException will not catch this one.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layout ids are dispatched in groups of 50
            int methodIndex = (localizedLayoutId - 1) / 50;
            // For example, local 30 gives (30 - 1) / 50 = 0 and goes to bindFirstLayoutGroup,
            // while local 73 gives 72 / 50 = 1 and goes to bindSecondLayoutGroup. The > 0 check
            // above keeps the numerator non-negative, so integer division floors as expected.
            switch(methodIndex) {
                case 0: {
                    // The group method still switches on the full local number, not on an offset
                    // within the group.
                    return bindFirstLayoutGroup(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return bindSecondLayoutGroup(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unowned layoutIds, and also for any local number whose method index has no
        // case above.
        return null;
    }

    /**
     * Serves only the four layouts whose binding constructors take a View array (local numbers 7,
     * 9, 30 and 41). Any other owned layoutId falls out of the switch and returns null, just as an
     * unowned one does. Only the first view's tag is checked, and the array is passed to the
     * constructor as given.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below cannot fail for
        // those inputs. A null element at index 0 would still fail on getTag.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag on views[0] alone decides the layout. Tags on later elements are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Expects the same tag string as the single-view path for cell_comment, so a root
                // view tagged for one path also passes the other.
                case  LAYOUT_CELLCOMMENT: {
                    if ("layout/cell_comment_0".equals(tag)) {
                        return new kr.solvavik.abouthere.space.databinding.CellCommentBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLSPACEAMENITY: {
                    if ("layout/cell_space_amenity_0".equals(tag)) {
                        return new kr.solvavik.abouthere.space.databinding.CellSpaceAmenityBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_space_amenity is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLSPACEFILTERBUTTON: {
                    if ("layout/cell_space_filter_button_0".equals(tag)) {
                        return new kr.solvavik.abouthere.space.databinding.CellSpaceFilterButtonBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_space_filter_button is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLSPACEPARAGRAPH: {
                    if ("layout/cell_space_paragraph_0".equals(tag)) {
                        return new kr.solvavik.abouthere.space.databinding.CellSpaceParagraphBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_space_paragraph is invalid. Received: " + tag);
                }
            }
        }
        // Also reached for owned layouts outside the four cases. Local 1 (activity_space), for
        // example, returns null here although the single-view overload would bind it.
        return null;
    }
    /**
     * Reverse lookup from a tag string to its R.layout value, returning 0 when the tag is null or
     * unknown. A null tag returns before InnerLayoutIdLookup is referenced, so it never causes
     * that holder class to initialize.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only after the null test. Unboxing a missed lookup directly would
        // throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the property name stored under the given id in InnerBrLookup, for ids 0 to 51. Any
     * other id gives null from SparseArray.get rather than an exception. For example, 43 gives
     * spaceViewModel and 52 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    // The detail screens' bindings are not in the build yet (README): they are found by name, so
    // that this mapper builds without them and binds their layouts once they are in.
    private static ViewDataBinding bindByName(String name, DataBindingComponent component, View view) {
        // Loads the binding class by its simple name under the databinding package and calls its
        // two-argument constructor. Because the class appears only in a string, renaming it is not
        // caught until this line runs for that layout.
        try {
            // getConstructor finds only a public constructor taking exactly DataBindingComponent
            // and View. A binding whose constructor takes a View array, like the four in the array
            // overload, could not be built this way. The cast is not covered by the catch, so a
            // loaded class of another type surfaces as ClassCastException.
            return (ViewDataBinding) Class.forName("kr.solvavik.abouthere.space.databinding." + name)
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            // ReflectiveOperationException covers a class that is not found, a missing or
            // inaccessible constructor, an abstract class and, through InvocationTargetException,
            // anything the constructor itself throws. All of these arrive as IllegalStateException
            // with the original as cause, so only the cause tells them apart.
            throw new IllegalStateException("Binding not in the build: " + name, e);
        }
    }

    /**
     * Lists the mappers this one depends on, so a caller that merges mappers can register them
     * too. Each call returns a new list holding new mapper instances.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 5 matches the five adds below, so the list never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        // The data-binding library's base adapters mapper comes first, followed by four from other
        // packages in a fixed order. This method only builds the list and registers nothing
        // itself.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new kr.solvavik.abouthere.base.DataBinderMapperImpl());
        result.add(new kr.solvavik.abouthere.base.webview.DataBinderMapperImpl());
        result.add(new kr.solvavik.abouthere.common.ui.DataBinderMapperImpl());
        result.add(new kr.solvavik.lib.video_player.DataBinderMapperImpl());
        return result;
    }

    /**
     * Handles local numbers 1 to 50. In every case the tag must equal the literal layout/<name>_0
     * string: a match builds the binding, and a mismatch throws IllegalArgumentException with the
     * received tag in the message. Three cases (4, 8 and 47) go through bindByName, and four (7,
     * 9, 30 and 41) wrap the single view in a one-element array.
     */
    private final ViewDataBinding bindFirstLayoutGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYSPACE: {
                // equals is called on the literal, so a tag that is not a String is simply unequal
                // and ends in the exception below rather than a ClassCastException.
                if ("layout/activity_space_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ActivitySpaceBindingImpl(component, view);
                }
                // String concatenation calls the tag's toString, so the message shows whatever
                // object was set as the tag.
                throw new IllegalArgumentException("The tag for activity_space is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPACEAREALIST: {
                if ("layout/activity_space_area_list_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ActivitySpaceAreaListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_space_area_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPACECURATIONLIST: {
                if ("layout/activity_space_curation_list_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ActivitySpaceCurationListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_space_curation_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPACEDETAILOPTION: {
                if ("layout/activity_space_detail_option_0".equals(tag)) {
                    // Local 4 is built by reflection. A failure to build it surfaces as
                    // IllegalStateException from bindByName, not as the IllegalArgumentException
                    // used for tag mismatches.
                    return bindByName("ActivitySpaceDetailOptionBindingImpl", component, view);
                }
                throw new IllegalArgumentException("The tag for activity_space_detail_option is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPACEHOSTINFO: {
                if ("layout/activity_space_host_info_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ActivitySpaceHostInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_space_host_info is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLAREANOLOCATIONPOPUP: {
                if ("layout/cell_area_no_location_popup_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellAreaNoLocationPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_area_no_location_popup is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLCOMMENT: {
                if ("layout/cell_comment_0".equals(tag)) {
                    // Wrapping the one view in a one-element array gives the constructor the same
                    // input as the View[] overload called with a single view.
                    return new kr.solvavik.abouthere.space.databinding.CellCommentBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cell_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLEXPANDSPACEDETAILIMG: {
                if ("layout/cell_expand_space_detail_img_0".equals(tag)) {
                    // The tag check still runs first, so a mistagged view fails with
                    // IllegalArgumentException even when this class could not be loaded.
                    return bindByName("CellExpandSpaceDetailImgBindingImpl", component, view);
                }
                throw new IllegalArgumentException("The tag for cell_expand_space_detail_img is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEAMENITY: {
                if ("layout/cell_space_amenity_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceAmenityBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cell_space_amenity is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACECELLVIEW: {
                if ("layout/cell_space_cell_view_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceCellViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_cell_view is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACECOUPONQUICK: {
                if ("layout/cell_space_coupon_quick_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceCouponQuickBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_coupon_quick is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACECOUPONVOUCHER: {
                if ("layout/cell_space_coupon_voucher_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceCouponVoucherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_coupon_voucher is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEDETAILAMENITY: {
                if ("layout/cell_space_detail_amenity_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceDetailAmenityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_detail_amenity is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEDETAILCANCEL: {
                if ("layout/cell_space_detail_cancel_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceDetailCancelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_detail_cancel is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEDETAILCELL: {
                if ("layout/cell_space_detail_cell_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceDetailCellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_detail_cell is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEDETAILCELLEMPTY: {
                if ("layout/cell_space_detail_cell_empty_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceDetailCellEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_detail_cell_empty is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEDETAILCOMMENT: {
                if ("layout/cell_space_detail_comment_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceDetailCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_detail_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEDETAILDATE: {
                if ("layout/cell_space_detail_date_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceDetailDateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_detail_date is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEDETAILDATEPOPUP: {
                if ("layout/cell_space_detail_date_popup_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceDetailDatePopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_detail_date_popup is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEDETAILFOOTER: {
                if ("layout/cell_space_detail_footer_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceDetailFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_detail_footer is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEDETAILHOST: {
                if ("layout/cell_space_detail_host_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceDetailHostBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_detail_host is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEDETAILMAP: {
                if ("layout/cell_space_detail_map_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceDetailMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_detail_map is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEDETAILOPERATION: {
                if ("layout/cell_space_detail_operation_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceDetailOperationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_detail_operation is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEDETAILRESERVATION: {
                if ("layout/cell_space_detail_reservation_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceDetailReservationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_detail_reservation is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEDETAILREVIEWBTF: {
                if ("layout/cell_space_detail_review_btf_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceDetailReviewBtfBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_detail_review_btf is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEDETAILREVIEWITEM: {
                if ("layout/cell_space_detail_review_item_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceDetailReviewItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_detail_review_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEDETAILREVIEWLISTMORE: {
                if ("layout/cell_space_detail_review_list_more_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceDetailReviewListMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_detail_review_list_more is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEDETAILTITLE: {
                if ("layout/cell_space_detail_title_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceDetailTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_detail_title is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEEXHIBITIONHEAD: {
                if ("layout/cell_space_exhibition_head_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceExhibitionHeadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_exhibition_head is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEFILTERBUTTON: {
                if ("layout/cell_space_filter_button_0".equals(tag)) {
                    // Local 30 also uses the array constructor. Binding from a single tagged view
                    // here or through the View[] overload gives the constructor identical
                    // arguments.
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceFilterButtonBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cell_space_filter_button is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEHOMEBANNER: {
                if ("layout/cell_space_home_banner_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceHomeBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_home_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEHOMEBANNERS: {
                if ("layout/cell_space_home_banners_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceHomeBannersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_home_banners is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEHOMECURATION: {
                if ("layout/cell_space_home_curation_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceHomeCurationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_home_curation is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEHOMEEXHIBITION: {
                if ("layout/cell_space_home_exhibition_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceHomeExhibitionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_home_exhibition is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEHOMEFOOTERBANNER: {
                if ("layout/cell_space_home_footer_banner_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceHomeFooterBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_home_footer_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEHOMELOCATION: {
                if ("layout/cell_space_home_location_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceHomeLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_home_location is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEHOMERECOMMEND: {
                if ("layout/cell_space_home_recommend_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceHomeRecommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_home_recommend is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEHOMEUSERGUIDE: {
                if ("layout/cell_space_home_user_guide_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceHomeUserGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_home_user_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACELOCATIONTEXT: {
                if ("layout/cell_space_location_text_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceLocationTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_location_text is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEMAP: {
                if ("layout/cell_space_map_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_map is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACEPARAGRAPH: {
                if ("layout/cell_space_paragraph_0".equals(tag)) {
                    // Local 41 is the last of the four array-constructor layouts, and all four
                    // fall in this group.
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceParagraphBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cell_space_paragraph is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLSPACESUBAREA: {
                if ("layout/cell_space_sub_area_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.CellSpaceSubAreaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cell_space_sub_area is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSELECTLOCATION: {
                if ("layout/dialog_select_location_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.DialogSelectLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_location is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSPACEADDITIONALOPTIONS: {
                if ("layout/dialog_space_additional_options_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.DialogSpaceAdditionalOptionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_space_additional_options is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSPACEADDITIONALPRICE: {
                if ("layout/dialog_space_additional_price_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.DialogSpaceAdditionalPriceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_space_additional_price is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSPACEVOUCHERDOWNLOAD: {
                if ("layout/dialog_space_voucher_download_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.DialogSpaceVoucherDownloadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_space_voucher_download is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSPACEDETAIL: {
                if ("layout/fragment_space_detail_0".equals(tag)) {
                    // Local 47 is the third reflective case in this group, with the same failure
                    // handling as local 4.
                    return bindByName("FragmentSpaceDetailBindingImpl", component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_space_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSPACEHOME: {
                if ("layout/fragment_space_home_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.FragmentSpaceHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_space_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSPACELIST: {
                if ("layout/fragment_space_list_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.FragmentSpaceListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_space_list is invalid. Received: " + tag);
            }
            // Local 50 is the last case this method can receive from getDataBinder.
            case  LAYOUT_LISTCELLLOCATIONCATEGORY: {
                if ("layout/list_cell_location_category_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ListCellLocationCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_cell_location_category is invalid. Received: " + tag);
            }
        }
        // Every number from 1 to 50 has a case above, and getDataBinder passes no other number
        // here, so this return is not reached through getDataBinder.
        return null;
    }

    /**
     * Handles local numbers 51 to 73 with the same tag rule as bindFirstLayoutGroup. Two cases (58
     * and 61) go through bindByName, and none wrap the view in an array.
     */
    private final ViewDataBinding bindSecondLayoutGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Local 51 is the lowest number routed here.
            case  LAYOUT_LISTITEMLOCATION: {
                if ("layout/list_item_location_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ListItemLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_location is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACEAMENITY: {
                if ("layout/list_item_space_amenity_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ListItemSpaceAmenityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space_amenity is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACEBANNER: {
                if ("layout/list_item_space_banner_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ListItemSpaceBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACECATEGORYGRID: {
                if ("layout/list_item_space_category_grid_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ListItemSpaceCategoryGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space_category_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACECELLAMENITY: {
                if ("layout/list_item_space_cell_amenity_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ListItemSpaceCellAmenityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space_cell_amenity is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACECELLIMAGE: {
                if ("layout/list_item_space_cell_image_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ListItemSpaceCellImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space_cell_image is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACECELLPARAGRAPH: {
                if ("layout/list_item_space_cell_paragraph_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ListItemSpaceCellParagraphBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space_cell_paragraph is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACECELLPRODUCT: {
                if ("layout/list_item_space_cell_product_0".equals(tag)) {
                    // Local 58 is built by reflection. A class-loading failure surfaces as
                    // IllegalStateException with the reflective exception as its cause.
                    return bindByName("ListItemSpaceCellProductBindingImpl", component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space_cell_product is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACECURATION: {
                if ("layout/list_item_space_curation_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ListItemSpaceCurationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space_curation is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACEDIALOGADDTIONALOPTION: {
                if ("layout/list_item_space_dialog_addtional_option_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ListItemSpaceDialogAddtionalOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space_dialog_addtional_option is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACEDIALOGPRODUCT: {
                if ("layout/list_item_space_dialog_product_0".equals(tag)) {
                    // Local 61 is the other reflective case in this group.
                    return bindByName("ListItemSpaceDialogProductBindingImpl", component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space_dialog_product is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACEEXPANDIMAGE: {
                if ("layout/list_item_space_expand_image_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ListItemSpaceExpandImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space_expand_image is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACEFOOTER: {
                if ("layout/list_item_space_footer_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ListItemSpaceFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space_footer is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACEGROUP: {
                if ("layout/list_item_space_group_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ListItemSpaceGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space_group is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACEHOSTINFO: {
                if ("layout/list_item_space_host_info_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ListItemSpaceHostInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space_host_info is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACEMAINAREA: {
                if ("layout/list_item_space_main_area_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ListItemSpaceMainAreaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space_main_area is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACEOPTIONADDTIONALOPTION: {
                if ("layout/list_item_space_option_addtional_option_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ListItemSpaceOptionAddtionalOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space_option_addtional_option is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACEPARAGRAPH: {
                if ("layout/list_item_space_paragraph_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ListItemSpaceParagraphBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space_paragraph is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACESELLER: {
                if ("layout/list_item_space_seller_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ListItemSpaceSellerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space_seller is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACESELLERCARD: {
                if ("layout/list_item_space_seller_card_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ListItemSpaceSellerCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space_seller_card is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACESORT: {
                if ("layout/list_item_space_sort_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ListItemSpaceSortBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space_sort is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACESUBAREA: {
                if ("layout/list_item_space_sub_area_0".equals(tag)) {
                    return new kr.solvavik.abouthere.space.databinding.ListItemSpaceSubAreaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space_sub_area is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACEVOUCHER: {
                if ("layout/list_item_space_voucher_0".equals(tag)) {
                    // Local 73 is the highest number. A layout numbered 74 would also be routed to
                    // this method and would need its own case here.
                    return new kr.solvavik.abouthere.space.databinding.ListItemSpaceVoucherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space_voucher is invalid. Received: " + tag);
            }
        }
        // As at the end of bindFirstLayoutGroup, getDataBinder passes only 51 to 73 here, and each
        // of those has a case, so this return is not reached through getDataBinder.
        return null;
    }
    /**
     * Holder class mapping ids 0 to 51 to property names. Like InnerLayoutIdLookup, it is
     * initialized on first use, here the first convertBrIdToString call.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 52 matches the 52 puts below. The ids are dense from 0, so every id in that
         * range finds its name.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(52);

        static {
            // Id 0 is _all, the name the data-binding library uses when every property of an
            // observable changes at once.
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
            // Id 43 is the worked example for convertBrIdToString.
            sKeys.put(43, "spaceViewModel");
            sKeys.put(44, "statusCode");
            sKeys.put(45, "store");
            sKeys.put(46, "subtitle");
            sKeys.put(47, "thumbnail");
            sKeys.put(48, "title");
            sKeys.put(49, "total");
            sKeys.put(50, "value");
            // Id 51 is the last entry, so convertBrIdToString returns null for 52 and above, and
            // for any negative id.
            sKeys.put(51, "viewModel");
        }
    }

}
