/*
 * Gives base code read access to the current User.
 */
package kr.solvavik.abouthere.base.manager

import kr.solvavik.abouthere.base.model.user.User

interface IUserRepository {
    val user: User
}
