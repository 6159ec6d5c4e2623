/*
 * Shows the intro screen from an IntroViewModel. A Bitmap LiveData is drawn into the server image
 * view, and a Boolean LiveData hides the default container while the splash is up. setViewModel,
 * invalidateAll and the two observers set bits in mDirtyFlags under the lock, and the setter and
 * invalidateAll request a rebind. executeBindings takes and clears the bits, re-reads and
 * re-observes the LiveData whose masks match, then updates the two views.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;

public class FragmentIntroBindingImpl extends FragmentIntroBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_default, 3);
        sViewsWithIds.put(R.id.iv_copyright, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ConstraintLayout and the four views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the splash image and 1 for the splash flag.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.clDefault.setTag(null);
        this.ivServer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the image and the visibility even with no
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xe, so the next pass refreshes both views.
                mDirtyFlags = 0x8L;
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
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.splash.intro.IntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.splash.intro.IntroViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model has both of its values read and observed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match those used with updateLiveDataRegistration; a true result leads the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onSplashImgChanged((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onShowSplashChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onSplashImgChanged(androidx.lifecycle.LiveData<android.graphics.Bitmap> SplashImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowSplashChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ShowSplash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the update are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelSplashImg = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSplash = null;
        kr.solvavik.abouthere.ui.splash.intro.IntroViewModel viewModel = mViewModel;
        android.graphics.Bitmap viewModelSplashImgGetValue = null;
        int clDefaultVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is SplashImg 0x1, view model 0x4 and invalidate 0x8. For example, flags 0x2 from
            // a ShowSplash change give 0x2 & 0xd = 0, so the image is neither re-read nor re-set.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null
                    boolean viewModelNotNull = viewModel != null;
                    // read viewModel.SplashImg
                    if (viewModelNotNull) {viewModelSplashImg = viewModel.getSplashImg();}

                    // Slot 0 follows the current Bitmap LiveData; with no view model the slot is
                    // emptied and a null bitmap goes to the adapter.
                    updateLiveDataRegistration(0, viewModelSplashImg);


                    if (viewModelSplashImg != null) {
                        // read viewModel.SplashImg.getValue()
                        viewModelSplashImgGetValue = viewModelSplashImg.getValue();
                    }
            }
            // 0xe is ShowSplash, view model and invalidate; a missing LiveData or null value
            // unboxes to false.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel != null
                    boolean viewModelNotNull = viewModel != null;
                    // read viewModel.ShowSplash
                    if (viewModelNotNull) {viewModelShowSplash = viewModel.isShowSplash();}

                    updateLiveDataRegistration(1, viewModelShowSplash);


                    // read viewModel.ShowSplash.getValue()
                    boolean showSplash = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSplash != null ? viewModelShowSplash.getValue() : null);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(showSplash) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // the default layout is hidden while the splash is shown
                    if (showSplash) {
                        // 8 is View.GONE. Otherwise the value stays 0 (View.VISIBLE), so the
                        // container shows when there is no view model.
                        clDefaultVisibility = 8;
                    }
            }
        }
        // Visibility is applied only when the ShowSplash group is dirty.
        if ((dirtyFlags & 0xeL) != 0) {

            this.clDefault.setVisibility(clDefaultVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The bitmap, which may be null, is handed to setBindImageBitmap; how a null is drawn
            // is left to that adapter.
            ImageViewBaKt.setBindImageBitmap(this.ivServer, viewModelSplashImgGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.SplashImg
        flag 1 (0x2L): viewModel.ShowSplash
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
