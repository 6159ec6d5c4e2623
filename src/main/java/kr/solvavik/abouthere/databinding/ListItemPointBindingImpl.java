/*
 * Shows one PointData entry: the formatted regdate in tvDate, point_reason in tvName and pointText
 * in tvPoint. tvPoint is colored color_action_r when isSave is true and color_text_dark_primary
 * otherwise. setPoint sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings copies and
 * clears the flags under the lock, derives every value from one read of mPoint, and then writes
 * the three texts and the color together.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class ListItemPointBindingImpl extends ListItemPointBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // point_line carries no binding, so it is found by id and placed at slot 4.
        sViewsWithIds.put(R.id.point_line, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public ListItemPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then tvName 1, tvDate 2, tvPoint 3 and pointLine 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps bindings[4] to pointLine, [2] to tvDate, [1] to tvName and [3] to tvPoint,
        // following the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        // pointLine keeps its tag, since it was found by id rather than by a binding tag.
        this.tvPoint.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assignment to 0x2 is enough, because the 0x3 mask treats it like a new point.
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 62 maps to setPoint; every other id is rejected with false.
        if (62 == variableId) {
            setPoint((kr.solvavik.abouthere.model.external.response.PointData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoint(@Nullable kr.solvavik.abouthere.model.external.response.PointData Point) {
        this.mPoint = Point;
        synchronized(this) {
            // The flag is set under the lock after mPoint is written, so the next pass reads the
            // new point.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together means a setPoint during this pass sets bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.joda.time.DateTime pointRegdate = null;
        java.lang.String pointRegdateYYYYMMDDDot = null;
        java.lang.String pointPointText = null;
        boolean pointIsSave = false;
        java.lang.String pointPoint_reason = null;
        int pointIsSaveViewColorColorActionRColorTextDarkPrimaryAndroidColorActionRColorTextDarkPrimary = 0;
        kr.solvavik.abouthere.model.external.response.PointData point = this.mPoint;

        // Runs on 0x1 or 0x2; for example, the first pass after construction has flags 0x2, and
        // 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null point leaves all texts null and isSave false, so tvPoint takes
                // color_text_dark_primary and a null regdate goes to the formatter.
                if (point != null) {
                    // read point.pointText
                    pointPointText = point.getPointText();
                    // read point.point_reason
                    pointPoint_reason = point.getPoint_reason();
                    // read point.isSave
                    pointIsSave = point.isSave();
                    // read point.regdate
                    pointRegdate = point.getRegdate();
                }


                // Marks the color branch in the local flags: 0x8 for a saved point, 0x4 otherwise.
                if((dirtyFlags & 0x3L) != 0) {
                        if(pointIsSave) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                }


                // read point.isSave ? @color/color_action_r : @color/color_text_dark_primary
                pointIsSaveViewColorColorActionRColorTextDarkPrimaryAndroidColorActionRColorTextDarkPrimary = androidx.databinding.ViewDataBinding.getColorFromResource(tvPoint, pointIsSave ? kr.solvavik.abouthere.common.ui.R.color.color_action_r : kr.solvavik.abouthere.common.ui.R.color.color_text_dark_primary);
                // read DateUtils.YYYY_MM_DD_DOT.print(point.regdate)
                pointRegdateYYYYMMDDDot = kr.solvavik.abouthere.core.base.utils.DateUtils.YYYY_MM_DD_DOT.print(pointRegdate);
        }
        // The color was resolved from resources through tvPoint above and is applied along with
        // the three texts in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, pointRegdateYYYYMMDDDot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, pointPoint_reason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, pointPointText);
            // setTextColor takes a resolved color int, not a resource id.
            this.tvPoint.setTextColor(pointIsSaveViewColorColorActionRColorTextDarkPrimaryAndroidColorActionRColorTextDarkPrimary);
        }
    }
    // dirty flag: 0x1L point, 0x2L full rebind, 0x4L/0x8L text color branch
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
