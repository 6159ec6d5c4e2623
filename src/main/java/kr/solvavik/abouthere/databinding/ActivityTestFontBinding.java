/*
 * Abstract binding type for the font test layout, holding its RecyclerView, an AppCompatSpinner
 * and a FontTestViewModel variable. The static factories resolve to the activity_test_font layout
 * through ViewDataBinding, using the default component unless one is given. setViewModel is
 * implemented in ActivityTestFontBindingImpl, which stores the model and schedules a rebind that
 * fills the font list.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.debug.font.FontTestViewModel;

public abstract class ActivityTestFontBinding extends ViewDataBinding {

    /**
     * Read by executeBindings in the implementation and written there by setViewModel. It is null
     * until a view model is set.
     */
    public FontTestViewModel mViewModel;

  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final AppCompatSpinner type;

  /**
   * The implementation passes one local field slot, used for the view model's items LiveData.
   */
  public ActivityTestFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFont, AppCompatSpinner type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFont = rvFont;
    this.type = type;
  }

    /**
     * Implementations must store the argument in mViewModel, because getViewModel returns that
     * field.
     */
    public abstract void setViewModel(@Nullable FontTestViewModel viewModel);

    @Nullable
    public FontTestViewModel getViewModel() {
        return mViewModel;
    }

  @NonNull
  public static ActivityTestFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_test_font. With attachToRoot true, the root is added to the given parent.
    return ViewDataBinding.<ActivityTestFontBinding>inflateInternal(inflater, R.layout.activity_test_font, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTestFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityTestFontBinding>inflateInternal(inflater, R.layout.activity_test_font, null, false, component);
  }

  public static ActivityTestFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestFontBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper pick the matching implementation for an already
    // inflated view.
    return (ActivityTestFontBinding)bind(component, view, R.layout.activity_test_font);
  }
}
