package kr.solvavik.abouthere.extreme.net.model.dao;

/**
 * 앱 초기값 dao
 */
public class StatusDao extends BaseDao {

	/**
	 * 단골설정, 랜덤설정 block 유무
	 */
	public String status;

	/**
	 * True only for "ON" in any case; null or any other value means off.
	 */
	public boolean isOn() { return "ON".equalsIgnoreCase(status); }
}
