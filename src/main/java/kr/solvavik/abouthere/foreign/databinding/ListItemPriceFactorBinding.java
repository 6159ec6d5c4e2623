/*
 * Binds one row of the list_item_price_factor layout: a single TextView fed by two inputs, a
 * String item and a nullable Integer line limit. The getters return the last stored values, while
 * the setters are abstract and left to the implementation that marks them dirty. The static bind
 * and inflate overloads hand this layout id to ViewDataBinding's helpers and substitute
 * DataBindingUtil's default component when none is passed.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.foreign.R;

public abstract class ListItemPriceFactorBinding extends ViewDataBinding {

    @NonNull
    public final TextView name;
    /**
     * Text shown in the name view; null until setItem runs.
     */
    public String mItem;
    /**
     * Line limit for the name view; the implementation turns null into 0 before applying it.
     */
    public Integer mMaxLines;

    /**
     * The only view exposed here is the name text; the subclass maps the container itself.
     */
    public ListItemPriceFactorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    /**
     * Implemented by the subclass, which tracks this input with its own dirty bit, separate from
     * the item's.
     */
    public abstract void setMaxLines(@Nullable Integer maxLines);

    @Nullable
    public Integer getMaxLines() {
        return mMaxLines;
    }

    public static ListItemPriceFactorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemPriceFactorBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // Cast from the generic ViewDataBinding the parent returns for this layout id.
        return (ListItemPriceFactorBinding)bind(component, view, R.layout.list_item_price_factor);
    }

    @NonNull
    public static ListItemPriceFactorBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemPriceFactorBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable Object component) {
        return (ListItemPriceFactorBinding)inflateInternal(inflater, R.layout.list_item_price_factor,
                root, attachToRoot, component);
    }

    @NonNull
    public static ListItemPriceFactorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemPriceFactorBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // No parent and no attach, so the returned root is detached.
        return (ListItemPriceFactorBinding)inflateInternal(inflater, R.layout.list_item_price_factor,
                null, false, component);
    }
}
