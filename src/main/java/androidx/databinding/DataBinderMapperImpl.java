package androidx.databinding;

/**
 * The per-app mapper that DataBindingUtil loads, as the data binding compiler would generate it: it joins
 * this app's mapper, which in turn names the base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenlemex.manager.DataBinderMapperImpl());
  }
}
