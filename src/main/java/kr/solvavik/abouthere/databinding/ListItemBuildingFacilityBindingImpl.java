/*
 * Concrete binding for a facility row. It maps the root LinearLayout, an icon image and a name
 * TextView. setItem and invalidateAll set bits in a mask and request a rebind. executeBindings
 * swaps the mask out under the lock and, if any bit was set, loads the item's icon URL as SVG and
 * sets its name. Both views are always updated together.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.extension.ImageViewBaKt;
import kr.solvavik.abouthere.base.model.external.data.ThemeItem;

public class ListItemBuildingFacilityBindingImpl extends ListItemBuildingFacilityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  public final LinearLayout mboundView0;

  public ListItemBuildingFacilityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 3-slot array: index 0 is the root, index 1 the image view and index 2
    // the name TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ListItemBuildingFacilityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clearing the tags that mapBindings used to find each view.
    this.image.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    // Records this binding on the root, so bind on the same view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full-rebind bit, covered together with the item bit by the 0x3 mask.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 44 is the same id setItem passes to notifyPropertyChanged; other ids return false.
    if (44 == variableId) {
      setItem((ThemeItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable ThemeItem Item) {
    this.item = Item;
    synchronized(this) {
      // The view writes are deferred to executeBindings via this bit and requestRebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Swapping the mask under the lock keeps any change that arrives mid-pass for the following
      // pass.
      mDirtyFlags = 0;
    }
    ThemeItem item = this.item;
    java.lang.String itemIconImageUrl = null;
    java.lang.String itemName = null;
    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves both the URL and the name null. The next block still passes those
        // nulls on, so the icon and the text are updated even then.
        if (item != null) {
            itemIconImageUrl = item.getIconImageUrl();
            itemName = item.getName();
        }
    }
    // Any set bit updates both views: 0x1 from setItem or 0x2 from invalidateAll, each nonzero
    // under 0x3.
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewBaKt.loadSvgUrl(this.image, itemIconImageUrl);
        TextViewBindingAdapter.setText(this.name, itemName);
    }
  }
  // dirty flags: 0x1L item, 0x2L rebind all
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
