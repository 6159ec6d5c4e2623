/*
 * Hilt module installed in UserComponent that declares no bindings.
 */
package kr.solvavik.abouthere.di.module

import dagger.Module
import dagger.hilt.InstallIn
import kr.solvavik.abouthere.di.compnent.UserComponent

@Module
@InstallIn(UserComponent::class)
class UserModule
