/*
 * Connects this module to Android data binding's mapper chain without binding any layouts itself.
 * Its layout tables start empty, so getDataBinder finishes with null and getLayoutId yields 0,
 * leaving real bindings to the four mappers returned by collectDependencies. Only
 * convertBrIdToString answers from local data, mapping ids 0 through 23 to property names.
 */
package kr.solvavik.abouthere.domestic.domain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers are consulted for layouts this module does not handle, and the capacity of 4
    // matches the number added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.base.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.common.ui.DataBinderMapperImpl());
    result.add(new kr.solvavik.lib.video_player.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so with the empty lookup the tag check is
    // skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer, which is mapped to 0 here instead of being unboxed into
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unmapped id, so for example 24 gives null rather than a
    // name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * This numbering differs from BR in this package: buttonParam is 1 here but 7 there, and
     * viewModel is 23 here but 87 there.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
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

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
