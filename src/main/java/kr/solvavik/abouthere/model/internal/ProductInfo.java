/*
 * Describes one product for display, with badge codes, pricing and sale counts, ratings, media,
 * location and ad-group data, all in public fields. Only three members compute anything; the rest
 * is read and written directly.
 */
package kr.solvavik.abouthere.model.internal;

import java.io.Serializable;
import java.util.ArrayList;

import kr.solvavik.abouthere.base.model.internal.Media;
import kr.solvavik.abouthere.base.util.ObjectUtils;

public class ProductInfo implements Serializable {
    public ArrayList<Code> productBadgeCodes;
    public Code priceBadgeDetailCode;
    public String style;
    public int selectedIndex;
    public String ad_group_icon = "N";
    public String ad_group_name;
    public int ad_group_no;
    public Media thumbnail = null;
    public Media panorama = null;
    public String videoYn;
    public String address;

    /**
     * Falls back to dongAddress whenever ObjectUtils.isEmpty reports address empty, so a product
     * with no full address still shows its dong address.
     */
    public String getAddress() {
        return ObjectUtils.isEmpty(address) ? dongAddress : address;
    }

    /**
     * Calls equalsIgnoreCase on the field itself, so ad_group_icon must stay non-null; it starts
     * as "N", which gives false.
     */
    public boolean isGroupIcon() {
        return ad_group_icon.equalsIgnoreCase("Y");
    }

    /**
     * Puts the constant first, so a null videoYn returns false instead of throwing; "y" also
     * counts as true.
     */
    public boolean isVideo() {
        return "Y".equalsIgnoreCase(videoYn);
    }

    public int productUid;
    public String name;
    public String description;
    public String area;
    public String dongAddress;
    public double averageGrade;
    public int reviewCount;
    public Code priceBadgeCode;
    public Code conditionCode;
    public String benefit;
    public int totalSaleCount;
    public double discountPercentage;
    public String displayDiscountPercentage;
    public String displayPrice;
    public String displayDiscountPrice;
    public String displayTotalSaleCount;
    public String distance;
    public int stockCount;
    public String voucher;

    public double discountPrice;
    public double price;
    public boolean isSelect = false;
    public int[] areaUids;
}
