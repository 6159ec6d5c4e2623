/*
 * Builds NearbyViewModel for Hilt from twelve providers. create wraps the providers, and get reads
 * each one and passes the values to newInstance, which calls the ViewModel constructor in the same
 * order. Callers that already hold the values can call newInstance directly and skip the
 * providers. Each get call makes a new ViewModel, and keeping one instance per screen is left to
 * the ViewModelStore that requests it.
 */
package kr.solvavik.abouthere.ui.nearby;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.HackleManager;
import kr.solvavik.abouthere.base.domain.IFilterUseCase;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.remote.repository.V5Repository;
import kr.solvavik.abouthere.base.usecase.AddressUseCase;
import kr.solvavik.abouthere.common.local.dao.WishDao;
import kr.solvavik.abouthere.domain.NearbyUseCase;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;
import kr.solvavik.abouthere.manager.analytics.FirebaseAnalyticsManager;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Empty scope metadata marks the binding as unscoped, so nothing is cached. The qualifier list
 * names the two qualifiers used among the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"})
@DaggerGenerated
public final class NearbyViewModel_Factory implements Factory<NearbyViewModel> {
    // Each field holds a provider rather than a value, so dependencies are resolved only when get
    // runs.
    public final Provider<Context> contextProvider;

    public final Provider<AnalyticsManager> analyticsManagerProvider;

    public final Provider<GCLocationManager> gcLocationManagerProvider;

    public final Provider<NearbyUseCase> nearbyUseCaseProvider;

    public final Provider<IFilterUseCase> filterUseCaseProvider;

    public final Provider<WishDao> wishDaoProvider;

    public final Provider<V5Repository> v5RepositoryProvider;

    public final Provider<PreferencesManager> preferencesManagerProvider;

    public final Provider<AddressUseCase> addressUseCaseProvider;

    public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

    public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

    public final Provider<HackleManager> hackleManagerProvider;

    // Stores the providers as given and calls none of them.
    public NearbyViewModel_Factory(Provider<Context> contextProvider,
                                   Provider<AnalyticsManager> analyticsManagerProvider,
                                   Provider<GCLocationManager> gcLocationManagerProvider,
                                   Provider<NearbyUseCase> nearbyUseCaseProvider,
                                   Provider<IFilterUseCase> filterUseCaseProvider,
                                   Provider<WishDao> wishDaoProvider,
                                   Provider<V5Repository> v5RepositoryProvider,
                                   Provider<PreferencesManager> preferencesManagerProvider,
                                   Provider<AddressUseCase> addressUseCaseProvider,
                                   Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
                                   Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
                                   Provider<HackleManager> hackleManagerProvider) {
        this.contextProvider = contextProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.gcLocationManagerProvider = gcLocationManagerProvider;
        this.nearbyUseCaseProvider = nearbyUseCaseProvider;
        this.filterUseCaseProvider = filterUseCaseProvider;
        this.wishDaoProvider = wishDaoProvider;
        this.v5RepositoryProvider = v5RepositoryProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.addressUseCaseProvider = addressUseCaseProvider;
        this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
        this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
        this.hackleManagerProvider = hackleManagerProvider;
    }

    // Passes its twelve arguments to the constructor unchanged. The parameter order must stay in
    // step with the constructor, newInstance and get.
    public static NearbyViewModel_Factory create(Provider<Context> contextProvider,
                                                 Provider<AnalyticsManager> analyticsManagerProvider,
                                                 Provider<GCLocationManager> gcLocationManagerProvider,
                                                 Provider<NearbyUseCase> nearbyUseCaseProvider,
                                                 Provider<IFilterUseCase> filterUseCaseProvider,
                                                 Provider<WishDao> wishDaoProvider,
                                                 Provider<V5Repository> v5RepositoryProvider,
                                                 Provider<PreferencesManager> preferencesManagerProvider,
                                                 Provider<AddressUseCase> addressUseCaseProvider,
                                                 Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
                                                 Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
                                                 Provider<HackleManager> hackleManagerProvider) {
        return new NearbyViewModel_Factory(contextProvider, analyticsManagerProvider, gcLocationManagerProvider,
                nearbyUseCaseProvider, filterUseCaseProvider, wishDaoProvider, v5RepositoryProvider,
                preferencesManagerProvider, addressUseCaseProvider, roomCalendarUseCaseProvider,
                firebaseAnalyticsManagerProvider, hackleManagerProvider);
    }

    // The argument order matches NearbyViewModel's constructor exactly. Adding or reordering a
    // constructor parameter means changing this method, get, create and the constructor together.
    public static NearbyViewModel newInstance(Context context, AnalyticsManager analyticsManager,
                                              GCLocationManager gcLocationManager, NearbyUseCase nearbyUseCase,
                                              IFilterUseCase filterUseCase, WishDao wishDao,
                                              V5Repository v5Repository, PreferencesManager preferencesManager,
                                              AddressUseCase addressUseCase, RoomCalendarUseCase roomCalendarUseCase,
                                              FirebaseAnalyticsManager firebaseAnalyticsManager,
                                              HackleManager hackleManager) {
        return new NearbyViewModel(context, analyticsManager, gcLocationManager, nearbyUseCase, filterUseCase, wishDao,
                v5Repository, preferencesManager, addressUseCase, roomCalendarUseCase, firebaseAnalyticsManager,
                hackleManager);
    }

    // Reads every provider in parameter order on each call, so a costly provider, or one with side
    // effects, runs every time a ViewModel is created.
    @Override
    public NearbyViewModel get() {
        return newInstance(contextProvider.get(), analyticsManagerProvider.get(),
                gcLocationManagerProvider.get(), nearbyUseCaseProvider.get(), filterUseCaseProvider.get(),
                wishDaoProvider.get(), v5RepositoryProvider.get(), preferencesManagerProvider.get(),
                addressUseCaseProvider.get(), roomCalendarUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get(),
                hackleManagerProvider.get());
    }
}
