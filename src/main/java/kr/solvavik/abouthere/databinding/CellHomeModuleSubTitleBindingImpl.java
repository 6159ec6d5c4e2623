/*
 * Shows a title and a subtitle for a TitleGuideText item, and shows or hides the whole cell from
 * the item's isVisible LiveData. setItem sets bit 0x2. executeBindings then reads title, subTitle
 * and isVisible, and registers isVisible as observed local field 0. A later change to that
 * LiveData arrives in onChangeLiveData as bit 0x1. That bit reruns only the visibility and padding
 * steps, while the text is rewritten only for a new item or a full invalidation (bit 0x4).
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import kr.solvavik.abouthere.base.util.StringUtil;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;

public class CellHomeModuleSubTitleBindingImpl extends CellHomeModuleSubTitleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public CellHomeModuleSubTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views, indices 0 to 2. The next constructor passes them to the base as ll,
        // tvSubTitleCategory and tvSubTitleGuideText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellHomeModuleSubTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves the one observed local field, which holds the isVisible LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ll.setTag(null);
        this.tvSubTitleCategory.setTag(null);
        this.tvSubTitleGuideText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone runs every section of executeBindings, since each mask tested
                // there includes it.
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
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.TitleGuideText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.TitleGuideText Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 reaches both the visibility block (mask 0x7) and the text block (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration in
                // executeBindings.
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Bit 0x1 lies in mask 0x7 but not in mask 0x6. A visibility flip therefore redoes
        // visibility and padding without reformatting the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.TitleGuideText item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemSubTitle = null;
        LiveData<java.lang.Boolean> itemIsVisible = null;
        java.lang.Boolean isVisibleValue = null;
        boolean titleEmpty = false;
        boolean subTitleEmpty = false;
        boolean itemIsVisibleValue = false;
        boolean itemIsNotVisible = false;
        float paddingTop = 0;
        float paddingBottom = 0;
        int llVisibility = 0;
        int tvSubTitleCategoryVisibility = 0;
        int tvSubTitleGuideTextVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isVisible
                    itemIsVisible = item.isVisible();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }


                // Re-registering on each pass moves observation to the current item's LiveData, or
                // drops it when the item or its LiveData is null. The LiveData is observed only
                // once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, itemIsVisible);
                titleEmpty = StringUtil.isEmpty(itemTitle);
                subTitleEmpty = StringUtil.isEmpty(itemSubTitle);
                // These bits live only in the local copy. Bit 0x2000 for a non-empty title and bit
                // 0x8 for a non-empty subtitle gate the negation below.
                if (titleEmpty) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
                if (subTitleEmpty) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }

                if (itemIsVisible != null) {
                    // read item.isVisible.getValue()
                    isVisibleValue = itemIsVisible.getValue();
                }

                // A null LiveData or a null value unboxes to false, so such a cell is GONE with
                // zero padding.
                itemIsVisibleValue = ViewDataBinding.safeUnbox(isVisibleValue);
                if (itemIsVisibleValue) {
                    dirtyFlags |= 0x11400L;
                }
                else {
                    dirtyFlags |= 0x8a00L;
                }

                // For example, a visible cell gets padding_18 on top and padding_6 at the bottom,
                // and a hidden one gets padding_0 for both.
                paddingTop = ll.getResources().getDimension((itemIsVisibleValue) ? (R.dimen.padding_18) : (R.dimen.padding_0));
                paddingBottom = (itemIsVisibleValue) ? (ll.getResources().getDimension(R.dimen.padding_6)) : (ll.getResources().getDimension(R.dimen.padding_0));
                // read item.isVisible.getValue() ? View.VISIBLE : View.GONE
                llVisibility = ((itemIsVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2008L) != 0) {
                // This runs only when the title or subtitle is non-empty. If both are empty,
                // itemIsNotVisible stays false but is never read, because both hide flags are then
                // forced true.
                itemIsNotVisible = !itemIsVisibleValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // a text view is hidden when its text is empty or the item is not visible
                boolean hideGuideText = subTitleEmpty ? true : itemIsNotVisible;
                boolean hideCategory = titleEmpty ? true : itemIsNotVisible;
                if (hideGuideText) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
                if (hideCategory) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
                // For example, a visible item with a non-empty title and an empty subtitle shows
                // the category text and hides the guide text.
                tvSubTitleGuideTextVisibility = ((hideGuideText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                tvSubTitleCategoryVisibility = ((hideCategory) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.ll.setVisibility(llVisibility);
            ViewBindingAdapter.setPaddingTop(this.ll, paddingTop);
            ViewBindingAdapter.setPaddingBottom(this.ll, paddingBottom);
            this.tvSubTitleCategory.setVisibility(tvSubTitleCategoryVisibility);
            this.tvSubTitleGuideText.setVisibility(tvSubTitleGuideTextVisibility);
        }
        // The text depends only on the item, not on the LiveData. It is passed to htmlFormat even
        // when null, after the visibility has been set.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBaKt.htmlFormat(this.tvSubTitleCategory, itemTitle);
            TextViewBaKt.htmlFormat(this.tvSubTitleGuideText, itemSubTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isVisible
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
