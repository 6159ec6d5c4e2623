/*
 * Stateless factory that returns the view-model key string from KeyModule.provide(). Every call to
 * create() returns the one shared instance from InstanceHolder.
 */
package kr.solvavik.abouthere.ticket.presentation.bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TicketBundleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide(), so the instance and static paths give the same result.
    return provide();
  }

  public static TicketBundleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because this binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(TicketBundleViewModel_HiltModules.KeyModule.provide());
  }

  // Holder-class idiom: INSTANCE is created the first time instance() loads this nested class, and
  // the JVM's class initialization makes that step thread-safe without a lock.
  public static final class InstanceHolder {
    public static final TicketBundleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketBundleViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketBundleViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
