/*
 * Binds the place card layout variant for the sw480dp resource qualifier. Its flow matches the
 * default variant: setters mark dirty bits, and `executeBindings` snapshots them, feeds the
 * panorama `ViewStub` helper, sets the card elevation from the is-nearby flag and runs the stub's
 * own bindings. The one addition is a call to `setUnfoldWidthPercent` with 60 on the card. It is
 * gated by the full-refresh bit alone, so it happens on the first pass and after `invalidateAll`,
 * but never on a pass caused only by setters.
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
import kr.solvavik.abouthere.base.extension.BindingExKt;
import kr.solvavik.abouthere.black.BR;
import kr.solvavik.abouthere.black.R;
import kr.solvavik.abouthere.black.extension.place.BlackPlaceViewExKt;
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceView;

public class CellBlackPlaceBindingSw480dpImpl extends CellBlackPlaceBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Uses the same slot layout as the default variant: the root `CardView` at 0 and the stub at
    // 1.
    sViewsWithIds.put(R.id.black_place_panorama_stub, 1);
  }

  public CellBlackPlaceBindingSw480dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    // Two slots: the root plus the one id above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public CellBlackPlaceBindingSw480dpImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    super(bindingComponent, root[0], 0
        , new ViewStubProxy((ViewStub) bindings[1])
        , (CardView) bindings[0]
        );
    this.container.setTag(null);
    // Lets a binding created when the stub inflates find this parent.
    blackPlacePanoramaStub.setContainingBinding(this);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-refresh bit, which is the only trigger for the width-percent call
      // below.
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
    // An unknown variable id returns false and changes nothing.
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
      // Bits are combined with OR, so setters called back to back before a pass are handled
      // together.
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
      // Snapshots and clears the bits under the lock. Any bit set by a setter after this is left
      // for the next pass.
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

    // 0x17 covers item, palette, code and full refresh. An is-nearby change alone (0x8) skips this
    // branch.
    if ((dirtyFlags & 0x17L) != 0) {



        // A null item leaves `place` null for the stub helper.
        if (item != null) {
          // read item.place
          place = item.getPlace();
        }


      // read code != Normal
      codeNotNormal = code != BlackPlaceResponse.Item.Place.Meta.Thumbnail.Code.Normal;
    }
    // 0x18 covers is-nearby and full refresh.
    if ((dirtyFlags & 0x18L) != 0) {



      // read androidx.databinding.ViewDataBinding.safeUnbox(isNearby)
      androidxDatabindingViewDataBindingSafeUnboxIsNearby = ViewDataBinding.safeUnbox(isNearby);
      if((dirtyFlags & 0x18L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxIsNearby) {
            // Marks the chosen ternary branch in the local bits only. Nothing below reads it.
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

        BlackPlaceViewExKt.setViewStubItem(this.blackPlacePanoramaStub, place, paletteSection, codeNotNormal);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.container.setCardElevation(cardElevation);
    }
    // 0x10 is set only by `invalidateAll` and by the constructor's call to it. A pass that follows
    // only `setItem` carries 0x1 and skips this call.
    if ((dirtyFlags & 0x10L) != 0) {

        // The argument 60 is passed unchanged to the helper.
        BindingExKt.setUnfoldWidthPercent(this.container, 60);
    }
      // Runs every pass, and has an effect only once the stub has inflated a layout with a
      // binding.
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
