/*
 * Gives typed access to the list_item_selling_point layout: a description TextView, an
 * AppCompatImageView and a PlaceDetailResponse.Image item. The inflate and bind overloads all
 * resolve through ViewDataBinding with this layout id and cast to this type. The concrete subclass
 * implements setItem and keeps the value in mItem for getItem.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.remote.model.response.PlaceDetailResponse;

public abstract class ListItemSellingPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Null until setItem runs. getItem returns exactly this field.
   */
  public PlaceDetailResponse.Image mItem;

  /**
   * Both views arrive already looked up, and the subclass fills them from mItem.
   */
  public ListItemSellingPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
  }

  public abstract void setItem(@Nullable PlaceDetailResponse.Image item);

  @Nullable
  public PlaceDetailResponse.Image getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSellingPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument the default DataBindingComponent is used, so the adapters it
    // supplies apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSellingPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. The binding is returned
    // either way.
    return (ListItemSellingPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_selling_point, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSellingPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSellingPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and attachToRoot set to false.
    return (ListItemSellingPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_selling_point, null, false, component);
  }

  public static ListItemSellingPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellingPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from list_item_selling_point. Any other view fails the cast.
    return (ListItemSellingPointBinding)ViewDataBinding.bind(component, view, R.layout.list_item_selling_point);
  }
}
