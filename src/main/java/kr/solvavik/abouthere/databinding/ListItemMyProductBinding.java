/*
 * Declares the binding type for a row that shows a MyLikeItemModel. It has five view fields (a
 * checkbox, an image and three text views) plus two bindable variables: mItem holds the model and
 * mEdit holds a Boolean. Both setters are abstract, so a subclass decides how the item and the
 * edit flag reach the views, and the getters only return what was last stored. Static inflate and
 * bind methods resolve the list_item_my_product layout through ViewDataBinding, with the shorter
 * overloads supplying DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView;
import kr.solvavik.abouthere.model.internal.MyLikeItemModel;

public abstract class ListItemMyProductBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxLottieView check;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView listBody;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView tvCaption;

  /**
   * mEdit is a boxed Boolean, so it is null before setEdit is called, and callers of getEdit must
   * handle that.
   */
  @Bindable
  public Boolean mEdit;

  @Bindable
  public MyLikeItemModel mItem;

  /**
   * The views must arrive in the order check, image, listBody, listTitle, tvCaption; the last
   * three share the TextView type, so a wrong order would compile but bind the wrong views.
   */
  public ListItemMyProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBoxLottieView check, AppCompatImageView image, TextView listBody, TextView listTitle,
      TextView tvCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.image = image;
    this.listBody = listBody;
    this.listTitle = listTitle;
    this.tvCaption = tvCaption;
  }

  public abstract void setItem(@Nullable MyLikeItemModel item);

  @Nullable
  public MyLikeItemModel getItem() {
    // Returns the last item given to setItem, or null before any call.
    return mItem;
  }

  public abstract void setEdit(@Nullable Boolean edit);

  @Nullable
  public Boolean getEdit() {
    // Returns null until setEdit is called.
    return mEdit;
  }

  @NonNull
  public static ListItemMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMyProductBinding>inflateInternal(inflater, R.layout.list_item_my_product, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMyProductBinding>inflateInternal(inflater, R.layout.list_item_my_product, root, attachToRoot, component);
  }

  public static ListItemMyProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMyProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_my_product.
    return (ListItemMyProductBinding)bind(component, view, R.layout.list_item_my_product);
  }
}
