/*
 * Base binding type for the dialog_main_new_banner layout. It holds final references to the
 * layout's sixteen views, among them the image, the content text, the neverShow and close text
 * views and the two button-type LinearLayouts. It declares no data variables. The static inflate
 * and bind methods all resolve to ViewDataBinding's inflateInternal or bind with that layout id,
 * so callers get a typed binding without looking up view ids.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class DialogMainNewBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout fl;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout layOneButtonType;

  @NonNull
  public final LinearLayout layTwoButtonType;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView neverShow;

  @NonNull
  public final TextView oneClose;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Every view argument must already be found in the inflated layout; the constructor only stores
   * them, and _localFieldCount tells the base class how many observed fields the subclass uses.
   */
  public DialogMainNewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, TextView close, TextView content, ConstraintLayout fl,
      AppCompatImageView image, LinearLayout layOneButtonType, LinearLayout layTwoButtonType,
      LinearLayout ll, LinearLayout llBottom, LinearLayout llEmpty, TextView neverShow,
      TextView oneClose, View v1, View v2, View v3, View v4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.close = close;
    this.content = content;
    this.fl = fl;
    this.image = image;
    this.layOneButtonType = layOneButtonType;
    this.layTwoButtonType = layTwoButtonType;
    this.ll = ll;
    this.llBottom = llBottom;
    this.llEmpty = llEmpty;
    this.neverShow = neverShow;
    this.oneClose = oneClose;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  /**
   * Inflates with the default binding component; with attachToRoot true the new hierarchy is added
   * to root.
   */
  @NonNull
  public static DialogMainNewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps a path for callers that pass their own binding component.
   */
  @NonNull
  @Deprecated
  public static DialogMainNewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogMainNewBannerBinding>inflateInternal(inflater, R.layout.dialog_main_new_banner, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static DialogMainNewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMainNewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogMainNewBannerBinding>inflateInternal(inflater, R.layout.dialog_main_new_banner, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from dialog_main_new_banner; the cast assumes that layout.
   */
  public static DialogMainNewBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMainNewBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogMainNewBannerBinding)bind(bindingComponent, view, R.layout.dialog_main_new_banner);
  }
}
