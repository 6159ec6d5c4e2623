/*
 * Connects the QR code screen's layout to a QRCodeViewModel. It keeps the flash checkbox's checked
 * state in step with the view model's flash LiveData and sends checkbox clicks back to the view
 * model's toggleFlash. setViewModel and changes to the observed LiveData each OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and applies only the updates they call for. The constructor calls invalidateAll last, so
 * the first pass both binds the state and attaches the click listener.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import kr.solvavik.abouthere.R;

public class FragmentQrcodeBindingImpl extends FragmentQrcodeBinding implements kr.solvavik.abouthere.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array, which mapBindings sizes at
        // 10 for slots 0 through 9. Slot 0 (the root) and slot 1 (the flash checkbox) have no
        // entry here. They are found through their layout tags, which the constructor then clears
        // with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout_, 2);
        sViewsWithIds.put(R.id.title_, 3);
        sViewsWithIds.put(R.id.back_, 4);
        sViewsWithIds.put(R.id.ll_camera, 5);
        sViewsWithIds.put(R.id.desc_, 6);
        sViewsWithIds.put(R.id.cv_qr_scanner, 7);
        sViewsWithIds.put(R.id.iv_finder, 8);
        sViewsWithIds.put(R.id.iv_coin, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only viewModel.flash, which
        // executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (kr.solvavik.lib.zxing.QRScannerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.cbFlash.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh and is the only bit that makes executeBindings
                // attach the click listener. Assigning the value, rather than OR-ing it, also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id, so the caller learns the variable is not part of this
        // layout. A value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 87 is the id of the viewModel variable
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.qrcode.QRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.qrcode.QRCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means the view model was replaced, so the next pass reads its flash LiveData
            // again and registers the observer again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlash((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFlash(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFlash, int fieldId) {
        // Only fieldId 0, a change to the LiveData's value as a whole, sets bit 0x1. Returning
        // true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelFlashGetValue = null;
        boolean safeUnboxViewModelFlashGetValue = false;
        kr.solvavik.abouthere.ui.qrcode.QRCodeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFlash = null;

        // Mask 0x7 covers every flag bit, so any pending change reads the flash value again. For
        // example, flags of 0x2 after setViewModel enter here, but 0x2 & 0x4 is 0, so the listener
        // is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.flash
                    viewModelFlash = viewModel.isFlash();
                }
                // Runs even when viewModelFlash is null, so switching to a null view model drops
                // the observer on the old LiveData.
                updateLiveDataRegistration(0, viewModelFlash);


                // A LiveData with no value yet gives null, which safeUnbox turns into false, so
                // the checkbox shows as unchecked.
                if (viewModelFlash != null) {
                    // read viewModel.flash.getValue()
                    viewModelFlashGetValue = viewModelFlash.getValue();
                }


                // read safeUnbox(viewModel.flash.getValue())
                safeUnboxViewModelFlashGetValue = safeUnbox(viewModelFlashGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbFlash, safeUnboxViewModelFlashGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full refresh sets the listener. It stays attached through later passes,
            // because mCallback1 is assigned once in the constructor.
            this.cbFlash.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        kr.solvavik.abouthere.ui.qrcode.QRCodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback. With no view model, a
        // click does not reach toggleFlash.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toggleFlash();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.flash
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
