/*
 * Concrete binding for the video layout. Its main job is to keep the included progress binding in
 * step with this one: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on viewProgress. It has no variables of its own. The progress binding is observed
 * as local field 0; bit 0x1 in mDirtyFlags marks a change there, and bit 0x2 marks a full refresh.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;

public class ActivityTicketVideoBindingImpl extends ActivityTicketVideoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 slots: the root RelativeLayout at 0, the dialog_progress include at 1 and the player
        // at 2. setIncludes(0, ...) places the include inside the view at slot 0 and its binding
        // at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_progress"},
            new int[] {1},
            new int[] {kr.solvavik.abouthere.common.ui.R.layout.dialog_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_player, 2);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;
    public ActivityTicketVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityTicketVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (kr.solvavik.lib.videoplayer.ui.GCVideoView) bindings[2]
            , (kr.solvavik.abouthere.common.ui.databinding.DialogProgressBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers viewProgress as local field 0, so its changes arrive in onFieldChange with id
        // 0.
        setContainedBinding(this.viewProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full refresh also rebinds the progress views.
        viewProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here, even when this
        // binding's own flags are clear.
        if (viewProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that any LiveData bound in the include is observed under the same lifecycle
        // as this binding.
        viewProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewProgress((kr.solvavik.abouthere.common.ui.databinding.DialogProgressBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewProgress(kr.solvavik.abouthere.common.ui.databinding.DialogProgressBinding ViewProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings inside this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(viewProgress);
    }
}
