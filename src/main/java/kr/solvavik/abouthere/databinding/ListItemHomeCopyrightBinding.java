package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class ListItemHomeCopyrightBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLicenseTerms;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final View v;

  /**
   * Null until a subclass's setItem runs; getItem returns it unchanged.
   */
  public ComponentUiData.Copyright.Terms mItem;

  public ListItemHomeCopyrightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLicenseTerms, TextView tvPrivacy, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLicenseTerms = llLicenseTerms;
    this.tvPrivacy = tvPrivacy;
    this.v = v;
  }

  public abstract void setItem(@Nullable ComponentUiData.Copyright.Terms item);

  @Nullable
  public ComponentUiData.Copyright.Terms getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemHomeCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHomeCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false uses root only for layout parameters.
    return ViewDataBinding.<ListItemHomeCopyrightBinding>inflateInternal(inflater, R.layout.list_item_home_copyright, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHomeCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHomeCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, for callers that add the returned view to a container themselves.
    return ViewDataBinding.<ListItemHomeCopyrightBinding>inflateInternal(inflater, R.layout.list_item_home_copyright, null, false, component);
  }

  public static ListItemHomeCopyrightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeCopyrightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_home_copyright.
    return (ListItemHomeCopyrightBinding)bind(component, view, R.layout.list_item_home_copyright);
  }
}
