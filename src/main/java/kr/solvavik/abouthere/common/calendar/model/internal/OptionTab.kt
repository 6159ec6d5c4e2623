/*
 * Lists the option tabs that can be chosen, with None meaning no tab.
 */
package kr.solvavik.abouthere.common.calendar.model.internal

import androidx.annotation.Keep

@Keep
enum class OptionTab {
    Person, Date, None
}
