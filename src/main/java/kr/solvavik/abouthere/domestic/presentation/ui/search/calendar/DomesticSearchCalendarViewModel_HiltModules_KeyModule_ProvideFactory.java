/*
 * Stateless factory that supplies the view-model key string from KeyModule; one shared instance
 * serves every caller.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DomesticSearchCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DomesticSearchCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single InstanceHolder instance instead of allocating a new factory.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Delegates to KeyModule.provide and throws if that returns null, so consumers never receive a
    // null key.
    return Preconditions.checkNotNullFromProvides(DomesticSearchCalendarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: INSTANCE is created when this class is first loaded, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    public static final DomesticSearchCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DomesticSearchCalendarViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DomesticSearchCalendarViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
