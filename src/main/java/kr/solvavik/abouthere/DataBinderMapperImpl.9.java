package kr.solvavik.abouthere;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layout ids to binding types and binding variable ids to names for data binding; both tables
 * are filled once in static initializers and only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Initial capacity 277 only presizes the table; SparseIntArray grows past it, so adding
     * layouts does not require changing this number.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(277);

    // Maps binding variable ids to their names
    public static class InnerBrLookup {
        /**
         * Capacity 89 matches the ids 0 through 88 put below; a lookup of any other id returns
         * null rather than throwing.
         */
        public static final SparseArray<String> sKeys = new SparseArray<>(89);

        static {
            // Entry 1 is put before entry 0, but SparseArray keeps keys sorted, so insertion order
            // has no effect on lookups.
            sKeys.put(1, "YdsR");
            // Id 0 is the "_all" key, distinct from every named variable; it must stay at 0 and
            // never be reused for a variable name.
            sKeys.put(0, "_all");
            // Ids 2 to 88 follow the names in sorted order, so inserting a new name shifts every
            // later id; ids and names must be kept in step with the binding classes that use them.
            sKeys.put(2, "banner");
            sKeys.put(3, "bannerTitle");
            sKeys.put(4, "brand");
            sKeys.put(5, "buildConfig");
            sKeys.put(6, "bundleTitle");
            sKeys.put(7, "buttonParam");
            sKeys.put(8, "buttonType");
            sKeys.put(9, "checkInTime");
            sKeys.put(10, "checkInToTime");
            sKeys.put(11, "checkOutToTime");
            sKeys.put(12, "code");
            sKeys.put(13, "content");
            sKeys.put(14, "current");
            sKeys.put(15, "currentPosition");
            sKeys.put(16, "data");
            sKeys.put(17, "date");
            sKeys.put(18, "detail");
            sKeys.put(19, "edit");
            sKeys.put(20, "end");
            sKeys.put(21, "from");
            sKeys.put(22, "giftCard");
            sKeys.put(23, "icon");
            sKeys.put(24, "index");
            sKeys.put(25, "isAddedFromBuilding");
            sKeys.put(26, "isAir");
            sKeys.put(27, "isCheckIn");
            sKeys.put(28, "isChecked");
            sKeys.put(29, "isEatDeal");
            sKeys.put(30, "isEnable");
            sKeys.put(31, "isFlat");
            sKeys.put(32, "isMotel");
            sKeys.put(33, "isNearby");
            sKeys.put(34, "isNotShowName");
            sKeys.put(35, "isRent");
            sKeys.put(36, "isShowAdditionalInfo");
            sKeys.put(37, "isShowDivider");
            sKeys.put(38, "isShowMoveBrandPage");
            sKeys.put(39, "isShowRanking");
            sKeys.put(40, "isShowVoucher");
            sKeys.put(41, "isSoldOut");
            sKeys.put(42, "isVideo");
            sKeys.put(43, "issuedYn");
            sKeys.put(44, "item");
            sKeys.put(45, "items");
            sKeys.put(46, "like");
            sKeys.put(47, "list");
            sKeys.put(48, "maxLines");
            sKeys.put(49, "media");
            sKeys.put(50, "medias");
            sKeys.put(51, "memo");
            sKeys.put(52, "method");
            sKeys.put(53, "model");
            sKeys.put(54, "nearbyProduct");
            sKeys.put(55, "open");
            sKeys.put(56, "outStockYn");
            sKeys.put(57, "owner");
            sKeys.put(58, "paletteSection");
            sKeys.put(59, "payment");
            sKeys.put(60, "person");
            sKeys.put(61, "personCount");
            sKeys.put(62, "point");
            sKeys.put(63, "popupText");
            sKeys.put(64, "position");
            sKeys.put(65, "profileImage");
            sKeys.put(66, "recent");
            sKeys.put(67, "recentViewModel");
            sKeys.put(68, "refreshChip");
            sKeys.put(69, "review");
            sKeys.put(70, "reviewUiData");
            sKeys.put(71, "screenViewModel");
            sKeys.put(72, "selectReview");
            sKeys.put(73, "show");
            sKeys.put(74, "spaceViewModel");
            sKeys.put(75, "start");
            sKeys.put(76, "statusCode");
            sKeys.put(77, "store");
            sKeys.put(78, "subtitle");
            sKeys.put(79, "tagColor");
            sKeys.put(80, "tagText");
            sKeys.put(81, "terms");
            sKeys.put(82, "thumbnail");
            sKeys.put(83, "time");
            sKeys.put(84, "title");
            sKeys.put(85, "total");
            sKeys.put(86, "value");
            sKeys.put(87, "viewModel");
            sKeys.put(88, "vm");
        }
    }

}
