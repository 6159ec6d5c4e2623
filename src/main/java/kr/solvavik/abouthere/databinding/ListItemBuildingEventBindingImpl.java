/*
 * Concrete binding for the building event row. It maps the root LinearLayout and the event
 * TextView and keeps a bit mask recording which variables have changed. The setters and
 * invalidateAll set bits and request a rebind. executeBindings then takes and clears the mask
 * under the object lock. Using the captured values, it sets the text and applies the palette
 * style, but only for the parts whose bits are set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.extension.BindingExKt;

public class ListItemBuildingEventBindingImpl extends ListItemBuildingEventBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  public final LinearLayout mboundView0;

  public ListItemBuildingEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 2-slot array: index 0 is the root and index 1 is the
    // event TextView. There are no included layouts and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ListItemBuildingEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    // Clears the tag that mapBindings used to locate this view.
    this.event.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so a later bind call on the same view can find it.
    setRootTag(root);
    // Sets the full-rebind bit, so the first pass writes both the text and the style.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment instead of OR, because 0x4 alone already selects every update in
        // executeBindings.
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
    // 44 and 58 are the ids the setters pass to notifyPropertyChanged. Any other id returns false,
    // which tells the caller this layout has no such variable.
    if (44 == variableId) {
      setItem((java.lang.String) variable);
    }
    else if (58 == variableId) {
      setPaletteSection((kr.solvavik.abouthere.base.app.config.PaletteSection) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable java.lang.String Item) {
    this.item = Item;
    synchronized(this) {
      // The bit and requestRebind defer the TextView update to the next executeBindings instead of
      // writing the view here.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  @Override
  public void setPaletteSection(@Nullable kr.solvavik.abouthere.base.app.config.PaletteSection PaletteSection) {
    this.paletteSection = PaletteSection;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and no field change ever needs a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the mask in one locked step means a setter that runs during the view
      // updates sets bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String item = this.item;
    PaletteSection paletteSection = this.paletteSection;

    // 0x5 means item or full rebind. After setItem alone the mask is 0x1: 0x1 & 0x5 is 1, so the
    // text is set, while 0x1 & 0x6 is 0, so the style is left unchanged.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.event, item);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Passes the palette and the fixed key "event_content"; a null paletteSection is passed on
        // unchanged.
        BindingExKt.bindExhibitStyle(this.event, paletteSection, "event_content");
    }
  }
  // dirty flags: 0x1L item, 0x2L paletteSection, 0x4L rebind all
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
