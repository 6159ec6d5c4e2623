/*
 * Binds the masking authentication layout without applying any expressions. The constructor fills
 * twelve slots from the view tree, passes eleven of them to the superclass by index and keeps the
 * root itself. The view model is stored but never read here, so executeBindings has nothing to
 * apply and only clears mDirtyFlags. hasPendingBindings simply reports whether that clearing has
 * happened yet.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class FragmentMaskingAuthBindingImpl extends FragmentMaskingAuthBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 11; slot 0 is the root, giving the 12 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.sv_content, 2);
        sViewsWithIds.put(R.id.tv_auth_email_subtitle, 3);
        sViewsWithIds.put(R.id.cl_call_center_help, 4);
        sViewsWithIds.put(R.id.tv_number_1, 5);
        sViewsWithIds.put(R.id.tv_call_center_help_1, 6);
        sViewsWithIds.put(R.id.tv_number_2, 7);
        sViewsWithIds.put(R.id.gc_input_field, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
        sViewsWithIds.put(R.id.toast_view, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMaskingAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentMaskingAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so onFieldChange has nothing to watch and returns false.
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.ui.widget.component.button.SendBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (kr.solvavik.abouthere.common.ui_compose.components.input.GCInputField) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (kr.solvavik.abouthere.common.ui.ToastView) bindings[11]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules a pass. Since executeBindings just clears them, the
        // only effect is that hasPendingBindings reports true until that pass runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.myinfo.masking.MaskingAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.myinfo.masking.MaskingAuthViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears under the same lock that invalidateAll uses, so hasPendingBindings agrees
            // with the pass that just ran.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
