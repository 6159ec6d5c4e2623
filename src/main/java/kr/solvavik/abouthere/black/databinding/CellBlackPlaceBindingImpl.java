/*
 * Binds the default place card layout. Each setter stores a value, sets its dirty bit and requests
 * a rebind. `executeBindings` then reads a snapshot of the bits and values. It sends the place,
 * palette section and code test to the panorama `ViewStub` helper, sets the card elevation from
 * the is-nearby flag, and finally runs any pending bindings of the inflated stub layout. Bit 0x10
 * stands for a full refresh and is included in every mask, so `invalidateAll` makes every branch
 * run.
 */
package kr.solvavik.abouthere.black.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.black.BR;
import kr.solvavik.abouthere.black.R;
import kr.solvavik.abouthere.black.extension.place.BlackPlaceViewExKt;
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceView;

public class CellBlackPlaceBindingImpl extends CellBlackPlaceBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The stub takes slot 1, and the root `CardView` takes slot 0.
    sViewsWithIds.put(R.id.black_place_panorama_stub, 1);
  }

  public CellBlackPlaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public CellBlackPlaceBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    super(bindingComponent, root[0], 0
        , new ViewStubProxy((ViewStub) bindings[1])
        , (CardView) bindings[0]
        );
    this.container.setTag(null);
    // Links the stub proxy to this binding, so a binding made when the stub inflates is tied to
    // this parent.
    blackPlacePanoramaStub.setContainingBinding(this);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-refresh bit. Both masks (0x17 and 0x18) contain it, so the next pass
      // updates the stub and the elevation even though no setter has run.
      mDirtyFlags = 0x10L;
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
    // Dispatches on the variable id. An unknown id leaves every field untouched and returns false.
    if (BR.item == variableId) {
      setItem((BlackPlaceView.UiData) variable);
    }
    else if (BR.paletteSection == variableId) {
      setPaletteSection((PaletteSection) variable);
    }
    else if (BR.code == variableId) {
      setCode((BlackPlaceResponse.Item.Place.Meta.Thumbnail.Code) variable);
    }
    else if (BR.isNearby == variableId) {
      setIsNearby((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable BlackPlaceView.UiData Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bits are combined with OR, so several setters called before one pass are all handled in
      // that pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setPaletteSection(@Nullable PaletteSection PaletteSection) {
    this.mPaletteSection = PaletteSection;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.paletteSection);
    super.requestRebind();
  }
  @Override
  public void setCode(@Nullable BlackPlaceResponse.Item.Place.Meta.Thumbnail.Code Code) {
    this.mCode = Code;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.code);
    super.requestRebind();
  }
  @Override
  public void setIsNearby(@Nullable Boolean IsNearby) {
    this.mIsNearby = IsNearby;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.isNearby);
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
      // Copies the bits and clears them under the lock. A setter that runs during this pass sets
      // its bit again and is handled on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BlackPlaceView.UiData item = mItem;
    PaletteSection paletteSection = mPaletteSection;
    BlackPlaceResponse.Item.Place.Meta.Thumbnail.Code code = mCode;
    Boolean isNearby = mIsNearby;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsNearby = false;
    float cardElevation = 0.0f;
    boolean codeNotNormal = false;
    BlackPlaceResponse.Item.Place place = null;

    // 0x17 is item, palette, code or full refresh. For example, calling `setIsNearby` alone leaves
    // 0x8, and 0x8 & 0x17 is 0, so the stub is not touched.
    if ((dirtyFlags & 0x17L) != 0) {



        // A null item leaves `place` null, and that null is passed to the stub helper.
        if (item != null) {
          // read item.place
          place = item.getPlace();
        }


      // read code != Normal
      codeNotNormal = code != BlackPlaceResponse.Item.Place.Meta.Thumbnail.Code.Normal;
    }
    // 0x18 is is-nearby or full refresh, so the elevation is recomputed only in those cases.
    if ((dirtyFlags & 0x18L) != 0) {



      // read androidx.databinding.ViewDataBinding.safeUnbox(isNearby)
      androidxDatabindingViewDataBindingSafeUnboxIsNearby = ViewDataBinding.safeUnbox(isNearby);
      if((dirtyFlags & 0x18L) != 0) {
        // Records which branch of the ternary was taken in the local copy (0x40 for true, 0x20 for
        // false). Nothing later in this method reads these bits.
        if(androidxDatabindingViewDataBindingSafeUnboxIsNearby) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


        // read safeUnbox(isNearby) ? @dimen/padding_2 : @dimen/padding_1
        cardElevation = androidxDatabindingViewDataBindingSafeUnboxIsNearby ? container.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_2) : container.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_1);
    }
    if ((dirtyFlags & 0x17L) != 0) {

        // The code test is true for any value other than `Normal`, null included.
        BlackPlaceViewExKt.setViewStubItem(this.blackPlacePanoramaStub, place, paletteSection, codeNotNormal);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.container.setCardElevation(cardElevation);
    }
      // Runs on every pass, whatever the flags are. It does nothing until the stub has been
      // inflated with a binding.
      ViewDataBinding blackPlacePanoramaStubBinding = this.blackPlacePanoramaStub.getBinding();
      if (blackPlacePanoramaStubBinding!=null) {
        executeBindingsOn(blackPlacePanoramaStubBinding);
      }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): paletteSection
      flag 2 (0x4L): code
      flag 3 (0x8L): isNearby
      flag 4 (0x10L): null
      flag 5 (0x20L): safeUnbox(isNearby) ? @dimen/padding_2 : @dimen/padding_1 (false)
      flag 6 (0x40L): safeUnbox(isNearby) ? @dimen/padding_2 : @dimen/padding_1 (true)
    flag mapping end*/
}
