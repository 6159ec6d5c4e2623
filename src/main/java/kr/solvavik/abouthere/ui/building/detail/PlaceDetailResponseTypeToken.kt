/*
 * Supplies the PlaceDetailResponse type to Gson, through its type property, for fromJson calls.
 */
package kr.solvavik.abouthere.ui.building.detail

import com.google.gson.reflect.TypeToken

import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse

internal class PlaceDetailResponseTypeToken : TypeToken<PlaceDetailResponse>()
