/*
 * Typed handle for the timeline-bar layout, whose only exposed view is a RecyclerView and which
 * has no bound variables. The inflate overloads and bind resolve through ViewDataBinding with this
 * layout's id, and the forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.R;

public abstract class CellTimelinebarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  public CellTimelinebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static CellTimelinebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTimelinebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root is returned detached, with its layout_
    // attributes not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_timelinebar, null, false, component);
  }

  @NonNull
  public static CellTimelinebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTimelinebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_timelinebar, root, attachToRoot, component);
  }

  public static CellTimelinebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTimelinebarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to belong to cell_timelinebar.
    return (CellTimelinebarBinding)ViewDataBinding.bind(component, view, R.layout.cell_timelinebar);
  }
}
