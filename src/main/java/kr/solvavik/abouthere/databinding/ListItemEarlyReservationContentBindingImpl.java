/*
 * Shows the early-reservation string in one text view. setItem stores the string and sets dirty
 * bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears those bits under the lock,
 * then hands the string to the library TextViewBindingAdapter.setText.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemEarlyReservationContentBindingImpl extends ListItemEarlyReservationContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final AppCompatTextView contentText;


    public ListItemEarlyReservationContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayoutCompat root, passed to the base as clEarlyReservation,
        // and 1 is the content text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemEarlyReservationContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            );
        // The base constructor has already stored slot 0, so its tag is cleared through the
        // inherited field.
        this.clEarlyReservation.setTag(null);
        this.contentText = (AppCompatTextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass sets the text even if
        // setItem is never called.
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
        synchronized (this) {
            // The 0x2 flag requests a full rebind, and every check in executeBindings() uses mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable String item) {
        this.mItem = item;
        synchronized (this) {
            // Example: flags 0x0 become 0x1; since 0x1 & 0x3 is nonzero, the next executeBindings
            // sets the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setItem((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No intermediate value is needed because the item itself is the text; a null item is
        // passed on unchanged.
        java.lang.String item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, item);
        }
    }
    // 0x1L: item changed, 0x2L: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
