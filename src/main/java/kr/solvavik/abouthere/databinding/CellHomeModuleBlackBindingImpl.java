/*
 * Keeps a home screen cell in step with a HomeScreenViewModel. The logo title text, a banner view
 * with its visibility, and a RecyclerView of area categories each follow one of the view model's
 * three LiveData values. Setters, LiveData change callbacks and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock. It then re-reads and re-registers just the LiveData whose own bit, the view-model
 * bit or the full-rebind bit is set, and writes only the matching views.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class CellHomeModuleBlackBindingImpl extends CellHomeModuleBlackBinding {

    /**
     * sIncludes is null because nothing is included; sViewsWithIds gives the two id-only views,
     * the title container and the logo, their fixed slots 4 and 5 in the array that mapBindings
     * fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_container, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
    }
    /* flag mapping
        flag 0 (0x1L): screenViewModel.blackCategories
        flag 1 (0x2L): screenViewModel.logoTitle
        flag 2 (0x4L): screenViewModel.blackBannerList
        flag 3 (0x8L): item
        flag 4 (0x10L): screenViewModel
        flag 5 (0x20L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public CellHomeModuleBlackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 to 3 are the title text, banner and
        // recycler views that take bound values, and 4 and 5 are the id-only views mapped above;
        // the second constructor casts by these positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CellHomeModuleBlackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local observer slots 0 to 2, which updateLiveDataRegistration and
        // onFieldChange use for categories, title and banners.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeTopBannerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the four views that receive values or act as root have their tags cleared; the root
        // is then tagged with this binding.
        this.cl.setTag(null);
        this.cvBanner.setTag(null);
        this.rvBlackArea.setTag(null);
        this.tvLogo.setTag(null);
        setRootTag(root);
        // Starting with the full-rebind bit means the first executeBindings touches every view,
        // because 0x20 lies inside each of the masks 0x31, 0x32 and 0x34.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, since 0x20 alone already selects every
                // branch of executeBindings.
                mDirtyFlags = 0x20L;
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
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied; 71 is the same id that setScreenViewModel announces through
        // notifyPropertyChanged.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Black) variable);
        }
        else if (71 == variableId) {
            setScreenViewModel((kr.solvavik.abouthere.ui.widget.component.home.HomeScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Black Item) {
        this.mItem = Item;
    }
    @Override
    public void setScreenViewModel(@Nullable kr.solvavik.abouthere.ui.widget.component.home.HomeScreenViewModel ScreenViewModel) {
        this.mScreenViewModel = ScreenViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all three LiveData masks, so a new view model makes the next
            // pass re-read and re-register every LiveData it exposes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0
        // categories, 1 title, 2 banners); a true result tells the caller the change was recorded
        // and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onBlackCategoriesChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onLogoTitleChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onBlackBannerListChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers records only a whole-value change (BR._all) by setting its own
     * bit; any other field id leaves the flags alone and returns false.
     */
    public final boolean onBlackCategoriesChanged(androidx.lifecycle.LiveData LiveData, int fieldId) {
        if (fieldId == kr.solvavik.abouthere.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLogoTitleChanged(androidx.lifecycle.LiveData LiveData, int fieldId) {
        if (fieldId == kr.solvavik.abouthere.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBlackBannerListChanged(androidx.lifecycle.LiveData LiveData, int fieldId) {
        if (fieldId == kr.solvavik.abouthere.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cvBannerVisibility = 0;
        java.util.List<kr.solvavik.abouthere.model.internal.ui.ContentUiData.AreaCategory> screenViewModelBlackCategoriesGetValue = null;
        java.lang.String screenViewModelLogoTitleGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.ui.ContentUiData.AreaCategory>> screenViewModelBlackCategories = null;
        // The view model is read once into a local, so every branch below uses the same instance.
        kr.solvavik.abouthere.ui.widget.component.home.HomeScreenViewModel screenViewModel = mScreenViewModel;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.internal.Banner>> screenViewModelBlackBannerList = null;
        androidx.lifecycle.LiveData<java.lang.String> screenViewModelLogoTitle = null;
        java.util.List<kr.solvavik.abouthere.base.model.internal.Banner> screenViewModelBlackBannerListGetValue = null;

        // 0x37 covers bits 0, 1, 2, 4 and 5, meaning any change that needs values read from the
        // view model; only the item bit 0x8 is left out.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 = categories (0x1) | view model (0x10) | full rebind (0x20); the masks 0x32 and
            // 0x34 follow the same pattern for the title and the banners.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (screenViewModel != null) {
                        // read screenViewModel.blackCategories
                        screenViewModelBlackCategories = screenViewModel.getBlackCategories();
                    }
                    // Registration runs on every pass through this branch, even with a null view
                    // model, so slot 0 follows the LiveData of the current view model, or null.
                    updateLiveDataRegistration(0, screenViewModelBlackCategories);


                // A missing view model or LiveData leaves the list null, and that null is what
                // reaches the RecyclerView below.
                if (screenViewModelBlackCategories != null) {
                    // read screenViewModel.blackCategories.getValue()
                    screenViewModelBlackCategoriesGetValue = screenViewModelBlackCategories.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (screenViewModel != null) {
                        // read screenViewModel.logoTitle
                        screenViewModelLogoTitle = screenViewModel.getLogoTitle();
                    }
                    updateLiveDataRegistration(1, screenViewModelLogoTitle);


                if (screenViewModelLogoTitle != null) {
                    // read screenViewModel.logoTitle.getValue()
                    screenViewModelLogoTitleGetValue = screenViewModelLogoTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (screenViewModel != null) {
                        // read screenViewModel.blackBannerList
                        screenViewModelBlackBannerList = screenViewModel.getBlackBannerList();
                    }
                    updateLiveDataRegistration(2, screenViewModelBlackBannerList);


                if (screenViewModelBlackBannerList != null) {
                    // read screenViewModel.blackBannerList.getValue()
                    screenViewModelBlackBannerListGetValue = screenViewModelBlackBannerList.getValue();
                }


                // the banner is shown only when the list has entries
                boolean hasBanners = screenViewModelBlackBannerListGetValue != null && screenViewModelBlackBannerListGetValue.size() > 0;
                if((dirtyFlags & 0x34L) != 0) {
                    if(hasBanners) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Example: a banner list of two entries gives VISIBLE, while a null or empty list
                // gives GONE; the same list is still passed to setBanner either way.
                cvBannerVisibility = hasBanners ? View.VISIBLE : View.GONE;
            }
        }
        // Views are written only for the parts whose bits were set, so a title change alone does
        // not reset the banner or the category list.
        if ((dirtyFlags & 0x34L) != 0) {

            this.cvBanner.setVisibility(cvBannerVisibility);
            kr.solvavik.abouthere.black.extension.BindingExKt.setBanner(this.cvBanner, screenViewModelBlackBannerListGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvBlackArea, screenViewModelBlackCategoriesGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogo, screenViewModelLogoTitleGetValue);
        }
    }
}
