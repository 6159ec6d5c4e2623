package kr.solvavik.abouthere.base.model.ui

import android.os.Parcelable
import kr.solvavik.abouthere.base.model.internal.FilterItem

/**
 * A filter section of on/off switches; selectItems holds the switches that are on.
 */
abstract class SwitchMultiUiData(
    open val title: String?,
    open val list: List<FilterItem>?,
    open val selectItems: List<FilterItem> = arrayListOf(),
) : Parcelable
