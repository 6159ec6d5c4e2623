/*
 * Binds a keypad layout of twelve text views (digits 0 to 9, a cancel key and a delete key) to a
 * LockScreenViewModel. The constructor maps the inflated views, tags each key with its character,
 * creates one click listener per callback id 1 to 12 and marks everything dirty. executeBindings
 * takes the dirty bits under the lock, attaches the listeners only on a full rebind, and
 * recomputes the cancel key's visibility from viewModel.isCancel(). Each click comes back through
 * _internalCallbackOnClick, which sends id 10 to onClickCancel, id 12 to onClickRemove and every
 * other id to onClickNumber with the clicked view.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the generated Listener interface lets each callback OnClickListener call
 * _internalCallbackOnClick on this binding with its own id.
 */
public class CellDialogLockScreenNumberBindingImpl extends CellDialogLockScreenNumberBinding implements kr.solvavik.abouthere.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds the views only through their binding tags and
     * expands no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // click listeners, one per callback id
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    // dirty flags: 0x1 viewModel.isCancel, 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for an array of 13 views, indices 0 to 12, which the three-argument
     * constructor then casts into fields.
     */
    public CellDialogLockScreenNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root LinearLayout and indices 1 to 12 are the keys. The 1 passed to super is
     * the number of observed fields, matching the single LiveData slot 0 used for isCancel.
     */
    public CellDialogLockScreenNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops its layout binding tag once the view has been mapped.
        this.mboundView0.setTag(null);
        // Each key's binding tag is replaced by its own character ("C", "D", "0" to "9"), so the
        // view handed to onClickNumber carries the digit that was pressed.
        this.tvCancel.setTag("C");
        this.tvDelete.setTag("D");
        this.tvNum0.setTag("0");
        this.tvNum1.setTag("1");
        this.tvNum2.setTag("2");
        this.tvNum3.setTag("3");
        this.tvNum4.setTag("4");
        this.tvNum5.setTag("5");
        this.tvNum6.setTag("6");
        this.tvNum7.setTag("7");
        this.tvNum8.setTag("8");
        this.tvNum9.setTag("9");
        // setRootTag links the root view to this binding so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 6);
        // The numbers are callback ids. executeBindings attaches ids 1 to 9 to the matching digit
        // keys, 11 to tvNum0, 10 to tvCancel and 12 to tvDelete.
        mCallback4 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 4);
        mCallback8 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 8);
        mCallback2 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 2);
        mCallback5 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 5);
        mCallback3 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 3);
        mCallback7 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 7);
        mCallback9 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 9);
        mCallback11 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 11);
        mCallback1 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 1);
        mCallback10 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 10);
        mCallback12 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 12);
        // The initial full-rebind bit makes the first executeBindings attach the listeners and
        // compute the cancel visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which loses nothing: every mask
                // tested in executeBindings includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; the initial -1 counts as pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 is the generated variable id for viewModel. Any other id returns false so the caller
        // knows this layout has no such variable.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.setting.lock.LockScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; executeBindings registers viewModel.isCancel() there.
        switch (localFieldId) {
            case 0 :
                return onChangeCancel((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. Setting 0x1 and returning true lets the
     * base class schedule a rebind that reads the new value.
     */
    public final boolean onChangeCancel(androidx.lifecycle.LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.setting.lock.LockScreenViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so the rebind requested below sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change that arrives while
            // binding runs sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.ui.setting.lock.LockScreenViewModel viewModel = mViewModel;
        int viewModelIsCancelViewVISIBLEViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCancel = null;
        java.lang.Boolean viewModelIsCancelGetValue = null;
        boolean viewModelIsCancelGetValueBoolean = false;

        // 0x7 covers an isCancel change, a new viewModel and a full rebind. A null viewModel, null
        // LiveData or null value unboxes to false, so the cancel key then becomes INVISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isCancel
                    viewModelIsCancel = viewModel.isCancel();
                }
                // Moves observation of slot 0 to the current LiveData, or drops it when that is
                // null, so a replaced model's old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelIsCancel);


                if (viewModelIsCancel != null) {
                    // read viewModel.isCancel.getValue()
                    viewModelIsCancelGetValue = viewModelIsCancel.getValue();
                }


                // unbox viewModel.isCancel.getValue()
                viewModelIsCancelGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCancelGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsCancelGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read ViewModel.isCancel.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelIsCancelViewVISIBLEViewVISIBLEViewINVISIBLE = viewModelIsCancelGetValueBoolean ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Listeners are attached only on a full rebind. They are final and read mViewModel at
        // click time, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCancel.setOnClickListener(mCallback10);
            this.tvDelete.setOnClickListener(mCallback12);
            this.tvNum0.setOnClickListener(mCallback11);
            this.tvNum1.setOnClickListener(mCallback1);
            this.tvNum2.setOnClickListener(mCallback2);
            this.tvNum3.setOnClickListener(mCallback3);
            this.tvNum4.setOnClickListener(mCallback4);
            this.tvNum5.setOnClickListener(mCallback5);
            this.tvNum6.setOnClickListener(mCallback6);
            this.tvNum7.setOnClickListener(mCallback7);
            this.tvNum8.setOnClickListener(mCallback8);
            this.tvNum9.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // INVISIBLE rather than GONE keeps the cancel key's space, so the other keys do not
            // shift when it hides.
            this.tvCancel.setVisibility(viewModelIsCancelViewVISIBLEViewVISIBLEViewINVISIBLE);
        }
    }

    /**
     * mViewModel is read once into a local so the null check and the call use the same object.
     * Clicks made while no view model is set do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        kr.solvavik.abouthere.ui.setting.lock.LockScreenViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Example: tapping tvNum0 fires callback 11, which lands in the onClickNumber branch
            // with tvNum0 as the view; tapping tvDelete fires 12 and calls onClickRemove.
            switch(sourceId) {
                case 10: {
                    // viewModel.onClickCancel()
                    viewModel.onClickCancel();
                    break;
                }
                case 8: {
                    // viewModel.onClickNumber(view)
                    viewModel.onClickNumber(view);
                    break;
                }
                case 6: {
                    // viewModel.onClickNumber(view)
                    viewModel.onClickNumber(view);
                    break;
                }
                case 4: {
                    // viewModel.onClickNumber(view)
                    viewModel.onClickNumber(view);
                    break;
                }
                case 2: {
                    // viewModel.onClickNumber(view)
                    viewModel.onClickNumber(view);
                    break;
                }
                case 12: {
                    // viewModel.onClickRemove()
                    viewModel.onClickRemove();
                    break;
                }
                case 5: {
                    // viewModel.onClickNumber(view)
                    viewModel.onClickNumber(view);
                    break;
                }
                case 3: {
                    // viewModel.onClickNumber(view)
                    viewModel.onClickNumber(view);
                    break;
                }
                case 1: {
                    // viewModel.onClickNumber(view)
                    viewModel.onClickNumber(view);
                    break;
                }
                case 7: {
                    // viewModel.onClickNumber(view)
                    viewModel.onClickNumber(view);
                    break;
                }
                case 9: {
                    // viewModel.onClickNumber(view)
                    viewModel.onClickNumber(view);
                    break;
                }
                case 11: {
                    // viewModel.onClickNumber(view)
                    viewModel.onClickNumber(view);
                    break;
                }
            }
        }
    }
}
