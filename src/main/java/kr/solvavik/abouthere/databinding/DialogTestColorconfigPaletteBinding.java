/*
 * Declares the binding of the color config palette test dialog: the tvId text view, the mItem
 * content it shows, and the static bind and inflate entry points. setItem is left to the
 * implementing subclass, which stores the item and schedules a rebind. getItem returns the item
 * set last, or null before any call. All entry points resolve to the
 * dialog_test_colorconfig_palette layout and use DataBindingUtil's default component when none is
 * given.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.debug.color.ColorConfigTestViewModel;

public abstract class DialogTestColorconfigPaletteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvId;

  /**
   * Written only through setItem, and the views reflect it only after the scheduled rebind has
   * run.
   */
  public ColorConfigTestViewModel.ColorConfigTestUiData.Content mItem;

  public DialogTestColorconfigPaletteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvId = tvId;
  }

  public abstract void setItem(@Nullable ColorConfigTestViewModel.ColorConfigTestUiData.Content Item);

  @Nullable
  public ColorConfigTestViewModel.ColorConfigTestUiData.Content getItem() {
    return mItem;
  }

  public static DialogTestColorconfigPaletteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTestColorconfigPaletteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogTestColorconfigPaletteBinding)bind(component, view, R.layout.dialog_test_colorconfig_palette);
  }

  @NonNull
  public static DialogTestColorconfigPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTestColorconfigPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTestColorconfigPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTestColorconfigPaletteBinding>inflateInternal(inflater, R.layout.dialog_test_colorconfig_palette, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTestColorconfigPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTestColorconfigPaletteBinding>inflateInternal(inflater, R.layout.dialog_test_colorconfig_palette, null, false, component);
  }
}
