/*
 * Concrete binding for the payment-complete layout: it shows the product's brand name in tvName
 * and the product name in tvSubName, both read from the view model's reserveComplete LiveData.
 * Setting the view model or receiving a new LiveData value sets a dirty bit and schedules
 * executeBindings. That pass snapshots and clears the bits, then walks viewModel, reserveComplete,
 * value, product and brand, checking each for null, and writes both texts. The LiveData is
 * registered in local field slot 0, so its updates come back through onFieldChange; registration
 * is repeated on every pass, so a replaced LiveData or view model is followed.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTicketCompletePaymentBindingImpl extends ActivityTicketCompletePaymentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 do not appear in this table: tvName and tvSubName carry binding
        // expressions, so mapBindings finds them by the tags placed on such views, which is also
        // why the constructor clears their tags.
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.tv_state, 3);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.iv_, 4);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.ll_button, 5);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.tv_home, 6);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.tv_history, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTicketCompletePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the two expression views at 1 and 2, and five id'd views at
        // 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityTicketCompletePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that reserveComplete uses.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the mapping tags on the two views whose text this binding writes.
        this.tvName.setTag(null);
        this.tvSubName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; executeBindings treats it the same as the other two
                // because its mask, 0x7, covers all three.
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
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.ticket.payment.TicketCompletePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.ticket.payment.TicketCompletePaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps bits already pending, so a LiveData change waiting in bit 0 is not
            // lost.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners on this binding that variable 87 changed, then
        // schedules a pass so the text views follow the new view model.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, and it holds reserveComplete.
        switch (localFieldId) {
            case 0 :
                return onChangeReserveComplete((androidx.lifecycle.LiveData<kr.solvavik.abouthere.ticket.model.response.TicketPaymentCompleteResponse.PaymentBill>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeReserveComplete(androidx.lifecycle.LiveData<kr.solvavik.abouthere.ticket.model.response.TicketPaymentCompleteResponse.PaymentBill> ReserveComplete, int fieldId) {
        // A LiveData update arrives with field id 0; returning true makes the base class schedule
        // a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that lands during this pass sets fresh
        // bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.ui.ticket.payment.TicketCompletePaymentViewModel viewModel = mViewModel;
        java.lang.String viewModelReserveCompleteProductBrandName = null;
        java.lang.String viewModelReserveCompleteProductName = null;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.ticket.model.response.TicketPaymentCompleteResponse.PaymentBill> viewModelReserveComplete = null;
        kr.solvavik.abouthere.ticket.model.response.TicketPaymentCompleteResponse.PaymentBill viewModelReserveCompleteValue = null;
        kr.solvavik.abouthere.ticket.model.response.TicketPaymentCompleteResponse.Product viewModelReserveCompleteProduct = null;
        kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Brand viewModelReserveCompleteProductBrand = null;

        // Any of the three bits forces the whole chain to be re-read; there is no finer split
        // between view model and LiveData changes.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.reserveComplete
                    viewModelReserveComplete = viewModel.getReserveComplete();
                }
                // Registers the current LiveData in slot 0, replacing the previous one; with a
                // null view model this passes null and the old observer is dropped.
                updateLiveDataRegistration(0, viewModelReserveComplete);


                if (viewModelReserveComplete != null) {
                    // read viewModel.reserveComplete.getValue()
                    viewModelReserveCompleteValue = viewModelReserveComplete.getValue();
                }


                if (viewModelReserveCompleteValue != null) {
                    // read viewModel.reserveComplete.getValue().getProduct()
                    viewModelReserveCompleteProduct = viewModelReserveCompleteValue.getProduct();
                }


                if (viewModelReserveCompleteProduct != null) {
                    // read viewModel.reserveComplete.getValue().getProduct().getName()
                    viewModelReserveCompleteProductName = viewModelReserveCompleteProduct.getName();
                    // read viewModel.reserveComplete.getValue().getProduct().getBrand()
                    viewModelReserveCompleteProductBrand = viewModelReserveCompleteProduct.getBrand();
                }


                // Each link of the chain is null-checked, so a missing piece leaves the strings
                // after it null instead of throwing. Example: a bill whose product has a name but
                // no brand gives tvSubName that name and tvName null.
                if (viewModelReserveCompleteProductBrand != null) {
                    // read viewModel.reserveComplete.getValue().getProduct().getBrand().getName()
                    viewModelReserveCompleteProductBrandName = viewModelReserveCompleteProductBrand.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The texts are written under the same mask, so a null string from the chain empties
            // the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelReserveCompleteProductBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubName, viewModelReserveCompleteProductName);
        }
    }
    // bit 0: reserveComplete changed, bit 1: view model set, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
