/*
 * Binds a passenger row to a TicketPassengersRequest.Passenger. It fills two PassengerInfoView
 * controls for gender and nationality, an item-name text, and two included cell_passenger_content
 * bindings for name and birthday. setItem sets bit 0x4, invalidateAll sets 0x8 and also
 * invalidates both included bindings, and changes reported by those bindings set 0x1 or 0x2
 * through onFieldChange. executeBindings snapshots the bits and pushes passenger values into the
 * views and child bindings. It sets the child titles only on a full rebind, then runs each child's
 * pending bindings. Lifecycle owners and pending-binding checks are also forwarded to the
 * children.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import kr.solvavik.abouthere.common.ui.PassengerInfoView;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.databinding.CellPassengerContentBinding;
import kr.solvavik.abouthere.common.ui.extension.PassengerInfoViewExKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.request.TicketPassengersRequest;

public class ListItemTicketPassengerInfoBindingImpl extends ListItemTicketPassengerInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the root at index 0 includes two cell_passenger_content layouts,
        // stored at indexes 4 and 5. Indexes 1 to 3 are views found by tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"cell_passenger_content","cell_passenger_content"},
            new int[] {4,5},
            new int[] {kr.solvavik.abouthere.common.ui.R.layout.cell_passenger_content,
                kr.solvavik.abouthere.common.ui.R.layout.cell_passenger_content});
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatTextView tvItemName;

    public ListItemTicketPassengerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListItemTicketPassengerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, matching the switch in onFieldChange: id 0 is icName and
        // id 1 is icBirthday. Index 5 feeds icBirthday and index 4 feeds icName.
        super(bindingComponent, root, 2
            , (PassengerInfoView) bindings[2]
            , (PassengerInfoView) bindings[3]
            , (CellPassengerContentBinding) bindings[5]
            , (CellPassengerContentBinding) bindings[4]
            );
        this.cvGender.setTag(null);
        this.cvNationality.setTag(null);
        // Registering the included bindings as contained makes them children of this binding, so
        // their changes come back through onFieldChange.
        setContainedBinding(this.icBirthday);
        setContainedBinding(this.icName);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemName = (AppCompatTextView) bindings[1];
        this.tvItemName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind. The children are invalidated too, so their own views
                // refresh in the same pass.
                mDirtyFlags = 0x8L;
        }
        icName.invalidateAll();
        icBirthday.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here as well, because executeBindings runs
        // the children at its end.
        if (icName.hasPendingBindings()) {
            return true;
        }
        if (icBirthday.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.ticket.model.request.TicketPassengersRequest.Passenger) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ticket.model.request.TicketPassengersRequest.Passenger Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 marks a new passenger; together with 0x8 it forms the 0xc mask that gates
            // the value updates.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this row.
        icName.setLifecycleOwner(lifecycleOwner);
        icBirthday.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcName((kr.solvavik.abouthere.common.ui.databinding.CellPassengerContentBinding) object, fieldId);
            case 1 :
                return onChangeIcBirthday((kr.solvavik.abouthere.common.ui.databinding.CellPassengerContentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIcName(kr.solvavik.abouthere.common.ui.databinding.CellPassengerContentBinding ic_name, int fieldId) {
        // Only a whole-object change (BR._all) of the name cell sets bit 0x1; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIcBirthday(kr.solvavik.abouthere.common.ui.databinding.CellPassengerContentBinding ic_birthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        TicketPassengersRequest.Passenger item = mItem;
        String itemBirthDay = null;
        String itemItemName = null;
        String itemName = null;
        boolean itemIsModifiable = false;
        boolean itemIsMale = false;
        boolean itemIsNotForeigner = false;

        // Bit 0x4 or 0x8 triggers reading the passenger. A null passenger leaves every string
        // null, isModifiable and isMale false, and not-foreigner true.
        if ((dirtyFlags & 0xcL) != 0) {
            String itemForeignerYn = null;
            String itemGenderType = null;
            if (item != null) {
                itemIsModifiable = item.isModifiable();
                itemForeignerYn = item.getForeignerYn();
                itemItemName = item.getItemName();
                itemBirthDay = item.getBirthDay();
                itemName = item.getName();
                itemGenderType = item.getGenderType();
            }
            // TextUtils.equals is null-safe and exact. Only "Y" marks a foreigner and only "MALE"
            // marks male, so "y", "Male" or null count as not foreigner and not male.
            boolean itemIsForeigner = TextUtils.equals(itemForeignerYn, "Y");
            itemIsMale = TextUtils.equals(itemGenderType, "MALE");
            if((dirtyFlags & 0xcL) != 0) {
                if(itemIsForeigner) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(itemIsMale) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The nationality control receives the negation, so a foreignerYn of "N" or null
            // passes true.
            itemIsNotForeigner = !itemIsForeigner;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both controls take the same enabled state from isModifiable, each with its own mode
            // and selected value.
            PassengerInfoViewExKt.setEnableAndMode(this.cvGender, itemIsModifiable, PassengerInfoView.Mode.Gender, itemIsMale);
            PassengerInfoViewExKt.setEnableAndMode(this.cvNationality, itemIsModifiable, PassengerInfoView.Mode.Nationality, itemIsNotForeigner);
            this.icBirthday.setContent(itemBirthDay);
            this.icBirthday.setIsEnable(itemIsModifiable);
            this.icName.setContent(itemName);
            this.icName.setIsEnable(itemIsModifiable);
            TextViewBindingAdapter.setText(this.tvItemName, itemItemName);
        }
        // String.format with no arguments still parses the resource text, so a lone % in the
        // date_picker or name strings would throw.
        if ((dirtyFlags & 0x8L) != 0) {
            // titles only depend on resources, so they are set on a full rebind
            this.icBirthday.setTitle(String.format(getRoot().getResources().getString(R.string.date_picker)));
            this.icName.setTitle(String.format(getRoot().getResources().getString(R.string.name)));
        }
        // The children execute after their content, enabled state and titles were set above, so
        // they bind the new values in this same pass. This runs on every call, whichever bits were
        // dirty.
        executeBindingsOn(icName);
        executeBindingsOn(icBirthday);
    }
    /**
     * Overwritten with 0x8 by invalidateAll during construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
