package kr.solvavik.abouthere.base.model.ui

import android.os.Parcelable
import kr.solvavik.abouthere.base.model.internal.FilterItem

/**
 * A filter section whose items can be selected several at a time; selectItems holds the chosen ones.
 */
abstract class SelectMultiUiData(
    open val title: String?,
    open val list: List<FilterItem>?,
    open val selectItems: List<FilterItem> = arrayListOf(),
) : Parcelable
