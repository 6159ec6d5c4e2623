/*
 * Dagger factory that builds BadgeDebugViewModel from a Context, which the qualifier metadata
 * marks as the application context.
 */
package kr.solvavik.abouthere.ui.debug.sellercard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgeDebugViewModel_Factory implements Factory<BadgeDebugViewModel> {
  // Read on every get rather than once at construction.
  public final Provider<Context> contextProvider;

  public BadgeDebugViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BadgeDebugViewModel get() {
    // Each call builds a new view model from the context the provider returns at that moment; the
    // factory caches nothing.
    return newInstance(contextProvider.get());
  }

  public static BadgeDebugViewModel_Factory create(Provider<Context> contextProvider) {
    return new BadgeDebugViewModel_Factory(contextProvider);
  }

  public static BadgeDebugViewModel newInstance(Context context) {
    return new BadgeDebugViewModel(context);
  }
}
