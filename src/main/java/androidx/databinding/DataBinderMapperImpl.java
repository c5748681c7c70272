/*
 * Registers the app's own layout mapper once, at construction, so lookups through the merged
 * mapper reach the app's bindings.
 */
package androidx.databinding;

/**
 * The app's mapper that the data-binding runtime loads by this name (DataBindingUtil); the
 * data-binding compiler would generate it. It hands on to the app's layout mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.draroren.listtimer.DataBinderMapperImpl());
  }
}
