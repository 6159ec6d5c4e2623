/*
 * Binds an InfoParagraphs item to the paragraphs cell: its paragraph list goes to the paragraphs
 * view, and the view is hidden when that list is empty. setItem stores the item, sets dirty bit
 * 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock, and when
 * bit 0x1 or 0x2 is set it applies the visibility and then the paragraphs. A null item or null
 * list leaves the view visible and passes null paragraphs.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kr.solvavik.abouthere.extension.building.ParagraphsViewExKt;
import kr.solvavik.abouthere.model.external.data.protocol.ParagraphsInfo;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;
import kr.solvavik.abouthere.ui.widget.component.product.ParagraphsView;

public class CellBuildingParagraphsBindingImpl extends CellBuildingParagraphsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public CellBuildingParagraphsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's 2 views: index 0 is the root ConstraintLayout and index 1
    // the paragraphs view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public CellBuildingParagraphsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ParagraphsView) bindings[1]
        );
    this.infoParagraphs.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures the first executeBindings pushes visibility and paragraphs even if setItem is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 38 is accepted; any other id returns false and the binding is left
    // unchanged.
    if (38 == variableId) {
      setItem((PlaceDetailUiData.InfoParagraphs) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PlaceDetailUiData.InfoParagraphs item) {
    this.mItem = item;
    synchronized(this) {
      // OR keeps a pending full-rebind bit 0x2 from being lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so a setItem during binding sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    List<ParagraphsInfo> paragraphsInfos = null;
    PlaceDetailUiData.InfoParagraphs item = mItem;
    long itemDirty = dirtyFlags & 0x3L;
    // Stays VISIBLE unless the item is being bound and its list is non-null and empty.
    int infoParagraphsVisibility = View.VISIBLE;

    if (itemDirty != 0L) {
        if (item != null) {
            paragraphsInfos = item.getParagraphsInfos();
        }
        boolean paragraphsInfosEmpty;
        if (paragraphsInfos != null) {
            paragraphsInfosEmpty = paragraphsInfos.isEmpty();
        }
        else {
            // A null list is not treated as empty, so it does not hide the view.
            paragraphsInfosEmpty = false;
        }
        if (itemDirty != 0L) {
            dirtyFlags |= paragraphsInfosEmpty ? 0x8L : 0x4L;
        }
        if (paragraphsInfosEmpty) {
            // Example: an item with an empty list gives GONE, while a null item keeps VISIBLE and
            // passes null to setParagraphs.
            infoParagraphsVisibility = View.GONE;
        }
    }
    if ((dirtyFlags & 0x3L) != 0L) {
        this.infoParagraphs.setVisibility(infoParagraphsVisibility);
        // Visibility is set before the paragraphs are passed, and both run on every item change or
        // full rebind.
        ParagraphsViewExKt.setParagraphs(this.infoParagraphs, paragraphsInfos);
    }
  }
  // bit 0x1: item changed, bit 0x2: full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
