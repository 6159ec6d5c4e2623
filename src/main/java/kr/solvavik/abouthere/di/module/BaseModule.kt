/*
 * Builds the app-wide Hilt graph of singletons: analytics, dialog, start-activity and user
 * managers, the token-refresh delegate, scheme handling, configuration and domain use cases. Each
 * one is bound to its interface under @BaseQualifier. Providers feed each other through qualified
 * parameters: the user, Braze and Firebase analytics bindings flow into AnalyticsManager, and the
 * crash reporter flows into the error interceptor and RefreshTokenUseCase. Dagger works out the
 * construction order from these parameters, so no call order is written here. A consumer must ask
 * for the interface with @BaseQualifier, because an unqualified request has a different key and
 * does not match these bindings.
 */
package kr.solvavik.abouthere.di.module

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.analytics.IUserActionLogManager
import kr.solvavik.abouthere.app.AppConfig
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.delegates.RefreshTokenUseCaseDelegate
import kr.solvavik.abouthere.base.di.qualifier.ApplicationScope
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.IAreaUseCase
import kr.solvavik.abouthere.base.domain.ICalendarUseCase
import kr.solvavik.abouthere.base.domain.ICouponUseCase
import kr.solvavik.abouthere.base.domain.IFilterUseCase
import kr.solvavik.abouthere.base.domain.IPersonUseCase
import kr.solvavik.abouthere.base.domain.ISignOutUseCase
import kr.solvavik.abouthere.base.domain.ITicketSearchUseCase
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.manager.IShowBottomSheetDialogManager
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.TManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.network.ErrorInterceptor
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.scheme.IReserveActionScheme
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.common.local.dao.CouponDao
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.data.datasource.UserLocalDataSource
import kr.solvavik.abouthere.di.repository.ExhibitRepository
import kr.solvavik.abouthere.domain.AreaUseCase
import kr.solvavik.abouthere.domain.CalendarUseCase
import kr.solvavik.abouthere.domain.CouponUseCase
import kr.solvavik.abouthere.domain.FilterUseCase
import kr.solvavik.abouthere.domain.PersonUseCase
import kr.solvavik.abouthere.domain.RefreshTokenUseCase
import kr.solvavik.abouthere.domain.SignOutUseCase
import kr.solvavik.abouthere.domain.TicketSearchUseCase
import kr.solvavik.abouthere.manager.DialogManager
import kr.solvavik.abouthere.manager.ShowBottomSheetDialogManager
import kr.solvavik.abouthere.manager.StartActivityManager
import kr.solvavik.abouthere.manager.UserManager
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.BrazeManager
import kr.solvavik.abouthere.manager.analytics.FacebookEventManager
import kr.solvavik.abouthere.manager.analytics.FirebaseAnalyticsManager
import kr.solvavik.abouthere.manager.analytics.FirebaseCrashReportManager
import kr.solvavik.abouthere.manager.analytics.KakaoAdManager
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.scheme.ReserveActionScheme
import kr.solvavik.abouthere.scheme.SchemeActionImpl
import kr.solvavik.abouthere.ticket.interfaces.ITicketStartActivity
import kr.solvavik.abouthere.ticket.domain.repository.TicketSearchRepository
import kr.solvavik.lib.preference.PreferencesManager

@Module
@InstallIn(SingletonComponent::class)
@ExperimentalCoroutinesApi
@FlowPreview
object BaseModule {

    @Provides
    @Singleton
    @BaseQualifier
    fun provideFirebaseCrashlytics(
    ): IFirebaseCrashlytics {
        return FirebaseCrashReportManager
    }

    @Provides
    @Singleton
    @BaseQualifier
    fun provideAnalyticsManager(
        @ApplicationContext context: Context,
        @ApplicationScope appScope: CoroutineScope,
        @BaseQualifier userManager: IUserManager,
        reportManager: UserActionLogManager,
        @BaseQualifier brazeManager: IBrazeManager,
        kakaoAdManager: KakaoAdManager,
        facebookEventManager: FacebookEventManager,
        @BaseQualifier firebaseAnalyticsManager: FirebaseAction,
        preferencesManager: PreferencesManager,
        amplitudeManager: AmplitudeManager,
        hackleManager: HackleManager,
        appsflyerManager: AppSflyerManager
    ): AnalyticsAction {
        // Arguments are passed by position, so their order must follow AnalyticsManager's
        // constructor whenever either side changes.
        return AnalyticsManager(
            context,
            appScope,
            userManager,
            reportManager,
            brazeManager,
            kakaoAdManager,
            facebookEventManager,
            firebaseAnalyticsManager,
            preferencesManager,
            amplitudeManager,
            hackleManager,
            appsflyerManager
        )
    }

    @Provides
    @Singleton
    @BaseQualifier
    fun provideBrazeManager(
        application: Application,
        amplitudeManager: AmplitudeManager,
        preferencesManager: PreferencesManager,
        @BaseQualifier schemeAction: ISchemeAction,
        @ApplicationScope appScope: CoroutineScope,
    ): IBrazeManager {
        return BrazeManager(application, amplitudeManager, preferencesManager, schemeAction, appScope)
    }

    @Provides
    @Singleton
    @BaseQualifier
    fun provideShowBottomSheetDialogManager(
    ): IShowBottomSheetDialogManager {
        return ShowBottomSheetDialogManager()
    }

    /**
     * Receives the application Context rather than an Activity one, which matches the lifetime of
     * a singleton.
     */
    @Provides
    @Singleton
    @BaseQualifier
    fun provideDialogManager(
        @ApplicationContext context: Context,
        preferencesManager: PreferencesManager,
        tManager: TManager,
        amplitudeManager: AmplitudeManager
    ): IDialogManager {
        return DialogManager(
            context,
            preferencesManager,
            tManager,
            amplitudeManager
        )
    }

    /**
     * Builds its own StartActivityManager from the LargeObjectManager.
     */
    @Provides
    @Singleton
    @BaseQualifier
    fun provideStartActivityManager(
        largeObjectManager: LargeObjectManager
    ): IStartActivityManager {
        return StartActivityManager(largeObjectManager)
    }

    /**
     * Constructs a second StartActivityManager. IStartActivityManager and ITicketStartActivity are
     * therefore two separate instances, and state kept in one is not visible through the other.
     */
    @Provides
    @Singleton
    @BaseQualifier
    fun provideTicketStartActivity(
        manager: LargeObjectManager
    ): ITicketStartActivity {
        return StartActivityManager(manager)
    }

    /**
     * gcReportManager uses the same unqualified UserActionLogManager key as AnalyticsManager's
     * reportManager. The three wish DAOs and the application scope are handed to a UserManager
     * that is kept for the whole app lifetime.
     */
    @Provides
    @Singleton
    @BaseQualifier
    fun provideUserManager(
        localDataSource: UserLocalDataSource,
        gcReportManager: UserActionLogManager,
        @ApplicationScope appScope: CoroutineScope,
        preferencesManager: PreferencesManager,
        wishDao: WishDao,
        foreignWishDao: ForeignWishDao,
        spaceWishDao: SpaceWishDao
    ): IUserManager {
        return UserManager(
            localDataSource,
            gcReportManager,
            appScope,
            preferencesManager,
            wishDao,
            foreignWishDao,
            spaceWishDao
        )
    }

    @Provides
    @Singleton
    @BaseQualifier
    fun provideErrorInterceptor(
        @BaseQualifier firebaseCrashlytics: IFirebaseCrashlytics
    ): IErrorInterceptor {
        return ErrorInterceptor(
            firebaseCrashlytics
        )
    }

    @Provides
    @Singleton
    @BaseQualifier
    fun provideRefreshTokenUseCase(
        usersRepository: UsersRepository,
        toastManager: ToastManager,
        @BaseQualifier userManager: IUserManager,
        @BaseQualifier firebaseCrashlytics: IFirebaseCrashlytics,
    ): RefreshTokenUseCaseDelegate {
        return RefreshTokenUseCase(
            usersRepository,
            toastManager,
            userManager,
            firebaseCrashlytics,
        )
    }

    @Provides
    @Singleton
    @BaseQualifier
    fun provideSchemeAction(
        eventBus: EventBus,
        firebaseAnalyticsManager: FirebaseAnalyticsManager
    ): ISchemeAction {
        return SchemeActionImpl(
            eventBus,
            firebaseAnalyticsManager
        )
    }

    /**
     * The FirebaseAction returned here is the one provideAnalyticsManager consumes.
     */
    @Provides
    @Singleton
    @BaseQualifier
    fun provideFirebaseAnalyticsManager(
        @ApplicationContext context: Context,
        preferencesManager: PreferencesManager
    ): FirebaseAction {
        return FirebaseAnalyticsManager(
            context, preferencesManager
        )
    }

    @Provides
    @Singleton
    @BaseQualifier
    fun provideUserActionLogManager(
        @ApplicationContext context: Context,
        preferencesManager: PreferencesManager,
        amplitudeManager: AmplitudeManager,
        appSflyerManager: AppSflyerManager,
    ): IUserActionLogManager {
        return UserActionLogManager(
            context,
            preferencesManager,
            amplitudeManager,
            appSflyerManager
        )
    }

    /**
     * Takes no inputs, so a single AppConfig is created on first request and reused.
     */
    @Provides
    @Singleton
    @BaseQualifier
    fun provideAppConfig(): IAppConfig {
        return AppConfig()
    }

    /**
     * The filter, person and area use cases all wrap the same ExhibitRepository key, and each is
     * its own singleton.
     */
    @Provides
    @Singleton
    @BaseQualifier
    fun provideFilterUseCase(
        exhibitRepository: ExhibitRepository,
    ): IFilterUseCase {
        return FilterUseCase(
            exhibitRepository
        )
    }

    @Provides
    @Singleton
    @BaseQualifier
    fun providePersonUseCase(
        exhibitRepository: ExhibitRepository
    ): IPersonUseCase {
        return PersonUseCase(exhibitRepository)
    }

    @Provides
    @Singleton
    @BaseQualifier
    fun provideAreaUseCase(
        exhibitRepository: ExhibitRepository
    ): IAreaUseCase {
        return AreaUseCase(exhibitRepository)
    }

    @Provides
    @BaseQualifier
    fun provideTicketSearchUseCase(
        ticketSearchRepository: TicketSearchRepository,
        preferencesManager: PreferencesManager,
    ): ITicketSearchUseCase {
        return TicketSearchUseCase(ticketSearchRepository, preferencesManager)
    }

    /**
     * Backed by V5Repository instead of the ExhibitRepository used by the use cases above.
     */
    @Provides
    @Singleton
    @BaseQualifier
    fun provideCalendarUseCase(
        v5Repository: V5Repository,
    ): ICalendarUseCase {
        return CalendarUseCase(v5Repository)
    }

    /**
     * Receives CouponDao directly, with no repository between the use case and local storage.
     */
    @Provides
    @Singleton
    @BaseQualifier
    fun provideCouponUseCase(
        couponDao: CouponDao
    ): ICouponUseCase {
        return CouponUseCase(couponDao)
    }

    /**
     * Takes no constructor arguments, so one SignOutUseCase is shared app-wide.
     */
    @Provides
    @Singleton
    @BaseQualifier
    fun provideSignOutUseCase(
    ): ISignOutUseCase {
        return SignOutUseCase()
    }

    /**
     * Like the sign-out use case, this has no dependencies, and one instance is shared by every
     * qualified injection.
     */
    @Provides
    @Singleton
    @BaseQualifier
    fun provideReserveActionScheme(
    ): IReserveActionScheme {
        return ReserveActionScheme()
    }
}
