/*
 * Sets the injected fields of a LoginActivity from six providers. Five of these fields belong to
 * the base activity and are written through its injector's static setters. The user manager, which
 * belongs to LoginActivity itself, is set here directly. The providers are stored once at
 * construction and queried again on each injectMembers call.
 */
package kr.solvavik.abouthere.ui.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.BaseQualifier;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.lib.preference.PreferencesManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;

@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    public final Provider<IAppConfig> appConfigProvider;
    public final Provider<IBrazeManager> brazeManagerProvider;
    public final Provider<IDialogManager> dialogManagerProvider;
    public final Provider<PreferencesManager> preferencesManagerProvider;
    public final Provider<ToastManager> toastManagerProvider;
    public final Provider<IUserManager> userManagerProvider;

    /**
     * The parameter order here differs from the field order, with brazeManager first and
     * userManager last. create must pass its arguments in this same order, because all six are
     * Provider types and a swap would still compile.
     */
    public LoginActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<ToastManager> toastManagerProvider, Provider<IUserManager> userManagerProvider) {
        this.brazeManagerProvider = brazeManagerProvider;
        this.appConfigProvider = appConfigProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.toastManagerProvider = toastManagerProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<ToastManager> toastManagerProvider, Provider<IUserManager> userManagerProvider) {
        return new LoginActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, userManagerProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(LoginActivity instance) {
        BaseActivity_MembersInjector.injectBrazeManager(instance, this.brazeManagerProvider.get());
        BaseActivity_MembersInjector.injectAppConfig(instance, this.appConfigProvider.get());
        BaseActivity_MembersInjector.injectDialogManager(instance, this.dialogManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, this.preferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectToastManager(instance, this.toastManagerProvider.get());
        injectUserManager(instance, this.userManagerProvider.get());
    }

    @InjectedFieldSignature("kr.solvavik.abouthere.ui.login.LoginActivity.userManager")
    @BaseQualifier
    public static void injectUserManager(LoginActivity instance, IUserManager userManager) {
        // A direct field write, so userManager must be visible to this class, meaning not private.
        instance.userManager = userManager;
    }
}
