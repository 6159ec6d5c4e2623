/*
 * Turns each refresh result into one callback call: Success passes its data as a User, Error
 * passes null, and every other state is ignored.
 */
package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.core.domain.model.GCResult

class RefreshTokenResultCollector(
    private val block: (User?) -> Unit
) {
    suspend operator fun invoke(result: GCResult<User>) {
        when (result) {
            is GCResult.Success -> {
                // The safe cast passes null when the data is not a User.
                block(result.data as? User)
            }

            is GCResult.Error -> {
                block(null)
            }

            else -> Unit
        }
    }
}
