/*
 * Exposes the views of the cell_mypage_login_two_factor_authentication layout as typed fields and
 * holds two bound variables, a tag color and a tag text, whose setters the subclass implements.
 * The getters return the last values passed to those setters, and the subclass pushes those values
 * to the tag view when bindings run. Instances come from the static inflate overloads or from bind
 * on a view already inflated from this layout. The overloads without a component argument forward
 * DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.yds.components.tag.GCTag;
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor;

public abstract class CellMypageLoginTwoFactorAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoginTwoFactorAuth;

  @NonNull
  public final GCTag cvTag;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setTagColor and is null until set; the subclass passes it to the
   * tag view unchanged.
   */
  public TagColor mTagColor;

  /**
   * Holds the last value given to setTagText and is null until set; the subclass passes it to the
   * tag view unchanged.
   */
  public String mTagText;

  public CellMypageLoginTwoFactorAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLoginTwoFactorAuth, GCTag cvTag,
      AppCompatImageView ivRightArrow, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoginTwoFactorAuth = clLoginTwoFactorAuth;
    this.cvTag = cvTag;
    this.ivRightArrow = ivRightArrow;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the tag view changes
   * when bindings next execute, not inside this call.
   */
  public abstract void setTagColor(@Nullable TagColor tagColor);

  @Nullable
  public TagColor getTagColor() {
    return mTagColor;
  }

  /**
   * Follows the same contract as setTagColor, for the tag's text.
   */
  public abstract void setTagText(@Nullable String tagText);

  @Nullable
  public String getTagText() {
    return mTagText;
  }

  public static CellMypageLoginTwoFactorAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMypageLoginTwoFactorAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMypageLoginTwoFactorAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (CellMypageLoginTwoFactorAuthenticationBinding) ViewDataBinding.bind(component, view, R.layout.cell_mypage_login_two_factor_authentication);
  }

  @Deprecated
  @NonNull
  public static CellMypageLoginTwoFactorAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellMypageLoginTwoFactorAuthenticationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_mypage_login_two_factor_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static CellMypageLoginTwoFactorAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMypageLoginTwoFactorAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy.
    return (CellMypageLoginTwoFactorAuthenticationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_mypage_login_two_factor_authentication, null, false, component);
  }
}
