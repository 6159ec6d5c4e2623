/*
 * Abstract binding for the list_item_point layout: it holds the current PointData in mPoint and
 * exposes four views, a separator line and the date, name and point text views. setPoint is
 * abstract and getPoint reads mPoint, so an implementation must store the value there. The static
 * inflate and bind overloads all use R.layout.list_item_point, and the shorter ones supply the
 * default binding component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.external.response.PointData;

public abstract class ListItemPointBinding extends ViewDataBinding {
  @NonNull
  public final View pointLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  /**
   * Written by setPoint; null until a point is set.
   */
  public PointData mPoint;

  public ListItemPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View pointLine, TextView tvDate, TextView tvName, TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointLine = pointLine;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
  }

  public abstract void setPoint(@Nullable PointData point);

  @Nullable
  public PointData getPoint() {
    return mPoint;
  }

  @NonNull
  public static ListItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_point, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_point, null, false, component);
  }

  public static ListItemPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_point.
    return (ListItemPointBinding)bind(component, view, R.layout.list_item_point);
  }
}
