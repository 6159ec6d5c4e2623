/*
 * Binds a BenefitModel to the my-page header cell: an icon image, a title text, and a dot that
 * shows only when the model is new. setModel, called directly or through setVariable, stores the
 * model, raises bit 0x1 in mDirtyFlags and requests a rebind; invalidateAll raises bit 0x2
 * instead. executeBindings takes and clears the flags together, and if either bit is set it reads
 * icon, title and isNew from the model once and writes all three views. Access to mDirtyFlags is
 * synchronized on the binding itself.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.model.internal.BenefitModel;

public class CellItemMypageHeaderBindingImpl extends CellItemMypageHeaderBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public CellItemMypageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root ConstraintLayout in slot 0 plus the three views handed to the parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CellItemMypageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order differs from the parameter order: ivDot comes from slot 3, ivIcon from slot 1 and
    // tvTitle from slot 2.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.ivDot.setTag(null);
    this.ivIcon.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Raises only bit 0x2. Because executeBindings tests the mask 0x3, this still forces all
        // three views to be rewritten, even when no model has been set.
        mDirtyFlags = 0x2L;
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
    // 53 is the variable id of "model"
    if (53 == variableId) {
      setModel((BenefitModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable BenefitModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // OR-ing keeps any 0x2 bit already pending from invalidateAll, so one pass serves both
      // requests.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen under one lock, so a setModel arriving during the view writes sets
    // fresh bits and gets another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BenefitModel model = mModel;
    int modelIconInt = 0;
    int PositiveFlag = 0;
    java.lang.String modelTitle = null;
    boolean modelIsNew = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the defaults stand: icon resource 0, a null title and isNew false,
        // which turns the dot GONE.
        if (model != null) {
          // read model.icon
          modelIconInt = model.getIcon();
          // read model.title
          modelTitle = model.getTitle();
          // read model.isNew
          modelIsNew = model.isNew();
        }


        // Records in the local copy only which visibility branch was taken, 0x8 for new and 0x4
        // for not new.
        if((dirtyFlags & 0x3L) != 0) {
          if(modelIsNew) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }


        // read model.isNew ? View.VISIBLE : View.GONE
        PositiveFlag = ((modelIsNew) ? (View.VISIBLE) : (View.GONE));
    }
    // Example: after setModel(m) with m.isNew() false, the flags are 0x1, and 0x1 & 0x3 is
    // nonzero, so the dot is set GONE and the icon and title from m are written.
    if ((dirtyFlags & 0x3L) != 0) {

      this.ivDot.setVisibility(PositiveFlag);
      this.ivIcon.setImageResource(modelIconInt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
      flag 2 (0x4L): model.isNew ? View.VISIBLE : View.GONE
      flag 3 (0x8L): model.isNew ? View.VISIBLE : View.GONE
    flag mapping end*/
}
