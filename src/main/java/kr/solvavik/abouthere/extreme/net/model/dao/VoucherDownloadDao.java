package kr.solvavik.abouthere.extreme.net.model.dao;

/**
 * 바우처 이미지 다운로드
 */
public class VoucherDownloadDao extends BaseDao {

	/**
	 * 화면에 뿌를 상태값입니다.
	 */
	public String displayStatus;

	/**
	 * 화면에 뿌릴 만료 문구입니다. statusYn 이 Y 일경우만 활용합니다.
	 */
	public String displayExpired;

	/**
	 * 버튼 활성화 유무
	 */
	public String statusYn;

	/**
	 * True only for "Y" in any case; null or other values disable the button.
	 */
	public boolean isStatusYn() { return "Y".equalsIgnoreCase(statusYn); }

	@Override
	public String toString() {
		// Prints all three display fields, with strings wrapped in quotes.
		return "VoucherDownloadDao{" +
				"displayStatus='" + displayStatus + '\'' +
				", displayExpired='" + displayExpired + '\'' +
				", statusYn='" + statusYn + '\'' +
				'}';
	}

}
