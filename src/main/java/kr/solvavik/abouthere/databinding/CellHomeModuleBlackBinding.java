/*
 * Typed access to a larger layout with six bound views and two variables: a Black item and a
 * HomeScreenViewModel. The constructor just stores the view references it is given, and each
 * variable has an abstract setter for the subclass to implement plus a getter that reads the
 * stored field. The static inflate and bind overloads supply the default binding component and
 * delegate to the deprecated forms, which inflate or bind this layout id and return it as this
 * type.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeTopBannerView;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;
import kr.solvavik.abouthere.ui.widget.component.home.HomeScreenViewModel;

public abstract class CellHomeModuleBlackBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only by the constructor from references passed in by the
   * subclass.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final BlackHomeTopBannerView cvBanner;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final RecyclerView rvBlackArea;

  @NonNull
  public final TextView tvLogo;

  /**
   * Written through setItem. Writing the field directly skips whatever rebinding the subclass
   * setter does.
   */
  public ComponentUiData.Black mItem;

  /**
   * Second bound variable, set through setScreenViewModel and read back by getScreenViewModel.
   */
  public HomeScreenViewModel mScreenViewModel;

  /**
   * Stores the six view references in the order they are passed. Each parameter is assigned to the
   * field of the same name.
   */
  public CellHomeModuleBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, BlackHomeTopBannerView cvBanner, AppCompatImageView ivLogo,
      LinearLayout llTitleContainer, RecyclerView rvBlackArea, TextView tvLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.cvBanner = cvBanner;
    this.ivLogo = ivLogo;
    this.llTitleContainer = llTitleContainer;
    this.rvBlackArea = rvBlackArea;
    this.tvLogo = tvLogo;
  }

  /**
   * Implemented in the subclass; getItem returns whatever value was last stored in mItem.
   */
  public abstract void setItem(@Nullable ComponentUiData.Black item);

  @Nullable
  public ComponentUiData.Black getItem() {
    return mItem;
  }

  /**
   * Implemented in the subclass; getScreenViewModel reads the stored field back without changing
   * it.
   */
  public abstract void setScreenViewModel(@Nullable HomeScreenViewModel screenViewModel);

  @Nullable
  public HomeScreenViewModel getScreenViewModel() {
    return mScreenViewModel;
  }

  @NonNull
  public static CellHomeModuleBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeModuleBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeModuleBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_black, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellHomeModuleBlackBinding>inflateInternal(inflater, R.layout.cell_home_module_black, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from this same layout.
    return (CellHomeModuleBlackBinding)bind(component, view, R.layout.cell_home_module_black);
  }
}
