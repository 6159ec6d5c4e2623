/*
 * A Gson type token that captures the report data type for reflective parsing.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import com.google.gson.reflect.TypeToken
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse

class ReportDataTypeToken : TypeToken<SpaceCellDetailResponse.ReportData>()
