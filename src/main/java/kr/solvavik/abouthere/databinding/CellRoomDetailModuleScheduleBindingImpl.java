/*
 * Fills the schedule cell from a RoomDetailUiData.Schedule item. Check-in and check-out dates and
 * times go into two included schedule cell bindings, the day count goes into a center text view,
 * and the item's palette section styles the title, the day count and both included cells. Bits in
 * dirtyFlags record what changed: 0x1 and 0x2 for the check-in and check-out bindings, 0x4 for a
 * new item and 0x8 for a full invalidation. executeBindings pushes item values when 0x4 or 0x8 is
 * set and sets the fixed check-in flags only on 0x8. It then runs each included binding's pending
 * work, so the whole cell updates in one pass.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.RoomDetailUiData;

public class CellRoomDetailModuleScheduleBindingImpl extends CellRoomDetailModuleScheduleBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots are tracked: indices 0 to 3 are tagged views of this layout, 4 and 5 are the two
    // included layouts, and 6 is the divider found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Both includes sit inside the view at index 2, the check-in/check-out container, and use the
    // same schedule cell layout. The array positions 4 and 5 are therefore what tell check-in from
    // check-out.
    sIncludes.setIncludes(2
        , new String[] {"cell_room_detail_schedule", "cell_room_detail_schedule"}
        , new int[] {4, 5}
        , new int[] {R.layout.cell_room_detail_schedule,
            R.layout.cell_room_detail_schedule});
    sViewsWithIds = new SparseIntArray();
    // The divider has an id but no binding expression, so it is located by id into slot 6.
    sViewsWithIds.put(R.id.v_line, 6);
  }
  // views
  public final android.widget.LinearLayout linearRoot;
  public final androidx.appcompat.widget.AppCompatTextView tvCheckInOutTitle;
  public final androidx.constraintlayout.widget.ConstraintLayout checkInOutLayout;
  public final androidx.appcompat.widget.AppCompatTextView tvDays;
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;

  public CellRoomDetailModuleScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a seven-slot array from the root; slots 4 and 5 hold the included bindings
    // rather than plain views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public CellRoomDetailModuleScheduleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are declared, one per included binding, so changes inside them reach
    // onFieldChange as ids 0 and 1.
    super(bindingComponent, root, 2
        , (kr.solvavik.abouthere.databinding.CellRoomDetailScheduleBinding) bindings[4]
        , (kr.solvavik.abouthere.databinding.CellRoomDetailScheduleBinding) bindings[5]
        , (android.view.View) bindings[6]
        );
    // Registering the included bindings makes them observed children of this binding, matching the
    // two local fields passed to the superclass.
    setContainedBinding(this.icCheckIn);
    setContainedBinding(this.icCheckOut);
    // The four tagged views are kept only on this class, and their tags are cleared once
    // mapBindings has found them.
    this.linearRoot = (android.widget.LinearLayout) bindings[0];
    this.linearRoot.setTag(null);
    this.tvCheckInOutTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.tvCheckInOutTitle.setTag(null);
    this.checkInOutLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.checkInOutLayout.setTag(null);
    this.tvDays = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.tvDays.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full invalidation replaces all bits with 0x8. Both included bindings are invalidated too,
      // so they redraw even if their own variables did not change.
      dirtyFlags = 0x8L;
    }
    icCheckIn.invalidateAll();
    icCheckOut.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending here, because executeBindings runs
    // that work.
    if (icCheckIn.hasPendingBindings()) {
      return true;
    }
    if (icCheckOut.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 44 is handled; other ids return false, and a value of the wrong type fails the cast.
    if (44 == variableId) {
      setItem((RoomDetailUiData.Schedule) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RoomDetailUiData.Schedule Item) {
    this.item = Item;
    synchronized(this) {
      // Bit 0x4 is ORed in, so a pending full invalidation (0x8) is kept.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same owner is passed down, so the included bindings observe with the same lifecycle as
    // this one.
    icCheckIn.setLifecycleOwner(lifecycleOwner);
    icCheckOut.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the check-in binding and field 1 the check-out binding, in the order the
    // constructor passes them to the superclass.
    switch (localFieldId) {
      case 0 :
        return onChangeIcCheckIn((kr.solvavik.abouthere.databinding.CellRoomDetailScheduleBinding) object, fieldId);
      case 1 :
        return onChangeIcCheckOut((kr.solvavik.abouthere.databinding.CellRoomDetailScheduleBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeIcCheckIn(kr.solvavik.abouthere.databinding.CellRoomDetailScheduleBinding ICCheckIn, int fieldId) {
    // Only field id 0 from the check-in binding marks this binding dirty, setting 0x1; other ids
    // return false and change nothing. Bit 0x1 matches neither mask 0xc nor 0x8, so it leads only
    // to the executeBindingsOn calls at the end of executeBindings.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIcCheckOut(kr.solvavik.abouthere.databinding.CellRoomDetailScheduleBinding ICCheckOut, int fieldId) {
    // Same rule for the check-out binding, setting bit 0x2 instead.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Taking and clearing the flags under the lock lets a concurrent setItem mark the binding
      // dirty again instead of being lost.
      this.dirtyFlags = 0;
    }
    kr.solvavik.abouthere.model.internal.RoomDetailUiData.Schedule item = this.item;
    java.lang.String itemCheckInTime = null;
    java.lang.String itemCheckOutTime = null;
    kr.solvavik.abouthere.base.app.config.PaletteSection itemPaletteSection = null;
    java.lang.String itemCheckOutDate = null;
    java.lang.String itemDays = null;
    java.lang.String itemCheckInDate = null;

    // Mask 0xc is 0x4 or 0x8: a new item or a full invalidation. With a null item, every string
    // and the palette section stay null and are still pushed as null to both halves and the day
    // count.
    if ((dirtyFlags & 0xcL) != 0) {

        if (item != null) {
          // read item.checkInTime
          itemCheckInTime = item.getCheckInTime();
          // read item.checkOutTime
          itemCheckOutTime = item.getCheckOutTime();
          // read item.paletteSection
          itemPaletteSection = item.getPaletteSection();
          // read item.checkOutDate
          itemCheckOutDate = item.getCheckOutDate();
          // read item.days
          itemDays = item.getDays();
          // read item.checkInDate
          itemCheckInDate = item.getCheckInDate();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Both halves receive the same palette section; only the date and time differ between them.
      this.icCheckIn.setPaletteSection(itemPaletteSection);
      this.icCheckIn.setDate(itemCheckInDate);
      this.icCheckIn.setTime(itemCheckInTime);
      this.icCheckOut.setPaletteSection(itemPaletteSection);
      this.icCheckOut.setDate(itemCheckOutDate);
      this.icCheckOut.setTime(itemCheckOutTime);
      // The title's text is not set here; only its style comes from the palette section, under the
      // key checkin_out_title.
      kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvCheckInOutTitle, itemPaletteSection, "checkin_out_title");
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDays, itemDays);
      kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvDays, itemPaletteSection, "checkin_out_center");
    }
    // The check-in flag is fixed for each half, so it is set only on full invalidation, which the
    // constructor triggers, and not on each new item.
    if ((dirtyFlags & 0x8L) != 0) {

      this.icCheckIn.setIsCheckIn(true);
      this.icCheckOut.setIsCheckIn(false);
    }
    // The included bindings run their own pending bindings after receiving new values, so the
    // whole cell settles in this pass.
    executeBindingsOn(icCheckIn);
    executeBindingsOn(icCheckOut);
  }
}
