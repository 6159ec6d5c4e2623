/*
 * Implements the seller card binding by recording changed inputs in a bit mask and applying only
 * the affected view updates on the next rebind. Each setter stores its value, sets its bit and
 * requests a rebind; a change on the item's observable isFlat flag sets bit 0x1 through
 * onFieldChange. executeBindings takes and clears the mask under the lock, sets the card elevation
 * from isNearby, and gives both stubs the item's place and palette through setViewStubItem. The
 * flag passed with them is true for the thumbnail stub only when code is Normal and true for the
 * panorama stub otherwise. Once the thumbnail stub is inflated, isNearby and isFlat are also
 * forwarded to its binding.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse;
import kr.solvavik.abouthere.base.widget.extension.SellerCardViewExKt;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardView;

public class CellSellerCardBindingImpl extends CellSellerCardBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The two stubs take binding slots 1 and 2 and the root container takes slot 0, which is why
    // mapBindings is asked for 3 slots.
    sViewsWithIds.put(R.id.seller_card_panorama_stub, 1);
    sViewsWithIds.put(R.id.seller_card_thumbnail_stub, 2);
  }

  // dirty flags: 0x1L item.isFlat, 0x2L item, 0x4L paletteSection, 0x8L code, 0x10L isNearby, 0x20L all
  public long mDirtyFlags = -1;

  public CellSellerCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  public CellSellerCardBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // A local field count of 1 reserves listener slot 0 for the item's isFlat ObservableBoolean.
    super(bindingComponent, (android.view.View) roots[0], 1
        , (androidx.cardview.widget.CardView) bindings[0]
        , new ViewStubProxy((ViewStub) bindings[1])
        , new ViewStubProxy((ViewStub) bindings[2])
        );
    this.container.setTag(null);
    // Linking each stub to this binding lets the stub create its own binding with this binding's
    // component when it inflates.
    this.sellerCardPanoramaStub.setContainingBinding(this);
    this.sellerCardThumbnailStub.setContainingBinding(this);
    setRootTag(roots);
    // Marks everything dirty so the first executeBindings applies all values, even those still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing is enough because 0x20 alone passes every mask tested in
      // executeBindings (0x2f, 0x2e, 0x23, 0x30).
      mDirtyFlags = 0x20L;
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
    // Returns false for an id this layout does not declare, so the caller can tell the variable
    // was ignored.
    boolean variableSet = true;
      if (BR.item == variableId) {
        setItem((kr.solvavik.abouthere.base.widget.sellercard.SellerCardView.UiData) variable);
      }
      else if (BR.paletteSection == variableId) {
        setPaletteSection((kr.solvavik.abouthere.base.app.config.PaletteSection) variable);
      }
      else if (BR.code == variableId) {
        setCode((kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse.Item.Place.Meta.Thumbnail.Code) variable);
      }
      else if (BR.isNearby == variableId) {
        setIsNearby((java.lang.Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable kr.solvavik.abouthere.base.widget.sellercard.SellerCardView.UiData Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x2 is in both the 0x2e mask (place handed to the stubs) and the 0x23 mask (isFlat
      // registration), so a new item refreshes both.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public void setPaletteSection(@Nullable kr.solvavik.abouthere.base.app.config.PaletteSection PaletteSection) {
    this.mPaletteSection = PaletteSection;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.paletteSection);
    super.requestRebind();
  }
  public void setCode(@Nullable kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse.Item.Place.Meta.Thumbnail.Code Code) {
    this.mCode = Code;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.code);
    super.requestRebind();
  }
  public void setIsNearby(@Nullable Boolean IsNearby) {
    this.mIsNearby = IsNearby;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.isNearby);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the item's isFlat observable that executeBindings registers.
        return onChangeItemIsFlat((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeItemIsFlat(androidx.databinding.ObservableBoolean ItemIsFlat, int fieldId) {
    // Only a BR._all notification marks isFlat dirty, and the true result makes the base class
    // request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the mask inside the lock means a setter that runs during this pass sets fresh
      // bits and schedules another rebind rather than being lost.
      mDirtyFlags = 0;
    }
    SellerCardView.UiData item = mItem;
    PaletteSection paletteSection = mPaletteSection;
    SellerCardsResponse.Item.Place.Meta.Thumbnail.Code code = mCode;
    Boolean isNearby = mIsNearby;
    ObservableBoolean itemIsFlat = null;
    float isNearbyR2Padding = 0f;
    boolean codeEqualsCodeNormal = false;
    boolean isFlat = false;
    boolean codeNotEqualsCodeNormal = false;
    SellerCardsResponse.Item.Place itemPlace = null;

    // 0x2f combines item, isFlat, palette, code and all; the inner masks then decide whether the
    // place or the isFlat value is read.
    if ((dirtyFlags & 0x2fL) != 0) {
      // The place is re-read when item, palette or code changed, because setViewStubItem receives
      // all three together.
      if ((dirtyFlags & 0x2eL) != 0 && item != null) {
        itemPlace = item.getPlace();
      }
      if ((dirtyFlags & 0x23L) != 0) {
        if (item != null) {
          itemIsFlat = item.isFlat();
        }
        // updateRegistration moves the listener to the current isFlat observable, or drops it when
        // item is null, so later flips arrive through onFieldChange.
        updateRegistration(0, itemIsFlat);
        if (itemIsFlat != null) {
          isFlat = itemIsFlat.get();
        }
      }
    }
    if ((dirtyFlags & 0x2eL) != 0) {
      // With code Normal the thumbnail flag is true and the panorama flag false; any other value,
      // including null, gives the reverse.
      codeEqualsCodeNormal = code == SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.Normal;
      codeNotEqualsCodeNormal = code != SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.Normal;
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // safeUnbox maps a null isNearby to false, so a missing value gives padding_1 elevation and
      // true gives padding_2.
      boolean isNearbyBoolean = safeUnbox(isNearby);
      dirtyFlags |= isNearbyBoolean ? 0x80L : 0x40L;
      // getDimension returns pixels, which are used directly as the card elevation.
      isNearbyR2Padding = container.getResources().getDimension(isNearbyBoolean
          ? kr.solvavik.abouthere.common.ui.R.dimen.padding_2
          : kr.solvavik.abouthere.common.ui.R.dimen.padding_1);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.container.setCardElevation(isNearbyR2Padding);
      // The thumbnail stub's own binding exists only after inflation, so isNearby is forwarded
      // only at that point.
      if (sellerCardThumbnailStub.isInflated()) {
        sellerCardThumbnailStub.getBinding().setVariable(BR.isNearby, isNearby);
      }
    }
    if ((dirtyFlags & 0x2eL) != 0) {
      SellerCardViewExKt.setViewStubItem(sellerCardPanoramaStub, itemPlace, paletteSection, codeNotEqualsCodeNormal);
      SellerCardViewExKt.setViewStubItem(sellerCardThumbnailStub, itemPlace, paletteSection, codeEqualsCodeNormal);
    }
    if ((dirtyFlags & 0x23L) != 0 && sellerCardThumbnailStub.isInflated()) {
      sellerCardThumbnailStub.getBinding().setVariable(BR.isFlat, isFlat);
    }
    // Running the stubs' bindings here applies the variables set above within this same pass
    // instead of on a later frame.
    if (sellerCardPanoramaStub.getBinding() != null) {
      executeBindingsOn(sellerCardPanoramaStub.getBinding());
    }
    if (sellerCardThumbnailStub.getBinding() != null) {
      executeBindingsOn(sellerCardThumbnailStub.getBinding());
    }
  }
}
