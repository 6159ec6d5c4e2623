/*
 * Binds the cell_space_home_host_guide layout to one nullable HostGuide item and exposes its
 * single image view. Every static inflate and bind method ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id, and uses the default binding component when the
 * caller passes none. setItem is left abstract so that the concrete class can store the item and
 * also schedule the image reload.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.SpaceHomeUiData;

public abstract class CellSpaceHomeHostGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHostGuide;

  @Bindable
  public SpaceHomeUiData.HostGuide mItem;

  public CellSpaceHomeHostGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHostGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHostGuide = ivHostGuide;
  }

  /**
   * Abstract because storing the item is not enough: the implementation must also set a dirty bit
   * and request a rebind before the view changes.
   */
  public abstract void setItem(@Nullable SpaceHomeUiData.HostGuide item);

  @Nullable
  public SpaceHomeUiData.HostGuide getItem() {
    return mItem;
  }

  @NonNull
  public static CellSpaceHomeHostGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSpaceHomeHostGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSpaceHomeHostGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so no container layout params are applied to the inflated
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_space_home_host_guide, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellSpaceHomeHostGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_space_home_host_guide, root, attachToRoot, component);
  }

  public static CellSpaceHomeHostGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpaceHomeHostGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from cell_space_home_host_guide.
    return (CellSpaceHomeHostGuideBinding)ViewDataBinding.bind(component, view, R.layout.cell_space_home_host_guide);
  }
}
