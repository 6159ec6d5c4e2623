/*
 * Concrete policy-screen binding that keeps the view pager's items in step with the view model's
 * policyResponse LiveData list. Pending work is tracked as bits in mDirtyFlags: 0x1 means the
 * LiveData value changed, 0x2 means the view model was replaced, and 0x4 means a full invalidate.
 * setViewModel and LiveData callbacks set bits and request a rebind. executeBindings then takes
 * and clears the bits under the lock, re-registers the LiveData under local slot 0, and hands the
 * current list to ViewPagerBaKt.setItems.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.presentation.policy.TicketPolicyViewModel;

public class ActivityTicketPolicyBindingImpl extends ActivityTicketPolicyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These views have ids but no expressions, and they take slots 2 to 4 of the bindings array.
    // Slot 0 is the root layout and slot 1 is the view pager, which mapBindings finds separately.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.tab_policy, 3);
    sViewsWithIds.put(R.id.divider_category, 4);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityTicketPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and fills a 5-slot array by the slot scheme above. The
    // second constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityTicketPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count of 1 matches the single LiveData observed in slot 0.
    super(bindingComponent, root, 1
        , (View) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (BaseToolbar) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags on the root and the view pager served only to find them during mapping, so they are
    // cleared once the references are held.
    this.mboundView0.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings pass fills the view pager even before
    // any model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. Any earlier bits are replaced by the full-invalidate bit,
        // which the 0x7 mask in executeBindings treats as "recompute all".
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

  /**
   * Reacts only to BR._all, meaning the whole LiveData value changed. Returning true asks the base
   * class to schedule a rebind, while any other field id is ignored and returns false.
   */
  public final boolean onPolicyResponseChanged(LiveData<List<String>> ViewModelPolicyResponse, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the one passed to updateLiveDataRegistration in executeBindings, so every
        // change event of the registered policyResponse arrives here.
        return onPolicyResponseChanged((LiveData<List<String>>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than BR.viewModel, so a generic caller can tell that the
    // variable was not accepted.
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((TicketPolicyViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TicketPolicyViewModel ViewModel) {
    // The field is stored before the rebind is requested, so executeBindings reads the new model.
    // Passing null is allowed and clears the view pager's data on the next pass.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and zeroing under the lock means a change that arrives mid-pass sets fresh
      // bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<java.lang.String> ViewModelPolicyResponseValue = null;
    androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelPolicyResponse = null;
    kr.solvavik.abouthere.ticket.presentation.policy.TicketPolicyViewModel viewModel = mViewModel;

    // The 0x7 mask covers all three bits, so a model swap, a list change or an invalidate all lead
    // to re-reading the list.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.policyResponse
                    ViewModelPolicyResponse = viewModel.getPolicyResponse();
                }
        // This runs even when the LiveData is null. In that case it drops the observer on any
        // previously registered LiveData, so replacing the model moves observation to the new
        // model's list.
        updateLiveDataRegistration(0, ViewModelPolicyResponse);


                if (ViewModelPolicyResponse != null) {
                    // read viewModel.policyResponse.getValue()
                    ViewModelPolicyResponseValue = ViewModelPolicyResponse.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Receives null whenever the model, its LiveData or the LiveData value is null. The third
        // argument is passed as null.
        kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt.setItems(this.viewPager, ViewModelPolicyResponseValue, null);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.policyResponse
      flag 1 (0x2L): viewModel
    flag mapping end*/
}
