/*
 * Binds a PromotionBanner to one image view, which is the layout's root, by loading the banner's
 * image URL into it. The mDirtyFlags bitmask carries the state. setItem ORs in 0x1 and
 * invalidateAll resets the mask to 0x2. executeBindings takes a snapshot of the mask and clears it
 * under the object's lock, then reloads the image if either bit was set. setVariable passes the
 * generic BR.item id to setItem and refuses any other id.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.response.TicketMainResponse;

public class ListItemTicketTopBannerBindingImpl extends ListItemTicketTopBannerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final AppCompatImageView mboundView0;

  // multi-purpose flags
  public long mDirtyFlags = -1L;

  public ListItemTicketTopBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers one view, the root, into an array; the null include and id tables mean
    // there are no nested layouts and no other id-bound views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ListItemTicketTopBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
    this.mboundView0.setTag(null);
    // Links the root view to this binding so a later bind on the same view can find it.
    setRootTag(root);
    // Sets the 0x2 flag so the first binding pass loads the image even before any item is set.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are tracked and change callbacks never
    // mark anything dirty.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, because 0x2 on its own already passes the 0x3 test in
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, means a rebind is still owed.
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
      setItem((TicketMainResponse.PromotionBanner) variable);
    }
    else {
      // Unknown variable ids are reported back as unhandled, not thrown.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable TicketMainResponse.PromotionBanner Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the item property are told first, then a rebind is scheduled to run later, not
    // inline.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen under the lock, so a setItem that arrives during binding
      // sets a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemImage = null;
    kr.solvavik.abouthere.ticket.model.response.TicketMainResponse.PromotionBanner item = mItem;

    // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the item is read;
    // after invalidateAll they are 0x2, which also passes.
    boolean itemDirty = (dirtyFlags & 0x3L) != 0;
    // A null item leaves itemImage null, and that null is still passed to loadImage below.
    if (itemDirty && item != null) {
            itemImage = item.getImage();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Only the view and the URL vary between calls; the other five arguments are fixed.
      ImageViewBaKt.loadImage(this.mboundView0, itemImage, null,
          false, false, null, null);
    }
  }
}
