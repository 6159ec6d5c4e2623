/*
 * Concrete binding for the theme-carousel title cell, whose root view is the TextView itself. It
 * observes no fields. setItem sets bit 0x1 and invalidateAll sets bit 0x2, and each call requests
 * a rebind. executeBindings clears the flags, reads item.text.text with a null check at each step,
 * and hands the resulting string to TextViewBaKt.htmlFormat.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellHomeModuleThemeCarouselTitleBindingImpl extends CellHomeModuleThemeCarouselTitleBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits are set at first, so the binding stays pending until the constructor's invalidateAll
   * sets the flags to 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    // This layout has no includes and no extra id-mapped views.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public CellHomeModuleThemeCarouselTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public CellHomeModuleThemeCarouselTitleBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // No observed fields. The single mapped slot is the root, cast to TextView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.tvModuleTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kr.solvavik.abouthere.model.internal.ui.ComponentUiData.ThemeCarouselTitle item = mItem;
    java.lang.String textText = null;
    kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Text itemText = null;

    // Mask 0x3 accepts both item set and full invalidation. For example, flags 0x2 after
    // construction give 0x2 & 0x3 = 2, so the text is bound.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.text
          itemText = item.getText();
        }


        // If either the item or its text is null, textText stays null and null is what htmlFormat
        // receives.
        if (itemText != null) {
          // read item.text.text
          textText = itemText.getText();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // Runs for any flagged pass, so clearing the item also pushes a null string to the view.
        kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.htmlFormat(this.tvModuleTitle, textText);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces earlier bits with 0x2, which satisfies the 0x3 mask on its own.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 44 is recognised; any other id returns false without side effects.
    if (44 == variableId) {
      setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.ThemeCarouselTitle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.ThemeCarouselTitle Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed here, so changes are never handled.
    return false;
  }
}
