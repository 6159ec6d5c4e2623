/*
 * Implements the write-review cell binding for a layout with no variables, so a bind pass does
 * nothing but clear its one dirty bit. The public constructor maps two slots: the root through its
 * binding tag, and the TextView through the id tv_. It then hands both to the parent constructor,
 * clears the root's tag, records the binding on the root and schedules the first bind.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class CellRealReviewWriteBindingImpl extends CellRealReviewWriteBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The TextView is found by id rather than by tag and goes into slot 1; slot 0 is the tagged
    // root.
    sViewsWithIds.put(R.id.tv_, 1);
  }

  public long mDirtyFlags = -1L;

  public CellRealReviewWriteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots, matching the root plus the one id registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public CellRealReviewWriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root, 0
          , (LinearLayout) bindings[0]
          , (TextView) bindings[1]
    );
    // Only the root's tag is cleared; the id-mapped TextView carries no binding tag.
    this.reviwHeaderLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this binding uses.
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate, so a pass only marks the binding clean, which lets
      // hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
