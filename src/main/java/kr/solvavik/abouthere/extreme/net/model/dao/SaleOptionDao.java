/*
 * Response model for booking options. It holds the option groups, the product's basic data, the
 * orderable days and the per-option status and price entries. A data field of the same type can
 * hold a nested payload.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import java.io.Serializable;
import java.util.List;

import kr.solvavik.abouthere.extreme.net.model.internal.MenuGroup;
import kr.solvavik.abouthere.extreme.net.model.internal.OptionCase;

import org.joda.time.DateTime;

/**
 * 	예약시 옵션리스트를 리턴받기 위핸 Dao
 */
public class SaleOptionDao extends BaseDao {
	public SaleOptionDao data;


	public List<MenuGroup> optionGroups;

	/** 상품 정보 */
	public Basic product;

	/** 주문가능일자 */
	public List<DateTime> saleDays;

	/**
	 * 옵션별 상태와 가격
	 */
	public List<OptionCase> items;

	/**
	 * This is a non-static inner class, so each Basic instance needs an enclosing SaleOptionDao.
	 * Its scheduleYn and ticketCode arrive as plain strings.
	 */
	public class Basic implements Serializable{
		public String description;
		public int hostUid;
		public String name;
		public int productUid;
		public String scheduleYn;
		public String ticketCode;
	}

}
