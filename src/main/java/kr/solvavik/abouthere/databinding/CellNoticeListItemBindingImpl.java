/*
 * Shows a Notice's title and registration date in a list cell. setItem stores the item, sets flag
 * 0x1 and requests a rebind, while invalidateAll sets flag 0x2. executeBindings takes and clears
 * the flags under the lock, reads title and regDate from the item, and formats the date with
 * DateUtils.YYYY_MM_DD_DOT. It then writes both strings to their text views.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellNoticeListItemBindingImpl extends CellNoticeListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1 (every bit set), so bindings count as pending until invalidateAll narrows it to
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public CellNoticeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the mapped-view array size: root at 0, title at 1 and date at 2, as the next
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CellNoticeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so changes inside an item are not seen; only a new setItem call
        // refreshes the cell.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.date.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first pass writes both texts.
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
        // Only id 44 is accepted; any other id changes nothing and returns false.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.auth.model.response.MyInfoAlarmResponse.Notice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.auth.model.response.MyInfoAlarmResponse.Notice Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id that setVariable accepts.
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
            // Snapshot and clear happen together under the lock, so a setItem arriving mid-pass
            // sets a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        org.joda.time.DateTime itemRegDate = null;
        java.lang.String formattedRegDate = null;
        kr.solvavik.abouthere.auth.model.response.MyInfoAlarmResponse.Notice item = mItem;

        // Both flags fall inside 0x3: after setItem dirtyFlags is 0x1, and after invalidateAll it
        // is 0x2. Either way 0x1 & 0x3 or 0x2 & 0x3 is nonzero, and both texts are refreshed
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, title and regDate stay null, so the title is set to null and
                // the formatter receives null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.regDate
                    itemRegDate = item.getRegDate();
                }


                // read DateUtils.YYYY_MM_DD_DOT.print(item.regDate)
                formattedRegDate = kr.solvavik.abouthere.core.base.utils.DateUtils.YYYY_MM_DD_DOT.print(itemRegDate);
        }
        // Same mask as the read block, so the views are written only after the values were just
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, formattedRegDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
