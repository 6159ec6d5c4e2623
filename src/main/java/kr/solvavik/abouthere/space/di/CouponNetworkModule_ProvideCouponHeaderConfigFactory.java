/*
 * Builds the HeaderConfig for coupon requests: get() reads an IUserManager and a
 * PreferencesManager from their providers and passes them to
 * CouponNetworkModule.INSTANCE.provideCouponHeaderConfig. The HeaderConfig it returns is the type
 * the coupon OkHttpClient factory in this package takes as its first input.
 */
package kr.solvavik.abouthere.space.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.core.remote.network.HeaderConfig;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The scope metadata is empty, so the binding is unscoped and nothing here caches. Each get()
 * calls the module again.
 */
@ScopeMetadata
@QualifierMetadata({
    "kr.solvavik.abouthere.space.di.qualifier.CouponSpace",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CouponNetworkModule_ProvideCouponHeaderConfigFactory implements Factory<HeaderConfig> {
  public final Provider<IUserManager> userManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public CouponNetworkModule_ProvideCouponHeaderConfigFactory(
      Provider<IUserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public HeaderConfig get() {
    // The providers are queried in parameter order, user manager first, on every call, before the
    // module is reached.
    return provideCouponHeaderConfig(userManagerProvider.get(), preferencesManagerProvider.get());
  }

  public static CouponNetworkModule_ProvideCouponHeaderConfigFactory create(
      Provider<IUserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new CouponNetworkModule_ProvideCouponHeaderConfigFactory(userManagerProvider, preferencesManagerProvider);
  }

  public static HeaderConfig provideCouponHeaderConfig(IUserManager userManager,
      PreferencesManager preferencesManager) {
    // A null from the module raises NullPointerException here rather than passing into the network
    // setup.
    return Preconditions.checkNotNullFromProvides(CouponNetworkModule.INSTANCE.provideCouponHeaderConfig(userManager, preferencesManager));
  }
}
