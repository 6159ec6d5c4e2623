/*
 * Exposes the injected User as IUserRepository, with one instance per LoggedUserScope; creating it
 * may trigger a push token send.
 */
package kr.solvavik.abouthere.di.repository

import javax.inject.Inject

import kr.solvavik.abouthere.base.manager.IUserRepository
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.di.LoggedUserScope
import kr.solvavik.abouthere.manager.FCMManager

@LoggedUserScope
class UserRepository @Inject constructor(
    override val user: User,
    isTokenLogin: Boolean,
    fcmManager: FCMManager
) : IUserRepository {

    init {
        // Token logins skip sendToken; every other login calls it with true during construction.
        if (isTokenLogin.not()) {
            fcmManager.sendToken(true)
        }
    }
}
