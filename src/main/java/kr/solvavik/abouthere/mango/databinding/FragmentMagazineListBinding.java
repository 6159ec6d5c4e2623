/*
 * Declares the binding type for the magazine list layout, which has one RecyclerView and a
 * MagazineListViewModel variable. The inflate and bind overloads create it from
 * R.layout.fragment_magazine_list, with the default component where none is given. setViewModel is
 * abstract; the concrete class stores the value in mViewModel, which getViewModel returns.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.mango.R;
import kr.solvavik.abouthere.mango.ui.magazine.list.MagazineListViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentMagazineListBinding extends ViewDataBinding {

  public FragmentMagazineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMagazine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMagazine = rvMagazine;
  }

  /**
   * Written by the concrete setViewModel and null until it is set; getViewModel returns it.
   */
  public MagazineListViewModel mViewModel;

  @NonNull
  public final RecyclerView rvMagazine;

  @NonNull
  public static FragmentMagazineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMagazineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMagazineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id resolves to this binding type.
    return (FragmentMagazineListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_magazine_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMagazineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached anywhere.
    return (FragmentMagazineListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_magazine_list, null, false, component);
  }

  public static FragmentMagazineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMagazineListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_magazine_list, since the result is cast to
    // this type.
    return (FragmentMagazineListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_magazine_list);
  }

  /**
   * FragmentMagazineListBindingImpl implements this by storing the value, marking its dirty bit
   * and requesting a rebind.
   */
  public abstract void setViewModel(@Nullable MagazineListViewModel viewModel);

  @Nullable
  public MagazineListViewModel getViewModel() {
    return mViewModel;
  }
}
