/*
 * Turns an inflated layout's root view into the typed binding object for one of this module's five
 * layouts, and answers the reverse lookups that the data binding runtime asks for. A layout
 * resource id is first mapped to a small local number. The root view's tag is then checked against
 * the single tag each layout accepts, and only a match builds the binding. getLayoutId maps a tag
 * back to a resource id, convertBrIdToString maps a property id to its name, and
 * collectDependencies returns the other modules' mappers, which the library consults for layouts
 * not listed here.
 */
package kr.solvavik.abouthere.zzim;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.solvavik.abouthere.zzim.databinding.CellExpandLikeBuildingFilterBindingImpl;
import kr.solvavik.abouthere.zzim.databinding.FragmentBaseLikeListBindingImpl;
import kr.solvavik.abouthere.zzim.databinding.FragmentLikeTabBindingImpl;
import kr.solvavik.abouthere.zzim.databinding.ListItemEmptyBindingImpl;
import kr.solvavik.abouthere.zzim.databinding.ListItemMyProductBindingImpl;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key. That leaves 0
   * to mean "not a layout of this module".
   */
  private static final int LAYOUT_CELLEXPANDLIKEBUILDINGFILTER = 1;

  private static final int LAYOUT_FRAGMENTBASELIKELIST = 2;

  private static final int LAYOUT_FRAGMENTLIKETAB = 3;

  private static final int LAYOUT_LISTITEMEMPTY = 4;

  private static final int LAYOUT_LISTITEMMYPRODUCT = 5;

  /**
   * Keyed by R.layout resource id, with the local constants above as values. Its five entries are
   * filled once, in the static block below, when the class loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_expand_like_building_filter, LAYOUT_CELLEXPANDLIKEBUILDINGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_like_list, LAYOUT_FRAGMENTBASELIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like_tab, LAYOUT_FRAGMENTLIKETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_empty, LAYOUT_LISTITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_my_product, LAYOUT_LISTITEMMYPRODUCT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module yields 0 here, skips the whole block and ends at return
    // null. For example, R.layout.list_item_empty (2131559057) yields 4, and 4 selects
    // LAYOUT_LISTITEMEMPTY.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag throws rather than returning null. This keeps a
      // missing tag from being read as a foreign layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CELLEXPANDLIKEBUILDINGFILTER: {
          // Only the exact tag ending in _0 is accepted. Any other tag on a view whose layout id
          // matched throws below, so a view and a layout id that disagree fail loudly.
          if ("layout/cell_expand_like_building_filter_0".equals(tag)) {
            return new CellExpandLikeBuildingFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_expand_like_building_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASELIKELIST: {
          if ("layout/fragment_base_like_list_0".equals(tag)) {
            return new FragmentBaseLikeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_like_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIKETAB: {
          if ("layout/fragment_like_tab_0".equals(tag)) {
            return new FragmentLikeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_like_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEMPTY: {
          if ("layout/list_item_empty_0".equals(tag)) {
            return new ListItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMYPRODUCT: {
          if ("layout/list_item_my_product_0".equals(tag)) {
            return new ListItemMyProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_product is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, since every known id either returns a
    // binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any layout id this method ends at return null. The tag
      // check above can still throw for this module's layouts.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag gets below, so 0 means "no layout" in
    // both cases.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_like_tab_0" gives R.layout.fragment_like_tab (2131558954). The
    // Integer is unboxed only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 64 comes back as null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added. The list and every mapper in it are
    // created fresh on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.base.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.base.webview.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.common.ui.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.foreign.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.space.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.ticket.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.zzim.domain.DataBinderMapperImpl());
    result.add(new kr.solvavik.lib.video_player.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys run from 0 to 64 in this table's own numbering and do not equal this package's BR values.
   * For example, brand is 1 here, while BR.brand is 4.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "brand");
      sKeys.put(2, "buildConfig");
      sKeys.put(3, "bundleTitle");
      sKeys.put(4, "buttonParam");
      sKeys.put(5, "buttonType");
      sKeys.put(6, "checkInTime");
      sKeys.put(7, "checkInToTime");
      sKeys.put(8, "checkOutToTime");
      sKeys.put(9, "code");
      sKeys.put(10, "content");
      sKeys.put(11, "current");
      sKeys.put(12, "currentPosition");
      sKeys.put(13, "data");
      sKeys.put(14, "date");
      sKeys.put(15, "detail");
      sKeys.put(16, "edit");
      sKeys.put(17, "end");
      sKeys.put(18, "from");
      sKeys.put(19, "giftCard");
      sKeys.put(20, "icon");
      sKeys.put(21, "index");
      sKeys.put(22, "isAddedFromBuilding");
      sKeys.put(23, "isAir");
      sKeys.put(24, "isEatDeal");
      sKeys.put(25, "isEnable");
      sKeys.put(26, "isFlat");
      sKeys.put(27, "isNearby");
      sKeys.put(28, "isNotShowName");
      sKeys.put(29, "isShowAdditionalInfo");
      sKeys.put(30, "isShowRanking");
      sKeys.put(31, "isShowVoucher");
      sKeys.put(32, "isSoldOut");
      sKeys.put(33, "isVideo");
      sKeys.put(34, "issuedYn");
      sKeys.put(35, "item");
      sKeys.put(36, "items");
      sKeys.put(37, "like");
      sKeys.put(38, "list");
      sKeys.put(39, "maxLines");
      sKeys.put(40, "media");
      sKeys.put(41, "medias");
      sKeys.put(42, "memo");
      sKeys.put(43, "nearbyProduct");
      sKeys.put(44, "open");
      sKeys.put(45, "outStockYn");
      sKeys.put(46, "owner");
      sKeys.put(47, "paletteSection");
      sKeys.put(48, "payment");
      sKeys.put(49, "personCount");
      sKeys.put(50, "popupText");
      sKeys.put(51, "refreshChip");
      sKeys.put(52, "review");
      sKeys.put(53, "reviewUiData");
      sKeys.put(54, "show");
      sKeys.put(55, "spaceViewModel");
      sKeys.put(56, "start");
      sKeys.put(57, "statusCode");
      sKeys.put(58, "store");
      sKeys.put(59, "subtitle");
      sKeys.put(60, "thumbnail");
      sKeys.put(61, "title");
      sKeys.put(62, "total");
      sKeys.put(63, "value");
      sKeys.put(64, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/cell_expand_like_building_filter_0", R.layout.cell_expand_like_building_filter);
      sKeys.put("layout/fragment_base_like_list_0", R.layout.fragment_base_like_list);
      sKeys.put("layout/fragment_like_tab_0", R.layout.fragment_like_tab);
      sKeys.put("layout/list_item_empty_0", R.layout.list_item_empty);
      sKeys.put("layout/list_item_my_product_0", R.layout.list_item_my_product);
    }
  }
}
