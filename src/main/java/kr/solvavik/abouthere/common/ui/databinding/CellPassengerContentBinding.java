/*
 * Abstract binding for the cell_passenger_content layout. It exposes one edit text and holds three
 * nullable variables: a title, a content string and an enable flag. Subclasses implement the
 * setters; the getters return the stored fields without touching any view. Instances come either
 * from inflating the layout or from binding a view that was already inflated. The shorter factory
 * forms pass the default binding component to the deprecated ones.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public abstract class CellPassengerContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContent;

  /**
   * Stored as given and may be null. No field here holds a view for it, so only the subclass
   * decides where it appears.
   */
  public String mTitle;

  public String mContent;

  /**
   * Uses the boxed type so null stays possible. How null is treated is left to the subclass.
   */
  public Boolean mIsEnable;

  /**
   * The edit text is fixed at construction and is the only view this type exposes.
   */
  public CellPassengerContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setIsEnable(@Nullable Boolean isEnable);

  @Nullable
  public Boolean getIsEnable() {
    return mIsEnable;
  }

  @NonNull
  public static CellPassengerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellPassengerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPassengerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<CellPassengerContentBinding>inflateInternal(inflater, R.layout.cell_passenger_content, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellPassengerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellPassengerContentBinding>inflateInternal(inflater, R.layout.cell_passenger_content, root, attachToRoot, component);
  }

  public static CellPassengerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPassengerContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from cell_passenger_content.
    return (CellPassengerContentBinding)bind(component, view, R.layout.cell_passenger_content);
  }
}
