package kr.solvavik.gctime.manager.time

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kr.solvavik.lib.gclog.gcLogD

import org.joda.time.DateTime

object GCTimeManager {

    /**
     * Starts as the device clock, so every getter returns a usable time before setServerTime is
     * first called.
     */
    internal var serverTimeMillis = Calendar.getInstance(Locale.KOREA).timeInMillis

    /**
     * 최종적으로 GC타임 서버 서버(기준: 업소, 구역)유형의 기준이 되는 시간값을 리턴
     * @return 서버시간밀리 리턴
     */
    fun getGCTimeMillis(): Long = serverTimeMillis

    /**
     * 서버시간밀리 리턴
     */
    fun getServerTimeMillis(): Long = serverTimeMillis

    /**
     * 최종적으로 GC타임 서버 서버(기준:업소, 구역)유형의 기준이 되는 시간 설정
     * @param serverTime 변경될 서버시간
     */
    fun setServerTime(serverTime: Long) {
        serverTimeMillis = serverTime
    }


    /**
     * 기기 캘린더에 GC시간을 설정하여 리턴
     * @return GC시간이 설정된 캘린더
     */
    val gcTimeCalendar: Calendar
        get() {
            val deviceTimeCal = getDeviceTimeCalendar()
            // Only the instant is replaced; the calendar keeps the device's default time zone and
            // locale.
            deviceTimeCal.timeInMillis = getGCTimeMillis()
            
            return deviceTimeCal
        }


    /**
     * 서버시간에서 3시간을 뺀 시간 리턴
     * @return 3시간 보정된 서버시간
     */
    val serverDateTime: Calendar
        get() {

            // Subtracting 3 hours makes times before 03:00 fall on the previous calendar day, e.g.
            // 02:30 on the 5th reads as 23:30 on the 4th.
            val resultTime = DateTime(serverTimeMillis)
                .minusHours(3)
                .toCalendar(Locale.KOREA)
            gcLogD("yeogi.log", "servertime: " + SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN).format(resultTime.time))
            return resultTime
        }


    /**
     * 서버시간에 3시간 보정하지않은 기본타임 리턴
     */
    val serverDateOnTime: Calendar
        get() {

            val resultTime = DateTime(serverTimeMillis)
                .toCalendar(Locale.KOREA)
            gcLogD("yeogi.log", "servertime(on time): " + SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN).format(resultTime.time))
            return resultTime
        }


    /**
     * 서버시간 초 단위 리턴
     */
    fun getServerTimeSec(): Long {
            // Values below one second, including negatives, come back as 0 rather than being
            // divided.
            if(serverTimeMillis < 1000L) return 0L

            return serverTimeMillis / 1000
        }
    
    
    /**
     * 기기의 로컬타임밀리 리턴, 네트워킹 과정에서 서버시간 기다릴필요없음
     * @return 기기의 로컬밀리타임
     */
    fun getDeviceLocalTimeMillis(): Long {
        // Unlike the getters above, this ignores serverTimeMillis, so it can be read before any
        // server time has been set.
        return System.currentTimeMillis()
    }

    /**
     * 기기로부터 나온 캘린더 리턴
     * 단 서버시간 기준이 아니라 서버시간대응되는 특정지역의 시간대에 따라 변화하지는 않음
     */
    fun getDeviceTimeCalendar() = Calendar.getInstance()

    fun getDeviceTimeDate() = DateTime()

    // Property forms of the getters above and below, as callers use both.
    fun getGCTimeCalendar() = gcTimeCalendar
    @JvmName("getServerDateTimeCalendar") fun getServerDateTime() = serverDateTime
    @JvmName("getServerDateOnTimeCalendar") fun getServerDateOnTime() = serverDateOnTime
    val deviceLocalTimeMillis: Long @JvmName("deviceLocalTimeMillis") get() = getDeviceLocalTimeMillis()
    val deviceTimeCalendar: Calendar @JvmName("deviceTimeCalendar") get() = getDeviceTimeCalendar()
    val deviceTimeDate: DateTime @JvmName("deviceTimeDate") get() = getDeviceTimeDate()

    /**
     * 주어진 임의의 초단위 시간이 2020년 이상 2128년 이하인지 검사
     * @param timeSecond 검사하고자 하는 초단위 시간
     */
    fun validRange(timeSecond: Long) = 1600000000L <= timeSecond && timeSecond < 5000000001L
}
