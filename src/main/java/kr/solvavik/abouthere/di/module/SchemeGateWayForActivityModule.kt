/*
 * Supplies each activity's dependency graph with an ISchemeGateWay, built as a SchemeGateway from
 * activity-bound pieces (the activity context and the activity result-launcher delegate) and from
 * app-wide managers, repositories and the application coroutine scope. Hilt resolves the eleven
 * parameters, and the provider passes them straight through in their declared order. The module
 * holds no state of its own. The binding is unscoped, so each injection point within an activity
 * receives its own SchemeGateway.
 */
package kr.solvavik.abouthere.di.module

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi

import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.di.qualifier.ApplicationScope
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.LogoutUseCase
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.scheme.v2.SchemeGateway
import kr.solvavik.lib.preference.PreferencesManager

/**
 * Putting the experimental-coroutines opt-in marker on the module means Kotlin also requires the
 * module's users to opt in.
 */
@ExperimentalCoroutinesApi
@Module
@InstallIn(ActivityComponent::class)
object SchemeGateWayForActivityModule {

    @Provides
    fun provideSchemeGateWayForActivity(
        @ActivityContext context: Context,
        @ResultActivityForActivity resultActivityDelegateForActivity: IResultActivityDelegate<Intent, ActivityResult>,
        largeObjectManager: LargeObjectManager,
        @BaseQualifier userManager: IUserManager,
        toastManager: ToastManager,
        preferencesManager: PreferencesManager,
        permissionManager: PermissionManager,
        @ApplicationScope appScope: CoroutineScope,
        analyticsManager: AnalyticsManager,
        usersRepository: UsersRepository,
        logoutUseCase: LogoutUseCase,
    ) : ISchemeGateWay {
        // The activity context and the @ResultActivityForActivity delegate tie this gateway to a
        // single activity. appScope is the @ApplicationScope scope rather than one bound to that
        // activity.
        return SchemeGateway(
            context,
            resultActivityDelegateForActivity,
            largeObjectManager,
            userManager,
            toastManager,
            preferencesManager,
            permissionManager,
            appScope,
            analyticsManager,
            usersRepository,
            logoutUseCase,
        )
    }
}
