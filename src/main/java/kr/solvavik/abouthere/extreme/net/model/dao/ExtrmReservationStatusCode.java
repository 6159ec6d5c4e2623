package kr.solvavik.abouthere.extreme.net.model.dao;

// 익스트림 예약조회 상태 코드
public enum ExtrmReservationStatusCode {
  // 미사용
  NO_USE("미사용"),
  // 부분사용
  PART_USE("부분사용"),
  /**
   * Both request states share one label, so the label cannot tell them apart.
   */
  PART_CANCEL_REQUEST("취소신청"),
  CANCEL_REQUEST("취소신청"),
  // 사용됨
  USE("사용완료"),
  CANCEL("취소완료"),
  // 환불완료
  REFUND("환불완료"),
  // 부분환불
  PART_REFUND("부분환불"),
  // 부분취소
  PART_CANCEL("부분취소"),
  // 승인됨
  DECIDE("예약확정"),
  // 부분 승인
  PART_DECIDE("부분확정"),
  CLASS_CANCEL("예약취소"),
  // 예약신청
  APPLY("예약신청");

  private final String path;

  ExtrmReservationStatusCode(String path) {
    this.path = path;
  }

  /**
   * Returns the display label, not the enum name.
   */
  public String getStatusCode() {
    return path;
  }
}
