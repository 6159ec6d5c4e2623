/*
 * Fills the review cell's views from three inputs. item supplies the motel name, the subtitle and
 * whether an owner reply is shown; isOwner swaps the owner-only controls with the other-user
 * controls; isLast hides the divider on the last cell. Each setter stores its value, ORs its bit
 * (0x1, 0x2 or 0x4) into mDirtyFlags and asks for a rebind, and executeBindings then recomputes
 * and applies only the groups whose bits are set. None of the inputs is observable, so
 * onFieldChange never reports a change and new data must come through the setters.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.external.response.UserReviewResponse;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

public class CellNewReviewUserItemBindingImpl extends CellNewReviewUserItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no expressions take indexes 10 to 22; indexes 0 to 9 belong to
    // tagged views, including the root and the divider.
    sViewsWithIds.put(R.id.info_layout_, 10);
    sViewsWithIds.put(R.id.star_, 11);
    sViewsWithIds.put(R.id.date_, 12);
    sViewsWithIds.put(R.id.content_, 13);
    sViewsWithIds.put(R.id.recycler_view_, 14);
    sViewsWithIds.put(R.id.owner_name_, 15);
    sViewsWithIds.put(R.id.owner_date_, 16);
    sViewsWithIds.put(R.id.owner_content_, 17);
    sViewsWithIds.put(R.id.mine_like_iv, 18);
    sViewsWithIds.put(R.id.mine_like_cnt, 19);
    sViewsWithIds.put(R.id.tv_review_like, 20);
    sViewsWithIds.put(R.id.ic_thumbs_, 21);
    sViewsWithIds.put(R.id.tv_thumbs_, 22);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View divider;

  public CellNewReviewUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 is the ten tagged views plus the thirteen listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes,
        sViewsWithIds));
  }

  public CellNewReviewUserItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means there are no observable local fields. The arguments follow the superclass
    // constructor's order, so each bindings index lands in the field at the same position; for
    // example, bindings[3] becomes imgReviewModify.
    super(bindingComponent, root, 0, (kr.solvavik.abouthere.common.ui.ReadMoreTextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (kr.solvavik.abouthere.common.ui.ReadMoreTextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (kr.solvavik.abouthere.base.ui.recyclerview.MediaRecyclerView) bindings[14]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[22]
    );
    this.imgReviewModify.setTag(null);
    this.layThumbs.setTag(null);
    // rootLayout and divider are kept only here, because the superclass declares no field for
    // them.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.divider = (android.view.View) bindings[9];
    this.divider.setTag(null);
    this.mineLike.setTag(null);
    this.motelName.setTag(null);
    this.otherLike.setTag(null);
    this.ownerReplyLayout.setTag(null);
    this.photo.setTag(null);
    this.subTitle.setTag(null);
    this.setRootTag(root);
    // Sets the full-refresh bit so the first pass applies every group, including the photo
    // outline, which only this bit triggers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 falls inside all four masks used in executeBindings (0x9, 0xa, 0xc and 0x8).
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than item, isLast or isOwner returns false and changes nothing.
    if (BR.item == variableId) {
      setItem((UserReviewResponse.Item) variable);
    } else if (BR.isLast == variableId) {
      setIsLast((Boolean) variable);
    } else if (BR.isOwner == variableId) {
      setIsOwner((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable UserReviewResponse.Item Item) {
    // Stored before the bit is set, so the scheduled rebind reads the new value.
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setIsLast(@Nullable Boolean IsLast) {
    this.mIsLast = IsLast;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isLast);
    super.requestRebind();
  }

  @Override
  public void setIsOwner(@Nullable Boolean IsOwner) {
    this.mIsOwner = IsOwner;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isOwner);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no LiveData or observable is registered, so there is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock, so a setter called during binding sets new bits and
      // triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserReviewResponse.Item item = mItem;
    Boolean isLast = mIsLast;
    Boolean isOwner = mIsOwner;
    int isOwnerViewGONEViewVISIBLE = 0;
    int isOwnerViewVISIBLEViewGONE = 0;
    String itemAname = null;
    String itemArmgname = null;
    int itemOCommIsEmptyViewGONEViewVISIBLE = 0;
    int isLastViewINVISIBLEViewVISIBLE = 0;

    // 0x9 = item (0x1) | full refresh (0x8). For example, calling only setIsOwner gives 0x4, and
    // 0x4 & 0x9 = 0, so the name, the subtitle and the reply visibility keep their last values.
    if ((dirtyFlags & 0x9L) != 0) {
      List<UserReviewResponse.Item.OComm> itemOComm = null;
      if (item != null) {
        // read item.aname
        itemAname = item.getAname();
        // read item.OComm
        itemOComm = item.getOComm();
        // read item.armgname
        itemArmgname = item.getArmgname();
      }
      boolean itemOCommIsEmpty = false;
      // A null item or a null OComm list leaves itemOCommIsEmpty false, so the owner reply stays
      // VISIBLE; only a non-null empty list hides it.
      if (itemOComm != null) {
        // read item.OComm.isEmpty()
        itemOCommIsEmpty = itemOComm.isEmpty();
      }
      if ((dirtyFlags & 0x9L) != 0) {
        if (itemOCommIsEmpty) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      // the owner reply is hidden when there are no owner comments
      itemOCommIsEmptyViewGONEViewVISIBLE = (itemOCommIsEmpty) ? (android.view.View.GONE)
          : (android.view.View.VISIBLE);
    }
    // 0xa = isLast (0x2) | full refresh (0x8).
    if ((dirtyFlags & 0xaL) != 0) {

      // safeUnbox maps null to false, so an unset isLast keeps the divider VISIBLE; true makes it
      // INVISIBLE, which unlike GONE still reserves its space.
      boolean isLastValue = ViewDataBinding.safeUnbox(isLast);

      if ((dirtyFlags & 0xaL) != 0) {
        if (isLastValue) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }

      // read safeUnbox(isLast) ? View.INVISIBLE : View.VISIBLE
      isLastViewINVISIBLEViewVISIBLE = (isLastValue) ? (android.view.View.INVISIBLE)
          : (android.view.View.VISIBLE);
    }
    // 0xc = isOwner (0x4) | full refresh (0x8).
    if ((dirtyFlags & 0xcL) != 0) {

      boolean isOwnerValue = ViewDataBinding.safeUnbox(isOwner);

      if ((dirtyFlags & 0xcL) != 0) {
        if (isOwnerValue) {
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
        }
      }

      // The two values are always opposite. An owner sees imgReviewModify and mineLike; anyone
      // else, including a null isOwner unboxed to false, sees layThumbs and otherLike.
      isOwnerViewVISIBLEViewGONE = (isOwnerValue) ? (android.view.View.VISIBLE)
          : (android.view.View.GONE);
      isOwnerViewGONEViewVISIBLE = (isOwnerValue) ? (android.view.View.GONE)
          : (android.view.View.VISIBLE);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.imgReviewModify.setVisibility(isOwnerViewVISIBLEViewGONE);
      this.layThumbs.setVisibility(isOwnerViewGONEViewVISIBLE);
      this.mineLike.setVisibility(isOwnerViewVISIBLEViewGONE);
      this.otherLike.setVisibility(isOwnerViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.divider.setVisibility(isLastViewINVISIBLEViewVISIBLE);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // When item is null, motelName and subTitle both receive null.
      TextViewBindingAdapter.setText(this.motelName, itemAname);
      this.ownerReplyLayout.setVisibility(itemOCommIsEmptyViewGONEViewVISIBLE);
      // subTitle goes through the cUnitText adapter rather than plain setText.
      TextViewBaKt.cUnitText(this.subTitle, itemArmgname);
    }
    // Only the full-refresh bit reaches this branch, so the outline is set on the first bind and
    // after invalidateAll, not when the inputs change.
    if ((dirtyFlags & 0x8L) != 0) {

      // The dimension comes from padding_12, and getDimension returns it already converted to
      // pixels.
      ViewBaKt.setViewOutlineProvider(
          this.photo, null, this.photo.getResources().getDimension(R.dimen.padding_12));
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): isLast
      flag 2 (0x4L): isOwner
      flag 3 (0x8L): null
      flag 4 (0x10L): safeUnbox(isLast) ? View.INVISIBLE : View.VISIBLE
      flag 5 (0x20L): safeUnbox(isLast) ? View.INVISIBLE : View.VISIBLE
      flag 6 (0x40L): item.OComm.isEmpty() ? View.GONE : View.VISIBLE
      flag 7 (0x80L): item.OComm.isEmpty() ? View.GONE : View.VISIBLE
      flag 8 (0x100L): safeUnbox(isOwner) ? View.VISIBLE : View.GONE
      flag 9 (0x200L): safeUnbox(isOwner) ? View.VISIBLE : View.GONE
      flag 10 (0x400L): safeUnbox(isOwner) ? View.GONE : View.VISIBLE
      flag 11 (0x800L): safeUnbox(isOwner) ? View.GONE : View.VISIBLE
  flag mapping end*/
}
