/*
 * Implements the category cell binding as a container that has no expressions of its own and only
 * forwards work to its three included item bindings. The static tables describe the includes, and
 * the constructor maps the view tree and links each child. mDirtyFlags holds one bit for
 * self-invalidation and one bit per child, and hasPendingBindings, executeBindings, invalidateAll
 * and setLifecycleOwner all fan out to the children.
 */
package kr.solvavik.abouthere.black.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.solvavik.abouthere.black.BR;
import kr.solvavik.abouthere.black.R;

public class CellBlackHomeCategoryBindingImpl extends CellBlackHomeCategoryBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set so that pending work is reported before any invalidation. Bits 0x1,
   * 0x2 and 0x4 mark a changed child, and 0x8 marks a full invalidation.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  static {
    // There are four slots: 0 is the root LinearLayout, and 1 to 3 receive the three includes.
    // Each include sits under the view at index 0 and is inflated from the same item layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    final String[] l0 = {"list_item_black_home_area_category", "list_item_black_home_area_category", "list_item_black_home_area_category"};
    final int[] i0 = {1, 2, 3};
    final int[] l1 = {R.layout.list_item_black_home_area_category, R.layout.list_item_black_home_area_category, R.layout.list_item_black_home_area_category};
    sIncludes.setIncludes(0, l0, i0, l1);
    sViewsWithIds = null;
  }

  public CellBlackHomeCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CellBlackHomeCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 3 matches the three child bindings, which onFieldChange receives as
    // ids 0 to 2.
    super(bindingComponent, root, 3, (ListItemBlackHomeAreaCategoryBinding) bindings[1], (ListItemBlackHomeAreaCategoryBinding) bindings[2], (ListItemBlackHomeAreaCategoryBinding) bindings[3]
        );
    // Makes this binding the container of each child, so the children's rebind requests go through
    // it.
    setContainedBinding(this.icCategoryMenu1);
    setContainedBinding(this.icCategoryMenu2);
    setContainedBinding(this.icCategoryMenu3);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // This binding's own flags can be zero while a child still has work, so each child is checked
    // in turn.
    if (icCategoryMenu1.hasPendingBindings()) {
      return true;
    }
    if (icCategoryMenu2.hasPendingBindings()) {
      return true;
    }
    if (icCategoryMenu3.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(icCategoryMenu1);
    executeBindingsOn(icCategoryMenu2);
    executeBindingsOn(icCategoryMenu3);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x8 is set here. The children are invalidated separately, and then a single
      // rebind is scheduled.
      mDirtyFlags = 8;
    }
    icCategoryMenu1.invalidateAll();
    icCategoryMenu2.invalidateAll();
    icCategoryMenu3.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    icCategoryMenu1.setLifecycleOwner(lifecycleOwner);
    icCategoryMenu2.setLifecycleOwner(lifecycleOwner);
    icCategoryMenu3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIcCategoryMenu1((ListItemBlackHomeAreaCategoryBinding) object, fieldId);
      case 1 :
        return onChangeIcCategoryMenu2((ListItemBlackHomeAreaCategoryBinding) object, fieldId);
      case 2 :
        return onChangeIcCategoryMenu3((ListItemBlackHomeAreaCategoryBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeIcCategoryMenu1(ListItemBlackHomeAreaCategoryBinding IcCategoryMenu1,
      int fieldId) {
    // Only a whole-binding change (BR._all) is recorded. For example, once executeBindings has
    // cleared the flags, such a change from the first child leaves mDirtyFlags at 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeIcCategoryMenu2(ListItemBlackHomeAreaCategoryBinding IcCategoryMenu2,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeIcCategoryMenu3(ListItemBlackHomeAreaCategoryBinding IcCategoryMenu3,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
