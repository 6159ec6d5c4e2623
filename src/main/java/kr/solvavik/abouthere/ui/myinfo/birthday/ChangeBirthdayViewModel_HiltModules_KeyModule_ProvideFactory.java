/*
 * Hands Dagger the ChangeBirthdayViewModel key string through a stateless factory, and one shared
 * instance serves every request.
 */
package kr.solvavik.abouthere.ui.myinfo.birthday;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChangeBirthdayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeBirthdayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so all callers can share the same object.
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Delegates to the module method and applies Dagger's null check for provides methods, because
    // a null key cannot go into the set.
    return Preconditions.checkNotNullFromProvides(ChangeBirthdayViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Java initialises a nested class's statics on first use, so this instance is created the
     * first time create() runs.
     */
    public static final ChangeBirthdayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeBirthdayViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ChangeBirthdayViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
