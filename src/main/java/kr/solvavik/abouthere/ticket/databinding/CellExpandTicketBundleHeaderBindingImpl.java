/*
 * Fills the bundle header cell from a TicketMainResponse.Bundle: the comment text goes to tvTitle
 * and the image URL to ivTop. Each view is shown only when its value is non-null. All state runs
 * through one dirtyFlags bit set, where setBundleTitle stores the bundle and raises 0x1,
 * invalidateAll raises 0x2, and both request a rebind. executeBindings later takes and clears the
 * bits under the object lock and rewrites all four view properties when either bit was set. No
 * field is observed, so only explicit setter calls trigger updates.
 */
package kr.solvavik.abouthere.ticket.databinding;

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

import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.response.TicketMainResponse;

public class CellExpandTicketBundleHeaderBindingImpl extends CellExpandTicketBundleHeaderBinding  {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null means no view is looked up by id; mapBindings fills the array only from views carrying
     * binding tags.
     */
    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = null;
    }

    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll sets it to
     * exactly 0x2.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    public CellExpandTicketBundleHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 3: slot 0 is the root ConstraintLayout, 1 the image view and 2 the
        // title view, matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexById));
    }

    public CellExpandTicketBundleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        // Once the views sit in the array their lookup tags are no longer needed, so they are
        // cleared. setRootTag then ties the root view to this binding.
        this.ivTop.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills the views even if
        // setBundleTitle is never called.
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
            // Assigns rather than ORs, because 0x2 alone already makes executeBindings refresh
            // everything.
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
        if (BR.bundleTitle == variableId) {
            setBundleTitle((TicketMainResponse.Bundle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBundleTitle(@Nullable TicketMainResponse.Bundle BundleTitle) {
        // Only the flag update below is synchronized; the field itself is written outside the
        // lock.
        this.bundle = BundleTitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for bundleTitle are told before the rebind is
        // requested.
        notifyPropertyChanged(BR.bundleTitle);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags in one locked block means a setter call that lands during
        // the view updates raises a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TicketMainResponse.Bundle bundleTitle = this.bundle;

        String bundleTitleComment = null;
        String bundleTitleImage = null;
        int tvTitleVisibility = 0;
        int ivTopVisibility = 0;

        // 0x3 covers both the variable bit and the full-refresh bit. For example, right after
        // construction the flags are 0x2; with a null bundle both strings stay null and both views
        // become GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            bundleTitleComment = bundleTitle != null ? bundleTitle.getComment() : null;
            bundleTitleImage = bundleTitle != null ? bundleTitle.getImage() : null;

            boolean bundleTitleCommentVisible = bundleTitleComment != null;
            boolean bundleTitleImageVisible = bundleTitleImage != null;

            // Records which branch of each visibility expression was taken
            if((dirtyFlags & 0x3L) != 0) {
                if(bundleTitleCommentVisible) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bundleTitleImageVisible) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            // GONE rather than INVISIBLE, so a missing comment or image also frees its space in
            // the layout.
            tvTitleVisibility = bundleTitleCommentVisible ? View.VISIBLE : View.GONE;
            ivTopVisibility = bundleTitleImageVisible ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.ivTop.setVisibility(ivTopVisibility);
            // The loader still receives the URL when it is null and ivTop has just been hidden;
            // the other arguments are fixed.
            ImageViewBaKt.loadImage(this.ivTop, bundleTitleImage, null, false, false, null, null);
            TextViewBindingAdapter.setText(this.tvTitle, bundleTitleComment);
            this.tvTitle.setVisibility(tvTitleVisibility);
        }
    }
}
