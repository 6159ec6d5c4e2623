package kr.solvavik.abouthere.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the service component; the component implements it so an
 * FcmService can have its fields filled when the service is created.
 */
@OriginatingElement(
    topLevelClass = FcmService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FcmService_GeneratedInjector {
  void injectFcmService(FcmService fcmService);
}
