/*
 * Concrete binding for the theme-carousel cell, whose root view is itself the RecyclerView. It
 * observes no fields. setItem sets bit 0x1 and invalidateAll sets bit 0x2, and each call requests
 * a rebind. executeBindings clears the flags and, when either bit is present, passes the item's
 * themeCarousels list to RecyclerViewBaKt.setItems.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellHomeModuleThemeCarouselBindingImpl extends CellHomeModuleThemeCarouselBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Begins with all bits set, so the binding is pending until invalidateAll in the constructor
   * sets the flags to 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    // No included layouts and no extra id-mapped views; only the root slot is mapped.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public CellHomeModuleThemeCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public CellHomeModuleThemeCarouselBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields. Slot 0, the root, is cast to RecyclerView, so the layout's root
    // must be one.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    this.rvThemeCarousel.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kr.solvavik.abouthere.model.internal.ui.ComponentUiData.ThemeCarousel item = mItem;
    java.util.List itemThemeCarousels = null;

    // Mask 0x3 covers both bits, so every pass that has any flag set rewrites the list. For
    // example, flags 0x1 after setItem give 0x1 & 0x3 = 1.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves the list null, and that null is still passed to setItems.
        if (item != null) {
          // read item.themeCarousels
          itemThemeCarousels = item.getThemeCarousels();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {

        kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvThemeCarousel, itemThemeCarousels);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the invalidation bit, replacing any item bit; both lead to the same rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 44 maps to setItem; other ids return false.
    if (44 == variableId) {
      setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.ThemeCarousel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.ThemeCarousel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change is ever handled.
    return false;
  }
}
