/*
 * Declares the typed view holder for the list_item_new_event layout. It holds the title and
 * subtitle texts, a banner image, a notice text and an option text, and has one bindable variable,
 * item, an EventResponse.Event. The setter is abstract so a subclass can mark the views dirty,
 * while the getter returns the stored field. The inflate and bind factories resolve the layout
 * through ViewDataBinding, and the overloads without a component use DataBindingUtil's default
 * one.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.remote.model.response.EventResponse;

public abstract class ListItemNewEventBinding extends ViewDataBinding {
    @NonNull
    public final TextView eventSubTitle;
    @NonNull
    public final TextView eventTitle;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final TextView optionText;
    /**
     * Holds the last event passed to setItem, which getItem returns as stored.
     */
    public EventResponse.Event mItem;
    /**
     * Takes views that were already found by view mapping. The local field count tells the base
     * class how many observed fields a subclass watches.
     */
    public ListItemNewEventBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView eventSubTitle, TextView eventTitle, AppCompatImageView image,
        TextView noticeText, TextView optionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventSubTitle = eventSubTitle;
        this.eventTitle = eventTitle;
        this.image = image;
        this.noticeText = noticeText;
        this.optionText = optionText;
    }
    public abstract void setItem(@Nullable EventResponse.Event Item);
    @Nullable
    public EventResponse.Event getItem() {
        return mItem;
    }

    /**
     * Adds the default component and defers to the four-argument inflate.
     */
    @NonNull
    public static ListItemNewEventBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemNewEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemNewEventBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach set to false leaves the new root detached and without parent
        // layout params.
        return (ListItemNewEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_new_event, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ListItemNewEventBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemNewEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_new_event, root, attachToRoot, component);
    }
    /**
     * Binds an existing view that was inflated from list_item_new_event, using the default
     * component.
     */
    public static ListItemNewEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemNewEventBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemNewEventBinding) ViewDataBinding.bind(component, view, R.layout.list_item_new_event);
    }
}
