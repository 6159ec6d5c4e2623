/*
 * Holds one product's sale and price data for a space on a sale date, together with the attribute
 * and colour objects used to show its prices and badge. Every field is stored and returned as
 * given, and the class enforces no relation among the price fields. The int fields start at 0, the
 * three flags at false, and the strings and attribute objects at null until set.
 */
package kr.solvavik.abouthere.model.protocol;

import java.io.Serializable;

public class ProductInfo implements Serializable{

    /**
     * Sale status and the counts are plain ints, and 0 is also what an unset value reads as.
     */
    private int spaceId;
    private String saleDate;
    private int saleStatus;
    private int saleCount;
    private int remainSpace;
    private String priceTitle;
    /**
     * Seven separate price values with no ordering or derivation between them in this class.
     */
    private int originalPrice;
    private int memberPrice;
    private int specialPrice;
    private int salePrice;
    private int listPrice;
    private int strikePrice;
    private int policyPrice;
    private int checkInInfo;

    private String infiniteRentDate;
    /**
     * All three flags start false.
     */
    private boolean isInfiniteRent = false;;
    private boolean isEarlyCheckIn = false;
    private boolean isSpecialDay = false;

    /**
     * Badge and price display details; each getter returns null until its setter is called.
     */
    private AttributeInfo badgeInfo;
    private AttributeInfo topPriceInfo;
    private AttributeInfo prePriceInfo;
    private ColorInfo priceInfo;
    private AttributeInfo sufPriceInfo;

    public int getStrikePrice() {
        return strikePrice;
    }

    public void setStrikePrice(int strikePrice) {
        this.strikePrice = strikePrice;
    }

    public AttributeInfo getTopPriceInfo() {
        return topPriceInfo;
    }

    public void setTopPriceInfo(AttributeInfo topPriceInfo) {
        this.topPriceInfo = topPriceInfo;
    }

    public void setSufPriceInfo(AttributeInfo sufPriceInfo) {
        this.sufPriceInfo = sufPriceInfo;
    }

    public AttributeInfo getSufPriceInfo() {
        return sufPriceInfo;
    }

    public void setPriceTitle(String priceTitle) {
        this.priceTitle = priceTitle;
    }

    public String getPriceTitle() {
        return priceTitle;
    }

    public AttributeInfo getPrePriceInfo() {
        return prePriceInfo;
    }

    public void setPrePriceInfo(AttributeInfo prePriceInfo) {
        this.prePriceInfo = prePriceInfo;
    }

    public int getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(int spaceId) {
        this.spaceId = spaceId;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public int getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public int getRemainSpace() {
        return remainSpace;
    }

    public void setRemainSpace(int remainSpace) {
        this.remainSpace = remainSpace;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(int memberPrice) {
        this.memberPrice = memberPrice;
    }

    public int getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(int specialPrice) {
        this.specialPrice = specialPrice;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public int getListPrice() {
        return listPrice;
    }

    public void setListPrice(int listPrice) {
        this.listPrice = listPrice;
    }

    public int getPolicyPrice() {
        return policyPrice;
    }

    public void setPolicyPrice(int policyPrice) {
        this.policyPrice = policyPrice;
    }

    public int getCheckInInfo() {
        return checkInInfo;
    }

    public void setCheckInInfo(int checkInInfo) {
        this.checkInInfo = checkInInfo;
    }

    public String getInfiniteRentDate() {
        return infiniteRentDate;
    }

    public void setInfiniteRentDate(String infiniteRentDate) {
        this.infiniteRentDate = infiniteRentDate;
    }


    public boolean isInfiniteRent() {
        return isInfiniteRent;
    }

    public void setInfiniteRent(boolean infiniteRent) {
        isInfiniteRent = infiniteRent;
    }

    public boolean isEarlyCheckIn() {
        return isEarlyCheckIn;
    }

    public void setEarlyCheckIn(boolean earlyCheckIn) {
        isEarlyCheckIn = earlyCheckIn;
    }

    public boolean isSpecialDay() {
        return isSpecialDay;
    }

    public void setSpecialDay(boolean specialDay) {
        isSpecialDay = specialDay;
    }

    public AttributeInfo getBadgeInfo() {
        return badgeInfo;
    }

    public void setBadgeInfo(AttributeInfo badgeInfo) {
        this.badgeInfo = badgeInfo;
    }

    public ColorInfo getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(ColorInfo priceInfo) {
        this.priceInfo = priceInfo;
    }
}
