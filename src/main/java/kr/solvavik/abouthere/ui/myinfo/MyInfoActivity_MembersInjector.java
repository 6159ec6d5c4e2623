/*
 * Sets the injected fields of a MyInfoActivity from six providers. Five of these fields belong to
 * the base activity and are written through its injector's static setters. The analytics manager,
 * which belongs to MyInfoActivity itself, is set here directly. The providers are stored once at
 * construction and queried again on each injectMembers call.
 */
package kr.solvavik.abouthere.ui.myinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.lib.preference.PreferencesManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
public final class MyInfoActivity_MembersInjector implements MembersInjector<MyInfoActivity> {
    public final Provider<IAppConfig> appConfigProvider;
    public final Provider<IBrazeManager> brazeManagerProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<IDialogManager> dialogManagerProvider;
    public final Provider<PreferencesManager> preferencesManagerProvider;
    public final Provider<ToastManager> toastManagerProvider;

    /**
     * The parameter order differs from the field order, with analyticsManagerProvider passed last
     * although it is declared third. create forwards its arguments in exactly this order, and each
     * is a distinct Provider type.
     */
    public MyInfoActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<ToastManager> toastManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.brazeManagerProvider = brazeManagerProvider;
        this.appConfigProvider = appConfigProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.toastManagerProvider = toastManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static MembersInjector<MyInfoActivity> create(Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<ToastManager> toastManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        return new MyInfoActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, analyticsManagerProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(MyInfoActivity instance) {
        BaseActivity_MembersInjector.injectBrazeManager(instance, this.brazeManagerProvider.get());
        BaseActivity_MembersInjector.injectAppConfig(instance, this.appConfigProvider.get());
        BaseActivity_MembersInjector.injectDialogManager(instance, this.dialogManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, this.preferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectToastManager(instance, this.toastManagerProvider.get());
        injectAnalyticsManager(instance, this.analyticsManagerProvider.get());
    }

    /**
     * The string names the field that this setter writes. No qualifier is present, so the
     * unqualified AnalyticsManager binding is used.
     */
    @InjectedFieldSignature("kr.solvavik.abouthere.ui.myinfo.MyInfoActivity.analyticsManager")
    public static void injectAnalyticsManager(MyInfoActivity instance, AnalyticsManager analyticsManager) {
        // A direct field write, so analyticsManager must not be private.
        instance.analyticsManager = analyticsManager;
    }
}
