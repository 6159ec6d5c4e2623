/*
 * Binds the lock-screen dialog to a LockScreenViewModel: the view model's password LiveData drives
 * tvPassword's text, and the same view model is handed down to the included toggle and number cell
 * bindings. Three local fields have change handlers, slot 0 for the password LiveData and slots 1
 * and 2 for the two cell bindings, and each marks its own bit in mDirtyFlags. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to both cells, and executeBindings runs
 * both cells' pending bindings after its own, so the parent and the cells stay in step.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.setting.lock.LockScreenViewModel;

public class DialogLockScreenBindingImpl extends DialogLockScreenBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes the toggle cell in slot 2 and the number cell in slot 3,
        // out of five slots; the title is the only other id-mapped view, in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"cell_dialog_lock_screen_toggle", "cell_dialog_lock_screen_number"},
            new int[] {2, 3},
            new int[] {R.layout.cell_dialog_lock_screen_toggle,
                R.layout.cell_dialog_lock_screen_number});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    /**
     * Bits: 0x1 is the password LiveData, 0x2 the toggle cell, 0x4 the number cell, 0x8 a replaced
     * view model and 0x10 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout root;

    public DialogLockScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogLockScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (CellDialogLockScreenNumberBinding) bindings[3]
            , (CellDialogLockScreenToggleBinding) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
        );
        // Registers both included bindings as children of this one before any binding pass runs.
        setContainedBinding(this.icCellNumber);
        setContainedBinding(this.icCellToggle);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvPassword.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both the 0x19 and 0x18 masks, so a full invalidation rebinds
                // the password text and re-sends the view model to both cells.
                mDirtyFlags = 0x10L;
        }
        // The cells are invalidated as well, so a full invalidation also reaches the views inside
        // them.
        this.icCellToggle.invalidateAll();
        this.icCellNumber.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either cell also counts, since executeBindings runs the cells' bindings
        // as part of this binding's pass.
        if (icCellToggle.hasPendingBindings()) {
            return true;
        }
        if (icCellNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onTvPasswordChanged((LiveData<String>) object, fieldId);
        case 1 :
            return onCellToggleChanged((CellDialogLockScreenToggleBinding) object, fieldId);
        case 2 :
            return onCellNumberChanged((CellDialogLockScreenNumberBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTvPasswordChanged(LiveData<String> tvPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x2 and 0x4 lie outside both masks read in executeBindings, so a cell change only marks this
     * binding pending; the cell's own views are bound through executeBindingsOn.
     */
    public final boolean onCellToggleChanged(CellDialogLockScreenToggleBinding CellToggle,
            int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onCellNumberChanged(CellDialogLockScreenNumberBinding CellNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LockScreenViewModel viewModel = mViewModel;
        String androidxLifecycleLiveDataStringValue = null;
        LiveData<String> viewModelTvPassword = null;

        // 0x19 covers the password LiveData, a new view model and invalidation. Example: the
        // LiveData emits a new string and sets only 0x1. Then 0x1 & 0x19 is nonzero, so the text
        // is updated, while 0x1 & 0x18 is zero and the cells keep their current view model.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelTvPassword = viewModel.getTvPassword();
                }
            // Points slot 0 at the current view model's LiveData, or at null when no model is set,
            // in which case the text is set to null.
            updateLiveDataRegistration(0, viewModelTvPassword);

            if (viewModelTvPassword != null) {
                androidxLifecycleLiveDataStringValue = viewModelTvPassword.getValue();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.icCellNumber.setViewModel(viewModel);
            this.icCellToggle.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvPassword, androidxLifecycleLiveDataStringValue);
        }
        // Runs after this binding's own work and regardless of the dirty bits, so pending work in
        // either cell is flushed in the same pass.
        executeBindingsOn(icCellToggle);
        executeBindingsOn(icCellNumber);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData inside the cells is observed under the same lifecycle as
        // this binding's.
        this.icCellToggle.setLifecycleOwner(lifecycleOwner);
        this.icCellNumber.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 is the view model variable id; any other id is rejected with false.
        if (87 == variableId) {
            setViewModel((LockScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LockScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 triggers both the password rebind and the view model hand-off to the cells.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
}
