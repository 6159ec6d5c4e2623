/*
 * Abstract binding for the cell_image_chip_button layout. It holds the layout's two image views,
 * two text views and root linear layout, plus two bound variables: a button type and button
 * parameters. The inflate methods build a new view tree from the layout. The bind methods wrap a
 * view tree that already exists. The shorter forms pass the default binding component to the
 * deprecated forms, which do the work. Subclasses must implement both setters, and the setters
 * decide when the views are refreshed; the getters only return the stored fields.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.ImageChipButton;
import kr.solvavik.abouthere.common.ui.ImageChipButtonType;
import kr.solvavik.abouthere.common.ui.R;

public abstract class CellImageChipButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatImageView ivSecond;

  @NonNull
  public final LinearLayoutCompat layoutRoot;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  /**
   * Holds the value last given to setButtonType and may be null. The subclass reads it for tint,
   * text color and background resources.
   */
  public ImageChipButtonType mButtonType;

  /**
   * Holds the value last given to setButtonParam and may be null. It supplies the images for the
   * two image views.
   */
  public ImageChipButton.ButtonParams mButtonParam;

  /**
   * The views are stored in final fields, so each binding keeps the same view instances for its
   * whole life.
   */
  public CellImageChipButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFirst, AppCompatImageView ivSecond, LinearLayoutCompat layoutRoot,
      TextView tvFirst, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.layoutRoot = layoutRoot;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  public abstract void setButtonType(@Nullable ImageChipButtonType buttonType);

  @Nullable
  public ImageChipButtonType getButtonType() {
    return mButtonType;
  }

  public abstract void setButtonParam(@Nullable ImageChipButton.ButtonParams buttonParam);

  @Nullable
  public ImageChipButton.ButtonParams getButtonParam() {
    return mButtonParam;
  }

  @NonNull
  public static CellImageChipButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellImageChipButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellImageChipButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<CellImageChipButtonBinding>inflateInternal(inflater, R.layout.cell_image_chip_button, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellImageChipButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellImageChipButtonBinding>inflateInternal(inflater, R.layout.cell_image_chip_button, root, attachToRoot, component);
  }

  public static CellImageChipButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellImageChipButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from
    // cell_image_chip_button.
    return (CellImageChipButtonBinding)bind(component, view, R.layout.cell_image_chip_button);
  }
}
