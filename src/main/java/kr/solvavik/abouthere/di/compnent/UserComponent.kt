/*
 * Hilt component under the singleton component, scoped by LoggedUserScope. Its builder must be
 * given a User and the isTokenLogin flag before build, and both become injectable instances inside
 * it.
 */
package kr.solvavik.abouthere.di.compnent

import dagger.BindsInstance
import dagger.hilt.DefineComponent
import dagger.hilt.components.SingletonComponent
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.di.LoggedUserScope

/**
 * 사용자 레벨 컴포넌트
 */
@DefineComponent(parent = SingletonComponent::class)
@LoggedUserScope
interface UserComponent {

    @DefineComponent.Builder
    interface Builder {
        fun user(@BindsInstance user: User): Builder
        fun isTokenLogin(@BindsInstance isTokenLogin: Boolean): Builder

        fun build(): UserComponent
    }
}
