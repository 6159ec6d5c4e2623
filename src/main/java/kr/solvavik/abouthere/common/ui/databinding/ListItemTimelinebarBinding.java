/*
 * Declares the binding for the timeline bar list item: a final field for each view in
 * list_item_timelinebar plus the current TimeLineBar.Item. The static inflate and bind overloads
 * either use DataBindingUtil's default component or pass a caller-given component through to
 * ViewDataBinding. All of them produce a binding for that one layout resource. Subclasses supply
 * setItem, which stores the item and applies it to the views.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.timeline.TimeLineBar;

public abstract class ListItemTimelinebarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivBlock;

  @NonNull
  public final LinearLayoutCompat llAmpm;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvAmpm;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vEnd;

  @NonNull
  public final View vStart;

  /**
   * Holds the item last passed to setItem; getItem returns it and it may be null.
   */
  public TimeLineBar.Item mItem;

  public ListItemTimelinebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, FrameLayout flContent, AppCompatImageView ivBlock,
      LinearLayoutCompat llAmpm, RelativeLayout rl, TextView tvAmpm, TextView tvDay,
      TextView tvTime, View vEnd, View vStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.flContent = flContent;
    this.ivBlock = ivBlock;
    this.llAmpm = llAmpm;
    this.rl = rl;
    this.tvAmpm = tvAmpm;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
    this.vEnd = vEnd;
    this.vStart = vStart;
  }

  /**
   * Implementations are expected to store the item in mItem and schedule a rebind of the views.
   */
  public abstract void setItem( @Nullable TimeLineBar.Item item);

  @Nullable
  public TimeLineBar.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemTimelinebarBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil currently holds, so the layout is inflated
    // with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTimelinebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTimelinebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the inflated view, and attachToRoot decides whether
    // it is also added to root.
    return ViewDataBinding.<ListItemTimelinebarBinding>inflateInternal(inflater, R.layout.list_item_timelinebar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemTimelinebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller must add the returned binding's root view to a
    // parent itself.
    return ViewDataBinding.<ListItemTimelinebarBinding>inflateInternal(inflater, R.layout.list_item_timelinebar, null, false, component);
  }

  public static ListItemTimelinebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTimelinebarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a list_item_timelinebar layout; another layout's
    // view yields a different binding type.
    return (ListItemTimelinebarBinding)bind(component, view, R.layout.list_item_timelinebar);
  }
}
