/*
 * Concrete binding for the taste-image cell. The constructor maps the inflated views into three
 * slots, registers the included title binding as observed local field 0, and forces a full
 * invalidation. setItem and invalidateAll record bits in mDirtyFlags and request a rebind: 0x1
 * means the title binding changed, 0x2 means the item was set, and 0x4 means a full invalidation.
 * executeBindings later consumes those bits, pushes the item's tasteList into rvTaste through
 * RecyclerViewBaKt.setItems and its title into the nested binding, then runs that nested binding's
 * own pass.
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

public class CellHomeModuleTastImageBindingImpl extends CellHomeModuleTastImageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayoutCompat mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the constructor's
   * invalidateAll replaces the value with 0x4.
   */
  public long mDirtyFlags = -1L;

  static {
    // Three binding slots are used. The root in slot 0 includes cell_home_module_product_title,
    // whose binding is placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"cell_home_module_product_title"},
        new int[] {2},
        new int[] {R.layout.cell_home_module_product_title});
    sViewsWithIds = null;
  }

  public CellHomeModuleTastImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CellHomeModuleTastImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observed field 0 for the title binding. Slot 1 holds the
    // RecyclerView and slot 2 holds the included binding.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (kr.solvavik.abouthere.databinding.CellHomeModuleProductTitleBinding) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.rvTaste.setTag(null);
    setContainedBinding(this.title);
    setRootTag(root);
    // Construction ends with a full invalidation, so the first pass binds the list and the title
    // even if setItem is never called.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work inside the nested title binding also counts, even when this binding's own flags
    // are zero.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and clears them under the lock, so a setItem that runs during
    // this pass sets bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kr.solvavik.abouthere.model.internal.ui.ComponentUiData.TasteImage item = mItem;
    kr.solvavik.abouthere.model.internal.ui.ComponentUiData.ProductTitle tvarItemTitle = null;
    java.util.List<kr.solvavik.abouthere.model.internal.ui.ContentUiData.BannerTast> itemTasteList = null;

    // Mask 0x6 covers item set (0x2) and full invalidation (0x4); a title-only change (0x1) skips
    // both the reads and the writes. For example, after setItem the flags are 0x2, and 0x2 & 0x6 =
    // 0x2, so the list and the title are refreshed.
    if ((dirtyFlags & 0x6L) != 0) {



        // With a null item, both locals stay null and null is still passed to setItems and
        // title.setItem below.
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
    // Runs on every pass regardless of flags, so pending changes inside the title binding are
    // applied here.
    androidx.databinding.ViewDataBinding.executeBindingsOn(title);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the value instead of OR-ing it, which drops bits 0x1 and 0x2; 0x4 alone already
        // satisfies the 0x6 mask.
        mDirtyFlags = 0x4L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 44 is accepted. A value of another type makes the cast throw
    // ClassCastException.
    if (44 == variableId) {
      setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.TasteImage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.TasteImage Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies property listeners for id 44 before the rebind is scheduled.
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on to the included title binding as well, so both bindings share one
    // lifecycle.
    title.setLifecycleOwner(lifecycleOwner);
  }

  private boolean onChangeTitle(CellHomeModuleProductTitleBinding Title, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Field id 0 from the title binding only sets bit 0x1. That bit is outside the 0x6
            // mask, so the next pass just runs the nested binding.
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
        // Local field 0 is the title binding registered through setContainedBinding; any other id
        // is reported as unhandled.
        return onChangeTitle((CellHomeModuleProductTitleBinding) object, fieldId);
    }
    return false;
  }
}
