/*
 * Binds a marketing-settings cell to a MarketingSettingViewModel. Four LiveData<Boolean> states
 * (all-notifications, SMS, email, app) drive the checked state of four SwitchLottieView switches,
 * and clicks on four ConstraintLayout rows call the matching change method on the view model. All
 * work is coordinated through the mDirtyFlags bitmask, whose bits are listed at the end of the
 * class. Setters and LiveData change callbacks set bits under the instance lock and ask for a
 * rebind. executeBindings then snapshots and clears the mask, re-reads only the affected states,
 * moves the LiveData observers and pushes the values into the switches.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

/**
 * Implements the Listener interface so that the four click listeners built in the constructor can
 * call back into _internalCallbackOnClick with their source id.
 */
public class CellMarketingSettingBindingImpl extends CellMarketingSettingBinding implements kr.solvavik.abouthere.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource ids of the three image views, stored in slots 9, 10 and 11 of the bindings array;
     * mapBindings fills these slots by id, while slots 0 to 8 come from the layout's binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_app, 9);
        sViewsWithIds.put(R.id.iv_email, 10);
        sViewsWithIds.put(R.id.iv_sms, 11);
    }
    /**
     * Bitmask of work pending for executeBindings. The initial -1 is replaced by invalidateAll in
     * the constructor, and every read or write of it happens under the instance lock.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener smsClickListener;
    @Nullable
    public final android.view.View.OnClickListener appClickListener;
    @Nullable
    public final android.view.View.OnClickListener emailClickListener;
    @Nullable
    public final android.view.View.OnClickListener allNotiClickListener;

    public CellMarketingSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 12-slot array; the count must cover the highest index the second
        // constructor reads, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CellMarketingSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observable slots, 0 to 3, which executeBindings registers the view
        // model's LiveData in and onFieldChange switches on; the views from slots 1 to 11 are
        // passed in the superclass's parameter order.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (kr.solvavik.abouthere.common.ui.lottie.SwitchLottieView) bindings[2]
            , (kr.solvavik.abouthere.common.ui.lottie.SwitchLottieView) bindings[4]
            , (kr.solvavik.abouthere.common.ui.lottie.SwitchLottieView) bindings[6]
            , (kr.solvavik.abouthere.common.ui.lottie.SwitchLottieView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.clAllNoti.setTag(null);
        this.clApp.setTag(null);
        this.clEmail.setTag(null);
        this.clSms.setTag(null);
        this.cvAllNoti.setTag(null);
        this.cvApp.setTag(null);
        this.cvEmail.setTag(null);
        this.cvSms.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so a later bind call on the same root view can find it.
        setRootTag(root);
        // source ids are dispatched in _internalCallbackOnClick
        smsClickListener = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 4);
        // Source ids: 1 all-notifications, 2 app, 3 email, 4 SMS, matching the cases of the
        // dispatcher.
        appClickListener = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 2);
        emailClickListener = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 3);
        allNotiClickListener = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; the listeners must already exist at this point because
        // that bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only bit 0x20 is set, yet it lies inside every mask in
                // executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38 and 0x20), so one full pass
                // re-reads all four states and attaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 87, the same id that setViewModel announces, is accepted; any other id leaves
        // the binding unchanged and returns false.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.setting.marketing.MarketingSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.setting.marketing.MarketingSettingViewModel ViewModel) {
        // The field is written before the lock is taken. The 0x10 bit set next lies in all four
        // state masks, so the next bind re-reads every LiveData from the new model and moves the
        // observers to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 all-notifications, 1
        // SMS, 2 email, 3 app. An unknown slot returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAllNotiState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSmsState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEmailState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAppState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAllNotiState(androidx.lifecycle.LiveData<java.lang.Boolean> AllNotiState, int fieldId) {
        // fieldId 0 means the observed object as a whole changed, here a new LiveData value.
        // Setting only 0x1 limits the next bind to this one state: 0x1 & 0x31 is nonzero, while
        // 0x1 & 0x32, 0x34 and 0x38 are all 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSmsState(androidx.lifecycle.LiveData<java.lang.Boolean> SmsState, int fieldId) {
        // Same rule for the SMS slot, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmailState(androidx.lifecycle.LiveData<java.lang.Boolean> EmailState, int fieldId) {
        // Same rule for the email slot, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppState(androidx.lifecycle.LiveData<java.lang.Boolean> AppState, int fieldId) {
        // Same rule for the app slot, marking bit 0x8.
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
        // The mask is copied and cleared under the lock, so a change that arrives while this bind
        // runs sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelAppStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSmsState = null;
        boolean cvAllNotiChecked = false;
        java.lang.Boolean viewModelEmailStateGetValue = null;
        java.lang.Boolean viewModelSmsStateGetValue = null;
        boolean cvSmsChecked = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAppState = null;
        // The view model is read once, and every block below uses this copy even if setViewModel
        // runs in the meantime.
        kr.solvavik.abouthere.ui.setting.marketing.MarketingSettingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmailState = null;
        boolean cvEmailChecked = false;
        java.lang.Boolean viewModelAllNotiStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAllNotiState = null;
        boolean cvAppChecked = false;

        // 0x3f covers all six flags, so the state blocks are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when the all-notifications state changed (0x1), the view model changed (0x10)
            // or everything was invalidated (0x20). Example: an SMS-only change gives dirtyFlags
            // 0x2, and 0x2 & 0x31 = 0, so this block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allNotiState
                        viewModelAllNotiState = viewModel.getAllNotiState();
                    }
                    // Registration runs even with a null LiveData, which drops the observer held
                    // in slot 0, so a replaced or absent view model no longer triggers rebinds
                    // through it.
                    updateLiveDataRegistration(0, viewModelAllNotiState);


                    // A null LiveData or an unset value leaves the Boolean null, and safeUnbox
                    // turns null into false, so the switch shows unchecked.
                    if (viewModelAllNotiState != null) {
                        // read viewModel.allNotiState.getValue()
                        viewModelAllNotiStateGetValue = viewModelAllNotiState.getValue();
                    }


                    // read safeUnbox(viewModel.allNotiState.getValue())
                    cvAllNotiChecked = ViewDataBinding.safeUnbox(viewModelAllNotiStateGetValue);
            }
            // Same steps for the SMS state in slot 1, selected by 0x2, 0x10 or 0x20.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsState
                        viewModelSmsState = viewModel.getSmsState();
                    }
                    updateLiveDataRegistration(1, viewModelSmsState);


                    if (viewModelSmsState != null) {
                        // read viewModel.smsState.getValue()
                        viewModelSmsStateGetValue = viewModelSmsState.getValue();
                    }


                    // read safeUnbox(viewModel.smsState.getValue())
                    cvSmsChecked = ViewDataBinding.safeUnbox(viewModelSmsStateGetValue);
            }
            // Same steps for the email state in slot 2, selected by 0x4, 0x10 or 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailState
                        viewModelEmailState = viewModel.getEmailState();
                    }
                    updateLiveDataRegistration(2, viewModelEmailState);


                    if (viewModelEmailState != null) {
                        // read viewModel.emailState.getValue()
                        viewModelEmailStateGetValue = viewModelEmailState.getValue();
                    }


                    // read safeUnbox(viewModel.emailState.getValue())
                    cvEmailChecked = ViewDataBinding.safeUnbox(viewModelEmailStateGetValue);
            }
            // Same steps for the app state in slot 3, selected by 0x8, 0x10 or 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appState
                        viewModelAppState = viewModel.getAppState();
                    }
                    updateLiveDataRegistration(3, viewModelAppState);


                    if (viewModelAppState != null) {
                        // read viewModel.appState.getValue()
                        viewModelAppStateGetValue = viewModelAppState.getValue();
                    }


                    // read safeUnbox(viewModel.appState.getValue())
                    cvAppChecked = ViewDataBinding.safeUnbox(viewModelAppStateGetValue);
            }
        }
        // The click listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.clAllNoti.setOnClickListener(allNotiClickListener);
            this.clApp.setOnClickListener(appClickListener);
            this.clEmail.setOnClickListener(emailClickListener);
            this.clSms.setOnClickListener(smsClickListener);
        }
        // Each switch is set only under the same mask that computed its value. Otherwise its local
        // would still hold the default false and would uncheck a switch whose state did not
        // change.
        if ((dirtyFlags & 0x31L) != 0) {

            this.cvAllNoti.setChecked(cvAllNotiChecked);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.cvApp.setChecked(cvAppChecked);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.cvEmail.setChecked(cvEmailChecked);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.cvSms.setChecked(cvSmsChecked);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1 : {
                kr.solvavik.abouthere.ui.setting.marketing.MarketingSettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.changeAllNotiState();
                }
                break;
            }
            case 2 : {
                kr.solvavik.abouthere.ui.setting.marketing.MarketingSettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.changeAppState();
                }
                break;
            }
            case 3 : {
                kr.solvavik.abouthere.ui.setting.marketing.MarketingSettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.changeEmailState();
                }
                break;
            }
            case 4 : {
                kr.solvavik.abouthere.ui.setting.marketing.MarketingSettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.changeSmsState();
                }
                break;
            }
        }
    }
    // flag mapping
    // flag 0 (0x1L): viewModel.allNotiState
    // flag 1 (0x2L): viewModel.smsState
    // flag 2 (0x4L): viewModel.emailState
    // flag 3 (0x8L): viewModel.appState
    // flag 4 (0x10L): viewModel
    // flag 5 (0x20L): null
}
