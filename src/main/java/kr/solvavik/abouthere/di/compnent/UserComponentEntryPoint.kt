/*
 * Exposes the UserRepository bound in UserComponent to code that holds that component but is not
 * injected itself.
 */
package kr.solvavik.abouthere.di.compnent

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import kr.solvavik.abouthere.di.repository.UserRepository

/**
 * UserComponent 에 바인딩된 EntryPoint
 */
@EntryPoint
@InstallIn(UserComponent::class)
interface UserComponentEntryPoint {
    fun userRepository(): UserRepository
}
