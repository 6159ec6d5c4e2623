/*
 * Declares the view fields and the EliteBuildingListViewModel holder for the
 * fragment_elite_building_list layout, plus static inflate and bind factories for that layout. The
 * non-deprecated overloads add the default binding component and forward to the deprecated ones,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind; a subclass supplies
 * setViewModel and the rebinding.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEliteBuildingListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView rvProduct;
    public final kr.solvavik.abouthere.common.ui.EmptyView viewEmpty;
    /**
     * Set by the subclass's setViewModel and null until then; getViewModel returns it unchanged.
     */
    public kr.solvavik.abouthere.ui.elite.EliteBuildingListViewModel mViewModel;

  /**
   * Views arrive in the order rvProduct then viewEmpty; _localFieldCount is the number of
   * observable slots the subclass uses.
   */
  public FragmentEliteBuildingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvProduct
        , kr.solvavik.abouthere.common.ui.EmptyView viewEmpty
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProduct = rvProduct;
    this.viewEmpty = viewEmpty;
  }

  /**
   * The implementation stores the view model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable kr.solvavik.abouthere.ui.elite.EliteBuildingListViewModel viewModel);

    @Nullable
    public kr.solvavik.abouthere.ui.elite.EliteBuildingListViewModel getViewModel() {
      return mViewModel;
    }

  @NonNull
  public static FragmentEliteBuildingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentEliteBuildingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentEliteBuildingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentEliteBuildingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_elite_building_list and returns its binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.R.layout.fragment_elite_building_list, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static FragmentEliteBuildingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.R.layout.fragment_elite_building_list, null, false, component);
  }
  @Deprecated
  public static FragmentEliteBuildingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of a fragment_elite_building_list layout.
    return (FragmentEliteBuildingListBinding)ViewDataBinding.bind(component, view, kr.solvavik.abouthere.R.layout.fragment_elite_building_list);
  }
}
