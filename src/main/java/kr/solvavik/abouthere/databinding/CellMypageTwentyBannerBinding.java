/*
 * Exposes the container and banner image views of the cell_mypage_twenty_banner layout as typed
 * fields. The layout has no bound variables, so the class only holds view references. Instances
 * come from the static inflate overloads, which create the views, or from bind, which wraps a view
 * already inflated from this layout. The overloads without a component argument forward
 * DataBindingUtil's default component, and the subclass passes the located views into the
 * constructor.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class CellMypageTwentyBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTwentyEventBanner;

  @NonNull
  public final AppCompatImageView ivTwentyBanner;

  /**
   * Both views arrive already found by the subclass and are assigned once, so the fields stay
   * non-null for the life of the binding.
   */
  public CellMypageTwentyBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTwentyEventBanner, AppCompatImageView ivTwentyBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTwentyEventBanner = clTwentyEventBanner;
    this.ivTwentyBanner = ivTwentyBanner;
  }

  public static CellMypageTwentyBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMypageTwentyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMypageTwentyBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view against this layout id instead of inflating a new
    // one.
    return (CellMypageTwentyBannerBinding) ViewDataBinding.bind(component, view, R.layout.cell_mypage_twenty_banner);
  }

  @Deprecated
  @NonNull
  public static CellMypageTwentyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellMypageTwentyBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_mypage_twenty_banner, root, attachToRoot, component);
  }

  @NonNull
  public static CellMypageTwentyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMypageTwentyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return (CellMypageTwentyBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_mypage_twenty_banner, null, false, component);
  }
}
