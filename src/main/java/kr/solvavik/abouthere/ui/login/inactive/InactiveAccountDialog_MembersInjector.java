/*
 * Fills three fields of an InactiveAccountDialog: a toast manager, an event bus and an analytics
 * action object, each taken from its own Provider. create and the constructor only store the
 * providers. injectMembers pulls one value from each provider per call and hands it to a static
 * setter for that field, and those setters can also be called directly with ready values.
 */
package kr.solvavik.abouthere.ui.login.inactive;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.ToastManager;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class InactiveAccountDialog_MembersInjector implements MembersInjector<InactiveAccountDialog> {
  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  /**
   * Providers are kept as given, with no null check; they are only read in injectMembers.
   */
  public InactiveAccountDialog_MembersInjector(Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FirebaseAction> firebaseActionProvider) {
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  public static MembersInjector<InactiveAccountDialog> create(
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new InactiveAccountDialog_MembersInjector(toastManagerProvider, eventBusProvider, firebaseActionProvider);
  }

  /**
   * Reads run in the order toast, event bus, analytics, at injection time; if one provider throws,
   * the fields after it stay unset.
   */
  @Override
  public void injectMembers(InactiveAccountDialog instance) {
    injectToastManager(instance, toastManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectFirebaseAnalyticsManager(instance, firebaseActionProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.login.inactive.InactiveAccountDialog.toastManager")
  public static void injectToastManager(InactiveAccountDialog instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.login.inactive.InactiveAccountDialog.eventBus")
  public static void injectEventBus(InactiveAccountDialog instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The BaseQualifier mark picks which FirebaseAction binding fills the field named
   * firebaseAnalyticsManager.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.login.inactive.InactiveAccountDialog.firebaseAnalyticsManager")
  @BaseQualifier
  public static void injectFirebaseAnalyticsManager(InactiveAccountDialog instance,
      FirebaseAction firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
