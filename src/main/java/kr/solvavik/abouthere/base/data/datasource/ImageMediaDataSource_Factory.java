/*
 * Supplies ImageMediaDataSource to Dagger from a Context and an IFirebaseCrashlytics, each read
 * from its own provider. create() builds the factory, and get() reads both providers and forwards
 * the values to newInstance(), which calls the constructor. The metadata records singleton scope
 * and lists the ApplicationContext and BaseQualifier qualifiers on its inputs.
 */
package kr.solvavik.abouthere.base.data.datasource;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class ImageMediaDataSource_Factory implements Factory<ImageMediaDataSource> {
  public final Provider<Context> contextProvider;

  public final Provider<IFirebaseCrashlytics> crashlyticsProvider;

  public ImageMediaDataSource_Factory(Provider<Context> contextProvider,
      Provider<IFirebaseCrashlytics> crashlyticsProvider) {
    this.contextProvider = contextProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public ImageMediaDataSource get() {
    // No instance is kept here, so each call constructs a new data source from the current
    // provider values.
    return newInstance(contextProvider.get(), crashlyticsProvider.get());
  }

  public static ImageMediaDataSource_Factory create(Provider<Context> contextProvider,
      Provider<IFirebaseCrashlytics> crashlyticsProvider) {
    return new ImageMediaDataSource_Factory(contextProvider, crashlyticsProvider);
  }

  public static ImageMediaDataSource newInstance(Context context,
      IFirebaseCrashlytics crashlytics) {
    return new ImageMediaDataSource(context, crashlytics);
  }
}
