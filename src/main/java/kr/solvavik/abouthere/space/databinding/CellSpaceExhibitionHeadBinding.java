/*
 * Abstract binding for the cell_space_exhibition_head layout, exposing two Chip views, a count
 * text view and a SpaceCurationListViewModel variable. The constructor only stores the view
 * references it receives; a concrete subclass implements setViewModel and binds the model's
 * values. inflate builds the hierarchy from the layout resource, optionally under a parent, and
 * bind wraps a view already inflated from this layout. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.presentation.event.SpaceCurationListViewModel;

public abstract class CellSpaceExhibitionHeadBinding extends ViewDataBinding {
  @NonNull
  public final Chip cvDate;

  @NonNull
  public final Chip cvPerson;

  @NonNull
  public final AppCompatTextView tvCount;

  /**
   * View model last passed to setViewModel and returned by getViewModel; it is null until one is
   * set.
   */
  public SpaceCurationListViewModel mViewModel;

  public CellSpaceExhibitionHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip cvDate, Chip cvPerson, AppCompatTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDate = cvDate;
    this.cvPerson = cvPerson;
    this.tvCount = tvCount;
  }

  public abstract void setViewModel(@Nullable SpaceCurationListViewModel viewModel);

  @Nullable
  public SpaceCurationListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellSpaceExhibitionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSpaceExhibitionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSpaceExhibitionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_space_exhibition_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellSpaceExhibitionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_space_exhibition_head, null, false, component);
  }

  public static CellSpaceExhibitionHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpaceExhibitionHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from cell_space_exhibition_head.
    return (CellSpaceExhibitionHeadBinding)bind(component, view, R.layout.cell_space_exhibition_head);
  }
}
