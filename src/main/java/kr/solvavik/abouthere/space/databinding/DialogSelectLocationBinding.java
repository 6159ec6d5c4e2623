/*
 * Holds typed handles for the dialog_select_location layout (a ConstraintLayout, a FrameLayout, a
 * RecyclerView of locations and a text view), the SpaceLocationSelectViewModel the layout binds
 * to, and static helpers to bind or inflate it. Subclasses implement setViewModel to store the
 * model and refresh the views. getViewModel returns the stored model, or null if none has been set
 * yet.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.presentation.home.SpaceLocationSelectViewModel;

public abstract class DialogSelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final TextView tvSelectPopular;

  /**
   * Stays null until setViewModel stores a model.
   */
  public SpaceLocationSelectViewModel mViewModel;

  public DialogSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, FrameLayout flContainer, RecyclerView rvLocation,
      TextView tvSelectPopular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.flContainer = flContainer;
    this.rvLocation = rvLocation;
    this.tvSelectPopular = tvSelectPopular;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable SpaceLocationSelectViewModel viewModel);

  @Nullable
  public SpaceLocationSelectViewModel getViewModel() {
    return mViewModel;
  }

  public static DialogSelectLocationBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so no custom binding component takes part.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from dialog_select_location and casts it to this
    // type.
    return (DialogSelectLocationBinding)bind(component, view, R.layout.dialog_select_location);
  }

  @Deprecated
  @NonNull
  public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_select_location under the given parent, attaching it only when attachToRoot
    // is true.
    return (DialogSelectLocationBinding)inflateInternal(inflater, R.layout.dialog_select_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and must be added by the caller, for
    // example as dialog content.
    return (DialogSelectLocationBinding)inflateInternal(inflater, R.layout.dialog_select_location, null, false, component);
  }
}
