/*
 * Fills the injectable fields of a ForeignNearbyFragment from ten Providers. injectMembers
 * resolves each Provider once per call and writes the values in three layers. Five go through
 * BaseFragment_MembersInjector and two through BaseBindingGoogleMapFragment_MembersInjector. The
 * last three go through this class's static setters, which assign the fragment's own fields
 * directly. Each static setter can also be called alone to set a single field.
 */
package kr.solvavik.abouthere.foreign.presentation.nearby;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.ui.base.BaseBindingGoogleMapFragment_MembersInjector;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.permission.PermissionManager;

/**
 * BaseQualifier in the metadata matches the qualifier on the scheme and Firebase setters, so those
 * two values must come from BaseQualifier bindings.
 */
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class ForeignNearbyFragment_MembersInjector implements MembersInjector<ForeignNearbyFragment> {
  /**
   * Each Provider is final and set once, and injectMembers calls get() on every one of them, so
   * injecting twice asks every Provider again.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  /**
   * Parameter order must stay aligned with create and with the order of writes in injectMembers.
   * All ten types differ, so a mismatch fails to compile instead of passing a wrong value.
   */
  public ForeignNearbyFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider, Provider<FirebaseAction> firebaseActionProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  public static MembersInjector<ForeignNearbyFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider, Provider<FirebaseAction> firebaseActionProvider) {
    return new ForeignNearbyFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, permissionManagerProvider, locationManagerProvider, largeObjectManagerProvider, schemeActionProvider, firebaseActionProvider);
  }

  @Override
  public void injectMembers(ForeignNearbyFragment instance) {
    // Fields declared on the base fragment are set through that class's own injector, because this
    // injector writes only fields declared on ForeignNearbyFragment.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // The permission and location fields belong to the map base fragment and go through its
    // injector.
    BaseBindingGoogleMapFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseBindingGoogleMapFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    // The remaining three values go into fields declared on ForeignNearbyFragment itself, through
    // the static setters below.
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectFirebaseAnalyticsManager(instance, firebaseActionProvider.get());
  }

  /**
   * The signature annotation names the field this setter writes. The setter assigns without any
   * check, so whatever the Provider returned is stored, null included.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.foreign.presentation.nearby.ForeignNearbyFragment.largeObjectManager")
  public static void injectLargeObjectManager(ForeignNearbyFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  /**
   * BaseQualifier here marks that the ISchemeAction stored is the qualified binding, not any
   * unqualified ISchemeAction.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.foreign.presentation.nearby.ForeignNearbyFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(ForeignNearbyFragment instance,
      ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  /**
   * The value arrives as firebaseAction in the constructor but is stored in the field
   * firebaseAnalyticsManager; it is the same FirebaseAction under two names.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.foreign.presentation.nearby.ForeignNearbyFragment.firebaseAnalyticsManager")
  @BaseQualifier
  public static void injectFirebaseAnalyticsManager(ForeignNearbyFragment instance,
      FirebaseAction firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
