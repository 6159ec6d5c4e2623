/*
 * Implements the cell_search_date_popup binding, which pushes one String variable, popupText, into
 * tvPopUpText. setPopupText, or setVariable with BR.popupText, stores the value, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and
 * clears the flags under a lock and writes the text if either bit was set. The root, tail image
 * and popup view are only located, never updated.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.R;

public class CellSearchDatePopupBindingImpl extends CellSearchDatePopupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The id map fills slots 2 and 3, while slot 0, the root, and slot 1, the text view, are
        // found by tag; four slots in all.
        viewsWithIds.put(R.id.iv_popup_tail, 2);
        viewsWithIds.put(R.id.v_pop_up, 3);
    }
    /**
     * All bits set so bindings read as pending before the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public CellSearchDatePopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public CellSearchDatePopupBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags mapBindings read for the two tag-located views, the root and the text
        // view.
        this.tvPopUpText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones flags with 0x2, so the first executeBindings writes the text,
        // which is null if nothing was set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.popupText == variableId) {
            setPopupText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopupText(@Nullable String PopupText) {
        this.mPopupText = PopupText;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings taking and clearing the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks about the change before the rebind is requested.
        notifyPropertyChanged(BR.popupText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setPopupText that arrives
        // afterwards marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a value set in between may show here and is written
        // again on the next pass.
        String popupText = mPopupText;
        // popupText changed (0x1) or full invalidation (0x2)
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setPopupText("A") right after construction leaves flags at 0x3; masked with
            // 0x3 this is nonzero, so the view gets "A" and the flags end at 0, making
            // hasPendingBindings false.
            TextViewBindingAdapter.setText(this.tvPopUpText, popupText);
        }
    }
}
