/*
 * Fills a review row from a ReviewUiData.Review: product name, member name and image, content,
 * date, a star image derived from the average grade, a best badge, and the first comment in the
 * owner section. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and derives every value from the
 * item, allowing null at each step. It then writes all bound views in one block. Extra bits chosen
 * during the pass decide whether the first comment is read at all.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.external.response.ReviewData;
import kr.solvavik.abouthere.base.model.ui.ReviewUiData;
import kr.solvavik.abouthere.base.util.ResUtils;
import kr.solvavik.abouthere.common.ui.RoundViewOutline;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

public class ListItemReviewBindingImpl extends ListItemReviewBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with ids but no binding expressions get fixed slots 12 to 18; mapBindings finds slots
    // 0 to 11 through the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_user, 12);
    sViewsWithIds.put(R.id.hero_badge_, 13);
    sViewsWithIds.put(R.id.iv_more, 14);
    sViewsWithIds.put(R.id.recycler_view_, 15);
    sViewsWithIds.put(R.id.ll_owner_comment, 16);
    sViewsWithIds.put(R.id.owner_v_ll, 17);
    sViewsWithIds.put(R.id.recommend, 18);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.ImageView ivStar;
  @NonNull
  public final android.widget.TextView tvProductName;

  public ListItemReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen slots: 0 to 11 for tagged views and 12 to 18 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public ListItemReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indexes must match the layout, for example slot 7 becomes content and slot 1 ivUser;
    // slots 0, 4 and 6 are kept below as rootLayout, ivStar and tvProductName.
    super(bindingComponent, root, 0
        , (kr.solvavik.abouthere.common.ui.ReadMoreTextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.ImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[17]
        , (kr.solvavik.abouthere.common.ui_compose.custom.review.GCRecommendView) bindings[18]
        , (kr.solvavik.abouthere.base.widget.recyclerview.MediaRecyclerView) bindings[15]
        , (kr.solvavik.abouthere.common.ui.ReadMoreTextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        );
    // Tagged views have their binding tags cleared once mapped; the id-only views in slots 12 to
    // 18 are left as they are.
    this.content.setTag(null);
    this.date.setTag(null);
    this.ivBest.setTag(null);
    this.ivUser.setTag(null);
    this.llOwner.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivStar = (android.widget.ImageView) bindings[4];
    this.ivStar.setTag(null);
    this.tvProductName = (android.widget.TextView) bindings[6];
    this.tvProductName.setTag(null);
    this.ownerDate.setTag(null);
    this.ownerDateTitle.setTag(null);
    this.tvOwnerComment.setTag(null);
    this.tvUserName.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 triggers both the item-driven view writes and the circular outline on ivUser.
        mDirtyFlags = 0x2L;
    }
    this.requestRebind();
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
    // Returns false for unknown ids; a value of the wrong type throws ClassCastException.
    if (BR.item == variableId) {
      setItem((kr.solvavik.abouthere.base.model.ui.ReviewUiData.Review) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ReviewUiData.Review Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x1 alone refreshes text, images and visibility but not the outline, which only 0x2
      // reapplies.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReviewUiData.Review item = mItem;
    // Either the item bit or the refresh bit forces every item-derived value to be recomputed.
    long itemDirtyFlags = dirtyFlags & 0x3L;

    String itemDataProductName;
    String itemDataContent;
    String itemDataMemberName;
    boolean itemDataCommentsEmpty;
    int ivBestVisibility;
    int starResource;
    String itemDataMemberImage;
    List<ReviewData.Comment> itemDataComments;
    String itemDataCreatedAt;
    int llOwnerVisibility;

    if (itemDirtyFlags != 0) {
      ReviewData itemData;
      // A null item and a null data object both leave every field null.
      if (item != null) {
        itemData = item.getData();
      } else {
        itemData = null;
      }
      Float itemDataAverageGrade;
      Boolean itemDataBest;
      if (itemData != null) {
        itemDataProductName = itemData.getProductName();
        itemDataContent = itemData.getContent();
        itemDataAverageGrade = itemData.getAverageGrade();
        itemDataMemberName = itemData.getMemberName();
        itemDataBest = itemData.isBest();
        itemDataComments = itemData.getComments();
        itemDataCreatedAt = itemData.getCreatedAt();
        itemDataMemberImage = itemData.getMemberImage();
      } else {
        itemDataMemberImage = null;
        itemDataProductName = null;
        itemDataContent = null;
        itemDataAverageGrade = null;
        itemDataMemberName = null;
        itemDataBest = null;
        itemDataComments = null;
        itemDataCreatedAt = null;
      }
      // safeUnbox turns a null grade into 0 and a null best flag into false.
      float averageGrade = ViewDataBinding.safeUnbox(itemDataAverageGrade);
      boolean best = ViewDataBinding.safeUnbox(itemDataBest);
      if (itemDirtyFlags != 0) {
        dirtyFlags |= best ? 0x80L : 0x40L;
      }
      // A null comment list counts as not empty, so llOwner stays visible and the comment fields
      // below come out null.
      if (itemDataComments != null) {
        itemDataCommentsEmpty = itemDataComments.isEmpty();
      } else {
        itemDataCommentsEmpty = false;
      }
      // A non-empty or null list adds 0x514, which contains all three 0x510 bits; an empty list
      // adds 0xa28, which shares none with 0x510, so get(0) is never called on an empty list.
      if ((dirtyFlags & 0x3L) != 0) {
        // selects whether the first comment's fields are read below
        dirtyFlags |= itemDataCommentsEmpty ? 0xa28L : 0x514L;
      }
      // Halves the grade before the lookup, for example an average of 7.0 gives 3.5 to
      // ResUtils.getStar, and a null grade gives 0.
      float halfGrade = averageGrade / 2.0F;
      ivBestVisibility = best ? View.VISIBLE : View.GONE;
      llOwnerVisibility = !itemDataCommentsEmpty ? View.VISIBLE : View.GONE;
      starResource = ResUtils.INSTANCE.getStar(halfGrade);
    } else {
      // With no dirty bits every view write below is skipped, so these defaults are never
      // displayed.
      starResource = 0;
      itemDataCommentsEmpty = false;
      llOwnerVisibility = 0;
      ivBestVisibility = 0;
      itemDataComments = null;
      itemDataCreatedAt = null;
      itemDataProductName = null;
      itemDataContent = null;
      itemDataMemberName = null;
      itemDataMemberImage = null;
    }

    String commentCreatedAt;
    String commentContent;
    String commentMemberName;
    // Reached only for a non-empty or null list; a null list gives a null firstComment.
    if ((dirtyFlags & 0x510L) != 0) {
      ReviewData.Comment firstComment;
      if (itemDataComments != null) {
        firstComment = itemDataComments.get(0);
      } else {
        firstComment = null;
      }
      // Each field is read only if its own bit is set; the 0x514 mask sets all three.
      commentCreatedAt = (dirtyFlags & 0x400L) != 0 && firstComment != null ? firstComment.getCreatedAt() : null;
      commentContent = (dirtyFlags & 0x10L) != 0 && firstComment != null ? firstComment.getContent() : null;
      commentMemberName = (dirtyFlags & 0x100L) != 0 && firstComment != null ? firstComment.getMemberName() : null;
    } else {
      commentMemberName = null;
      commentCreatedAt = null;
      commentContent = null;
    }

    long textDirtyFlags = dirtyFlags & 0x3L;
    String ownerDateText;
    if (textDirtyFlags != 0) {
      // An empty list replaces comment text and name with empty strings rather than null.
      if (itemDataCommentsEmpty) {
        commentContent = "";
      }
      if (itemDataCommentsEmpty) {
        commentMemberName = "";
      }
      // An empty list gives ""; otherwise the first comment's date is used, and it may be null.
      ownerDateText = itemDataCommentsEmpty ? "" : commentCreatedAt;
    } else {
      commentMemberName = null;
      ownerDateText = null;
      commentContent = null;
    }

    // All item-driven views are rewritten together whenever either low bit was set.
    if (textDirtyFlags != 0) {
      TextViewBindingAdapter.setText(this.content, itemDataContent);
      TextViewBindingAdapter.setText(this.date, itemDataCreatedAt);
      this.ivBest.setVisibility(ivBestVisibility);
      ImageViewBaKt.loadImage(this.ivUser, itemDataMemberImage, null, false, false, null, null);
      this.llOwner.setVisibility(llOwnerVisibility);
      this.ivStar.setImageResource(starResource);
      // The product name goes through cUnitText rather than plain setText.
      TextViewBaKt.cUnitText(this.tvProductName, itemDataProductName);
      TextViewBindingAdapter.setText(this.ownerDate, ownerDateText);
      TextViewBindingAdapter.setText(this.ownerDateTitle, commentMemberName);
      TextViewBindingAdapter.setText(this.tvOwnerComment, commentContent);
      TextViewBindingAdapter.setText(this.tvUserName, itemDataMemberName);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The outline does not depend on the item, so it is applied only on a full refresh.
      ViewBaKt.setViewOutlineProvider(this.ivUser, RoundViewOutline.Circle.INSTANCE, 0.0F);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
