/*
 * Keeps the marketing agreement result dialog in step with MarketingAgreementViewModel. It
 * observes seven LiveData values of the model in slots 0 to 6, and each change, a new model or a
 * full invalidation sets a bit in mDirtyFlags. Bits 0x1 to 0x40 are the LiveData slots, 0x80 is
 * the model and 0x100 a full refresh. executeBindings takes and clears those bits under the object
 * lock, re-reads only the LiveData whose section mask matches, and updates text and visibility of
 * the affected views. Whether the agreement views show depends on both the from-setting flag and
 * the agreement text, so that part reruns when either changes.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.login.marketing.MarketingAgreementViewModel;

public class DialogMarketingAgreementResultBindingImpl extends DialogMarketingAgreementResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 8 to 11 in the array
        // built by mapBindings. Slots 0 to 7 hold the root, the container and the views the
        // bindings write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reg_date_title_, 8);
        sViewsWithIds.put(R.id.corp_title_, 9);
        sViewsWithIds.put(R.id.corp_, 10);
        sViewsWithIds.put(R.id.tv_confirm, 11);
    }
    /**
     * Bit set of pending work; it starts at all ones and is replaced by 0x100 when the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views that only this class touches: the root, the container whose visibility follows
     * isViewShow, and the result notice whose visibility follows isResultNotiShow.
     */
    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final AppCompatTextView tvResultNoti;

    public DialogMarketingAgreementResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-entry array, indexed by the tags in the layout and
        // by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public DialogMarketingAgreementResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed LiveData slots, matching cases 0 to 6 in onFieldChange.
        // The casts must follow the superclass parameter order, e.g. bindings[10] becomes corp and
        // bindings[2] becomes regDate.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.flRoot.setTag(null);
        this.llContainer = (LinearLayout) bindings[1];
        this.llContainer.setTag(null);
        this.tvResultNoti = (AppCompatTextView) bindings[7];
        this.tvResultNoti.setTag(null);
        this.regDate.setTag(null);
        this.tvAgreeContents.setTag(null);
        this.tvAgreeTitle.setTag(null);
        this.tvNotAgreeContents.setTag(null);
        this.tvNotAgreeTitle.setTag(null);
        // Ties the root back to this binding, so a later lookup of a binding for the same view
        // returns this object.
        setRootTag(root);
        // Forces a first full pass. With no model at all, isViewShow counts as false, so
        // llContainer ends INVISIBLE and tvResultNoti ends GONE.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x80 or 0x100, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of OR-ing, because 0x100 alone matches every section mask in
                // executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _localFieldObject, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
        // Returning true asks ViewDataBinding to schedule a rebind; false means nothing was
        // marked.
        switch (localFieldId) {
            case 0 :
                return onChangeFromSetting((LiveData) _localFieldObject, fieldId);
            case 1 :
                return onChangeDisagreement((LiveData) _localFieldObject, fieldId);
            case 2 :
                return onChangeAgreeTitle((LiveData) _localFieldObject, fieldId);
            case 3 :
                return onChangeAgreement((LiveData) _localFieldObject, fieldId);
            case 4 :
                return onChangeDate((LiveData) _localFieldObject, fieldId);
            case 5 :
                return onChangeResultNotiShow((LiveData) _localFieldObject, fieldId);
            case 6 :
                return onChangeViewShow((LiveData) _localFieldObject, fieldId);
        }
        return false;
    }
    public final boolean onChangeFromSetting(LiveData FromSetting, int fieldId) {
        // LiveData observers report changes with fieldId 0, and other ids are ignored. Bit 0x1
        // reruns the from-setting section and the agreement visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDisagreement(LiveData Disagreement, int fieldId) {
        // Bit 0x2 reruns the disagreement text and both disagreement visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAgreeTitle(LiveData AgreeTitle, int fieldId) {
        // Bit 0x4 refreshes only the agree title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAgreement(LiveData Agreement, int fieldId) {
        // Bit 0x8 is in mask 0x189 as well as 0x188, so new agreement text also recomputes whether
        // the agreement views are shown.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(LiveData Date, int fieldId) {
        // Bit 0x10 refreshes only the regDate text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeResultNotiShow(LiveData ResultNotiShow, int fieldId) {
        // Bit 0x20 refreshes only the visibility of tvResultNoti.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewShow(LiveData ViewShow, int fieldId) {
        // Bit 0x40 refreshes only the visibility of llContainer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 87 is accepted. Any other id returns false without touching state, and
        // a value of the wrong type fails with ClassCastException at the cast.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.login.marketing.MarketingAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.login.marketing.MarketingAgreementViewModel ViewModel) {
        // The model is stored before the bit is set so the next pass reads it. 0x80 is in every
        // section mask, so all seven LiveData are re-read and re-registered from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(87);
        // The views change only when ViewDataBinding later runs executeBindings, not inside this
        // call.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, and 0 equals View.VISIBLE. These are the values used
        // when the model or a LiveData value is null.
        LiveData<Boolean> viewModelIsFromSetting = null;
        String viewModelDisagreementGetValue = null;
        String viewModelDate = null;
        boolean viewModelNotFromSetting = false;
        LiveData<String> viewModelAgreement = null;
        LiveData<String> viewModelDisagreement = null;
        boolean viewModelDisagreementEmpty = false;
        LiveData<String> viewModelAgreeTitle = null;
        MarketingAgreementViewModel viewModel = mViewModel;
        Boolean viewModelIsFromSettingGetValue = null;
        String viewModelAgreementGetValue = null;
        String viewModelAgreeTitleGetValue = null;
        LiveData<Boolean> viewModelIsResultNotiShow = null;
        Boolean viewModelIsResultNotiShowGetValue = null;
        boolean viewModelResultNotiShown = false;
        Boolean viewModelIsViewShowGetValue = null;
        LiveData<String> viewModelDate2 = null;
        int agreementVisibility = 0;
        LiveData<Boolean> viewModelIsViewShow = null;
        boolean viewModelViewShown = false;
        boolean viewModelAgreementNotEmpty = false;
        boolean viewModelAgreementEmpty = false;
        int viewShowVisibility = 0;
        int resultNotiVisibility = 0;
        int disagreementVisibility = 0;

        // 0x1ff covers every input bit. Each section below tests its own bit combined with 0x80
        // and 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x189 is isFromSetting, agreement, the model or a full refresh. safeUnbox turns
            // a null flag into false, so a missing value counts as not from setting.
            if ((dirtyFlags & 0x189L) != 0) {
                    // read viewModel.isFromSetting
                if (viewModel != null) {
                    viewModelIsFromSetting = viewModel.isFromSetting();
                }
                // Observes this LiveData in slot 0 so that onChangeFromSetting fires. With no
                // model, null is registered and the slot observes nothing.
                updateLiveDataRegistration(0, viewModelIsFromSetting);
                    // read !safeUnbox(viewModel.isFromSetting.getValue())
                    viewModelIsFromSettingGetValue = (viewModelIsFromSetting) != null ? viewModelIsFromSetting.getValue() : null;
                    viewModelNotFromSetting = !ViewDataBinding.safeUnbox(viewModelIsFromSettingGetValue);
                if((dirtyFlags & 0x189L) != 0) {
                    // When the dialog is not from setting, the emptiness check is skipped. When it
                    // is from setting, 0x200 is set, which enables that check below.
                    if(viewModelNotFromSetting) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }


            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.disagreement
                if (viewModel != null) {
                    viewModelDisagreement = viewModel.getDisagreement();
                }
                updateLiveDataRegistration(1, viewModelDisagreement);
                    // read viewModel.disagreement.getValue()
                    viewModelDisagreementGetValue = (viewModelDisagreement) != null ? viewModelDisagreement.getValue() : null;
                    // read viewModel.disagreement.getValue().isEmpty()
                    viewModelDisagreementEmpty = (viewModelDisagreementGetValue) != null ? viewModelDisagreementGetValue.isEmpty() : false;
                // A null disagreement string counts as not empty, so both disagreement views stay
                // VISIBLE. Only an empty string hides them with GONE.
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelDisagreementEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.disagreement.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    disagreementVisibility = ((viewModelDisagreementEmpty) ? (View.GONE) : (View.VISIBLE));
            }


            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.agreeTitle
                if (viewModel != null) {
                    viewModelAgreeTitle = viewModel.getAgreeTitle();
                }
                // agreeTitle feeds only the title text, never a visibility.
                updateLiveDataRegistration(2, viewModelAgreeTitle);
                    // read viewModel.agreeTitle.getValue()
                    viewModelAgreeTitleGetValue = (viewModelAgreeTitle) != null ? viewModelAgreeTitle.getValue() : null;
            }


            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel.agreement
                if (viewModel != null) {
                    viewModelAgreement = viewModel.getAgreement();
                }
                // Slot 3 holds agreement. The emptiness check further down registers the same
                // object in the same slot again.
                updateLiveDataRegistration(3, viewModelAgreement);
                    // read viewModel.agreement.getValue()
                    viewModelAgreementGetValue = (viewModelAgreement) != null ? viewModelAgreement.getValue() : null;
            }


            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.date
                if (viewModel != null) {
                    viewModelDate2 = viewModel.getDate();
                }
                updateLiveDataRegistration(4, viewModelDate2);
                    // read viewModel.date.getValue()
                    viewModelDate = (viewModelDate2) != null ? viewModelDate2.getValue() : null;
            }


            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.isResultNotiShow
                if (viewModel != null) {
                    viewModelIsResultNotiShow = viewModel.isResultNotiShow();
                }
                updateLiveDataRegistration(5, viewModelIsResultNotiShow);
                    // read safeUnbox(viewModel.isResultNotiShow.getValue())
                    viewModelIsResultNotiShowGetValue = (viewModelIsResultNotiShow) != null ? viewModelIsResultNotiShow.getValue() : null;
                    viewModelResultNotiShown = ViewDataBinding.safeUnbox(viewModelIsResultNotiShowGetValue);
                // A true value shows tvResultNoti; false or null removes it with GONE.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelResultNotiShown) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read safeUnbox(viewModel.isResultNotiShow.getValue()) ? View.VISIBLE : View.GONE
                    resultNotiVisibility = ((viewModelResultNotiShown) ? (View.VISIBLE) : (View.GONE));
            }


            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel.isViewShow
                if (viewModel != null) {
                    viewModelIsViewShow = viewModel.isViewShow();
                }
                updateLiveDataRegistration(6, viewModelIsViewShow);
                    // read safeUnbox(viewModel.isViewShow.getValue())
                    viewModelIsViewShowGetValue = (viewModelIsViewShow) != null ? viewModelIsViewShow.getValue() : null;
                    viewModelViewShown = ViewDataBinding.safeUnbox(viewModelIsViewShowGetValue);
                // A false or null value makes llContainer INVISIBLE, so it keeps its space, unlike
                // the GONE used for the other views.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelViewShown) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read safeUnbox(viewModel.isViewShow.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewShowVisibility = ((viewModelViewShown) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }

        // only reached when opened from settings
        if ((dirtyFlags & 0x200L) != 0) {
                // read viewModel.agreement
            if (viewModel != null) {
                // Reads agreement again because this block can run without 0x188, e.g. when only
                // isFromSetting changed, and then viewModelAgreementGetValue was never read above.
                viewModelAgreement = viewModel.getAgreement();
            }
            updateLiveDataRegistration(3, viewModelAgreement);
            if (viewModelAgreement != null) {
                viewModelAgreementGetValue = viewModelAgreement.getValue();
            }
                // read viewModel.agreement.getValue().isEmpty()
                viewModelAgreementEmpty = (viewModelAgreementGetValue) != null ? viewModelAgreementGetValue.isEmpty() : false;
                // read !(viewModel.agreement.getValue().isEmpty())
                viewModelAgreementNotEmpty = !viewModelAgreementEmpty;
        }

        // Worked cases: not from setting forces both agreement views VISIBLE. From setting with
        // agreement "" gives GONE. From setting with a null agreement counts as not empty and
        // gives VISIBLE.
        if ((dirtyFlags & 0x189L) != 0) {
            if (viewModelNotFromSetting) {
                viewModelAgreementNotEmpty = true;
            }
            if ((dirtyFlags & 0x189L) != 0) {
                dirtyFlags |= viewModelAgreementNotEmpty ? 0x4000L : 0x2000L;
            }
                // read !isFromSetting || !(viewModel.agreement.getValue().isEmpty()) ? View.VISIBLE : View.GONE
                agreementVisibility = ((viewModelAgreementNotEmpty) ? (View.VISIBLE) : (View.GONE));
            this.tvAgreeContents.setVisibility(agreementVisibility);
            this.tvAgreeTitle.setVisibility(agreementVisibility);
        }
        // Each update below uses the same mask as the section that computed its value, so a view
        // is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.llContainer.setVisibility(viewShowVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.tvResultNoti.setVisibility(resultNotiVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // regDate gets the date string exactly as read, including null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regDate, viewModelDate);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreeContents, viewModelAgreementGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreeTitle, viewModelAgreeTitleGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotAgreeContents, viewModelDisagreementGetValue);
            // The disagreement text and both disagreement visibilities change together under one
            // mask.
            this.tvNotAgreeContents.setVisibility(disagreementVisibility);
            this.tvNotAgreeTitle.setVisibility(disagreementVisibility);
        }
    }
}
