/*
 * Typed access to the location dialog layout: a container, a recent locations list, texts for
 * current location, map location and titles, plus a LocationDialogViewModel variable. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.dialog_location, and the
 * overloads without a component use the default one. A subclass hands the views it finds to the
 * protected constructor and implements setViewModel, while getViewModel only reads the stored
 * field.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Deprecated;
import java.lang.Object;
import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.dialog.location.LocationDialogViewModel;

public abstract class DialogLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView rvRecentLocation;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvMapLocation;

  @NonNull
  public final TextView tvRecentTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected LocationDialogViewModel mViewModel;

  /**
   * Stores the views found for the layout, and _localFieldCount tells the base class how many
   * observed fields the subclass tracks.
   */
  protected DialogLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, RecyclerView rvRecentLocation, TextView tvCurrentLocation, TextView tvMapLocation, TextView tvRecentTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.rvRecentLocation = rvRecentLocation;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvMapLocation = tvMapLocation;
    this.tvRecentTitle = tvRecentTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Takes null; the subclass decides how a new value is stored and rebound.
   */
  public abstract void setViewModel(@Nullable LocationDialogViewModel viewModel);

  @Nullable
  public LocationDialogViewModel getViewModel() {
    // Returns whatever was last stored, with no check, so the result may be null.
    return mViewModel;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only supplies the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLocationBinding>inflateInternal(inflater, R.layout.dialog_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false attach gives a detached root with no layout params taken from a
    // parent.
    return ViewDataBinding.<DialogLocationBinding>inflateInternal(inflater, R.layout.dialog_location, null, false, component);
  }

  public static DialogLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_location.
    return (DialogLocationBinding)bind(component, view, R.layout.dialog_location);
  }
}
