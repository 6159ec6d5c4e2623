/*
 * Gives typed access to the six views of the cell_near_floating_animate layout, and builds that
 * binding either from an existing view or by inflating the layout. The abstract class holds the
 * view fields, which are final and set once in the constructor. Its static bind and inflate
 * methods all end in ViewDataBinding's bind or inflateInternal with this layout id. The overloads
 * without a component argument pass DataBindingUtil's default component. The concrete subclass
 * finds the views and drives rebinding.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class CellNearFloatingAnimateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivFabBg;

  @NonNull
  public final LinearLayoutCompat llCollapse;

  @NonNull
  public final AppCompatTextView tvBottomLabel;

  @NonNull
  public final AppCompatTextView tvExpand;

  @NonNull
  public final AppCompatTextView tvTopLabel;

  /**
   * The subclass calls this with views it has already located in the inflated tree. The local
   * field count tells the base class how many observable slots the subclass may register.
   */
  public CellNearFloatingAnimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, AppCompatImageView ivFabBg, LinearLayoutCompat llCollapse,
      AppCompatTextView tvBottomLabel, AppCompatTextView tvExpand, AppCompatTextView tvTopLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivFabBg = ivFabBg;
    this.llCollapse = llCollapse;
    this.tvBottomLabel = tvBottomLabel;
    this.tvExpand = tvExpand;
    this.tvTopLabel = tvTopLabel;
  }

  public static CellNearFloatingAnimateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNearFloatingAnimateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base bind method is given this layout's id.
    return (CellNearFloatingAnimateBinding)bind(component, view, R.layout.cell_near_floating_animate);
  }

  @NonNull
  public static CellNearFloatingAnimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellNearFloatingAnimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellNearFloatingAnimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<CellNearFloatingAnimateBinding>inflateInternal(inflater, R.layout.cell_near_floating_animate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellNearFloatingAnimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag leave the inflated view without a parent, so the caller
    // must add it to a view group.
    return ViewDataBinding.<CellNearFloatingAnimateBinding>inflateInternal(inflater, R.layout.cell_near_floating_animate, null, false, component);
  }
}
