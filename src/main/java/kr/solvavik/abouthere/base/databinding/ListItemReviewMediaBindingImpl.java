/*
 * Binds a review media list row whose root FrameLayout holds two image views and a delete
 * container, each found by id through the static map. The item can be set, but no view reads it:
 * executeBindings only clears the dirty flags, so the views keep what the layout or other code
 * gives them. invalidateAll marks a full rebind and schedules it, and hasPendingBindings reports
 * true until executeBindings has run.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.ui.ReviewMediaUiData;

public class ListItemReviewMediaBindingImpl extends ListItemReviewMediaBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array; slot 0 is the untagged root, which is
        // why mapBindings is asked for four slots.
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.video_icon_, 2);
        sViewsWithIds.put(R.id.fl_delete, 3);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public ListItemReviewMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemReviewMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, so onFieldChange is never reached for this
        // binding.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag the layout put on the root before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (value 2) is the only flag this class sets; any nonzero value makes
                // hasPendingBindings return true.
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
        // Only the item variable id is accepted; any other id returns false so the caller can tell
        // the value was not consumed.
        if (BR.item == variableId) {
            setItem((ReviewMediaUiData.Media) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ReviewMediaUiData.Media Item) {
        // Sets no dirty bit and requests no rebind; executeBindings reads nothing from the item,
        // so there is nothing to refresh.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
