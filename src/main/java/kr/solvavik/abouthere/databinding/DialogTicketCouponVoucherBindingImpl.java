/*
 * Pushes the ticket coupon voucher view model onto the dialog's views. The download button's text
 * and enabled state follow the allDownloadStatus LiveData, and the recycler view's items follow
 * the vouchers list. Setting the view model, or a change in either observed LiveData, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock and recomputes only the views those bits touch. LiveData slot 0 holds allDownloadStatus
 * and slot 1 holds vouchers; both are registered again on each evaluation, so observation follows
 * the view model's current objects.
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
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.ticket.model.response.TicketProductsCouponsResponse;
import kr.solvavik.abouthere.ui.dialog.voucher.TicketCouponVoucherViewModel;
import kr.solvavik.abouthere.ui.widget.component.button.SendBar;

public class DialogTicketCouponVoucherBindingImpl extends DialogTicketCouponVoucherBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the two views without a binding expression get fixed indexes, 3 and 4; the other three
    // views are placed at 0 to 2 through their tags during mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_container, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
  }
  // each set bit marks a binding that has to be evaluated again
  public long mDirtyFlags = -1L;

  public DialogTicketCouponVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the size of the bindings array, one slot per view that the constructor below casts out
    // of it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogTicketCouponVoucherBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 reserves the two LiveData observation slots, 0 and 1, that executeBindings fills through
    // updateLiveDataRegistration.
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
    // Marks everything dirty, so the first rebind fills every bound view even before a view model
    // arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is enough because each mask tested in executeBindings (0xf, 0xd, 0xe) includes
        // it.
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
    // 87 is the same id that setViewModel passes to notifyPropertyChanged; any other id returns
    // false and changes nothing.
    if (87 == variableId) {
      setViewModel((TicketCouponVoucherViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TicketCouponVoucherViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 is part of both 0xd and 0xe, so a new view model refreshes both the button and the
        // list.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for allDownloadStatus,
    // 1 for vouchers. A true result marks the binding dirty for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeModelAllDownloadStatus((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeModelVouchers((LiveData<List<TicketProductsCouponsResponse.Voucher>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelAllDownloadStatus(LiveData<Boolean> ModelAllDownloadStatus, int fieldId) {
    // Only fieldId 0, a change of the LiveData's value, sets the bit; any other id is ignored and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelVouchers(LiveData<List<TicketProductsCouponsResponse.Voucher>> ModelVouchers, int fieldId) {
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
    // Snapshots and clears the flags under the lock, so a change that arrives while the views are
    // being updated sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Boolean> modelAllDownloadStatus = null;
    LiveData<List<TicketProductsCouponsResponse.Voucher>> modelVouchers = null;
    List<TicketProductsCouponsResponse.Voucher> modelVouchersGetValue = null;
    TicketCouponVoucherViewModel viewModel = mViewModel;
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
        // With no view model this registers null, which drops whatever was observed in slot 0
        // before.
        updateLiveDataRegistration(0, modelAllDownloadStatus);


        // safeUnbox turns a null value into false. A missing status therefore shows the
        // voucher_all_download text with the button enabled, while true shows
        // voucher_all_downloaded with the button disabled.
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
          // read viewModel.vouchers
          modelVouchers = viewModel.getVouchers();
        }
        updateLiveDataRegistration(1, modelVouchers);


        if (modelVouchers != null) {
          // read viewModel.vouchers.getValue()
          modelVouchersGetValue = modelVouchers.getValue();
        }
      }
    }

    // Writes the values computed above only where their bits are set. For example, dirtyFlags 0x2
    // (a list change only) skips the button and updates just the recycler view.
    if ((dirtyFlags & 0xdL) != 0) {
      this.btDownload.setText(btDownloadAndroidStringVoucherAllDownloadedBtDownloadAndroidStringVoucherAllDownload);
      this.btDownload.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelAllDownloadStatusGetValueModelAllDownloadStatusGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // The list passed here is null when there is no view model, no LiveData or no value yet.
      RecyclerViewBaKt.setItems(this.rvVoucher, modelVouchersGetValue);
    }
  }
}
