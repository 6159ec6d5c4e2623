package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;

import kr.solvavik.abouthere.util.CommonUtils;

/**
 * 익스트림 상품
 */
public class Product implements Serializable {

	/**
	 * 목록 별 타입
	 */
	public int type;

	/**
	 * 상품 고유번호
	 */
	public int productUid;


	/**
	 * 오픈가격과 원격격의 차액
	 */
	public double discountPrice;

	/**
	 * 후기개수
	 */
	public int reviewCount;


	/**
	 * 오픈 가격
	 */
	public double price;

	/**
	 * 평균 별점
	 */
	public double averageGrade;


	/**
	 * 오픈 가격과 원격격의 할인율
	 */
	public double discountPercentage;

	/**
	 * 오늘가격 Y,N
	 */
	public String todayPriceYn;
	/**
	 * True only for "Y" in any case; null means false.
	 */
	public boolean isTodayPrice() { return "Y".equalsIgnoreCase(todayPriceYn); }

	/**
	 * 영상 있으면 Y, 없으면 N
	 */
	public String videoYn;
	public boolean isVideo() {
		return "Y".equalsIgnoreCase(videoYn);
	}
	/**
	 * 주소
	 */
	public String address;

	/**
	 * Falls back to dongAddress when address is empty; that fallback may itself be null.
	 */
	public String getAddress() {
		return CommonUtils.isEmpty(address)?dongAddress:address;
	}


	/**
	 * 주소
	 */
	public String dongAddress;

	/**
	 * 지역
	 */
	public String area;

	/**
	 * 썸네일 값
	 */
	public Media thumbnail = null;

	/**
	 * 썸네일 값
	 */
	public Media panorama = null;

	/**
	 * 오픈가격에 포멧 적용하여 응답
	 */
	public String displayPrice;

	/**
	 * 원가에 포멧 적용하여 응답
	 */
	public String displayDiscountPrice;

	/**
	 * 할인율에 포멧 적용하여 응답
	 */
	public String displayDiscountPercentage;

	/**
	 * 상품이름
	 */
	public String name;

	/**
	 * 글
	 */
	public String description;

	/**
	 * (현재 위치로 부터의) 거리 (m)
	 */
	public String distance;


	/** 상태코드 */
	public Code conditionCode;

	/** 썸네일 가격표시용 컬러 */
	public Code priceBadgeCode;

	/**
	 * 재고
	 */
	public int stockCount;

	/**
	 * 하네스 관련값.
	 */
	public String ad_group_name;
	public int ad_group_no;
	/**
	 * Defaults to "N"; isGroupIcon needs it non-null.
	 */
	public String ad_group_icon = "N";
	/**
	 * Case-insensitive check for "Y".
	 */
	public boolean isGroupIcon() {
		return this.ad_group_icon.toUpperCase().equals("Y");
	}

	public boolean isSelect = false;
	/**
	 * Returns true for every product regardless of stock or status.
	 */
	public boolean isSale() {return true;}


	/**
	 * Ad group, area and stock fields are left out.
	 */
	@Override
	public String toString() {
		return "Product{" +
				"productUid=" + productUid +
				", averageGrade=" + averageGrade +
				", reviewCount=" + reviewCount +
				", price=" + price +
				", discountPrice=" + discountPrice +
				", discountPercentage=" + discountPercentage +
				", videoYn='" + videoYn + '\'' +
				", todayPriceYn='" + todayPriceYn + '\'' +
				", address='" + address + '\'' +
				", dongAddress='" + dongAddress + '\'' +
				", thumbnail=" + thumbnail +
				", panorama=" + panorama +
				", displayPrice='" + displayPrice + '\'' +
				", displayDiscountPrice='" + displayDiscountPrice + '\'' +
				", displayDiscountPercentage='" + displayDiscountPercentage + '\'' +
				", name='" + name + '\'' +
				", description='" + description + '\'' +
				", distance='" + distance + '\'' +
				", conditionCode=" + conditionCode +
				", isSelect=" + isSelect +
				'}';
	}
}
