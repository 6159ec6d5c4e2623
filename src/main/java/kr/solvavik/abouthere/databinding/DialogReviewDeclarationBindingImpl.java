/*
 * Concrete binding for dialog_review_declaration that fills the parent's view fields and tracks
 * whether a rebind is pending. mapBindings finds the views. sViewsWithIds gives each id a slot
 * from 1 to 13, and the root container takes slot 0, which makes 14 slots. The layout has no
 * variables or observed fields, so executeBindings only clears mDirtyFlags. The update cycle is
 * invalidateAll followed by the rebind it requests.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class DialogReviewDeclarationBindingImpl extends DialogReviewDeclarationBinding {

    /**
     * Null because this layout includes no other layouts for mapBindings to expand.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers here must match the indexes cast in the three-argument constructor; for
     * example, R.id.et_content maps to 13 and bindings[13] becomes etContent.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_choice_01, 1);
        sViewsWithIds.put(R.id.btn_choice_01, 2);
        sViewsWithIds.put(R.id.tv_choice_01, 3);
        sViewsWithIds.put(R.id.ll_choice_02, 4);
        sViewsWithIds.put(R.id.btn_choice_02, 5);
        sViewsWithIds.put(R.id.tv_choice_02, 6);
        sViewsWithIds.put(R.id.ll_choice_03, 7);
        sViewsWithIds.put(R.id.btn_choice_03, 8);
        sViewsWithIds.put(R.id.tv_choice_03, 9);
        sViewsWithIds.put(R.id.ll_choice_04, 10);
        sViewsWithIds.put(R.id.btn_choice_04, 11);
        sViewsWithIds.put(R.id.tv_choice_04, 12);
        sViewsWithIds.put(R.id.et_content, 13);
    }
    /**
     * All bits set, so hasPendingBindings reports true from construction until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public DialogReviewDeclarationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: slot 0 for the root plus the 13 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DialogReviewDeclarationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView) bindings[2]
            , (kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView) bindings[5]
            , (kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView) bindings[8]
            , (kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the layout tag on the root container before setRootTag stores this binding on the
        // root view.
        this.llContainer.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, which hasPendingBindings and
        // executeBindings share.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Has no branch on variableId, so it stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is registered, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
