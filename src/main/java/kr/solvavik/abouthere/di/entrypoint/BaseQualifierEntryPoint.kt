/*
 * Hands out the BaseQualifier-tagged IBrazeManager and IUserManager to code outside injection. The
 * qualifier must sit on the getters, or Hilt would look for an unqualified binding.
 */
package kr.solvavik.abouthere.di.entrypoint

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager

/**
 * [BaseQualifier]를 붙은 객체들을 제공이 어려운곳에서 사용되는 클래스
 *
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface BaseQualifierEntryPoint {

    @get:BaseQualifier
    val brazeManager: IBrazeManager

    @get:BaseQualifier
    val userManager: IUserManager

}
