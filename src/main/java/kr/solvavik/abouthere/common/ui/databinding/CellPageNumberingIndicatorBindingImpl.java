/*
 * Concrete page numbering binding. It writes current into tvCount and total into tvMax, and it
 * shows or hides the root layout from the show flag. Each setter sets its own bit in mDirtyFlags
 * (0x1 total, 0x2 current, 0x4 show) and requests a rebind. 0x8 marks a full invalidation, so the
 * masks 0x9, 0xa and 0xc each select one variable plus a full refresh. executeBindings swaps the
 * flags out under the lock and updates only the views whose mask matches.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.BR;
import kr.solvavik.abouthere.common.ui.R;

public class CellPageNumberingIndicatorBindingImpl extends CellPageNumberingIndicatorBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // tv_slash has an id but no binding tag, so it is found by id and placed in slot 3. It never
    // receives a bound value.
    sViewsWithIds.put(R.id.tv_slash, 3);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public CellPageNumberingIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public CellPageNumberingIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots must match the tags: 0 is the root, 1 is the count, 2 is the max and 3 is the
    // slash.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCount.setTag(null);
    this.tvMax.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x8 so the first pass fills both texts and applies the visibility, whether or not
        // any setter has run.
        mDirtyFlags = 0x8L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids this layout does not declare. A value of the wrong class for a known
    // id fails at the cast.
    if (BR.total == variableId) {
      setTotal((Integer) variable);
    }
    else if (BR.current == variableId) {
      setCurrent((Integer) variable);
    }
    else if (BR.show == variableId) {
      setShow((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTotal(@Nullable Integer total) {
    this.mTotal = total;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.total);
    super.requestRebind();
  }

  @Override
  public void setCurrent(@Nullable Integer current) {
    this.mCurrent = current;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.current);
    super.requestRebind();
  }

  @Override
  public void setShow(@Nullable Boolean show) {
    this.mShow = show;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.show);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Reading and zeroing under one lock means a setter that runs after this point gets its
        // own later pass.
        mDirtyFlags = 0;
    }
    Integer total = mTotal;
    String formatStringIntPrimitivetotal = null;
    Integer current = mCurrent;
    Boolean show = mShow;
    String formatStringIntPrimitivecurrent = null;
    int showViewGONEViewVISIBLE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxShow = false;

    if ((dirtyFlags & 0x9L) != 0) {
            // Example: total 12 gives the text "12", and a null total gives the text "null".
            // Formatting uses the default locale, so the digits follow that locale.
            formatStringIntPrimitivetotal = String.format("%d", total);
    }
    if ((dirtyFlags & 0xaL) != 0) {
            formatStringIntPrimitivecurrent = String.format("%d", current);
    }
    if ((dirtyFlags & 0xcL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(show)
            androidxDatabindingViewDataBindingSafeUnboxShow = safeUnbox(show);
        // Bits 0x10 and 0x20 only note which branch was chosen. They stay in the local copy.
        if((dirtyFlags & 0xcL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxShow) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(show) ? View.VISIBLE : View.GONE
        showViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShow) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // GONE takes the whole indicator out of layout, not just out of sight.
        this.mboundView0.setVisibility(showViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.tvCount, formatStringIntPrimitivecurrent);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.tvMax, formatStringIntPrimitivetotal);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

}
