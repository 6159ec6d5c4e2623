/*
 * Concrete binding for dialog_global that finds its views once and then has nothing to keep in
 * sync. Construction maps each id in sViewsWithIds to a slot of a 16-slot array, with slot 0
 * holding the root. The slots are then handed to the base constructor in its field order. The
 * layout has no variables or expressions, so the dirtyFlags cycle is the whole of the binding
 * work: invalidateAll marks the binding dirty and asks for a rebind, and executeBindings only
 * clears the mark.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public class DialogGlobalBindingImpl extends DialogGlobalBinding {
  /**
   * No included layouts need binding, so mapBindings gets null here.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its index in the bindings array, leaving index 0 for the root. For
   * example, tv_title maps to 3, and the constructor passes bindings[3] as tvTitle.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_root_contents, 1);
    sViewsWithIds.put(R.id.ll_title, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.v_title_divider, 4);
    sViewsWithIds.put(R.id.sv_contents, 5);
    sViewsWithIds.put(R.id.ll_contents, 6);
    sViewsWithIds.put(R.id.ll_buttons, 7);
    sViewsWithIds.put(R.id.ll_vertical_buttons, 8);
    sViewsWithIds.put(R.id.bt_vertical_positive, 9);
    sViewsWithIds.put(R.id.bt_vertical_neutral, 10);
    sViewsWithIds.put(R.id.ll_vertical_dynamic, 11);
    sViewsWithIds.put(R.id.bt_vertical_negative, 12);
    sViewsWithIds.put(R.id.ll_horizontal_buttons, 13);
    sViewsWithIds.put(R.id.bt_horizontal_negative, 14);
    sViewsWithIds.put(R.id.bt_horizontal_positive, 15);
  }

  public DialogGlobalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the array size: the root plus the fifteen ids above. mapBindings walks the view tree
    // once and fills each slot it can match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public DialogGlobalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are tracked, which matches onFieldChange. A cast throws
    // ClassCastException if a view in the layout has a different type from the one its slot
    // expects.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[14]
      , (com.google.android.material.button.MaterialButton) bindings[15]
      , (com.google.android.material.button.MaterialButton) bindings[12]
      , (com.google.android.material.button.MaterialButton) bindings[10]
      , (com.google.android.material.button.MaterialButton) bindings[9]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
      , (androidx.core.widget.NestedScrollView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (android.view.View) bindings[4]
      );
    // Clears the tag that let mapBindings recognise the root. setRootTag then stores this binding
    // on root so it can be found from that view later.
    this.llRoot.setTag(null);
    setRootTag(root);
    // Field initializers have already set dirtyFlags to all ones by this point, so after
    // construction the flags are exactly 0x1 and a rebind is queued.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // There is nothing to evaluate, so a pass only marks the binding clean. hasPendingBindings
    // then returns false until the next invalidateAll.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
