/*
 * Fills the injectable fields of a CalendarPersonActivity from ten providers held as fields.
 * injectMembers calls get once on each provider per call. It hands nine of the results to the
 * BaseActivity_MembersInjector setters for fields the activity inherits, then assigns the
 * FirebaseAction field declared on the activity itself. Instances come from create, which only
 * forwards its arguments to the constructor, so the provider order in both must stay the same.
 */
package kr.solvavik.abouthere.base.ui.calendar;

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
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

@DaggerGenerated
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
public final class CalendarPersonActivity_MembersInjector implements MembersInjector<CalendarPersonActivity>
{

    /**
     * Providers are kept instead of instances so each injectMembers call resolves its dependencies
     * at that moment, getting whatever instance the binding's scope hands out.
     */
    public final Provider<AnalyticsAction> analyticsActionProvider;

    public final Provider<IUserManager> userManagerProvider;

    public final Provider<IBrazeManager> brazeManagerProvider;

    public final Provider<IAppConfig> appConfigProvider;

    public final Provider<IDialogManager> dialogManagerProvider;

    public final Provider<PreferencesManager> preferencesManagerProvider;

    public final Provider<EventBus> eventBusProvider;

    public final Provider<ToastManager> toastManagerProvider;

    public final Provider<ISchemeGateWay> schemeGateWayProvider;

    public final Provider<FirebaseAction> firebaseActionProvider;

    /**
     * Parameter order fixes which provider lands in which field; create passes them in this same
     * order, so any reordering here must be mirrored there and in its callers.
     */
    public CalendarPersonActivity_MembersInjector(
        Provider<AnalyticsAction> analyticsActionProvider,
        Provider<IUserManager> userManagerProvider,
        Provider<IBrazeManager> brazeManagerProvider,
        Provider<IAppConfig> appConfigProvider,
        Provider<IDialogManager> dialogManagerProvider,
        Provider<PreferencesManager> preferencesManagerProvider,
        Provider<EventBus> eventBusProvider,
        Provider<ToastManager> toastManagerProvider,
        Provider<ISchemeGateWay> schemeGateWayProvider,
        Provider<FirebaseAction> firebaseActionProvider) {
      this.analyticsActionProvider = analyticsActionProvider;
      this.userManagerProvider = userManagerProvider;
      this.brazeManagerProvider = brazeManagerProvider;
      this.appConfigProvider = appConfigProvider;
      this.dialogManagerProvider = dialogManagerProvider;
      this.preferencesManagerProvider = preferencesManagerProvider;
      this.eventBusProvider = eventBusProvider;
      this.toastManagerProvider = toastManagerProvider;
      this.schemeGateWayProvider = schemeGateWayProvider;
      this.firebaseActionProvider = firebaseActionProvider;
    }

    @Override
    public void injectMembers(CalendarPersonActivity instance) {
      // Nine of the ten dependencies belong to fields declared on the base activity, so they go
      // through that class's static setters rather than being assigned here.
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
      BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
      BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
      BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
      BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGateWayProvider.get());
      // firebase is the only field this class writes itself, because it is declared on
      // CalendarPersonActivity; the provider here must supply the BaseQualifier-qualified
      // FirebaseAction binding, not an unqualified one.
      injectFirebase(instance, firebaseActionProvider.get());
    }

    /**
     * Static entry used by the component code to build the injector; it checks nothing, so a null
     * provider only fails with a NullPointerException when injectMembers later calls get on it.
     */
    public static MembersInjector<CalendarPersonActivity> create(
        Provider<AnalyticsAction> analyticsActionProvider,
        Provider<IUserManager> userManagerProvider,
        Provider<IBrazeManager> brazeManagerProvider,
        Provider<IAppConfig> appConfigProvider,
        Provider<IDialogManager> dialogManagerProvider,
        Provider<PreferencesManager> preferencesManagerProvider,
        Provider<EventBus> eventBusProvider,
        Provider<ToastManager> toastManagerProvider,
        Provider<ISchemeGateWay> schemeGateWayProvider,
        Provider<FirebaseAction> firebaseActionProvider) {
      return new CalendarPersonActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGateWayProvider, firebaseActionProvider);
    }

    /**
     * Public and static so the field can be set without an injector instance. The annotation
     * records the field's full name, and BaseQualifier marks which qualified binding feeds it. The
     * value is assigned as given, with no null check.
     */
    @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity.firebase")
    @BaseQualifier
    public static void injectFirebase(CalendarPersonActivity instance, FirebaseAction firebase) {
      instance.firebase = firebase;
    }
}
