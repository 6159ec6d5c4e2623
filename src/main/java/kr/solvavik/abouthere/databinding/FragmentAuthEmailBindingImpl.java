/*
 * Binds the email-authentication layout to its views. mapBindings gathers eight views into slots,
 * the constructor passes seven of them to the superclass constructor and keeps the root
 * ConstraintLayout, and invalidateAll then schedules the first pass. executeBindings acts only on
 * the 0x2 bit. On that bit it enables the confirm button and sets the help text from a string
 * resource. No view-model value or observable is read.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.ToastView;
import kr.solvavik.abouthere.common.ui_compose.components.button.SingleButtonDock;
import kr.solvavik.abouthere.common.yds.components.button.GCTextButton;
import kr.solvavik.abouthere.ui.myinfo.email.ChangeEmailViewModel;

public class FragmentAuthEmailBindingImpl extends FragmentAuthEmailBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids of views with no bound expressions, each mapped to its slot in the bindings array;
        // slots 0 to 2 hold the root, the text button and the button dock.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_auth_email_title, 5);
        sViewsWithIds.put(R.id.tv_auth_email_subtitle, 6);
        sViewsWithIds.put(R.id.toast_view, 7);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentAuthEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentAuthEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (SingleButtonDock) bindings[2]
            , (LinearLayout) bindings[3]
            , (GCTextButton) bindings[1]
            , (ToastView) bindings[7]
            , (BaseToolbar) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        // mapBindings has already located these views, so their layout tags are cleared.
        this.btnConfirm.setTag(null);
        this.cvTextButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field default with 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x2 is the only bit executeBindings tests, so no other
                // bit needs to survive.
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
        // 87 is the only variable id accepted; any other id returns false and leaves state
        // unchanged.
        if (87 == variableId) {
            setViewModel((ChangeEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangeEmailViewModel ViewModel) {
        // Stored without a dirty bit or rebind, because executeBindings reads nothing from the
        // view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a request that arrives during binding sets fresh bits
        // and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 is only set by invalidateAll: static values are bound once
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnConfirm.setEnabledState(true);
                this.cvTextButton.setText(cvTextButton.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.email_auth_help_msg));
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
