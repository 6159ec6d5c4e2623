package kr.solvavik.abouthere.notice.mapper

import java.text.SimpleDateFormat
import java.util.Locale

import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.gctime.manager.time.GCTimeManager

/**
 * 오늘이면 "오늘 오전/오후 " 뒤에 H_MM 형식의 시간
 * 오늘 이전이면 YY_M_D_DOT 형식의 날짜
 */
internal fun String?.formatCreatedAt(): String? {
	if (this == null) return null

	// The hour is parsed as hh (1-12), so the meridiem below comes from the raw text rather than
	// from this parsed date.
	val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.KOREA)
	val date = sdf.parse(this)

	val createdDate = this.split(" ").getOrNull(0).orEmpty()
	// Compared as text, so createdAt must start with a yyyy-MM-dd date in the device's time zone.
	val nowDate = GCTimeManager.getDeviceTimeDate().toString("yyyy-MM-dd")

	return if (nowDate == createdDate) {
		/**
		 * 시간 부분의 앞 2자리(시)를 Int로 변환 후 12 이상 24 미만이면 오후, 그 외는 오전으로 구분
		 */
		val hour = this.split(" ")
			.getOrNull(1)
			?.substring(0, 2)
			?.toInt() ?: 0

		// For "2024-01-01 13:05:00", hour 13 gives 오후; a missing time part falls back to 0 and
		// gives 오전.
		val meridiem = if (hour in 12..23) "오후" else "오전"

		"오늘 $meridiem ${DateUtils.H_MM.print(date.time)}"
	} else {
		DateUtils.YY_M_D_DOT.print(date.time)
	}
}
