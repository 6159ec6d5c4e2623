/*
 * Describes the JSON shape of a building autocomplete search response for decoding with
 * kotlinx.serialization. Every property is nullable with a null default, so keys absent from the
 * payload decode to null rather than failing. Suggestions sit in Result, split into two lists that
 * share one item type.
 */
package kr.solvavik.abouthere.domestic.data.model.remote.search

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DomesticSearchBuildingAutoCompleteData (

  @SerialName(value ="cached") val cached: Boolean? = null,
  @SerialName(value ="page") val page: Int? = null,
  @SerialName(value ="result") val result: Result? = null,
  @SerialName(value ="total") val total: Int? = null

) {
  @Keep
  @Serializable
  data class Result(

    @SerialName(value ="address_sido") val addressSido: List<AutoComplete>? = null,
    @SerialName(value ="yeogi") val yeogi: List<AutoComplete>? = null,

   ) {
    @Keep
    @Serializable
    data class AutoComplete(

      @SerialName(value ="atcType") val atcType: String? = null,
      @SerialName(value ="atcTypeV2") val atcTypeV2: String? = null,
      @SerialName(value ="description") val description: String? = null,
      @SerialName(value ="displayText") val displayText: String? = null,
      @SerialName(value ="distance") val distance: Int? = null,
      @SerialName(value ="lat") val lat: Double? = null,
      @SerialName(value ="linkKey") val linkKey: String? = null,
      @SerialName(value ="lon") val lon: Double? = null,
      @SerialName(value ="searchType") val searchType: String? = null,
      @SerialName(value ="title") val title: String? = null,
      @SerialName(value ="sigunguCode") val sigunguCode: String? = null,
      @SerialName(value ="sigungu") val sigungu: String? = null,
      @SerialName(value ="descriptionCsrp") val descriptionCsrp: String? = null,
      @SerialName(value ="vendorChannel") val categoryId: Int? = null

    )
  }
}
