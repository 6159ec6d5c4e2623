/*
 * Binding base for the welcome list item layout. It holds the two text views that carry view ids
 * and the WelcomeUiData item shown in the row. Callers get an instance in one of two ways: inflate
 * R.layout.list_item_welcome through an inflate overload, or wrap an already inflated view with
 * bind. They then push data in with setItem, and the concrete subclass decides how that item
 * reaches the views.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.WelcomeUiData;

public abstract class ListItemWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Last item handed to setItem and read back by getItem; it is null until an item is set.
   */
  public WelcomeUiData mItem;

  public ListItemWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSignUp = tvSignUp;
  }

  /**
   * Implementations store the item and schedule a rebind, so the views change on the next binding
   * pass rather than inside this call.
   */
  public abstract void setItem(@Nullable WelcomeUiData item);

  @Nullable
  public WelcomeUiData getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default data binding component, so binding adapters registered globally apply to
    // this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_item_welcome and casts the binding the runtime builds for it; root
    // and attachToRoot keep their usual LayoutInflater meaning.
    return ((ListItemWelcomeBinding)ViewDataBinding.<ListItemWelcomeBinding>inflateInternal(inflater, R.layout.list_item_welcome, root, attachToRoot, component));
  }

  @NonNull
  public static ListItemWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the row view comes back unattached to any parent.
    return ((ListItemWelcomeBinding)ViewDataBinding.<ListItemWelcomeBinding>inflateInternal(inflater, R.layout.list_item_welcome, null, false, component));
  }

  public static ListItemWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated list_item_welcome layout, or the cast to this
    // binding type fails.
    return (ListItemWelcomeBinding)bind(component, view, R.layout.list_item_welcome);
  }
}
