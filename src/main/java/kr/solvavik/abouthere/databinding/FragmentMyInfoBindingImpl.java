/*
 * Binds the my-info screen's views to a MyInfoViewModel, and uses one long bit mask, mDirtyFlags,
 * as the state shared between change callbacks and the rebind pass. The constructor resolves views
 * from a slot array built with sIncludes and sViewsWithIds, then marks a full rebind.
 * setViewModel, or any registered LiveData firing, sets the matching bit and requests a rebind.
 * executeBindings later takes and clears the mask, reads only the view-model values whose bits are
 * set, and re-registers their LiveData. It then writes those values to the views and finally runs
 * the two included cell bindings.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.Pair;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.GCTextWithDividerView;
import kr.solvavik.abouthere.common.ui.ToastView;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor;
import kr.solvavik.abouthere.extension.BindingExKt;
import kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel;
import kr.solvavik.abouthere.ui.widget.component.DatePickerView;
import kr.solvavik.abouthere.ui.widget.component.GenderView;
import kr.solvavik.abouthere.ui.widget.ext.EditLayout;

/**
 * All mutable state apart from the view-model reference lives in mDirtyFlags, and every read or
 * write of it synchronizes on this instance.
 */
public class FragmentMyInfoBindingImpl extends FragmentMyInfoBinding {

    /**
     * Lists the included layouts: for each parent slot, the include's layout name, the slot its
     * binding goes into, and its layout id. The 29 given to it must match the slot count passed to
     * mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The constructor reads slots 0 to 13 as views, 14 and 15 as the two include bindings, and
        // 16 to 28 as views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The two-factor cell is included under the view in slot 1, and its binding is stored in
        // slot 15.
        sIncludes.setIncludes(1, 
            new String[] {"cell_mypage_login_two_factor_authentication"},
            new int[] {15},
            new int[] {R.layout.cell_mypage_login_two_factor_authentication});
        // The profile cell is included under the view in slot 2, and its binding is stored in slot
        // 14.
        sIncludes.setIncludes(2, 
            new String[] {"cell_mypage_profile"},
            new int[] {14},
            new int[] {R.layout.cell_mypage_profile});
        // Maps each resource id to the slot where mapBindings stores the view with that id; the
        // slots run from 16 to 28 in the order below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.sv_content, 17);
        sViewsWithIds.put(R.id.ll_profile_title, 18);
        sViewsWithIds.put(R.id.tv_user_info_title, 19);
        sViewsWithIds.put(R.id.tv_modify, 20);
        sViewsWithIds.put(R.id.v_masking, 21);
        sViewsWithIds.put(R.id.tv_account_security, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
        sViewsWithIds.put(R.id.iv_arrow, 24);
        sViewsWithIds.put(R.id.cl_logout_all, 25);
        sViewsWithIds.put(R.id.tv_logout_all_title, 26);
        sViewsWithIds.put(R.id.tv_logout_all_sub_title, 27);
        sViewsWithIds.put(R.id.toast, 28);
    }
    // views
    public final CoordinatorLayout mboundView0;
    /**
     * Holds the TextView from slot 12. executeBindings sets its visibility from vm.b2b and its
     * text through htmlFormat from vm.passwordChange.
     */
    public final TextView mboundView1;
    /**
     * Holds the ConstraintLayout from slot 2, which is the parent the profile cell is included
     * under; the only thing done to it is clearing its tag.
     */
    public final ConstraintLayout mboundView10;
    /**
     * Holds slot 5. Its visibility follows vm.isUserBadge, and its content follows the
     * vm.userBadge array.
     */
    public final GCTextWithDividerView mboundView5;

    /**
     * Builds the slot array with mapBindings over the root. The size 29 matches sIncludes, and the
     * array is passed on to the constructor below.
     */
    public FragmentMyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public FragmentMyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 is the local field count, one observer slot for each id from 0 to 18 that
        // onFieldChange handles. The arguments are cast in the order of the superclass's
        // parameters, not in slot order, so changing either side makes a cast fail with
        // ClassCastException at runtime.
        super(bindingComponent, root, 19
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[11]
            , (DatePickerView) bindings[9]
            , (EditLayout) bindings[8]
            , (EditLayout) bindings[7]
            , (EditLayout) bindings[6]
            , (GenderView) bindings[10]
            , (CellMypageLoginTwoFactorAuthenticationBinding) bindings[15]
            , (CellMypageProfileBinding) bindings[14]
            , (AppCompatImageView) bindings[24]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[18]
            , (NestedScrollView) bindings[17]
            , (ToastView) bindings[28]
            , (BaseToolbar) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[13]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (AppCompatTextView) bindings[20]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[23]
            , (AppCompatTextView) bindings[19]
            , (View) bindings[21]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.clPassword.setTag(null);
        this.dpv.setTag(null);
        this.etEmail.setTag(null);
        this.etPhone.setTag(null);
        this.etUserName.setTag(null);
        this.gv.setTag(null);
        // Marks each included binding as contained in this one.
        setContainedBinding(this.icLoginTwoFactorAuth);
        setContainedBinding(this.icProfile);
        this.ll.setTag(null);
        // Slot 0 is the CoordinatorLayout at the root of the layout.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is read from slot 12; slot 1 was already passed to the superclass above.
        this.mboundView1 = (TextView) bindings[12];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ConstraintLayout) bindings[2];
        this.mboundView10.setTag(null);
        this.mboundView5 = (GCTextWithDividerView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvLeaveMember.setTag(null);
        this.tvProfileEmail.setTag(null);
        this.tvProfileNick.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view finds it.
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first executeBindings reads every view-model
        // value.
        invalidateAll();
    }

    /**
     * Replaces the mask with just bit 20. Every section test in executeBindings includes that bit,
     * so the next pass re-reads all values. The includes are invalidated as well, because their
     * bindings run through executeBindingsOn at the end of each pass.
     */
    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so any pending bits are dropped; that is harmless
        // because bit 20 covers every section.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        icProfile.invalidateAll();
        icLoginTwoFactorAuth.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this mask or either include has pending work. The lock guards only the read
     * of mDirtyFlags, not the calls into the includes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icProfile.hasPendingBindings()) {
            return true;
        }
        if (icLoginTwoFactorAuth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 87, and the value must be a MyInfoViewModel or null, otherwise the
     * cast throws ClassCastException. Any other id returns false, so the caller can tell the
     * variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first and then sets bit 19, which every section mask contains, so the
     * next pass fetches and re-registers every view-model LiveData. With null, every read value
     * stays null or false, and all observers are unregistered.
     */
    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Lets listeners on this binding's property 87 know that the view model was replaced.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both includes so their LiveData observers follow the same lifecycle
     * as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icProfile.setLifecycleOwner(lifecycleOwner);
        icLoginTwoFactorAuth.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index passed to updateLiveDataRegistration in executeBindings; for
     * example, 14 is vm.masked. Each case sets bit 1 << localFieldId, so 14 sets 0x4000. Returning
     * true tells the base class a rebind is needed, and an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmGender((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPasswordChange((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmBirthday((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmProfileImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmLeaveMember((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmBirthdayMessage((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmSns((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmLoginTwoFactorAuthTag((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, kr.solvavik.abouthere.common.yds.components.tag.model.TagColor>>) object, fieldId);
            case 10 :
                return onChangeVmGenderMessage((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmLoginType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmUserBadge((androidx.lifecycle.MediatorLiveData<kr.solvavik.abouthere.common.ui.GCTextWithDividerView.UiData[]>) object, fieldId);
            case 13 :
                return onChangeIcLoginTwoFactorAuth((kr.solvavik.abouthere.databinding.CellMypageLoginTwoFactorAuthenticationBinding) object, fieldId);
            case 14 :
                return onChangeVmMasked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmUserBadgeFlag((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVmB2b((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeIcProfile((kr.solvavik.abouthere.databinding.CellMypageProfileBinding) object, fieldId);
            case 18 :
                return onChangeVmNickname((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the field dirty; any other id leaves the mask unchanged and returns
     * false. Every handler below follows this same pattern with its own bit.
     */
    private boolean onChangeVmGender(androidx.lifecycle.LiveData<java.lang.String> VmGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 is vm.passwordChange, whose Integer value is later passed to htmlFormat.
     */
    public final boolean onChangeVmPasswordChange(androidx.lifecycle.LiveData<java.lang.Integer> VmPasswordChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBirthday(androidx.lifecycle.LiveData<java.lang.String> VmBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmProfileImage(androidx.lifecycle.LiveData<java.lang.String> VmProfileImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmLeaveMember(androidx.lifecycle.LiveData<java.lang.Boolean> VmLeaveMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.lifecycle.LiveData<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.LiveData<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * vm.birthdayMessage is a MediatorLiveData; its bit 7 drives only the date picker's message,
     * not the date itself.
     */
    public final boolean onChangeVmBirthdayMessage(androidx.lifecycle.MediatorLiveData<java.lang.String> VmBirthdayMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmSns(androidx.lifecycle.LiveData<java.lang.Boolean> VmSns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmLoginTwoFactorAuthTag(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, kr.solvavik.abouthere.common.yds.components.tag.model.TagColor>> VmLoginTwoFactorAuthTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmGenderMessage(androidx.lifecycle.MediatorLiveData<java.lang.String> VmGenderMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmLoginType(androidx.lifecycle.LiveData<java.lang.String> VmLoginType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmUserBadge(androidx.lifecycle.MediatorLiveData<kr.solvavik.abouthere.common.ui.GCTextWithDividerView.UiData[]> VmUserBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 is the two-factor include. The read-phase mask 0x1ddfff leaves out bits 13 and 17, so
     * a change in an include alone re-reads no view-model value.
     */
    public final boolean onChangeIcLoginTwoFactorAuth(kr.solvavik.abouthere.databinding.CellMypageLoginTwoFactorAuthenticationBinding IcLoginTwoFactorAuth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14, vm.masked, shares a section with vm.birthday because setBirthday takes both values.
     */
    public final boolean onChangeVmMasked(androidx.lifecycle.LiveData<java.lang.Boolean> VmMasked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmUserBadgeFlag(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmUserBadgeFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmB2b(androidx.lifecycle.LiveData<java.lang.Boolean> VmB2b, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIcProfile(kr.solvavik.abouthere.databinding.CellMypageProfileBinding IcProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmNickname(androidx.lifecycle.LiveData<java.lang.String> VmNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three steps. First it reads each dirty view-model value and re-registers its
     * LiveData, then it writes only the views whose section bits are set, and last it runs both
     * includes.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the mask under the lock, so a change that arrives during this
            // pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Working from a local copy means a setViewModel call during the pass cannot swap the
        // model halfway through.
        MyInfoViewModel viewModel = mViewModel;
        // These defaults apply when the model or a LiveData is null: references stay null,
        // booleans stay false, and visibility ints stay 0. A value is written to its view only
        // when its section has run.
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMaskedGetValue = false;
        String vmUserNameGetValue = null;
        String vmPhoneValue = null;
        String vmNicknameGetValue = null;
        int vmUserBadgeFlagViewVISIBLEViewGONE = 0;
        Integer vmPasswordChangeGetValue = null;
        String vmBirthdayGetValue = null;
        String vmProfileImageGetValue = null;
        String vmBirthdayMessageValue = null;
        int vmSnsViewGONEViewVISIBLE = 0;
        String vmGenderMessageValue = null;
        String vmLoginTypeGetValue = null;
        GCTextWithDividerView.UiData[] vmUserBadgeValue = null;
        String vmGenderGetValue = null;
        int vmLeaveMemberViewVISIBLEViewGONE = 0;
        TagColor vmLoginTwoFactorAuthTagGetValueSecond = null;
        String vmLoginTwoFactorAuthTagGetValueFirst = null;
        int vmB2bViewVISIBLEViewGONE = 0;

        // 0x1ddfff covers bits 0 to 20 except 13 and 17, the two include bits. If only an include
        // changed, the whole read phase is skipped.
        if ((dirtyFlags & 0x1ddfffL) != 0) {
            // Each section mask is its field bit plus bits 19 and 20; for example, 0x180001 runs
            // when vm.gender changes, when a new view model is set, or after invalidateAll.
            if ((dirtyFlags & 0x180001L) != 0) {
                LiveData<String> vmGender = null;
                if (viewModel != null) {
                    // read vm.gender
                    vmGender = viewModel.getGender();
                }
                // Index 0 links vm.gender to case 0 of onFieldChange. Passing null unregisters any
                // earlier observer at that index, which is what happens when the model is null.
                updateLiveDataRegistration(0, vmGender);
                if (vmGender != null) {
                    // read vm.gender.getValue()
                    vmGenderGetValue = vmGender.getValue();
                }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                LiveData<Integer> vmPasswordChange = null;
                if (viewModel != null) {
                    // read vm.passwordChange
                    vmPasswordChange = viewModel.getPasswordChange();
                }
                updateLiveDataRegistration(1, vmPasswordChange);
                if (vmPasswordChange != null) {
                    // read vm.passwordChange.getValue()
                    vmPasswordChangeGetValue = vmPasswordChange.getValue();
                }
            }
            // 0x184004 joins bit 2 and bit 14, so a change to either birthday or masked re-reads
            // both.
            if ((dirtyFlags & 0x184004L) != 0) {
                LiveData<String> vmBirthday = null;
                LiveData<Boolean> vmMasked = null;
                if (viewModel != null) {
                    // read vm.birthday
                    vmBirthday = viewModel.getBirthday();
                    // read vm.masked
                    vmMasked = viewModel.isMasked();
                }
                updateLiveDataRegistration(2, vmBirthday);
                updateLiveDataRegistration(14, vmMasked);
                // safeUnbox turns a null Boolean into false, so masked is false when the model or
                // its value is null.
                if (vmBirthday != null) {
                    // read vm.birthday.getValue()
                    vmBirthdayGetValue = vmBirthday.getValue();
                }
                // read safeUnbox(vm.masked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmMaskedGetValue = ViewDataBinding.safeUnbox(vmMasked != null ? vmMasked.getValue() : null);
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                LiveData<String> vmProfileImage = null;
                if (viewModel != null) {
                    // read vm.profileImage
                    vmProfileImage = viewModel.getProfileImage();
                }
                updateLiveDataRegistration(3, vmProfileImage);
                if (vmProfileImage != null) {
                    // read vm.profileImage.getValue()
                    vmProfileImageGetValue = vmProfileImage.getValue();
                }
            }
            // When vm.leaveMember is true, tvLeaveMember is shown; when it is false or null, the
            // view is set to GONE.
            if ((dirtyFlags & 0x180010L) != 0) {
                LiveData<Boolean> vmLeaveMember = null;
                if (viewModel != null) {
                    // read vm.leaveMember
                    vmLeaveMember = viewModel.isLeaveMember();
                }
                updateLiveDataRegistration(4, vmLeaveMember);
                // read safeUnbox(vm.leaveMember.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxVmLeaveMemberGetValue = ViewDataBinding.safeUnbox(vmLeaveMember != null ? vmLeaveMember.getValue() : null);
                // The branch is recorded only in the local mask, bit 22 for true and bit 21 for
                // false; mDirtyFlags itself is not changed.
                if((dirtyFlags & 0x180010L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmLeaveMemberGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read safeUnbox(vm.leaveMember.getValue()) ? View.VISIBLE : View.GONE
                vmLeaveMemberViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxVmLeaveMemberGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                LiveData<String> vmUserName = null;
                if (viewModel != null) {
                    // read vm.userName
                    vmUserName = viewModel.getUserName();
                }
                updateLiveDataRegistration(5, vmUserName);
                if (vmUserName != null) {
                    // read vm.userName.getValue()
                    vmUserNameGetValue = vmUserName.getValue();
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                LiveData<String> vmPhone = null;
                if (viewModel != null) {
                    // read vm.phone
                    vmPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(6, vmPhone);
                if (vmPhone != null) {
                    // read vm.phone.getValue()
                    vmPhoneValue = vmPhone.getValue();
                }
            }
            // The LiveData is held as a raw type and its value is cast to String, so a non-String
            // value would throw ClassCastException.
            if ((dirtyFlags & 0x180080L) != 0) {
                LiveData vmBirthdayMessage = null;
                if (viewModel != null) {
                    // read vm.birthdayMessage
                    vmBirthdayMessage = viewModel.getBirthdayMessage();
                }
                updateLiveDataRegistration(7, vmBirthdayMessage);
                if (vmBirthdayMessage != null) {
                    // read vm.birthdayMessage.getValue()
                    vmBirthdayMessageValue = (String) vmBirthdayMessage.getValue();
                }
            }
            // The mapping is inverted: vm.sns true gives GONE, and false or null gives VISIBLE.
            // The result controls both clPassword and the two-factor cell.
            if ((dirtyFlags & 0x180100L) != 0) {
                LiveData<Boolean> vmSns = null;
                if (viewModel != null) {
                    // read vm.sns
                    vmSns = viewModel.isSns();
                }
                updateLiveDataRegistration(8, vmSns);
                // read safeUnbox(vm.sns.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxVmSnsGetValue = ViewDataBinding.safeUnbox(vmSns != null ? vmSns.getValue() : null);
                if((dirtyFlags & 0x180100L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmSnsGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read safeUnbox(vm.sns.getValue()) ? View.GONE : View.VISIBLE
                vmSnsViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxVmSnsGetValue ? View.GONE : View.VISIBLE;
            }
            // A null Pair leaves both the tag text and the tag color null, and both are still
            // pushed to the include.
            if ((dirtyFlags & 0x180200L) != 0) {
                LiveData<Pair<String, TagColor>> vmLoginTwoFactorAuthTag = null;
                Pair<String, TagColor> vmLoginTwoFactorAuthTagGetValue = null;
                if (viewModel != null) {
                    // read vm.loginTwoFactorAuthTag
                    vmLoginTwoFactorAuthTag = viewModel.getLoginTwoFactorAuthTag();
                }
                updateLiveDataRegistration(9, vmLoginTwoFactorAuthTag);
                if (vmLoginTwoFactorAuthTag != null) {
                    // read vm.loginTwoFactorAuthTag.getValue()
                    vmLoginTwoFactorAuthTagGetValue = vmLoginTwoFactorAuthTag.getValue();
                }
                if (vmLoginTwoFactorAuthTagGetValue != null) {
                    // read vm.loginTwoFactorAuthTag.getValue().getSecond()
                    vmLoginTwoFactorAuthTagGetValueSecond = vmLoginTwoFactorAuthTagGetValue.getSecond();
                    // read vm.loginTwoFactorAuthTag.getValue().getFirst()
                    vmLoginTwoFactorAuthTagGetValueFirst = vmLoginTwoFactorAuthTagGetValue.getFirst();
                }
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                LiveData vmGenderMessage = null;
                if (viewModel != null) {
                    // read vm.genderMessage
                    vmGenderMessage = viewModel.getGenderMessage();
                }
                updateLiveDataRegistration(10, vmGenderMessage);
                if (vmGenderMessage != null) {
                    // read vm.genderMessage.getValue()
                    vmGenderMessageValue = (String) vmGenderMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                LiveData<String> vmLoginType = null;
                if (viewModel != null) {
                    // read vm.loginType
                    vmLoginType = viewModel.getLoginType();
                }
                updateLiveDataRegistration(11, vmLoginType);
                if (vmLoginType != null) {
                    // read vm.loginType.getValue()
                    vmLoginTypeGetValue = vmLoginType.getValue();
                }
            }
            // The UiData array is handed to setGcTextWithDivider as is; the cast fails if the
            // LiveData holds any other type.
            if ((dirtyFlags & 0x181000L) != 0) {
                LiveData vmUserBadge = null;
                if (viewModel != null) {
                    // read vm.userBadge
                    vmUserBadge = viewModel.getUserBadge();
                }
                updateLiveDataRegistration(12, vmUserBadge);
                if (vmUserBadge != null) {
                    // read vm.userBadge.getValue()
                    vmUserBadgeValue = (GCTextWithDividerView.UiData[]) vmUserBadge.getValue();
                }
            }
            // 0x188000 is bit 15 plus bits 19 and 20. True shows mboundView5, and false or null
            // sets it to GONE.
            if ((dirtyFlags & 0x188000L) != 0) {
                LiveData vmUserBadgeFlag = null;
                if (viewModel != null) {
                    // read vm.isUserBadge
                    vmUserBadgeFlag = viewModel.isUserBadge();
                }
                updateLiveDataRegistration(15, vmUserBadgeFlag);
                // read safeUnbox(vm.isUserBadge.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxVmUserBadgeFlagGetValue = ViewDataBinding.safeUnbox(vmUserBadgeFlag != null ? (Boolean) vmUserBadgeFlag.getValue() : null);
                if((dirtyFlags & 0x188000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmUserBadgeFlagGetValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // read safeUnbox(vm.isUserBadge.getValue()) ? View.VISIBLE : View.GONE
                vmUserBadgeFlagViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxVmUserBadgeFlagGetValue ? View.VISIBLE : View.GONE;
            }
            // When vm.b2b is true, mboundView1 is shown; when it is false or null, it is set to
            // GONE.
            if ((dirtyFlags & 0x190000L) != 0) {
                LiveData<Boolean> vmB2b = null;
                if (viewModel != null) {
                    // read vm.b2b
                    vmB2b = viewModel.isB2b();
                }
                updateLiveDataRegistration(16, vmB2b);
                // read safeUnbox(vm.b2b.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxVmB2bGetValue = ViewDataBinding.safeUnbox(vmB2b != null ? vmB2b.getValue() : null);
                if((dirtyFlags & 0x190000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmB2bGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read safeUnbox(vm.b2b.getValue()) ? View.VISIBLE : View.GONE
                vmB2bViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxVmB2bGetValue ? View.VISIBLE : View.GONE;
            }
            // 0x1c0000 is bits 18, 19 and 20; vm.nickname feeds tvProfileNick.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                LiveData<String> vmNickname = null;
                if (viewModel != null) {
                    // read vm.nickname
                    vmNickname = viewModel.getNickname();
                }
                updateLiveDataRegistration(18, vmNickname);
                if (vmNickname != null) {
                    // read vm.nickname.getValue()
                    vmNicknameGetValue = vmNickname.getValue();
                }
            }
        }

        // Each write block reuses its section mask, so a view is touched only when the value it
        // shows was re-read above.
        if ((dirtyFlags & 0x180100L) != 0) {
            this.clPassword.setVisibility(vmSnsViewGONEViewVISIBLE);
            // Sets the visibility of the include's whole root view.
            this.icLoginTwoFactorAuth.getRoot().setVisibility(vmSnsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            // The date picker's message and its date use separate masks, so a new message alone
            // does not reapply the birthday.
            BindingExKt.setDatePickerViewMessage(this.dpv, vmBirthdayMessageValue);
        }
        if ((dirtyFlags & 0x184004L) != 0) {
            // Also receives masked, which is why the birthday section tracks bit 14 as well.
            BindingExKt.setBirthday(this.dpv, vmBirthdayGetValue, androidxDatabindingViewDataBindingSafeUnboxVmMaskedGetValue);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            // The same vm.loginType value fills both etEmail and tvProfileEmail.
            this.etEmail.setText(vmLoginTypeGetValue);
            TextViewBindingAdapter.setText(this.tvProfileEmail, vmLoginTypeGetValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            this.etPhone.setText(vmPhoneValue);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            this.etUserName.setText(vmUserNameGetValue);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            BindingExKt.setGender(this.gv, vmGenderGetValue);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            BindingExKt.setGenderViewMessage(this.gv, vmGenderMessageValue);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            // The text comes from the Pair's first part and the color from its second.
            this.icLoginTwoFactorAuth.setTagText(vmLoginTwoFactorAuthTagGetValueFirst);
            this.icLoginTwoFactorAuth.setTagColor(vmLoginTwoFactorAuthTagGetValueSecond);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            this.icProfile.setProfileImage(vmProfileImageGetValue);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            this.mboundView1.setVisibility(vmB2bViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            // mboundView1 also gets its visibility from vm.b2b; the two are driven by independent
            // masks.
            TextViewBaKt.htmlFormat(this.mboundView1, vmPasswordChangeGetValue);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            this.mboundView5.setVisibility(vmUserBadgeFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            // mboundView5's visibility and content are updated independently, so hiding it keeps
            // the last badges it was given.
            BindingExKt.setGcTextWithDivider(this.mboundView5, vmUserBadgeValue);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            this.tvLeaveMember.setVisibility(vmLeaveMemberViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            TextViewBindingAdapter.setText(this.tvProfileNick, vmNicknameGetValue);
        }
        // The includes run last, after this pass has pushed the tag and image values into them, so
        // they apply those new values in this same pass.
        executeBindingsOn(icProfile);
        executeBindingsOn(icLoginTwoFactorAuth);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.gender
        flag 1 (0x2L): vm.passwordChange
        flag 2 (0x4L): vm.birthday
        flag 3 (0x8L): vm.profileImage
        flag 4 (0x10L): vm.leaveMember
        flag 5 (0x20L): vm.userName
        flag 6 (0x40L): vm.phone
        flag 7 (0x80L): vm.birthdayMessage
        flag 8 (0x100L): vm.sns
        flag 9 (0x200L): vm.loginTwoFactorAuthTag
        flag 10 (0x400L): vm.genderMessage
        flag 11 (0x800L): vm.loginType
        flag 12 (0x1000L): vm.userBadge
        flag 13 (0x2000L): icLoginTwoFactorAuth
        flag 14 (0x4000L): vm.masked
        flag 15 (0x8000L): vm.isUserBadge
        flag 16 (0x10000L): vm.b2b
        flag 17 (0x20000L): icProfile
        flag 18 (0x40000L): vm.nickname
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): invalidateAll
        flag 21 (0x200000L): vm.leaveMember.getValue()?View.VISIBLE:View.GONE
        flag 22 (0x400000L): vm.leaveMember.getValue()?View.VISIBLE:View.GONE
        flag 23 (0x800000L): vm.sns.getValue()?View.GONE:View.VISIBLE
        flag 24 (0x1000000L): vm.sns.getValue()?View.GONE:View.VISIBLE
        flag 25 (0x2000000L): vm.b2b.getValue()?View.VISIBLE:View.GONE
        flag 26 (0x4000000L): vm.b2b.getValue()?View.VISIBLE:View.GONE
        flag 27 (0x8000000L): vm.isUserBadge.getValue()?View.VISIBLE:View.GONE
        flag 28 (0x10000000L): vm.isUserBadge.getValue()?View.VISIBLE:View.GONE
    flag mapping end*/
}
