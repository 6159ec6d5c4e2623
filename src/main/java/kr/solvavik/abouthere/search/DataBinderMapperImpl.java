/*
 * Maps this module's layouts to their binding classes for the data binding runtime. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and the
 * root view's tag must then match that layout before its binding class is built. getLayoutId goes
 * the other way, from a tag string to a resource id. convertBrIdToString turns a number into a
 * name through InnerBrLookup, and collectDependencies lists the mappers of other modules.
 */
package kr.solvavik.abouthere.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.solvavik.abouthere.search.databinding.CellBuildingReservationActiveBindingImpl;
import kr.solvavik.abouthere.search.databinding.FragmentSearchResultBindingImpl;
import kr.solvavik.abouthere.search.databinding.FragmentTicketSearchBindingImpl;
import kr.solvavik.abouthere.search.databinding.ListItemSearchSellerCardBannerBindingImpl;
import kr.solvavik.abouthere.search.databinding.ListItemSearchSellerCardBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for an unknown layout in getDataBinder.
   */
  private static final int LAYOUT_CELLBUILDINGRESERVATIONACTIVE = 1;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 2;

  private static final int LAYOUT_FRAGMENTTICKETSEARCH = 3;

  private static final int LAYOUT_LISTITEMSEARCHSELLERCARD = 4;

  private static final int LAYOUT_LISTITEMSEARCHSELLERCARDBANNER = 5;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_building_reservation_active, LAYOUT_CELLBUILDINGRESERVATIONACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_search, LAYOUT_FRAGMENTTICKETSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_seller_card, LAYOUT_LISTITEMSEARCHSELLERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_seller_card_banner, LAYOUT_LISTITEMSEARCHSELLERCARDBANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_search_result, 2131558985, maps to 2, so the tag must equal
    // "layout/fragment_search_result_0" and a FragmentSearchResultBindingImpl is returned. A
    // layout id not in the table maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to its layout, so this throws instead of building a
      // binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CELLBUILDINGRESERVATIONACTIVE: {
          if ("layout/cell_building_reservation_active_0".equals(tag)) {
            return new CellBuildingReservationActiveBindingImpl(component, view);
          }
          // A tag naming any other layout, or any variant other than _0, is rejected, and the
          // received tag goes into the message.
          throw new IllegalArgumentException("The tag for cell_building_reservation_active is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETSEARCH: {
          if ("layout/fragment_ticket_search_0".equals(tag)) {
            return new FragmentTicketSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHSELLERCARD: {
          if ("layout/list_item_search_seller_card_0".equals(tag)) {
            return new ListItemSearchSellerCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_seller_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHSELLERCARDBANNER: {
          if ("layout/list_item_search_seller_card_banner_0".equals(tag)) {
            return new ListItemSearchSellerCardBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_seller_card_banner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a null or empty array the result is null. For a known layout only the first view's tag
    // is checked, and no branch here builds a binding, so the result is null or an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one not in InnerLayoutIdLookup, yields 0. For example,
    // "layout/fragment_ticket_search_0" yields 2131559002.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 25, because SparseArray.get gives null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below. The data binding runtime consults
    // these as well, so layouts in those modules resolve through their own mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.base.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.base.webview.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.common.ui.DataBinderMapperImpl());
    result.add(new kr.solvavik.lib.video_player.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds 26 entries with keys 0 to 25 and the names in sorted order; the initial capacity
     * matches that count.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "buildConfig");
      sKeys.put(2, "buttonParam");
      sKeys.put(3, "buttonType");
      sKeys.put(4, "code");
      sKeys.put(5, "content");
      sKeys.put(6, "current");
      sKeys.put(7, "data");
      sKeys.put(8, "index");
      sKeys.put(9, "isChecked");
      sKeys.put(10, "isEnable");
      sKeys.put(11, "isFlat");
      sKeys.put(12, "isNearby");
      sKeys.put(13, "isShowRanking");
      sKeys.put(14, "isShowVoucher");
      sKeys.put(15, "isVideo");
      sKeys.put(16, "item");
      sKeys.put(17, "list");
      sKeys.put(18, "media");
      sKeys.put(19, "owner");
      sKeys.put(20, "paletteSection");
      sKeys.put(21, "popupText");
      sKeys.put(22, "show");
      sKeys.put(23, "title");
      sKeys.put(24, "total");
      sKeys.put(25, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, and each is paired with the
     * resource id whose INTERNAL_LAYOUT_ID_LOOKUP entry leads back to that check.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/cell_building_reservation_active_0", R.layout.cell_building_reservation_active);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_ticket_search_0", R.layout.fragment_ticket_search);
      sKeys.put("layout/list_item_search_seller_card_0", R.layout.list_item_search_seller_card);
      sKeys.put("layout/list_item_search_seller_card_banner_0", R.layout.list_item_search_seller_card_banner);
    }
  }
}
