/*
 * Data-binding mapper for the black module: it turns a layout resource id plus the tag on an
 * inflated root view into the matching binding object, and turns a binding tag back into a layout
 * resource id. Each layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a
 * small local index, and both getDataBinder overloads switch on that index and then compare the
 * view tag against the tag strings the layout can carry. Two layouts have a second variant under
 * the sw480dp folder, so both of their tags resolve to the same layout id but build different
 * binding classes. Layouts this mapper does not know return null or 0, and collectDependencies
 * lists the other modules' mappers so that those layouts can be served elsewhere. InnerBrLookup
 * gives the name for each bindable property index, from 0 to 52.
 */
package kr.solvavik.abouthere.black;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.solvavik.abouthere.black.databinding.CellBlackHomeCategoryBindingImpl;
import kr.solvavik.abouthere.black.databinding.CellBlackHomeFooterBindingImpl;
import kr.solvavik.abouthere.black.databinding.CellBlackHomeLogoBindingImpl;
import kr.solvavik.abouthere.black.databinding.CellBlackHomeModuleCategoryBindingImpl;
import kr.solvavik.abouthere.black.databinding.CellBlackHomeModuleFooterBindingImpl;
import kr.solvavik.abouthere.black.databinding.CellBlackHomeModuleProductBindingImpl;
import kr.solvavik.abouthere.black.databinding.CellBlackHomeModuleProductTitleBindingImpl;
import kr.solvavik.abouthere.black.databinding.CellBlackHomeModuleTopBannerBindingImpl;
import kr.solvavik.abouthere.black.databinding.CellBlackHomeModuleTopBannerBindingSw480dpImpl;
import kr.solvavik.abouthere.black.databinding.CellBlackHomeProductBindingImpl;
import kr.solvavik.abouthere.black.databinding.CellBlackListToolbarBindingImpl;
import kr.solvavik.abouthere.black.databinding.CellBlackPlaceBindingImpl;
import kr.solvavik.abouthere.black.databinding.CellBlackPlaceBindingSw480dpImpl;
import kr.solvavik.abouthere.black.databinding.CellBlackPlaceImageBindingImpl;
import kr.solvavik.abouthere.black.databinding.CellBlackPlaceInfoBindingImpl;
import kr.solvavik.abouthere.black.databinding.CellBlackPlacePanoramaBindingImpl;
import kr.solvavik.abouthere.black.databinding.CellBlackPlacePriceBindingImpl;
import kr.solvavik.abouthere.black.databinding.CellBlackPlaceRemainBindingImpl;
import kr.solvavik.abouthere.black.databinding.CellBlackPlaceRoomTitleBindingImpl;
import kr.solvavik.abouthere.black.databinding.CellBlackPlaceTasteBindingImpl;
import kr.solvavik.abouthere.black.databinding.CellBlackPlaceTitleBindingImpl;
import kr.solvavik.abouthere.black.databinding.FragmentBlackHomeBindingImpl;
import kr.solvavik.abouthere.black.databinding.FragmentBlackListBindingImpl;
import kr.solvavik.abouthere.black.databinding.ListItemBlackHomeAreaCategoryBindingImpl;
import kr.solvavik.abouthere.black.databinding.ListItemBlackListFooterBindingImpl;
import kr.solvavik.abouthere.black.databinding.ListItemBlackPlaceBindingImpl;
import kr.solvavik.abouthere.black.databinding.ListItemBlackPlaceInfoBindingImpl;

/**
 * Holds no instance state; every table it reads is static and filled once, in static initializers.
 * Adding a layout means keeping four places in step: a new LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the getDataBinder overload or overloads that can
 * build it, and its tag or tags in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices run 1 to 25 with no gaps, and none is 0. SparseIntArray.get returns 0 for a
     * key it does not hold, so 0 has to stay free to mean that a layout id is not from this
     * module.
     */
    private static final int LAYOUT_CELLBLACKHOMECATEGORY = 1;

    private static final int LAYOUT_CELLBLACKHOMEFOOTER = 2;

    private static final int LAYOUT_CELLBLACKHOMELOGO = 3;

    private static final int LAYOUT_CELLBLACKHOMEMODULECATEGORY = 4;

    private static final int LAYOUT_CELLBLACKHOMEMODULEFOOTER = 5;

    private static final int LAYOUT_CELLBLACKHOMEMODULEPRODUCT = 6;

    private static final int LAYOUT_CELLBLACKHOMEMODULEPRODUCTTITLE = 7;

    private static final int LAYOUT_CELLBLACKHOMEMODULETOPBANNER = 8;

    private static final int LAYOUT_CELLBLACKHOMEPRODUCT = 9;

    private static final int LAYOUT_CELLBLACKLISTTOOLBAR = 10;

    private static final int LAYOUT_CELLBLACKPLACE = 11;

    private static final int LAYOUT_CELLBLACKPLACEIMAGE = 12;

    private static final int LAYOUT_CELLBLACKPLACEINFO = 13;

    private static final int LAYOUT_CELLBLACKPLACEPANORAMA = 14;

    private static final int LAYOUT_CELLBLACKPLACEPRICE = 15;

    private static final int LAYOUT_CELLBLACKPLACEREMAIN = 16;

    private static final int LAYOUT_CELLBLACKPLACEROOMTITLE = 17;

    private static final int LAYOUT_CELLBLACKPLACETASTE = 18;

    private static final int LAYOUT_CELLBLACKPLACETITLE = 19;

    private static final int LAYOUT_FRAGMENTBLACKHOME = 20;

    private static final int LAYOUT_FRAGMENTBLACKLIST = 21;

    private static final int LAYOUT_LISTITEMBLACKHOMEAREACATEGORY = 22;

    private static final int LAYOUT_LISTITEMBLACKLISTFOOTER = 23;

    private static final int LAYOUT_LISTITEMBLACKPLACE = 24;

    private static final int LAYOUT_LISTITEMBLACKPLACEINFO = 25;

    /**
     * Keys are R.layout ids and values are the LAYOUT_ constants. Java runs the field initializer
     * before the static block below, because it comes first in the text, so the table already
     * exists when the block fills it. The capacity of 25 matches the 25 puts.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

    static {
        // Each layout gets one entry, including the two layouts that have an sw480dp variant. The
        // local index names the layout, not the folder, and the folder variant is chosen later
        // from the view tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.cell_black_home_category, LAYOUT_CELLBLACKHOMECATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.cell_black_home_footer, LAYOUT_CELLBLACKHOMEFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.cell_black_home_logo, LAYOUT_CELLBLACKHOMELOGO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.cell_black_home_module_category, LAYOUT_CELLBLACKHOMEMODULECATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.cell_black_home_module_footer, LAYOUT_CELLBLACKHOMEMODULEFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.cell_black_home_module_product, LAYOUT_CELLBLACKHOMEMODULEPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.cell_black_home_module_product_title, LAYOUT_CELLBLACKHOMEMODULEPRODUCTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.cell_black_home_module_top_banner, LAYOUT_CELLBLACKHOMEMODULETOPBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.cell_black_home_product, LAYOUT_CELLBLACKHOMEPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.cell_black_list_toolbar, LAYOUT_CELLBLACKLISTTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.cell_black_place, LAYOUT_CELLBLACKPLACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.cell_black_place_image, LAYOUT_CELLBLACKPLACEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.cell_black_place_info, LAYOUT_CELLBLACKPLACEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.cell_black_place_panorama, LAYOUT_CELLBLACKPLACEPANORAMA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.cell_black_place_price, LAYOUT_CELLBLACKPLACEPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.cell_black_place_remain, LAYOUT_CELLBLACKPLACEREMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.cell_black_place_room_title, LAYOUT_CELLBLACKPLACEROOMTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.cell_black_place_taste, LAYOUT_CELLBLACKPLACETASTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.cell_black_place_title, LAYOUT_CELLBLACKPLACETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.fragment_black_home, LAYOUT_FRAGMENTBLACKHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.fragment_black_list, LAYOUT_FRAGMENTBLACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.list_item_black_home_area_category, LAYOUT_LISTITEMBLACKHOMEAREACATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.list_item_black_list_footer, LAYOUT_LISTITEMBLACKLISTFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.list_item_black_place, LAYOUT_LISTITEMBLACKPLACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.solvavik.abouthere.black.R.layout.list_item_black_place_info, LAYOUT_LISTITEMBLACKPLACEINFO);
    }

    /**
     * Returns a fresh list of five mappers on every call: the base-adapters mapper from the
     * binding library and four mappers from other app modules and a library. Layout ids those
     * modules own get their binding objects from those mappers, because this class returns null
     * for them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 5 equals the number of mappers added below, so the list is never
        // resized.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new kr.solvavik.abouthere.base.DataBinderMapperImpl());
        result.add(new kr.solvavik.abouthere.common.ui.DataBinderMapperImpl());
        result.add(new kr.solvavik.abouthere.domestic.presentation.DataBinderMapperImpl());
        result.add(new kr.solvavik.lib.video_player.DataBinderMapperImpl());
        return result;
    }

    /**
     * Single-root path. The layout id is translated to a local index, the root view's tag is
     * checked, and a binding is built only when the tag exactly equals one of the expected strings
     * for that layout. It returns null for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP. It throws
     * RuntimeException when the view has no tag, and IllegalArgumentException when the tag does
     * not match the layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0 here, not an exception, so the guard below is what
        // separates this module's layouts from all others.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Example: R.layout.fragment_black_list gives 21 and goes on to the switch, while a layout
        // id from another module gives 0 and skips straight to the final return null.
        if(localizedLayoutId > 0) {
            // The tag is the only way to tell the default layout file from its sw480dp variant. It
            // also guards against a view inflated from a layout other than the one the caller
            // named.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws. None falls through, so once a known
            // index reaches this switch it never gets to the trailing return null.
            switch(localizedLayoutId) {
                // Layouts with one tag follow this shape: an exact string comparison against the
                // single expected tag, then a throw that puts the received tag in the message.
                case  LAYOUT_CELLBLACKHOMECATEGORY: {
                    if ("layout/cell_black_home_category_0".equals(tag)) {
                        return new CellBlackHomeCategoryBindingImpl(component, view);
                    }
                    // A layout id that is known here combined with an unexpected tag is an error,
                    // not a null. Null would let the caller treat the layout as foreign, even
                    // though this module owns it.
                    throw new IllegalArgumentException("The tag for cell_black_home_category is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLBLACKHOMEFOOTER: {
                    if ("layout/cell_black_home_footer_0".equals(tag)) {
                        return new CellBlackHomeFooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cell_black_home_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLBLACKHOMELOGO: {
                    if ("layout/cell_black_home_logo_0".equals(tag)) {
                        return new CellBlackHomeLogoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cell_black_home_logo is invalid. Received: " + tag);
                }
                // The four home module cells (category, footer, product, product title) each have
                // exactly one tag and a constructor that takes a single View.
                case  LAYOUT_CELLBLACKHOMEMODULECATEGORY: {
                    if ("layout/cell_black_home_module_category_0".equals(tag)) {
                        return new CellBlackHomeModuleCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cell_black_home_module_category is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLBLACKHOMEMODULEFOOTER: {
                    if ("layout/cell_black_home_module_footer_0".equals(tag)) {
                        return new CellBlackHomeModuleFooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cell_black_home_module_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLBLACKHOMEMODULEPRODUCT: {
                    if ("layout/cell_black_home_module_product_0".equals(tag)) {
                        return new CellBlackHomeModuleProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cell_black_home_module_product is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLBLACKHOMEMODULEPRODUCTTITLE: {
                    if ("layout/cell_black_home_module_product_title_0".equals(tag)) {
                        return new CellBlackHomeModuleProductTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cell_black_home_module_product_title is invalid. Received: " + tag);
                }
                // This layout has two tags because it exists in the default folder and under
                // sw480dp. Both tags map to the same R.layout id in InnerLayoutIdLookup, so only
                // the tag tells which binding class fits the view hierarchy.
                case  LAYOUT_CELLBLACKHOMEMODULETOPBANNER: {
                    // Example: a view tagged "layout-sw480dp/cell_black_home_module_top_banner_0"
                    // gets CellBlackHomeModuleTopBannerBindingSw480dpImpl. The same layout id with
                    // the plain "layout/" tag gets CellBlackHomeModuleTopBannerBindingImpl. Any
                    // other tag falls to the throw.
                    if ("layout-sw480dp/cell_black_home_module_top_banner_0".equals(tag)) {
                        return new CellBlackHomeModuleTopBannerBindingSw480dpImpl(component, view);
                    }
                    if ("layout/cell_black_home_module_top_banner_0".equals(tag)) {
                        return new CellBlackHomeModuleTopBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cell_black_home_module_top_banner is invalid. Received: " + tag);
                }
                // Uses the same single-tag, single-View pattern as the home cells above.
                case  LAYOUT_CELLBLACKHOMEPRODUCT: {
                    if ("layout/cell_black_home_product_0".equals(tag)) {
                        return new CellBlackHomeProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cell_black_home_product is invalid. Received: " + tag);
                }
                // From here on, many cell layouts build their binding from a View array rather
                // than a single View. Those constructors take View[], so this path wraps the one
                // root view in a one-element array.
                case  LAYOUT_CELLBLACKLISTTOOLBAR: {
                    if ("layout/cell_black_list_toolbar_0".equals(tag)) {
                        // The same nine layouts built from View[] here (toolbar, place, image,
                        // info, price, remain, room title, taste, title) are the only ones the
                        // View[] overload of getDataBinder can build.
                        return new CellBlackListToolbarBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for cell_black_list_toolbar is invalid. Received: " + tag);
                }
                // Like the top banner, this layout has an sw480dp variant, chosen by tag ahead of
                // the default, and both variants take the wrapped one-element array.
                case  LAYOUT_CELLBLACKPLACE: {
                    if ("layout-sw480dp/cell_black_place_0".equals(tag)) {
                        return new CellBlackPlaceBindingSw480dpImpl(component, new View[]{view});
                    }
                    if ("layout/cell_black_place_0".equals(tag)) {
                        return new CellBlackPlaceBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for cell_black_place is invalid. Received: " + tag);
                }
                // Image and info follow the View[] pattern: one expected tag, root wrapped in a
                // one-element array.
                case  LAYOUT_CELLBLACKPLACEIMAGE: {
                    if ("layout/cell_black_place_image_0".equals(tag)) {
                        return new CellBlackPlaceImageBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for cell_black_place_image is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLBLACKPLACEINFO: {
                    if ("layout/cell_black_place_info_0".equals(tag)) {
                        return new CellBlackPlaceInfoBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for cell_black_place_info is invalid. Received: " + tag);
                }
                // Unlike its neighbouring place cells, this binding takes a single View, and the
                // layout has no case in the View[] overload. A request for it through that
                // overload therefore returns null.
                case  LAYOUT_CELLBLACKPLACEPANORAMA: {
                    if ("layout/cell_black_place_panorama_0".equals(tag)) {
                        return new CellBlackPlacePanoramaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cell_black_place_panorama is invalid. Received: " + tag);
                }
                // Price, remain, room title, taste and title use the same single-tag,
                // wrapped-array pattern as image and info.
                case  LAYOUT_CELLBLACKPLACEPRICE: {
                    if ("layout/cell_black_place_price_0".equals(tag)) {
                        return new CellBlackPlacePriceBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for cell_black_place_price is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLBLACKPLACEREMAIN: {
                    if ("layout/cell_black_place_remain_0".equals(tag)) {
                        return new CellBlackPlaceRemainBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for cell_black_place_remain is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLBLACKPLACEROOMTITLE: {
                    if ("layout/cell_black_place_room_title_0".equals(tag)) {
                        return new CellBlackPlaceRoomTitleBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for cell_black_place_room_title is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLBLACKPLACETASTE: {
                    if ("layout/cell_black_place_taste_0".equals(tag)) {
                        return new CellBlackPlaceTasteBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for cell_black_place_taste is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLBLACKPLACETITLE: {
                    if ("layout/cell_black_place_title_0".equals(tag)) {
                        return new CellBlackPlaceTitleBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for cell_black_place_title is invalid. Received: " + tag);
                }
                // The two fragment layouts and the four list_item layouts after them each have one
                // tag and take a single View.
                case  LAYOUT_FRAGMENTBLACKHOME: {
                    if ("layout/fragment_black_home_0".equals(tag)) {
                        return new FragmentBlackHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_black_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBLACKLIST: {
                    if ("layout/fragment_black_list_0".equals(tag)) {
                        return new FragmentBlackListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_black_list is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMBLACKHOMEAREACATEGORY: {
                    if ("layout/list_item_black_home_area_category_0".equals(tag)) {
                        return new ListItemBlackHomeAreaCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_black_home_area_category is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMBLACKLISTFOOTER: {
                    if ("layout/list_item_black_list_footer_0".equals(tag)) {
                        return new ListItemBlackListFooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_black_list_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMBLACKPLACE: {
                    if ("layout/list_item_black_place_0".equals(tag)) {
                        return new ListItemBlackPlaceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_black_place is invalid. Received: " + tag);
                }
                // Last case. Its index, 25, is the highest in the table, which matches the 25
                // entries in INTERNAL_LAYOUT_ID_LOOKUP.
                case  LAYOUT_LISTITEMBLACKPLACEINFO: {
                    if ("layout/list_item_black_place_info_0".equals(tag)) {
                        return new ListItemBlackPlaceInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_black_place_info is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not one of this module's 25, since every known index
        // returns or throws inside the switch. Null here means that this mapper does not handle
        // the id.
        return null;
    }

    /**
     * Reverse lookup from a binding tag string to the R.layout id, used to identify a layout from
     * the tag on its root view. Example: both "layout/cell_black_place_0" and
     * "layout-sw480dp/cell_black_place_0" return R.layout.cell_black_place. Null or unknown tags
     * return 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 before the HashMap is touched, so callers get the same
        // "not found" value for null as for an unknown string.
        if (tag == null) {
            return 0;
        }
        // The first call here loads InnerLayoutIdLookup and runs its static initializer, so the
        // 27-entry map is built lazily, on first use, and not when the outer class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The map stores boxed Integers, and get returns null for a missing key. The null check
        // stops an unboxing NullPointerException and turns a miss into 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a bindable property index to its name through InnerBrLookup. SparseArray.get returns
     * null for an index it does not hold, so any id outside 0 to 52 yields null, which is passed
     * back unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Multi-root path for layouts whose bindings are built from several root views. Only the tag
     * of the first view is checked, and the whole array is handed to the binding constructor as
     * is. A null or empty array returns null without a lookup, and so does any layout outside the
     * nine cases below.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checking both conditions first keeps views[0] from throwing on a null or zero-length
        // array. Such input is treated as "not handled" rather than as an error.
        if(views != null && views.length > 0) {
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if(localizedLayoutId > 0) {
                // Only the first root decides which variant is built. The other views in the array
                // are not checked against any tag here.
                final Object tag = views[0].getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // Known layouts with no case here (for example the fragments or
                // cell_black_place_panorama) leave the switch without returning, and end at the
                // final return null, not at an exception.
                switch(localizedLayoutId) {
                case  LAYOUT_CELLBLACKLISTTOOLBAR: {
                    if ("layout/cell_black_list_toolbar_0".equals(tag)) {
                        return new CellBlackListToolbarBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_black_list_toolbar is invalid. Received: " + tag);
                }
                // As in the single-view overload, the sw480dp tag is tried first. Either tag
                // builds the matching variant from the full views array.
                case  LAYOUT_CELLBLACKPLACE: {
                    if ("layout-sw480dp/cell_black_place_0".equals(tag)) {
                        return new CellBlackPlaceBindingSw480dpImpl(component, views);
                    }
                    if ("layout/cell_black_place_0".equals(tag)) {
                        return new CellBlackPlaceBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_black_place is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLBLACKPLACEIMAGE: {
                    if ("layout/cell_black_place_image_0".equals(tag)) {
                        return new CellBlackPlaceImageBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_black_place_image is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLBLACKPLACEINFO: {
                    if ("layout/cell_black_place_info_0".equals(tag)) {
                        return new CellBlackPlaceInfoBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_black_place_info is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLBLACKPLACEPRICE: {
                    if ("layout/cell_black_place_price_0".equals(tag)) {
                        return new CellBlackPlacePriceBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_black_place_price is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLBLACKPLACEREMAIN: {
                    if ("layout/cell_black_place_remain_0".equals(tag)) {
                        return new CellBlackPlaceRemainBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_black_place_remain is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLBLACKPLACEROOMTITLE: {
                    if ("layout/cell_black_place_room_title_0".equals(tag)) {
                        return new CellBlackPlaceRoomTitleBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_black_place_room_title is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLBLACKPLACETASTE: {
                    if ("layout/cell_black_place_taste_0".equals(tag)) {
                        return new CellBlackPlaceTasteBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_black_place_taste is invalid. Received: " + tag);
                }
                // Last of the nine View[] layouts. The set of cases here must stay the same as the
                // set of wrapped-array cases in the single-view overload, so that both paths can
                // build the same bindings.
                case  LAYOUT_CELLBLACKPLACETITLE: {
                    if ("layout/cell_black_place_title_0".equals(tag)) {
                        return new CellBlackPlaceTitleBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for cell_black_place_title is invalid. Received: " + tag);
                }
                }
            }
        }
        // Also reached when the layout id is known but has no case above. For this overload, a
        // null result does not prove the layout belongs to another module.
        return null;
    }

    /**
     * Tag-to-layout table read by getLayoutId. It holds 27 keys for 25 layouts because
     * cell_black_home_module_top_banner and cell_black_place each have a default tag and an
     * sw480dp tag pointing to the same R.layout id. Each tag string here must match, character for
     * character, a string compared in getDataBinder, or a view could be identified by one method
     * and rejected by the other.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

        static {
            sKeys.put("layout/cell_black_home_category_0", kr.solvavik.abouthere.black.R.layout.cell_black_home_category);
            sKeys.put("layout/cell_black_home_footer_0", kr.solvavik.abouthere.black.R.layout.cell_black_home_footer);
            sKeys.put("layout/cell_black_home_logo_0", kr.solvavik.abouthere.black.R.layout.cell_black_home_logo);
            sKeys.put("layout/cell_black_home_module_category_0", kr.solvavik.abouthere.black.R.layout.cell_black_home_module_category);
            sKeys.put("layout/cell_black_home_module_footer_0", kr.solvavik.abouthere.black.R.layout.cell_black_home_module_footer);
            sKeys.put("layout/cell_black_home_module_product_0", kr.solvavik.abouthere.black.R.layout.cell_black_home_module_product);
            sKeys.put("layout/cell_black_home_module_product_title_0", kr.solvavik.abouthere.black.R.layout.cell_black_home_module_product_title);
            // Two tags map to one value here. The reverse direction cannot recover the folder from
            // the layout id, which is why getDataBinder reads the folder from the tag itself.
            sKeys.put("layout-sw480dp/cell_black_home_module_top_banner_0", kr.solvavik.abouthere.black.R.layout.cell_black_home_module_top_banner);
            sKeys.put("layout/cell_black_home_module_top_banner_0", kr.solvavik.abouthere.black.R.layout.cell_black_home_module_top_banner);
            sKeys.put("layout/cell_black_home_product_0", kr.solvavik.abouthere.black.R.layout.cell_black_home_product);
            sKeys.put("layout/cell_black_list_toolbar_0", kr.solvavik.abouthere.black.R.layout.cell_black_list_toolbar);
            sKeys.put("layout-sw480dp/cell_black_place_0", kr.solvavik.abouthere.black.R.layout.cell_black_place);
            sKeys.put("layout/cell_black_place_0", kr.solvavik.abouthere.black.R.layout.cell_black_place);
            sKeys.put("layout/cell_black_place_image_0", kr.solvavik.abouthere.black.R.layout.cell_black_place_image);
            sKeys.put("layout/cell_black_place_info_0", kr.solvavik.abouthere.black.R.layout.cell_black_place_info);
            sKeys.put("layout/cell_black_place_panorama_0", kr.solvavik.abouthere.black.R.layout.cell_black_place_panorama);
            sKeys.put("layout/cell_black_place_price_0", kr.solvavik.abouthere.black.R.layout.cell_black_place_price);
            sKeys.put("layout/cell_black_place_remain_0", kr.solvavik.abouthere.black.R.layout.cell_black_place_remain);
            sKeys.put("layout/cell_black_place_room_title_0", kr.solvavik.abouthere.black.R.layout.cell_black_place_room_title);
            sKeys.put("layout/cell_black_place_taste_0", kr.solvavik.abouthere.black.R.layout.cell_black_place_taste);
            sKeys.put("layout/cell_black_place_title_0", kr.solvavik.abouthere.black.R.layout.cell_black_place_title);
            sKeys.put("layout/fragment_black_home_0", kr.solvavik.abouthere.black.R.layout.fragment_black_home);
            sKeys.put("layout/fragment_black_list_0", kr.solvavik.abouthere.black.R.layout.fragment_black_list);
            sKeys.put("layout/list_item_black_home_area_category_0", kr.solvavik.abouthere.black.R.layout.list_item_black_home_area_category);
            sKeys.put("layout/list_item_black_list_footer_0", kr.solvavik.abouthere.black.R.layout.list_item_black_list_footer);
            sKeys.put("layout/list_item_black_place_0", kr.solvavik.abouthere.black.R.layout.list_item_black_place);
            sKeys.put("layout/list_item_black_place_info_0", kr.solvavik.abouthere.black.R.layout.list_item_black_place_info);
        }
    }

    /**
     * Index-to-name table for bindable properties, read only by convertBrIdToString. It holds 53
     * entries, keys 0 through 52 with no gaps, and the capacity of 53 matches. Entry 0, "_all", is
     * the library's name for the id that stands for every property at once. The remaining names
     * are in alphabetical order, so their indices shift whenever a property is added or removed.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(53);

        static {
            // Index 0 is the "_all" entry described above. Every other index names one bindable
            // property.
            sKeys.put(0, "_all");
            sKeys.put(1, "bannerTitle");
            sKeys.put(2, "brand");
            sKeys.put(3, "buildConfig");
            sKeys.put(4, "bundleTitle");
            sKeys.put(5, "buttonParam");
            sKeys.put(6, "buttonType");
            sKeys.put(7, "code");
            sKeys.put(8, "content");
            sKeys.put(9, "current");
            sKeys.put(10, "currentPosition");
            sKeys.put(11, "data");
            sKeys.put(12, "from");
            sKeys.put(13, "giftCard");
            sKeys.put(14, "icon");
            sKeys.put(15, "index");
            sKeys.put(16, "isAddedFromBuilding");
            sKeys.put(17, "isAir");
            sKeys.put(18, "isEatDeal");
            sKeys.put(19, "isEnable");
            sKeys.put(20, "isFlat");
            sKeys.put(21, "isNearby");
            sKeys.put(22, "isNotShowName");
            sKeys.put(23, "isShowAdditionalInfo");
            sKeys.put(24, "isShowRanking");
            sKeys.put(25, "isShowVoucher");
            sKeys.put(26, "isSoldOut");
            sKeys.put(27, "isVideo");
            sKeys.put(28, "issuedYn");
            sKeys.put(29, "item");
            sKeys.put(30, "items");
            sKeys.put(31, "list");
            sKeys.put(32, "media");
            sKeys.put(33, "medias");
            sKeys.put(34, "memo");
            sKeys.put(35, "nearbyProduct");
            sKeys.put(36, "outStockYn");
            sKeys.put(37, "owner");
            sKeys.put(38, "paletteSection");
            sKeys.put(39, "payment");
            sKeys.put(40, "popupText");
            sKeys.put(41, "review");
            sKeys.put(42, "reviewUiData");
            sKeys.put(43, "show");
            sKeys.put(44, "statusCode");
            sKeys.put(45, "store");
            sKeys.put(46, "subtitle");
            sKeys.put(47, "thumbnail");
            sKeys.put(48, "title");
            sKeys.put(49, "total");
            sKeys.put(50, "value");
            sKeys.put(51, "viewModel");
            // Highest index, 52. Any id above it, or any negative id, is absent from the array and
            // yields null from convertBrIdToString.
            sKeys.put(52, "vm");
        }
    }
}
