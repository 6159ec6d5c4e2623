/*
 * Turns an Android layout resource id plus an inflated root view into the matching view-binding
 * object for 31 layouts, and answers the reverse and name lookups that the data binding library
 * asks a mapper for. Two static tables are filled once at class load: INTERNAL_LAYOUT_ID_LOOKUP
 * maps each R.layout id to a local index from 1 to 31, and InnerLayoutIdLookup maps each expected
 * tag string back to its R.layout id. getDataBinder uses the first table to pick a switch case. It
 * then checks that the root view's tag equals that layout's tag string before building the
 * binding, and throws on a mismatch. getLayoutId uses the second table, convertBrIdToString reads
 * the variable-name table in InnerBrLookup, and collectDependencies adds the base adapters mapper
 * next to this one.
 */
package kr.solvavik.abouthere.common.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.solvavik.abouthere.common.ui.databinding.CellAddedActionBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellAgePickerBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellBannerDotIndicatorBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellBannerNumberIndicatorBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellBaseExpandToolbarBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellBaseToolbarBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellBindingEmptyBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellCountDownTimerBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellDialogMessageImageBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellDialogMessageTextBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellDotTextLineBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellEmptyBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellImageChipButtonBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellNudgeBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellPageNumberingIndicatorBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellPassengerContentBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellPassengerInfoBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellRatingBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellReserveCallbuttonBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellResetCurrentLocationBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellSortBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellSpacePageNumberingIndicatorBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellStickyHeaderRecyclerviewBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellTimelinebarBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.CellUnderlineTabBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.DialogGlobalBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.DialogGraceTimeProgressBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.DialogGroupHeaderPopupBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.DialogProgressBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.ListItemAgeBindingImpl;
import kr.solvavik.abouthere.common.ui.databinding.ListItemTimelinebarBindingImpl;

/**
 * Holds no instance state; every table is static, so all instances of this mapper share the same
 * lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 31 with no gaps and start at 1, not 0. SparseIntArray.get returns
   * 0 for a missing key, so 0 must stay free to mean "not one of these layouts".
   */
  private static final int LAYOUT_CELLADDEDACTION = 1;

  private static final int LAYOUT_CELLAGEPICKER = 2;

  private static final int LAYOUT_CELLBANNERDOTINDICATOR = 3;

  private static final int LAYOUT_CELLBANNERNUMBERINDICATOR = 4;

  private static final int LAYOUT_CELLBASEEXPANDTOOLBAR = 5;

  private static final int LAYOUT_CELLBASETOOLBAR = 6;

  private static final int LAYOUT_CELLBINDINGEMPTY = 7;

  private static final int LAYOUT_CELLCOUNTDOWNTIMER = 8;

  private static final int LAYOUT_CELLDIALOGMESSAGEIMAGE = 9;

  private static final int LAYOUT_CELLDIALOGMESSAGETEXT = 10;

  private static final int LAYOUT_CELLDOTTEXTLINE = 11;

  private static final int LAYOUT_CELLEMPTY = 12;

  private static final int LAYOUT_CELLIMAGECHIPBUTTON = 13;

  private static final int LAYOUT_CELLNUDGE = 14;

  private static final int LAYOUT_CELLPAGENUMBERINGINDICATOR = 15;

  private static final int LAYOUT_CELLPASSENGERCONTENT = 16;

  private static final int LAYOUT_CELLPASSENGERINFO = 17;

  private static final int LAYOUT_CELLRATING = 18;

  private static final int LAYOUT_CELLRESERVECALLBUTTON = 19;

  private static final int LAYOUT_CELLRESETCURRENTLOCATION = 20;

  private static final int LAYOUT_CELLSORT = 21;

  private static final int LAYOUT_CELLSPACEPAGENUMBERINGINDICATOR = 22;

  private static final int LAYOUT_CELLSTICKYHEADERRECYCLERVIEW = 23;

  private static final int LAYOUT_CELLTIMELINEBAR = 24;

  private static final int LAYOUT_CELLUNDERLINETAB = 25;

  private static final int LAYOUT_DIALOGGLOBAL = 26;

  private static final int LAYOUT_DIALOGGRACETIMEPROGRESS = 27;

  private static final int LAYOUT_DIALOGGROUPHEADERPOPUP = 28;

  private static final int LAYOUT_DIALOGPROGRESS = 29;

  private static final int LAYOUT_LISTITEMAGE = 30;

  private static final int LAYOUT_LISTITEMTIMELINEBAR = 31;

  /**
   * The capacity of 31 equals the number of entries added below. Keys are R.layout ids and values
   * are the LAYOUT_ constants above, which the two getDataBinder switches dispatch on.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Runs once when the class loads. Adding a layout needs four matching edits: a new LAYOUT_
    // constant, a put here, a case in getDataBinder (and in the array overload if it takes several
    // roots), and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_added_action, LAYOUT_CELLADDEDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_age_picker, LAYOUT_CELLAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_banner_dot_indicator, LAYOUT_CELLBANNERDOTINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_banner_number_indicator, LAYOUT_CELLBANNERNUMBERINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_base_expand_toolbar, LAYOUT_CELLBASEEXPANDTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_base_toolbar, LAYOUT_CELLBASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_binding_empty, LAYOUT_CELLBINDINGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_count_down_timer, LAYOUT_CELLCOUNTDOWNTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_dialog_message_image, LAYOUT_CELLDIALOGMESSAGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_dialog_message_text, LAYOUT_CELLDIALOGMESSAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_dot_text_line, LAYOUT_CELLDOTTEXTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_empty, LAYOUT_CELLEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_image_chip_button, LAYOUT_CELLIMAGECHIPBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_nudge, LAYOUT_CELLNUDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_page_numbering_indicator, LAYOUT_CELLPAGENUMBERINGINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_passenger_content, LAYOUT_CELLPASSENGERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_passenger_info, LAYOUT_CELLPASSENGERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rating, LAYOUT_CELLRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_reserve_callbutton, LAYOUT_CELLRESERVECALLBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_reset_current_location, LAYOUT_CELLRESETCURRENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_sort, LAYOUT_CELLSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_space_page_numbering_indicator, LAYOUT_CELLSPACEPAGENUMBERINGINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_sticky_header_recyclerview, LAYOUT_CELLSTICKYHEADERRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_timelinebar, LAYOUT_CELLTIMELINEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_underline_tab, LAYOUT_CELLUNDERLINETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_global, LAYOUT_DIALOGGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_grace_time_progress, LAYOUT_DIALOGGRACETIMEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_header_popup, LAYOUT_DIALOGGROUPHEADERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_age, LAYOUT_LISTITEMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_timelinebar, LAYOUT_LISTITEMTIMELINEBAR);
  }

  /**
   * Builds the binding for a single root view. For example, a layoutId of R.layout.cell_rating
   * looks up index 18, the view's tag must be exactly "layout/cell_rating_0", and the result is a
   * CellRatingBindingImpl given the view wrapped in a one-element array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table comes back as 0, which skips the whole block and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these. So an untagged view
      // from another module's layout still gets null here instead of an exception.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is rejected outright with a RuntimeException, before
      // any per-layout check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same rule: compare the tag with one exact string, build the binding
      // on a match, and otherwise throw IllegalArgumentException naming the layout and the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_CELLADDEDACTION: {
          // The string literal is the receiver of equals, so a tag that is not a String, or a
          // String with any other spelling, fails the test and falls to the throw below it.
          if ("layout/cell_added_action_0".equals(tag)) {
            return new CellAddedActionBindingImpl(component, view);
          }
          // No case falls through to the next one, because each one either returns or throws.
          throw new IllegalArgumentException("The tag for cell_added_action is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLAGEPICKER: {
          if ("layout/cell_age_picker_0".equals(tag)) {
            return new CellAgePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_age_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBANNERDOTINDICATOR: {
          if ("layout/cell_banner_dot_indicator_0".equals(tag)) {
            return new CellBannerDotIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_banner_dot_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBANNERNUMBERINDICATOR: {
          if ("layout/cell_banner_number_indicator_0".equals(tag)) {
            return new CellBannerNumberIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_banner_number_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBASEEXPANDTOOLBAR: {
          if ("layout/cell_base_expand_toolbar_0".equals(tag)) {
            return new CellBaseExpandToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_base_expand_toolbar is invalid. Received: " + tag);
        }
        // This layout and nine others (count down timer, image chip button, passenger info,
        // rating, reset current location, sort, sticky header recyclerview, timelinebar, underline
        // tab) have bindings that take a View array. Here the single view is wrapped in a
        // one-element array, and they are exactly the ten cases the array overload handles.
        case  LAYOUT_CELLBASETOOLBAR: {
          if ("layout/cell_base_toolbar_0".equals(tag)) {
            // Passing the same root as a one-element array gives this binding the same input it
            // would get from the array overload with one root.
            return new CellBaseToolbarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_base_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBINDINGEMPTY: {
          if ("layout/cell_binding_empty_0".equals(tag)) {
            return new CellBindingEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_binding_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOUNTDOWNTIMER: {
          if ("layout/cell_count_down_timer_0".equals(tag)) {
            return new CellCountDownTimerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_count_down_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDIALOGMESSAGEIMAGE: {
          if ("layout/cell_dialog_message_image_0".equals(tag)) {
            return new CellDialogMessageImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_dialog_message_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDIALOGMESSAGETEXT: {
          if ("layout/cell_dialog_message_text_0".equals(tag)) {
            return new CellDialogMessageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_dialog_message_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDOTTEXTLINE: {
          if ("layout/cell_dot_text_line_0".equals(tag)) {
            return new CellDotTextLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_dot_text_line is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLEMPTY: {
          if ("layout/cell_empty_0".equals(tag)) {
            return new CellEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLIMAGECHIPBUTTON: {
          if ("layout/cell_image_chip_button_0".equals(tag)) {
            return new CellImageChipButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_image_chip_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLNUDGE: {
          if ("layout/cell_nudge_0".equals(tag)) {
            return new CellNudgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_nudge is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPAGENUMBERINGINDICATOR: {
          if ("layout/cell_page_numbering_indicator_0".equals(tag)) {
            return new CellPageNumberingIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_page_numbering_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPASSENGERCONTENT: {
          if ("layout/cell_passenger_content_0".equals(tag)) {
            return new CellPassengerContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_passenger_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPASSENGERINFO: {
          if ("layout/cell_passenger_info_0".equals(tag)) {
            return new CellPassengerInfoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_passenger_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLRATING: {
          if ("layout/cell_rating_0".equals(tag)) {
            return new CellRatingBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLRESERVECALLBUTTON: {
          if ("layout/cell_reserve_callbutton_0".equals(tag)) {
            return new CellReserveCallbuttonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_reserve_callbutton is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLRESETCURRENTLOCATION: {
          if ("layout/cell_reset_current_location_0".equals(tag)) {
            return new CellResetCurrentLocationBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_reset_current_location is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSORT: {
          if ("layout/cell_sort_0".equals(tag)) {
            return new CellSortBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSPACEPAGENUMBERINGINDICATOR: {
          if ("layout/cell_space_page_numbering_indicator_0".equals(tag)) {
            return new CellSpacePageNumberingIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_space_page_numbering_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSTICKYHEADERRECYCLERVIEW: {
          if ("layout/cell_sticky_header_recyclerview_0".equals(tag)) {
            return new CellStickyHeaderRecyclerviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_sticky_header_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTIMELINEBAR: {
          if ("layout/cell_timelinebar_0".equals(tag)) {
            return new CellTimelinebarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_timelinebar is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLUNDERLINETAB: {
          if ("layout/cell_underline_tab_0".equals(tag)) {
            return new CellUnderlineTabBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_underline_tab is invalid. Received: " + tag);
        }
        // The four dialog layouts take the single-view constructor, as the other layouts do except
        // the ten array-taking ones.
        case  LAYOUT_DIALOGGLOBAL: {
          if ("layout/dialog_global_0".equals(tag)) {
            return new DialogGlobalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_global is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGRACETIMEPROGRESS: {
          if ("layout/dialog_grace_time_progress_0".equals(tag)) {
            return new DialogGraceTimeProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_grace_time_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGROUPHEADERPOPUP: {
          if ("layout/dialog_group_header_popup_0".equals(tag)) {
            return new DialogGroupHeaderPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_header_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAGE: {
          if ("layout/list_item_age_0".equals(tag)) {
            return new ListItemAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_age is invalid. Received: " + tag);
        }
        // This is the last local index, 31. A new index must be added both to the table and as a
        // case, or a known layout id would leave the switch and return null without any error.
        case  LAYOUT_LISTITEMTIMELINEBAR: {
          if ("layout/list_item_timelinebar_0".equals(tag)) {
            return new ListItemTimelinebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_timelinebar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. null tells the caller that
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Builds a binding from several root views. Only the ten layouts whose bindings take a View
   * array have cases here; the other 21 known ids match no case and return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as the single-view overload: an unknown id gives 0, the block is
    // skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. Any later views in the array are passed on to the
      // binding constructor unchecked.
      final Object tag = views[0].getTag();
      // The null-tag check comes before the switch, so even a known layout with no case here, such
      // as cell_nudge (index 14), throws when views[0] has no tag. It returns null only if the tag
      // is present.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CELLBASETOOLBAR: {
          if ("layout/cell_base_toolbar_0".equals(tag)) {
            // The whole array is handed to the constructor as given; the binding receives every
            // root view, not just the first.
            return new CellBaseToolbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cell_base_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOUNTDOWNTIMER: {
          if ("layout/cell_count_down_timer_0".equals(tag)) {
            return new CellCountDownTimerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cell_count_down_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLIMAGECHIPBUTTON: {
          if ("layout/cell_image_chip_button_0".equals(tag)) {
            return new CellImageChipButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cell_image_chip_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPASSENGERINFO: {
          if ("layout/cell_passenger_info_0".equals(tag)) {
            return new CellPassengerInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cell_passenger_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLRATING: {
          if ("layout/cell_rating_0".equals(tag)) {
            return new CellRatingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cell_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLRESETCURRENTLOCATION: {
          if ("layout/cell_reset_current_location_0".equals(tag)) {
            return new CellResetCurrentLocationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cell_reset_current_location is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSORT: {
          if ("layout/cell_sort_0".equals(tag)) {
            return new CellSortBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cell_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSTICKYHEADERRECYCLERVIEW: {
          if ("layout/cell_sticky_header_recyclerview_0".equals(tag)) {
            return new CellStickyHeaderRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cell_sticky_header_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTIMELINEBAR: {
          if ("layout/cell_timelinebar_0".equals(tag)) {
            // The tag test is the same string as in the single-view overload, so both entry points
            // accept the same roots for this layout.
            return new CellTimelinebarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cell_timelinebar is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLUNDERLINETAB: {
          if ("layout/cell_underline_tab_0".equals(tag)) {
            return new CellUnderlineTabBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cell_underline_tab is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for unknown layout ids and for known layouts that have no multi-root case
    // above.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id. For example, "layout/cell_sort_0" returns
   * R.layout.cell_sort, while null or any string not in InnerLayoutIdLookup returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 early instead of being used as a map key.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. Unboxing that null straight into the int return
    // would throw NullPointerException, so the next line tests for null first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. For example, 7 returns "item",
   * and any id outside 0 to 10 returns null, because SparseArray.get returns null for missing
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding one new base adapters mapper. The list is sized 1 for that
   * single entry, and this mapper adds nothing else.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name keeps this dependency apart from this class, which has the same
    // simple name DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding variable names keyed by id. Its 11 keys run from 0 to 10 with no gaps, with
   * "_all" at 0 and the rest in alphabetical order.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is the entry named "_all"; ids 1 to 10 are the named variables below.
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonParam");
      sKeys.put(2, "buttonType");
      sKeys.put(3, "content");
      sKeys.put(4, "current");
      sKeys.put(5, "data");
      // Each key is one of the ids that convertBrIdToString accepts. Changing a key here changes
      // the name that id resolves to.
      sKeys.put(6, "isEnable");
      sKeys.put(7, "item");
      sKeys.put(8, "show");
      sKeys.put(9, "title");
      sKeys.put(10, "total");
    }
  }

  /**
   * Reverse table read only by getLayoutId. Its keys are the same exact strings that the
   * getDataBinder cases compare tags against, and its values are the keys of
   * INTERNAL_LAYOUT_ID_LOOKUP. All three must stay in step for a layout to work both ways.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key must match, character for character, the string literal tested in getDataBinder
      // for the same layout; otherwise getLayoutId and getDataBinder would disagree about that
      // layout.
      sKeys.put("layout/cell_added_action_0", R.layout.cell_added_action);
      sKeys.put("layout/cell_age_picker_0", R.layout.cell_age_picker);
      sKeys.put("layout/cell_banner_dot_indicator_0", R.layout.cell_banner_dot_indicator);
      sKeys.put("layout/cell_banner_number_indicator_0", R.layout.cell_banner_number_indicator);
      sKeys.put("layout/cell_base_expand_toolbar_0", R.layout.cell_base_expand_toolbar);
      sKeys.put("layout/cell_base_toolbar_0", R.layout.cell_base_toolbar);
      sKeys.put("layout/cell_binding_empty_0", R.layout.cell_binding_empty);
      sKeys.put("layout/cell_count_down_timer_0", R.layout.cell_count_down_timer);
      sKeys.put("layout/cell_dialog_message_image_0", R.layout.cell_dialog_message_image);
      sKeys.put("layout/cell_dialog_message_text_0", R.layout.cell_dialog_message_text);
      sKeys.put("layout/cell_dot_text_line_0", R.layout.cell_dot_text_line);
      sKeys.put("layout/cell_empty_0", R.layout.cell_empty);
      sKeys.put("layout/cell_image_chip_button_0", R.layout.cell_image_chip_button);
      sKeys.put("layout/cell_nudge_0", R.layout.cell_nudge);
      sKeys.put("layout/cell_page_numbering_indicator_0", R.layout.cell_page_numbering_indicator);
      sKeys.put("layout/cell_passenger_content_0", R.layout.cell_passenger_content);
      sKeys.put("layout/cell_passenger_info_0", R.layout.cell_passenger_info);
      sKeys.put("layout/cell_rating_0", R.layout.cell_rating);
      sKeys.put("layout/cell_reserve_callbutton_0", R.layout.cell_reserve_callbutton);
      sKeys.put("layout/cell_reset_current_location_0", R.layout.cell_reset_current_location);
      sKeys.put("layout/cell_sort_0", R.layout.cell_sort);
      sKeys.put("layout/cell_space_page_numbering_indicator_0", R.layout.cell_space_page_numbering_indicator);
      sKeys.put("layout/cell_sticky_header_recyclerview_0", R.layout.cell_sticky_header_recyclerview);
      sKeys.put("layout/cell_timelinebar_0", R.layout.cell_timelinebar);
      sKeys.put("layout/cell_underline_tab_0", R.layout.cell_underline_tab);
      sKeys.put("layout/dialog_global_0", R.layout.dialog_global);
      sKeys.put("layout/dialog_grace_time_progress_0", R.layout.dialog_grace_time_progress);
      sKeys.put("layout/dialog_group_header_popup_0", R.layout.dialog_group_header_popup);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/list_item_age_0", R.layout.list_item_age);
      // This is the 31st entry, matching the 31 layouts in INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // left out here would still bind through getDataBinder, but getLayoutId would return 0 for
      // its tag.
      sKeys.put("layout/list_item_timelinebar_0", R.layout.list_item_timelinebar);
    }
  }
}
