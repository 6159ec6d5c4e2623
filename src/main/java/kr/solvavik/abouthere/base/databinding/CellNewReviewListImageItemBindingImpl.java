/*
 * Applies the is-video flag and the media to a media cell. The flag decides whether the video
 * frame is visible, and the media's path is loaded into the image, which also gets an outline
 * sized from a dimension resource. Each setter sets its own dirty bit and requests a rebind.
 * executeBindings takes a copy of the bits and updates only the views whose inputs changed, with
 * bit 0x4 from invalidateAll forcing every update on the first pass.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.model.external.response.VideoImage;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

public class CellNewReviewListImageItemBindingImpl extends CellNewReviewListImageItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public CellNewReviewListImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root frame, 1 the image and 2 the video. No ids are
        // mapped, so all three are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellNewReviewListImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.video.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the constant bit 0x4, but both masks 0x5 and 0x6 include it, so every
                // view update runs.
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
        if (BR.isVideo == variableId) {
            setIsVideo((java.lang.Boolean) variable);
        }
        else if (BR.media == variableId) {
            setMedia((kr.solvavik.abouthere.base.model.external.response.VideoImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVideo(@Nullable Boolean isVideo) {
        this.mIsVideo = isVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVideo);
        super.requestRebind();
    }

    @Override
    public void setMedia(@Nullable VideoImage media) {
        this.mMedia = media;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.media);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A setter call racing with this pass
        // therefore marks the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVideo = mIsVideo;
        kr.solvavik.abouthere.base.model.external.response.VideoImage media = mMedia;
        int videoViewVISIBLEViewGONE = 0;
        java.lang.String mediaPath = null;

        // Mask 0x5 means isVideo changed or the binding was invalidated. safeUnbox turns null into
        // false, so a null flag gives GONE. For example, a lone setMedia leaves only 0x2, so
        // visibility is not touched.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isVideo ? VISIBLE : GONE
                videoViewVISIBLEViewGONE = (safeUnbox(isVideo)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Mask 0x6 means media changed or the binding was invalidated. A null media yields a null
        // path, which is still passed to loadImage.
        if ((dirtyFlags & 0x6L) != 0) {

                // read media.path
                mediaPath = ((media) != null) ? media.getPath() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBaKt.loadImage(this.image, mediaPath, null, false, false, null, null);
        }
        // This runs only after invalidateAll, because the outline depends on no variable.
        // getDimension returns the padding_16 value in pixels.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBaKt.setViewOutlineProvider(this.image, null, this.image.getResources().getDimension(R.dimen.padding_16));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.video.setVisibility(videoViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVideo
        flag 1 (0x2L): media
        flag 2 (0x4L): null
    flag mapping end*/
}
