/*
 * Supplies ImageMediaDataSource instances to the dependency graph, building each one from a
 * Context taken from the held provider.
 */
package kr.solvavik.abouthere.data.datasource;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ImageMediaDataSource_Factory implements Factory<ImageMediaDataSource> {
  public final Provider<Context> contextProvider;

  public ImageMediaDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageMediaDataSource get() {
    // Asks the provider for a Context on every call and constructs a fresh data source, so nothing
    // is cached at this level.
    return newInstance(contextProvider.get());
  }

  public static ImageMediaDataSource_Factory create(Provider<Context> contextProvider) {
    return new ImageMediaDataSource_Factory(contextProvider);
  }

  public static ImageMediaDataSource newInstance(Context context) {
    return new ImageMediaDataSource(context);
  }
}
