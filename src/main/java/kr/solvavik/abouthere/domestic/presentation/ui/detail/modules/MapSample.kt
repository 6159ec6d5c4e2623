package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

/**
 * Centres the sample on the fixed Seoul constant so the preview map always shows the same place.
 */
@Composable
internal fun MapSample() {

    val location = LocationConstants.SeoulCity

   // LocationConstants names the fields lat and lon while the map item takes latitude and
   // longitude, so the two are paired by hand here.
   Map(
        uiData = PlaceDetailUiData.Map(
            latitude = location.lat,
            longitude = location.lon,
            address = "서울 예시구 샘플로 100"
        )
    )
}
