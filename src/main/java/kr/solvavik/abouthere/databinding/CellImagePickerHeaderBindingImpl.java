/*
 * Concrete header binding that copies item.title() into tvHeader. setItem and invalidateAll raise
 * bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits,
 * clears them and writes the title only when a relevant bit was set. The synchronized blocks let
 * setItem run on any thread while the view is still written during executeBindings.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.model.internal.ImagePickerUiData;

public class CellImagePickerHeaderBindingImpl extends CellImagePickerHeaderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // bit 0: item changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  public CellImagePickerHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills one slot, and the header TextView lands in slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public CellImagePickerHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
    );
    // Clears the view tag that was used while mapping; setRootTag then records this binding on the
    // root view.
    this.tvHeader.setTag(null);
    setRootTag(root);
    // Runs once at construction, so the first executeBindings pass writes the header even before
    // any item is set.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 1, dropping the initial -1L, so that the mask 0x3 in executeBindings still
      // matches.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int fieldId, Object object,
      int fieldDirtyFlag) {
    return false;
  }

  @Override
  public void setItem(@Nullable ImagePickerUiData Item) {
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same variable id 38 that setVariable matches, so observers of that property are
    // told about the change.
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (38 == variableId) {
      setItem((ImagePickerUiData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags under the lock means a setItem that arrives after this point
      // keeps its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    kr.solvavik.abouthere.model.internal.ImagePickerUiData item = mItem;

    // Example: after setItem, the flags are 0x1, and 0x1 & 0x3 is nonzero. A null item leaves
    // itemTitle null, so the header text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.title()
          itemTitle = item.title();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, itemTitle);
    }
  }
}
