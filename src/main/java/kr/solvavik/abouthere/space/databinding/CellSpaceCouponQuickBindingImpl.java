/*
 * Binds a SpacePDPUiData.QuickCoupon to the quick coupon cell: the container is hidden when the
 * title is empty, the title is set on the price text, the bold part is styled with the y50 color,
 * and container clicks go to the item's onQuickCoupon callback. setItem sets bit 0x1 and schedules
 * a rebind; executeBindings takes and clears the bits under lock, attaching the click listener
 * only on a full rebind (0x2). The click handler reads mItem when the click happens, so a new item
 * receives clicks without re-attaching the listener.
 */
package kr.solvavik.abouthere.space.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.generated.callback.OnClickListener;
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData;

public class CellSpaceCouponQuickBindingImpl extends CellSpaceCouponQuickBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        // The icon is located by id into slot 3 of the 4-slot views array used by the constructor.
        viewIndexMap.put(R.id.quick_icon_, 3);
    }

    // dirty flags: 0x1 item, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A single listener with source id 1 routes container clicks back to _internalCallbackOnClick.
     */
    public final View.OnClickListener quickCouponClickListener;

    public CellSpaceCouponQuickBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includedLayouts, viewIndexMap));
    }

    public CellSpaceCouponQuickBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // Local field count 0: nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(
                component,
                root,
                0,
                (ConstraintLayout) views[1],
                (AppCompatImageView) views[3],
                (TextView) views[2]
                );
        this.clQuickCoupon.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.quickPrice.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll schedules the first bind, and that full bind is what
        // attaches it to the container.
        quickCouponClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both 0x3 tests and the 0x2 test, so a full rebind sets the listener
                // as well as the texts and visibility.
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
        if (BR.item == variableId) {
            setItem((SpacePDPUiData.QuickCoupon) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SpacePDPUiData.QuickCoupon Item) {
        // A null item is accepted; the next bind then sees a null title and hides the container.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpacePDPUiData.QuickCoupon currentItem = mItem;
        String itemBold = null;
        String itemTitle = null;
        int itemTitleVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (currentItem != null) {
                    itemBold = currentItem.getBold();
                    itemTitle = currentItem.getTitle();
                }

                // TextUtils.isEmpty treats null as empty, so a null item or null title makes the
                // container GONE, while any non-empty title makes it VISIBLE.
                boolean itemTitleIsEmpty = TextUtils.isEmpty(itemTitle);

            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            itemTitleVisibility = itemTitleIsEmpty ? View.GONE : View.VISIBLE;
        }
        // The listener doesn't depend on the item, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clQuickCoupon.setOnClickListener(quickCouponClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.clQuickCoupon.setVisibility(itemTitleVisibility);
            TextViewBindingAdapter.setText(this.quickPrice, itemTitle);
            // The y50 color is resolved from quickPrice's resources on every item bind and passed
            // with the bold string.
            TextViewBaKt.setSpannableColorText(this.quickPrice, itemBold,
                    getColorFromResource(this.quickPrice, kr.solvavik.abouthere.common.ui.R.color.y50));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        SpacePDPUiData.QuickCoupon currentItem = mItem;
        if (currentItem != null) {
            SpacePDPUiData.OnClick itemOnClick = currentItem.getOnClick();
            if (itemOnClick != null) {
                Function1<View, Unit> itemOnClickOnQuickCoupon = itemOnClick.getOnQuickCoupon();
                if (itemOnClickOnQuickCoupon != null) {
                    itemOnClickOnQuickCoupon.invoke(callbackArg_0);
                }
            }
        }
    }
}
