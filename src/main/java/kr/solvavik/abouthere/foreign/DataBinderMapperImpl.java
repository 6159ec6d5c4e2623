/*
 * Resolves an inflated view's layout to the matching binding class for the layouts of this
 * package, and answers the reverse lookups the data binding library asks for. A layout resource id
 * passes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number. The switch in getDataBinder
 * picks a binding by that number, and the view's tag must equal the expected "layout/<name>_0"
 * string before the binding is built. getLayoutId goes the other way, from that tag string back to
 * the resource id, and convertBrIdToString turns a numeric binding property id into its name. All
 * lookup tables are static and filled once in static initializers, so every instance shares them.
 */
package kr.solvavik.abouthere.foreign;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.solvavik.abouthere.foreign.databinding.ActivityForeignFilterBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.CellAdultCountBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.CellAffiliateDetailMapBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.CellChildCountBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.CellChildrenInfoBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.CellForeignBuildingOptionBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.CellForeignBuildingTimetableBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.CellForeignBuildingVerticalTimetableBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.CellForeignFilterCheckListBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.CellForeignFilterGradeBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.CellForeignFilterRadioBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.CellForeignFilterSwitchBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.CellMapForeignNearByBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.CellMapPriceInfoBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.CellNoticeTextBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.CellRoomCountBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.DialogBottomSheetChildAgeBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.FragmentAttractionsBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.FragmentFacilityBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.FragmentForeignNearbyBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.FragmentNavForeignNearbyBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.ListItemAddDaysBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.ListItemForeignBuildingExpandImageBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.ListItemForeignBuildingFacilityChildBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.ListItemForeignBuildingFacilityParentBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.ListItemForeignBuildingMainAttributeBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.ListItemForeignFilterCheckboxBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.ListItemForeignFilterGradeBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.ListItemForeignFilterRadioBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.ListItemForeignFilterSwitchBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.ListItemForeignParagraphBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.ListItemForeignPlaceAddressBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.ListItemForeignPlaceAroundBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.ListItemPriceFactorBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.ListItemRoomInformationBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.ListItemRoomOptionDescriptionBindingImpl;
import kr.solvavik.abouthere.foreign.databinding.ListItemTotalPayDetailBindingImpl;

/**
 * Each supported layout needs four matching entries kept in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and a tag put into InnerLayoutIdLookup. If
 * one is left out, the layout either returns null or throws on an otherwise valid tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as "not one of these layouts"; any new constant must
   * stay positive and unique.
   */
  private static final int LAYOUT_ACTIVITYFOREIGNFILTER = 1;

  private static final int LAYOUT_CELLADULTCOUNT = 2;

  private static final int LAYOUT_CELLAFFILIATEDETAILMAP = 3;

  private static final int LAYOUT_CELLCHILDCOUNT = 4;

  private static final int LAYOUT_CELLCHILDRENINFO = 5;

  /**
   * cell_foreign_building_option is the only layout also handled by the View[] overload of
   * getDataBinder, and even the single-view overload builds its binding from a one-element array.
   */
  private static final int LAYOUT_CELLFOREIGNBUILDINGOPTION = 6;

  private static final int LAYOUT_CELLFOREIGNBUILDINGTIMETABLE = 7;

  private static final int LAYOUT_CELLFOREIGNBUILDINGVERTICALTIMETABLE = 8;

  private static final int LAYOUT_CELLFOREIGNFILTERCHECKLIST = 9;

  private static final int LAYOUT_CELLFOREIGNFILTERGRADE = 10;

  private static final int LAYOUT_CELLFOREIGNFILTERRADIO = 11;

  private static final int LAYOUT_CELLFOREIGNFILTERSWITCH = 12;

  private static final int LAYOUT_CELLMAPFOREIGNNEARBY = 13;

  private static final int LAYOUT_CELLMAPPRICEINFO = 14;

  private static final int LAYOUT_CELLNOTICETEXT = 15;

  private static final int LAYOUT_CELLROOMCOUNT = 16;

  private static final int LAYOUT_DIALOGBOTTOMSHEETCHILDAGE = 17;

  private static final int LAYOUT_FRAGMENTATTRACTIONS = 18;

  private static final int LAYOUT_FRAGMENTFACILITY = 19;

  private static final int LAYOUT_FRAGMENTFOREIGNNEARBY = 20;

  private static final int LAYOUT_FRAGMENTNAVFOREIGNNEARBY = 21;

  private static final int LAYOUT_LISTITEMADDDAYS = 22;

  private static final int LAYOUT_LISTITEMFOREIGNBUILDINGEXPANDIMAGE = 23;

  private static final int LAYOUT_LISTITEMFOREIGNBUILDINGFACILITYCHILD = 24;

  private static final int LAYOUT_LISTITEMFOREIGNBUILDINGFACILITYPARENT = 25;

  private static final int LAYOUT_LISTITEMFOREIGNBUILDINGMAINATTRIBUTE = 26;

  private static final int LAYOUT_LISTITEMFOREIGNFILTERCHECKBOX = 27;

  private static final int LAYOUT_LISTITEMFOREIGNFILTERGRADE = 28;

  private static final int LAYOUT_LISTITEMFOREIGNFILTERRADIO = 29;

  private static final int LAYOUT_LISTITEMFOREIGNFILTERSWITCH = 30;

  private static final int LAYOUT_LISTITEMFOREIGNPARAGRAPH = 31;

  private static final int LAYOUT_LISTITEMFOREIGNPLACEADDRESS = 32;

  private static final int LAYOUT_LISTITEMFOREIGNPLACEAROUND = 33;

  private static final int LAYOUT_LISTITEMPRICEFACTOR = 34;

  private static final int LAYOUT_LISTITEMROOMINFORMATION = 35;

  private static final int LAYOUT_LISTITEMROOMOPTIONDESCRIPTION = 36;

  /**
   * The highest number, 37, equals the count of constants and the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_LISTITEMTOTALPAYDETAIL = 37;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ numbers above, which the switch in
   * getDataBinder uses as its case labels; the map is public, static and mutable, so a put from
   * anywhere changes lookups for every instance.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Runs once when the class is initialized. A layout missing from these puts yields 0 from get,
    // which sends getDataBinder straight to its null return even if a case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.activity_foreign_filter, LAYOUT_ACTIVITYFOREIGNFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.cell_adult_count, LAYOUT_CELLADULTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.cell_affiliate_detail_map, LAYOUT_CELLAFFILIATEDETAILMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.cell_child_count, LAYOUT_CELLCHILDCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.cell_children_info, LAYOUT_CELLCHILDRENINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.cell_foreign_building_option, LAYOUT_CELLFOREIGNBUILDINGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.cell_foreign_building_timetable, LAYOUT_CELLFOREIGNBUILDINGTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.cell_foreign_building_vertical_timetable, LAYOUT_CELLFOREIGNBUILDINGVERTICALTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.cell_foreign_filter_check_list, LAYOUT_CELLFOREIGNFILTERCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.cell_foreign_filter_grade, LAYOUT_CELLFOREIGNFILTERGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.cell_foreign_filter_radio, LAYOUT_CELLFOREIGNFILTERRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.cell_foreign_filter_switch, LAYOUT_CELLFOREIGNFILTERSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.cell_map_foreign_near_by, LAYOUT_CELLMAPFOREIGNNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.cell_map_price_info, LAYOUT_CELLMAPPRICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.cell_notice_text, LAYOUT_CELLNOTICETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.cell_room_count, LAYOUT_CELLROOMCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.dialog_bottom_sheet_child_age, LAYOUT_DIALOGBOTTOMSHEETCHILDAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.fragment_attractions, LAYOUT_FRAGMENTATTRACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.fragment_facility, LAYOUT_FRAGMENTFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.fragment_foreign_nearby, LAYOUT_FRAGMENTFOREIGNNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.fragment_nav_foreign_nearby, LAYOUT_FRAGMENTNAVFOREIGNNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.list_item_add_days, LAYOUT_LISTITEMADDDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.list_item_foreign_building_expand_image, LAYOUT_LISTITEMFOREIGNBUILDINGEXPANDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.list_item_foreign_building_facility_child, LAYOUT_LISTITEMFOREIGNBUILDINGFACILITYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.list_item_foreign_building_facility_parent, LAYOUT_LISTITEMFOREIGNBUILDINGFACILITYPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.list_item_foreign_building_main_attribute, LAYOUT_LISTITEMFOREIGNBUILDINGMAINATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.list_item_foreign_filter_checkbox, LAYOUT_LISTITEMFOREIGNFILTERCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.list_item_foreign_filter_grade, LAYOUT_LISTITEMFOREIGNFILTERGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.list_item_foreign_filter_radio, LAYOUT_LISTITEMFOREIGNFILTERRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.list_item_foreign_filter_switch, LAYOUT_LISTITEMFOREIGNFILTERSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.list_item_foreign_paragraph, LAYOUT_LISTITEMFOREIGNPARAGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.list_item_foreign_place_address, LAYOUT_LISTITEMFOREIGNPLACEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.list_item_foreign_place_around, LAYOUT_LISTITEMFOREIGNPLACEAROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.list_item_price_factor, LAYOUT_LISTITEMPRICEFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.list_item_room_information, LAYOUT_LISTITEMROOMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.list_item_room_option_description, LAYOUT_LISTITEMROOMOPTIONDESCRIPTION);
    // Last put; the puts here must cover all 37 LAYOUT_ constants for every case in getDataBinder
    // to be reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.foreign.R.layout.list_item_total_pay_detail, LAYOUT_LISTITEMTOTALPAYDETAIL);
  }

  /**
   * Builds a fresh list of five other mappers on every call: the library's base adapters mapper
   * plus mappers from four other packages of the app. This method only names them; it does nothing
   * else with them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds below; adding another dependency only grows the list past
    // it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first mapper comes from the data binding library itself; the other four come from the
    // packages named base, base.webview, common.ui and lib.video_player.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.base.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.base.webview.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.common.ui.DataBinderMapperImpl());
    result.add(new kr.solvavik.lib.video_player.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding for one root view when layoutId is one of this package's layouts and the tag
   * matches. It returns null when the layout is unknown here, and throws when the layout is known
   * but the tag is null or different. Example: R.layout.fragment_facility maps to 19, the tag
   * "layout/fragment_facility_0" matches, and a FragmentFacilityBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unknown layoutId comes back as 0 from SparseIntArray, which the next test treats as a
    // miss.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A miss skips all tag checks, so a view from a layout outside this table gets null even when
    // it has no tag, rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local, so a null tag is an error only
      // for these 37 layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown as a plain RuntimeException, not an IllegalArgumentException, so a caller that
        // catches only the latter still sees this case propagate.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals on the tag object, so a tag that is not a String, or that
      // differs even in its suffix, fails the match and throws IllegalArgumentException naming the
      // layout and the received tag.
      switch(localizedLayoutId) {
        // Every case follows the same pattern: exactly one tag string is accepted, and anything
        // else is rejected with the layout name in the message.
        case  LAYOUT_ACTIVITYFOREIGNFILTER: {
          if ("layout/activity_foreign_filter_0".equals(tag)) {
            return new ActivityForeignFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foreign_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLADULTCOUNT: {
          if ("layout/cell_adult_count_0".equals(tag)) {
            return new CellAdultCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_adult_count is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLAFFILIATEDETAILMAP: {
          if ("layout/cell_affiliate_detail_map_0".equals(tag)) {
            return new CellAffiliateDetailMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_affiliate_detail_map is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCHILDCOUNT: {
          if ("layout/cell_child_count_0".equals(tag)) {
            return new CellChildCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_child_count is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCHILDRENINFO: {
          if ("layout/cell_children_info_0".equals(tag)) {
            return new CellChildrenInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_children_info is invalid. Received: " + tag);
        }
        // This binding's constructor takes a View array, so the single view is wrapped in a
        // one-element array to reach the same constructor the View[] overload uses.
        case  LAYOUT_CELLFOREIGNBUILDINGOPTION: {
          if ("layout/cell_foreign_building_option_0".equals(tag)) {
            return new CellForeignBuildingOptionBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_foreign_building_option is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLFOREIGNBUILDINGTIMETABLE: {
          if ("layout/cell_foreign_building_timetable_0".equals(tag)) {
            return new CellForeignBuildingTimetableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_foreign_building_timetable is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLFOREIGNBUILDINGVERTICALTIMETABLE: {
          if ("layout/cell_foreign_building_vertical_timetable_0".equals(tag)) {
            return new CellForeignBuildingVerticalTimetableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_foreign_building_vertical_timetable is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLFOREIGNFILTERCHECKLIST: {
          if ("layout/cell_foreign_filter_check_list_0".equals(tag)) {
            return new CellForeignFilterCheckListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_foreign_filter_check_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLFOREIGNFILTERGRADE: {
          if ("layout/cell_foreign_filter_grade_0".equals(tag)) {
            return new CellForeignFilterGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_foreign_filter_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLFOREIGNFILTERRADIO: {
          if ("layout/cell_foreign_filter_radio_0".equals(tag)) {
            return new CellForeignFilterRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_foreign_filter_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLFOREIGNFILTERSWITCH: {
          if ("layout/cell_foreign_filter_switch_0".equals(tag)) {
            return new CellForeignFilterSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_foreign_filter_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMAPFOREIGNNEARBY: {
          if ("layout/cell_map_foreign_near_by_0".equals(tag)) {
            return new CellMapForeignNearByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_map_foreign_near_by is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMAPPRICEINFO: {
          if ("layout/cell_map_price_info_0".equals(tag)) {
            return new CellMapPriceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_map_price_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLNOTICETEXT: {
          if ("layout/cell_notice_text_0".equals(tag)) {
            return new CellNoticeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_notice_text is invalid. Received: " + tag);
        }
        // Example: R.layout.cell_room_count maps to 16, and only the tag
        // "layout/cell_room_count_0" yields a CellRoomCountBindingImpl; a view with that layout id
        // but the tag "layout/cell_child_count_0" throws instead.
        case  LAYOUT_CELLROOMCOUNT: {
          if ("layout/cell_room_count_0".equals(tag)) {
            return new CellRoomCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_room_count is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETCHILDAGE: {
          if ("layout/dialog_bottom_sheet_child_age_0".equals(tag)) {
            return new DialogBottomSheetChildAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_child_age is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTRACTIONS: {
          if ("layout/fragment_attractions_0".equals(tag)) {
            return new FragmentAttractionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attractions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACILITY: {
          if ("layout/fragment_facility_0".equals(tag)) {
            return new FragmentFacilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facility is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOREIGNNEARBY: {
          if ("layout/fragment_foreign_nearby_0".equals(tag)) {
            return new FragmentForeignNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_foreign_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVFOREIGNNEARBY: {
          if ("layout/fragment_nav_foreign_nearby_0".equals(tag)) {
            return new FragmentNavForeignNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nav_foreign_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMADDDAYS: {
          if ("layout/list_item_add_days_0".equals(tag)) {
            return new ListItemAddDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_add_days is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOREIGNBUILDINGEXPANDIMAGE: {
          if ("layout/list_item_foreign_building_expand_image_0".equals(tag)) {
            return new ListItemForeignBuildingExpandImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_foreign_building_expand_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOREIGNBUILDINGFACILITYCHILD: {
          if ("layout/list_item_foreign_building_facility_child_0".equals(tag)) {
            return new ListItemForeignBuildingFacilityChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_foreign_building_facility_child is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOREIGNBUILDINGFACILITYPARENT: {
          if ("layout/list_item_foreign_building_facility_parent_0".equals(tag)) {
            return new ListItemForeignBuildingFacilityParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_foreign_building_facility_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOREIGNBUILDINGMAINATTRIBUTE: {
          if ("layout/list_item_foreign_building_main_attribute_0".equals(tag)) {
            return new ListItemForeignBuildingMainAttributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_foreign_building_main_attribute is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOREIGNFILTERCHECKBOX: {
          if ("layout/list_item_foreign_filter_checkbox_0".equals(tag)) {
            return new ListItemForeignFilterCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_foreign_filter_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOREIGNFILTERGRADE: {
          if ("layout/list_item_foreign_filter_grade_0".equals(tag)) {
            return new ListItemForeignFilterGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_foreign_filter_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOREIGNFILTERRADIO: {
          if ("layout/list_item_foreign_filter_radio_0".equals(tag)) {
            return new ListItemForeignFilterRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_foreign_filter_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOREIGNFILTERSWITCH: {
          if ("layout/list_item_foreign_filter_switch_0".equals(tag)) {
            return new ListItemForeignFilterSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_foreign_filter_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOREIGNPARAGRAPH: {
          if ("layout/list_item_foreign_paragraph_0".equals(tag)) {
            return new ListItemForeignParagraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_foreign_paragraph is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOREIGNPLACEADDRESS: {
          if ("layout/list_item_foreign_place_address_0".equals(tag)) {
            return new ListItemForeignPlaceAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_foreign_place_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOREIGNPLACEAROUND: {
          if ("layout/list_item_foreign_place_around_0".equals(tag)) {
            return new ListItemForeignPlaceAroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_foreign_place_around is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRICEFACTOR: {
          if ("layout/list_item_price_factor_0".equals(tag)) {
            return new ListItemPriceFactorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_price_factor is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMROOMINFORMATION: {
          if ("layout/list_item_room_information_0".equals(tag)) {
            return new ListItemRoomInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_room_information is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMROOMOPTIONDESCRIPTION: {
          if ("layout/list_item_room_option_description_0".equals(tag)) {
            return new ListItemRoomOptionDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_room_option_description is invalid. Received: " + tag);
        }
        // Last case, local number 37. A layout added after it needs its own case here as well as
        // the matching entries in both lookup tables.
        case  LAYOUT_LISTITEMTOTALPAYDETAIL: {
          if ("layout/list_item_total_pay_detail_0".equals(tag)) {
            return new ListItemTotalPayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_total_pay_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP, because each of the 37 cases
    // above either returns or throws.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. Only cell_foreign_building_option
   * is handled here; every other layout returns null, except that a local layout whose first view
   * has no tag still throws first.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the remaining views play no part in choosing
      // the binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same null-tag error as the single-view overload, raised for any local layout before the
        // switch narrows to the one layout handled here.
        throw new RuntimeException("view must have a tag");
      }
      // Any local layout other than cell_foreign_building_option falls through this switch to the
      // null return, even when its tag is valid.
      switch(localizedLayoutId) {
        case  LAYOUT_CELLFOREIGNBUILDINGOPTION: {
          if ("layout/cell_foreign_building_option_0".equals(tag)) {
            // The whole array, not only views[0], is handed to the binding.
            return new CellForeignBuildingOptionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cell_foreign_building_option is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, returning 0 both for null and for any string not in
   * InnerLayoutIdLookup. Example: "layout/cell_notice_text_0" gives R.layout.cell_notice_text,
   * which INTERNAL_LAYOUT_ID_LOOKUP then turns into 15.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so a null tag gives 0 directly instead of being looked up as a null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes the Integer only when it is present, so a missing key yields 0 instead
    // of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a property id in InnerBrLookup; ids outside 0 to 58 give null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Static table from numeric property ids to their names, read only by convertBrIdToString in
   * this class.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 59 matches the entries 0 through 58 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(59);

    static {
      // Id 0 is the entry named "_all". The names from id 0 to 58 are sorted by character code,
      // which is why "isVideo" (capital V) comes before "issuedYn".
      sKeys.put(0, "_all");
      sKeys.put(1, "brand");
      sKeys.put(2, "buildConfig");
      sKeys.put(3, "bundleTitle");
      sKeys.put(4, "buttonParam");
      sKeys.put(5, "buttonType");
      sKeys.put(6, "checkInTime");
      sKeys.put(7, "checkInToTime");
      sKeys.put(8, "checkOutToTime");
      sKeys.put(9, "code");
      sKeys.put(10, "content");
      sKeys.put(11, "current");
      sKeys.put(12, "currentPosition");
      sKeys.put(13, "data");
      sKeys.put(14, "detail");
      sKeys.put(15, "end");
      sKeys.put(16, "from");
      sKeys.put(17, "giftCard");
      sKeys.put(18, "icon");
      sKeys.put(19, "index");
      sKeys.put(20, "isAddedFromBuilding");
      sKeys.put(21, "isAir");
      sKeys.put(22, "isEatDeal");
      sKeys.put(23, "isEnable");
      sKeys.put(24, "isFlat");
      sKeys.put(25, "isNearby");
      sKeys.put(26, "isNotShowName");
      sKeys.put(27, "isShowAdditionalInfo");
      sKeys.put(28, "isShowRanking");
      sKeys.put(29, "isShowVoucher");
      sKeys.put(30, "isSoldOut");
      sKeys.put(31, "isVideo");
      sKeys.put(32, "issuedYn");
      sKeys.put(33, "item");
      sKeys.put(34, "items");
      sKeys.put(35, "list");
      sKeys.put(36, "maxLines");
      sKeys.put(37, "media");
      sKeys.put(38, "medias");
      sKeys.put(39, "memo");
      sKeys.put(40, "nearbyProduct");
      sKeys.put(41, "open");
      sKeys.put(42, "outStockYn");
      sKeys.put(43, "owner");
      sKeys.put(44, "paletteSection");
      sKeys.put(45, "payment");
      sKeys.put(46, "popupText");
      sKeys.put(47, "review");
      sKeys.put(48, "reviewUiData");
      sKeys.put(49, "show");
      sKeys.put(50, "start");
      sKeys.put(51, "statusCode");
      sKeys.put(52, "store");
      sKeys.put(53, "subtitle");
      sKeys.put(54, "thumbnail");
      sKeys.put(55, "title");
      sKeys.put(56, "total");
      sKeys.put(57, "value");
      // Highest id, 58, so convertBrIdToString(58) returns "viewModel" and convertBrIdToString(59)
      // returns null.
      sKeys.put(58, "viewModel");
    }
  }

  /**
   * Table from tag strings to resource ids, read by getLayoutId; it is the reverse of the tag
   * checks in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout, 37 in all, covering the same layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP. A HashMap is used here because the keys are strings rather than
     * ints.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key is the exact string getDataBinder accepts for that layout, so lookups round-trip.
      // getLayoutId gives the resource id, and getDataBinder called with that id and a view
      // carrying the same tag builds the binding.
      sKeys.put("layout/activity_foreign_filter_0", kr.solvavik.abouthere.foreign.R.layout.activity_foreign_filter);
      sKeys.put("layout/cell_adult_count_0", kr.solvavik.abouthere.foreign.R.layout.cell_adult_count);
      sKeys.put("layout/cell_affiliate_detail_map_0", kr.solvavik.abouthere.foreign.R.layout.cell_affiliate_detail_map);
      sKeys.put("layout/cell_child_count_0", kr.solvavik.abouthere.foreign.R.layout.cell_child_count);
      sKeys.put("layout/cell_children_info_0", kr.solvavik.abouthere.foreign.R.layout.cell_children_info);
      sKeys.put("layout/cell_foreign_building_option_0", kr.solvavik.abouthere.foreign.R.layout.cell_foreign_building_option);
      sKeys.put("layout/cell_foreign_building_timetable_0", kr.solvavik.abouthere.foreign.R.layout.cell_foreign_building_timetable);
      sKeys.put("layout/cell_foreign_building_vertical_timetable_0", kr.solvavik.abouthere.foreign.R.layout.cell_foreign_building_vertical_timetable);
      sKeys.put("layout/cell_foreign_filter_check_list_0", kr.solvavik.abouthere.foreign.R.layout.cell_foreign_filter_check_list);
      sKeys.put("layout/cell_foreign_filter_grade_0", kr.solvavik.abouthere.foreign.R.layout.cell_foreign_filter_grade);
      sKeys.put("layout/cell_foreign_filter_radio_0", kr.solvavik.abouthere.foreign.R.layout.cell_foreign_filter_radio);
      sKeys.put("layout/cell_foreign_filter_switch_0", kr.solvavik.abouthere.foreign.R.layout.cell_foreign_filter_switch);
      sKeys.put("layout/cell_map_foreign_near_by_0", kr.solvavik.abouthere.foreign.R.layout.cell_map_foreign_near_by);
      sKeys.put("layout/cell_map_price_info_0", kr.solvavik.abouthere.foreign.R.layout.cell_map_price_info);
      sKeys.put("layout/cell_notice_text_0", kr.solvavik.abouthere.foreign.R.layout.cell_notice_text);
      sKeys.put("layout/cell_room_count_0", kr.solvavik.abouthere.foreign.R.layout.cell_room_count);
      sKeys.put("layout/dialog_bottom_sheet_child_age_0", kr.solvavik.abouthere.foreign.R.layout.dialog_bottom_sheet_child_age);
      sKeys.put("layout/fragment_attractions_0", kr.solvavik.abouthere.foreign.R.layout.fragment_attractions);
      sKeys.put("layout/fragment_facility_0", kr.solvavik.abouthere.foreign.R.layout.fragment_facility);
      sKeys.put("layout/fragment_foreign_nearby_0", kr.solvavik.abouthere.foreign.R.layout.fragment_foreign_nearby);
      sKeys.put("layout/fragment_nav_foreign_nearby_0", kr.solvavik.abouthere.foreign.R.layout.fragment_nav_foreign_nearby);
      sKeys.put("layout/list_item_add_days_0", kr.solvavik.abouthere.foreign.R.layout.list_item_add_days);
      sKeys.put("layout/list_item_foreign_building_expand_image_0", kr.solvavik.abouthere.foreign.R.layout.list_item_foreign_building_expand_image);
      sKeys.put("layout/list_item_foreign_building_facility_child_0", kr.solvavik.abouthere.foreign.R.layout.list_item_foreign_building_facility_child);
      sKeys.put("layout/list_item_foreign_building_facility_parent_0", kr.solvavik.abouthere.foreign.R.layout.list_item_foreign_building_facility_parent);
      sKeys.put("layout/list_item_foreign_building_main_attribute_0", kr.solvavik.abouthere.foreign.R.layout.list_item_foreign_building_main_attribute);
      sKeys.put("layout/list_item_foreign_filter_checkbox_0", kr.solvavik.abouthere.foreign.R.layout.list_item_foreign_filter_checkbox);
      sKeys.put("layout/list_item_foreign_filter_grade_0", kr.solvavik.abouthere.foreign.R.layout.list_item_foreign_filter_grade);
      sKeys.put("layout/list_item_foreign_filter_radio_0", kr.solvavik.abouthere.foreign.R.layout.list_item_foreign_filter_radio);
      sKeys.put("layout/list_item_foreign_filter_switch_0", kr.solvavik.abouthere.foreign.R.layout.list_item_foreign_filter_switch);
      sKeys.put("layout/list_item_foreign_paragraph_0", kr.solvavik.abouthere.foreign.R.layout.list_item_foreign_paragraph);
      sKeys.put("layout/list_item_foreign_place_address_0", kr.solvavik.abouthere.foreign.R.layout.list_item_foreign_place_address);
      sKeys.put("layout/list_item_foreign_place_around_0", kr.solvavik.abouthere.foreign.R.layout.list_item_foreign_place_around);
      sKeys.put("layout/list_item_price_factor_0", kr.solvavik.abouthere.foreign.R.layout.list_item_price_factor);
      sKeys.put("layout/list_item_room_information_0", kr.solvavik.abouthere.foreign.R.layout.list_item_room_information);
      sKeys.put("layout/list_item_room_option_description_0", kr.solvavik.abouthere.foreign.R.layout.list_item_room_option_description);
      // Last entry. The keys here and the literal strings in the getDataBinder cases must be
      // edited together, or getLayoutId and getDataBinder disagree about which tags are valid.
      sKeys.put("layout/list_item_total_pay_detail_0", kr.solvavik.abouthere.foreign.R.layout.list_item_total_pay_detail);
    }
  }
}
