/*
 * Abstract binding for the cell_nudge layout. It exposes the layout's frame layout and text view
 * and declares no bound variables. The inflate methods build a new view tree from the layout. The
 * bind methods attach to a view tree that was already inflated. The shorter forms fill in the
 * default binding component and hand off to the deprecated forms.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public abstract class CellNudgeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNudge;

  @NonNull
  public final AppCompatTextView tvNudge;

  /**
   * Both views are fixed at construction, and the binding refers to the same instances for its
   * whole life.
   */
  public CellNudgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNudge, AppCompatTextView tvNudge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNudge = flNudge;
    this.tvNudge = tvNudge;
  }

  @NonNull
  public static CellNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so adding the returned root to a hierarchy is left
    // to the caller.
    return ViewDataBinding.<CellNudgeBinding>inflateInternal(inflater, R.layout.cell_nudge, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNudgeBinding>inflateInternal(inflater, R.layout.cell_nudge, root, attachToRoot, component);
  }

  public static CellNudgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNudgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from cell_nudge.
    return (CellNudgeBinding)bind(component, view, R.layout.cell_nudge);
  }
}
