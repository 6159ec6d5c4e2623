/*
 * Renders a ProductDetailResponse.Brand into the brand header cell. The image URL goes to an image
 * view, the name and description to two text views, and the image gets a circular outline.
 * setBrand stores the brand and sets bit 0x1, invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings consumes those bits under the lock, rewrites the image and texts when either bit
 * is set, and reapplies the outline only when 0x2 is set.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.RoundViewOutline;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;

public class CellTicketBrandHeaderBindingImpl extends CellTicketBrandHeaderBinding  {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = null;
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout mboundView0;

    /**
     * Filled from slot 1 by binding tag; unlike the other layouts, these views are held here
     * rather than in the base class.
     */
    public final AppCompatImageView imageView;

    public final TextView nameView;

    public final TextView descriptionView;

    public CellTicketBrandHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root LinearLayout at 0, then the image, name and description
        // at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexById));
    }

    public CellTicketBrandHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.descriptionView = (TextView) bindings[3];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (BR.brand == variableId) {
            setBrand((ProductDetailResponse.Brand) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBrand(@Nullable ProductDetailResponse.Brand Brand) {
        this.brand = Brand;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.brand);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing under the lock means a setBrand arriving mid-update triggers a
            // later pass.
            this.dirtyFlags = 0;
        }
        ProductDetailResponse.Brand brand = this.brand;

        String brandName = null;
        String brandDescription = null;
        String brandImage = null;

        // A null brand leaves all three strings null, so both texts are emptied and the loader
        // gets no URL.
        if ((dirtyFlags & 0x3L) != 0) {
            brandName = brand != null ? brand.getName() : null;
            brandDescription = brand != null ? brand.getDescription() : null;
            brandImage = brand != null ? brand.getImage() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBaKt.loadImage(this.imageView, brandImage, null, false, false, null, null);
            TextViewBindingAdapter.setText(this.nameView, brandName);
            TextViewBindingAdapter.setText(this.descriptionView, brandDescription);
        }
        // The circular outline is applied once, on full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBaKt.setViewOutlineProvider(this.imageView, RoundViewOutline.Circle.INSTANCE, 0f);
        }
    }
}
