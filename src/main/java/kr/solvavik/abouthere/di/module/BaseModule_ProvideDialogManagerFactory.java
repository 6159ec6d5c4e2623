/*
 * Supplies the dialog manager binding. get() collects a context, a preferences manager, a TManager
 * and an Amplitude manager from four providers and passes them, in that order, to the module's
 * provideDialogManager. The ApplicationContext qualifier in the metadata means the Context passed
 * in is the application-wide one, not one tied to a single screen. A null result from the module
 * fails fast with NullPointerException.
 */
package kr.solvavik.abouthere.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.TManager;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class BaseModule_ProvideDialogManagerFactory implements Factory<IDialogManager> {
  // Must stay bound to the ApplicationContext-qualified Context listed in the metadata above.
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<TManager> tManagerProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public BaseModule_ProvideDialogManagerFactory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TManager> tManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.tManagerProvider = tManagerProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  @Override
  public IDialogManager get() {
    // Providers are read again on each call. The Singleton scope in the metadata does not make
    // this factory cache its result.
    return provideDialogManager(contextProvider.get(), preferencesManagerProvider.get(), tManagerProvider.get(), amplitudeManagerProvider.get());
  }

  public static BaseModule_ProvideDialogManagerFactory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TManager> tManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    return new BaseModule_ProvideDialogManagerFactory(contextProvider, preferencesManagerProvider, tManagerProvider, amplitudeManagerProvider);
  }

  public static IDialogManager provideDialogManager(Context context,
      PreferencesManager preferencesManager, TManager tManager, AmplitudeManager amplitudeManager) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideDialogManager(context, preferencesManager, tManager, amplitudeManager));
  }
}
