/*
 * Concrete binding for the promotion item: it keeps the root ConstraintLayout and the image view,
 * and copies the Image's ratio and URL onto the image view. setItem and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock and applies just the parts they mark.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public class ListItemHomePromotionBindingImpl extends ListItemHomePromotionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Bit 0x1 marks a new item and bit 0x2 a full invalidation; the -1 start value is replaced when
   * the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ListItemHomePromotionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills two slots: slot 0 is the root ConstraintLayout and slot 1 the image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ListItemHomePromotionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.cl = (ConstraintLayout)bindings[0];
    // Tags are cleared once each view is held in its field.
    this.cl.setTag(null);
    this.ivImage = (AppCompatImageView)bindings[1];
    this.ivImage.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass applies the outline as well as the
    // item data.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because every check in executeBindings that tests 0x1 also tests
      // 0x2.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if(mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (a local field count of 0), so no field change triggers
    // a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 44, the same id setItem notifies, is accepted; any other id returns false,
    // and a value of the wrong type throws on the cast.
    if (44 == variableId) {
      setItem((ComponentUiData.Image) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ComponentUiData.Image Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      // Reading and clearing under the lock means a setItem arriving mid-bind sets a fresh bit for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    java.lang.String modelImageUrl = null;
    java.lang.String modelRatio = null;
    ComponentUiData.Image item = this.item;

    if((dirtyFlags & 0x3L) != 0) {

        // With a null item both strings stay null and are still passed to the adapters below.
        if (item != null) {
          // read model.imageUrl
          modelImageUrl = item.getImageUrl();
          // read model.ratio
          modelRatio = item.getRatio();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewBaKt.setConstraintDimensionRatio(this.ivImage, modelRatio);
      ImageViewBaKt.loadImage(this.ivImage, modelImageUrl, null, false, false, null, null);
    }
    // Example: after setItem alone the flags are 0x1, so the ratio and image update but the
    // outline is skipped; after construction the flags are 0x2, so all three run.
    if ((dirtyFlags & 0x2L) != 0) {

      // Takes the outline dimension from the padding_3 resource of the common UI module.
      ViewBaKt.setViewOutlineProvider(this.ivImage, null, ivImage.getResources().getDimension(R.dimen.padding_3));
    }
  }
}
