package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: the mapper DataBindingUtil starts from.
 * It chains the app's mapper, which lists every module's mapper in collectDependencies. The
 * mappers are named by package (addMapper loads "<package>.DataBinderMapperImpl" on the first
 * lookup), so that the lower layers build without them; the feature modules' mappers are named too, though
 * the app's mapper lists them as well (MergedDataBinderMapper skips a mapper class it already holds).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("kr.solvavik.abouthere");
    addMapper("kr.solvavik.abouthere.common.ui");
    addMapper("kr.solvavik.abouthere.base");
    addMapper("kr.solvavik.abouthere.foreign");
    addMapper("kr.solvavik.abouthere.space");
    addMapper("kr.solvavik.abouthere.search");
    addMapper("kr.solvavik.abouthere.ticket");
    addMapper("kr.solvavik.abouthere.mango");
    addMapper("kr.solvavik.abouthere.black");
    addMapper("kr.solvavik.abouthere.domestic.presentation");
    addMapper("kr.solvavik.abouthere.zzim");
  }
}
