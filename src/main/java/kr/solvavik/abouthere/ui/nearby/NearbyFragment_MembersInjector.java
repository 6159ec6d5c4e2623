/*
 * Fills NearbyFragment's injectable fields from twelve providers. injectMembers takes one value
 * from each provider and writes it through a static setter. The first five values go to
 * BaseFragment fields, the next two to BaseBindingMapFragment fields, and the last five to fields
 * declared on NearbyFragment. The static setters can set a single field without building this
 * class. Providers are read at injection time, so each injectMembers call gets new or shared
 * instances depending on how each binding is scoped.
 */
package kr.solvavik.abouthere.ui.nearby;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.HackleManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.ui.base.BaseBindingMapFragment_MembersInjector;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.manager.analytics.FirebaseAnalyticsManager;
import kr.solvavik.abouthere.permission.PermissionManager;

/**
 * Records the single qualifier used by these bindings, so the delegate is taken from the
 * ResultActivityForFragment binding.
 */
@QualifierMetadata({"kr.solvavik.abouthere.base.di.module.ResultActivityForFragment"})
@DaggerGenerated
public final class NearbyFragment_MembersInjector implements MembersInjector<NearbyFragment> {
    // Providers are stored without being read. get() is called only in injectMembers, so building
    // the injector resolves nothing.
    public final Provider<AnalyticsAction> analyticsActionProvider;

    public final Provider<IUserManager> userManagerProvider;

    public final Provider<IAppConfig> appConfigProvider;

    public final Provider<ToastManager> toastManagerProvider;

    public final Provider<EventBus> eventBusProvider;

    public final Provider<PermissionManager> permissionManagerProvider;

    public final Provider<GCLocationManager> locationManagerProvider;

    public final Provider<LargeObjectManager> largeObjectManagerProvider;

    // Must be bound under the ResultActivityForFragment qualifier, which also marks the matching
    // setter below.
    public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

    public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

    public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

    public final Provider<HackleManager> hackleManagerProvider;

    // Stores the providers as passed, with no null checks. A null provider only fails later, when
    // injectMembers calls it.
    public NearbyFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
                                          Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
                                          Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
                                          Provider<PermissionManager> permissionManagerProvider,
                                          Provider<GCLocationManager> locationManagerProvider,
                                          Provider<LargeObjectManager> largeObjectManagerProvider,
                                          Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
                                          Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
                                          Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
                                          Provider<HackleManager> hackleManagerProvider) {
        this.analyticsActionProvider = analyticsActionProvider;
        this.userManagerProvider = userManagerProvider;
        this.appConfigProvider = appConfigProvider;
        this.toastManagerProvider = toastManagerProvider;
        this.eventBusProvider = eventBusProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.largeObjectManagerProvider = largeObjectManagerProvider;
        this.resultActivityDelegateProvider = resultActivityDelegateProvider;
        this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
        this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
        this.hackleManagerProvider = hackleManagerProvider;
    }

    // Static entry point that passes its arguments to the constructor in the same order. A new
    // dependency must take the same position in both parameter lists.
    public static MembersInjector<NearbyFragment> create(
            Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
            Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
            Provider<EventBus> eventBusProvider, Provider<PermissionManager> permissionManagerProvider,
            Provider<GCLocationManager> locationManagerProvider, Provider<LargeObjectManager> largeObjectManagerProvider,
            Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
            Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
            Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
            Provider<HackleManager> hackleManagerProvider) {
        return new NearbyFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider,
                toastManagerProvider, eventBusProvider, permissionManagerProvider, locationManagerProvider,
                largeObjectManagerProvider, resultActivityDelegateProvider, roomCalendarUseCaseProvider,
                firebaseAnalyticsManagerProvider, hackleManagerProvider);
    }

    // Each static setter writes the field directly, so the target field on NearbyFragment must not
    // be private.
    @InjectedFieldSignature("kr.solvavik.abouthere.ui.nearby.NearbyFragment.firebaseAnalyticsManager")
    public static void injectFirebaseAnalyticsManager(NearbyFragment instance,
                                                      FirebaseAnalyticsManager firebaseAnalyticsManager) {
        instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
    }

    @InjectedFieldSignature("kr.solvavik.abouthere.ui.nearby.NearbyFragment.hackleManager")
    public static void injectHackleManager(NearbyFragment instance, HackleManager hackleManager) {
        instance.hackleManager = hackleManager;
    }

    @InjectedFieldSignature("kr.solvavik.abouthere.ui.nearby.NearbyFragment.largeObjectManager")
    public static void injectLargeObjectManager(NearbyFragment instance,
                                                LargeObjectManager largeObjectManager) {
        instance.largeObjectManager = largeObjectManager;
    }

    // Carries the same qualifier as the field, which ties this setter to the qualified binding.
    @InjectedFieldSignature("kr.solvavik.abouthere.ui.nearby.NearbyFragment.resultActivityDelegate")
    @ResultActivityForFragment
    public static void injectResultActivityDelegate(NearbyFragment instance,
                                                    IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
        instance.resultActivityDelegate = resultActivityDelegate;
    }

    @InjectedFieldSignature("kr.solvavik.abouthere.ui.nearby.NearbyFragment.roomCalendarUseCase")
    public static void injectRoomCalendarUseCase(NearbyFragment instance,
                                                 RoomCalendarUseCase roomCalendarUseCase) {
        instance.roomCalendarUseCase = roomCalendarUseCase;
    }

    // Base-class fields are set first, then the subclass fields. Each provider is read once per
    // call. If a provider throws, the fields before it stay set and the rest are left untouched.
    @Override
    public void injectMembers(NearbyFragment instance) {
        BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
        BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
        BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
        BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        // These two fields belong to the map base class, so they are set through that class's
        // injector.
        BaseBindingMapFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
        BaseBindingMapFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
        // From here on, the values go to fields declared on NearbyFragment itself.
        injectLargeObjectManager(instance, largeObjectManagerProvider.get());
        injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
        injectRoomCalendarUseCase(instance, roomCalendarUseCaseProvider.get());
        injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        injectHackleManager(instance, hackleManagerProvider.get());
    }
}
