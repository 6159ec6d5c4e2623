/*
 * Exposes the profile image, edit icon and edit background views of the cell_mypage_profile
 * layout, plus one bound variable that holds the profile image as a string. The subclass
 * implements setProfileImage and loads the image into ivProfile when bindings run, while
 * getProfileImage returns whatever was last set. Static inflate overloads create the layout and
 * bind wraps an existing view. The overloads without a component argument forward
 * DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class CellMypageProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivProfileEdit;

  @NonNull
  public final View vProfileEditBg;

  /**
   * Holds the last value given to setProfileImage and is null until set; the subclass passes it
   * unchanged to the image loader.
   */
  public String mProfileImage;

  public CellMypageProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivProfile, AppCompatImageView ivProfileEdit, View vProfileEditBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.ivProfileEdit = ivProfileEdit;
    this.vProfileEditBg = vProfileEditBg;
  }

  /**
   * Implementations store the value and request a rebind, so ivProfile updates on the next binding
   * pass rather than during this call.
   */
  public abstract void setProfileImage(@Nullable String profileImage);

  @Nullable
  public String getProfileImage() {
    return mProfileImage;
  }

  public static CellMypageProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMypageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMypageProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (CellMypageProfileBinding) ViewDataBinding.bind(component, view, R.layout.cell_mypage_profile);
  }

  @Deprecated
  @NonNull
  public static CellMypageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellMypageProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_mypage_profile, root, attachToRoot, component);
  }

  @NonNull
  public static CellMypageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMypageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root to a hierarchy.
    return (CellMypageProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_mypage_profile, null, false, component);
  }
}
