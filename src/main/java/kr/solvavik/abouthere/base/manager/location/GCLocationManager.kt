/*
 * Finds the device position through the fused location provider and keeps it in preferences for
 * the rest of the app, behind the location permission and a device location settings check. A
 * fresh request goes from findLocation through the permission request and checkLocationSettings to
 * requestCurrentLocation, and ends in notifyListener, which may save the fix via setMyLocation and
 * push it into locationUpdateFlow. findLastLocation tries the provider's cached fix first and
 * falls back to findLocation when there is none. The two stored coordinate preferences are the
 * shared state that getMyLocation, hasMyLocation and the Korea checks read back. Suspend and Flow
 * variants turn the listener callbacks into single values that become null on timeout, and an
 * in-memory per-type cache and a preference-backed fake-GPS flag sit alongside.
 */
package kr.solvavik.abouthere.base.manager.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagUserProperty
import kr.solvavik.abouthere.base.di.qualifier.ApplicationScope
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.isCompare
import kr.solvavik.abouthere.base.extension.isKorea
import kr.solvavik.abouthere.base.extension.isSpace
import kr.solvavik.abouthere.base.manager.ILocationAddrListener
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.base.manager.locationListener
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.model.LocationType
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.permission.PermissionResult
import kr.solvavik.abouthere.permission.permissionLaunchIn
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.preference.PreferencesManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Single instance, so the per-type cache and both flows are shared by every caller; anything that
 * must survive the process goes through preferencesManager.
 */
@Singleton
@ExperimentalCoroutinesApi
class GCLocationManager @Inject constructor(
    @ApplicationContext private val context: Context,
    @ApplicationScope private val appScope: CoroutineScope,
    private val preferencesManager: PreferencesManager,
    private val permissionManager: PermissionManager,
    private val addressUseCase: AddressUseCase,
    @BaseQualifier private val firebase: FirebaseAction,
) {
    var lastSelectedEliteLocation: Location? = null

    /**
     * Reads the raw stored coordinates, without the Empty or Seoul substitution that getMyLocation
     * applies.
     */
    val myRealLocationWithFakeGPS: Location
        get() = storedLocation

    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)

    var nearbyLocation: Location = LocationConstants.Empty.location

    /**
     * Filled by getTypeLocation and setTypeLocation and held in memory only, so it is empty again
     * after a process restart.
     */
    private val typeLocations = LinkedHashMap<LocationType, LocationConstants>()

    /**
     * Seeded from the stored flag when the singleton is built; setActivatedFakeGps then keeps the
     * preference and the flow in step.
     */
    private val fakeGpsFlow = MutableStateFlow(preferencesManager.getBoolean("pref_fake_gps", false))

    /**
     * Holds the Seoul constant until the first setMyLocation, so a new collector gets that value
     * at once.
     */
    private val locationUpdateFlow = MutableStateFlow(LocationConstants.SeoulCity.location)

    /**
     * Bridges findLastLocation's callback into a suspend call, and the fix is saved through
     * setMyLocation. firstOrNull stops at the first value sent, so the later close has no effect.
     * Failure paths still send a location (the stored one or Seoul), so the result is null only
     * when nothing arrives within waitTime ms.
     */
    internal suspend fun lastLocationWithTimer(waitTime: Long): Location? {
        return channelFlow {
            // trySend is used because the listener callback is not a suspend function.
            findLastLocation(
                listener = locationListener { onComplete { _, location -> trySend(location) } },
                isSaveMyLocation = true,
            )

            launch {
                // Closing without a value makes firstOrNull() return null on timeout
                delay(waitTime)
                this@channelFlow.close()
            }
        }.firstOrNull()
    }

    /**
     * Every lookup result passes through here, so onComplete never receives a null Location. Only
     * a real fix is written to preferences, and only when isSaveMyLocation is true.
     */
    internal fun notifyListener(
        address: String?,
        location: Location?,
        listener: ILocationListener,
        isSaveMyLocation: Boolean = true,
    ) {
        if (location == null) {
            // A missing fix is reported as the Seoul constant and is not saved.
            listener.onComplete(address, LocationConstants.SeoulCity.location)
        } else {
            if (isSaveMyLocation) {
                setMyLocation(location)
            }
            listener.onComplete(address, location)
        }
    }

    /**
     * Calls granted at once when the permission is held. Otherwise it asks for the permission and
     * calls granted or denied from appScope once the user answers.
     */
    fun checkPermission(granted: () -> Unit, denied: () -> Unit) {
        gcLogD()
        if (isLocationPermission()) {
            granted()
        } else {
            permissionManager.requestPermission(PermissionKind.Location())
                .permissionLaunchIn(
                    scope = appScope,
                    block = {
                        onGranted = {
                            granted()
                        }
                        onDenied = { _, _ ->
                            denied()
                        }
                    }
                )
        }
    }

    /**
     * Without the permission it requests it and, on grant, calls itself again with the same
     * arguments; on denial the listener gets STATUS_PERMISSION_DENIED. With the permission it
     * first checks that the device settings allow the request from createLocationRequest, then
     * asks for the current fix.
     */
    fun findLocation(
        context: Context,
        listener: ILocationListener,
        isSaveMyLocation: Boolean = true,
        needToFlushLocation: Boolean = false
    ) {
        gcLogD()
        if (!isLocationPermission()) {
            permissionManager.requestPermission(PermissionKind.Location())
                .permissionLaunchIn(
                    scope = appScope,
                    block = {
                        onGranted = {
                            findLocation(context, listener, isSaveMyLocation, needToFlushLocation)
                        }
                        onDenied = { _, _ ->
                            listener.onLoadingFail(STATUS_PERMISSION_DENIED)
                        }

                    }
                )
        } else {
            val locationBuilder = LocationSettingsRequest.Builder().addLocationRequest(
                createLocationRequest()
            ).setAlwaysShow(true)
            // Taken only so the settings callbacks can log how many milliseconds the check took.
            val startTime = GCTimeManager.deviceLocalTimeMillis
            LocationServices.getSettingsClient(context).checkLocationSettings(locationBuilder.build())
                .addOnSuccessListener {
                    gcLogD("checkLocationSettings addOnSuccessListener", "time: ${GCTimeManager.deviceLocalTimeMillis - startTime}ms")
                    requestCurrentLocation(listener, isSaveMyLocation, needToFlushLocation)
                }
                .addOnFailureListener { e ->
                    gcLogD("checkLocationSettings addOnFailureListener", "time: ${GCTimeManager.deviceLocalTimeMillis - startTime}ms", "failureReason: $e")
                    // RESOLUTION_REQUIRED asks for the permission again and, on grant, hands over
                    // to checkGpsSettings, which can launch the system settings dialog.
                    if (e is ResolvableApiException) {
                        when (e.statusCode) {
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                                gcLogD("RESOLUTION_REQUIRED")
                                permissionManager.requestPermission(PermissionKind.Location())
                                    .permissionLaunchIn(
                                        scope = appScope,
                                        block = {
                                            onGranted = {
                                                checkGpsSettings(context, locationBuilder, listener, isSaveMyLocation, needToFlushLocation)
                                            }
                                        }
                                    )
                            }
                            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                                gcLogD("SETTINGS_CHANGE_UNAVAILABLE")
                                // isSaveMyLocation is false so that a substituted Empty or Seoul
                                // value from getMyLocation is not written back as the user's
                                // position.
                                notifyListener("주소정보 없음", getMyLocation(), listener, false)
                            }
                        }
                    } else {
                        // A failure that cannot be resolved also gives the caller the stored
                        // position with the fallback address text, without saving it.
                        notifyListener("주소정보 없음", getMyLocation(), listener, false)
                    }
                }
        }
    }


    /**
     * Emits once: the fix from findLocationWithTimer, or null if none arrives within delay ms (12
     * s by default).
     */
    fun findLocationFlow(context: Context, delay: Long = 12000): Flow<Location?> = channelFlow {
        send(findLocationWithTimer(context, delay))
    }

    /**
     * Same timeout bridge as lastLocationWithTimer, but it always starts with a fresh findLocation
     * request and saves the result under findLocation's defaults.
     */
    private suspend fun findLocationWithTimer(
        context: Context,
        waitTime: Long
    ): Location? {
        return channelFlow {
            findLocation(
                context,
                locationListener { onComplete { _, location -> trySend(location) } }
            )

            launch {
                // Closing without a value makes firstOrNull() return null on timeout
                delay(waitTime)
                this@channelFlow.close()
            }
        }.firstOrNull()
    }

    /**
     * The address of [location] through [addressUseCase] (within its 10 s), handed to [listener]: onFail with the
     * fallback text when none comes.
     */
    fun findAddress(activity: Activity, location: Location, fullAddress: Boolean = false, listener: ILocationAddrListener) {
        // Runs in appScope, so the listener can be called after the calling screen has gone.
        appScope.launch {
            val address = addressUseCase.findAddressWithTime(location, fullAddress)
            if (address != null) listener.onSuccess(address, location) else listener.onFail(AddressUseCase.ERROR_MESSAGE)
        }
    }

    /**
     * Null until setLastAddress has stored a value.
     */
    fun getLastAddress(): String? = preferencesManager.getString("last_address", null)

    fun setLastAddress(address: String?) {
        preferencesManager.put("last_address", address)
    }

    /**
     * isSpace is tested before isKorea. Any stored position outside Korea is handed out as the
     * Seoul constant, while preferences keep the real coordinates.
     */
    fun getMyLocation(): Location {
        return storedLocation.run {
            when {
                isSpace() -> LocationConstants.Empty.location
                !isKorea() -> LocationConstants.SeoulCity.location
                else -> this
            }
        }
    }

    // the form the view models read
    val myLocation: Location @JvmName("myLocation") get() = getMyLocation()

    /**
     * Mango and Space share the same rules. Without the permission and with no cache entry, or
     * with GangnamStation cached, they give GangnamStation. Otherwise a cached entry wins. With no
     * entry, a known stored position becomes a LastLocation that is cached, for example (37.5,
     * 127.0) under Mango; later setMyLocation calls do not change it until setTypeLocation(Mango,
     * null) clears it. With no known position they give GangnamStation without caching it. Every
     * other type gets a new LastLocation from the current position on each call.
     */
    fun getTypeLocation(locationType: LocationType): LocationConstants {
        return when (locationType) {
            LocationType.Mango -> {
                if (
                    !permissionManager.checkPermission(PermissionKind.Location())
                    && (null == typeLocations[locationType]
                            || typeLocations[locationType]
                            == LocationConstants.GangnamStation)
                ) {
                    return LocationConstants.GangnamStation
                } else if (null != typeLocations[locationType]) {
                    return typeLocations[locationType]!!
                } else {
                    if (hasMyLocation()) {
                        return LocationConstants.LastLocation(
                            lat = getMyLocation().latitude,
                            lon = getMyLocation().longitude
                        )
                            .also { typeLocations[locationType] = it }
                    } else {
                        return LocationConstants.GangnamStation
                    }
                }
            }
            LocationType.Space -> {
                if (
                    !permissionManager.checkPermission(PermissionKind.Location())
                    && (null == typeLocations[locationType]
                            || typeLocations[locationType]
                            == LocationConstants.GangnamStation)
                ) {
                    return LocationConstants.GangnamStation
                } else if (null != typeLocations[locationType]) {
                    return typeLocations[locationType]!!
                } else {
                    if (hasMyLocation()) {
                        return LocationConstants.LastLocation(
                            lat = getMyLocation().latitude,
                            lon = getMyLocation().longitude
                        )
                            .also { typeLocations[locationType] = it }
                    } else {
                        return LocationConstants.GangnamStation
                    }
                }
            }
            LocationType.Default -> {
                return LocationConstants.LastLocation(
                    lat = getMyLocation().latitude,
                    lon = getMyLocation().longitude
                )
            }
            else -> {
                return LocationConstants.LastLocation(
                    lat = getMyLocation().latitude,
                    lon = getMyLocation().longitude
                )
            }
        }
    }

    /**
     * Tests the value after getMyLocation's substitutions, so the result depends on what the Empty
     * and Seoul constants hold, not only on the raw preferences.
     */
    fun hasMyLocation(): Boolean {
        return !isZeroLocation(getMyLocation())
    }

    /**
     * True when the permission is missing or the GPS provider is off, checked with the application
     * context.
     */
    private val isGpsOrPermissionMissing: Boolean
        get() = !isLocationPermission() || !isProvideGPS(context)

    /**
     * Calls neither callback when the permission is missing. Otherwise it takes a fresh fix
     * without saving it and reports whether isCompare puts it within distance of compareLocation.
     * A failed getCurrentLocation still arrives as onComplete with the Seoul constant, so onError
     * is reached only through onLoadingFail.
     */
    fun isCompareLocation(
        activity: Activity,
        compareLocation: Location,
        distance: Int,
        onResult: ((Boolean) -> Unit)? = null,
        onError: ((Exception?) -> Unit)? = null
    ) {
        if (permissionManager.checkPermission(PermissionKind.Location())) {
            findLocation(activity, object : ILocationListener {
                override fun onLocationLoading() {}

                override fun onComplete(address: String?, location: Location) {
                    gcLogD(
                        this@GCLocationManager::class.java.simpleName,
                        "현재위치: $this@GCLocationManager",
                        "타겟위치: $compareLocation"
                    )
                    onResult?.invoke(location.isCompare(compareLocation, distance))
                }

                override fun onLoadingFail(status: Int) {
                    onError?.invoke(Exception("location fail $status"))
                }

            }, false)
        }
    }

    /**
     * With no usable GPS and no stored position, the user is taken to be in Korea. Otherwise the
     * raw stored position decides, with no substitution.
     */
    fun isLocationInKorea(): Boolean {
        val loc = myRealLocationWithFakeGPS
        return if (isGpsOrPermissionMissing && isZeroLocation(loc)) {
            true
        } else {
            loc.isKorea()
        }
    }

    fun isLocationPermission(): Boolean {
        return permissionManager.checkPermission(PermissionKind.Location())
    }

    /**
     * Returns without a callback when GPS or the permission is missing. Otherwise it flushes
     * batched locations, takes and saves a fresh fix, and runs block only when the fix's Korea
     * test disagrees with the map shown, for example a Korea map and a fix abroad.
     */
    fun isNeedToChangeMap(isKoreaMap: Boolean, block: () -> Unit) {
        if (isGpsOrPermissionMissing) {
            return
        }
        findLocation(context, object : ILocationListener {
            override fun onLocationLoading() {}

            override fun onComplete(address: String?, location: Location) {
                if (location.isKorea() != isKoreaMap) {
                    block()
                }
            }

            override fun onLoadingFail(status: Int) {}
        }, isSaveMyLocation = true, needToFlushLocation = true)
    }

    fun isProvideGPS(context: Context): Boolean {
        // Only the GPS provider is checked, so a device with only network location enabled counts
        // as having no GPS here.
        return (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Raw stored position with no special case for (0, 0), unlike isLocationInKorea.
     */
    fun isRealLocationInKorea(): Boolean {
        return storedLocation.isKorea()
    }

    /**
     * Success goes back into findLocation, which checks the settings again and then requests the
     * fix. On RESOLUTION_REQUIRED the listener first gets STATUS_GPS_OFF, and then the system
     * resolution dialog is started for REQUEST_CODE_SETTING_LOCATION, so the host's result handler
     * sees the user's choice. Other status codes produce no callback.
     */
    internal fun checkGpsSettings(
        context: Context,
        locationBuilder: LocationSettingsRequest.Builder,
        listener: ILocationListener,
        isSaveMyLocation: Boolean = true,
        needToFlushLocation: Boolean = false,
    ) {
        settingsClient
            .checkLocationSettings(locationBuilder.build())
            .addOnSuccessListener {
                gcLogD("is GPS Setting ON")
                findLocation(context, listener, isSaveMyLocation, needToFlushLocation)
            }
            .addOnFailureListener { e ->
                gcLogD("is GPS Setting OFF")
                val statusCode = (e as ApiException).statusCode
                when (statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        listener.onLoadingFail(STATUS_GPS_OFF)
                        val rae = e as ResolvableApiException
                        // A context that is neither of the two host types starts no dialog.
                        context.apply {
                            when (this) {
                                is Fragment -> {
                                    this.startIntentSenderForResult(
                                        rae.resolution.intentSender,
                                        REQUEST_CODE_SETTING_LOCATION,
                                        null, 0, 0, 0, null
                                    )
                                }
                                is Activity -> {
                                    rae.startResolutionForResult(
                                        this,
                                        REQUEST_CODE_SETTING_LOCATION
                                    )
                                }
                            }
                        }
                    }
                }

            }
    }

    /**
     * flatMapConcat handles each permission result in turn. A grant emits the cached-or-fresh fix
     * within delay ms (null on timeout), and a denial emits null.
     */
    fun lastLocationFlow(delay: Long = 5000): Flow<Location?> =
        requestLocationPermissionFlow().flatMapConcat {
            if (it) {
                flow { emit(lastLocationWithTimer(delay)) }
            } else {
                flow { emit(null) }
            }
        }

    /**
     * Used only by the settings check in findLocation: one balanced-power update, matching the
     * priority that requestCurrentLocation asks for. The intervals are in milliseconds.
     */
    private fun createLocationRequest(): LocationRequest {
        return LocationRequest.create().apply {
            interval = 1000
            fastestInterval = 500
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            numUpdates = 1
        }
    }

    /**
     * Asks for one current fix. When needToFlushLocation is set, batched locations are flushed
     * first. The token source is cancelled once the task has finished either way.
     */
    @SuppressLint("MissingPermission")
    fun requestCurrentLocation(
        listener: ILocationListener,
        isSaveMyLocation: Boolean,
        needToFlushLocation: Boolean
    ) {

        val tokenSource = CancellationTokenSource()
        if (needToFlushLocation) {
            fusedLocationClient.flushLocations()
        }
        fusedLocationClient.getCurrentLocation(
            LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY,
            tokenSource.token
        ).addOnSuccessListener { location ->
            gcLogD("사용자 현재 위치 정보 조회 성공", location)

            // Analytics is written before the listener is told, and only for a non-null fix.
            location?.run {
                try {
                    // Seven decimals with the last digit dropped leaves six; for example,
                    // 37.56654321 formats as "37.5665432" and becomes "37.566543".
                    val latitudeArgument = "%.7f".format(latitude).dropLast(1)
                    val longitudeArgument = "%.7f".format(longitude).dropLast(1)

                    // Latitude and longitude joined by ^ form one user property value.
                    val gtmArgument = "$latitudeArgument^$longitudeArgument"

                    TagUserProperty.setState { userLocation = gtmArgument }
                    firebase.setUserProperty(TagProperty.USER_LOCATION.column to gtmArgument)
                } catch (e: Exception) {
                    gcLogE(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e: Throwable) {
                    gcLogE(e)
                }
            }

            // A null fix from a successful task is passed on as well, and notifyListener turns it
            // into the Seoul constant.
            notifyListener("", location, listener, isSaveMyLocation)
            tokenSource.cancel()
        }.addOnFailureListener { e ->
            gcLogE(e)
            notifyListener("", null, listener, isSaveMyLocation)
            tokenSource.cancel()
        }
    }

    /**
     * The preference is written before the emit, so a collector that reacts to the new flag reads
     * the same value back from preferences.
     */
    suspend fun setActivatedFakeGps(isActivated: Boolean) {
        preferencesManager.put("pref_fake_gps", isActivated)
        fakeGpsFlow.emit(isActivated)
    }

    /**
     * Stores the raw coordinates, then emits the sanitised getMyLocation value, so the flow can
     * carry Seoul or Empty while preferences hold the real position. tryEmit on a MutableStateFlow
     * does not fail.
     */
    fun setMyLocation(location: Location) {
        preferencesManager.put("pref_loc_latitude", location.latitude)
        preferencesManager.put("pref_loc_longitude", location.longitude)

        val myLocation = getMyLocation()
        locationUpdateFlow.tryEmit(myLocation)
    }

    /**
     * A null entry clears the cache, so getTypeLocation builds it again from the stored position
     * on its next call.
     */
    fun setTypeLocation(locationType: LocationType, constants: LocationConstants?) {
        if (null == constants) {
            typeLocations.remove(locationType)
        } else {
            typeLocations[locationType] = constants
        }
    }


    /**
     * Each PermissionResult becomes true only when it is Granted.
     */
    private fun requestLocationPermissionFlow(): Flow<Boolean> =
        permissionManager.requestPermission(PermissionKind.Location()).map { it is PermissionResult.Granted }

    /**
     * Built fresh on every read from the two preferences, each defaulting to 0.0, so an unset
     * position reads as (0, 0).
     */
    private val storedLocation: Location
        get(){
            return Location("?").apply {
                latitude = preferencesManager.getDouble("pref_loc_latitude", 0.0)
                longitude = preferencesManager.getDouble("pref_loc_longitude", 0.0)
            }
        }

    /**
     * Exact comparison, so only positions that were never set, or that were stored as exactly
     * zero, match.
     */
    private fun isZeroLocation(l: Location): Boolean {
        return 0.0 == l.latitude && 0.0 == l.longitude
    }

    /**
     * The cached fix is reported without any settings check. When there is no cached fix,
     * findLocation is asked for a fresh one, and a failed task gives the stored position with the
     * fallback address, unsaved.
     */
    @SuppressLint("MissingPermission")
    private fun findLastLocation(
        listener: ILocationListener,
        isSaveMyLocation: Boolean,
        needToFlushLocation: Boolean = false
    ) {
        val startTime = GCTimeManager.deviceLocalTimeMillis
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                gcLogD(
                    "addOnSuccessListener",
                    "time: ${GCTimeManager.deviceLocalTimeMillis - startTime}ms"
                )
                if (location == null) {
                    // No cached location yet, so request a fresh one
                    findLocation(
                        context = context,
                        listener = listener,
                        isSaveMyLocation = isSaveMyLocation,
                        needToFlushLocation = needToFlushLocation
                    )
                } else {
                    // A cached fix is saved like a fresh one when isSaveMyLocation is true.
                    notifyListener("", location, listener, isSaveMyLocation)
                }
            }
            .addOnFailureListener { e ->
                gcLogD(
                    "addOnFailureListener",
                    "time: ${GCTimeManager.deviceLocalTimeMillis - startTime}ms",
                    e
                )
                notifyListener("주소정보 없음", getMyLocation(), listener, false)
            }
    }

    /**
     * Returns the mutable flow itself, so callers can emit into it as well as collect.
     */
    fun getLocationUpdateFlow(): MutableStateFlow<Location> = locationUpdateFlow

    /**
     * Read-only view of the fake-GPS flag.
     */
    fun isActivatedFakeGpsFlow(): SharedFlow<Boolean> = fakeGpsFlow

    companion object {

        /**
         * Status values passed to onLoadingFail.
         */
        const val STATUS_GPS_OFF = 1
        const val STATUS_PERMISSION_DENIED = 2
        /**
         * Request code under which the settings resolution result returns to the host.
         */
        const val REQUEST_CODE_SETTING_LOCATION = 5006
    }
}
