/*
 * Binds INavigationController to NavigationController inside FragmentComponent, so only fragments
 * and the components below them can inject it. The binding is unscoped and unqualified, and
 * NavigationController must itself be constructible by Hilt.
 */
package kr.solvavik.abouthere.di.module

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

import kr.solvavik.abouthere.app.NavigationController
import kr.solvavik.abouthere.base.app.INavigationController

@InstallIn(FragmentComponent::class)
@Module
abstract class NavigationControllerModule {

    @Binds
    abstract fun bindNavigationController(navigationController: NavigationController): INavigationController

}
