/*
 * Binds the sign-out reason layout's views without binding any values. It has no variables and no
 * observed fields, so after construction its only state is mDirtyFlags. The constructor maps the
 * root into slot 0 and the seven id views into slots 1 to 7. invalidateAll then sets a single bit
 * and requests a pass, and that pass only clears the bit.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellSignOutReasonQuestionBindingImpl extends CellSignOutReasonQuestionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0, the root, is not listed but is read as mboundView0, so mapBindings is sized 8 to
        // cover slots 0 to 7.
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.ll_radio, 1);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.cv_radio, 2);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.tv_name, 3);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.ll_body, 4);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.tv_desc, 5);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.cv_hyper_desc, 6);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.v_divider, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CellSignOutReasonQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CellSignOutReasonQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, in line with onFieldChange always returning false. The casts
        // follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.ui.widget.ext.HyperLinkTextView) bindings[6]
            , (kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
          // Reports success for every variable id and stores nothing.
          return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, so hasPendingBindings stays false until the next invalidateAll;
        // no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
