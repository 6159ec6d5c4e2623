package kr.solvavik.abouthere.model.type

/**
 * [정의]
 * NONE := 서버에서 설문 상태값을 내려주지 않는 경우 (사업자 홈)
 * READY := 아직 설문 양식에 참여하지 않은 상태
 * TRY := 설문 참여 시작한 상태 (아직 제출 안한상태)
 * COMPLETE := 설문 예약 신청 완료한 상태
 * FIRE := 예약 이후 다시 설문에 참여할 수 있는 상태
 */
enum class CouponStatusType {
    /**
     * The order of these states follows the survey flow described above.
     */
    NONE, READY, TRY, COMPLETE, FIRE
}
