/*
 * Looks up a resource ID's full name through tryRecordException and passes on its nullable result.
 */
package kr.solvavik.abouthere.base.extension

import android.content.res.Resources

import kr.solvavik.lib.crashlytics.tryRecordException

fun Resources.getResourceNameOrNull(resId: Int): String? {
    return tryRecordException { getResourceName(resId) }
}
