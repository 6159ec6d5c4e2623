/*
 * Fills a grade filter row from a FilterUiData.Grade.GradeContent: the checked and enabled states
 * go to the root layout through ViewBaKt helpers, and the name of content.data goes to the title.
 * No field is observed, so executeBindings rereads the item only after setItem or invalidateAll
 * sets a dirty bit. The image view is looked up but is not written by this binding.
 */
package kr.solvavik.abouthere.foreign.databinding;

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

import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.foreign.BR;
import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.abouthere.foreign.model.internal.FilterItem;
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse;
import kr.solvavik.abouthere.foreign.model.ui.FilterUiData;

public class ListItemForeignFilterGradeBindingImpl extends ListItemForeignFilterGradeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // iv_img has no bound expression, so it is found by its id and placed in slot 2. The
    // constructor therefore clears tags only on the root and the title.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_img, 2);
  }

  // dirty flags: 0x1 item, 0x2 invalidate all
  public long mDirtyFlags = -1L;

  public ListItemForeignFilterGradeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slots are 0 for the root ConstraintLayout, 1 for the title and 2 for the image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ListItemForeignFilterGradeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.llRoot.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the local field count is 0. isChecked and isEnabled are plain reads,
    // so a change to them on the item shows only after setItem or invalidateAll.
    return false;
  }

  @Override
  public void setItem(@Nullable FilterUiData.Grade.GradeContent item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((FilterUiData.Grade.GradeContent) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // take the pending dirty flags and clear them
    long localDirtyFlags;
    synchronized (this) {
      localDirtyFlags = mDirtyFlags;
      mDirtyFlags = 0x0L;
    }
    FilterItem item0Content = null;
    ForeignSellerCardsResponse.FilterInfo.Code content0Data = null;
    FilterUiData.Grade.GradeContent item = this.mItem;
    boolean itemIsChecked = false;
    boolean itemIsEnabled = false;
    java.lang.String itemContentDataName = null;

    if ((localDirtyFlags & 0x3L) != 0) {

      // With a null item, both helpers receive false and the title receives null text.
      if (item != null) {
        // read item.isEnabled
        itemIsEnabled = item.isEnabled();
        // read item.isChecked
        itemIsChecked = item.isChecked();
        // read item.content
        item0Content = item.getContent();
      }


      // Walks from item to content to data to name and stops at the first null link, which leaves
      // the title null.
      if (item0Content != null) {
        // read item.content.data
        content0Data = item0Content.getData();
      }


      if (content0Data != null) {
        // read item.content.data.name
        itemContentDataName = content0Data.getName();
      }
    }

    // Runs for a new item (0x1) or for invalidateAll (0x2); either one rewrites the selection, the
    // enabled state and the title together.
    if ((localDirtyFlags & 0x3L) != 0) {
      ViewBaKt.setSelect(this.llRoot, itemIsChecked);
      ViewBaKt.setEnable(this.llRoot, itemIsEnabled);
      TextViewBindingAdapter.setText(this.tvTitle, itemContentDataName);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the all-ones start value with 0x2, so the first executeBindings writes every
      // view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
