package kr.solvavik.abouthere.ticket.presentation.option;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OptionListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OptionListFragment_GeneratedInjector {
  void injectOptionListFragment(OptionListFragment optionListFragment);
}
