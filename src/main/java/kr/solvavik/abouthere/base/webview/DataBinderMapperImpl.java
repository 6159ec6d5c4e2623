/*
 * Resolves this module's two layouts to their binding classes. A layout resource id is first
 * mapped to a small index, then the root view's tag is checked against the tag expected for that
 * layout before the matching binding is built. Unknown layouts give null from getDataBinder and 0
 * from getLayoutId. collectDependencies lists the mappers of four other modules, and
 * convertBrIdToString turns a variable id into its name through InnerBrLookup.
 */
package kr.solvavik.abouthere.base.webview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.solvavik.abouthere.base.webview.databinding.ActivityGcWebviewBindingImpl;
import kr.solvavik.abouthere.base.webview.databinding.FragmentGcWebviewBindingImpl;

/**
 * Maps this module's layouts to their generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Layout resource id -> internal layout index (1 = activity, 2 = fragment)
  public static final SparseIntArray layoutIndexById = new SparseIntArray(2);

  static {
    layoutIndexById.put(R.layout.activity_gc_webview, 1);
    layoutIndexById.put(R.layout.fragment_gc_webview, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.base.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.common.ui.DataBinderMapperImpl());
    result.add(new kr.solvavik.lib.video_player.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, so ids above 24 or below 0 return null.
    return InnerBrLookup.brNamesById.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. That is why indexes start at 1 and the check
    // below uses > 0.
    int layoutIndex = layoutIndexById.get(layoutId);
    if (layoutIndex > 0) {
      Object tag = view.getTag();
      // A known layout whose root has no tag cannot be verified, so it is an error rather than a
      // null result.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (layoutIndex == 1) {
        // The tag must equal this exact string. For example, a fragment_gc_webview root passed
        // with the activity layout id fails here.
        if (!"layout/activity_gc_webview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_gc_webview is invalid. Received: " + tag);
        }
        return new ActivityGcWebviewBindingImpl(component, view);
      }
      if (layoutIndex == 2) {
        if (!"layout/fragment_gc_webview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_gc_webview is invalid. Received: " + tag);
        }
        return new FragmentGcWebviewBindingImpl(component, view);
      }
    }
    // Null signals that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unrecognised tag.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    return layoutId != null ? layoutId : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For these layouts the multi-view form never builds a binding. It throws only when a known
    // layout's first view lacks a tag, and otherwise returns null.
    if (views != null && views.length != 0 && layoutIndexById.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, so both methods accept the same two
     * tags.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(2);

    static {
      layoutIdsByTag.put("layout/activity_gc_webview_0", R.layout.activity_gc_webview);
      layoutIdsByTag.put("layout/fragment_gc_webview_0", R.layout.fragment_gc_webview);
    }
  }

  public static class InnerBrLookup {
    /**
     * Ids run from 0 to 24, one per name, in alphabetical order after _all.
     */
    public static final SparseArray<String> brNamesById = new SparseArray<>(25);

    static {
      brNamesById.put(0, "_all");
      brNamesById.put(1, "buildConfig");
      brNamesById.put(2, "buttonParam");
      brNamesById.put(3, "buttonType");
      brNamesById.put(4, "code");
      brNamesById.put(5, "content");
      brNamesById.put(6, "current");
      brNamesById.put(7, "data");
      brNamesById.put(8, "index");
      brNamesById.put(9, "isEnable");
      brNamesById.put(10, "isFlat");
      brNamesById.put(11, "isNearby");
      brNamesById.put(12, "isShowRanking");
      brNamesById.put(13, "isShowVoucher");
      brNamesById.put(14, "isVideo");
      brNamesById.put(15, "item");
      brNamesById.put(16, "list");
      brNamesById.put(17, "media");
      brNamesById.put(18, "owner");
      brNamesById.put(19, "paletteSection");
      brNamesById.put(20, "popupText");
      brNamesById.put(21, "show");
      brNamesById.put(22, "title");
      brNamesById.put(23, "total");
      brNamesById.put(24, "viewModel");
    }
  }
}
