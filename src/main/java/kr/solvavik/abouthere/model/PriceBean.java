/*
 * Serializable description of one price option for display. It holds amounts (price, listPrice,
 * strikePrice, nights), texts and colors, a strike flag, a room_check type and two badge lists.
 * Only isStrike derives anything; the rest are plain accessors.
 */
package kr.solvavik.abouthere.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PriceBean implements Serializable{
    private String timeText;
    private int topIcon;
    /**
     * topText and name start as empty strings, while timeText, priceName, nameright and both
     * colors start as null.
     */
    private String topText = "";

    private int nights;
    private int price;
    private int listPrice;
    private int strikePrice;
    /**
     * Stored as a String holding a CheckType name, defaulting to "basic". Compare it against
     * CheckType.basic.name() or CheckType.extra.name(); CheckType.valueOf would throw for any
     * other value.
     */
    private String room_check = CheckType.basic.name();
    private String name = "";

    private String priceName;
    private String nameright;
    /**
     * Read by isStrike, where "Y" in any case means strike; defaults to "N".
     */
    private String strike = "N";
    private String nameColor;
    private String priceColor;

    /**
     * Both badge lists start empty. Because the class is Serializable, serializing a bean that
     * holds badges requires BadgeBean to be Serializable too.
     */
    private List<BadgeBean> namebadges = new ArrayList<BadgeBean>();
    private List<BadgeBean> badges = new ArrayList<BadgeBean>();

    /**
     * Upper-cases strike and compares it to "Y", so "y" counts; setStrike(null) makes this throw
     * NullPointerException.
     */
    public boolean isStrike() {
        return getStrike().toUpperCase().equals("Y");
    }

    public String getTimeText() {
        return timeText;
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
    }

    public int getTopIcon() {
        return topIcon;
    }

    public void setTopIcon(int topIcon) {
        this.topIcon = topIcon;
    }

    public String getTopText() {
        return topText;
    }

    public void setTopText(String topText) {
        this.topText = topText;
    }

    public int getNights() {
        return nights;
    }

    public void setNights(int nights) {
        this.nights = nights;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getListPrice() {
        return listPrice;
    }

    public void setListPrice(int listPrice) {
        this.listPrice = listPrice;
    }

    public int getStrikePrice() {
        return strikePrice;
    }

    public void setStrikePrice(int strikePrice) {
        this.strikePrice = strikePrice;
    }

    public String getRoom_check() {
        return room_check;
    }

    public void setRoom_check(String room_check) {
        this.room_check = room_check;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public String getNameright() {
        return nameright;
    }

    public void setNameright(String nameright) {
        this.nameright = nameright;
    }

    public String getStrike() {
        return strike;
    }

    public void setStrike(String strike) {
        this.strike = strike;
    }

    public String getNameColor() {
        return nameColor;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public String getPriceColor() {
        return priceColor;
    }

    public void setPriceColor(String priceColor) {
        this.priceColor = priceColor;
    }

    public List<BadgeBean> getNamebadges() {
        return namebadges;
    }

    public void setNamebadges(List<BadgeBean> namebadges) {
        this.namebadges = namebadges;
    }

    public List<BadgeBean> getBadges() {
        return badges;
    }

    public void setBadges(List<BadgeBean> badges) {
        this.badges = badges;
    }


    /**
     * The allowed room_check values; only their names are stored in the bean.
     */
    public enum CheckType {
        basic, extra
    }
}
