/*
 * Exposes the views of the cell_affiliate_detail_map layout as typed fields and provides static
 * inflate and bind entry points that build a binding for it. Each entry point passes that layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. When the caller gives no
 * component, DataBindingUtil's default binding component is used. The one layout variable is a
 * BuildConfig: a subclass's setBuildConfig stores it in mBuildConfig, and getBuildConfig reads it
 * back.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.solvavik.abouthere.foreign.BuildConfig;
import kr.solvavik.abouthere.foreign.R;

public abstract class CellAffiliateDetailMapBinding extends ViewDataBinding {

  /**
   * Holds the value last given to setBuildConfig. It is null until a setter call, and
   * getBuildConfig returns it as it stands.
   */
  public BuildConfig mBuildConfig;

  @NonNull
  public final ConstraintLayout clDetailMap;

  @NonNull
  public final AppCompatImageView cvThumbnail;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final TextView tvDebug;

  /**
   * Receives views the subclass has already cast out of its bindings array. The fields are final,
   * so the views cannot be swapped after construction.
   */
  public CellAffiliateDetailMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetailMap, AppCompatImageView cvThumbnail, FrameLayout flImage,
      FrameLayout flMap, FragmentContainerView map, TextView tvDebug) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetailMap = clDetailMap;
    this.cvThumbnail = cvThumbnail;
    this.flImage = flImage;
    this.flMap = flMap;
    this.map = map;
    this.tvDebug = tvDebug;
  }

  /**
   * The concrete binding stores the argument in mBuildConfig, which is what getBuildConfig later
   * returns.
   */
  public abstract void setBuildConfig(@Nullable BuildConfig buildConfig);

  @Nullable
  public BuildConfig getBuildConfig() {
    return mBuildConfig;
  }

  @NonNull
  public static CellAffiliateDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. The parent supplies
    // layout parameters and receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellAffiliateDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_affiliate_detail_map, root, attachToRoot, component);
  }

  @NonNull
  public static CellAffiliateDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellAffiliateDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_affiliate_detail_map, null, false, component);
  }

  public static CellAffiliateDetailMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellAffiliateDetailMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // base class's result to this type.
    return (CellAffiliateDetailMapBinding)bind(component, view, R.layout.cell_affiliate_detail_map);
  }
}
