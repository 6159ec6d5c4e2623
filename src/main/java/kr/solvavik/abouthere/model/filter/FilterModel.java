/*
 * Describes the filter options offered for one category. BaseFilter ranges bound the person count,
 * price and distance, and Item lists give the selectable grades, beds, sorts, main and elite
 * entries. FilterDataSet reads the personal minimum, the price minimum and maximum, and the first
 * sort as its default. The boolean flags start false and switch screen features on.
 */
package kr.solvavik.abouthere.model.filter;

import java.io.Serializable;
import java.util.List;

public class FilterModel implements Serializable {
    protected int category;
    protected List<FilterGroup> themeGroups;
    protected List<Item> grades;

    /**
     * FilterDataSet sends its person count only when it is above this range's minimum.
     */
    protected BaseFilter personal;           // 인원
    /**
     * FilterDataSet compares its scaled minimum price with this minimum and its raw maximum price
     * with this maximum.
     */
    protected BaseFilter price;              // 가격.
    protected BaseFilter distance;           // 거리.
    protected List<Item> beds;               // 침대 타입.
    /**
     * FilterDataSet.setConfig makes the first entry here the current sort.
     */
    protected List<Item> sorts;              // 정렬.
    protected List<Item> main;
    protected List<Item> elite;
    /**
     * All three flags start false until set.
     */
    protected boolean isFilter = false;
    protected boolean isMap = false;
    protected boolean isElite = false;

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public List<FilterGroup> getThemeGroups() {
        return themeGroups;
    }

    public void setThemeGroups(List<FilterGroup> themeGroups) {
        this.themeGroups = themeGroups;
    }

    public List<Item> getGrades() {
        return grades;
    }

    public void setGrades(List<Item> grades) {
        this.grades = grades;
    }

    public BaseFilter getPersonal() {
        return personal;
    }

    public void setPersonal(BaseFilter personal) {
        this.personal = personal;
    }

    public BaseFilter getPrice() {
        return price;
    }

    public void setPrice(BaseFilter price) {
        this.price = price;
    }

    public BaseFilter getDistance() {
        return distance;
    }

    public void setDistance(BaseFilter distance) {
        this.distance = distance;
    }

    public List<Item> getBeds() {
        return beds;
    }

    public void setBeds(List<Item> beds) {
        this.beds = beds;
    }

    public List<Item> getSorts() {
        return sorts;
    }

    public void setSorts(List<Item> sorts) {
        this.sorts = sorts;
    }

    public List<Item> getMain() {
        return main;
    }

    public List<Item> getElite() {
        return elite;
    }

    public void setElite ( List<Item > elite ) {
        this.elite = elite;
    }

    public void setMainItem(Item mainItem) {
    }

    public void setMain(List<Item> main) {
        this.main = main;
    }

    public boolean isFilter() {
        return isFilter;
    }

    public void setFilter(boolean filter) {
        isFilter = filter;
    }

    public boolean isMap() {
        return isMap;
    }

    public void setMap(boolean map) {
        isMap = map;
    }

    public boolean isElite() {
        return isElite;
    }

    @Override
    public String toString() {
        return "FilterModel{" +
                "category=" + category +
                ", themeGroups=" + themeGroups +
                ", grades=" + grades +
                ", personal=" + personal +
                ", price=" + price +
                ", distance=" + distance +
                ", beds=" + beds +
                ", sorts=" + sorts +
                ", main=" + main +
                ", isFilter=" + isFilter +
                ", isMap=" + isMap +
                ", isElite=" + isElite +
                '}';
    }
}
