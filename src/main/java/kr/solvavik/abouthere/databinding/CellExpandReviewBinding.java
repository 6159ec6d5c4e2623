/*
 * Declares the view references and a bindable UserReviewResponse for the cell_expand_review
 * layout, with static inflate and bind factories that return the concrete binding. Overloads
 * without a component pass DataBindingUtil's default component along. setData is left to the
 * subclass, which stores the response in mData and schedules a rebind.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.model.external.response.UserReviewResponse;

public abstract class CellExpandReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView nick;

  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final AppCompatImageView ugrade;

  /**
   * Read by getData and by the subclass's executeBindings; null until setData is called, and null
   * is accepted.
   */
  @Bindable
  public UserReviewResponse mData;

  /**
   * Keeps each located view as a final field, so the cell's views are reachable without lookups.
   */
  public CellExpandReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, TextView nick, LinearLayout profileContainer, TextView reviewCount,
      AppCompatImageView ugrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nick = nick;
    this.profileContainer = profileContainer;
    this.reviewCount = reviewCount;
    this.ugrade = ugrade;
  }

  public abstract void setData(@Nullable UserReviewResponse data);

  @Nullable
  public UserReviewResponse getData() {
    return mData;
  }

  @NonNull
  public static CellExpandReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is attached to the given parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellExpandReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellExpandReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller has to place the returned root in a
    // view tree.
    return ViewDataBinding.<CellExpandReviewBinding>inflateInternal(inflater, R.layout.cell_expand_review, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellExpandReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellExpandReviewBinding>inflateInternal(inflater, R.layout.cell_expand_review, root, attachToRoot, component);
  }

  public static CellExpandReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellExpandReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing cell_expand_review view rather than inflating a new one.
    return (CellExpandReviewBinding)bind(component, view, R.layout.cell_expand_review);
  }
}
