/*
 * Drives the voucher download dialog from a VoucherViewModel. The download button's text and
 * enabled state follow the allDownloadStatus LiveData, and the recycler view's items follow the
 * voucherList LiveData. setViewModel and the two LiveData change callbacks each OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings then snapshots and clears the bits under the
 * lock and updates only the views tied to the set bits. Slot 0 observes allDownloadStatus and slot
 * 1 observes voucherList; both are registered again on each evaluation.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.remote.model.response.AffiliatesVouchersResponse;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.ui.dialog.voucher.VoucherViewModel;
import kr.solvavik.abouthere.ui.widget.component.button.SendBar;

public class DialogVoucherDownloadBindingImpl extends DialogVoucherDownloadBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The two views with no binding expression take fixed indexes 3 and 4; the bound views fill 0
    // to 2 through their tags.
    sViewsWithIds.put(R.id.cl_container, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
  }
  // each set bit marks a binding that has to be evaluated again
  public long mDirtyFlags = -1L;

  public DialogVoucherDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 sizes the bindings array to hold every view that the constructor below casts out of it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogVoucherDownloadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of LiveData slots that updateLiveDataRegistration uses in executeBindings.
    super(bindingComponent, root, 2
        , (SendBar) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (FrameLayout) bindings[0]
        , (AppCompatImageView) bindings[4]
        , (RecyclerView) bindings[1]
        );
    // Clears the tags once mapping has located these views, so the tags no longer hold binding
    // markers.
    this.btDownload.setTag(null);
    this.flContainer.setTag(null);
    this.rvVoucher.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit, so the first pass writes the button and the list even with
    // no view model yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings (0xf, 0xd, 0xe) contains 0x8, so this one bit forces all
        // views to refresh.
        mDirtyFlags = 0x8L;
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
    // Accepts only id 87, the same id setViewModel reports through notifyPropertyChanged; any
    // other id yields false.
    if (87 == variableId) {
      setViewModel((VoucherViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VoucherViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 lies in both 0xd and 0xe, so swapping the view model recomputes the button and the
        // list together.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match updateLiveDataRegistration: 0 is allDownloadStatus and 1 is
    // voucherList. Returning true marks the binding dirty for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeModelAllDownloadStatus((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeModelVoucherList((LiveData<List<AffiliatesVouchersResponse.Voucher>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelAllDownloadStatus(LiveData<Boolean> ModelAllDownloadStatus, int fieldId) {
    // Reacts only to fieldId 0, the LiveData's own value change; other ids return false and set no
    // bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelVoucherList(LiveData<List<AffiliatesVouchersResponse.Voucher>> ModelVoucherList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and resets the flags in one locked step, so a change arriving mid-update sets a new
    // bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Boolean> modelAllDownloadStatus = null;
    LiveData<List<AffiliatesVouchersResponse.Voucher>> modelVoucherList = null;
    List<AffiliatesVouchersResponse.Voucher> modelVoucherListGetValue = null;
    VoucherViewModel viewModel = mViewModel;
    String btDownloadAndroidStringVoucherAllDownloadedBtDownloadAndroidStringVoucherAllDownload = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxModelAllDownloadStatusGetValue1 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxModelAllDownloadStatusGetValueModelAllDownloadStatusGetValue = false;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd = 0x1 | 0x4 | 0x8, meaning a status change, a new view model or a full invalidation.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.allDownloadStatus
          modelAllDownloadStatus = viewModel.isAllDownloadStatus();
        }
        // With no view model this registers null, which stops observing whatever was in slot 0.
        updateLiveDataRegistration(0, modelAllDownloadStatus);


        // safeUnbox maps a null value to false. A null or false status gives the
        // voucher_all_download text with an enabled button, while true gives
        // voucher_all_downloaded with a disabled button.
        if (modelAllDownloadStatus != null) {
          // read viewModel.allDownloadStatus.getValue()
          androidxDatabindingViewDataBindingSafeUnboxModelAllDownloadStatusGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelAllDownloadStatus.getValue());
        }
      if((dirtyFlags & 0xdL) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxModelAllDownloadStatusGetValue1) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }


        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allDownloadStatus.getValue())
        androidxDatabindingViewDataBindingSafeUnboxModelAllDownloadStatusGetValueModelAllDownloadStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxModelAllDownloadStatusGetValue1);
        // read BtDownload.getResources()
        btDownloadAndroidStringVoucherAllDownloadedBtDownloadAndroidStringVoucherAllDownload = ((androidxDatabindingViewDataBindingSafeUnboxModelAllDownloadStatusGetValue1) ? (btDownload.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.voucher_all_downloaded)) : (btDownload.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.voucher_all_download)));
      }

      // 0xe = 0x2 | 0x4 | 0x8, meaning a list change, a new view model or a full invalidation.
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.voucherList
          modelVoucherList = viewModel.getVoucherList();
        }
        updateLiveDataRegistration(1, modelVoucherList);


        if (modelVoucherList != null) {
          // read viewModel.voucherList.getValue()
          modelVoucherListGetValue = modelVoucherList.getValue();
        }
      }
    }

    // Only views whose bits are set get written. For example, dirtyFlags 0x1 (a status change
    // alone) updates the button and leaves the list as it is.
    if ((dirtyFlags & 0xdL) != 0) {
      this.btDownload.setText(btDownloadAndroidStringVoucherAllDownloadedBtDownloadAndroidStringVoucherAllDownload);
      this.btDownload.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelAllDownloadStatusGetValueModelAllDownloadStatusGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // modelVoucherListGetValue is null when the view model, its LiveData or the LiveData's value
      // is missing.
      RecyclerViewBaKt.setItems(this.rvVoucher, modelVoucherListGetValue);
    }
  }
}
