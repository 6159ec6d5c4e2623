/*
 * Declares the view fields and factory methods for the ticket list map layout. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_ticket_list_map, and the bind overloads
 * wrap a view that is already inflated. FragmentTicketListMapBindingImpl fills the four view
 * fields through the constructor and implements setViewModel, which stores the model in mViewModel
 * for getViewModel to return.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.map.ticket.TicketListMapViewModel;

public abstract class FragmentTicketListMapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCurrentPosition;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final ViewPager2 vpStore;

  public TicketListMapViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are stored as passed.
   */
  public FragmentTicketListMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCurrentPosition, FragmentContainerView map, BaseToolbar toolbar,
      ViewPager2 vpStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurrentPosition = ivCurrentPosition;
    this.map = map;
    this.toolbar = toolbar;
    this.vpStore = vpStore;
  }

  @NonNull
  public static FragmentTicketListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; the Deprecated overloads are the
    // ones that inflate the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketListMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketListMapBinding>inflateInternal(inflater, R.layout.fragment_ticket_list_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group.
    return ViewDataBinding.<FragmentTicketListMapBinding>inflateInternal(inflater, R.layout.fragment_ticket_list_map, null, false, component);
  }

  public static FragmentTicketListMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketListMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view and layout id, then casts it to this type.
    return (FragmentTicketListMapBinding)bind(component, view, R.layout.fragment_ticket_list_map);
  }

  @Nullable
  public TicketListMapViewModel getViewModel() {
    // Returns null until setViewModel is called, or after it is called with null.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TicketListMapViewModel viewModel);
}
