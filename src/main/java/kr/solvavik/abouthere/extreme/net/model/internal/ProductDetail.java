/*
 * Holds one product's detail as read from JSON through Gson, split into nested parts: core listing
 * and price data, usage terms, voucher, host, sale days, media, content blocks, extra information,
 * nearby products and a review summary. Flags arrive as "Y"-or-other strings and small helpers
 * turn them into booleans. The address helper returns the first filled of three address fields.
 * The toString methods print the fields on one line.
 */
package kr.solvavik.abouthere.extreme.net.model.internal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kr.solvavik.abouthere.extreme.net.model.dao.BaseDao;
import kr.solvavik.abouthere.util.CommonUtils;

import org.joda.time.DateTime;

/**
 * Object fields that the payload leaves out keep their initial value, which is null for every
 * reference field here, so callers must null-check parts such as basic, usage or contents before
 * reading them.
 */
public class ProductDetail extends BaseDao {
    public Basic basic;
    public Usage usage;
    public Voucher voucher;
    public Host host;

    /**
     * Sale days are held as Joda DateTime values rather than strings, so any code that fills or
     * compares them works with DateTime objects.
     */
    public List<DateTime> saleDays = null;

    public Media informationMedia = null;
    public AdditionalMedia additionalMedia = null;

    public List<Content> contents = null;

    /**
     * The JSON key is spelled "addtional", and the field name alone would not match it. The
     * annotation must stay, or this field is never filled.
     */
    @SerializedName("addtional")
    public Additional additional;

    /**
     * Other products sent along with this one, using the same Product model as list screens; null
     * when the payload has none.
     */
    public List<Product> nearProducts = null;

    /**
     * Review totals and a page of reviews for this product; null when the payload has no review
     * data.
     */
    public ReviewSummary reviewSummary = null;

    @Override
    public String toString() {
        return "ProductDetail{" +
                "basic=" + basic +
                ", usage=" + usage +
                ", voucher='" + voucher +
                ", host=" + host +
                ", saleDays=" + saleDays +
                ", informationMedia=" + informationMedia +
                ", additionalMedia=" + additionalMedia +
                ", contents=" + contents +
                ", additional=" + additional +
                ", nearProducts=" + nearProducts +
                ", reviewSummary=" + reviewSummary +
                '}';
    }

    /**
     * Core listing data: ids, integer prices next to ready-made display strings, coordinates and
     * address variants, counts, flag strings and lists of codes and media.
     */
    public class Basic implements Serializable {
        public int productUid;
        public int hostUid;
        public String ticketCode;
        /**
         * The integer amounts and the display* strings arrive separately. Nothing here derives one
         * from the other, so a change to a price must update both.
         */
        public int price;
        public int discountPrice;
        public int discountPercentage;
        public String displayPrice;
        public String displayDiscountPrice;
        public String displayDiscountPercentage;
        /**
         * Coordinates are plain doubles, while distance is a string already formatted for display.
         */
        public double latitude;
        public double longitude;
        public String area;
        public String distance;
        public String address;
        public String dongAddress;
        public String fullAddress;
        public Media map = null;
        public Media panorama = null;
        public float averageGrade;
        public int reviewCount;
        public int likeCount;
        /**
         * The three *Yn flags are read through isLike, isFavorite and isScheduleOn, which treat
         * only "Y" in any case as true.
         */
        public String likeYn;
        public String favoriteYn;
        public String scheduleYn;
        public List<Code> badgeCodes = null;
        public List<Media> medias = null;
        public List<Code> statusCodes = null;
        public List<Code> optionCodes = null;
        public String name;
        public String description;
        public String displayComparePrice;
        public int comparePrice;
        public PriceBadgeCode priceBadgeCode = null;


        /**
         * Tries fullAddress first, then address, then dongAddress, skipping any that
         * CommonUtils.isEmpty reports as empty. For example, empty fullAddress and address "A"
         * gives "A". If all three are empty, dongAddress is returned as it is.
         */
        public String getAddress() {
            return !CommonUtils.isEmpty(fullAddress) ? fullAddress : (!CommonUtils.isEmpty(address) ? address : dongAddress);
        }

        /**
         * Only "Y" or "y" gives true; null or any other value gives false.
         */
        public boolean isScheduleOn() {
            return "Y".equalsIgnoreCase(scheduleYn);
        }

        public boolean isLike() {
            return "Y".equalsIgnoreCase(likeYn);
        }

        public boolean isFavorite() {
            return "Y".equalsIgnoreCase(favoriteYn);
        }

        @Override
        public String toString() {
            return "ProductDetailBasic{" +
                    "productUid=" + productUid +
                    ", hostUid=" + hostUid +
                    ", ticketCode='" + ticketCode +
                    "', price=" + price +
                    ", discountPrice=" + discountPrice +
                    ", discountPercentage=" + discountPercentage +
                    ", latitude='" + latitude +
                    "', longitude='" + longitude +
                    "', distance='" + distance +
                    "', map='" + map +
                    "', panorama='" + panorama +
                    "', averageGrade=" + averageGrade +
                    ", reviewCount='" + reviewCount +
                    "', likeCount='" + likeCount +
                    "', favoriteYn='" + favoriteYn +
                    "', likeYn='" + likeYn +
                    "', badgeCodes=" + badgeCodes +
                    ", medias=" + medias +
                    ", address='" + address +
                    "', displayPrice='" + displayPrice +
                    "', displayDiscountPrice='" + displayDiscountPrice +
                    "', dongAddress='" + dongAddress +
                    "', fullAddress='" + fullAddress +
                    "', displayDiscountPercentage=" + displayDiscountPercentage +
                    ", statusCodes=" + statusCodes +
                    ", optionCodes=" + optionCodes +
                    ", name='" + name +
                    "', description='" + description +
                    "', displayComparePrice='" + displayComparePrice +
                    "', comparePrice='" + comparePrice +
                    "'}";
        }
    }

    /**
     * Usage terms: quick-use and parking codes plus text fields for required time, expiry and
     * opening hours.
     */
    public class Usage implements Serializable {
        public Code quickCode;
        public Code parkingCode;
        public String requiredTime;
        public String displayExpirationDate;
        public String operationHour;

        @Override
        public String toString() {
            return "Usage{" +
                    "quickCode=" + quickCode +
                    ", parkingCode=" + parkingCode +
                    ", requiredTime='" + requiredTime +
                    "', displayExpirationDate='" + displayExpirationDate +
                    "', operationHour='" + operationHour +
                    '\'' +
                    '}';
        }
    }

    /**
     * The voucher attached to the product, with a product id, a code, names and a status flag.
     */
    public class Voucher implements Serializable {
        public int productUid;
        public String voucherCode;
        public String name;
        public String boldName;
        public String statusYn;
        public String displayExpired;

        /**
         * True only for "Y" in any case, so a null statusYn reads as false.
         */
        public boolean isStatusYn() {
            return "Y".equalsIgnoreCase(statusYn);
        }

        @Override
        public String toString() {
            return "Voucher{" +
                    "productUid=" + productUid +
                    ", voucherCode='" + voucherCode +
                    "', name='" + name +
                    "', boldName='" + boldName +
                    "', statusYn='" + statusYn +
                    "', displayExpired='" + displayExpired +
                    "'}";
        }
    }

    /**
     * One extra media file given by path and media code.
     */
    public class AdditionalMedia implements Serializable {
        public String filePath;
        public String mediaCode;

        @Override
        public String toString() {
            return "AdditionalMedia{" +
                    "filePath='" + filePath +
                    "', mediaCode=" + mediaCode +
                    '}';
        }
    }

    /**
     * A text block with the media shown alongside it.
     */
    public class Content implements Serializable {
        public String content;
        public List<Media> medias = null;

        @Override
        public String toString() {
            return "Content{" +
                    "content='" + content +
                    "', media=" + medias +
                    '}';
        }
    }

    /**
     * A code and name pair for the badge shown next to the price.
     */
    public class PriceBadgeCode implements Serializable {
        public String code;
        public String name;

        @Override
        public String toString() {
            return "PriceBadgeCode{" +
                    "code='" + code +
                    "', name=" + name +
                    '}';
        }
    }
}
