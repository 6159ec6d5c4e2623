/*
 * Concrete binding for the video cell. setItem records the item, sets dirty bit 0x1 and schedules
 * a rebind. executeBindings later pushes the item's video and thumbnail URLs into the
 * ExtrmVideoView through setVideoThumbnailUrl. Dirty bits are read and written under a lock on
 * this binding, while the view work happens outside that lock.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

public class CellTicketProductContentVideoBindingImpl extends CellTicketProductContentVideoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 marks a new item, and bit 0x2 a full invalidation set from the constructor.
   */
  public long mDirtyFlags = -1L;
  public CellTicketProductContentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public CellTicketProductContentVideoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (kr.solvavik.abouthere.ticket.presentation.widget.ExtrmVideoView) bindings[0]
        );
    this.video.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((TicketProductUiData.ContentVideo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Setting the same item again still marks it dirty and rebinds, because there is no equality
   * check.
   */
  @Override
  public void setItem(@Nullable TicketProductUiData.ContentVideo item) {
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared inside the lock. A setItem that arrives during the view work
    // then sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemVideoUrl = null;
    kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.ContentVideo item = this.item;
    java.lang.String itemThumbnailUrl = null;

    // Mask 0x3 covers both the item bit and the full-invalidation bit. For example, the first pass
    // after construction has only 0x2 and still reads the URLs.
    if ((dirtyFlags & 0x3L) != 0) {



                    // A null item leaves both URLs null, and that null pair is still passed to the
                    // video view.
                    if (item != null) {
                      // read item.videoUrl
                      itemVideoUrl = item.getVideoUrl();
                      // read item.thumbnailUrl
                      itemThumbnailUrl = item.getThumbnailUrl();
                    }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      kr.solvavik.abouthere.ticket.extension.BindginExKt.setVideoThumbnailUrl(this.video, itemVideoUrl, itemThumbnailUrl);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
    flag mapping end*/
}
