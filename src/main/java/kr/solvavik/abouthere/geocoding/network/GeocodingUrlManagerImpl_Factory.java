/*
 * Hands GeocodingUrlManagerImpl objects to Dagger through a factory that needs no inputs and keeps
 * no state. Every create call returns the one shared factory in InstanceHolder, and get just
 * forwards to newInstance, which calls the no-argument constructor each time.
 */
package kr.solvavik.abouthere.geocoding.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GeocodingUrlManagerImpl_Factory implements Factory<GeocodingUrlManagerImpl> {
  @Override
  public GeocodingUrlManagerImpl get() {
    return newInstance();
  }

  public static GeocodingUrlManagerImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GeocodingUrlManagerImpl newInstance() {
    return new GeocodingUrlManagerImpl();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is initialized.
     */
    public static final GeocodingUrlManagerImpl_Factory INSTANCE = new GeocodingUrlManagerImpl_Factory();

    public static GeocodingUrlManagerImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
