/*
 * Keeps a stepper cell in step with a FilterPersonViewModel. Four observables on the view model
 * drive the count text, its color, and the enabled state of the minus and plus buttons, and the
 * two button clicks call back into the view model. Observable callbacks and setViewModel set bits
 * in dirtyFlags and request a rebind. executeBindings then takes and clears the bits under the
 * object lock and updates only the views whose bits are set. Each observable is watched through
 * its own registration slot, 0 to 3.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.generated.callback.OnClickListener;
import kr.solvavik.abouthere.ui.widget.component.filter.FilterPersonViewModel;

public class CellFilterPersonalBindingImpl extends CellFilterPersonalBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = null;
    // 0x1..0x8: the view model's observables, 0x10: the view model itself, 0x20: full rebind
    public long dirtyFlags = -1;
    
    /**
     * The TextView in slot 1 that shows the person text; the superclass holds no field for it.
     */
    public final android.widget.TextView mboundView2;
    /**
     * Built once with source ids 1 and 2; both route to _internalCallbackOnClick, which looks up
     * the view model at click time.
     */
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;

    public CellFilterPersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots ) {
        // viewsWithIds is null, so all three views are found by their binding tags rather than by
        // id.
        this (bindingComponent, roots, mapBindings(bindingComponent, roots, 3, includedLayouts, viewsWithIds));
    }
    public CellFilterPersonalBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 4
            , (kr.solvavik.abouthere.common.ui_compose.components.stepper.GCStepperButtonView) bindings[0]
            , (kr.solvavik.abouthere.common.ui_compose.components.stepper.GCStepperButtonView) bindings[2]
            );
        this.cvMinus.setTag(null);
        this.cvPlus.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[1];
        this.mboundView2.setTag(null);
        setRootTag(roots);
        this.mCallback2 = new OnClickListener(this, 1);
        this.mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during the view
        // updates sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults remain when the view model or an observable is null: null text, false for
        // both enable flags, and color 0.
        boolean viewModelEnableMinGet = false;
        int viewModelTextColorGet = 0;
        java.lang.String viewModelPersonTextGet = null;
        boolean viewModelEnableMaxGet = false;

        FilterPersonViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each mask joins one observable's bit with 0x10 and 0x20. For example, 0x31 is 0x1 |
            // 0x10 | 0x20, so the text is reread when it changes, when the view model is replaced,
            // or on a full rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelPersonText = null;
                if (viewModel != null) {
                    viewModelPersonText = viewModel.getPersonText();
                }
                // Moves the listener in slot 0 to the current observable and drops the one on a
                // replaced view model's field; passing null only removes it.
                updateRegistration(0, viewModelPersonText);

                if (viewModelPersonText != null) {
                    viewModelPersonTextGet = viewModelPersonText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewModelEnableMin = null;
                if (viewModel != null) {
                    viewModelEnableMin = viewModel.isEnableMin();
                }
                updateRegistration(1, viewModelEnableMin);

                if (viewModelEnableMin != null) {
                    viewModelEnableMinGet = viewModelEnableMin.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableInt viewModelTextColor = null;
                if (viewModel != null) {
                    viewModelTextColor = viewModel.getTextColor();
                }
                updateRegistration(2, viewModelTextColor);

                if (viewModelTextColor != null) {
                    viewModelTextColorGet = viewModelTextColor.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean viewModelEnableMax = null;
                if (viewModel != null) {
                    viewModelEnableMax = viewModel.isEnableMax();
                }
                updateRegistration(3, viewModelEnableMax);

                if (viewModelEnableMax != null) {
                    viewModelEnableMaxGet = viewModelEnableMax.get();
                }
            }
        }
        // Example: if only enableMin fires, the flags hold 0x2. That matches 0x32 but none of
        // 0x31, 0x34, 0x38 or 0x20, so only the minus button's enabled state is set.
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBaKt.setEnable(this.cvMinus, viewModelEnableMinGet);
        }
        // Listeners are attached only on a full rebind. A new view model does not reattach them,
        // because the callbacks read mViewModel when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cvMinus.setOnClickListener(mCallback2);
            this.cvPlus.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBaKt.setEnable(this.cvPlus, viewModelEnableMaxGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPersonTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBaKt.setTextColorRes(this.mboundView2, viewModelTextColorGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 belongs to mCallback2 on the minus button and 2 to mCallback3 on the plus
        // button; a click with no view model set does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                FilterPersonViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPersonMinus();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                FilterPersonViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPersonPlus();
                }
                break;
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone matches every mask in executeBindings, so
                // the pending pass rebinds all values and attaches the click listeners.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 to 3 map to person text,
        // enableMin, text color and enableMax; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPersonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableMin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEnableMax((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPersonText(androidx.databinding.ObservableField<java.lang.String> ViewModelPersonText, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets bit 0x1. Returning true lets the
        // library schedule a rebind; other ids leave the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelEnableMin(androidx.databinding.ObservableBoolean ViewModelEnableMin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelEnableMax(androidx.databinding.ObservableBoolean ViewModelEnableMax, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 87 is the only variable id accepted and goes to setViewModel. The cast throws if the
        // value is not a FilterPersonViewModel, and any other id returns false.
        switch(variableId) {
            case 87 :
                setViewModel((FilterPersonViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FilterPersonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x10 matches all four observable masks, so the next pass rereads every value and
        // moves all four registrations to the new view model.
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

}
