/*
 * Binds a PlaceDetailUiData.QuickCoupon to the quick-coupon cell and routes clicks on its
 * container to the item's callback. setItem stores the item, sets bit 0x1 under the lock and calls
 * requestRebind. invalidateAll sets the flags to 0x2. executeBindings takes and clears the flags,
 * hides the container when the title is empty, and sets the title as the price text; it then
 * passes the bold text and the y50 colour to setSpannableColorText. The click listener is attached
 * only on a pass that has bit 0x2. Each click walks item, response and onQuickCoupon, then invokes
 * that function with the clicked view.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class CellBuildingCouponQuickBindingImpl extends CellBuildingCouponQuickBinding implements kr.solvavik.abouthere.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon is located through its id R.id.quick_icon_ and stored in slot 3. It is the only
        // view whose tag is not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quick_icon_, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CellBuildingCouponQuickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root, 1 the container, 2 the price text and 3 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellBuildingCouponQuickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.clQuickCoupon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quickPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1. Bit 0x2 still passes the 0x3 mask and also
                // the 0x2 test that attaches the listener.
                mDirtyFlags = 0x2L;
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
        // Only variable id 38 is handled. A value of the wrong type under that id throws
        // ClassCastException on the cast.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.QuickCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.QuickCoupon Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only bit 0x1 is added, so a pass triggered by setItem alone rebinds the text and
            // visibility but does not set the click listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since no observable field is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a setItem during the pass
            // leaves 0x1 set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemBold = null;
        boolean itemTitleIsEmpty = false;
        java.lang.String itemTitle = null;
        int itemTitleEmptyViewGONEViewVISIBLE = 0;
        kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.QuickCoupon item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, bold and title stay null, and the null title counts as empty
                // below.
                if (item != null) {
                    // read item.bold
                    itemBold = item.getBold();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read TextUtils.isEmpty(item.title)
                itemTitleIsEmpty = android.text.TextUtils.isEmpty(itemTitle);
            // Bits 0x8 and 0x4 go into the local copy only; nothing later reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE
                itemTitleEmptyViewGONEViewVISIBLE = ((itemTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs on the first pass after construction or after invalidateAll, not on every
            // setItem.
            this.clQuickCoupon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a null or "" title makes the whole container GONE, while a non-empty title
            // makes it VISIBLE.
            this.clQuickCoupon.setVisibility(itemTitleEmptyViewGONEViewVISIBLE);
            // The plain title is set first. setSpannableColorText is then called on the same view
            // with the bold text and the colour from R.color.y50.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickPrice, itemTitle);
            kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.setSpannableColorText(this.quickPrice,
                itemBold, getColorFromResource(this.quickPrice, R.color.y50));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.response
        kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.OnClick itemResponse = null;
        // item
        kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.QuickCoupon item = mItem;
        // item.response != null
        boolean itemResponseJavaLangObjectNull = false;
        // item.response.onQuickCoupon != null
        boolean itemResponseOnQuickCouponJavaLangObjectNull = false;
        // item.response.onQuickCoupon
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> itemResponseOnQuickCoupon = null;



        // Each link is checked for null in turn. If the item, its response or onQuickCoupon is
        // null, the click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            itemResponse = item.getResponse();

            itemResponseJavaLangObjectNull = (itemResponse) != (null);
            if (itemResponseJavaLangObjectNull) {


                itemResponseOnQuickCoupon = itemResponse.getOnQuickCoupon();

                itemResponseOnQuickCouponJavaLangObjectNull = (itemResponseOnQuickCoupon) != (null);
                if (itemResponseOnQuickCouponJavaLangObjectNull) {




                    // The item is read from mItem when the click happens, so the latest setItem
                    // value is used even if no pass has run since then.
                    itemResponseOnQuickCoupon.invoke(callbackArg_0);
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE == false
        flag 3 (0x8L): TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
