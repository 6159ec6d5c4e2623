/*
 * Binds a location text cell to a plain String title and exposes a single LinearLayout as a final
 * field. It follows the same inflate and bind routes as the other cell bindings, ending in
 * inflateInternal or bind with cell_space_location_text. It keeps the title in mTitle for getTitle
 * to return.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;

public abstract class CellSpaceLocationTextBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  /**
   * Holds the title that getTitle reads; it stays null until a subclass's setTitle stores one, and
   * the setter's annotation allows a null title.
   */
  public String mTitle;

  public CellSpaceLocationTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CellSpaceLocationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSpaceLocationTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSpaceLocationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSpaceLocationTextBinding>inflateInternal(inflater, R.layout.cell_space_location_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellSpaceLocationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the returned root has no layout parent
    // until a caller adds it.
    return ViewDataBinding.<CellSpaceLocationTextBinding>inflateInternal(inflater, R.layout.cell_space_location_text, null, false, component);
  }

  public static CellSpaceLocationTextBinding bind(@NonNull View view) {
    // Uses the default component, which the deprecated overload then hands to the base bind call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpaceLocationTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSpaceLocationTextBinding)bind(component, view, R.layout.cell_space_location_text);
  }
}
