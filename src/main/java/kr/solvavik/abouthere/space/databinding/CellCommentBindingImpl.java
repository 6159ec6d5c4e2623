/*
 * Binds cell_comment, whose roots are supplied as a View array; the first root is handed to the
 * base class. The constructor maps six slots once and wires them to the base fields. With no
 * variables or observed sources, executeBindings only clears the dirty flags.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;

public class CellCommentBindingImpl extends CellCommentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These three are found by id, in slots 3, 4 and 5; slots 0 to 2 (llComment, vMoreGradient,
    // tvMore) are found by their binding tags.
    sViewsWithIds.put(R.id.host_comment_quote_start_, 3);
    sViewsWithIds.put(R.id.tv_comment, 4);
    sViewsWithIds.put(R.id.host_comment_quote_end_, 5);
  }

  public CellCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings scans every root into a 6-slot array.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }
  public CellCommentBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The base constructor takes one root, the first in the array; argument order differs from
    // slot order, so quote end is slot 5 yet the first view argument.
    super(bindingComponent, roots[0], 0
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[3]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (View) bindings[1]
        );
    this.llComment.setTag(null);
    this.tvMore.setTag(null);
    this.vMoreGradient.setTag(null);
    // Tags every root view with this binding so bind can find it again later.
    setRootTag(roots);
    // Sets flag 0x1, which schedules a pass with nothing to update.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // No variables exist; every id is reported as set and nothing is stored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed sources, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
