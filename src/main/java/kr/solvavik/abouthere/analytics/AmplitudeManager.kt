/*
 * Wraps the default Amplitude client so that event, revenue and user-property calls carry the
 * session id passed to the constructor. The constructor forces the lazy client to initialize at
 * once, so all later calls share one client with foreground tracking and info-level logging. Event
 * methods add a session_id key to the given JSON, send it and ask the client to flush on close.
 * setUser maps raw profile fields to display values before sending them as user properties.
 */
package kr.solvavik.abouthere.analytics

import android.app.Application
import android.os.Bundle
import android.util.Log

import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Revenue

import kr.solvavik.abouthere.analytics.model.AmplitudeEvent

import org.json.JSONObject

/**
 * 앰플리튜드 관리
 *
 */
class AmplitudeManager(
  application: Application,
  apiKey:String,
  private val sessionId:String
) {

  /**
   * Initializes the default instance with the key and enables foreground tracking. Because init
   * reads the lazy value, this runs during construction.
   */
  private val client: Lazy<AmplitudeClient> = lazy {
    Amplitude.getInstance().initialize(application, apiKey).apply {
        enableForegroundTracking(application)
    }
  }

  /**
   * Holds the last property set built by setUser.
   */
  private var userProperties: JSONObject? = null

  init {
      // Set on the default instance before client.value triggers initialize on the next line.
      Amplitude.getInstance().trackSessionEvents(true)
      client.value.apply {
          setLogLevel(Log.INFO)
      }
  }

  /**
   * 앰플리튜드 클라이언트
   *
   * @return
   */
  fun getClient(): AmplitudeClient = client.value

  /**
   * 앱오픈
   *
   */
  fun appOpened(pushTitle: String?, data: Bundle?) {

      val eventProperty = buildSessionProperties()

      // A non-null push title marks a push-driven open; otherwise the open counts as direct.
      val openType = when {
          pushTitle != null -> "click_push"
          else -> "direct"
      }
      eventProperty.put("route", openType)
      if (pushTitle != null) {
        eventProperty.put("push_title", pushTitle)
      }

      // push 로 인한 앱 오픈
      if (data != null && !data.isEmpty) {
          // Each non-null extra is copied under its own key, so an extra named route or push_title
          // replaces the value set above. For example, title Sale and extras {campaign=A} give
          // session_id, route=click_push, push_title=Sale and campaign=A.
          val keys = data.keySet();
          keys.forEach {
              data.get(it)?.let { value -> eventProperty.put(it, value) }
          }
      }

      getClient().logEvent("open_app", eventProperty)

      getClient().setFlushEventsOnClose(true)
  }

    /**
     * 유저정보 초기화
     *
     */
    fun clearUserInfo() {
        // Clearing properties and the user id and generating a new device id stop later events
        // from being tied to the previous user.
        getClient().clearUserProperties()
        getClient().setUserId(null)
        getClient().regenerateDeviceId()
    }

    /**
     * 이벤트 전송
     *
     * @param eventType 이벤트명
     * @param eventProperties 이벤트 데이터
     */
    fun logEvent(eventType: String, eventProperties: JSONObject) {
        val client = getClient()
        // Adds session_id to the caller's object itself, so the JSON passed in is changed.
        eventProperties.put("session_id", sessionId)
        client.logEvent(eventType, eventProperties)
        getClient().setFlushEventsOnClose(true)
    }

    fun sendEvent(event: AmplitudeEvent) {
        logEvent(event.name, event.getEventProperties())
    }

    /**
     * 매출 사건 전송
     *
     * @param productId 상품 아이디
     * @param price 가격, 가격 X 회수 = 수익
     * @param quantity 회수
     * @param revenueType 매출 카테고리
     * @param eventProperties 이벤트 데이터
     */
    fun sendRevenue(productId: String?, price:Double?, quantity:Int?, revenueType:String?, eventProperties:JSONObject?) {
        val event = Revenue()

        // Null arguments leave the matching Revenue fields unset; session_id is attached only when
        // eventProperties is given.
        productId?.let { event.setProductId(it) }
        price?.let { event.setPrice(it) }
        quantity?.let { event.setQuantity(it) }
        revenueType?.let { event.setRevenueType(it) }
        eventProperties?.let {
            it.put("session_id", sessionId)
            event.setEventProperties(it)
        }

        val client = getClient()
        client.logRevenueV2(event)
        getClient().setFlushEventsOnClose(true)
    }


    fun getClientSessionId() : Long {
        // This is the client's own numeric session id, separate from the sessionId string sent in
        // properties.
        return getClient().sessionId
    }

  /**
   * 유저 조회 속성 설정
   *
   * @param uno 사용자 고유번호
   * @param joinType 가입 경로
   * @param nickname 닉네임
   * @param gender 성별
   * @param isMarketingAcceptance 푸시 수신 동의 여부(true 수신동의, false 수신거부)
   * @param ugrade 회원등급
   * @param isB2b B2b 유저 여부 (회원등급 b2b 일 경우 true, 아닐경우 false)
   * @param favoriteType
   * @param age 나이
   */
  fun setUser(
      uno: Int
    , joinType: String
    , nickname: String?
    , gender: String?
    , isMarketingAcceptance: Boolean
    , ugrade: String?
    , isB2b: Boolean
    , favoriteType: String?
    , age: Int?) {

    val UID = uno.toString()
    // Shadows the parameter: MALE and FEMALE map to Korean labels, and anything else, null
    // included, maps to an empty string.
    val gender = when(gender){
      "MALE" -> {
        "남성"
      }
      "FEMALE" -> {
        "여성"
      }
      else -> {
        ""
      }
    }
    // Branches are checked from the top, so the first lower bound that matches wins. Age 37 fails
    // 50, 45 and 40 and lands in 35~39; 19 or below falls to 19이하; null gives an empty string.
    val age_group = when {
        age != null && age >= 50 -> {
            "50이상"
        }
        age != null && age >= 45 -> {
            "45~49"
        }
        age != null && age >= 40 -> {
            "40~44"
        }
        age != null && age >= 35 -> {
            "35~39"
        }
        age != null && age >= 30 -> {
            "30~34"
        }
        age != null && age >= 25 -> {
            "25~29"
        }
        age != null && age >= 20 -> {
            "20~24"
        }
        age != null -> {
            "19이하"
        }
        else -> {
            ""
        }
    }

    val push_status = if (isMarketingAcceptance) {
        "opted_in"
    } else {
        "unsubscribe"
    }
    // A B2B user is reported as business whatever ugrade holds.
    val membership = if (isB2b) {
        "business"
    } else {
        ugrade
    }
    // Any favorite type other than HOTEL or MOTEL, null included, becomes new.
    val screen_type = when(favoriteType){
      "HOTEL" -> {
        "호텔"
      }
      "MOTEL" -> {
        "모텔"
      }
      else -> {
        "new"
      }
    }

      val data = buildSessionProperties()

    data.put("nickname", nickname)
    data.put("gender", gender)
    data.put("age", age)
    data.put("age_group", age_group)
    data.put("push_status", push_status)
    data.put("membership", membership)
    data.put("screen_type", screen_type)

    // Kept in the field, then sent together with the user id built from uno.
    userProperties = data

    getClient().setUserId(UID)
    getClient().setUserProperties(userProperties)
    getClient().setFlushEventsOnClose(true)
  }

    /**
     * 세션 정보 추가
     *
     */
    fun buildSessionProperties(): JSONObject {

        // A new object is built on each call, so callers can add keys without affecting one
        // another.
        val props = JSONObject()
        props.put(SESSION_ID, sessionId)

        return props
    }

    companion object {
        const val SESSION_ID = "session_id"
    }

}
