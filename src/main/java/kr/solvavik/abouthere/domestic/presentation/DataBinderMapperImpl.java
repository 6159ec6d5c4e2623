/*
 * Maps the layout resources of this module to their binding classes for Android data binding. A
 * layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local code, then
 * the root view's tag is checked against the expected layout tag before a binding is built.
 * getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString turns a
 * property id back into its name. Layouts not listed here give null or 0, and collectDependencies
 * returns the mappers of other modules.
 */
package kr.solvavik.abouthere.domestic.presentation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.solvavik.abouthere.domestic.presentation.databinding.CellDomesticSellerCardGroupBindingImpl;
import kr.solvavik.abouthere.domestic.presentation.databinding.ListItemSellerCardBannerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_CELLDOMESTICSELLERCARDGROUP = 1;

  private static final int LAYOUT_LISTITEMSELLERCARDBANNER = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_domestic_seller_card_group, LAYOUT_CELLDOMESTICSELLERCARDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_seller_card_banner, LAYOUT_LISTITEMSELLERCARDBANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.list_item_seller_card_banner yields 2, while any layout id not put in
    // the static block yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is treated as an error rather than as an unknown layout, so it throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CELLDOMESTICSELLERCARDGROUP: {
          if("layout/cell_domestic_seller_card_group_0".equals(tag)) {
            // The single view is wrapped in a one-element array, so this layout's binding is built
            // through the same array constructor that the multi-view path calls.
            return new CellDomesticSellerCardGroupBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_domestic_seller_card_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELLERCARDBANNER: {
          if("layout/list_item_seller_card_banner_0".equals(tag)) {
            return new ListItemSellerCardBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_seller_card_banner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, since the tag is read from the first
    // view.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the seller card group layout has a case here; the banner layout, though found in the
      // lookup, reaches the final return null of this method.
      switch(localizedLayoutId) {
        case  LAYOUT_CELLDOMESTICSELLERCARDGROUP: {
          if("layout/cell_domestic_seller_card_group_0".equals(tag)) {
            return new CellDomesticSellerCardGroupBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cell_domestic_seller_card_group is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/cell_domestic_seller_card_group_0" returns
    // R.layout.cell_domestic_seller_card_group; a tag not in the map, or a null tag, returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside 0 to 50, so unknown ids produce null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 equals the number of mappers added below; a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.base.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.base.webview.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.common.ui.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.domestic.domain.DataBinderMapperImpl());
    result.add(new kr.solvavik.lib.video_player.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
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
      sKeys.put(43, "statusCode");
      sKeys.put(44, "store");
      sKeys.put(45, "subtitle");
      sKeys.put(46, "thumbnail");
      sKeys.put(47, "title");
      sKeys.put(48, "total");
      sKeys.put(49, "value");
      sKeys.put(50, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so a tag accepted there
     * also resolves here.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/cell_domestic_seller_card_group_0", R.layout.cell_domestic_seller_card_group);
      sKeys.put("layout/list_item_seller_card_banner_0", R.layout.list_item_seller_card_banner);
    }
  }
}
