/*
 * Drives the image pager screen from three LiveData fields of ImagePagerViewModel (images,
 * pagerType and position) through a dirty-flag mask. Bits 0x1 to 0x10 record what changed.
 * executeBindings clears the mask, reads again only the LiveData whose bits, or the model or
 * invalidate bits, are set, and then writes the page counter, the name row, the visibility of the
 * info layout and the pager items. Bits 0x20 to 0x1000 are set only in the local copy to note
 * which branch of each condition was taken, and they are never written back to mDirtyFlags.
 */
package kr.solvavik.abouthere.base.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.internal.ImageItemModel;
import kr.solvavik.abouthere.base.ui.image.ImagePagerViewModel;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt;

public class ActivityImagePagerBindingImpl extends ActivityImagePagerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar is located by id (slot 6); slots 0 to 5 hold, in order, the root frame, the
    // pager, the info layout, the name layout, name and count.
    sViewsWithIds.put(R.id.toolbar, 6);
  }

  // views
  @NonNull
  public final android.widget.FrameLayout rootFrame;
  @NonNull
  public final LinearLayout pagerInfoLayout;

  /**
   * The value -1 sets every bit until the constructor's invalidateAll replaces it with 0x10.
   */
  public long mDirtyFlags = -1L;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These local field ids match the updateLiveDataRegistration slots in executeBindings: 0 for
    // images, 1 for pagerType and 2 for position.
    switch (localFieldId) {
      case 0 :
        return onChangeImages((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image>>) object, fieldId);
      case 1 :
        return onChangePagerType((androidx.lifecycle.LiveData<kr.solvavik.abouthere.base.model.internal.ImageItemModel.PagerType>) object, fieldId);
      case 2 :
        return onChangePosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeImages(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image>> Images, int fieldId) {
    // Only a BR._all change counts; the bit is set under the lock, and returning true makes the
    // base class rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangePagerType(androidx.lifecycle.LiveData<kr.solvavik.abouthere.base.model.internal.ImageItemModel.PagerType> PagerType, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangePosition(androidx.lifecycle.LiveData<java.lang.Integer> Position, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public ActivityImagePagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityImagePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, one for each observed LiveData.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.count.setTag(null);
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.pagerInfoLayout = (LinearLayout) bindings[2];
    this.pagerInfoLayout.setTag(null);
    this.name.setTag(null);
    this.nameLayout.setTag(null);
    this.vpImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is inside every test mask (0x1f, 0x1d, 0x1a and 0x19), so a full invalidation
        // recomputes and rewrites every view.
        mDirtyFlags = 0x10L;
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
    if (BR.viewModel == variableId) {
      setViewModel((kr.solvavik.abouthere.base.ui.image.ImagePagerViewModel) variable);
    }
    else {
      variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable kr.solvavik.abouthere.base.ui.image.ImagePagerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is also inside every test mask, so a new model causes all three LiveData to be read
      // and registered again.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so changes made during this pass set new bits and cause
      // another rebind.
      mDirtyFlags = 0;
    }
    ImagePagerViewModel viewModel = mViewModel;
    boolean hideNameLayout = true;
    int nameLayoutVisibility = 0;
    List<ImageItemModel.Image> viewModelImagesGetValue;
    boolean viewModelImagesGetValueIsEmpty;
    String pageCountText;
    String imageTitle;
    boolean imageTitleIsEmpty;
    int pagerInfoLayoutVisibility;

    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x1d covers images, position, the model and all. A pagerType change on its own (0x2)
        // skips this block and leaves the count and name views untouched.
        if ((dirtyFlags & 0x1dL) != 0) {
            LiveData<List<ImageItemModel.Image>> viewModelImages = null;
            LiveData<Integer> viewModelPosition = null;
            if (viewModel != null) {
                // read viewModel.images
                viewModelImages = viewModel.getImages();
                // read viewModel.position
                viewModelPosition = viewModel.getPosition();
            }

            // Registration runs even when the LiveData is null, so swapping models detaches the
            // old observers.
            updateLiveDataRegistration(0, viewModelImages);
            updateLiveDataRegistration(2, viewModelPosition);

            viewModelImagesGetValue = null;
            if (viewModelImages != null) {
                // read viewModel.images.getValue()
                viewModelImagesGetValue = viewModelImages.getValue();
            }
            Integer viewModelPositionGetValue = null;
            if (viewModelPosition != null) {
                // read viewModel.position.getValue()
                viewModelPositionGetValue = viewModelPosition.getValue();
            }

            int imageCount = 0;
            viewModelImagesGetValueIsEmpty = false;
            if (viewModelImagesGetValue != null) {
                imageCount = viewModelImagesGetValue.size();
                viewModelImagesGetValueIsEmpty = viewModelImagesGetValue.isEmpty();
            }
            // Records the branch taken in the local copy only; no later mask tests these bits.
            dirtyFlags |= viewModelImagesGetValueIsEmpty ? 0x400L : 0x200L;

            // safeUnbox turns a null position into 0, so a missing position is treated as index 0
            // and the first argument to page_count becomes 1.
            int position = safeUnbox(viewModelPositionGetValue);
            ImageItemModel.Image image = null;
            if (viewModelImagesGetValue != null && position >= 0 && position < imageCount) {
                // An empty list or a position outside the list leaves image null, so no title
                // is shown.
                image = viewModelImagesGetValue.get(position);
            }
            // Example: position 2 in a list of 5 images passes 3 and 5 to page_count; a null list
            // passes position + 1 and 0.
            pageCountText = count.getResources().getString(R.string.page_count, Integer.valueOf(position + 1), Integer.valueOf(imageCount));

            imageTitle = null;
            if (image != null) {
                imageTitle = image.getTitle();
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing image and an untitled image
            // both count as empty.
            imageTitleIsEmpty = TextUtils.isEmpty(imageTitle);
            dirtyFlags |= imageTitleIsEmpty ? 0x1000L : 0x800L;
        } else {
            // Defaults for a pass triggered only by pagerType; none of them reaches a view,
            // because the count, name and item writes all need bits within 0x1d.
            imageTitleIsEmpty = false;
            viewModelImagesGetValueIsEmpty = false;
            imageTitle = null;
            pageCountText = null;
            viewModelImagesGetValue = null;
        }
        // 0x1a covers pagerType, the model and all.
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<ImageItemModel.PagerType> viewModelPagerType = null;
            if (viewModel != null) {
                // read viewModel.pagerType
                viewModelPagerType = viewModel.getPagerType();
            }

            updateLiveDataRegistration(1, viewModelPagerType);

            ImageItemModel.PagerType viewModelPagerTypeGetValue = null;
            if (viewModelPagerType != null) {
                // read viewModel.pagerType.getValue()
                viewModelPagerTypeGetValue = viewModelPagerType.getValue();
            }

            // read viewModel.pagerType.getValue() == PagerType.TOP
            boolean isTopPager = viewModelPagerTypeGetValue == ImageItemModel.PagerType.TOP;
            dirtyFlags |= isTopPager ? 0x100L : 0x80L;
            // Example: TOP hides the info layout; any other value, including null, shows it.
            pagerInfoLayoutVisibility = isTopPager ? View.GONE : View.VISIBLE;
        } else {
            pagerInfoLayoutVisibility = 0;
        }
    } else {
        // Nothing within 0x1f changed; these values go unused, because every later write is
        // guarded by a mask inside 0x1f.
        pagerInfoLayoutVisibility = 0;
        imageTitleIsEmpty = false;
        viewModelImagesGetValueIsEmpty = false;
        imageTitle = null;
        pageCountText = null;
        viewModelImagesGetValue = null;
    }

    String nameText;
    if ((dirtyFlags & 0x1dL) != 0) {
        // the name row is shown only for a non-empty list whose current image has a title
        if (!viewModelImagesGetValueIsEmpty) {
            // Example: with a non-empty list and a position past its end, image stays null and the
            // title counts as empty, so the row is hidden; with title "A" at a valid position it
            // is shown.
            hideNameLayout = imageTitleIsEmpty;
        }
        // The name view receives "" rather than null when there is no title.
        nameText = imageTitleIsEmpty ? "" : imageTitle;
        dirtyFlags |= hideNameLayout ? 0x40L : 0x20L;
        nameLayoutVisibility = hideNameLayout ? View.GONE : View.VISIBLE;
    } else {
        nameText = null;
    }

    if ((dirtyFlags & 0x1dL) != 0) {
        TextViewBindingAdapter.setText(this.count, pageCountText);
        TextViewBindingAdapter.setText(this.name, nameText);
        this.nameLayout.setVisibility(nameLayoutVisibility);
    }
    // Also runs for a pagerType change on its own (0x2), unlike the count and name writes above.
    if ((dirtyFlags & 0x1aL) != 0) {
        this.pagerInfoLayout.setVisibility(pagerInfoLayoutVisibility);
    }
    // 0x19 covers images, the model and all; a position change on its own (0x4) does not call
    // setItems again.
    if ((dirtyFlags & 0x19L) != 0) {
        ViewPagerBaKt.setItems(this.vpImage, viewModelImagesGetValue, -1);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.images
        flag 1 (0x2L): viewModel.pagerType
        flag 2 (0x4L): viewModel.position
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all (invalidateAll)
        flag 5 (0x20L), flag 6 (0x40L): name row hidden
        flag 7 (0x80L), flag 8 (0x100L): viewModel.pagerType.getValue() == PagerType.TOP
        flag 9 (0x200L), flag 10 (0x400L): viewModel.images.getValue().isEmpty()
        flag 11 (0x800L), flag 12 (0x1000L): current image title is empty
    flag mapping end*/
}
