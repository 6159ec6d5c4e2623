/*
 * Exposes the seventeen views of the cell_bottom_menu layout as typed final fields: five
 * LinearLayouts, their icon images, five TextViews tab01 to tab05, a FrameLayout and mypageNew. No
 * variable is declared, so the binding only gives typed access to views and binds no data.
 * Instances come from inflate, which builds the layout, or from bind, which wraps a view that is
 * already inflated. Both go through ViewDataBinding, using DataBindingUtil's default component
 * unless one is passed.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class CellBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final LinearLayout like;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LinearLayout mypage;

  /**
   * This one is typed as AppCompatImageView rather than ImageView, so callers get that class's
   * methods without a cast.
   */
  @NonNull
  public final AppCompatImageView mypageIcon;

  @NonNull
  public final ImageView mypageNew;

  @NonNull
  public final LinearLayout nearby;

  @NonNull
  public final ImageView nearbyIcon;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView tab01;

  @NonNull
  public final TextView tab02;

  @NonNull
  public final TextView tab03;

  @NonNull
  public final TextView tab04;

  @NonNull
  public final TextView tab05;

  /**
   * Every view argument is stored unchanged; _localFieldCount is 0 in the implementation because
   * nothing is observed.
   */
  public CellBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl, LinearLayout home, ImageView homeIcon, LinearLayout like, ImageView likeIcon,
      LinearLayout mypage, AppCompatImageView mypageIcon, ImageView mypageNew,
      LinearLayout nearby, ImageView nearbyIcon, LinearLayout search, ImageView searchIcon,
      TextView tab01, TextView tab02, TextView tab03, TextView tab04, TextView tab05) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.home = home;
    this.homeIcon = homeIcon;
    this.like = like;
    this.likeIcon = likeIcon;
    this.mypage = mypage;
    this.mypageIcon = mypageIcon;
    this.mypageNew = mypageNew;
    this.nearby = nearby;
    this.nearbyIcon = nearbyIcon;
    this.search = search;
    this.searchIcon = searchIcon;
    this.tab01 = tab01;
    this.tab02 = tab02;
    this.tab03 = tab03;
    this.tab04 = tab04;
    this.tab05 = tab05;
  }

  @NonNull
  public static CellBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means no parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_bottom_menu, null, false, component);
  }

  @NonNull
  public static CellBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation, and the result is the subclass chosen for
    // this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_bottom_menu, root, attachToRoot, component);
  }

  public static CellBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from cell_bottom_menu.
    return (CellBottomMenuBinding)ViewDataBinding.bind(component, view, R.layout.cell_bottom_menu);
  }
}
