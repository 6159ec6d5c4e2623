/*
 * Gives typed access to the rvProduct list of the fragment_ticket_sub_category layout and to the
 * TicketSubCategoryViewModel bound to it. Instances come from the inflate overloads or from bind,
 * which wraps a view that is already inflated. Both paths hand off to ViewDataBinding, which
 * builds the concrete subclass. The subclass implements setViewModel and fills mViewModel, which
 * getViewModel reads back.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.presentation.category.TicketSubCategoryViewModel;

public abstract class FragmentTicketSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProduct;

  /**
   * Null until setViewModel runs; getViewModel returns it without a check.
   */
  public TicketSubCategoryViewModel mViewModel;

  /**
   * rvProduct is stored as passed; _localFieldCount is the number of observed fields the subclass
   * uses.
   */
  public FragmentTicketSubCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProduct = rvProduct;
  }

  public abstract void setViewModel(@Nullable TicketSubCategoryViewModel viewModel);

  @Nullable
  public TicketSubCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view stands alone until a caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentTicketSubCategoryBinding>inflateInternal(inflater, R.layout.fragment_ticket_sub_category, null, false, component);
  }

  @NonNull
  public static FragmentTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<FragmentTicketSubCategoryBinding>inflateInternal(inflater, R.layout.fragment_ticket_sub_category, root, attachToRoot, component);
  }

  public static FragmentTicketSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an inflated view by the fragment_ticket_sub_category layout id and
    // casts it to this type.
    return (FragmentTicketSubCategoryBinding)bind(component, view, R.layout.fragment_ticket_sub_category);
  }
}
