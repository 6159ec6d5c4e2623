package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemHomeCopyrightBindingImpl extends ListItemHomeCopyrightBinding implements kr.solvavik.abouthere.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three slots hold bound views, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks an item change and 0x2 a full invalidation; only a full invalidation attaches
     * the click listener.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mTvPrivacyCallback;

    public ListItemHomeCopyrightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is llLicenseTerms, which is also the root, 1 is tvPrivacy and 2 is v.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemHomeCopyrightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.llLicenseTerms.setTag(null);
        this.tvPrivacy.setTag(null);
        this.v.setTag(null);
        setRootTag(root);
        // listeners
        mTvPrivacyCallback = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 1);
        // The callback is created just before this call, so the first binding pass has a listener
        // to attach; it receives this binding as its Listener and 1 as its source id.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 44 is accepted; the cast throws ClassCastException for a value that is not a
        // Terms.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Copyright.Terms) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Copyright.Terms Item) {
        // A null item is accepted: the title becomes null, the style REGULAR, v stays VISIBLE and
        // clicks do nothing.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock lets a concurrent setItem mark a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsBold = false;
        boolean itemIsEnd = false;
        int tvPrivacyVISIBLEGONE = 0;
        kr.solvavik.abouthere.common.ui.manager.TypeKitManager.Style tvPrivacyStyle = null;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Copyright.Terms item = mItem;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.bold
                    itemIsBold = item.isBold();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.end
                    itemIsEnd = item.isEnd();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemIsBold) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemIsEnd) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // read item.bold ? Style.BOLD : Style.REGULAR
            tvPrivacyStyle = ((itemIsBold) ? (kr.solvavik.abouthere.common.ui.manager.TypeKitManager.Style.BOLD) : (kr.solvavik.abouthere.common.ui.manager.TypeKitManager.Style.REGULAR));
            // read item.end ? View.GONE : View.VISIBLE
            tvPrivacyVISIBLEGONE = ((itemIsEnd) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full invalidation sets the listener; item changes skip this step because the
        // callback looks up mItem when it is clicked.
        if ((0x2L & dirtyFlags) != 0) {

            this.tvPrivacy.setOnClickListener(mTvPrivacyCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrivacy, itemTitle);
            // Example: bold true with end true gives Style.BOLD on tvPrivacy and sets v to GONE;
            // bold false with end false gives Style.REGULAR and leaves v VISIBLE.
            kr.solvavik.abouthere.common.ui.extension.TextViewExKt.setStyle(this.tvPrivacy, tvPrivacyStyle);
            // Despite its name, tvPrivacyVISIBLEGONE sets the visibility of v, not of tvPrivacy.
            this.v.setVisibility(tvPrivacyVISIBLEGONE);
        }
    }

    /**
     * sourceId is not checked, because tvPrivacy is the only click source; the local copy of mItem
     * makes the null check and the onClick call use the same object.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Copyright.Terms mItem = this.mItem;
        boolean mItemJavaLangObjectNull = false;
        mItemJavaLangObjectNull = (mItem) != (null);
        if (mItemJavaLangObjectNull) {

            mItem.onClick(view);
        }
    }
}
