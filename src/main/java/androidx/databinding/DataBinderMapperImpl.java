/*
 * Registers the app's own data binding mapper when constructed, so lookups through the merged
 * mapper reach the app's layouts.
 */
package androidx.databinding;

/**
 * Generated into the app by the data binding compiler: the mapper DataBindingUtil uses, merging
 * the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.milania.courier.DataBinderMapperImpl());
  }
}
