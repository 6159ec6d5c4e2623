/*
 * Turns an inflated view, or a group of views, into the generated binding object for one of this
 * module's 33 layouts, and answers the reverse lookups the data binding framework asks of a module
 * mapper. getDataBinder converts the app-wide R.layout id into a local index from 1 to 33 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag equals the expected "layout/<name>_0"
 * string, then constructs the matching BindingImpl, or throws when the tag disagrees. Layout ids
 * it does not know yield null, leaving them to other mappers such as those returned by
 * collectDependencies. getLayoutId maps a tag string back to its layout id, and
 * convertBrIdToString maps a property id to its name, both through static tables filled once when
 * their classes load.
 */
package kr.solvavik.abouthere.mango;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.solvavik.abouthere.mango.databinding.ActivityMangoBindingImpl;
import kr.solvavik.abouthere.mango.databinding.CellFloatButtonMapBindingImpl;
import kr.solvavik.abouthere.mango.databinding.CellPriceBindingImpl;
import kr.solvavik.abouthere.mango.databinding.CellRefreshLocationBindingImpl;
import kr.solvavik.abouthere.mango.databinding.CellSubAreaBindingImpl;
import kr.solvavik.abouthere.mango.databinding.CellTabToolbarBindingImpl;
import kr.solvavik.abouthere.mango.databinding.CellTitleMoreBindingImpl;
import kr.solvavik.abouthere.mango.databinding.FragmentAreaListBindingImpl;
import kr.solvavik.abouthere.mango.databinding.FragmentEatDealBindingImpl;
import kr.solvavik.abouthere.mango.databinding.FragmentEatDealListBindingImpl;
import kr.solvavik.abouthere.mango.databinding.FragmentEatDealMapBindingImpl;
import kr.solvavik.abouthere.mango.databinding.FragmentMagazineBindingImpl;
import kr.solvavik.abouthere.mango.databinding.FragmentMagazineListBindingImpl;
import kr.solvavik.abouthere.mango.databinding.FragmentMangoHomeBindingImpl;
import kr.solvavik.abouthere.mango.databinding.FragmentMapBindingImpl;
import kr.solvavik.abouthere.mango.databinding.FragmentRestaurantBindingImpl;
import kr.solvavik.abouthere.mango.databinding.FragmentRestaurantListBindingImpl;
import kr.solvavik.abouthere.mango.databinding.FragmentRestaurantMapBindingImpl;
import kr.solvavik.abouthere.mango.databinding.ListItemAccommodationBindingImpl;
import kr.solvavik.abouthere.mango.databinding.ListItemEatDealBindingImpl;
import kr.solvavik.abouthere.mango.databinding.ListItemKeywordBindingImpl;
import kr.solvavik.abouthere.mango.databinding.ListItemKeywordHeaderBindingImpl;
import kr.solvavik.abouthere.mango.databinding.ListItemMagazineBindingImpl;
import kr.solvavik.abouthere.mango.databinding.ListItemMagazineListBindingImpl;
import kr.solvavik.abouthere.mango.databinding.ListItemMainAreaBindingImpl;
import kr.solvavik.abouthere.mango.databinding.ListItemMapEatDealBindingImpl;
import kr.solvavik.abouthere.mango.databinding.ListItemMapRestaurantBindingImpl;
import kr.solvavik.abouthere.mango.databinding.ListItemNearbyBindingImpl;
import kr.solvavik.abouthere.mango.databinding.ListItemSortFilterBindingImpl;
import kr.solvavik.abouthere.mango.databinding.ListItemSortHeaderBindingImpl;
import kr.solvavik.abouthere.mango.databinding.ListItemSortTextBindingImpl;
import kr.solvavik.abouthere.mango.databinding.ListItemSubAreaBindingImpl;
import kr.solvavik.abouthere.mango.databinding.ListItemTwoColumnBindingImpl;

/**
 * Every method works from static tables only, so instances hold no state and any number of them
 * behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 stays
   * free to mean that a layout id does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYMANGO = 1;

  private static final int LAYOUT_CELLFLOATBUTTONMAP = 2;

  private static final int LAYOUT_CELLPRICE = 3;

  private static final int LAYOUT_CELLREFRESHLOCATION = 4;

  private static final int LAYOUT_CELLSUBAREA = 5;

  private static final int LAYOUT_CELLTABTOOLBAR = 6;

  private static final int LAYOUT_CELLTITLEMORE = 7;

  private static final int LAYOUT_FRAGMENTAREALIST = 8;

  private static final int LAYOUT_FRAGMENTEATDEAL = 9;

  private static final int LAYOUT_FRAGMENTEATDEALLIST = 10;

  private static final int LAYOUT_FRAGMENTEATDEALMAP = 11;

  private static final int LAYOUT_FRAGMENTMAGAZINE = 12;

  private static final int LAYOUT_FRAGMENTMAGAZINELIST = 13;

  private static final int LAYOUT_FRAGMENTMANGOHOME = 14;

  private static final int LAYOUT_FRAGMENTMAP = 15;

  private static final int LAYOUT_FRAGMENTRESTAURANT = 16;

  private static final int LAYOUT_FRAGMENTRESTAURANTLIST = 17;

  private static final int LAYOUT_FRAGMENTRESTAURANTMAP = 18;

  private static final int LAYOUT_LISTITEMACCOMMODATION = 19;

  private static final int LAYOUT_LISTITEMEATDEAL = 20;

  private static final int LAYOUT_LISTITEMKEYWORD = 21;

  private static final int LAYOUT_LISTITEMKEYWORDHEADER = 22;

  private static final int LAYOUT_LISTITEMMAGAZINE = 23;

  private static final int LAYOUT_LISTITEMMAGAZINELIST = 24;

  private static final int LAYOUT_LISTITEMMAINAREA = 25;

  private static final int LAYOUT_LISTITEMMAPEATDEAL = 26;

  private static final int LAYOUT_LISTITEMMAPRESTAURANT = 27;

  private static final int LAYOUT_LISTITEMNEARBY = 28;

  private static final int LAYOUT_LISTITEMSORTFILTER = 29;

  private static final int LAYOUT_LISTITEMSORTHEADER = 30;

  private static final int LAYOUT_LISTITEMSORTTEXT = 31;

  private static final int LAYOUT_LISTITEMSUBAREA = 32;

  /**
   * 33 is the highest index, equal to the number of layouts and to the initial capacity of both
   * layout tables.
   */
  private static final int LAYOUT_LISTITEMTWOCOLUMN = 33;

  // Maps R.layout ids to this module's local layout indices
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Runs once during class initialization, which the JVM completes before any instance exists,
    // so getDataBinder never reads a partly filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mango, LAYOUT_ACTIVITYMANGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_float_button_map, LAYOUT_CELLFLOATBUTTONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_price, LAYOUT_CELLPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_refresh_location, LAYOUT_CELLREFRESHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_sub_area, LAYOUT_CELLSUBAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tab_toolbar, LAYOUT_CELLTABTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_title_more, LAYOUT_CELLTITLEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_list, LAYOUT_FRAGMENTAREALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eat_deal, LAYOUT_FRAGMENTEATDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eat_deal_list, LAYOUT_FRAGMENTEATDEALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eat_deal_map, LAYOUT_FRAGMENTEATDEALMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magazine, LAYOUT_FRAGMENTMAGAZINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magazine_list, LAYOUT_FRAGMENTMAGAZINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mango_home, LAYOUT_FRAGMENTMANGOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant, LAYOUT_FRAGMENTRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_list, LAYOUT_FRAGMENTRESTAURANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_map, LAYOUT_FRAGMENTRESTAURANTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_accommodation, LAYOUT_LISTITEMACCOMMODATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_eat_deal, LAYOUT_LISTITEMEATDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_keyword, LAYOUT_LISTITEMKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_keyword_header, LAYOUT_LISTITEMKEYWORDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_magazine, LAYOUT_LISTITEMMAGAZINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_magazine_list, LAYOUT_LISTITEMMAGAZINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_main_area, LAYOUT_LISTITEMMAINAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_map_eat_deal, LAYOUT_LISTITEMMAPEATDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_map_restaurant, LAYOUT_LISTITEMMAPRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_nearby, LAYOUT_LISTITEMNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sort_filter, LAYOUT_LISTITEMSORTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sort_header, LAYOUT_LISTITEMSORTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sort_text, LAYOUT_LISTITEMSORTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sub_area, LAYOUT_LISTITEMSUBAREA);
    // Adding a layout takes a new LAYOUT_ constant, a put here, a case in getDataBinder and a tag
    // entry in InnerLayoutIdLookup; without the put, the lookup returns 0 and getDataBinder
    // returns null for that layout instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_two_column, LAYOUT_LISTITEMTWOCOLUMN);
  }

  /**
   * Hands the framework the mappers of the modules this one builds on, so their layouts and
   * property ids are resolved alongside these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches exactly the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.base.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.base.webview.DataBinderMapperImpl());
    result.add(new kr.solvavik.abouthere.common.ui.DataBinderMapperImpl());
    result.add(new kr.solvavik.lib.video_player.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds a binding for a layout with a single root view. Example: R.layout.cell_price gives
   * LAYOUT_CELLPRICE, 3. A tag of "layout/cell_price_0" then gives a new CellPriceBindingImpl, any
   * other non-null tag throws IllegalArgumentException, and a null tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table comes back as 0, which skips the whole block and ends in the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive means the id is one of the 33 listed; any other result is treated as not this
    // module's.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be this module's, so views of other modules'
      // layouts are never required to carry one here.
      final Object tag = view.getTag();
      // A missing tag throws rather than returning null, since the layout id has already claimed
      // this view for this module.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Case labels are the LAYOUT_ constants, so an R.layout id reaches its case only through the
      // table above.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMANGO: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match and reaches the throw below.
          if ("layout/activity_mango_0".equals(tag)) {
            return new ActivityMangoBindingImpl(component, view);
          }
          // Only the _0 tag is accepted; any other value, shown in the message, throws.
          throw new IllegalArgumentException("The tag for activity_mango is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLFLOATBUTTONMAP: {
          if ("layout/cell_float_button_map_0".equals(tag)) {
            // This binding's constructor takes a View array, so the lone root is wrapped in a
            // one-element array. The same wrapping is done for cell_refresh_location,
            // cell_tab_toolbar and cell_title_more, the four layouts the View[] overload also
            // handles.
            return new CellFloatButtonMapBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_float_button_map is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPRICE: {
          if ("layout/cell_price_0".equals(tag)) {
            return new CellPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_price is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLREFRESHLOCATION: {
          if ("layout/cell_refresh_location_0".equals(tag)) {
            return new CellRefreshLocationBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_refresh_location is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSUBAREA: {
          if ("layout/cell_sub_area_0".equals(tag)) {
            return new CellSubAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_sub_area is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTABTOOLBAR: {
          if ("layout/cell_tab_toolbar_0".equals(tag)) {
            return new CellTabToolbarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_tab_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTITLEMORE: {
          if ("layout/cell_title_more_0".equals(tag)) {
            return new CellTitleMoreBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cell_title_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAREALIST: {
          if ("layout/fragment_area_list_0".equals(tag)) {
            return new FragmentAreaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEATDEAL: {
          if ("layout/fragment_eat_deal_0".equals(tag)) {
            return new FragmentEatDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eat_deal is invalid. Received: " + tag);
        }
        // Each case accepts only its own layout's tag: a view tagged "layout/fragment_eat_deal_0"
        // but passed with R.layout.fragment_eat_deal_list's id lands here and throws, even though
        // that tag is valid for index 9.
        case  LAYOUT_FRAGMENTEATDEALLIST: {
          if ("layout/fragment_eat_deal_list_0".equals(tag)) {
            return new FragmentEatDealListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eat_deal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEATDEALMAP: {
          if ("layout/fragment_eat_deal_map_0".equals(tag)) {
            return new FragmentEatDealMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eat_deal_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAGAZINE: {
          if ("layout/fragment_magazine_0".equals(tag)) {
            return new FragmentMagazineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magazine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAGAZINELIST: {
          if ("layout/fragment_magazine_list_0".equals(tag)) {
            return new FragmentMagazineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magazine_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANGOHOME: {
          if ("layout/fragment_mango_home_0".equals(tag)) {
            return new FragmentMangoHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mango_home is invalid. Received: " + tag);
        }
        // fragment_map (15) is a separate index from fragment_eat_deal_map (11) and
        // fragment_restaurant_map (18), and each needs its own exact tag.
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTAURANT: {
          if ("layout/fragment_restaurant_0".equals(tag)) {
            return new FragmentRestaurantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restaurant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTAURANTLIST: {
          if ("layout/fragment_restaurant_list_0".equals(tag)) {
            return new FragmentRestaurantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restaurant_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTAURANTMAP: {
          if ("layout/fragment_restaurant_map_0".equals(tag)) {
            return new FragmentRestaurantMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restaurant_map is invalid. Received: " + tag);
        }
        // Index 19: R.layout.list_item_accommodation maps here and needs the tag
        // "layout/list_item_accommodation_0"; every list item from here to the end builds from a
        // single root view.
        case  LAYOUT_LISTITEMACCOMMODATION: {
          if ("layout/list_item_accommodation_0".equals(tag)) {
            return new ListItemAccommodationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_accommodation is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEATDEAL: {
          if ("layout/list_item_eat_deal_0".equals(tag)) {
            return new ListItemEatDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_eat_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMKEYWORD: {
          if ("layout/list_item_keyword_0".equals(tag)) {
            return new ListItemKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMKEYWORDHEADER: {
          if ("layout/list_item_keyword_header_0".equals(tag)) {
            return new ListItemKeywordHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_keyword_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMAGAZINE: {
          if ("layout/list_item_magazine_0".equals(tag)) {
            return new ListItemMagazineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_magazine is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMAGAZINELIST: {
          if ("layout/list_item_magazine_list_0".equals(tag)) {
            return new ListItemMagazineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_magazine_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMAINAREA: {
          if ("layout/list_item_main_area_0".equals(tag)) {
            return new ListItemMainAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_main_area is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMAPEATDEAL: {
          if ("layout/list_item_map_eat_deal_0".equals(tag)) {
            return new ListItemMapEatDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_map_eat_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMAPRESTAURANT: {
          if ("layout/list_item_map_restaurant_0".equals(tag)) {
            return new ListItemMapRestaurantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_map_restaurant is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNEARBY: {
          if ("layout/list_item_nearby_0".equals(tag)) {
            return new ListItemNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSORTFILTER: {
          if ("layout/list_item_sort_filter_0".equals(tag)) {
            return new ListItemSortFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sort_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSORTHEADER: {
          if ("layout/list_item_sort_header_0".equals(tag)) {
            return new ListItemSortHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sort_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSORTTEXT: {
          if ("layout/list_item_sort_text_0".equals(tag)) {
            return new ListItemSortTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sort_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSUBAREA: {
          if ("layout/list_item_sub_area_0".equals(tag)) {
            return new ListItemSubAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sub_area is invalid. Received: " + tag);
        }
        // Last case; every case either returns a binding or throws, so no matched layout reaches
        // the null return.
        case  LAYOUT_LISTITEMTWOCOLUMN: {
          if ("layout/list_item_two_column_0".equals(tag)) {
            return new ListItemTwoColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_two_column is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since the switch has a
    // case for each index from 1 to 33.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: for "layout/fragment_map_0" it returns
   * R.layout.fragment_map, and for a null or unlisted tag it returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 before touching the map; no entry has a null key, so the result would be the
    // same, only without the lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys loads the inner class and runs its static initializer, which fills
    // the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing the missing-key null straight into an int would throw NullPointerException, so a
    // miss becomes 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a property id in InnerBrLookup; for example, 22 gives "title".
   * SparseArray.get returns null for an id with no entry, and that null is passed back as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first access to InnerBrLookup.sKeys triggers its static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a binding spread over several root views, reading the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below within
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view overload, ids outside the table give 0 and go straight to the null
    // return.
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of the other views are not examined here.
      final Object tag = views[0].getTag();
      // A null tag on the first view throws even for layouts that have no case in the switch
      // below, because this check comes first.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the four layouts whose bindings take a View array have cases. Any other layout of
      // this module, such as cell_price with a non-null tag, falls out of the switch and returns
      // null rather than throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_CELLFLOATBUTTONMAP: {
          if ("layout/cell_float_button_map_0".equals(tag)) {
            // The array itself is passed on, so the binding gets every root view the caller
            // supplied, not only the one whose tag was checked.
            return new CellFloatButtonMapBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cell_float_button_map is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLREFRESHLOCATION: {
          if ("layout/cell_refresh_location_0".equals(tag)) {
            return new CellRefreshLocationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cell_refresh_location is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTABTOOLBAR: {
          if ("layout/cell_tab_toolbar_0".equals(tag)) {
            return new CellTabToolbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cell_tab_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTITLEMORE: {
          if ("layout/cell_title_more_0".equals(tag)) {
            return new CellTitleMoreBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cell_title_more is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids and for this module's single-root layouts passed to this
    // overload with a tag.
    return null;
  }

  /**
   * Property names keyed by id: 25 pairs from 0 to 24 without gaps, in name order after _all, read
   * by convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // _all keeps 0, the id that stands for every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "buildConfig");
      sKeys.put(2, "buttonParam");
      sKeys.put(3, "buttonType");
      sKeys.put(4, "code");
      sKeys.put(5, "content");
      sKeys.put(6, "current");
      sKeys.put(7, "data");
      sKeys.put(8, "index");
      sKeys.put(9, "isEnable");
      sKeys.put(10, "isFlat");
      sKeys.put(11, "isNearby");
      sKeys.put(12, "isShowRanking");
      sKeys.put(13, "isShowVoucher");
      sKeys.put(14, "isVideo");
      sKeys.put(15, "item");
      sKeys.put(16, "list");
      sKeys.put(17, "media");
      sKeys.put(18, "owner");
      sKeys.put(19, "paletteSection");
      sKeys.put(20, "popupText");
      sKeys.put(21, "show");
      sKeys.put(22, "title");
      sKeys.put(23, "total");
      // 24 is the highest id here; convertBrIdToString returns null for any id above it or below
      // 0.
      sKeys.put(24, "viewModel");
    }
  }

  /**
   * Tag strings mapped to R.layout ids, covering the same 33 layouts and the same
   * "layout/<name>_0" strings that getDataBinder checks; getLayoutId reads it.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Keys carry the layout/ prefix and the _0 suffix exactly as getDataBinder compares them, so
      // a tag accepted there also resolves here.
      sKeys.put("layout/activity_mango_0", R.layout.activity_mango);
      sKeys.put("layout/cell_float_button_map_0", R.layout.cell_float_button_map);
      sKeys.put("layout/cell_price_0", R.layout.cell_price);
      sKeys.put("layout/cell_refresh_location_0", R.layout.cell_refresh_location);
      sKeys.put("layout/cell_sub_area_0", R.layout.cell_sub_area);
      sKeys.put("layout/cell_tab_toolbar_0", R.layout.cell_tab_toolbar);
      sKeys.put("layout/cell_title_more_0", R.layout.cell_title_more);
      sKeys.put("layout/fragment_area_list_0", R.layout.fragment_area_list);
      sKeys.put("layout/fragment_eat_deal_0", R.layout.fragment_eat_deal);
      sKeys.put("layout/fragment_eat_deal_list_0", R.layout.fragment_eat_deal_list);
      sKeys.put("layout/fragment_eat_deal_map_0", R.layout.fragment_eat_deal_map);
      sKeys.put("layout/fragment_magazine_0", R.layout.fragment_magazine);
      sKeys.put("layout/fragment_magazine_list_0", R.layout.fragment_magazine_list);
      sKeys.put("layout/fragment_mango_home_0", R.layout.fragment_mango_home);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_restaurant_0", R.layout.fragment_restaurant);
      sKeys.put("layout/fragment_restaurant_list_0", R.layout.fragment_restaurant_list);
      sKeys.put("layout/fragment_restaurant_map_0", R.layout.fragment_restaurant_map);
      sKeys.put("layout/list_item_accommodation_0", R.layout.list_item_accommodation);
      sKeys.put("layout/list_item_eat_deal_0", R.layout.list_item_eat_deal);
      sKeys.put("layout/list_item_keyword_0", R.layout.list_item_keyword);
      sKeys.put("layout/list_item_keyword_header_0", R.layout.list_item_keyword_header);
      sKeys.put("layout/list_item_magazine_0", R.layout.list_item_magazine);
      sKeys.put("layout/list_item_magazine_list_0", R.layout.list_item_magazine_list);
      sKeys.put("layout/list_item_main_area_0", R.layout.list_item_main_area);
      sKeys.put("layout/list_item_map_eat_deal_0", R.layout.list_item_map_eat_deal);
      sKeys.put("layout/list_item_map_restaurant_0", R.layout.list_item_map_restaurant);
      sKeys.put("layout/list_item_nearby_0", R.layout.list_item_nearby);
      sKeys.put("layout/list_item_sort_filter_0", R.layout.list_item_sort_filter);
      sKeys.put("layout/list_item_sort_header_0", R.layout.list_item_sort_header);
      sKeys.put("layout/list_item_sort_text_0", R.layout.list_item_sort_text);
      sKeys.put("layout/list_item_sub_area_0", R.layout.list_item_sub_area);
      // A layout added to getDataBinder without its tag here makes getLayoutId return 0 for that
      // tag.
      sKeys.put("layout/list_item_two_column_0", R.layout.list_item_two_column);
    }
  }
}
