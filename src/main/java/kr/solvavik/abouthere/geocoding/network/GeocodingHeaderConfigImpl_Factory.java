/*
 * Supplies GeocodingHeaderConfigImpl objects to Dagger with no dependencies and no state. create
 * returns the one factory held by InstanceHolder, and get hands off to newInstance, so each get
 * call constructs a new GeocodingHeaderConfigImpl.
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
public final class GeocodingHeaderConfigImpl_Factory implements Factory<GeocodingHeaderConfigImpl> {
  @Override
  public GeocodingHeaderConfigImpl get() {
    return newInstance();
  }

  public static GeocodingHeaderConfigImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GeocodingHeaderConfigImpl newInstance() {
    return new GeocodingHeaderConfigImpl();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialized.
     */
    public static final GeocodingHeaderConfigImpl_Factory INSTANCE = new GeocodingHeaderConfigImpl_Factory();

    public static GeocodingHeaderConfigImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
