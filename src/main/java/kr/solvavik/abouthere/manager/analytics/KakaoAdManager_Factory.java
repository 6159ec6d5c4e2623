/*
 * Supplies KakaoAdManager instances, which need no dependencies, so get() just calls the
 * no-argument constructor each time.
 */
package kr.solvavik.abouthere.manager.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KakaoAdManager_Factory implements Factory<KakaoAdManager> {
  @Override
  public KakaoAdManager get() {
    return newInstance();
  }

  /**
   * The factory has no state, so the one shared instance from InstanceHolder serves every caller.
   * The holder class, and with it INSTANCE, is initialized on first use.
   */
  public static KakaoAdManager_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static KakaoAdManager newInstance() {
    return new KakaoAdManager();
  }

  public static final class InstanceHolder {
    private static final KakaoAdManager_Factory INSTANCE = new KakaoAdManager_Factory();

    public static KakaoAdManager_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
