/*
 * Pushes one TicketOptionGroupUiData into an option row: title and subtitle text and colour, the
 * background and the divider's visibility. No LiveData or observable is watched, so the only
 * triggers are setItem and invalidateAll, each setting a bit in mDirtyFlags and requesting a
 * rebind. executeBindings then reads every property of the item in one go and applies them
 * together.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketOptionGroupUiData;

public class ListItemTicketOptionBindingImpl extends ListItemTicketOptionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The arrow and option container carry only ids, so they are found by id at indices 6 and
        // 5 and receive no item value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_option, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * 0x1 means setItem was called and 0x2 means a full rebind; -1 holds until invalidateAll in
     * the constructor sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public ListItemTicketOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, four views that receive item values at 1 to 4, and the two
        // id-only views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ListItemTicketOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[6]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[4]
        );
        // The views that receive item values have their tags cleared after lookup; the id-only
        // views at 5 and 6 are left untouched.
        this.ll.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOptionSubTitle.setTag(null);
        this.tvOptionTitle.setTag(null);
        this.vDivider.setTag(null);
        setRootTag(root);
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
        if (BR.item == variableId) {
            setItem((TicketOptionGroupUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TicketOptionGroupUiData Item) {
        this.item = Item;
        synchronized(this) {
            // Any new item, including null, forces a full reapply, since every view depends only
            // on the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshot and clear under the lock so a setItem racing with this pass sets a new bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketOptionGroupUiData item = this.item;
        int itemOptionSubTitleColor = 0;
        int itemOptionTitleColor = 0;
        int itemDivideVisible = 0;
        String itemTitle = null;
        Drawable itemBackground = null;
        String itemSubTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local keeps its default: null text and background, colour
                // 0 (fully transparent) and divider visibility 0, which is View.VISIBLE.
                if (item != null) {
                    // read item.optionSubTitleColor
                    itemOptionSubTitleColor = item.getOptionSubTitleColor();
                    // read item.optionTitleColor
                    itemOptionTitleColor = item.getOptionTitleColor();
                    // read item.divideVisible
                    itemDivideVisible = item.getDivideVisible();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.background
                    itemBackground = item.getBackground();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.ll, itemBackground);
            TextViewBindingAdapter.setText(this.tvOptionSubTitle, itemSubTitle);
            // The colours are applied as raw ARGB ints, not resource ids.
            this.tvOptionSubTitle.setTextColor(itemOptionSubTitleColor);
            TextViewBindingAdapter.setText(this.tvOptionTitle, itemTitle);
            this.tvOptionTitle.setTextColor(itemOptionTitleColor);
            // divideVisible is applied directly, so it must hold one of View.VISIBLE, INVISIBLE or
            // GONE.
            this.vDivider.setVisibility(itemDivideVisible);
        }
    }
}
