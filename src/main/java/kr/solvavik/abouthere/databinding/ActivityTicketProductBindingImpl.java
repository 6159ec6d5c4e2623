/*
 * Keeps the ticket product screen's buy and gift buttons in step with the sale state held in
 * viewModel.product, a LiveData of ProductDetail. Setting the view model, or a change in that
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears the bits, reads the product, and applies text, colors, enabled state and gift visibility.
 * Every read and write of mDirtyFlags is guarded by synchronized(this), so a change that arrives
 * during a pass leaves a bit set for the next one.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.RoundTextViewExKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;
import kr.solvavik.abouthere.ui.ticket.product.TicketProductViewModel;

public class ActivityTicketProductBindingImpl extends ActivityTicketProductBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slots 0 to 2 (root, tvBuy, tvGift) are found by
   * tag instead, so they are not listed here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rv_ticket_product, 3);
    sViewsWithIds.put(R.id.ll_buy, 4);
    sViewsWithIds.put(R.id.tv_event, 5);
    sViewsWithIds.put(R.id.fab_top, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
  }

  public ActivityTicketProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 8 slots, one for each index 0 to 7 that the next constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityTicketProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed fields: only the product LiveData, which is watched as local
    // field 0.
    super(bindingComponent, root, 1
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (kr.solvavik.abouthere.base.widget.gnb.ProductToolbar) bindings[7]
        , (kr.solvavik.abouthere.common.ui.RoundTextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (kr.solvavik.abouthere.common.ui.RoundTextView) bindings[2]
        );
    // Clears the tags that were used to find these views during mapping.
    this.clTicketProduct.setTag(null);
    this.tvBuy.setTag(null);
    this.tvGift.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit; together with 0x1 (product changed) and 0x2 (view model set),
      // it makes up the 0x7 mask tested in executeBindings.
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
    // 87 is the only id accepted; any other id returns false, so the caller knows nothing was set.
    if (87 == variableId) {
      setViewModel((TicketProductViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TicketProductViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // The LiveData of the new view model is not observed here; it is registered during the next
    // executeBindings.
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the product LiveData registered in executeBindings; no other slot
            // exists, so other ids return false.
            return onChangeViewModelProduct((androidx.lifecycle.LiveData<kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.ProductDetail>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelProduct(androidx.lifecycle.LiveData<kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.ProductDetail> ViewModelProduct, int fieldId) {
    // Only field id 0 marks the product dirty; returning true lets the base class schedule a
    // rebind, while false leaves the views as they are.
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
    // Takes and clears the flags in one locked step, so a bit set while this pass runs is kept for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TicketProductViewModel viewModel = mViewModel;
    ProductDetailResponse.SaleStatusCode viewModelProductValueSaleStatusCode = null;
    String saleStatusCodeBtnTextColor = null;
    String saleStatusCodeBtnBGColor = null;
    String saleStatusCodeBtnText = null;
    boolean saleStatusCodeSaleYn = false;
    int tvGiftTextColor = 0;
    int tvGiftInnerColor = 0;
    int tvBuyInnerColor = 0;
    int tvBuyTextColor = 0;
    int tvGiftVisibility = 0;

    if ((dirtyFlags & 0x7L) != 0) {
        LiveData<ProductDetailResponse.ProductDetail> viewModelProduct = null;
        ProductDetailResponse.ProductDetail viewModelProductValue = null;
        ProductDetailResponse.ProductDetail.TicketCode viewModelProductValueTicketCode = null;
        Boolean saleYn = null;

        // A null view model leaves every value at its default: saleYn unboxes to false and callYn
        // to false, so the buy button is disabled, gets the nds colors, and the gift button is
        // hidden.
        if (viewModel != null) {
          // read viewModel.product
          viewModelProduct = viewModel.getProduct();
        }
        // Registering on every pass moves the observer to whatever LiveData the current view model
        // returns, or drops it when that is null.
        updateLiveDataRegistration(0, viewModelProduct);

        if (viewModelProduct != null) {
          // read viewModel.product.getValue()
          viewModelProductValue = viewModelProduct.getValue();
        }

        if (viewModelProductValue != null) {
          // read viewModel.product.getValue().saleStatusCode
          viewModelProductValueSaleStatusCode = viewModelProductValue.getSaleStatusCode();
          // read viewModel.product.getValue().ticketCode
          viewModelProductValueTicketCode = viewModelProductValue.getTicketCode();
        }

        if (viewModelProductValueSaleStatusCode != null) {
          saleStatusCodeBtnTextColor = viewModelProductValueSaleStatusCode.getBtnTextColor();
          saleStatusCodeBtnBGColor = viewModelProductValueSaleStatusCode.getBtnBGColor();
          saleStatusCodeBtnText = viewModelProductValueSaleStatusCode.getBtnText();
          saleYn = viewModelProductValueSaleStatusCode.getSaleYn();
        }

        boolean isEcoupon = viewModelProductValueTicketCode == ProductDetailResponse.ProductDetail.TicketCode.ECOUPON;
        // safeUnbox turns a null saleYn into false, so a missing status code counts as not on
        // sale.
        saleStatusCodeSaleYn = safeUnbox(saleYn);
        if ((dirtyFlags & 0x7L) != 0) {
            if (saleStatusCodeSaleYn) {
                // These bits record which side of saleYn was taken; 0x28a8 includes 0x8, which
                // later gates the read of callYn.
                dirtyFlags |= 0x5150L;
            }
            else {
                dirtyFlags |= 0x28a8L;
            }
        }
        // The gift button shows only for an ECOUPON ticket that is on sale; for example, ECOUPON
        // with saleYn false gives GONE.
        boolean giftVisible = isEcoupon & saleStatusCodeSaleYn;
        tvGiftTextColor = getColorFromResource(tvGift, saleStatusCodeSaleYn
            ? kr.solvavik.abouthere.common.ui.R.color.color_text_light_primary
            : kr.solvavik.abouthere.common.ui.R.color.nds84);
        tvGiftInnerColor = getColorFromResource(tvGift, saleStatusCodeSaleYn
            ? kr.solvavik.abouthere.common.ui.R.color.b500
            : kr.solvavik.abouthere.common.ui.R.color.nds98);
        tvBuyInnerColor = saleStatusCodeSaleYn
            ? getColorFromResource(tvBuy, kr.solvavik.abouthere.common.ui.R.color.b500)
            : getColorFromResource(tvBuy, kr.solvavik.abouthere.common.ui.R.color.nds98);
        tvBuyTextColor = getColorFromResource(tvBuy, saleStatusCodeSaleYn
            ? kr.solvavik.abouthere.common.ui.R.color.color_text_light_primary
            : kr.solvavik.abouthere.common.ui.R.color.nds84);
        if ((dirtyFlags & 0x7L) != 0) {
            if (giftVisible) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        tvGiftVisibility = giftVisible ? View.VISIBLE : View.GONE;
    }
    // callYn is only read when the product is not on sale (flag 0x8)
    boolean callYn = (dirtyFlags & 0x8L) != 0
        ? safeUnbox(viewModelProductValueSaleStatusCode != null ? viewModelProductValueSaleStatusCode.getCallYn() : null)
        : false;
    // On sale, the buy button is always enabled; off sale, it follows callYn, so saleYn false with
    // callYn true still enables it.
    boolean tvBuyEnabled = (dirtyFlags & 0x7L) != 0 ? (saleStatusCodeSaleYn ? true : callYn) : false;
    if ((dirtyFlags & 0x7L) != 0) {
        this.tvBuy.setEnabled(tvBuyEnabled);
        TextViewBindingAdapter.setText(this.tvBuy, saleStatusCodeBtnText);
        // Passes the status code's color strings together with resource colors picked by sale
        // state as the default argument; the strings are null when there is no status code.
        RoundTextViewExKt.setInnerColorWithDefault(this.tvBuy, saleStatusCodeBtnBGColor, tvBuyInnerColor);
        TextViewBaKt.setTextColorWithDefault(this.tvBuy, saleStatusCodeBtnTextColor, tvBuyTextColor);
        this.tvGift.setVisibility(tvGiftVisibility);
        RoundTextViewExKt.setInnerColorWithDefault(this.tvGift, saleStatusCodeBtnBGColor, tvGiftInnerColor);
        TextViewBaKt.setTextColorWithDefault(this.tvGift, saleStatusCodeBtnTextColor, tvGiftTextColor);
    }
  }
  /**
   * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
