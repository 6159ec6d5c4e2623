/*
 * Declares the binding for one option preview info row: a dot image, a text view and a bindable
 * String item that a subclass writes into the text. The static inflate and bind methods resolve
 * layout list_item_ticket_option_list_preview_info_item through ViewDataBinding. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which do the actual work.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;

public
abstract class ListItemTicketOptionListPreviewInfoItemBinding
extends ViewDataBinding
{
    
    /**
     * Holds the row's text. It is null until setItem is called, and in that case the text view is
     * bound to null.
     */
    @Bindable
    public
    String item;
    @NonNull
    public final
    ImageView optionListDetailInfoListDotImg;
    @NonNull
    public final
    TextView optionListDetailInfoListText;
    
    /**
     * The subclass supplies views it has already located, and they are stored once in final
     * fields.
     */
    public
    ListItemTicketOptionListPreviewInfoItemBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final ImageView optionListDetailInfoListDotImg,
            final TextView optionListDetailInfoListText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.optionListDetailInfoListDotImg = optionListDetailInfoListDotImg;
        this.optionListDetailInfoListText = optionListDetailInfoListText;
    }
    
    @Nullable
    public
    String getItem() {
        return item;
    }
    
    /**
     * Left abstract so that the implementation can record its own dirty bit and schedule a rebind
     * when the text changes.
     */
    public abstract
    void setItem(
            @Nullable
            final String _Item
    );
    
    @NonNull
    public static
    ListItemTicketOptionListPreviewInfoItemBinding inflate(
            @NonNull
            final LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static
    ListItemTicketOptionListPreviewInfoItemBinding inflate(
            @NonNull
            final LayoutInflater inflater,
            @Nullable
            final ViewGroup root,
            final boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static
    ListItemTicketOptionListPreviewInfoItemBinding inflate(
            @NonNull
            final LayoutInflater inflater,
            @Nullable
            final ViewGroup root,
            final boolean attachToRoot,
            @Nullable
            final Object component
    ) {
        // With a non-null root and attachToRoot true, the row is added to that parent; with false,
        // the parent only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_option_list_preview_info_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static
    ListItemTicketOptionListPreviewInfoItemBinding inflate(
            @NonNull
            final LayoutInflater inflater,
            @Nullable
            final Object component) {
        // Inflates with no parent, so the result stays detached and the caller must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_option_list_preview_info_item, null, false, component);
    }
    
    public static
    ListItemTicketOptionListPreviewInfoItemBinding bind(
            @NonNull
            final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static
    ListItemTicketOptionListPreviewInfoItemBinding bind(
            @NonNull
            final View view,
            @Nullable
            final Object component) {
        // The view must be the root of this layout, otherwise the cast to this binding type fails.
        return (ListItemTicketOptionListPreviewInfoItemBinding) ViewDataBinding.bind(component, view, R.layout.list_item_ticket_option_list_preview_info_item);
    }
}
