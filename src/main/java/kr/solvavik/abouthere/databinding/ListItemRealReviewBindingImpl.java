/*
 * Fills one review row from a RealReviewUiData.Review. setItem stores the review and marks it
 * dirty, then a later executeBindings pass reads the review's data and writes the author, date,
 * score stars, best badge, product name and first owner comment into the row's views. Pending work
 * is kept as bits in mDirtyFlags: 0x1 means the item changed and 0x2 means a full rebind, and both
 * are set and taken under the object's lock. executeBindings also ORs branch bits into a local
 * copy to remember whether the comment list was empty, and reads the first comment only on the
 * non-empty branch.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class ListItemRealReviewBindingImpl extends ListItemRealReviewBinding {

    /**
     * No other layouts are included in this row, so mapBindings gets no include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no expression to slots 12 to 21 of the bindings array; the
     * views this class writes fill slots 0 to 11.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guid_top, 12);
        sViewsWithIds.put(R.id.guid_start, 13);
        sViewsWithIds.put(R.id.guid_end, 14);
        sViewsWithIds.put(R.id.iv_more, 15);
        sViewsWithIds.put(R.id.fl_star, 16);
        sViewsWithIds.put(R.id.iv_star_bg, 17);
        sViewsWithIds.put(R.id.v_user, 18);
        sViewsWithIds.put(R.id.recycler_view_, 19);
        sViewsWithIds.put(R.id.recommend, 20);
        sViewsWithIds.put(R.id.view_divider, 21);
    }

    public ListItemRealReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated root into a 22-slot array, one slot per view passed to the superclass
        // below, before the main constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ListItemRealReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the row observes no observable fields; each slot is
        // cast to the view type the layout declares, so a layout change has to keep these indices
        // in step.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (kr.solvavik.abouthere.common.ui.ReadMoreTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (kr.solvavik.abouthere.ui.widget.ext.RecommendView) bindings[20]
            , (kr.solvavik.abouthere.base.ui.recyclerview.MediaRecyclerView) bindings[19]
            , (kr.solvavik.abouthere.common.ui.ReadMoreTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            );
        // Tags are cleared on the twelve views this class writes to, which are slots 0 to 11.
        this.cl.setTag(null);
        this.content.setTag(null);
        this.date.setTag(null);
        this.ivBest.setTag(null);
        this.ivStar.setTag(null);
        this.ivUser.setTag(null);
        this.llOwnerComment.setTag(null);
        this.ownerDate.setTag(null);
        this.ownerDateTitle.setTag(null);
        this.tvOwnerComment.setTag(null);
        this.tvProductName.setTag(null);
        this.tvUserName.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll queues the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already covers everything: every item
                // read is gated by mask 0x3, and the avatar outline by 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since the row has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the variable id of item, the same id setItem announces; any other id is left alone
        // and reported with false.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.RealReviewUiData.Review) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.RealReviewUiData.Review Item) {
        // The field is written outside the lock, but the dirty bit is set inside it, so
        // executeBindings cannot lose the bit while taking the flags.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        // This schedules a pass rather than running it here, so several setter calls before the
        // next pass lead to one bind.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step, so a setItem during this pass marks a
        // fresh pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataContent = null;
        java.lang.String itemDataDate = null;
        int drawableRes = 0;
        int ivBestVisibility = 0;
        int ownerCommentVisibility = 0;
        java.util.List<kr.solvavik.abouthere.base.model.external.response.RealReviewResponse.Item.Comment> commentList = null;
        long itemDataTimestamp = 0;
        double itemDataScore = 0;
        boolean commentListIsEmpty = false;
        java.lang.String spaceGroupName = null;
        java.lang.String itemDataProfilePath = null;
        java.lang.String itemDataNickName = null;
        boolean itemDataBest = false;
        // mItem is read once into a local, so the whole pass works on one review even if setItem
        // runs meanwhile.
        kr.solvavik.abouthere.model.internal.RealReviewUiData.Review item = mItem;
        kr.solvavik.abouthere.base.model.external.response.RealReviewResponse.Item itemData = null;
        kr.solvavik.abouthere.base.model.external.response.RealReviewResponse.Item.Comment firstComment = null;
        java.lang.String ownerDate = null;
        java.lang.String ownerNickName = null;
        java.lang.String ownerComment = null;

        // Runs when the item changed (0x1) or a full rebind is due (0x2). A null item or null data
        // leaves every value at its default, so texts are cleared, stars use score 0 and the owner
        // block is visible. For example, a score of 7.0 looks up the star drawable with 3.5f, and
        // a timestamp of 60 reaches DateUtils as 60000 ms.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }

                if (itemData != null) {
                    // read item.data.timestamp
                    itemDataTimestamp = itemData.getTimestamp();
                    // read item.data.spaceGroupName
                    spaceGroupName = itemData.getSpaceGroupName();
                    // read item.data.content
                    itemDataContent = itemData.getContent();
                    // read item.data.score
                    itemDataScore = itemData.getScore();
                    // read item.data.best
                    itemDataBest = itemData.getBest();
                    // read item.data.comments
                    commentList = itemData.getComments();
                    // read item.data.nickName
                    itemDataNickName = itemData.getNickName();
                    // read item.data.profilePath
                    itemDataProfilePath = itemData.getProfilePath();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataBest) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read item.data.best ? View.VISIBLE : View.GONE
                ivBestVisibility = ((itemDataBest) ? (View.VISIBLE) : (View.GONE));

            // A null list leaves commentListIsEmpty false, so it is handled as a non-empty list.
            if (commentList != null) {
                // read item.data.comments.isEmpty()
                commentListIsEmpty = commentList.isEmpty();
            }
            // Records the chosen branch in the local flags: 0x8, 0x80, 0x200 and 0x800 for an
            // empty list, and 0x4, 0x40 (date), 0x100 (content) and 0x400 (nickname) otherwise;
            // the last three make up mask 0x540 below.
            if((dirtyFlags & 0x3L) != 0) {
                if(commentListIsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // timestamps are in seconds
                itemDataDate = kr.solvavik.abouthere.base.util.DateUtils.getTimeFromTimeStamp(itemDataTimestamp * 1000L);
                // read item.data.comments.isEmpty() ? View.GONE : View.VISIBLE
                ownerCommentVisibility = ((commentListIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // the score is on a ten-point scale, the star drawable on a five-point one
                drawableRes = kr.solvavik.abouthere.base.util.ResUtils.INSTANCE.getStar(((float)(itemDataScore / 2.0d)));
        }
        // the first owner comment is only read when the comment list is not empty
        if ((dirtyFlags & 0x540L) != 0) {

                // The non-empty bits are never set for an empty list, so get(0) is not reached
                // then; a null list does reach this point, and firstComment then stays null.
                if (commentList != null) {
                    // read item.data.comments.get(0)
                    firstComment = commentList.get(0);
                }
                // read ((item.data.comments)[0]).content
                if ((dirtyFlags & 0x100L) != 0 && firstComment != null) {
                    ownerComment = firstComment.getContent();
                }
                // read ((item.data.comments)[0]).timestamp
                if ((dirtyFlags & 0x40L) != 0) {
                    // With no first comment, the owner date is formatted from timestamp 0.
                    ownerDate = kr.solvavik.abouthere.base.util.DateUtils.getTimeFromTimeStamp(((firstComment != null) ? firstComment.getTimestamp() : 0L) * 1000L);
                }
                // read ((item.data.comments)[0]).nickName
                if ((dirtyFlags & 0x400L) != 0 && firstComment != null) {
                    ownerNickName = firstComment.getNickName();
                }
        }
        // On an empty list, the three owner texts get empty strings, matching the owner block set
        // to GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (commentListIsEmpty) {
                    ownerDate = "";
                    ownerComment = "";
                    ownerNickName = "";
                }
        }
        else {
                // Without 0x1 or 0x2, no view below is written, so these values go unused.
                ownerNickName = null;
                ownerComment = null;
                ownerDate = null;
        }
        // Every item-driven view is written in one block, so any item change refreshes the whole
        // row.
        if ((dirtyFlags & 0x3L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemDataContent);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemDataDate);
                    this.ivBest.setVisibility(ivBestVisibility);
                    this.ivStar.setImageResource(drawableRes);
                    kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.ivUser, (java.lang.String)itemDataProfilePath, false, false);
                    this.llOwnerComment.setVisibility(ownerCommentVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerDate, ownerDate);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerDateTitle, ownerNickName);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerComment, ownerComment);
                    kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.cUnitText(this.tvProductName, (java.lang.String)spaceGroupName);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemDataNickName);
        }
        // The round outline does not depend on the item, so it is applied only on a full rebind,
        // such as the first one queued by the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

                    kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setViewOutlineProvider(this.ivUser, kr.solvavik.abouthere.common.ui.RoundViewOutline.Circle.INSTANCE, 0.0F);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
