/*
 * Binds the etc variant of the sign-out reason layout, which also has an EditText, with no
 * variables and no observed fields. The constructor places the root in slot 0 and the six id views
 * in slots 1 to 6. invalidateAll then sets one bit and requests a pass, and executeBindings only
 * clears that bit.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellSignOutReasonQuestionEtcBindingImpl extends CellSignOutReasonQuestionEtcBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root is read from slot 0 without an entry here, so the slot count of 7 given to
        // mapBindings covers slots 0 to 6.
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.ll_radio, 1);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.cv_radio, 2);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.tv_name, 3);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.ll_body, 4);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.et_etc, 5);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.v_divider, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CellSignOutReasonQuestionEtcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CellSignOutReasonQuestionEtcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange returning false; the casts are in the
        // parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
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
          // Any variable id is accepted and ignored.
          return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending bit, so hasPendingBindings turns false; no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
