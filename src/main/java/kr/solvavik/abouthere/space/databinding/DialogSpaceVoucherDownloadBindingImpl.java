/*
 * Binds the voucher download dialog's list and its download-all button to a SpaceVoucherViewModel.
 * Setting the view model, or a change in either of its two observed LiveData values, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the LiveData that the bits touch, and pushes the values into rvVoucher and tvDownload. The
 * button's click listener is attached only on a full invalidate, and clicks go to the view model's
 * onAllDownloadClick. Every write to mDirtyFlags happens under the binding's own lock.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.generated.callback.OnClickListener;
import kr.solvavik.abouthere.space.model.response.SpaceVoucher;
import kr.solvavik.abouthere.space.presentation.detail.voucher.SpaceVoucherViewModel;

public class DialogSpaceVoucherDownloadBindingImpl extends DialogSpaceVoucherDownloadBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this dialog.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id fill slots 3 (container) and 4 (close icon) of the bindings array. As the
     * constructor casts show, slots 0 to 2 hold the root frame, the voucher list and the download
     * text.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending updates: 0x1 download status changed, 0x2 voucher list changed, 0x4 view
     * model replaced, 0x8 full invalidate. It starts with every bit set, and the constructor's
     * invalidateAll replaces that with 0x8.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnClickListener mCallback3;

    static {
        sViewsWithIds.put(R.id.cl_container, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    public DialogSpaceVoucherDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of LiveData slots this binding observes, slot 0 for the
     * download status and slot 1 for the voucher list.
     */
    public DialogSpaceVoucherDownloadBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, 2
            , (ConstraintLayout) bindings[3]
            , (FrameLayout) bindings[0]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.flContainer.setTag(null);
        this.rvVoucher.setTag(null);
        this.tvDownload.setTag(null);
        setRootTag(root0);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Forces the first executeBindings pass to bind every view, including attaching the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not or-ed: 0x8 alone falls inside every mask tested in
                // executeBindings, so the next pass refreshes all views and re-attaches the click
                // listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 from invalidateAll, means the views are not yet in
            // step with the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false, so the
        // caller knows the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((SpaceVoucherViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SpaceVoucherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model makes executeBindings re-read
            // and re-register both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration in executeBindings:
        // 0 is the download status and 1 is the voucher list. Returning true tells ViewDataBinding
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAllDownloadStatus((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVoucherList((LiveData<List<SpaceVoucher.Voucher>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsAllDownloadStatus(LiveData<Boolean> ViewModelIsAllDownloadStatus, int fieldId) {
        // LiveData reports its changes with BR._all, which marks the status stale through bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVoucherList(LiveData<List<SpaceVoucher.Voucher>> ViewModelVoucherList, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Taking a copy and zeroing under the lock means changes that arrive during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDownloadText = null;
        SpaceVoucherViewModel viewModel = mViewModel;
        List<SpaceVoucher.Voucher> viewModelVoucherListGet = null;
        Boolean viewModelIsAllDownloadStatusGet = null;
        LiveData<Boolean> viewModelIsAllDownloadStatus = null;
        boolean viewModelDownloadEnabled = false;
        LiveData<List<SpaceVoucher.Voucher>> viewModelVoucherList = null;
        boolean viewModelIsAllDownloadStatusGetBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is status, view model or invalidate, so a change to the voucher list alone does
            // not rebuild the button.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAllDownloadStatus()
                    viewModelIsAllDownloadStatus = viewModel.isAllDownloadStatus();
                }
                // Moves the slot 0 observer onto the current LiveData, or drops it when the view
                // model or its getter gives null, so later status changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelIsAllDownloadStatus);

                // A null LiveData or a null value leaves the Boolean null, and safeUnbox turns
                // that into false. The button then shows the download-all text and stays enabled.
                if (viewModelIsAllDownloadStatus != null) {
                    // read viewModel.isAllDownloadStatus().getValue()
                    viewModelIsAllDownloadStatusGet = viewModelIsAllDownloadStatus.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAllDownloadStatus().getValue())
                    viewModelIsAllDownloadStatusGetBoolean = ViewDataBinding.safeUnbox(viewModelIsAllDownloadStatusGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsAllDownloadStatusGetBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAllDownloadStatus().getValue()) ? tvDownload.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.voucher_all_downloaded) : tvDownload.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.voucher_all_download)
                    viewModelDownloadText = ((viewModelIsAllDownloadStatusGetBoolean) ? (tvDownload.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.voucher_all_downloaded)) : (tvDownload.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.voucher_all_download)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAllDownloadStatus().getValue()))
                    viewModelDownloadEnabled = ViewDataBinding.safeUnbox(!viewModelIsAllDownloadStatusGetBoolean);
            }
            // 0xe is voucher list, view model or invalidate, so a status change alone leaves the
            // list untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.voucherList
                    viewModelVoucherList = viewModel.getVoucherList();
                }
                // Slot 1 follows the current voucher list LiveData in the same way that slot 0
                // follows the status.
                updateLiveDataRegistration(1, viewModelVoucherList);

                if (viewModelVoucherList != null) {
                    // read viewModel.voucherList.getValue()
                    viewModelVoucherListGet = viewModelVoucherList.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // Passes the list as read, which is null when the view model or its LiveData is
                // absent.
                RecyclerViewBaKt.setItems(this.rvVoucher, viewModelVoucherListGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidate. The listener reads mViewModel at click time, so
            // replacing the view model needs no re-attach.
            this.tvDownload.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: a status of true gives the all-downloaded text and a disabled button. False
            // or unset gives the all-download text and an enabled button.
            TextViewBindingAdapter.setText(this.tvDownload, viewModelDownloadText);
            this.tvDownload.setEnabled(viewModelDownloadEnabled);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        SpaceVoucherViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onAllDownloadClick();
        }
    }

}
