/*
 * Keeps a timetable cell's title, start, end and detail strings in step with its views. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object's lock and rewrites only the views whose bits
 * are set. A null start, end or detail hides its TextView, and the layout mboundView2 is hidden
 * only when start and end are both null. A full invalidation, set by the constructor, binds every
 * view once and also applies the outline setup to mboundView2.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.foreign.BR;

public class CellForeignBuildingTimetableBindingImpl extends CellForeignBuildingTimetableBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no id lookups, and every bound
     * view is located by its binding tag alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final LinearLayoutCompat mboundView0;
    /**
     * The LinearLayoutCompat at slot 2 is the one whose visibility depends on start and end
     * together and which gets the outline setup; mboundView0 is the root at slot 0.
     */
    public final LinearLayoutCompat mboundView2;

    public CellForeignBuildingTimetableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 6 slots, indices 0 to 5, which the three-argument constructor then
        // casts to the layouts and TextViews it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CellForeignBuildingTimetableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are watched, which is also why
        // onFieldChange always returns false. The four TextViews handed to the superclass come
        // from slots 5, 4, 3 and 1; slots 0 and 2 are the two layouts kept here.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Each tag is cleared once its view has been captured, dropping the marker mapBindings
        // used to find it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDetail.setTag(null);
        this.tvEnd.setTag(null);
        this.tvStart.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills all views, including the
        // one-off outline setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value and any pending
                // bits with 0x10 alone. Every mask tested in executeBindings contains 0x10 (0x11,
                // 0x16, 0x14, 0x10, 0x18), so 0x10 & mask is nonzero each time and every branch
                // runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether a variable bit from 0x1 to 0x8 or the full bit 0x10,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR id to its typed setter. An id this layout doesn't use returns false, and
        // a non-String value for a known id fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((java.lang.String) variable);
        }
        else if (BR.start == variableId) {
            setStart((java.lang.String) variable);
        }
        else if (BR.end == variableId) {
            setEnd((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable java.lang.String Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x1 marks detail; start, end and title use 0x2, 0x4 and 0x8. The same lock
            // guards executeBindings, so a bit set after a pass has cleared the flags survives to
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        // requestRebind schedules a pass rather than binding at once, so several setters called in
        // a row lead to one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setStart(@Nullable java.lang.String Start) {
        this.mStart = Start;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.start);
        super.requestRebind();
    }
    @Override
    public void setEnd(@Nullable java.lang.String End) {
        this.mEnd = End;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.end);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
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
            // Snapshot and clear under the lock, so the rest of the pass works on a local copy
            // while setters may mark new changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detail = mDetail;
        java.lang.String start = mStart;
        java.lang.String end = mEnd;
        java.lang.String title = mTitle;
        // These defaults are used only when the matching mask is clean, and in that case the view
        // they would feed is not touched.
        int detailViewVISIBLEViewGONE = 0;
        int endViewGONEViewVISIBLE = 0;
        int startViewGONEViewVISIBLE = 0;
        boolean startJavaLangObjectNull = false;
        boolean endJavaLangObjectNull = false;
        int handlerTitleStartJavaLangStringView8View0 = 0;

        // 0x11 means a detail change or a full invalidation. The test is for null only: an empty
        // string still leaves tvDetail VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {

                    // is detail is empty
                    boolean detailIsEmpty = detail == null;

                    if((dirtyFlags & 0x11L) != 0) {
                        if(detailIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    detailViewVISIBLEViewGONE = ((detailIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x16 covers start, end or a full invalidation, because the start-is-null result feeds
        // both tvStart and the combined start-and-end test for mboundView2.
        if ((dirtyFlags & 0x16L) != 0) {

            // Only a start change or a full invalidation (0x12) recomputes tvStart's visibility.
            if ((dirtyFlags & 0x12L) != 0) {

                        boolean startIsEmpty = start == null;

                        if((dirtyFlags & 0x12L) != 0) {
                            if(startIsEmpty) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }

                        startViewGONEViewVISIBLE = ((startIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            // read (start) == null
                startJavaLangObjectNull = (start) == (null);

            if ((dirtyFlags & 0x16L) != 0) {
                if(startJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x14 means an end change or a full invalidation. As with detail, only null hides tvEnd.
        if ((dirtyFlags & 0x14L) != 0) {

                    // is empty
                    boolean endIsEmpty = end == null;

                    if((dirtyFlags & 0x14L) != 0) {
                        if(endIsEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    endViewGONEViewVISIBLE = ((endIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // flag 0x40 is only set above when start is null
        endJavaLangObjectNull = ((dirtyFlags & 0x40L) != 0) && (end == null);
        // After this block, endJavaLangObjectNull is true only when start and end are both null.
        // For example, start "09:00" with end null gives false, so mboundView2 stays VISIBLE. Both
        // null gives true, and mboundView2 becomes GONE.
        if ((dirtyFlags & 0x16L) != 0) {

                // read ((start) == null) && ((end) == null)
                if (!startJavaLangObjectNull) {
                    endJavaLangObjectNull = false;
                }
            if((dirtyFlags & 0x16L) != 0) {
                    if(endJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
            }

                handlerTitleStartJavaLangStringView8View0 = ((endJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a start change, an end change or a full invalidation touches mboundView2; title or
        // detail changes leave its visibility as it was.
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView2.setVisibility(handlerTitleStartJavaLangStringView8View0);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidation, passing null and the padding_6 dimension, a float
            // in pixels, to ViewBaKt.setViewOutlineProvider.
            ViewBaKt.setViewOutlineProvider(this.mboundView2, null, this.mboundView2.getResources().getDimension(R.dimen.padding_6));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The text is set first, even when detail is null, and the view is then hidden or
            // shown.
            TextViewBindingAdapter.setText(this.tvDetail, detail);
            this.tvDetail.setVisibility(detailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvEnd, end);
            this.tvEnd.setVisibility(endViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvStart, start);
            this.tvStart.setVisibility(startViewGONEViewVISIBLE);
        }
        // Title has no visibility rule, so a null title is simply passed to setText and tvTitle's
        // visibility is never changed here.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
