/*
 * Supplies the view model's key string to Dagger as a Factory<String> by delegating to
 * KeyModule.provide(). The factory holds no state, so create() always returns the one shared
 * instance from InstanceHolder.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForeignComposeCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForeignComposeCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, because a provides method may not yield null here.
    return Preconditions.checkNotNullFromProvides(ForeignComposeCalendarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Keeping INSTANCE in a nested class delays its creation until create() first runs.
   */
  public static final class InstanceHolder {
    public static final ForeignComposeCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForeignComposeCalendarViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ForeignComposeCalendarViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
