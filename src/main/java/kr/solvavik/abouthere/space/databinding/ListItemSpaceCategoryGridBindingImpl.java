/*
 * Binds an Exhibit to the grid cell: the icon string goes to ivIcon through loadImage, the name
 * goes to tvName, and rootLayout is visible only when an item is present. setItem sets dirty bit
 * 0x1 and invalidateAll writes 0x2 into mDirtyFlags. executeBindings takes and clears the flags
 * under synchronized(this) and rebinds when either bit was set. Views that have ids but no
 * expressions are located through sViewsWithIds, and the class follows no nested observables.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse;

public class ListItemSpaceCategoryGridBindingImpl extends ListItemSpaceCategoryGridBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Assigns slots 4 to 6 of the seven-slot array to views that are found by id. Slots 0 to 3 hold
   * the views that the bindings use.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_image, 4);
    sViewsWithIds.put(R.id.iv_empty, 5);
    sViewsWithIds.put(R.id.tv_empty, 6);
  }

  public long mDirtyFlags = -1L;

  /**
   * Taken from slot 1. This is the view whose visibility follows whether an item is set.
   */
  public final ConstraintLayout rootLayout;

  public ListItemSpaceCategoryGridBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 holds llCategoryItem, 1 rootLayout, 2 ivIcon and 3 tvName, and slots 4 to 6
    // come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ListItemSpaceCategoryGridBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    this.ivIcon.setTag(null);
    this.llCategoryItem.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with 2 and schedules the first bind, which hides
    // rootLayout if no item has been set by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
    boolean variableSet = true;
    if (BR.item == variableId) {
      // A value of another type throws ClassCastException. null is accepted and hides rootLayout
      // on the next bind.
      setItem((SpaceHomeResponse.Exhibit) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SpaceHomeResponse.Exhibit Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // Announces the change for BR.item, then schedules executeBindings.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // Always returns false, because the constructor passed zero local fields.
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean itemIsNull = false;
    java.lang.String itemName = null;
    kr.solvavik.abouthere.space.model.response.SpaceHomeResponse.Exhibit item = mItem;
    int rootLayoutVisibility = 0;
    java.lang.String itemIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // read item == null
        itemIsNull = (item) == (null);
        if ((dirtyFlags & 0x3L) != 0) {
          if (itemIsNull) {
              // Records which null branch applied, but only in the local copy: 0x8 for null and
              // 0x4 otherwise. mDirtyFlags itself stays 0, and the later test looks only at 0x3.
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }


        // read item == null ? View.GONE : View.VISIBLE
        rootLayoutVisibility = ((itemIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        if (item != null) {
          // read item.name
          itemName = item.getName();
          // read item.icon
          itemIcon = item.getIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Every cell passes the same five trailing constants, and only the icon string varies.
      ImageViewBaKt.loadImage(this.ivIcon, itemIcon, null, false, false, null, null);
      this.rootLayout.setVisibility(rootLayoutVisibility);
      TextViewBindingAdapter.setText(this.tvName, itemName);
    }
  }
}
