/*
 * Response model for the days a product can be sold, with Joda DateTime start and end bounds. Two
 * getters turn those bounds into Calendar objects in the Korean locale. A data field of the same
 * type can hold a nested payload.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kr.solvavik.abouthere.extreme.net.model.internal.Product;

import org.joda.time.DateTime;

/**
 * 입력받은 옵션으로 판매중인 날짜정보
 */
public class SaleDayDao extends BaseDao {

	public SaleDayDao data;

	public Product product;

	public List<DateTime> saleDays;
	public DateTime startedAt;
	public DateTime endedAt;

	/**
	 * Converts startedAt with Joda's toCalendar. Any exception, including the one from a null
	 * startedAt, is swallowed and the method returns null, so callers must handle null.
	 */
	public Calendar getStartedAtToCalendar() {
		try {
			return startedAt.toCalendar(Locale.KOREA);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Works the same way as the start getter but for endedAt, so a null endedAt also returns null.
	 */
	public Calendar getEndedAtToCalendar() {
		try {
			return endedAt.toCalendar(Locale.KOREA);
		} catch (Exception e) {
		}
		return null;
	}

	@Override
	public String toString() {
		return "SaleDayDao{" +
				"data=" + data +
				", product=" + product +
				", saleDays=" + saleDays +
				", startedAt=" + startedAt +
				", endedAt=" + endedAt +
				'}';
	}
}
