/*
 * Supplies the CalendarPersonViewModel key string to Hilt's key set through one shared, stateless
 * factory instance; get and the static provide both delegate to KeyModule.provide.
 */
package kr.solvavik.abouthere.base.ui.calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CalendarPersonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CalendarPersonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, since a @Provides method
    // without @Nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(CalendarPersonViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single factory instance only when create first touches it.
   */
  public static final class InstanceHolder {
    public static final CalendarPersonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarPersonViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CalendarPersonViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
