/*
 * Supplies an AppEventsLogger by passing a Context from its provider to
 * ApplicationModule.provideAppEventsLogger and rejecting a null result.
 */
package kr.solvavik.abouthere.di.module;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideAppEventsLoggerFactory implements Factory<AppEventsLogger> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAppEventsLoggerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventsLogger get() {
    // The Context is pulled on every call, and the module is asked again each time, so this
    // factory itself caches nothing.
    return provideAppEventsLogger(module, contextProvider.get());
  }

  /**
   * Static form of the constructor; it only stores the module and provider.
   */
  public static ApplicationModule_ProvideAppEventsLoggerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAppEventsLoggerFactory(module, contextProvider);
  }

  public static AppEventsLogger provideAppEventsLogger(ApplicationModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppEventsLogger(context));
  }
}
