/*
 * Maps the cell_bottom_menu views, which can sit under more than one root view, into the typed
 * fields of CellBottomMenuBinding. There are no variables and no observed fields, yet the
 * dirty-flag cycle still runs: invalidateAll sets 0x1 and requests a rebind, and executeBindings
 * only clears the flags. hasPendingBindings therefore turns false after the first pass.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class CellBottomMenuBindingImpl extends CellBottomMenuBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 5 to 16 are found by id; slots 0 to 4 (home, search, nearby, like, mypage) are found by
   * tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.home_icon_, 5);
    sViewsWithIds.put(R.id.tab_01, 6);
    sViewsWithIds.put(R.id.search_icon_, 7);
    sViewsWithIds.put(R.id.tab_02, 8);
    sViewsWithIds.put(R.id.nearby_icon_, 9);
    sViewsWithIds.put(R.id.tab_03, 10);
    sViewsWithIds.put(R.id.like_icon_, 11);
    sViewsWithIds.put(R.id.tab_04, 12);
    sViewsWithIds.put(R.id.fl_, 13);
    sViewsWithIds.put(R.id.mypage_icon_, 14);
    sViewsWithIds.put(R.id.mypage_new_, 15);
    sViewsWithIds.put(R.id.tab_05, 16);
  }

  public CellBottomMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 17 slots, one for each view field; the whole roots array is searched.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
  }
  public CellBottomMenuBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The first root becomes the binding's root view, while setRootTag below tags every root.
    super(bindingComponent, roots[0], 0
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        );
    // Clears the tags that were used to find these five layouts during mapping.
    this.home.setTag(null);
    this.like.setTag(null);
    this.mypage.setTag(null);
    this.nearby.setTag(null);
    this.search.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id and stores nothing; this binding has no variables.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass, since no view depends on data.
        mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
