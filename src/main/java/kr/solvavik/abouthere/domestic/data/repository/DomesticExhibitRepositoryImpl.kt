/*
 * Loads a category home screen as a stream of results. One base request returns the full module
 * list and the landing URLs for follow-up modules. Each area, near-product or banner module then
 * gets its own concurrent request, which emits a single-module update on the same flow. Two
 * simpler lookups wrap a single data source call with convertResult. Three private helpers send
 * follow-up failures to Crashlytics, tagged with the landing value.
 */
package kr.solvavik.abouthere.domestic.data.repository

import com.solvavik.lib.hackle.HackleExperiment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kr.solvavik.abouthere.core.data.convertResult
import kr.solvavik.abouthere.core.data.util.ExceptionUtil
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.common.data.source.DataStoreLocalDataSource
import kr.solvavik.abouthere.domestic.data.mapper.remote.AreaMapper
import kr.solvavik.abouthere.domestic.data.mapper.remote.BannerMapper
import kr.solvavik.abouthere.domestic.data.mapper.remote.CategoryHomeExhibitMapper
import kr.solvavik.abouthere.domestic.data.mapper.remote.RecommendPlaceMapper
import kr.solvavik.abouthere.domestic.data.model.exception.CategoryHomeExhibitApiException
import kr.solvavik.abouthere.domestic.data.model.exception.CategoryHomeExhibitAreaApiException
import kr.solvavik.abouthere.domestic.data.model.exception.CategoryHomeExhibitBannersApiException
import kr.solvavik.abouthere.domestic.data.model.exception.CategoryHomeExhibitRecommendPlaceApiException
import kr.solvavik.abouthere.domestic.data.model.remote.CategoryHomeRecommendPlaceResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.exhibit.CategoryHomeExhibitComponentTypeLabel
import kr.solvavik.abouthere.domestic.data.source.DomesticExhibitRemoteDataSource
import kr.solvavik.abouthere.domestic.domain.CategoryHomeExhibitInfoDto
import kr.solvavik.abouthere.domestic.domain.model.AreaDto
import kr.solvavik.abouthere.domestic.domain.model.CategoryHomeExhibitDto
import kr.solvavik.abouthere.domestic.domain.model.RecommendPlaceDto
import kr.solvavik.abouthere.domestic.domain.repository.DomesticExhibitRepository
import kr.solvavik.lib.crashlytics.firebaseCrashlytics

/**
 * Holds no mutable state of its own. Network work goes through the remote data source, and the
 * only local write is the experiment variation key.
 */
class DomesticExhibitRepositoryImpl @Inject constructor(
    private val remoteDataSource: DomesticExhibitRemoteDataSource,
    private val localDataSource: DataStoreLocalDataSource,
) : DomesticExhibitRepository {
    /**
     * The producer block and every coroutine launched inside it run on Dispatchers.Default because
     * of the trailing flowOn. Because this is a channelFlow, the flow stays open until all
     * launched follow-up coroutines finish.
     */
    override fun getCategoryHomeExhibit(
        categoryId: Int,
        latitude: String,
        longitude: String,
        areaAddress: String,
        useUserLocation: Boolean,
    ): Flow<GCResult<Pair<CategoryHomeExhibitInfoDto, List<CategoryHomeExhibitDto>>>> = channelFlow {
        // Loading(true) is sent before the base request, so collectors can show progress
        // immediately.
        trySend(GCResult.Loading(true))
        // On failure, the Crashlytics report gets the categoryId appended to the message.
        // getOrNull then yields null, so the let block is skipped and no follow-up requests start.
        remoteDataSource.getCategoryHomeExhibit(categoryId).onFailure {
            firebaseCrashlytics.recordException(
                CategoryHomeExhibitApiException(it.message + "\ncategoryId: $categoryId")
            )

            // Loading(false) goes out before the Error, so collectors leave the loading state
            // before they handle the failure.
            trySend(GCResult.Loading(false))
            trySend(GCResult.Error(ExceptionUtil.parseError(it)))
        }.getOrNull()?.let { categoryExhibitList ->
            val solvaVikHacklePickLandingUrl = categoryExhibitList.hackle?.let {
                // The library key is a string, so it is converted with toInt before being compared
                // with the numeric experimentalKey.
                if (it.experimentalKey == HackleExperiment.EXP_141.key.toInt()) {
                    it.variation ?: "A"
                } else {
                    "A"
                }
            } ?: "A"

            // The chosen variation is written to the local DataStore under this key before any
            // module is emitted.
            localDataSource.putDataStore("HACKLE_141_KEY", solvaVikHacklePickLandingUrl)

            // Returns pairs of type label and nullable landing URL, which are destructured in the
            // loop below.
            val exhibitInfoList = CategoryHomeExhibitMapper.getExhibitCallList(categoryExhibitList)

            // Builds the initial module list, using areaAddress. Its banner entries are reused
            // later to find the banner image ratio.
            val exhibitDtoList = CategoryHomeExhibitMapper.createExhibitModule(categoryExhibitList, areaAddress)

            // The first Success carries the full module list built from the base response, with
            // shouldModuleUpdate = false. Each later Success carries exactly one module with
            // shouldModuleUpdate = true, so collectors must merge it into the list rather than
            // replace the list.
            trySend(
                GCResult.Success(
                    Pair(
                        CategoryHomeExhibitInfoDto(
                            hackle = solvaVikHacklePickLandingUrl,
                            shouldModuleUpdate = false
                        ),
                        exhibitDtoList
                    )
                )
            )
            // Loading ends once the base list is out, even while follow-up requests are still
            // running.
            trySend(GCResult.Loading(false))

            // Each matching entry launches its own child coroutine, so updates arrive in
            // completion order, not list order. Labels that match none of the three branches are
            // skipped, because this when has no else branch.
            exhibitInfoList.forEach { (typeLabel, landingUrl) ->
                when (typeLabel) {
                    CategoryHomeExhibitComponentTypeLabel.Area.typeLabel -> {
                        // A missing landing URL becomes an empty string, and the request is still
                        // made with it.
                        val areasLandingValue = landingUrl ?: ""
                        launch {
                            try {
                                // The timeout is 20 * 1000 = 20000 ms. A timeout throws
                                // TimeoutCancellationException, which is caught below. A failed
                                // Result is handled in getOrElse. In both cases the failure is
                                // reported and nothing is emitted.
                                val areaResponseList = withTimeout(20 * 1000) {
                                    remoteDataSource.getCategoryAres(areasLandingValue)
                                }.getOrElse {
                                    reportAreaError(it, areasLandingValue)
                                    null
                                }
                                // Only a successful area response produces an update. On failure
                                // the area module keeps whatever the initial list held.
                                areaResponseList?.let { areaExhibitData ->
                                    trySend(
                                        GCResult.Success(
                                            Pair(
                                                CategoryHomeExhibitInfoDto(shouldModuleUpdate = true),
                                                listOf(
                                                    CategoryHomeExhibitDto.CategoryHomeExhibitAreaDto(
                                                        areaList = AreaMapper.toDomain(areaExhibitData)
                                                    )
                                                )
                                            )
                                        )
                                    )
                                }
                            } catch (e: TimeoutCancellationException) {
                                reportAreaError(e, areasLandingValue)
                            }
                        }
                    }

                    // This branch reuses the latitude, longitude and useUserLocation passed into
                    // the method.
                    CategoryHomeExhibitComponentTypeLabel.NearProduct.typeLabel -> {
                        val recommendPlaceLandingValue = landingUrl ?: ""
                        launch {
                            try {
                                // Same 20000 ms limit. Here "isFirst" is always sent as "true".
                                val recommendPlaceResponse = withTimeout(20 * 1000) {
                                    remoteDataSource.getRecommendPlace(
                                        url = recommendPlaceLandingValue,
                                        queryMap = mapOf(
                                            "isFirst" to "true",
                                            "latitude" to latitude,
                                            "longitude" to longitude,
                                            "useUserLocation" to useUserLocation.toString(),
                                        )
                                    )
                                }.getOrElse {
                                    reportRecommendPlaceError(it, recommendPlaceLandingValue)
                                    null
                                }
                                // Unlike the area and banner branches, a failed response still
                                // emits an update, holding an empty RecommendPlaceDto, so the
                                // module is replaced with an empty state. A timeout emits nothing.
                                val recommendPlaceDto = if (recommendPlaceResponse != null) {
                                    RecommendPlaceMapper.toDomain(response = recommendPlaceResponse)
                                } else {
                                    RecommendPlaceDto()
                                }

                                // The landing value travels with this update in the info object,
                                // alongside shouldModuleUpdate = true.
                                trySend(
                                    GCResult.Success(
                                        Pair(
                                            CategoryHomeExhibitInfoDto(
                                                shouldModuleUpdate = true,
                                                recommendPlaceLandingValue = recommendPlaceLandingValue
                                            ),
                                            listOf(
                                                CategoryHomeExhibitDto.CategoryHomeExhibitRecommendPlaceDto(
                                                    recommendPlaceDto = recommendPlaceDto
                                                )
                                            )
                                        )
                                    )
                                )
                            } catch (e: TimeoutCancellationException) {
                                reportRecommendPlaceError(e, recommendPlaceLandingValue)
                            }
                        }
                    }

                    // Banner updates follow the area pattern: emit on success, report and emit
                    // nothing on failure or timeout.
                    CategoryHomeExhibitComponentTypeLabel.Banner.typeLabel -> {
                        val bannersLandingValue = landingUrl ?: ""
                        launch {
                            try {
                                // The request is bounded by the same 20000 ms timeout.
                                val bannerResponseList = withTimeout(20 * 1000) {
                                    remoteDataSource.getCategoryBanners(bannersLandingValue)
                                }.getOrElse {
                                    reportBannersError(it, bannersLandingValue)
                                    null
                                }
                                // The image ratio comes from the first banner module in the
                                // initial list. If that list has no banner module or its ratio is
                                // null, "5:1" is used.
                                bannerResponseList?.let { bannerData ->
                                    trySend(
                                        GCResult.Success(
                                            Pair(
                                                CategoryHomeExhibitInfoDto(shouldModuleUpdate = true),
                                                listOf(
                                                    CategoryHomeExhibitDto.CategoryHomeExhibitBannerDto(
                                                        imageRatio = exhibitDtoList
                                                            .filterIsInstance<CategoryHomeExhibitDto.CategoryHomeExhibitBannerDto>()
                                                            .firstOrNull()?.imageRatio ?: "5:1",
                                                        bannerDtoList = BannerMapper.toDomain(banners = bannerData)
                                                    )
                                                )
                                            )
                                        )
                                    )
                                }
                            } catch (e: TimeoutCancellationException) {
                                reportBannersError(e, bannersLandingValue)
                            }
                        }
                    }
                }
            }
        }
    }.flowOn(Dispatchers.Default)

    /**
     * Each successful result is mapped through AreaMapper inside the Result before convertResult
     * wraps it as a GCResult flow.
     */
    override fun getCategoryListAreas(category: Int): Flow<GCResult<List<AreaDto>>> = convertResult {
        remoteDataSource.getCategoryListAreas(category = category).map { AreaMapper.toDomain(it) }
    }

    /**
     * This standalone variant passes isFirst and tabId through, instead of the fixed "true" used
     * by the home-screen fan-out.
     */
    override fun getRecommendPlace(
        landingUrl: String,
        tabId: String?,
        isFirst: Boolean,
        latitude: String,
        longitude: String,
        useUserLocation: Boolean
    ): Flow<GCResult<RecommendPlaceDto>> {
        // A null tabId is sent as an empty string, so the query map always has exactly five keys.
        return convertResult {
            remoteDataSource.getRecommendPlace(
                url = landingUrl,
                queryMap = mapOf(
                    "isFirst" to isFirst.toString(),
                    "latitude" to latitude,
                    "longitude" to longitude,
                    "useUserLocation" to useUserLocation.toString(),
                    "tabId" to (tabId ?: "")
                )
            )
        }.map {
            // Rebuilds each GCResult so the payload type becomes RecommendPlaceDto. Error and
            // Loading values are copied across unchanged.
            when (it) {
                is GCResult.Success -> {
                    // The payload is cast safely. If the cast fails or the data is null, dto stays
                    // null.
                    val dto = (it.data as? CategoryHomeRecommendPlaceResponseData)?.let { data ->
                        RecommendPlaceMapper.toDomain(data)
                    }
                    // A null dto becomes an Unknown error wrapping a NullPointerException, so
                    // collectors get an error rather than an empty success.
                    if (dto != null) {
                        GCResult.Success(dto)
                    } else GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                }
                is GCResult.Error -> GCResult.Error(it.error)
                is GCResult.Loading -> GCResult.Loading(it.value)
            }
        }
    }

    /**
     * The landing value is appended on a new line after the original message, so reports can be
     * traced back to the request that failed.
     */
    private fun reportAreaError(throwable: Throwable, landingUrl: String) {
        firebaseCrashlytics.recordException(
            CategoryHomeExhibitAreaApiException(throwable.message + "\nlandingValue: $landingUrl")
        )
    }

    /**
     * Same message format as the area report, under the banner-specific exception type.
     */
    private fun reportBannersError(throwable: Throwable, landingUrl: String) {
        firebaseCrashlytics.recordException(
            CategoryHomeExhibitBannersApiException(throwable.message + "\nlandingValue: $landingUrl")
        )
    }

    /**
     * Same message format, under the recommend-place exception type. It is used for both failed
     * Results and timeouts.
     */
    private fun reportRecommendPlaceError(throwable: Throwable, landingUrl: String) {
        firebaseCrashlytics.recordException(
            CategoryHomeExhibitRecommendPlaceApiException(throwable.message + "\nlandingValue: $landingUrl")
        )
    }
}
