/*
 * Wraps the notice-text cell layout, whose only named child is a GCParagraphBgView, in a binding
 * with no data variables. Inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal with the cell_notice_text layout. Bind overloads wrap an
 * existing view through ViewDataBinding.bind. Each overload without a component forwards
 * DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.yds.components.paragraph.bg.GCParagraphBgView;
import kr.solvavik.abouthere.foreign.R;

public abstract class CellNoticeTextBinding extends ViewDataBinding {
  @NonNull
  public final GCParagraphBgView composeNoticeText;

  /**
   * composeNoticeText comes from slot 1 of the implementation's bindings array.
   */
  public CellNoticeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GCParagraphBgView composeNoticeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeNoticeText = composeNoticeText;
  }

  @NonNull
  public static CellNoticeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellNoticeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellNoticeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNoticeTextBinding>inflateInternal(inflater, R.layout.cell_notice_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellNoticeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<CellNoticeTextBinding>inflateInternal(inflater, R.layout.cell_notice_text, null, false, component);
  }

  public static CellNoticeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNoticeTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views built from cell_notice_text, because the binding class is
    // chosen from that layout ID.
    return (CellNoticeTextBinding)bind(component, view, R.layout.cell_notice_text);
  }
}
