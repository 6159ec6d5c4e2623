/*
 * Binds title to the TextView and isChecked to the SwitchLottieView of the reservation cell. Each
 * setter stores its value, sets its dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock, then updates only the views whose own bit or the full-rebind
 * bit is set.
 */
package kr.solvavik.abouthere.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.lottie.SwitchLottieView;
import kr.solvavik.abouthere.search.BR;

public class CellBuildingReservationActiveBindingImpl extends CellBuildingReservationActiveBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  // bit 0: title, bit 1: isChecked, bit 2: full rebind
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final TextView mboundView1;
  @NonNull
  public final SwitchLottieView mboundView2;

  public CellBuildingReservationActiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers the three views into an array in index order, so bindings[0] to
    // bindings[2] are the LinearLayout root, the TextView and the SwitchLottieView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public CellBuildingReservationActiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (SwitchLottieView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills both views even if neither setter
    // has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false, for example BR.item, 44. A value of the wrong type for a known id
    // fails the cast.
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.isChecked == variableId) {
      setIsChecked((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setIsChecked(@Nullable Boolean IsChecked) {
    this.mIsChecked = IsChecked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isChecked);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleJava = mTitle;
    java.lang.Boolean isCheckedJava = mIsChecked;
    boolean isCheckedJavaBoolean = false;

    // 0x6 means isChecked or full rebind, and 0x5 means title or full rebind. After only setTitle
    // the flags are 0x1, so the text updates and the switch is left alone. A null isChecked
    // unboxes to false.
    if ((dirtyFlags & 0x6L) != 0) {

      isCheckedJavaBoolean = ViewDataBinding.safeUnbox(isCheckedJava);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, titleJava);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView2.setChecked(isCheckedJavaBoolean);
    }
  }
}
