/*
 * Turns layout resource ids and tag strings into binding objects for this module's four list-item
 * layouts. getDataBinder first maps a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * index 1–4. It then requires the root view's tag to equal the expected tag string before it
 * builds the matching BindingImpl. getLayoutId goes the other way, from tag string to resource id,
 * through InnerLayoutIdLookup. convertBrIdToString reads names from InnerBrLookup, and
 * collectDependencies returns the mappers of seven other modules.
 */
package kr.solvavik.abouthere.zzim.domain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.solvavik.abouthere.zzim.domain.databinding.ListItemForeignPlaceLikeBindingImpl;
import kr.solvavik.abouthere.zzim.domain.databinding.ListItemForeignZzimFooterBindingImpl;
import kr.solvavik.abouthere.zzim.domain.databinding.ListItemTicketZzimBindingImpl;
import kr.solvavik.abouthere.zzim.domain.databinding.ListItemTicketZzimFooterBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * treats 0 as "not one of these layouts", so no index may ever be 0.
   */
  private static final int LAYOUT_LISTITEMFOREIGNPLACELIKE = 1;

  private static final int LAYOUT_LISTITEMFOREIGNZZIMFOOTER = 2;

  private static final int LAYOUT_LISTITEMTICKETZZIM = 3;

  private static final int LAYOUT_LISTITEMTICKETZZIMFOOTER = 4;

  /**
   * This is keyed by layout resource id with the local index as the value. The static block fills
   * exactly four entries, one per layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.zzim.domain.R.layout.list_item_foreign_place_like, LAYOUT_LISTITEMFOREIGNPLACELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.zzim.domain.R.layout.list_item_foreign_zzim_footer, LAYOUT_LISTITEMFOREIGNZZIMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.zzim.domain.R.layout.list_item_ticket_zzim, LAYOUT_LISTITEMTICKETZZIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.zzim.domain.R.layout.list_item_ticket_zzim_footer, LAYOUT_LISTITEMTICKETZZIMFOOTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 here, skips the whole switch and ends in a null return
    // instead of an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag fails with RuntimeException. A tag naming a different
      // layout, such as the footer's tag for the ticket layout, falls to that case's
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LISTITEMFOREIGNPLACELIKE: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and reaches the IllegalArgumentException rather than a ClassCastException.
          // The literal must stay identical to the matching key in InnerLayoutIdLookup.
          if ("layout/list_item_foreign_place_like_0".equals(tag)) {
            return new ListItemForeignPlaceLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_foreign_place_like is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOREIGNZZIMFOOTER: {
          if ("layout/list_item_foreign_zzim_footer_0".equals(tag)) {
            return new ListItemForeignZzimFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_foreign_zzim_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETZZIM: {
          if ("layout/list_item_ticket_zzim_0".equals(tag)) {
            return new ListItemTicketZzimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_zzim is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETZZIMFOOTER: {
          if ("layout/list_item_ticket_zzim_footer_0".equals(tag)) {
            return new ListItemTicketZzimFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_zzim_footer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even for a known layout with a tag present, this
      // overload returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives 0 instead of unboxing null, so callers never see a NullPointerException
    // from this lookup.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id outside 0–60 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.base.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.common.ui.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.foreign.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.space.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.ticket.DataBinderMapperImpl());
    result.add(new kr.solvavik.lib.video_player.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against. Each value is the
     * resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local index.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/list_item_foreign_place_like_0", kr.solvavik.abouthere.zzim.domain.R.layout.list_item_foreign_place_like);
      sKeys.put("layout/list_item_foreign_zzim_footer_0", kr.solvavik.abouthere.zzim.domain.R.layout.list_item_foreign_zzim_footer);
      sKeys.put("layout/list_item_ticket_zzim_0", kr.solvavik.abouthere.zzim.domain.R.layout.list_item_ticket_zzim);
      sKeys.put("layout/list_item_ticket_zzim_footer_0", kr.solvavik.abouthere.zzim.domain.R.layout.list_item_ticket_zzim_footer);
    }
  }

  public static class InnerBrLookup {
    /**
     * It holds 61 entries, keys 0 through 60 with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(61);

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
      sKeys.put(14, "detail");
      sKeys.put(15, "end");
      sKeys.put(16, "from");
      sKeys.put(17, "giftCard");
      sKeys.put(18, "icon");
      sKeys.put(19, "index");
      sKeys.put(20, "isAddedFromBuilding");
      sKeys.put(21, "isAir");
      sKeys.put(22, "isEatDeal");
      sKeys.put(23, "isEnable");
      sKeys.put(24, "isFlat");
      sKeys.put(25, "isNearby");
      sKeys.put(26, "isNotShowName");
      sKeys.put(27, "isShowAdditionalInfo");
      sKeys.put(28, "isShowRanking");
      sKeys.put(29, "isShowVoucher");
      sKeys.put(30, "isSoldOut");
      sKeys.put(31, "isVideo");
      sKeys.put(32, "issuedYn");
      sKeys.put(33, "item");
      sKeys.put(34, "items");
      sKeys.put(35, "like");
      sKeys.put(36, "list");
      sKeys.put(37, "maxLines");
      sKeys.put(38, "media");
      sKeys.put(39, "medias");
      sKeys.put(40, "memo");
      sKeys.put(41, "nearbyProduct");
      sKeys.put(42, "open");
      sKeys.put(43, "outStockYn");
      sKeys.put(44, "owner");
      sKeys.put(45, "paletteSection");
      sKeys.put(46, "payment");
      sKeys.put(47, "popupText");
      sKeys.put(48, "review");
      sKeys.put(49, "reviewUiData");
      sKeys.put(50, "show");
      sKeys.put(51, "spaceViewModel");
      sKeys.put(52, "start");
      sKeys.put(53, "statusCode");
      sKeys.put(54, "store");
      sKeys.put(55, "subtitle");
      sKeys.put(56, "thumbnail");
      sKeys.put(57, "title");
      sKeys.put(58, "total");
      sKeys.put(59, "value");
      sKeys.put(60, "viewModel");
    }
  }
}
