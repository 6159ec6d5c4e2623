/*
 * Concrete binding for the recent item: it shows the model's image, a caption derived from the
 * entity's service type, and the entity's title. Changes are recorded as bits in mDirtyFlags by
 * setItem and invalidateAll, which then request a rebind. executeBindings consumes the bits under
 * the object's lock and walks item, then recentEntity, tolerating null at each step. Image styling
 * through the outline provider is applied only on full invalidation.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.extension.BindingExKt;
import kr.solvavik.abouthere.common.data.model.local.RecentEntity;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.model.internal.RecentItemModel;

public class ListItemHomeRecentBindingImpl extends ListItemHomeRecentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views listed here are found by resource id: v_ lands in slot 4 and iv_here in slot 5 of the
   * bindings array.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_, 4);
    sViewsWithIds.put(R.id.iv_here, 5);
  }

  /**
   * Bit 0x1 means the item changed and bit 0x2 a full invalidation; the constructor's
   * invalidateAll replaces the -1 start value.
   */
  public long mDirtyFlags = -1L;

  public ListItemHomeRecentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root, 1 ivImage, 2 tvCaption, 3 tvName, 4 v, and 5 ivHere.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ListItemHomeRecentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the superclass parameters, not slot numbers, so slot 5 (ivHere)
    // is passed second.
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0]
        , (AppCompatImageView)bindings[5]
        , (AppCompatImageView)bindings[1]
        , (TextView)bindings[2]
        , (TextView)bindings[3]
        , (View)bindings[4]
        );
    // Only the four views that receive data have their tags cleared; v and ivHere keep theirs.
    this.cl.setTag(null);
    this.ivImage.setTag(null);
    this.tvCaption.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A plain assignment is enough, since every check that tests 0x1 also tests 0x2.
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
    // No observable fields are registered, so this never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only id 44, the id setItem notifies; other ids return false, and a value that is not
    // a RecentItemModel fails the cast.
    if (44 == variableId) {
      setItem((RecentItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RecentItemModel Item) {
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
      // The snapshot is taken and cleared under the lock so a concurrent setItem sets a new bit
      // rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    java.lang.String modelRecentEntityTitle = null;
    java.lang.String modelImageUrl = null;
    int modelRecentEntityServiceType = 0;
    RecentItemModel item = this.item;
    RecentEntity modelRecentEntity = null;

    if((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read model.imageUrl
          modelImageUrl = item.getImageUrl();
          // read model.recentEntity
          modelRecentEntity = item.getRecentEntity();
        }

        // Example: if item is null, or has no recentEntity, modelRecentEntity stays null, so the
        // service type stays 0 and the title stays null for the setters below.
        if (modelRecentEntity != null) {
          // read model.recentEntity.serviceType
          modelRecentEntityServiceType = modelRecentEntity.getServiceType();
          // read model.recentEntity.title
          modelRecentEntityTitle = modelRecentEntity.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageViewBaKt.loadImage(this.ivImage, modelImageUrl, null, false, false, null, null);
      // The caption text is chosen by setServiceTypeTitle from the service type, which is 0 when
      // there is no entity.
      BindingExKt.setServiceTypeTitle(this.tvCaption, modelRecentEntityServiceType);
      TextViewBindingAdapter.setText(this.tvName, modelRecentEntityTitle);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Runs only for bit 0x2, so a plain setItem does not reapply the outline; the dimension
      // comes from the common UI module's padding_5.
      ViewBaKt.setViewOutlineProvider(this.ivImage, null, ivImage.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_5));
    }
  }
}
