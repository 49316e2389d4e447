/*
 * Registers the mapper for the app's layouts with the merged data-binding mapper.
 */
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velvovex.r2.DataBinderMapperImpl());
  }
}
