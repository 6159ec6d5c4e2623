/*
 * Base binding for the countdown timer cell, exposing ten views and one variable, item, of type
 * CountDownTimerView.UiData. The views are a Flow helper, two LinearLayoutCompat containers, a
 * TextView and six ConstraintLayouts whose names pair hours, minutes and seconds with a left and a
 * right side. Callers get an instance from the static bind or inflate factories, which fill in
 * DataBindingUtil's default component where it is left out and resolve
 * R.layout.cell_count_down_timer. They then hand it data with setItem, and the subclass defines
 * how a new item reaches the views.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.CountDownTimerView;
import kr.solvavik.abouthere.common.ui.R;

public abstract class CellCountDownTimerBinding extends ViewDataBinding {
  @NonNull
  public final Flow flow;

  @NonNull
  public final LinearLayoutCompat llLeftBullet;

  @NonNull
  public final LinearLayoutCompat llRightBullet;

  @NonNull
  public final TextView tvEndText;

  @NonNull
  public final ConstraintLayout tvLeftHour;

  @NonNull
  public final ConstraintLayout tvLeftMinute;

  @NonNull
  public final ConstraintLayout tvLeftSecond;

  @NonNull
  public final ConstraintLayout tvRightHour;

  @NonNull
  public final ConstraintLayout tvRightMinute;

  @NonNull
  public final ConstraintLayout tvRightSecond;

  /**
   * Starts null, and getItem returns whatever it holds; nothing in this class writes it after
   * construction.
   */
  @Nullable
  public CountDownTimerView.UiData mItem;

  /**
   * Every view reference comes from one inflated cell_count_down_timer layout and is stored once
   * in a final field, so it cannot be swapped later.
   */
  public CellCountDownTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flow, LinearLayoutCompat llLeftBullet, LinearLayoutCompat llRightBullet,
      TextView tvEndText, ConstraintLayout tvLeftHour, ConstraintLayout tvLeftMinute,
      ConstraintLayout tvLeftSecond, ConstraintLayout tvRightHour, ConstraintLayout tvRightMinute,
      ConstraintLayout tvRightSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow = flow;
    this.llLeftBullet = llLeftBullet;
    this.llRightBullet = llRightBullet;
    this.tvEndText = tvEndText;
    this.tvLeftHour = tvLeftHour;
    this.tvLeftMinute = tvLeftMinute;
    this.tvLeftSecond = tvLeftSecond;
    this.tvRightHour = tvRightHour;
    this.tvRightMinute = tvRightMinute;
    this.tvRightSecond = tvRightSecond;
  }

  /**
   * Abstract so that the concrete binding decides which views react to the item and when; null is
   * accepted.
   */
  public abstract void setItem(@Nullable CountDownTimerView.UiData item);

  @Nullable
  public CountDownTimerView.UiData getItem() {
    return mItem;
  }

  public static CellCountDownTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellCountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCountDownTimerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellCountDownTimerBinding)bind(component, view, R.layout.cell_count_down_timer);
  }

  @Deprecated
  @NonNull
  public static CellCountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellCountDownTimerBinding)inflateInternal(inflater, R.layout.cell_count_down_timer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static CellCountDownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellCountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellCountDownTimerBinding)inflateInternal(inflater, R.layout.cell_count_down_timer, null, false, component);
  }
}
