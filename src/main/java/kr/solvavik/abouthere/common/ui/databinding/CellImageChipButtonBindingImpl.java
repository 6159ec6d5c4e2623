/*
 * Concrete image chip button binding that pushes the button type and the button parameters onto
 * its five views. Each setter stores its value, sets one bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes and clears the flags in one locked step, then
 * refreshes only the views whose bits are set. Bit 0x1 marks the type, 0x2 the parameters and 0x4
 * a full invalidation. The mask 0x5 therefore selects type-driven work and 0x6 selects
 * parameter-driven work, and a full invalidation triggers both.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.BR;
import kr.solvavik.abouthere.common.ui.ImageChipButton;
import kr.solvavik.abouthere.common.ui.ImageChipButtonType;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;

public class CellImageChipButtonBindingImpl extends CellImageChipButtonBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public CellImageChipButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings collects 5 tagged views from the given roots into an array. Both lookup tables
    // are null, so no included layouts or id-only views take part.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }
  public CellImageChipButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The array slots must match the tags in the layout: slot 0 is the root layout, slots 1 and 3
    // are the image views, and slots 2 and 4 are the text views. A mismatch fails the casts. A
    // local field count of 0 means no observable fields are tracked.
    super(bindingComponent, roots[0], 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (LinearLayoutCompat) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    // The tags that mapping used to find these views are cleared here.
    this.ivFirst.setTag(null);
    this.ivSecond.setTag(null);
    this.layoutRoot.setTag(null);
    this.tvFirst.setTag(null);
    this.tvSecond.setTag(null);
    setRootTag(roots);
    // Without this call the first executeBindings would have no bits to act on. With it, every
    // view is filled even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit shared by both masks 0x5 and 0x6. That is why a full invalidation
        // refreshes both the type views and the parameter views.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means a pass is owed; executeBindings zeroes the flags when it runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for an id this layout does not declare. A known id given a value of the wrong
   * class fails at the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.buttonType == variableId) {
      setButtonType((ImageChipButtonType) variable);
    }
    else if (BR.buttonParam == variableId) {
      setButtonParam((ImageChipButton.ButtonParams) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setButtonType(@Nullable ImageChipButtonType buttonType) {
    this.mButtonType = buttonType;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.buttonType);
    super.requestRebind();
  }

  @Override
  public void setButtonParam(@Nullable ImageChipButton.ButtonParams buttonParam) {
    this.mButtonParam = buttonParam;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.buttonParam);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever needs a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The read and the clear happen under one lock. A setter that runs after this point
        // therefore sets a fresh bit and gets its own pass instead of being lost.
        mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxButtonTypeGetTextColorSelector = 0;
    ImageChipButtonType buttonType = mButtonType;
    Drawable buttonParamSecondImage = null;
    Drawable buttonParamFirstImage = null;
    int androidxDatabindingViewDataBindingSafeUnboxButtonTypeGetDrawableColorSelector = 0;
    boolean buttonParamSecondImageNull = false;
    int buttonParamSecondImageNullVisibility = 0;
    ImageChipButton.ButtonParams buttonParam = mButtonParam;
    int androidxDatabindingViewDataBindingSafeUnboxButtonTypeGetBackgroundSelector = 0;

    // When buttonType is null, all three resource ids stay 0, and those zeros go to the tint,
    // background and text color calls.
    if ((dirtyFlags & 0x5L) != 0) {
        if(buttonType != null) {
            androidxDatabindingViewDataBindingSafeUnboxButtonTypeGetTextColorSelector = buttonType.getTextColorSelector();
            androidxDatabindingViewDataBindingSafeUnboxButtonTypeGetDrawableColorSelector = buttonType.getDrawableColorSelector();
            androidxDatabindingViewDataBindingSafeUnboxButtonTypeGetBackgroundSelector = buttonType.getBackgroundSelector();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
            // When buttonParam is null, both images stay null. The first image view then gets a
            // null drawable and the second is hidden.
            if (buttonParam != null) {
                // read buttonParam.getFirstImage()
                buttonParamFirstImage = buttonParam.getFirstImage();
                // read buttonParam.getSecondImage()
                buttonParamSecondImage = buttonParam.getSecondImage();
            }

            // read buttonParam.getSecondImage() == null
            buttonParamSecondImageNull = (buttonParamSecondImage) == (null);
        // Bits 0x8 and 0x10 only record which visibility branch was taken. They go into the local
        // copy and are never written back to mDirtyFlags.
        if((dirtyFlags & 0x6L) != 0) {
            if(buttonParamSecondImageNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // the second image view is hidden when there is no second image
        buttonParamSecondImageNullVisibility = buttonParamSecondImageNull ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        ImageViewBaKt.setSrcVectorDrawable(this.ivFirst, buttonParamFirstImage);
        this.ivSecond.setVisibility(buttonParamSecondImageNullVisibility);
        ImageViewBaKt.setSrcVectorDrawable(this.ivSecond, buttonParamSecondImage);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        ImageViewBaKt.setTintColorSelectorRes(this.ivFirst, androidxDatabindingViewDataBindingSafeUnboxButtonTypeGetDrawableColorSelector);
        ImageViewBaKt.setTintColorSelectorRes(this.ivSecond, androidxDatabindingViewDataBindingSafeUnboxButtonTypeGetDrawableColorSelector);
        // A background resource of 0, which comes from a null type, removes the root background.
        this.layoutRoot.setBackgroundResource(androidxDatabindingViewDataBindingSafeUnboxButtonTypeGetBackgroundSelector);
        TextViewBaKt.setTextColorSelectorRes(this.tvFirst, androidxDatabindingViewDataBindingSafeUnboxButtonTypeGetTextColorSelector);
        TextViewBaKt.setTextColorSelectorRes(this.tvSecond, androidxDatabindingViewDataBindingSafeUnboxButtonTypeGetTextColorSelector);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

}
