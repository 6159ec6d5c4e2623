/*
 * Fills one option-list row from TicketOptionsUiData: the content text, the pay text and its
 * visibility, with one colour shared by both texts. Nothing is observed, so setItem and
 * invalidateAll are the only paths that set mDirtyFlags and request a rebind. executeBindings then
 * reads all four item properties and applies them together.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketOptionsUiData;

public class ListItemTicketOptionListBindingImpl extends ListItemTicketOptionListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views with ids ll_ and v_divider are found by id only, at indices 3 and 4, so
        // neither receives an item value here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_, 3);
        sViewsWithIds.put(R.id.v_divider, 4);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * 0x1 marks a new item and 0x2 a full rebind; the constructor's invalidateAll replaces the
     * initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ListItemTicketOptionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the content and pay text views at 1 and 2, and the two
        // id-only views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemTicketOptionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the views written by executeBindings have their tags cleared.
        this.tvOptionContent.setTag(null);
        this.tvPay.setTag(null);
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
            setItem((TicketOptionsUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TicketOptionsUiData Item) {
        this.item = Item;
        synchronized(this) {
            // The item is the sole input, so this bit alone covers every view this class updates.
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
            // Taking and clearing the flags under the lock lets a concurrent setItem queue a new
            // pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemContent = null;
        TicketOptionsUiData item = this.item;
        String itemPay = null;
        int itemPayVisible = 0;
        int itemContentColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves content and pay null, colour 0 and pay visibility 0, i.e.
                // View.VISIBLE, so the pay label stays shown with no text.
                if (item != null) {
                    // read item.contentColor
                    itemContentColor = item.getContentColor();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.pay
                    itemPay = item.getPay();
                    // read item.payVisible
                    itemPayVisible = item.getPayVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvOptionContent, itemContent);
            this.tvOptionContent.setTextColor(itemContentColor);
            // payVisible is applied as a View visibility constant as is.
            this.tvPay.setVisibility(itemPayVisible);
            TextViewBindingAdapter.setText(this.tvPay, itemPay);
            // The pay text reuses contentColor, so both labels always share one colour.
            this.tvPay.setTextColor(itemContentColor);
        }
    }
}
