/*
 * Holds the product data used for a reservation: ids, price, a condition code, location and
 * address fields, map and panorama media, language and comment. It adds helpers for a map position
 * and for address fallback.
 */
package kr.solvavik.abouthere.extreme.net.model.internal;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

import kr.solvavik.abouthere.util.CommonUtils;

public class ReservationProduct implements Serializable {
    public int productUid;
    public String productName;
    public int price;
    public String ticketCode;
    public Code conditionCode;

    public int hostUid;
    public String scheduleYn;

    public double latitude;
    public double longitude;
    public String area;
    public String address;
    public String dongAddress;
    public String fullAddress;
    public Media map = null;
    public Media panorama = null;
    public String languageCode;
    public String productComment;


    /**
     * Builds a new LatLng from the stored coordinates on every call.
     */
    public LatLng getPosition() {
        return new LatLng(latitude, longitude);
    }

    /**
     * Returns fullAddress unless it is empty, and otherwise falls back to getAddress, then to
     * address, then to dongAddress.
     */
    public String getFullAddress() {
        return !CommonUtils.isEmpty(fullAddress) ? fullAddress : getAddress();
    }

    /**
     * Returns address unless CommonUtils.isEmpty reports it empty; otherwise returns dongAddress
     * unchanged.
     */
    public String getAddress() {
        return !CommonUtils.isEmpty(address) ? address : dongAddress;
    }

    @Override
    public String toString() {
        return "Product{" +
                "productUid=" + productUid +
                '}';
    }
}
