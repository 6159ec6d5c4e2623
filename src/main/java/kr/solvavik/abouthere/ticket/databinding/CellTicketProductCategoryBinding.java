/*
 * Abstract binding for the category cell, with three public view fields and three nullable
 * variables: icon, title and subtitle. The subclass's setters store a value in the matching
 * m-field and schedule a rebind, and the getters here read those fields back. The static factories
 * inflate or bind cell_ticket_product_category. The variable fields are public, so code holding
 * the binding can read them directly, but writing them sets no dirty flag and schedules no redraw.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;

/**
 * Binding for the cell_ticket_product_category layout: an icon, a category title and a subtitle.
 */
public abstract class CellTicketProductCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvSubtitle;

    /**
     * Read by executeBindings on the next pass; a null value clears the image.
     */
    @Nullable
    public Drawable mIcon;

    @Nullable
    public String mTitle;

    @Nullable
    public String mSubtitle;

    /**
     * The view arguments arrive in the order the subclass takes them from its bindings array:
     * icon, category, then subtitle.
     */
    public CellTicketProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, TextView tvCategory, TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvCategory = tvCategory;
        this.tvSubtitle = tvSubtitle;
    }

    public abstract void setIcon(@Nullable Drawable icon);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    /**
     * The title is shown in tvCategory; no view field is named for the title.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @NonNull
    public static CellTicketProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellTicketProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellTicketProductCategoryBinding>inflateInternal(inflater, R.layout.cell_ticket_product_category, root, attachToRoot, component);
    }

    @NonNull
    public static CellTicketProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellTicketProductCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellTicketProductCategoryBinding>inflateInternal(inflater, R.layout.cell_ticket_product_category, null, false, component);
    }

    public static CellTicketProductCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellTicketProductCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a cell_ticket_product_category layout for the cast to
        // succeed.
        return (CellTicketProductCategoryBinding) bind(component, view, R.layout.cell_ticket_product_category);
    }
}
