/*
 * Stateless Dagger factory that supplies the GCWebViewModel key string by delegating to
 * KeyModule.provide(), with one shared instance serving every caller.
 */
package kr.solvavik.abouthere.base.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GCWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GCWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null; because that method returns a constant literal,
    // the check passes.
    return Preconditions.checkNotNullFromProvides(GCWebViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it, and class
   * initialization makes that creation happen once, even across threads.
   */
  public static final class InstanceHolder {
    public static final GCWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GCWebViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GCWebViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
