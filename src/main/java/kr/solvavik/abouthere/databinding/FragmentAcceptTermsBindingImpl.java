/*
 * Binds an AcceptTermsViewModel to the accept-terms screen: its checkedAll, enabled and terms1 to
 * terms6 LiveData drive the all-agree checkbox animation, the confirm bar's enabled state and six
 * included terms cells. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads only the values whose bits are
 * set, re-registers their observers and pushes the values into the views. The included cell
 * bindings are registered as contained ones, so invalidation, pending checks, the lifecycle owner
 * and binding passes are forwarded to them.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class FragmentAcceptTermsBindingImpl extends FragmentAcceptTermsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view at index 1 holds six included cell_checkable_terms layouts, whose bindings
        // occupy indices 5 to 10 of the 14-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"cell_checkable_terms", "cell_checkable_terms", "cell_checkable_terms", "cell_checkable_terms", "cell_checkable_terms", "cell_checkable_terms"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {kr.solvavik.abouthere.R.layout.cell_checkable_terms, kr.solvavik.abouthere.R.layout.cell_checkable_terms, kr.solvavik.abouthere.R.layout.cell_checkable_terms, kr.solvavik.abouthere.R.layout.cell_checkable_terms, kr.solvavik.abouthere.R.layout.cell_checkable_terms, kr.solvavik.abouthere.R.layout.cell_checkable_terms});
        // Views that have an id but no bound expression get fixed slots: toolbar 11, sv_content 12
        // and the all-agree row 13; slots 0 to 4 hold mboundView0, mboundView1, the title, the
        // checkbox and the confirm bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.sv_content, 12);
        sViewsWithIds.put(R.id.all_agree_layout_, 13);
    }
    /**
     * mboundView0 and mboundView1 are bound LinearLayouts with no field in the base class; per
     * sIncludes, the second is the parent of the six included cells.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FragmentAcceptTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-element array by tag and id, so
        // the other constructor can cast each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentAcceptTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (android.widget.LinearLayout) bindings[13]
            , (kr.solvavik.abouthere.ui.widget.component.button.SendBar) bindings[4]
            , (kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (kr.solvavik.abouthere.databinding.CellCheckableTermsBinding) bindings[5]
            , (kr.solvavik.abouthere.databinding.CellCheckableTermsBinding) bindings[6]
            , (kr.solvavik.abouthere.databinding.CellCheckableTermsBinding) bindings[7]
            , (kr.solvavik.abouthere.databinding.CellCheckableTermsBinding) bindings[8]
            , (kr.solvavik.abouthere.databinding.CellCheckableTermsBinding) bindings[9]
            , (kr.solvavik.abouthere.databinding.CellCheckableTermsBinding) bindings[10]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // markers do not stay on the views after binding.
        this.btnConfirm.setTag(null);
        this.cbAll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        // Marks each included binding as contained by this one, so its rebinds go through this
        // binding and run in executeBindings via executeBindingsOn.
        setContainedBinding(this.viewTerms1);
        setContainedBinding(this.viewTerms2);
        setContainedBinding(this.viewTerms3);
        setContainedBinding(this.viewTerms4);
        setContainedBinding(this.viewTerms5);
        setContainedBinding(this.viewTerms6);
        // setRootTag stores this binding on the root view; invalidateAll comes last so the first
        // pass sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with bit 0x8000 instead of ORing it in; every mask tested in
                // executeBindings contains 0x8000, so the next pass re-reads each LiveData and
                // re-sets the constant title text. The cells are invalidated separately because
                // these flags do not cover their state.
                mDirtyFlags = 0x8000L;
        }
        viewTerms1.invalidateAll();
        viewTerms2.invalidateAll();
        viewTerms3.invalidateAll();
        viewTerms4.invalidateAll();
        viewTerms5.invalidateAll();
        viewTerms6.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any flag of its own is set or if any of the six cells has pending
     * work; it stops at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTerms1.hasPendingBindings()) {
            return true;
        }
        if (viewTerms2.hasPendingBindings()) {
            return true;
        }
        if (viewTerms3.hasPendingBindings()) {
            return true;
        }
        if (viewTerms4.hasPendingBindings()) {
            return true;
        }
        if (viewTerms5.hasPendingBindings()) {
            return true;
        }
        if (viewTerms6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 87 is accepted, the same id setViewModel notifies; any other id leaves
        // state alone and returns false, so the caller can tell the variable was not set here.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.login.signup.AcceptTermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.login.signup.AcceptTermsViewModel ViewModel) {
        // Bit 0x4000 is in every mask that reads a LiveData but not in the title-only 0x8000
        // check. A new view model therefore makes the next pass fetch all eight LiveData from it
        // again and swap their observers, while the title is left as it is.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the six cells as well, so LiveData observed inside them follows the
     * same lifecycle as this binding's own observers.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTerms1.setLifecycleOwner(lifecycleOwner);
        viewTerms2.setLifecycleOwner(lifecycleOwner);
        viewTerms3.setLifecycleOwner(lifecycleOwner);
        viewTerms4.setLifecycleOwner(lifecycleOwner);
        viewTerms5.setLifecycleOwner(lifecycleOwner);
        viewTerms6.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot that executeBindings passes to updateLiveDataRegistration: 0
     * checkedAll, 1 terms6, 7 enabled, 9 terms4, 10 terms5, 11 terms2, 12 terms3, 13 terms1. Slots
     * 2 to 6 and 8 map to the included cell bindings, and an unknown slot returns false, which
     * means no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCheckedAllChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTerms6Changed((androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.Terms>) object, fieldId);
            case 2 :
                return onViewTerms1Changed((kr.solvavik.abouthere.databinding.CellCheckableTermsBinding) object, fieldId);
            case 3 :
                return onViewTerms2Changed((kr.solvavik.abouthere.databinding.CellCheckableTermsBinding) object, fieldId);
            case 4 :
                return onViewTerms3Changed((kr.solvavik.abouthere.databinding.CellCheckableTermsBinding) object, fieldId);
            case 5 :
                return onViewTerms4Changed((kr.solvavik.abouthere.databinding.CellCheckableTermsBinding) object, fieldId);
            case 6 :
                return onViewTerms5Changed((kr.solvavik.abouthere.databinding.CellCheckableTermsBinding) object, fieldId);
            case 7 :
                return onEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onViewTerms6Changed((kr.solvavik.abouthere.databinding.CellCheckableTermsBinding) object, fieldId);
            case 9 :
                return onTerms4Changed((androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.Terms>) object, fieldId);
            case 10 :
                return onTerms5Changed((androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.Terms>) object, fieldId);
            case 11 :
                return onTerms2Changed((androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.Terms>) object, fieldId);
            case 12 :
                return onTerms3Changed((androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.Terms>) object, fieldId);
            case 13 :
                return onTerms1Changed((androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.Terms>) object, fieldId);
        }
        return false;
    }
    public final boolean onCheckedAllChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckedAll, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1; any other field id returns
        // false so no rebind is requested. Every handler below follows this pattern with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTerms6Changed(androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.Terms> ViewModelTerms6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The cell handlers set bits 0x4, 0x8, 0x10, 0x20, 0x40 and 0x100. These bits are outside mask
     * 0xfe83 and every later mask, so on their own they make hasPendingBindings true and lead to
     * the executeBindingsOn calls but to no view-model read.
     */
    public final boolean onViewTerms1Changed(kr.solvavik.abouthere.databinding.CellCheckableTermsBinding ViewViewTerms1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewTerms2Changed(kr.solvavik.abouthere.databinding.CellCheckableTermsBinding ViewViewTerms2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewTerms3Changed(kr.solvavik.abouthere.databinding.CellCheckableTermsBinding ViewViewTerms3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewTerms4Changed(kr.solvavik.abouthere.databinding.CellCheckableTermsBinding ViewViewTerms4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewTerms5Changed(kr.solvavik.abouthere.databinding.CellCheckableTermsBinding ViewViewTerms5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewTerms6Changed(kr.solvavik.abouthere.databinding.CellCheckableTermsBinding ViewViewTerms6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTerms4Changed(androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.Terms> ViewModelTerms4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTerms5Changed(androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.Terms> ViewModelTerms5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTerms2Changed(androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.Terms> ViewModelTerms2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTerms3Changed(androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.Terms> ViewModelTerms3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTerms1Changed(androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.Terms> ViewModelTerms1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false; when the view model or a LiveData is null, the
        // matching value stays null, and safeUnbox turns a null Boolean into false.
        java.lang.Boolean viewModelCheckedAllGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckedAll = null;
        boolean safeUnboxViewModelCheckedAllGetValue = false;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.Terms> viewModelTerms6 = null;
        java.lang.Boolean viewModelEnabledGetValue = null;
        boolean safeUnboxViewModelEnabledGetValue = false;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.Terms> viewModelTerms4 = null;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.Terms> viewModelTerms5 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.Terms> viewModelTerms2 = null;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.Terms> viewModelTerms3 = null;
        kr.solvavik.abouthere.model.internal.Terms viewModelTerms1GetValue = null;
        kr.solvavik.abouthere.model.internal.Terms viewModelTerms4GetValue = null;
        kr.solvavik.abouthere.model.internal.Terms viewModelTerms2GetValue = null;
        kr.solvavik.abouthere.model.internal.Terms viewModelTerms5GetValue = null;
        kr.solvavik.abouthere.model.internal.Terms viewModelTerms3GetValue = null;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.Terms> viewModelTerms1 = null;
        kr.solvavik.abouthere.model.internal.Terms viewModelTerms6GetValue = null;
        // Reads mViewModel once, so the whole pass works against one reference even if
        // setViewModel runs meanwhile.
        kr.solvavik.abouthere.ui.login.signup.AcceptTermsViewModel viewModel = mViewModel;

        // 0xfe83 is the OR of every bit that needs a view-model read: 0x1, 0x2, 0x80, 0x200
        // through 0x2000, 0x4000 and 0x8000. A pass dirtied only by the cells skips all reads.
        if ((dirtyFlags & 0xfe83L) != 0) {

            // 0xc001 is 0x8000 | 0x4000 | 0x1, so checkedAll is re-read after invalidateAll, after
            // a new view model, or when its own LiveData fires; each block below builds its mask
            // the same way from its own bit.
            if ((dirtyFlags & 0xc001L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.checkedAll
                    viewModelCheckedAll = viewModel.getCheckedAll();
                }
                // Registering even a null LiveData drops the observer on slot 0's previous
                // LiveData, so the value of an old view model can no longer dirty this binding.
                updateLiveDataRegistration(0, viewModelCheckedAll);

                if (viewModelCheckedAll != null) {
                    // read ViewModel.checkedAll.getValue()
                    viewModelCheckedAllGetValue = viewModelCheckedAll.getValue();
                }
                // Example: if checkedAll holds null, or there is no view model at all, this gives
                // false, so the checkbox is bound unchecked.
                safeUnboxViewModelCheckedAllGetValue = safeUnbox(viewModelCheckedAllGetValue);
            }
            // 0xe000 is 0x8000 | 0x4000 | 0x2000, where 0x2000 is bit 13 for terms1, matching the
            // observer slot 13 used below.
            if ((dirtyFlags & 0xe000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.terms1
                    viewModelTerms1 = viewModel.getTerms1();
                }
                updateLiveDataRegistration(13, viewModelTerms1);

                if (viewModelTerms1 != null) {
                    // read ViewModel.terms1.getValue()
                    viewModelTerms1GetValue = viewModelTerms1.getValue();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.terms2
                    viewModelTerms2 = viewModel.getTerms2();
                }
                updateLiveDataRegistration(11, viewModelTerms2);

                if (viewModelTerms2 != null) {
                    // read ViewModel.terms2.getValue()
                    viewModelTerms2GetValue = viewModelTerms2.getValue();
                }
            }
            if ((dirtyFlags & 0xd000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.terms3
                    viewModelTerms3 = viewModel.getTerms3();
                }
                updateLiveDataRegistration(12, viewModelTerms3);

                if (viewModelTerms3 != null) {
                    // read ViewModel.terms3.getValue()
                    viewModelTerms3GetValue = viewModelTerms3.getValue();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.terms4
                    viewModelTerms4 = viewModel.getTerms4();
                }
                updateLiveDataRegistration(9, viewModelTerms4);

                if (viewModelTerms4 != null) {
                    // read ViewModel.terms4.getValue()
                    viewModelTerms4GetValue = viewModelTerms4.getValue();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.terms5
                    viewModelTerms5 = viewModel.getTerms5();
                }
                updateLiveDataRegistration(10, viewModelTerms5);

                if (viewModelTerms5 != null) {
                    // read ViewModel.terms5.getValue()
                    viewModelTerms5GetValue = viewModelTerms5.getValue();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.enabled
                    viewModelEnabled = viewModel.isEnabled();
                }
                updateLiveDataRegistration(7, viewModelEnabled);

                if (viewModelEnabled != null) {
                    // read ViewModel.enabled.getValue()
                    viewModelEnabledGetValue = viewModelEnabled.getValue();
                }
                // If enabled is null or unset, this yields false, so the confirm bar stays
                // disabled until the view model holds true.
                safeUnboxViewModelEnabledGetValue = safeUnbox(viewModelEnabledGetValue);
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.terms6
                    viewModelTerms6 = viewModel.getTerms6();
                }
                updateLiveDataRegistration(1, viewModelTerms6);

                if (viewModelTerms6 != null) {
                    // read ViewModel.terms6.getValue()
                    viewModelTerms6GetValue = viewModelTerms6.getValue();
                }
            }
        }
        // Views are written only after all reads, and each write uses the same mask as its read,
        // so a view is touched only when its input may have changed.
        if ((dirtyFlags & 0xc001L) != 0) {

            // bindChecked gets a plain boolean, so a null checkedAll shows as unchecked.
            kr.solvavik.abouthere.common.ui.extension.CheckedLottieViewExKt.bindChecked(this.cbAll, safeUnboxViewModelCheckedAllGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            this.btnConfirm.setEnabled(safeUnboxViewModelEnabledGetValue);
        }
        // The title depends on no view-model value, so it is formatted from the
        // term_agreement_title string resource only on the full pass that invalidateAll sets up.
        if ((dirtyFlags & 0x8000L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.htmlFormat(this.tvTitle, this.tvTitle.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.term_agreement_title));
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // The Terms value passed here may be null; executeBindingsOn runs below only after all
            // six setTerms calls, so each cell's pass sees the value set here.
            this.viewTerms1.setTerms(viewModelTerms1GetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            this.viewTerms2.setTerms(viewModelTerms2GetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.viewTerms3.setTerms(viewModelTerms3GetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            this.viewTerms4.setTerms(viewModelTerms4GetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            this.viewTerms5.setTerms(viewModelTerms5GetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            this.viewTerms6.setTerms(viewModelTerms6GetValue);
        }
        // Runs each contained cell's pending bindings inside this pass, after its Terms value was
        // set, so the parent and the cells update together.
        executeBindingsOn(viewTerms1);
        executeBindingsOn(viewTerms2);
        executeBindingsOn(viewTerms3);
        executeBindingsOn(viewTerms4);
        executeBindingsOn(viewTerms5);
        executeBindingsOn(viewTerms6);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkedAll
        flag 1 (0x2L): terms6
        flag 2 (0x4L): viewTerms1
        flag 3 (0x8L): viewTerms2
        flag 4 (0x10L): viewTerms3
        flag 5 (0x20L): viewTerms4
        flag 6 (0x40L): viewTerms5
        flag 7 (0x80L): enabled
        flag 8 (0x100L): viewTerms6
        flag 9 (0x200L): terms4
        flag 10 (0x400L): terms5
        flag 11 (0x800L): terms2
        flag 12 (0x1000L): terms3
        flag 13 (0x2000L): terms1
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): constant bindings, set by invalidateAll
    */
}
