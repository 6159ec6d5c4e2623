/*
 * Concrete binding for dialog_review_user_block that fills the parent's seven view fields and
 * tracks a dirty flag. mapBindings returns a 7-slot array: the root container at 0 and slots 1 to
 * 6 from sViewsWithIds. No variables or observables exist, so a rebind only resets mDirtyFlags to
 * zero.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class DialogReviewUserBlockBindingImpl extends DialogReviewUserBlockBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must match the three-argument constructor's casts; for example, R.id.btn_user maps
        // to 5 and bindings[5] becomes btnUser.
        sViewsWithIds.put(R.id.ll_review, 1);
        sViewsWithIds.put(R.id.btn_review, 2);
        sViewsWithIds.put(R.id.tv_review, 3);
        sViewsWithIds.put(R.id.ll_user, 4);
        sViewsWithIds.put(R.id.btn_user, 5);
        sViewsWithIds.put(R.id.tv_user, 6);
    }
    /**
     * All bits set, so a pending rebind is reported until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;
    public DialogReviewUserBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogReviewUserBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView) bindings[2]
            , (kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's layout tag, then setRootTag stores this binding on the root view.
        this.llContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags goes through this lock, including those in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Keeps nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to evaluate, resetting the flags is what ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
