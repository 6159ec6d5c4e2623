/*
 * When called with a user, copies grade and level from a nickname response onto that user,
 * changing the object in place.
 */
package kr.solvavik.abouthere.mypage.domain.usecase

import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.mypage.model.external.MyInfoNickNameResponse

internal class UserGradeUpdater(private val data: MyInfoNickNameResponse) :
    (User) -> Unit {
    override fun invoke(user: User) {
        user.newGrade = data.newGrade
        user.level = data.level
    }
}
