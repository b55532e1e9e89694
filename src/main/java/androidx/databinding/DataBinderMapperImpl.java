package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper, and through its collectDependencies the
 * mappers of the modules whose layouts the app uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brivitro.explocker.DataBinderMapperImpl());
  }
}
