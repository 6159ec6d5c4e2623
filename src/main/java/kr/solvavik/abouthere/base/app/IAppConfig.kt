package kr.solvavik.abouthere.base.app

import android.app.Activity
import kr.solvavik.abouthere.base.model.config.WebviewUrlData

/**
 * App-wide configuration and state; the var members are mutable flags shared across screens.
 */
interface IAppConfig {
	/**
	 * 앱 디버그 여부
	 */
	val appDebug: Boolean

	/**
	 * Android Version Code 값
	 */
	val versionCode: Int

	/**
	 * Android Version Name 값
	 */
	val versionName: String

	/**
	 * App Background Lock 상태 여부
	 */
	var lock: Boolean

	/**
	 * Activity Restart 필요 여부
	 */
	var restart: Boolean

	/**
	 * App Background Alive State 여부
	 */
	var alive: Boolean

	/**
	 * App Background Timer
	 */
	var idleTime: Long

	/**
	 * 앱 실행 후 처음 실행될 Activity
	 */
	var firstActivityClass: Class<*>?

	/**
	 * 최대 달력 선택 가능 갯수
	 */
	fun maxCalendarCount(): Int


	/**
	 * webview loading data 취득
	 */
	fun webviewUrlData(): WebviewUrlData?


	// 날짜가 변경되었으면 액티비티 리스타트 여부 일 때
	fun restartAppWhenDifferentDate(activity: Activity?): Boolean


	// 앱 리스타트
	fun restartApp(activity: Activity?)

	/**
	 * 연속 최대 숙박 일 수 반환
	 *
	 * @return 연속 최대 숙박 일 수
	 */
	fun consecutiveDays(): Int?

	/**
	 * Application Id 반환
	 *
	 * @return Application Id
	 */
	val applicationId: String
}
