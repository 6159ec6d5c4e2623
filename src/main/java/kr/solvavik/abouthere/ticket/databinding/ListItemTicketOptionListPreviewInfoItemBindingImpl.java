/*
 * Implements the preview info row binding. The constructor finds the row's three views, and each
 * setItem call raises bit 0x1 and schedules a rebind. executeBindings then copies the string into
 * the text view. Bit 0x2 is the full-refresh bit set at construction, so the first bind writes the
 * text even when no item has been set, leaving it null.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;

public
class ListItemTicketOptionListPreviewInfoItemBindingImpl
extends ListItemTicketOptionListPreviewInfoItemBinding
{

    @Nullable
    public static final
    ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final
    SparseIntArray idIndexes = new SparseIntArray();
    public
    long dirtyFlags = -1L;
    @NonNull
    public final
    LinearLayout rootLayout;

    static {
        // The dot image has no binding tag, so its id is mapped to slot 2. Slot 0 is the root and
        // slot 1 is the text view.
        idIndexes.put(R.id.option_list_detail_info_list_dot_img, 2);
    }
    
    public
    ListItemTicketOptionListPreviewInfoItemBindingImpl(
            @Nullable
            final DataBindingComponent bindingComponent,
            @NonNull
            final View root
    ) {
        // Requests three slots from mapBindings: the root, the text and the dot image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, idIndexes));
    }

    public
    ListItemTicketOptionListPreviewInfoItemBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] objArray
    ) {
        // A localFieldCount of 0 means no observable fields are tracked. Slot 2 becomes the image
        // and slot 1 the text.
        super(bindingComponent, root, 0, (ImageView) objArray[2], (TextView) objArray[1]);
        this.rootLayout = (LinearLayout) objArray[0];
        this.rootLayout.setTag(null);
        this.optionListDetailInfoListText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public
    void invalidateAll() {
        synchronized (this) {
            // Setting bit 2 (the full-refresh bit) rather than OR-ing it in drops any pending item
            // bit, since the full pass rewrites the text anyway.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public
    boolean hasPendingBindings() {
            synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }
    
    @Override
    public
    boolean setVariable(
            final int variableId,
            @Nullable
            final Object variable
    ) {
        boolean variableSet = true;
            // Any id other than BR.item returns false, which tells the caller this layout has no
            // such variable.
            if (BR.item == variableId) {
                setItem((String) variable);
            }
            else {
                variableSet = false;
            }
            
            return variableSet;
            
    }

    @Override
    public
    void setItem(
            @Nullable
            final String _Item
            ) {
            // The field is written before the bit is raised, so a bind that sees bit 0x1 reads the
            // new text.
            this.item = _Item;
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.item);
            super.requestRebind();
    }

    @Override
    public
    boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId
    ) {
        // With no observable fields, there are never change callbacks to act on.
        return false;
    }

    @Override
    public
    void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a setter that runs during this pass
            // trigger its own later rebind.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        
        final String itemValue = item;
        
        // Mask 0x3 matches a changed item (0x1) or a full refresh (0x2).
        if ((dirtyFlagsLocal & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.optionListDetailInfoListText, itemValue);
        }
    }
    
}
