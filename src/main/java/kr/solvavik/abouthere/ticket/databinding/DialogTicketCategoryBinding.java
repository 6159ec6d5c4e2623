/*
 * Holds typed references to the ticket category dialog's list and toolbar, plus the view model the
 * layout is bound with. Callers get an instance only through the static inflate or bind methods.
 * Each of these supplies the default binding component and passes the dialog_ticket_category
 * layout id to the ViewDataBinding helpers. A subclass supplies setViewModel.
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

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.presentation.dialog.TicketSelectCategoryViewModel;

public abstract class DialogTicketCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it stays null
   * until a view model is set.
   */
  public TicketSelectCategoryViewModel viewModel;

  /**
   * The views arrive already located. The base constructor records the root and the number of
   * observed fields, then the two views are stored unchanged.
   */
  public DialogTicketCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCategory, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategory = rvCategory;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TicketSelectCategoryViewModel viewModel);

  @Nullable
  public TicketSelectCategoryViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater's meaning: with true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTicketCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTicketCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the dialog_ticket_category layout id, which selects what
    // inflateInternal inflates.
    return ViewDataBinding.<DialogTicketCategoryBinding>inflateInternal(inflater, R.layout.dialog_ticket_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached from any container.
    return ViewDataBinding.<DialogTicketCategoryBinding>inflateInternal(inflater, R.layout.dialog_ticket_category, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogTicketCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper binds the existing view for this layout id. The cast expects the view to
    // come from dialog_ticket_category.
    return (DialogTicketCategoryBinding)bind(component, view, R.layout.dialog_ticket_category);
  }
}
