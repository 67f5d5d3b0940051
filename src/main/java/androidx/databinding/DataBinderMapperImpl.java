package androidx.databinding;

/**
 * DataBindingUtil creates this class by name to find the layouts' bindings. The data-binding
 * compiler generates it; here it is written out and hands over to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lormelia.xiata.DataBinderMapperImpl());
  }
}
