/*
 * Holds one route via point as string fields plus an int flag. The setters turn null into an empty
 * string, so values stored through them never read back as null. Fields never set stay null, and
 * rpFlag starts at 0.
 */
package com.skt.Tmap;

public class TMapVia {
	private String address;
	private String centerX;
	private String centerY;
	private String navSeq;
	private String navX;
	private String navY;
	private String pkey;
	private String poiId;
	private String poiName;
	private int rpFlag ;
	
	/**
	 * Stores navX and navY as given, without the null-to-empty conversion the setters apply, so a
	 * null passed here is returned by getNavX or getNavY.
	 */
	public TMapVia(String navX, String navY){
		this.navX = navX;
		this.navY = navY;
	}
	public void setAddress(String address) {
		this.address = checkNull(address);
	}

	public void setCenterX(String centerX) {
		this.centerX = checkNull(centerX);
	}
	public void setCenterY(String centerY) {
		this.centerY = checkNull(centerY);
	}
	public void setNavSeq(String navSeq) {
		this.navSeq = checkNull(navSeq);
	}
	public void setNavX(String navX) {
		this.navX = checkNull(navX);
	}
	public void setNavY(String navY) {
		this.navY = checkNull(navY);
	}
	public void setPkey(String pkey) {
		this.pkey = checkNull(pkey);
	}
	public void setPoiId(String poiId) {
		this.poiId = checkNull(poiId);
	}
	public void setPoiName(String poiName) {
		this.poiName = checkNull(poiName);
	}
	
	/**
	 * Returns the argument, or an empty string when it is null.
	 */
	private String checkNull(String data){
		if (data == null) data = "";
		return data;
	}
	public String getAddress() {
		return address;
	}
	public String getCenterX() {
		return centerX;
	}
	public String getCenterY() {
		return centerY;
	}
	public String getNavSeq() {
		return navSeq;
	}
	public String getNavX() {
		return navX;
	}
	public String getNavY() {
		return navY;
	}
	public String getPkey() {
		return pkey;
	}
	public String getPoiId() {
		return poiId;
	}
	public String getPoiName() {
		return poiName;
	}
	public int getRpFlag() {
		return this.rpFlag;
	}
	public void setRpFlag(int rpFlag){
		this.rpFlag = rpFlag;
	}
		

}
