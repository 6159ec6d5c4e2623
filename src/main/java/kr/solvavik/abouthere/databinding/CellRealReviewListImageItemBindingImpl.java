/*
 * Binds a media item and a video flag to an image cell. setIsVideo sets dirty bit 0x1, setMedia
 * sets 0x2 and invalidateAll sets 0x4. executeBindings checks each output against its own mask.
 * Video visibility follows 0x1 or 0x4, the image load follows 0x2 or 0x4, and the rounded outline
 * on the image follows 0x4 alone. As a result, a change to one variable never redoes the other's
 * work.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.model.external.response.VideoImage;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

public class CellRealReviewListImageItemBindingImpl extends CellRealReviewListImageItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  /**
   * The root frame, taken from slot 0. It stays only in this class because the parent type does
   * not declare it.
   */
  @NonNull
  public final FrameLayout mboundView0;

  public CellRealReviewListImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root frame at 0, the image at 1 and the video frame at 2, all found by
    // binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CellRealReviewListImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root, 0
          , (AppCompatImageView) bindings[1]
          , (FrameLayout) bindings[2]
    );
    this.image.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.video.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is the rebind-everything bit. Masks 0x5 and 0x6 include it so a full invalidation
      // refreshes both variable-driven outputs.
      mDirtyFlags = 0x4L;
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
      // Accepts variable ids 36 and 42, matching the ids each setter reports through
      // notifyPropertyChanged. Any other id returns false and changes nothing.
      if (36 == variableId) {
        setIsVideo((Boolean) variable);
      }
      else if (42 == variableId) {
        setMedia((VideoImage) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setIsVideo(@Nullable Boolean IsVideo) {
    this.mIsVideo = IsVideo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setMedia(@Nullable VideoImage Media) {
    this.mMedia = Media;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(42);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        Boolean isVideo = mIsVideo;
        int videoViewVISIBLEVideoViewGONE = 0;
        VideoImage media = mMedia;
        boolean isVideoJavaLangBooleanFalse = false;
        java.lang.String mediaGetPath = null;

        // Example: setIsVideo(true) gives flags 0x1, and 0x1 & 0x5 is nonzero, so the video
        // becomes VISIBLE. The media checks 0x1 & 0x6 and 0x1 & 0x4 are zero, so the image is
        // neither reloaded nor re-outlined.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(isVideo)
                isVideoJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isVideo);
            if((dirtyFlags & 0x5L) != 0) {
                if(isVideoJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read isVideoJavaLangBooleanFalse ? View.VISIBLE : View.GONE
                videoViewVISIBLEVideoViewGONE = ((isVideoJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // For a null media item the path stays null and loadImage still runs with that
                // null path.
                if (media != null) {
                    // read media.getPath()
                    mediaGetPath = media.getPath();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBaKt.loadImage(this.image, mediaGetPath, false, false);
        }
        // The outline uses the image's own padding_16 dimension. It depends on no variable, so it
        // runs only on a full invalidation, which includes the first bind from the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            ImageView viewDataBindingImageRootResourcesGetDimensionImageResources16 = image;
            ViewBaKt.setViewOutlineProvider(viewDataBindingImageRootResourcesGetDimensionImageResources16, null, viewDataBindingImageRootResourcesGetDimensionImageResources16.getResources().getDimension(R.dimen.padding_16));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.video.setVisibility(videoViewVISIBLEVideoViewGONE);
        }
  }
}
