/*
 * Shows an Address in its row. The image URL is loaded as an SVG into the icon view, and the
 * address text goes into tvLocation. A further text view is hidden when the address is exact and
 * shown otherwise. Address is read through plain getters with no observable fields, so only
 * setItem and invalidateAll dirty the binding. executeBindings snapshots and clears the bits under
 * the lock, and when any is set it refreshes all three views together.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.foreign.BR;
import kr.solvavik.abouthere.foreign.R;

public class ListItemForeignPlaceAddressBindingImpl extends ListItemForeignPlaceAddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvCopy is not written in executeBindings, so it is found by id into slot 4.
        sViewsWithIds.put(R.id.tv_copy, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ListItemForeignPlaceAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root, 1 icon, 2 location text, 3 the text whose visibility is toggled, 4 the
        // copy text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemForeignPlaceAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: Address is read once per bind and nothing is registered for change
        // callbacks.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and mask 0x3 contains it.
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
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.foreign.model.data.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.foreign.model.data.Address Item) {
        this.item = Item;
        synchronized(this) {
            // 0x1 marks the address item as replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots exist, so every change callback returns false.
        switch (localFieldId) {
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
        int mboundView3Visibility = 0;
        java.lang.String itemImageUrl = null;
        java.lang.String itemAddress = null;
        boolean itemIsExact = false;
        kr.solvavik.abouthere.foreign.model.data.Address item = this.item;

        // 0x3 = item 0x1 | all 0x2. With a null item, the URL and address stay null and isExact
        // stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.isExact
                    itemIsExact = item.isExact();
                }
            // Records the branch taken, 0x8 for exact and 0x4 otherwise, in the local copy only,
            // as named in the flag map.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsExact) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isExact ? View.GONE : View.VISIBLE
                mboundView3Visibility = ((itemIsExact) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            kr.solvavik.abouthere.base.extension.ImageViewBaKt.loadSvgUrl(this.mboundView1, itemImageUrl);
            // Example: isExact true gives GONE, and false gives VISIBLE. A null item leaves
            // isExact false, so this view is shown.
            this.mboundView3.setVisibility(mboundView3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, itemAddress);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): item.isExact ? View.GONE : View.VISIBLE (false)
        flag 3 (0x8L): item.isExact ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
