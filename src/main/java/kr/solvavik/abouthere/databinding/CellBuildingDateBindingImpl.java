/*
 * Binds a date cell. It shows the item's date string, styles the date and the change-days label
 * from the item's palette section, and routes taps on the date row to the item's onChangeDate
 * function. setItem raises bit 0x1, invalidateAll sets 0x2, and executeBindings consumes both
 * under the instance lock before touching any view. Only the tap handler reads item.response, and
 * it does so at tap time.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellBuildingDateBindingImpl extends CellBuildingDateBinding implements kr.solvavik.abouthere.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvChangeDays;

    public CellBuildingDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root ConstraintLayout, 1 the date row, 2 the date
        // text and 3 the change-days label. These match the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellBuildingDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.date.setTag(null);
        this.llDate.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvChangeDays = (android.widget.TextView) bindings[3];
        this.tvChangeDays.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 1);
        // Kept as the last step, since executeBindings uses llDate and mCallback, which must
        // already be assigned.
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 38; any other id leaves the item unchanged and returns false.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.Date Item) {
        this.mItem = Item;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means changes made while the views are being updated raise
            // new bits and trigger another pass.
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.Date item = mItem;
        kr.solvavik.abouthere.base.app.config.PaletteSection itemPaletteSection = null;
        String itemDateString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both values stay null. The date text is then set to null and
                // both views are styled with a null palette section.
                if (item != null) {
                    // read item.paletteSection
                    itemPaletteSection = item.getPaletteSection();
                    // read item.dateString
                    itemDateString = item.getDateString();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only when bit 0x2 is set. An item change alone does not re-attach it,
            // because the callback looks up mItem when tapped.
            this.llDate.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemDateString);
            // The same palette section styles both views; only the string key differs,
            // property_checkin_out for the date and change_days for the label.
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.date, itemPaletteSection, "property_checkin_out");
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvChangeDays, itemPaletteSection, "change_days");
        }
    }
    // Listener for item
    @Nullable
    public final View.OnClickListener mCallback;
    /**
     * Walks from item to item.response to response.onChangeDate, stopping silently at the first
     * null, and then passes the tapped view to that function. sourceId is unused because there is
     * only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.Date item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.response
        kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.OnClick itemResponse = null;
        // item != null
        itemJavaLangObjectNull = (item) != (null);
        // item.response != null
        boolean ItemResponseJavaLangObjectNull = false;
        // item.response.onChangeDate != null
        boolean itemResponseOnChangeDateJavaLangObjectNull = false;
        // item.response.onChangeDate
        kotlin.jvm.functions.Function1<android.view.View,kotlin.Unit> itemResponseOnChangeDate = null;



        if (itemJavaLangObjectNull) {


            // read item.response
            itemResponse = item.getResponse();

            // read item.response != null
            ItemResponseJavaLangObjectNull = (itemResponse) != (null);
            if (ItemResponseJavaLangObjectNull) {


                // read item.response.onChangeDate
                itemResponseOnChangeDate = itemResponse.getOnChangeDate();

                // read item.response.onChangeDate != null
                itemResponseOnChangeDateJavaLangObjectNull = (itemResponseOnChangeDate) != (null);
                if (itemResponseOnChangeDateJavaLangObjectNull) {


                    itemResponseOnChangeDate.invoke(callbackArg_0);
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
