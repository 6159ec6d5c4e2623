package kr.solvavik.abouthere;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;
import kr.solvavik.abouthere.databinding.CellBottomMenuBindingImpl;
import kr.solvavik.abouthere.databinding.CellCategoryFloatingMenuBindingImpl;
import kr.solvavik.abouthere.databinding.CellDatePickerBindingImpl;
import kr.solvavik.abouthere.databinding.CellFilterPersonalBindingImpl;
import kr.solvavik.abouthere.databinding.CellGenderBindingImpl;
import kr.solvavik.abouthere.databinding.CellLikeToolbarBindingImpl;
import kr.solvavik.abouthere.databinding.CellListToolbarComposeBindingImpl;
import kr.solvavik.abouthere.databinding.CellMoreButtonBindingImpl;
import kr.solvavik.abouthere.databinding.CellMoreScreenBindingImpl;
import kr.solvavik.abouthere.databinding.CellNearbyFilterPersonalBindingImpl;
import kr.solvavik.abouthere.databinding.CellOptionsImagePickerBindingImpl;
import kr.solvavik.abouthere.databinding.CellRoomDetailParagraphBindingImpl;
import kr.solvavik.abouthere.databinding.CellRoomDetailPriceBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardImageYdsBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardInfoGroupYdsBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardLikeSrpBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardLocationYdsBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardMapBBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardMapBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardPriceYdsBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardPromotionYdsBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardReviewInfoYdsBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardTitleYdsBindingImpl;
import kr.solvavik.abouthere.databinding.CellSellerCardYdsBindingImpl;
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

/**
 * Resolves a layout id and the tag on an inflated view to the matching binding class. Layout ids
 * are first translated through layoutIdMap, and the tag string must name the same layout the id
 * does. If the two disagree, the method throws; an id it does not know gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These ids are the keys of the switches and the values stored in layoutIdMap. They must stay
     * positive, because getDataBinder treats 0 as "not found". Their value also picks the helper
     * through (id - 1) / 50, so changing one can route it to a different method.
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
    private static final int LAYOUT_CELLSELLERCARDPRICEYDS = 130;
    private static final int LAYOUT_CELLSELLERCARDPROMOTIONYDS = 131;
    private static final int LAYOUT_CELLSELLERCARDREVIEWINFOYDS = 132;
    private static final int LAYOUT_CELLSELLERCARDTITLEYDS = 134;
    private static final int LAYOUT_CELLSELLERCARDYDS = 135;
    /**
     * The list item ids run without gaps from 251 to 277. All of them fall in block 5 of the
     * dispatch in getDataBinder and are handled by createListItemBinding.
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
     * Maps a layout id to one of the LAYOUT_ constants above. 277 is only the starting capacity of
     * the array. A missing key reads back as 0, which the lookups treat as unknown.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(277);

    /**
     * Builds the binding for ids 251 to 277, the range that getDataBinder routes here through
     * index 5. Each case accepts only the one tag string for its layout, with the "_0" suffix, and
     * throws IllegalArgumentException naming the layout and the tag it received for any other
     * value. An id in that range with no case below returns null.
     */
    public final ViewDataBinding createListItemBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case LAYOUT_LISTITEMNEARBYSTORE: {
                // Calling equals on the literal means a null or non-String tag just fails the
                // match and leads to the exception below, never a NullPointerException.
                // getDataBinder has already rejected a null tag before calling this method.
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
        }
        // Reached only when the id matched no case, which tells the caller that no binding
        // applies.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so 0 here means the layout is
        // not handled by this mapper, and the positive check below turns that into a null result
        // instead of an exception.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag carries the layout name and its configuration suffix, so it is what tells
            // the cases below which binding class fits this view.
            final Object tag = view.getTag();
            // A view without a tag cannot be matched to any binding class, so this is a hard
            // failure rather than a null result. The failure happens only for layouts this mapper
            // knows; unknown layouts never read the tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layout ids are handled in blocks of 50 per helper method.
            int methodIndex = (localizedLayoutId - 1) / 50;
            // An index with no case here, such as 6 for ids 301 and up, falls through to the null
            // return at the end of the method.
            switch(methodIndex) {
                case 0: {
                    return createBindingForLayout(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return createBindingForLayout2(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    return createBindingForLayoutId(component, view, localizedLayoutId, tag);
                }
                case 3: {
                    return createBindingForLayout3(component, view, localizedLayoutId, tag);
                }
                case 4: {
                    return createBindingForLayout4(component, view, localizedLayoutId, tag);
                }
                case 5: {
                    return createListItemBinding(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Null covers both an id missing from layoutIdMap and a block index with no helper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The explicit null check is needed because unboxing a missing Integer from the map would
        // throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which also keeps views[0] below
        // from throwing an index error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. It alone decides which binding is built, and the
            // tags on the other views are not checked here.
            final Object tag = views[0].getTag();
            // As in the single-view variant, a known layout with an untagged first view is an
            // error, not a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_CELLBOTTOMMENU: {
                    // The accepted tag always ends in "_0". Any other value, including a tag of
                    // another type, gets the IllegalArgumentException below.
                    if("layout/cell_bottom_menu_0".equals(tag)) {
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
        // Reached for ids that layoutIdMap does not hold, and for known ids that this switch has
        // no case for.
        return null;
    }

    /**
     * Holds the lookup from tag string to layout id that getLayoutId reads. A key with no entry
     * resolves to 0.
     */
    public static class InnerLayoutIdLookup {
        /**
         * 279 is only the starting capacity of the HashMap and does not limit how many entries it
         * can hold.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(279);
    }
}
