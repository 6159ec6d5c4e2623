package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: the mapper DataBindingUtil starts from.
 * It chains the app's mapper, which lists every module's mapper in collectDependencies. The
 * mappers are named by package (addMapper loads "<package>.DataBinderMapperImpl" on the first
 * lookup), so that the lower layers build without them; common.ui's, base's and foreign's are named too while
 * the app's is not in the build (MergedDataBinderMapper skips a mapper class it already holds).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("kr.solvavik.abouthere");
    addMapper("kr.solvavik.abouthere.common.ui");
    addMapper("kr.solvavik.abouthere.base");
    addMapper("kr.solvavik.abouthere.foreign");
  }
}
