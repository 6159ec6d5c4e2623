/*
 * Binds a PlaceDetailUiData.Theme item to the theme cell. The text view shows the theme title
 * formatted through R.string.building_type_count, and a click on the layout runs the item's
 * response.onTheme callback. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. The click handler reads mItem when the click happens, so it acts on
 * the latest item even before a rebind has run.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.generated.callback.OnClickListener;
import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;

public class CellBuildingThemeBindingImpl extends CellBuildingThemeBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Both are null, so no view is located by resource id alone; mapBindings finds all three
    // through their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public CellBuildingThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of view slots: the root at 0, the layout at 1 and the text view at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public CellBuildingThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the binding tags that were used to locate these views.
    this.themeLayout.setTag(null);
    this.themeName.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // One listener object serves every rebind; 1 is the source id passed back to
    // _internalCallbackOnClick, which does not check it.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs the all-ones initial value, so after construction only bit 0x2
      // is pending. executeBindings still redoes the text, because its 0x3 mask includes that bit.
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
    // 38 is the same id that setItem reports through notifyPropertyChanged; any other id returns
    // false and changes nothing.
    if (38 == variableId) {
      setItem((kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.Theme) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.Theme Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 marks only the item as changed, so executeBindings redoes the text but does not
      // reattach the click listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags in one locked step means a setItem that arrives during this
    // pass sets fresh bits, which are kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.Theme item = mItem;
    PlaceDetailResponse.Item.Theme itemTheme = null;
    java.lang.String javaLangStringThemeItemTitle = null;
    java.lang.String javaLangStringResourcesGetStringRBuildingTypeCountCaseThemeTitle = null;

    // Example: after setItem alone, dirtyFlags is 0x1, which passes this 0x3 test but not the 0x2
    // test below, so only the text changes. A null item or theme leaves the title null, and that
    // null is still passed to getString as the format argument.
    if ((dirtyFlags & 0x3L) != 0) {

            // read item.theme
            if (item != null) {
                itemTheme = item.getTheme();
            }

            // read item.theme.title
            if (itemTheme != null) {
                javaLangStringThemeItemTitle = itemTheme.getTitle();
            }

            // read @{themeName.resources.getString(R.string.building_type_count, item.theme.title)}
            javaLangStringResourcesGetStringRBuildingTypeCountCaseThemeTitle = themeName.getResources().getString(R.string.building_type_count, javaLangStringThemeItemTitle);
    }
    // Only a full invalidation (bit 0x2) attaches the listener; this step never depends on the
    // item.
    if ((dirtyFlags & 0x2L) != 0) {

            this.themeLayout.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeName, javaLangStringResourcesGetStringRBuildingTypeCountCaseThemeTitle);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item
    kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData item = mItem;
    // item.response != null
    boolean itemResponseJavaLangObjectNull = false;
    // item.response
    PlaceDetailUiData.OnClick itemResponse = null;



    // Each link of item.response.onTheme is null-checked, so a click with no item, no response or
    // no callback does nothing.
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {


      itemResponse = item.getResponse();
      itemResponseJavaLangObjectNull = (itemResponse) != (null);
      if (itemResponseJavaLangObjectNull) {


        Function1<View, Unit> itemResponseOnTheme = itemResponse.getOnTheme();
        if (itemResponseOnTheme != null) {
          // Hands the callback the clicked view, which is themeLayout.
          itemResponseOnTheme.invoke(callbackArg_0);
        }
      }
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
