/*
 * Holds one point-of-interest record as public mutable fields. Nearly all of them are plain
 * strings; the rest are lists of chargers, new addresses and group entries, plus an icon bitmap.
 * The methods derive values from those fields on demand. Coordinates come from noorLat and
 * noorLon, parsed on every call. The address joins four address parts, and the distance to a given
 * point comes from MapUtils.getDistance and is also cached in the distance field. No field is
 * checked, so callers must fill noorLat and noorLon with numeric text before asking for a point or
 * a distance.
 */
package com.skt.Tmap.poi_item;

import android.graphics.Bitmap;

import com.skt.Tmap.MapUtils;
import com.skt.Tmap.TMapPoint;

import java.util.ArrayList;

public class TMapPOIItem {
    public String name;
    public String bizName;
    public String bizCatName = null;
    public String upperBizName;
    public String middleBizName;
    public String lowerBizName;
    public String detailBizName;
    public String lowerAddrName;
    public String middleAddrName;
    public String upperAddrName;
    public String firstNo;
    public String secondNo;
    public String detailAddrName;
    public String detailInfoFlag;
    public String detailLegalCode;
    public String radius;
    public String address = null;
    public String telNo;
    /**
     * Only noorLat and noorLon, not these front coordinates, feed getPOIPoint and getDistance.
     */
    public String frontLon;
    public String frontLat;
    public String noorLon;
    public String noorLat;
    public String lcdName;
    public String mcdName;
    public String scdName;
    public String dcdName;
    public String mlClass = null;
    public String fee;
    public String zipCode = null;
    public String totalCnt;
    public String updateDt;
    public String pkey;
    public String navSeq;
    public String lowerCode;
    public String lowerLegalCode;
    public String lowerAdminCode;
    public String middleCode;
    public String middleLegalCode;
    public String middleAdminCode;
    public String upperCode;
    public String upperLegalCode;
    public String upperAdminCode;
    public String buildingNo1;
    public String buildingNo2;
    public String bldAddr;
    public String bldNo1;
    public String bldNo2;
    public String secondBuildNo;
    public String firstBuildNo;
    public String roadName;
    public String dataKind;
    public String dbKind;
    public String point;
    public String desc;
    public ArrayList<EvCharger> evChargerList;
    public ArrayList<NewAddress> newAddressList;
    public Bitmap Icon;
    public String id;
    public String viewId;
    public String homepageURL = null;
    public String routeInfo = null;
    public String additionalInfo = null;
    public String reservYn;
    public String collectionType;
    public String mngId;
    public String oilBaseSdt;
    public String freeYn;
    public String hhPrice;
    public String highHhSale;
    public String highHhPrice;
    public String llPrice;
    public String ggPrice;
    public String highGgPrice;
    public String minOilYn;
    public String rpFlag;
    public String twFlag;
    public String yaFlag;

    public ArrayList<GroupSub> groupSubList;
    public String stId;
    public String payYn;
    public String facility;
    public String menu1;
    public String menu2;
    public String menu3;
    public String menu4;
    public String menu5;
    public String useTime;
    public String mngName;
    public String merchantDispType;
    public String merchanFlag;
    public String merchantFlag;
    public String participant;
    public String parkFlag;
    public String roadScdName;

    /**
     * Returns the distance from tMapPoint to this item's noorLat/noorLon point, as computed by
     * MapUtils.getDistance, and caches it in distance as text.
     */
    public double getDistance(TMapPoint tMapPoint) {
        // An empty distance first takes radius; that value remains only if the parse below throws,
        // for example when noorLat is null or not numeric.
        if(this.distance == null || this.distance.equals("")){
            this.distance = this.radius;
        }
        // The result is stored as a string and parsed back, so the return value always equals what
        // distance now holds.
        this.distance = Double.toString(MapUtils.getDistance(tMapPoint, new TMapPoint(Double.parseDouble(this.noorLat), Double.parseDouble(this.noorLon))));
        return Double.parseDouble(this.distance);
    }

    /**
     * Joins the four address levels with single spaces; a null part appears as the text null, so
     * upper A, middle B, lower C and a null detail give "A B C null".
     */
    public String getPOIAddress() {
        return this.upperAddrName + " " + this.middleAddrName + " " + this.lowerAddrName + " " + this.detailAddrName;
    }

    /**
     * Builds a new point on each call, latitude first; throws NumberFormatException or
     * NullPointerException when noorLat or noorLon is not numeric text.
     */
    public TMapPoint getPOIPoint() {
        return new TMapPoint(Double.parseDouble(this.noorLat), Double.parseDouble(this.noorLon));
    }

    public Bitmap getIcon(){
        return Icon;
    }

    public String getPOIContent() {
        return desc;
    }

    public String getPOIID() {
        return id;
    }

    public String getPOIName() {
        return name;
    }

    public void setID(String id){
        this.id = id;
    }

    /**
     * Text of the most recent getDistance result; before any call it holds whatever a caller
     * assigned, or null.
     */
    public String distance;
}
