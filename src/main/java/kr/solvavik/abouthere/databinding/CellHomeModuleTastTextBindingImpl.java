/*
 * Concrete binding for the taste-text cell, with the same flow as the image variant but bound to a
 * list of ContentUiData.TextTast. The constructor maps three slots, registers the included title
 * binding as observed field 0, and invalidates everything. setItem sets bit 0x2, invalidateAll
 * sets 0x4, and a title-binding change sets 0x1. executeBindings clears the flags, copies the
 * item's tasteList into rvTaste and its title into the nested binding when 0x2 or 0x4 is present,
 * and always runs the nested binding's pass.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.solvavik.abouthere.R;

public class CellHomeModuleTastTextBindingImpl extends CellHomeModuleTastTextBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayoutCompat mboundView0;

  /**
   * All bits are set initially, so the binding counts as pending before the constructor's
   * invalidateAll narrows the flags to 0x4.
   */
  public long mDirtyFlags = -1L;

  static {
    // Root slot 0 includes cell_home_module_product_title, and that included binding fills slot 2
    // of the three.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"cell_home_module_product_title"},
        new int[] {2},
        new int[] {R.layout.cell_home_module_product_title});
    sViewsWithIds = null;
  }

  public CellHomeModuleTastTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CellHomeModuleTastTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, reserved for the title binding; slot 1 is the RecyclerView.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (kr.solvavik.abouthere.databinding.CellHomeModuleProductTitleBinding) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.rvTaste.setTag(null);
    setContainedBinding(this.title);
    setRootTag(root);
    // Forces a first full pass, so the views are bound even when no item is ever set.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work still pending in the included title binding keeps this binding pending.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and zeroed atomically, so bits set by a concurrent setItem survive into the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kr.solvavik.abouthere.model.internal.ui.ComponentUiData.TasteText item = mItem;
    kr.solvavik.abouthere.model.internal.ui.ComponentUiData.ProductTitle tvarItemTitle = null;
    java.util.List<kr.solvavik.abouthere.model.internal.ui.ContentUiData.TextTast> itemTasteList = null;

    // Mask 0x6 selects item set or full invalidation. For example, if only the title binding
    // changed, the flags are 0x1, 0x1 & 0x6 = 0, and both the list and the title are left
    // untouched.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null item leaves the title and the list null, and those nulls are still pushed to the
        // views below.
        if (item != null) {
          // read item.title
          tvarItemTitle = item.getTitle();
          // read item.tasteList
          itemTasteList = item.getTasteList();
        }
    }

    if ((dirtyFlags & 0x6L) != 0) {

        kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvTaste, itemTasteList);
        this.title.setItem(tvarItemTitle);
    }
    // Unconditional, so the included binding's own pending changes are executed in each pass.
    androidx.databinding.ViewDataBinding.executeBindingsOn(title);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with 0x4, which alone passes the 0x6 mask.
        mDirtyFlags = 0x4L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only variable id 44; the cast throws ClassCastException for a value of the wrong
    // type.
    if (44 == variableId) {
      setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.TasteText) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.TasteText Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Listeners for property id 44 are notified before the rebind request.
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included title binding on the same lifecycle owner as this one.
    title.setLifecycleOwner(lifecycleOwner);
  }

  private boolean onChangeTitle(CellHomeModuleProductTitleBinding Title, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Only field id 0 is recorded, as bit 0x1; that bit does not trigger the item reads in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Observed field 0 is the contained title binding; other local ids return false.
        return onChangeTitle((CellHomeModuleProductTitleBinding) object, fieldId);
    }
    return false;
  }
}
