/*
 * Callback that shows the notification popup when given true and does nothing on false.
 */
package kr.solvavik.abouthere.ui.rent

internal class NotiPopupCallback(private val model: RentHomeViewModel) : Function1<Boolean, Unit> {
    override fun invoke(isAround: Boolean) {
        if (isAround) {
            model.showNotiPopup(true)
        }
    }
}
