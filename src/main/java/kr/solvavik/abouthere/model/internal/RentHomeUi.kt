/*
 * Sealed rent-home UI items; its one subclass, Title, defaults subText to empty and isMap to true.
 */
package kr.solvavik.abouthere.model.internal

sealed class RentHomeUi {

    class Title(val firstText: String?, val text: String?, val subText: String = "", val isMap: Boolean = true): RentHomeUi()
}
