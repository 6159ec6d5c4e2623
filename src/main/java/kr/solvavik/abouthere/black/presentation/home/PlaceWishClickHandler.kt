/*
 * Acts as the wish-toggle callback for a place. It takes the login state, the new checked state
 * and the place. A ClickWish event is always logged first. When the user is logged in, it then
 * posts or deletes the wish through the view model. When the user is logged out, it shows a login
 * dialog whose result callback posts the wish. Errors from the view model calls are logged as
 * YZ_AS_1 events.
 */
package kr.solvavik.abouthere.black.presentation.home

import android.app.Activity
import androidx.activity.result.ActivityResult
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.black.model.analytics.BlackEvent
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse.Item.Place

internal class PlaceWishClickHandler(
    private val fragment: BlackHomeFragment,
) : (Boolean, Boolean, Place) -> Unit {
    override fun invoke(isLoggedIn: Boolean, isZzimChecked: Boolean, data: Place) {
        fragment.analyticsManager.onClick(
            BlackEvent.ClickWish(
                data.meta?.id?.toInt() ?: -1,
                data.index ?: 0,
                isZzimChecked
            )
        )
        // Shared by all three view model calls and receives the string each one passes to its
        // error callback.
        val errorLogger = { toast: String ->
            fragment.firebase.logEvent(
                YZ_AS.YZ_AS_1(toast)
            )
        }

        if (isLoggedIn) {
            // If the id or the category is missing, no wish call is made, even though the click
            // was already logged.
            data.meta?.id?.let { id: Long ->
                data.meta?.category?.let { categoryId: Int ->

                    if (isZzimChecked) {
                        fragment.viewModel.postWish(
                            id, categoryId
                        ) {
                            errorLogger(it)
                        }
                    } else {
                        fragment.viewModel.deleteWish(
                            id,
                        ) {
                            errorLogger(it)
                        }
                    }
                }
            }
        } else {
            // After a successful login, add the place to the wish list
            fragment.showLoginDialog(
                fragment.resultActivityDelegate.onActivityResult { it: ActivityResult ->
                    if (it.resultCode == Activity.RESULT_OK) {
                        // After a login with RESULT_OK, only postWish runs, whatever isZzimChecked
                        // was. Any other result code does nothing.
                        if (data.meta?.id != null && data.meta?.category != null) {
                            fragment.viewModel.postWish(
                                data.meta?.id!!,
                                data.meta?.category!!,
                            ) {
                                errorLogger(it)
                            }
                        }
                    }
                })
        }
    }
}
