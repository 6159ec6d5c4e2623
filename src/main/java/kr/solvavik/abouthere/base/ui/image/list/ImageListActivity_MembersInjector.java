/*
 * Fills the injectable fields of an ImageListActivity from ten providers. The constructor and
 * create only store providers, and nothing is resolved until injectMembers. That method calls get
 * once on each provider per call. It writes nine values through
 * ComposeBaseActivity_MembersInjector's static setters for the inherited fields, then sets the
 * activity's own firebase field through injectFirebase. Each injection therefore receives whatever
 * the providers yield at that moment, whether a shared or a new instance.
 */
package kr.solvavik.abouthere.base.ui.image.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseActivity_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

@QualifierMetadata(
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImageListActivity_MembersInjector implements MembersInjector<ImageListActivity> {
  // Each field holds a provider rather than a value, so the lookup happens in injectMembers and is
  // repeated on every call to it.
  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<ISchemeGateWay> schemeGateWayProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  // The constructor only stores the providers; none of them is asked for a value here, so building
  // an injector has no side effects on the bound objects.
  public ImageListActivity_MembersInjector(Provider<IDialogManager> dialogManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<ISchemeGateWay> schemeGateWayProvider, Provider<EventBus> eventBusProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.schemeGateWayProvider = schemeGateWayProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  // Static entry point that builds a new injector on every call; it does not cache, and the
  // arguments map one to one onto the constructor's parameters.
  public static MembersInjector<ImageListActivity> create(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<ISchemeGateWay> schemeGateWayProvider, Provider<EventBus> eventBusProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new ImageListActivity_MembersInjector(dialogManagerProvider, appConfigProvider, brazeManagerProvider, analyticsActionProvider, userManagerProvider, schemeGateWayProvider, eventBusProvider, preferencesManagerProvider, toastManagerProvider, firebaseActionProvider);
  }

  // Resolves every provider and writes the results into instance. A provider that throws stops
  // injection partway, leaving later fields unset.
  @Override
  public void injectMembers(ImageListActivity instance) {
    // Inherited fields are set through the base class injector's static setters, one provider get
    // per field. This order only fixes the sequence in which providers are asked for values.
    ComposeBaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    ComposeBaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    ComposeBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGateWayProvider.get());
    ComposeBaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ComposeBaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // The subclass's own field is set last, after all base class fields are filled.
    injectFirebase(instance, firebaseActionProvider.get());
  }

  // InjectedFieldSignature names the target field, and BaseQualifier selects which FirebaseAction
  // binding feeds it. The setter assigns the field directly, so firebase cannot be private.
  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.image.list.ImageListActivity.firebase")
  @BaseQualifier
  public static void injectFirebase(ImageListActivity instance, FirebaseAction firebase) {
    instance.firebase = firebase;
  }
}
