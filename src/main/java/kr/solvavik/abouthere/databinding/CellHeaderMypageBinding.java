/*
 * Abstract holder for the cell_header_mypage layout. It exposes the layout's containers, image
 * views and text views as final fields, plus three nested CellItemMypageHeaderBinding instances
 * (viewCoupon, viewElite, viewPoint) and the MyPageViewModel variable. The static inflate and bind
 * methods pass R.layout.cell_header_mypage to ViewDataBinding, which creates the concrete
 * subclass. That subclass implements setViewModel and fills mViewModel, which getViewModel only
 * reads.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.mypage.MyPageViewModel;

public abstract class CellHeaderMypageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clBenefit;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ConstraintLayout clMemberInfo;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final FrameLayout flBadge;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final AppCompatImageView ivProfileBadge;

  @NonNull
  public final AppCompatImageView ivProfileImage;

  @NonNull
  public final AppCompatImageView ivUserBadge;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginDesc;

  @NonNull
  public final TextView tvNickName;

  /**
   * This is the binding of an included layout: its views and variables live in that binding, so
   * they are reached through viewCoupon's own fields or its getRoot().
   */
  @NonNull
  public final CellItemMypageHeaderBinding viewCoupon;

  @NonNull
  public final CellItemMypageHeaderBinding viewElite;

  @NonNull
  public final CellItemMypageHeaderBinding viewPoint;

  @Bindable
  public MyPageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the seventeen view
   * and binding arguments are stored unchanged in the fields of the same names.
   */
  public CellHeaderMypageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clBenefit, ConstraintLayout clLogin, ConstraintLayout clMember,
      ConstraintLayout clMemberInfo, ConstraintLayout clProfile, FrameLayout flBadge,
      AppCompatImageView ivBadge, AppCompatImageView ivProfileBadge,
      AppCompatImageView ivProfileImage, AppCompatImageView ivUserBadge, TextView tvCompanyName,
      TextView tvLogin, TextView tvLoginDesc, TextView tvNickName,
      CellItemMypageHeaderBinding viewCoupon, CellItemMypageHeaderBinding viewElite,
      CellItemMypageHeaderBinding viewPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBenefit = clBenefit;
    this.clLogin = clLogin;
    this.clMember = clMember;
    this.clMemberInfo = clMemberInfo;
    this.clProfile = clProfile;
    this.flBadge = flBadge;
    this.ivBadge = ivBadge;
    this.ivProfileBadge = ivProfileBadge;
    this.ivProfileImage = ivProfileImage;
    this.ivUserBadge = ivUserBadge;
    this.tvCompanyName = tvCompanyName;
    this.tvLogin = tvLogin;
    this.tvLoginDesc = tvLoginDesc;
    this.tvNickName = tvNickName;
    this.viewCoupon = viewCoupon;
    this.viewElite = viewElite;
    this.viewPoint = viewPoint;
  }

  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

  @Nullable
  public MyPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellHeaderMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil.getDefaultComponent() and
    // delegate to the deprecated overloads that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHeaderMypageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHeaderMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_header_mypage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellHeaderMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() into a view
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_header_mypage, null, false, component);
  }

  public static CellHeaderMypageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHeaderMypageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated cell_header_mypage view. The generic return type of
    // ViewDataBinding.bind is inferred as this type, so no explicit cast is written, unlike
    // CellFreeCouponBinding.bind.
    return ViewDataBinding.bind(component, view, R.layout.cell_header_mypage);
  }
}
