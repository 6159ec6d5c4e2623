/*
 * Pushes FilterPersonViewModel state into the filter cell's views and sends stepper clicks back to
 * the model. Changes arrive two ways: setViewModel sets flag 0x10, and onFieldChange sets one flag
 * per observed field (0x1 to 0x8). executeBindings then takes and clears the dirty bits in one
 * locked step. It rereads only the fields whose own bit, the model bit or the full-invalidate bit
 * is set, and moves the observers onto those fields. Finally it applies text, color, enable state
 * and listeners. Every read and write of mDirtyFlags is synchronized on this, so a flag raised
 * while bindings run is kept for the next pass.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public class CellNearbyFilterPersonalBindingImpl extends CellNearbyFilterPersonalBinding implements kr.solvavik.abouthere.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    public final android.view.View.OnClickListener mMinusClickListener;
    @Nullable
    public final android.view.View.OnClickListener mPlusClickListener;
    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;

    public CellNearbyFilterPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 5 is the size of the mapped-view array; the next constructor reads indices 0 to 4 from
        // it.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    public CellNearbyFilterPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 4 is the number of observable fields watched: personText, isEnableMin, textColor and
        // isEnableMax, which are local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, roots[0]
            , 4
            , (kr.solvavik.abouthere.common.ui_compose.components.stepper.GCStepperButtonView) bindings[2]
            , (kr.solvavik.abouthere.common.ui_compose.components.stepper.GCStepperButtonView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        this.cvMinus.setTag(null);
        this.cvPlus.setTag(null);
        this.tvPerson.setTag(null);
        this.tvPersonDescription.setTag(null);
        this.tvPersonTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(roots);
        // Each listener carries a source id and forwards clicks to _internalCallbackOnClick on
        // this binding.
        mMinusClickListener = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 1);
        mPlusClickListener = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings installs the listeners and reads
        // every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough: each read mask (0x31, 0x32, 0x34, 0x38) includes it, and
                // the listener block tests exactly 0x20.
                mDirtyFlags = 0x20L;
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
        // Only id 87 is accepted; any other id changes nothing and returns false.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.widget.component.filter.FilterPersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.widget.component.filter.FilterPersonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every read mask also includes 0x10, so replacing the model rereads all four fields
            // and moves the observers onto the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Announces the change under the same id that setVariable accepts.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; slots 0 to 3
        // raise flags 0x1, 0x2, 0x4 and 0x8, and returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPersonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnableMin((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTextColor((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsEnableMax((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPersonText(androidx.databinding.ObservableField<java.lang.String> ViewModelPersonText, int fieldId) {
        // Only fieldId 0 counts as a change of the observed value; any other id raises no flag and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableMin(ObservableBoolean ViewModelIsEnableMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableMax(ObservableBoolean ViewModelIsEnableMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPersonText = null;
        boolean viewModelIsEnableMin = false;
        int viewModelTextColor = 0;
        boolean viewModelIsEnableMax = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPersonText1 = null;
        kr.solvavik.abouthere.ui.widget.component.filter.FilterPersonViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEnableMin1 = null;
        androidx.databinding.ObservableInt viewModelTextColor1 = null;
        androidx.databinding.ObservableBoolean viewModelIsEnableMax1 = null;

        // 0x3f is the union of all six flags. If only textColor changed, dirtyFlags is 0x4. Then
        // 0x4 & 0x34 is nonzero and only the color block runs, while 0x31, 0x32 and 0x38 each give
        // zero and those views are left as they are.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null ? viewModel.getPersonText() : null
                    viewModelPersonText1 = (viewModel != null) ? viewModel.getPersonText() : null;
                    // Re-registering slot 0 on the current field replaces the observer on any
                    // earlier field, so a swapped-out or null field no longer reaches
                    // onFieldChange.
                    updateRegistration(0, viewModelPersonText1);


                    // With no model or no field, the text stays null.
                    if (viewModelPersonText1 != null) {
                        // read viewModel.personText.get()
                        viewModelPersonText = viewModelPersonText1.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnableMin
                        viewModelIsEnableMin1 = viewModel.isEnableMin();
                    }
                    updateRegistration(1, viewModelIsEnableMin1);


                    // With no model, the minus button's enable value falls back to false.
                    if (viewModelIsEnableMin1 != null) {
                        // read viewModel.isEnableMin.get()
                        viewModelIsEnableMin = viewModelIsEnableMin1.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor1 = viewModel.getTextColor();
                    }
                    updateRegistration(2, viewModelTextColor1);


                    // With no model, 0 is what reaches setTextColorRes.
                    if (viewModelTextColor1 != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColor = viewModelTextColor1.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnableMax
                        viewModelIsEnableMax1 = viewModel.isEnableMax();
                    }
                    updateRegistration(3, viewModelIsEnableMax1);


                    if (viewModelIsEnableMax1 != null) {
                        // read viewModel.isEnableMax.get()
                        viewModelIsEnableMax = viewModelIsEnableMax1.get();
                    }
            }
        }
        // Each apply block uses the same mask as its read block, so a view is only written when
        // its value was just read.
        if ((dirtyFlags & 0x32L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setEnable(this.cvMinus, viewModelIsEnableMin);
        }
        // Listeners are set only on full invalidation, because they are final and never change
        // after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cvMinus.setOnClickListener(mMinusClickListener);
            this.cvPlus.setOnClickListener(mPlusClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setEnable(this.cvPlus, viewModelIsEnableMax);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerson, viewModelPersonText);
        }
        // A personText-only change (0x1) skips this block, so the current text color is kept.
        if ((dirtyFlags & 0x34L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.setTextColorRes(this.tvPerson, viewModelTextColor);
        }
    }

    // source id 1 is the minus button, 2 the plus button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The model is read at click time, so the click goes to whichever model is set then; with
        // none set, the click does nothing.
        kr.solvavik.abouthere.ui.widget.component.filter.FilterPersonViewModel viewModel = mViewModel;
        if (sourceId == 1) {
            if (viewModel != null) {
                viewModel.onPersonMinus();
            }
        } else if (sourceId == 2) {
            if (viewModel != null) {
                viewModel.onPersonPlus();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.personText
        flag 1 (0x2L): viewModel.isEnableMin
        flag 2 (0x4L): viewModel.textColor
        flag 3 (0x8L): viewModel.isEnableMax
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
