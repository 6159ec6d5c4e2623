/*
 * Keeps a Terms item and a checkbox in two-way sync. The title resource goes to tvTerms, the
 * terms.isAgree() LiveData drives the checked state of cbAgreement, and user toggles flow back
 * into that LiveData through agreeListener. setTerms marks bit 0x2, a LiveData change reaches
 * onAgreeChanged and marks 0x1, and invalidateAll marks 0x4. executeBindings reads and clears
 * these bits and updates only what each bit covers. The LiveData is observed as local field 0 only
 * after a pass has registered it, so changes before that pass go unseen.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import kr.solvavik.abouthere.common.ui.extension.CheckedLottieViewExKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView;
import kr.solvavik.abouthere.model.internal.Terms;

public class CellCheckableTermsBindingImpl extends CellCheckableTermsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout llRoot;
    // Writes the checkbox state back to terms.agree
    public InverseBindingListener agreeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean testCheckedCbAgreement = false;
            testCheckedCbAgreement = CheckedLottieViewExKt.bindCheckedState(cbAgreement);
            boolean termsAgreeJavaLangObjectNull = false;
            Terms terms = mTerms;
            MutableLiveData<Boolean> termsAgree = null;
            boolean termsAgreeSetValueCheckedCb = false;
            termsAgreeSetValueCheckedCb = testCheckedCbAgreement;

            termsAgreeJavaLangObjectNull = (terms) != (null);
            if (termsAgreeJavaLangObjectNull) {

                termsAgree = terms.isAgree();

                if (termsAgree != null) {
                    // Setting the value notifies the observed LiveData, which marks bit 0x1 and
                    // causes another pass that hands the same checked value back to bindChecked.
                    termsAgree.setValue(((boolean) (termsAgreeSetValueCheckedCb)));
                }
            }
        }
    };

    // 0x1: terms.agree, 0x2: terms, 0x4: full rebind
    public long mDirtyFlags = -1L;
    public CellCheckableTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root LinearLayout, 1 the title text view and 2
        // the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    public CellCheckableTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed local field, slot 0, which executeBindings fills with the agree
        // LiveData.
        super(bindingComponent, root, 1
            , (CheckBoxLottieView) bindings[2]
            , (TextView) bindings[1]
            );
        this.cbAgreement.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTerms.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but it lies inside both the 0x7 and 0x6 masks, so a full rebind
                // refreshes the checkbox and the title and also attaches the listener.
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
        boolean variableSet = true;
        // Only variable id 81 is routed to setTerms; other ids return false.
        if (81 == variableId) {
            setTerms((Terms) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerms(@Nullable Terms Terms) {
        this.mTerms = Terms;
        synchronized(this) {
            // Bit 0x2 re-reads both the title and the agree state but does not re-attach the
            // listener, because that needs bit 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the agree LiveData registered in executeBindings; a true result tells
                // the base class to schedule a rebind.
                return onAgreeChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onAgreeChanged(MutableLiveData<Boolean> agree, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false and schedules nothing.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int terms2TitleResId = 0;
        Terms terms = mTerms;
        MutableLiveData<Boolean> terms2Agree = null;
        Boolean terms2AgreeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTerms2AgreeGetValue = false;

        long dirtyFlagsAndroidxDatabindingViewDataBindingSafeUnboxTerms = (dirtyFlags & 0x7L);
        if (dirtyFlagsAndroidxDatabindingViewDataBindingSafeUnboxTerms != 0) {

            // The title is read only for a terms change or a full rebind, so a change of the agree
            // LiveData alone (bit 0x1) leaves tvTerms untouched.
            if ((dirtyFlags & 0x6L) != 0) {
                if (terms != null) {
                    // read terms.titleResId
                    terms2TitleResId = terms.getTitleResId();
                }
            }
            if (terms != null) {
                // read terms.agree
                terms2Agree = terms.isAgree();
            }
            // Registering on every pass moves observation to the current terms' LiveData, or drops
            // it when terms or agree is null, so an earlier Terms stops causing rebinds.
            updateLiveDataRegistration(0, terms2Agree);


            if (terms2Agree != null) {
                // read terms.agree.getValue()
                terms2AgreeGetValue = terms2Agree.getValue();
            }


            // A null LiveData or a null value unboxes to false, so the checkbox shows unchecked
            // until a Boolean is set.
            androidxDatabindingViewDataBindingSafeUnboxTerms2AgreeGetValue = ViewDataBinding.safeUnbox(terms2AgreeGetValue);
        }
        if (dirtyFlagsAndroidxDatabindingViewDataBindingSafeUnboxTerms != 0) {
            CheckedLottieViewExKt.bindChecked(this.cbAgreement, androidxDatabindingViewDataBindingSafeUnboxTerms2AgreeGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full rebind, so it is set once per invalidateAll
            // rather than on every value change.
            CheckedLottieViewExKt.checkedChanged(this.cbAgreement, agreeListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With terms null the resource id stays 0 and is still passed to setTextResource.
            TextViewBaKt.setTextResource(this.tvTerms, terms2TitleResId);
        }
    }
}
