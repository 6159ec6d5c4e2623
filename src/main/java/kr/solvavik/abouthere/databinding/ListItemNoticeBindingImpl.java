/*
 * Fills a notice row from a NoticeResponse.Notice: the kind and the date go to plain text views,
 * the title goes through cUnitText, and a "new" marker is shown only when isNewIcon is true.
 * setItem stores the notice, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * for a full rebind. executeBindings copies and clears the flags under the lock, reads the notice
 * once and writes all four views in one pass whenever either bit is set.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemNoticeBindingImpl extends ListItemNoticeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so mapBindings fills all five slots from view tags.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    /**
     * Shows createdAt formatted with DateUtils.YYYY_MM_DD_DOT.
     */
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvKind;
    /**
     * The "new" marker, whose visibility follows isNewIcon.
     */
    public final android.widget.TextView tvNew;
    public final android.widget.TextView tvTitle;

    public ListItemNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the superclass; each view is held by a field of this class
        // instead.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvKind = (android.widget.TextView) bindings[1];
        this.tvKind.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[3];
        this.tvDate.setTag(null);
        this.tvNew = (android.widget.TextView) bindings[4];
        // Each view's binding tag is cleared after mapping, so the tags are not read again.
        this.tvNew.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR; a full rebind already covers a pending item change.
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 44 maps to setItem; other ids are rejected with false.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.base.remote.model.response.NoticeResponse.Notice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.base.remote.model.response.NoticeResponse.Notice Item) {
        this.mItem = Item;
        // Only the flag update is locked; mItem is written before it, so executeBindings reads the
        // new item once it sees the bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is no field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together lets a setItem during the pass set bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.joda.time.DateTime itemCreatedAt = null;
        java.lang.String toStringItemCreatedAtYYYYMMDDDot = null;
        java.lang.String kind = null;
        int tvNewVISIBLEGONE = 0;
        java.lang.String title = null;
        boolean itemIsNewIcon = false;
        kr.solvavik.abouthere.base.remote.model.response.NoticeResponse.Notice item = this.mItem;

        // Runs on 0x1 (new item) or 0x2 (full rebind); for example, setItem on a clean binding
        // leaves 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves createdAt, kind and title null and isNewIcon false, so the
                // marker is hidden and a null date is still passed to the formatter.
                if (item != null) {
                    // read item.createdAt
                    itemCreatedAt = item.getCreatedAt();
                    // read item.isNewIcon
                    itemIsNewIcon = item.isNewIcon();
                    // read item.kind
                    kind = item.getKind();
                    // read item.title
                    title = item.getTitle();
                }

            // Notes the visibility branch taken in the local flags: 0x8 when the marker shows, 0x4
            // when it is hidden.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsNewIcon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isNewIcon() ? View.VISIBLE : View.GONE
                tvNewVISIBLEGONE = ((itemIsNewIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read kr.solvavik.abouthere.core.base.utils.DateUtils.YYYY_MM_DD_DOT.print(item.createdAt)
                toStringItemCreatedAtYYYYMMDDDot = kr.solvavik.abouthere.core.base.utils.DateUtils.YYYY_MM_DD_DOT.print(itemCreatedAt);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKind, kind);
            // The title is set through cUnitText rather than the plain setText adapter used for
            // kind and date.
            kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.cUnitText(this.tvTitle, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, toStringItemCreatedAtYYYYMMDDDot);
            // VISIBLE only when isNewIcon is true, GONE otherwise, so the hidden marker takes no
            // space in the row.
            this.tvNew.setVisibility(tvNewVISIBLEGONE);
        }
    }
    // dirty flag: 0x1L item, 0x2L full rebind, 0x4L/0x8L new icon visibility branch
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
