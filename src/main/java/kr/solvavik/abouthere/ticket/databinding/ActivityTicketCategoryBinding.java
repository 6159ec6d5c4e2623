/*
 * Gives typed access to the activity_ticket_category layout: a constraint layout container and the
 * FragmentContainerView that hosts a fragment. Unlike the brand and bundle bindings it has no view
 * model variable or getter, so callers only inflate or bind it and use the two view fields. All
 * inflate and bind overloads end in ViewDataBinding with this layout id.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.solvavik.abouthere.ticket.R;

public abstract class ActivityTicketCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FragmentContainerView fragmentCategory;

  /**
   * Both views are supplied already found in the inflated tree; _localFieldCount comes from the
   * subclass, which passes zero.
   */
  public ActivityTicketCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, FragmentContainerView fragmentCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.fragmentCategory = fragmentCategory;
  }

  @NonNull
  public static ActivityTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTicketCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, returning a detached root.
    return ViewDataBinding.<ActivityTicketCategoryBinding>inflateInternal(inflater, R.layout.activity_ticket_category, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketCategoryBinding>inflateInternal(inflater, R.layout.activity_ticket_category, root, attachToRoot, component);
  }

  /**
   * Uses the default component; the view must be the root of an activity_ticket_category layout.
   */
  public static ActivityTicketCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTicketCategoryBinding)bind(component, view, R.layout.activity_ticket_category);
  }
}
