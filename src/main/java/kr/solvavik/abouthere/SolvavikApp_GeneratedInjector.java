package kr.solvavik.abouthere;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The singleton component implements this, which is why Hilt_SolvavikApp can cast its component
 * to it.
 */
@OriginatingElement(
    topLevelClass = SolvavikApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SolvavikApp_GeneratedInjector {
  void injectSolvavikApp(SolvavikApp solvavikApp);
}
