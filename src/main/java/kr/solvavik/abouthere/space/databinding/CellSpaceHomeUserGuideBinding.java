/*
 * Binds a user guide cell layout to a HomeUiData.UserGuide item, holding its one image view as a
 * final field. Instances come from the inflate overloads or from bind on a view already inflated
 * from that layout. The inflate overloads fill in the default component when none is given and
 * then call inflateInternal with cell_space_home_user_guide.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.HomeUiData;

public abstract class CellSpaceHomeUserGuideBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivUserGuide;

  /**
   * Null until a subclass's setItem stores a value; getItem returns it with no fallback.
   */
  public HomeUiData.UserGuide mItem;

  public CellSpaceHomeUserGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivUserGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserGuide = ivUserGuide;
  }

  public abstract void setItem(@Nullable HomeUiData.UserGuide item);

  @Nullable
  public HomeUiData.UserGuide getItem() {
    return mItem;
  }

  @NonNull
  public static CellSpaceHomeUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the layout is inflated against root and attached to it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSpaceHomeUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSpaceHomeUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSpaceHomeUserGuideBinding>inflateInternal(inflater, R.layout.cell_space_home_user_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellSpaceHomeUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSpaceHomeUserGuideBinding>inflateInternal(inflater, R.layout.cell_space_home_user_guide, null, false, component);
  }

  public static CellSpaceHomeUserGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpaceHomeUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (CellSpaceHomeUserGuideBinding)bind(component, view, R.layout.cell_space_home_user_guide);
  }
}
