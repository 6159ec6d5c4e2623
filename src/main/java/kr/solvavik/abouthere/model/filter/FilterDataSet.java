/*
 * Holds the user's current search filter choices (mode, category, selected item lists, person
 * count, price bounds, sort, stay dates and area) and turns them into request parameter strings. A
 * FilterModel config supplies the ranges that values are checked against. That config is either
 * given directly or picked by category from a list through initialize. The CalendarBean's first
 * and second calendars give the start and end dates. The parameter getters return an empty string
 * when a value is unset, out of range, or its config piece is missing, so callers get no nulls
 * from them.
 */
package kr.solvavik.abouthere.model.filter;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.solvavik.abouthere.model.AreaBean;
import kr.solvavik.abouthere.model.CalendarBean;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.HtmlUtils;

import org.apache.http.util.TextUtils;
import org.joda.time.Days;
import org.joda.time.LocalDate;

public class FilterDataSet implements Serializable {
    /**
     * Factor applied to minPrice and maxPrice before they are compared or sent, so the stored
     * prices are in units of this factor.
     */
    private final int MANWON = 10000;

    /**
     * Values for mode; this class only stores them and returns them through getMode, and does no
     * checking against this set.
     */
    public static final String MODE_QUICK = "quick";
    public static final String MODE_EALYBIRD = "earlybird";
    public static final String MODE_AROUND = "around";
    public static final String MODE_SEARCH = "search";
    public static final String MODE_POPULATION = "populcation";
    public static final String MODE_CATEGORY = "category";
    public static final String MODE_MAP = "map";
    public static final String MODE_AREA = "area";

    /**
     * Active config that the personal and price parameter getters read their bounds from; it stays
     * null until a constructor, initialize or setConfig supplies one.
     */
    private FilterModel config;
    /**
     * Per-category configs that initialize searches; only the list constructor and setConfigs fill
     * this.
     */
    private List<FilterModel> configs;

    protected String mode;


    protected int category;
    protected List<Item > main;
    protected List<Item > themes;
    protected List<Item> grades;
    protected String elite;
    protected BaseFilter distances;
    protected List<Item> beds;

    protected int personal;
    protected int minPrice;
    protected int maxPrice;

    protected Item sort;

    private AreaBean areaData;

    private CalendarBean calendar;

    /**
     * Every constructor starts this as a two-element array of zeros, and setReserve replaces the
     * array itself rather than copying into it.
     */
    private int[] reserve;


    /**
     * Flag strings that every constructor starts at "N".
     */
    private String isLsatebird;
    private String isPromotion;

    protected String keyword;

    /**
     * Flag string per zone type; getIsElite returns null for a zone type that was never set.
     */
    private Map<Integer, String> isElite = new HashMap<Integer, String >();

    /**
     * Seeds the calendar from CommonUtils.getServerDate and leaves config and configs null, so the
     * personal and price parameters come out empty until a config is set.
     */
    public FilterDataSet(Context context) {

        reserve = new int[2];
        isLsatebird = "N";
        isPromotion = "N";
        personal = 0;

        minPrice = 0;
        maxPrice = 0;

        // 날짜를 설정해준다.
        calendar = new CalendarBean(CommonUtils.getServerDate(context));

    }

    /**
     * Keeps the per-category list, and initialize must be called before a config is active; the
     * calendar uses CalendarBean's no-argument default.
     */
    public FilterDataSet(List<FilterModel> configs) {

        reserve = new int[2];
        isLsatebird = "N";
        isPromotion = "N";
        personal = 0;

        minPrice = 0;
        maxPrice = 0;

        this.configs = configs;

        // 날짜를 설정해준다.
        calendar = new CalendarBean();

    }

    /**
     * Assigns the config directly instead of going through setConfig, so no default sort is picked
     * and getSortCode returns "" until a sort is set.
     */
    public FilterDataSet(FilterModel config) {

        reserve = new int[2];
        isLsatebird = "N";
        isPromotion = "N";
        personal = 0;

        minPrice = 0;
        maxPrice = 0;

        this.config = config;

        // 날짜를 설정해준다.
        calendar = new CalendarBean();

    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * With a config list, the active config becomes the one whose category matches, or null if
     * none does; without a list, the config from the constructor or setConfig is kept.
     */
    public void initialize(int category) {
        if(configs != null) {
            config = findConfig(category);
        }else {
            config = this.config;
        }
    }

    public int getMinPrice() {
        return minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setPersonal(int personal) {
        this.personal = personal;
    }

    public int getPersonal() {
        return this.personal;
    }

    public void setSort(Item sort) {
        this.sort = sort;
    }

    /**
     * Linear scan that returns the first config with a matching category, or null when there is
     * none; duplicates after the first are never reached.
     */
    public FilterModel findConfig(int category) {
        for(FilterModel FilterModel : configs) {
            if(FilterModel.getCategory() == category) {
                return FilterModel;
            }
        }

        return null;
    }

    /**
     * Also makes the first entry of the config's sort list the current sort; when that list is
     * empty, the previous sort stays.
     */
    public void setConfig(FilterModel config) {
        this.config = config;

        if(CommonUtils.isNotEmptyArray(this.config.getSorts())) {
            setSort(this.config.getSorts().get(0));
        }
    }

    public FilterModel getConfig() {
        return config;
    }

    public void setConfigs(List<FilterModel> configs) {
        this.configs = configs;
    }

    public List<FilterModel> getConfigs() {
        return configs;
    }

    public AreaBean getAreaData() {
        return areaData;
    }

    /**
     * Copies the area's id into category, so setting an area also changes the category that
     * callers read back.
     */
    public void setAreaData(AreaBean areaData) {
        this.areaData = areaData;
        setCategory(areaData.get_id());
    }

    public CalendarBean getCalendar () {
        return calendar;
    }

    public void setCalendar ( CalendarBean calendar ) {
        this.calendar = calendar;
    }

    public int[] getReserve () {
        return reserve;
    }

    public void setReserve ( int[] reserve ) {
        this.reserve = reserve;
    }

    public String getIsLsatebird () {
        return isLsatebird;
    }

    public void setIsLsatebird ( String isLsatebird ) {
        this.isLsatebird = isLsatebird;
    }

    public String getIsPromotion () {
        return isPromotion;
    }

    public void setIsPromotion ( String isPromotion ) {
        this.isPromotion = isPromotion;
    }

    /**
     * Returns null for any zone type not stored through setIsElite.
     */
    public String getIsElite ( int zoneTyp) {
        return isElite.get(zoneTyp);
    }

    public void setGrades(List<Item> grades) {
        this.grades = grades;
    }

    public List<Item> getGrades() {
        return grades;
    }

    public void setIsElite ( int zoneTyp, String isElite  ) {
        this.isElite.put(zoneTyp, isElite);
    }

    /**
     * Formats the first calendar (index 0) of the CalendarBean; getEndDate does the same with
     * index 1.
     */
    public String getStartDate() {
        return DateFormats.YYYY_MM_DD_API.print(calendar.getCalendar(0).getTimeInMillis());
    }

    public Calendar getStartCalendar() {
        return calendar.getCalendar(0);
    }


    public String getEndDate() {
        return DateFormats.YYYY_MM_DD_API.print(calendar.getCalendar(1).getTimeInMillis());
    }

    /**
     * Both ends become Joda LocalDates, so the time of day is ignored: a start on the 3rd and an
     * end on the 5th give 2.
     */
    public int getBetweenDate() {
        return Days.daysBetween(new LocalDate(calendar.getCalendar(0).getTimeInMillis()), new LocalDate(calendar.getCalendar(1).getTimeInMillis())).getDays();
    }

    public Calendar getEndCalendar() {
        return calendar.getCalendar(1);
    }

    public String getEndDateSameDay() {
        // Cloned so that adding a day does not move the stored end date; an end on the 5th prints
        // the 6th.
        Calendar calendar = (Calendar)getEndCalendar().clone();
        calendar.add(Calendar.DATE,1);
        return DateFormats.YYYY_MM_DD_API.print(calendar.getTimeInMillis());
    }

    /**
     * Returns the number only when it is positive and above min: target 0 gives "", target 30000
     * with min 10000 gives "30000", and target 10000 with min 10000 gives "".
     */
    private String convertStringValue (int target, int min) {
        try {
            return target > 0 && target > min ? String.valueOf(target) : "";
        }catch (Exception e) {
            return "";
        }
    }

    /**
     * Joins the code of each item with commas, e.g. codes A and B give "A,B"; a null or empty list
     * gives "".
     */
    protected String getListToPrams(List<Item> list) {
        if(list == null || list.size() == 0) {
            return "";
        }

        List<String> codes = new ArrayList<>();

        for(Item item : list) {
            codes.add(item.getCode());
        }

        return HtmlUtils.join(',', codes);
    }

    public String getGradeParam () {
        return getListToPrams(grades);
    }

    public String getMainParam () {
        return getListToPrams(main);
    }

    public String getThemeParam () {
        return getListToPrams(themes);
    }

    public String getBedsParam() {

        return getListToPrams(beds);
    }

    /**
     * Same codes as getBedsParam, but as a list; a new empty list comes back when beds is null.
     */
    public List<String> getBedsList() {
        if(beds != null) {
            List<String > array = new ArrayList<>();
            for (Item bed : beds) {
                array.add(bed.getCode());
            }

            return array;
        }

        return new ArrayList<>();
    }

    /**
     * Sends the person count only when it exceeds the config's personal minimum; a missing config
     * or range ends in the catch and gives "".
     */
    public String getPersonalParam() {
        try {
            return convertStringValue(personal, getConfig().getPersonal().getMin() );
        }catch (Exception e) {
            return "";
        }
    }

    public String getMinPriceParam() {
        try{
            // With minPrice 3 and a config minimum of 10000, 30000 is compared and sent; with
            // minPrice 1, 10000 is not above the minimum, so "" is sent.
            return convertStringValue(minPrice * MANWON, getConfig().getPrice().getMin());
        }catch (Exception e) {
            return "";
        }
    }

    /**
     * maxPrice is in the unit of the config's max value (the filter screen picks it on that range),
     * so the two are compared as they are; the won amount is sent only when it is positive and below
     * that max.
     */
    public String getMaxPriceParam() {
        try {
            // With a config max of 50, maxPrice 30 sends "300000"; maxPrice 50 or more, or 0,
            // sends "".
            return maxPrice < getConfig().getPrice().getMax() ? convertStringValue(maxPrice * MANWON, 0) : "";
        }catch (Exception e) {
            return "";
        }
    }

    /**
     * Gives "" when no sort has been set, because the null sort ends in the catch.
     */
    public String getSortCode() {
        try {
            return sort.getCode();
        }catch (Exception e) {
            return "";
        }
    }

    public void setMain(List<Item> main) {
        this.main = main;
    }

    public List<Item> getMain() {
        return this.main;
    }

    /**
     * Maps a null or empty mode to "", so callers can compare the result without a null check.
     */
    public String getMode() {
        return TextUtils.isEmpty(mode) ? "" : mode;
    }

    public void setMode ( String mode) {
        this.mode = mode;
    }

    public List<Item> getThemes() {
        return themes;
    }

    public void setThemes(List<Item> themes) {
        this.themes = themes;
    }

    public void setBeds(List<Item> beds) {
        this.beds = beds;
    }

    public List<Item> getBeds() {
        return beds;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getCategory() {
        return category;
    }

    public void setElite(String elite) {
        this.elite = elite;
    }

    public String getElite() {
        return elite;
    }
}
