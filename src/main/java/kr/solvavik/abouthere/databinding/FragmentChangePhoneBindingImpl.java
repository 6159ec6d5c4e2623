/*
 * Keeps the change-phone screen's views in step with a MyInfoViewModel. setViewModel and the six
 * LiveData change callbacks each set one bit in mDirtyFlags and ask for a rebind. executeBindings
 * then snapshots and clears those bits. It re-reads and re-registers only the LiveData whose own
 * bit, or the view-model or full-rebind bit, is set, and writes the matching views. The slot
 * numbers passed to updateLiveDataRegistration must match the onFieldChange cases, because a
 * change reported for slot n is routed back through that switch to the handler that sets that
 * slot's bit.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.util.SingleEvent;
import kr.solvavik.abouthere.extension.BindingExKt;
import kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel;

public class FragmentChangePhoneBindingImpl extends FragmentChangePhoneBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar and error bar are found by id and land in bindings slots 4 and 5, which the
        // constructor casts to BaseToolbar and ErrorBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cv_error_bar, 5);
    }
    // one bit per observed LiveData (0x1..0x20), 0x40 for the view model, 0x80 for a full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array: one slot per view the constructor reads, indices
        // 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the number of observed-field slots, matching the six LiveData cases
        // in onFieldChange, not the view count.
        super(bindingComponent, root, 6
            , (kr.solvavik.abouthere.ui.widget.component.button.SendBar) bindings[3]
            , (kr.solvavik.abouthere.common.ui.ErrorBar) bindings[5]
            , (kr.solvavik.abouthere.ui.widget.ext.EditLayout) bindings[1]
            , (kr.solvavik.abouthere.ui.widget.ext.EditLayout) bindings[2]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[4]
            );
        // The views are now held in fields, so their tags are cleared here, and on the root layout
        // below.
        this.btChangeSave.setTag(null);
        this.cvPhone.setTag(null);
        this.cvPin.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so one full rebind re-reads all
                // six LiveData and rewrites all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, whether it came from a field
            // change, a new view model or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // is ignored and reported as false.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // view model. Bit 0x40 is in every mask, so a new view model re-reads and re-registers all
        // six LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateLiveDataRegistration. An
        // unknown slot returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneUiFlow((LiveData) object, fieldId);
            case 1 :
                return onChangePhone((LiveData) object, fieldId);
            case 2 :
                return onChangeEnabled((LiveData) object, fieldId);
            case 3 :
                return onChangePhoneMessage((LiveData) object, fieldId);
            case 4 :
                return onChangeShowConfirm((LiveData) object, fieldId);
            case 5 :
                return onChangeIsPhoneMessage((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 marks slot 0 dirty. Returning true asks the binding
     * to schedule a rebind, while other field ids return false and change nothing.
     */
    public final boolean onChangePhoneUiFlow(LiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Same pattern as slot 0, but it marks bit 0x2, which gates only the phone field's text.
     */
    public final boolean onChangePhone(LiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Marks bit 0x4, which gates only the save button's enabled state.
     */
    private boolean onChangeEnabled(LiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Bit 0x8 sits in the same 0xe8 mask as bit 0x20, so a change to the message text also
     * re-reads the flag, and both reach setPhoneMessage together.
     */
    public final boolean onChangePhoneMessage(LiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Bit 0x10 gates only the save button's visibility.
     */
    public final boolean onChangeShowConfirm(LiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Bit 0x20 shares mask 0xe8 with bit 0x8, so either change refreshes both message inputs.
     */
    public final boolean onChangeIsPhoneMessage(LiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are snapshotted and cleared under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyInfoViewModel viewModel = mViewModel;
        int cvPinVisibility;
        boolean viewModelIsEnabled;
        String viewModelPhoneMessage;
        boolean viewModelIsPhoneMessage;
        int btChangeSaveVisibility;
        String btChangeSaveText;
        String viewModelPhone;
        // 0xff covers all six field bits plus the view-model and full-rebind bits. Each mask below
        // is one field's bit plus 0x40 and 0x80. For example, a phone-number change sets only 0x2:
        // 0x2 & 0xc1 is zero, so only the 0xc2 block runs.
        if ((dirtyFlags & 0xffL) != 0) {
            long phoneUiFlowFlags = dirtyFlags & 0xc1L;
            int goneVisibility = View.GONE;
            if (phoneUiFlowFlags != 0) {
                LiveData<SingleEvent<MyInfoViewModel.PhoneUiFlow>> viewModelPhoneUiFlow;
                if (viewModel != null) {
                    viewModelPhoneUiFlow = viewModel.getPhoneUiFlow();
                } else {
                    viewModelPhoneUiFlow = null;
                }
                // Registers the listener under slot 0 so later changes come back through
                // onChangePhoneUiFlow. With no view model, the LiveData passed is null.
                updateLiveDataRegistration(0, viewModelPhoneUiFlow);
                SingleEvent<MyInfoViewModel.PhoneUiFlow> viewModelPhoneUiFlowGetValue;
                if (viewModelPhoneUiFlow != null) {
                    viewModelPhoneUiFlowGetValue = viewModelPhoneUiFlow.getValue();
                } else {
                    viewModelPhoneUiFlowGetValue = null;
                }
                // A null LiveData, null value or null content fails the instanceof test, so isPin
                // is false: the button gets the request-PIN text and cvPin becomes GONE. Only
                // content of type PhoneUiFlow.Pin switches the button to the next text and shows
                // cvPin.
                boolean isPin = (viewModelPhoneUiFlowGetValue != null ? viewModelPhoneUiFlowGetValue.peekContent() : null) instanceof MyInfoViewModel.PhoneUiFlow.Pin;
                if (phoneUiFlowFlags != 0) {
                    dirtyFlags |= isPin ? 0xa00L : 0x500L;
                }
                btChangeSaveText = this.btChangeSave.getResources()
                        .getString(isPin ? kr.solvavik.abouthere.common.ui.R.string.next
                        : kr.solvavik.abouthere.common.ui.R.string.phone_request_pin);
                if (!isPin) {
                    cvPinVisibility = View.GONE;
                } else {
                    cvPinVisibility = View.VISIBLE;
                }
            } else {
                // These are placeholders only. The views they feed are written under the same 0xc1
                // mask, so they are never applied when this branch is taken.
                btChangeSaveText = null;
                cvPinVisibility = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<String> viewModelPhoneLiveData;
                if (viewModel != null) {
                    viewModelPhoneLiveData = viewModel.getPhone();
                } else {
                    viewModelPhoneLiveData = null;
                }
                updateLiveDataRegistration(1, viewModelPhoneLiveData);
                if (viewModelPhoneLiveData != null) {
                    viewModelPhone = viewModelPhoneLiveData.getValue();
                } else {
                    viewModelPhone = null;
                }
            } else {
                viewModelPhone = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Boolean> viewModelIsEnabledLiveData;
                if (viewModel != null) {
                    viewModelIsEnabledLiveData = viewModel.isEnabled();
                } else {
                    viewModelIsEnabledLiveData = null;
                }
                updateLiveDataRegistration(2, viewModelIsEnabledLiveData);
                // safeUnbox turns a missing or null Boolean into false, so the save button stays
                // disabled until the LiveData holds true.
                viewModelIsEnabled = ViewDataBinding.safeUnbox(viewModelIsEnabledLiveData != null ? viewModelIsEnabledLiveData.getValue() : null);
            } else {
                viewModelIsEnabled = false;
            }
            if ((dirtyFlags & 0xe8L) != 0) {
                LiveData<String> viewModelPhoneMessageLiveData;
                LiveData<Boolean> viewModelIsPhoneMessageLiveData;
                if (viewModel != null) {
                    // Both message LiveData are fetched together because setPhoneMessage takes the
                    // flag and the text in one call.
                    viewModelPhoneMessageLiveData = viewModel.getPhoneMessage();
                    viewModelIsPhoneMessageLiveData = viewModel.isPhoneMessage();
                } else {
                    viewModelIsPhoneMessageLiveData = null;
                    viewModelPhoneMessageLiveData = null;
                }
                updateLiveDataRegistration(3, viewModelPhoneMessageLiveData);
                updateLiveDataRegistration(5, viewModelIsPhoneMessageLiveData);
                viewModelPhoneMessage = viewModelPhoneMessageLiveData != null ? viewModelPhoneMessageLiveData.getValue() : null;
                viewModelIsPhoneMessage = ViewDataBinding.safeUnbox(viewModelIsPhoneMessageLiveData != null ? viewModelIsPhoneMessageLiveData.getValue() : null);
            } else {
                viewModelIsPhoneMessage = false;
                viewModelPhoneMessage = null;
            }
            long showConfirmFlags = dirtyFlags & 0xd0L;
            if (showConfirmFlags != 0) {
                LiveData<Boolean> viewModelIsShowConfirm;
                if (viewModel != null) {
                    viewModelIsShowConfirm = viewModel.isShowConfirm();
                } else {
                    viewModelIsShowConfirm = null;
                }
                updateLiveDataRegistration(4, viewModelIsShowConfirm);
                // When isShowConfirm is missing, null or false, the save button is GONE; only true
                // makes it VISIBLE.
                boolean showConfirm = ViewDataBinding.safeUnbox(viewModelIsShowConfirm != null ? viewModelIsShowConfirm.getValue() : null);
                if (showConfirmFlags != 0) {
                    dirtyFlags |= showConfirm ? 0x2000L : 0x1000L;
                }
                btChangeSaveVisibility = showConfirm ? View.VISIBLE : goneVisibility;
            } else {
                btChangeSaveVisibility = 0;
            }
        } else {
            // No bit is set, so nothing below is written and these defaults never reach a view.
            btChangeSaveVisibility = 0;
            viewModelPhone = null;
            cvPinVisibility = 0;
            btChangeSaveText = null;
            viewModelIsPhoneMessage = false;
            viewModelPhoneMessage = null;
            viewModelIsEnabled = false;
        }
        // Each write uses the same mask as the block that computed its value, so a view is updated
        // only when its inputs were re-read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.btChangeSave.setText(btChangeSaveText);
            this.cvPin.setVisibility(cvPinVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.btChangeSave.setVisibility(btChangeSaveVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.btChangeSave.setEnabled(viewModelIsEnabled);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.cvPhone.setText(viewModelPhone);
        }
        if ((dirtyFlags & 0xe8L) != 0) {
            // The phone field's message state is applied through one helper that takes the flag
            // and the text; a missing flag arrives as false after safeUnbox.
            BindingExKt.setPhoneMessage(this.cvPhone, viewModelIsPhoneMessage, viewModelPhoneMessage);
        }
    }
}
