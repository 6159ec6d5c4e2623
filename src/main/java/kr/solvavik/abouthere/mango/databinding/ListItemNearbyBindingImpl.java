/*
 * Fills the nearby card with one value, the item's stroke color, drawn on the card's outline.
 * setItem sets bit 0x1 and invalidateAll sets bit 0x2. Either bit makes executeBindings read the
 * color again and apply it, after the flags are taken and cleared under the lock.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.solvavik.abouthere.mango.BR;
import kr.solvavik.abouthere.mango.R;
import kr.solvavik.abouthere.mango.model.ui.AccommodationUiData;

public class ListItemNearbyBindingImpl extends ListItemNearbyBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title is found by its id in slot 1, while the card in slot 0 is found by tag, so only
    // the card's tag is cleared below.
    sViewsWithIds.put(R.id.tv_title, 1);
  }

  public ListItemNearbyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots are needed: the root card and the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ListItemNearbyBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (MaterialCardView) bindings[0]
        );
    this.viewCard.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the stroke color is set even before any item arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a stroke-color change inside the same item object
    // needs another setItem.
    return false;
  }
  @Override
  public void setItem(@Nullable AccommodationUiData Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any variable id other than BR.item.
    if (BR.item == variableId) {
      setItem((AccommodationUiData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together keeps a setItem that happens during the bind from
    // being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemStrokeColor = 0;
    AccommodationUiData item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {


      // If the item is null, the color stays 0, which is fully transparent ARGB, so the card
      // stroke disappears.
      if (item != null) {
        // read item.strokeColor
        itemStrokeColor = item.getStrokeColor();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The color is applied whenever bit 0x1 or 0x2 was set, including after a reset to null.
      viewCard.setStrokeColor(itemStrokeColor);
    }
  }
  // bit 0x1: item changed, bit 0x2: rebind everything
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
