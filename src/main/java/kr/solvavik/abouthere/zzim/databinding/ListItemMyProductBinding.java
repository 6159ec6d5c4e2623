/*
 * Abstract base for the product row binding: it exposes the six views of list_item_my_product as
 * final fields and holds three bindable variables, an item model plus edit and like flags, whose
 * setters are left to the implementation. The getters only return the fields those setters write.
 * The static inflate and bind helpers go through ViewDataBinding and DataBindingUtil, which
 * resolve the binding by layout id, and the results are cast to this type.
 */
package kr.solvavik.abouthere.zzim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView;
import kr.solvavik.abouthere.zzim.R;
import kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel;

/**
 * This class holds all of the expressions that have been compiled with a
 * {@link ViewDataBinding} to form a data binding layout.
 */
public abstract class ListItemMyProductBinding extends ViewDataBinding {
  // views
  @NonNull
  public final CheckBoxLottieView check;
  @NonNull
  public final AppCompatImageView image;
  @NonNull
  public final AppCompatImageView ivLike;
  @NonNull
  public final TextView listBody;
  @NonNull
  public final TextView listTitle;
  @NonNull
  public final TextView tvCaption;
  // variables
  public MyLikeItemModel mItem;
  /**
   * Boxed, so null is allowed; the implementation unboxes null as false.
   */
  public Boolean mEdit;
  public Boolean mLike;

  /**
   * The subclass resolves the views from its bindings array before passing them here, and
   * _localFieldCount is the number of observable slots it will register.
   */
  public ListItemMyProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBoxLottieView check, AppCompatImageView image, AppCompatImageView ivLike,
      TextView listBody, TextView listTitle, TextView tvCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.image = image;
    this.ivLike = ivLike;
    this.listBody = listBody;
    this.listTitle = listTitle;
    this.tvCaption = tvCaption;
  }

  /**
   * getItem returns whatever was last passed here, including null.
   */
  public abstract void setItem(@Nullable MyLikeItemModel item);

  @Nullable
  public MyLikeItemModel getItem() {
    return mItem;
  }

  public abstract void setEdit(@Nullable Boolean edit);

  @Nullable
  public Boolean getEdit() {
    return mEdit;
  }

  /**
   * Separate from the item's own like observable; in the implementation this flag only controls
   * whether the like icon is shown.
   */
  public abstract void setLike(@Nullable Boolean like);

  @Nullable
  public Boolean getLike() {
    return mLike;
  }

  @NonNull
  public static ListItemMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.list_item_my_product and returns the binding created for
    // it; with attachToRoot false the caller adds the view to root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_my_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_my_product, null, false, component);
  }

  public static ListItemMyProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMyProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of list_item_my_product, since
    // ViewDataBinding.bind picks the binding by that layout id.
    return (ListItemMyProductBinding)ViewDataBinding.bind(component, view, R.layout.list_item_my_product);
  }
}
