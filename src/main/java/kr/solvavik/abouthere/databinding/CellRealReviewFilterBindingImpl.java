/*
 * Binds a RealReviewUiData.Filter to the filter cell. setItem stores the item, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. When a bind pass runs, executeBindings
 * takes and clears the flags. If either bit is set, it copies the item's sort text to the button,
 * its checked state to the photo checkbox, and a formatted image-review count to the label. The
 * photo view and divider are mapped but never written.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.NewableButton;
import kr.solvavik.abouthere.common.ui.extension.CheckedLottieViewExKt;
import kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView;
import kr.solvavik.abouthere.model.internal.RealReviewUiData;

public class CellRealReviewFilterBindingImpl extends CellRealReviewFilterBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These two views are found by resource id rather than by binding tag and go into slots 4 and 5.
   * Slots 0 to 3 hold the tagged container, checkbox, label and button.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.v_photo, 4);
    sViewsWithIds.put(R.id.view_divider, 5);
  }

  /**
   * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  public CellRealReviewFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: four views carrying binding tags plus the two ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public CellRealReviewFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root, 0
          , (NewableButton) bindings[3]
          , (CheckBoxLottieView) bindings[1]
          , (ConstraintLayout) bindings[0]
          , (TextView) bindings[2]
          , (View) bindings[4]
          , (View) bindings[5]
    );
    // The tags of the four expression-bound views are cleared after mapping. The id-mapped photo
    // view and divider are left alone.
    this.btnSort.setTag(null);
    this.cbPhoto.setTag(null);
    this.cl.setTag(null);
    this.tvImageReviewCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything; it is kept separate from the item bit 0x1 so that mask
      // 0x3 in executeBindings covers both.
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
      // Only variable id 38 is accepted, the same id setItem reports through
      // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
      if (38 == variableId) {
        setItem((RealReviewUiData.Filter) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RealReviewUiData.Filter Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Fires a property-change event for id 38 before scheduling the rebind, so observers of the
    // binding hear about the new item.
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setItem that arrives during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String itemGetImageReviewCount = null;
        java.lang.String itemSort = null;
        java.lang.String itemTvImageReviewCountAndroidStringReviewOnlyPhotoViewItemImageReviewCount = null;
        boolean itemChecked = false;
        RealReviewUiData.Filter item = mItem;
        android.content.res.Resources tvImageReviewCountResources = null;

        // Example: after only setItem, the flags are 0x1 and 0x1 & 0x3 is nonzero. After
        // invalidateAll they are 0x2, which also passes. With the flags at 0 nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                // For a null item, the sort text stays null, the count stays null and checked
                // stays false. The button text is then cleared and the checkbox is unchecked.
                if (itemJavaLangObjectNull) {
                    // read item.getImageReviewCount()
                    itemGetImageReviewCount = item.getImageReviewCount();
                    // read item.getSort()
                    itemSort = item.getSort();
                    // read item.isChecked()
                    itemChecked = item.isChecked();
                }

                // read tvImageReviewCount.resources
                tvImageReviewCountResources = tvImageReviewCount.getResources();
                // format R.string.review_only_photo_view with the image review count
                itemTvImageReviewCountAndroidStringReviewOnlyPhotoViewItemImageReviewCount = String.format(tvImageReviewCountResources.getString(R.string.review_only_photo_view), itemGetImageReviewCount);
        }
        // Writes to the views happen only after all values are computed, under the same mask as
        // the reads.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btnSort, itemSort);
            CheckedLottieViewExKt.setBindChecked(this.cbPhoto, itemChecked);
            TextViewBindingAdapter.setText(this.tvImageReviewCount, itemTvImageReviewCountAndroidStringReviewOnlyPhotoViewItemImageReviewCount);
        }
  }
}
