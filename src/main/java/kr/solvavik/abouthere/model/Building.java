/*
 * Place list row and map cluster item. It holds identity, display, rating, coupon, product and
 * detail data for one place. Several derived checks classify the row: placeId 0 marks a subtitle
 * row, a non-null headerInfo marks a header row, and affiliate 1 marks an affiliate. getPosition
 * gives the map a LatLng built from location, or a fixed pair when location is null. The static
 * constants name thumbnail view types, the empty place id and image badge ids.
 */
package kr.solvavik.abouthere.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.model.protocol.AttributeInfo;
import kr.solvavik.abouthere.model.protocol.HeaderInfo;
import kr.solvavik.abouthere.model.protocol.PlaceInfo;
import kr.solvavik.abouthere.model.protocol.ProductInfo;
import kr.solvavik.abouthere.model.protocol.QuickCouponInfo;

public class Building extends BaseBean implements ClusterItem {
	/**
	 * 썸네일 타입 : 1:사진, 2:파노라마
	 */
	public static final int VIEWTYPE_THUMBNAIL = 1;
	public static final int VIEWTYPE_PANORAMA = 2;
	/**
	 * thumbnailType defaults to VIEWTYPE_THUMBNAIL (1).
	 */
	public static final int VIEWTYPE_SPECIAL_PANORAMA = 3;

	/**
	 * Default Place Id
	 */
	public static final int PLACE_EMPTY = -1;

	/**
	 * 이미지 배지 아이디
	 */
	public static final int IMAGE_BADGE_VR = 1001;
	/**
	 * Ids used to tell entries in imageBadges apart.
	 */
	public static final int IMAGE_BADGE_ELITE = 1002;

	// 장소 정보

	/**
	 * 장소 고유 번호
	 */
	private int placeId = 0;
	/**
	 * 장소 이름
	 */
	private String title;
	/**
	 * 광고 리스트 여부
	 */
	private boolean isAd = false;
	/**
	 * 썸네일(사진) 타입
	 */
	private int thumbnailType = VIEWTYPE_THUMBNAIL;
	/**
	 * 카테고리 코드
	 */
	private int category;
	/**
	 * 제휴 정보 (1 : 제휴)
	 */
	private int affiliate = 1;
	/**
	 * 등급 정보
	 */
	private AttributeInfo grade;
	/**
	 * 장소 배지 리스트
	 */
	private List<AttributeInfo> badges = new ArrayList<AttributeInfo>();
	/**
	 * 주소
	 */
	private String listAddress;
	/**
	 * 거리
	 */
	private String distance;
	/**
	 * Held as a String; no helper here interprets it.
	 */
	private String isSafe;
	/**
	 * 후기
	 */
	private int reviewCount = 0;
	/**
	 * 추천하기 수
	 */
	private int recommend = 0;
	/**
	 * 평점
	 */
	private float rate = 0.0f;
	/**
	 * 좌표 정보
	 */
	private kr.solvavik.abouthere.model.protocol.Location location;
	/**
	 * 대표 이미지
	 */
	private String locationThumbnail;
	/**
	 * Has no setter; it starts empty, and callers add to the list that getImageBadges returns.
	 */
	private List<AttributeInfo> imageBadges = new ArrayList<>();
	private String thumbnail;
	private boolean hasEarlyBirdCoupon = false;
	private boolean isEarlyBird = false;
	private boolean isElite = false;
	private boolean isReserve = false;
	/**
	 * Like the other boolean flags here, starts false until a setter changes it.
	 */
	private boolean isFull = false;
	private boolean isFavor = false;

	/**
	 * 모텔 추천 리스트
	 */
	private boolean isMotelRecommendBgColor = false;

	/**
	 * Set through setGroupLast and read by isGroupLast; nothing in this class derives it.
	 */
	private boolean isGroupLast = false;

	/**
	 * quickCouponInfo, rentInfo and stayInfo have no initializer and stay null until set.
	 */
	private QuickCouponInfo quickCouponInfo;

	private ProductInfo rentInfo;
	private ProductInfo stayInfo;
	/**
	 * 장소 상세 정보
	 */
	private PlaceInfo placeInfo;

	private HeaderInfo headerInfo;

	/**
	 * No initializer, so getBanners returns null until setBanners is called.
	 */
	private List<HomeBean> banners;

	/**
	 * Only exactly 1 counts; 0 or 2 both give false.
	 */
	public boolean isAffiliate() {
		return getAffiliate() == 1;
	}

	/**
	 * True for the default placeId of 0, so a Building whose placeId was never set reads as a
	 * subtitle row.
	 */
	public boolean isSubTitle() {
		return getPlaceId() == 0;
	}

	/**
	 * A row counts as a header only while headerInfo is non-null; setting it to null turns the
	 * flag off.
	 */
	public boolean isHeader() {
		return headerInfo != null;
	}

	public HeaderInfo getHeaderInfo() {
		return headerInfo;
	}

	public void setHeaderInfo(HeaderInfo headerInfo) {
		this.headerInfo = headerInfo;
	}

	public boolean isMotelRecommendBgColor() {
		return isMotelRecommendBgColor;
	}

	public void setMotelRecommendBgColor(boolean motelRecommendBgColor) {
		isMotelRecommendBgColor = motelRecommendBgColor;
	}

	public void setGroupLast(boolean lastGroup) {
		this.isGroupLast = lastGroup;
	}

	public boolean isGroupLast() {
		return isGroupLast;
	}

	public void setBanners(List<HomeBean> banners) {
		this.banners = banners;
	}

	public List<HomeBean> getBanners() {
		return banners;
	}

	public int getPlaceId() {
		return placeId;
	}

	public void setPlaceId(int placeId) {
		this.placeId = placeId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public boolean isAd() {
		return isAd;
	}

	public void setAd(boolean ad) {
		isAd = ad;
	}

	public int getThumbnailType() {
		return thumbnailType;
	}

	public void setThumbnailType(int thumbnailType) {
		this.thumbnailType = thumbnailType;
	}

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public int getAffiliate() {
		return affiliate;
	}

	public void setAffiliate(int affiliate) {
		this.affiliate = affiliate;
	}

	public AttributeInfo getGrade() {
		return grade;
	}

	public void setGrade(AttributeInfo grade) {
		this.grade = grade;
	}

	public List<AttributeInfo> getBadges() {
		return badges;
	}

	public void setBadges(List<AttributeInfo> badges) {
		this.badges = badges;
	}

	public String getListAddress() {
		return listAddress;
	}

	public void setListAddress(String listAddress) {
		this.listAddress = listAddress;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getIsSafe() {
		return isSafe;
	}

	public void setIsSafe(String isSafe) {
		this.isSafe = isSafe;
	}

	public int getReviewCount() {
		return reviewCount;
	}

	public void setReviewCount(int reviewCount) {
		this.reviewCount = reviewCount;
	}

	public int getRecommend() {
		return recommend;
	}

	public void setRecommend(int recommend) {
		this.recommend = recommend;
	}

	public float getRate() {
		return rate;
	}

	public void setRate(float rate) {
		this.rate = rate;
	}

	public kr.solvavik.abouthere.model.protocol.Location getLocation() {
		return location;
	}

	public void setLocation(kr.solvavik.abouthere.model.protocol.Location location) {
		this.location = location;
	}

	public String getLocationThumbnail() {
		return locationThumbnail;
	}

	public void setLocationThumbnail(String locationThumbnail) {
		this.locationThumbnail = locationThumbnail;
	}

	public List<AttributeInfo> getImageBadges() {
		return imageBadges;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public boolean isHasEarlyBirdCoupon() {
		return hasEarlyBirdCoupon;
	}

	public void setHasEarlyBirdCoupon(boolean hasEarlyBirdCoupon) {
		this.hasEarlyBirdCoupon = hasEarlyBirdCoupon;
	}

	public boolean isEarlyBird() {
		return isEarlyBird;
	}

	public void setEarlyBird(boolean earlyBird) {
		isEarlyBird = earlyBird;
	}

	public boolean isElite() {
		return isElite;
	}

	public void setElite(boolean elite) {
		isElite = elite;
	}

	public boolean isReserve() {
		return isReserve;
	}

	public void setReserve(boolean reserve) {
		isReserve = reserve;
	}

	public boolean isFull() {
		return isFull;
	}

	public void setFull(boolean full) {
		isFull = full;
	}

	public boolean isFavor() {
		return isFavor;
	}

	public void setFavor(boolean favor) {
		isFavor = favor;
	}

	public QuickCouponInfo getQuickCouponInfo() {
		return quickCouponInfo;
	}

	public void setQuickCouponInfo(QuickCouponInfo quickCouponInfo) {
		this.quickCouponInfo = quickCouponInfo;
	}

	public ProductInfo getRentInfo() {
		return rentInfo;
	}

	public void setRentInfo(ProductInfo rentInfo) {
		this.rentInfo = rentInfo;
	}

	public ProductInfo getStayInfo() {
		return stayInfo;
	}

	public void setStayInfo(ProductInfo stayInfo) {
		this.stayInfo = stayInfo;
	}

	public PlaceInfo getPlaceInfo() {
		return placeInfo;
	}

	public void setPlaceInfo(PlaceInfo placeInfo) {
		this.placeInfo = placeInfo;
	}

	// No text under the marker's title.
	@Override
	public String getSnippet() {
		return null;
	}

	// The map's default stacking order.
	@Override
	public Float getZIndex() {
		return null;
	}

	/**
	 * Never returns null: a missing location falls back to a fixed coordinate pair. Otherwise it
	 * builds a new LatLng from the location's lat and lon on each call.
	 */
	@Override
	public LatLng getPosition() {
		if(getLocation() == null) {
			return new LatLng(37.566535, 126.977969);
		}
		return new LatLng(getLocation().getLat(), getLocation().getLon());
	}
}
