/*
 * Keeps process-wide analytics values for the user, the device and the app state in singleton
 * objects. They are filled through chained setUser, setDevice and setState blocks and read back as
 * the userProperties pairs. Most String fields read as "UNKNOWN" when null or blank, so readers
 * get no empty text for them. All values live in objects, so they stay until overwritten or
 * cleared, and every caller sees the latest write.
 */
package kr.solvavik.abouthere.analytics.model.gtm

object TagUserProperty {
    /**
     * Placeholder returned by the normalising getters and written by clearUser; it is not blank,
     * so it reads back unchanged.
     */
    const val EMPTY = "UNKNOWN"
    /**
     * For example, null, "" and "  " all become "UNKNOWN", while "k" stays "k".
     */
    private fun String?.valueOrUnknown() = if (this.isNullOrBlank()) EMPTY else this

    /**
     * Runs the block with User as receiver and returns this, so setUser { uno = "1" }.setDevice {
     * ... } can chain; setDevice and setState work the same way.
     */
    fun setUser(block: User.() -> Unit): TagUserProperty {
        block.invoke(User)
        return this
    }

    fun setDevice(block: Device.() -> Unit): TagUserProperty {
        block.invoke(Device)
        return this
    }

    fun setState(block: State.() -> Unit): TagUserProperty {
        block.invoke(State)
        return this
    }

    /**
     * Resets only these six fields; adId, deviceId, session and the other User values keep what
     * was last set.
     */
    fun clearUser(): TagUserProperty {
        User.elite = EMPTY
        User.loginType = EMPTY
        User.uno = EMPTY
        User.tripHolic = EMPTY
        User.tripHolicInfo = EMPTY
        User.newGrade = EMPTY
        return this
    }

    /**
     * Each getter passes its backing field through valueOrUnknown, so assigning null or blank text
     * marks a value as unknown.
     */
    object User {

        var adId: String? = null
            get() = field.valueOrUnknown()
        var deviceId: String? = null
            get() = field.valueOrUnknown()
        var elite: String? = null
            get() = field.valueOrUnknown()
        var uno: String? = null
            get() = field.valueOrUnknown()
        var loginType: String? = null
            get() = field.valueOrUnknown()
        var session: String? = null
            get() = field.valueOrUnknown()
        var tripHolic: String? = null
            get() = field.valueOrUnknown()
        var tripHolicInfo: String? = null
            get() = field.valueOrUnknown()
        var abTest: String? = null
            get() = field.valueOrUnknown()
        var locationLat: String? = null
            get() = field.valueOrUnknown()
        var locationLon: String? = null
            get() = field.valueOrUnknown()
        var createTime: String? = null
            get() = field.valueOrUnknown()
        var mktCode: String? = null
            get() = field.valueOrUnknown()
        var accessIp: String? = null
            get() = field.valueOrUnknown()
        var countryName: String? = null
            get() = field.valueOrUnknown()
        var favoriteType: String? = null
            get() = field.valueOrUnknown()
        var newGrade: String? = null
            get() = field.valueOrUnknown()
    }

    /**
     * Of these values, userProperties reads only lock and userLocation.
     */
    object State {

        /**
         * Not normalised by a getter; userProperties turns null into "FALSE".
         */
        var lock: Boolean? = null

        /**
         * Takes a non-null Boolean, so lock returns to null only through a direct assignment.
         */
        fun setLock(isLock: Boolean) {
            lock = isLock
        }

        var userLocation: String? = null
            get() = field.valueOrUnknown()
        var appLocation: String? = null
            get() = field.valueOrUnknown()
        var createDate: String? = null
            get() = field.valueOrUnknown()
        var actionType: String? = null
            get() = field.valueOrUnknown()
        var referer: String? = null
            get() = field.valueOrUnknown()
    }

    object Device {

        var appVer: String? = null
            get() = field.valueOrUnknown()
        var deviceInfo: String? = null
            get() = field.valueOrUnknown()
        /**
         * No getter; null is reported as "FALSE" by userProperties.
         */
        var push: Boolean? = null

        /**
         * Takes a non-null Boolean, so push returns to null only through a direct assignment.
         */
        fun setPush(isPush: Boolean) {
            push = isPush
        }

        var mobileType: String? = null
            get() = field.valueOrUnknown()
        var osVersion: String? = null
            get() = field.valueOrUnknown()
        /**
         * No getter; userProperties substitutes "A" when null, never "UNKNOWN".
         */
        var os: String? = null
        var serverIp: String? = null
            get() = field.valueOrUnknown()
        var resoultion: String? = null
            get() = field.valueOrUnknown()
    }

    /**
     * Builds a fresh list on each call from the current shared values; Boolean flags become
     * "TRUE"/"FALSE", for example push null gives "FALSE". Only the listed fields are included,
     * so abTest, mktCode, serverIp and others set here are not sent.
     */
    val userProperties: List<Pair<String, String?>> get() = buildList {
        // Each getter is read when the list is built, so a list taken earlier does not show later
        // writes.
        add(TagProperty.APP_VER.column to Device.appVer)
        add(TagProperty.DEVICE_INFO.column to Device.deviceInfo)
        add(TagProperty.IS_PUSH.column to ((Device.push ?: false).toString()).uppercase())
        add(TagProperty.MOBILE_TYPE.column to Device.mobileType)
        add(TagProperty.OS_VERSION.column to Device.osVersion)
        add(TagProperty.OS.column to (Device.os ?: "A"))
        add(TagProperty.AD_ID.column to User.adId)
        add(TagProperty.DEVICE_ID.column to User.deviceId)
        add(TagProperty.IS_ELITE.column to User.elite)
        add(TagProperty.LOGIN_TYPE.column to User.loginType)
        add(TagProperty.SESSION.column to User.session)
        add(TagProperty.UNO.column to User.uno)
        add(TagProperty.IS_TRIPHOLIC.column to User.tripHolic)
        add(TagProperty.TRIPHOLIC_INFO.column to User.tripHolicInfo)
        add(TagProperty.NEW_GRADE.column to User.newGrade)
        add(TagProperty.USER_LOCATION.column to State.userLocation)
        // Same conversion as IS_PUSH: null or false gives "FALSE", and true gives "TRUE".
        add(TagProperty.IS_LOCK.column to ((State.lock ?: false).toString()).uppercase())
    }
}
