package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: data binding generates it for the app, merging the app's
 * own mapper (which brings in the library adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galraro.parentportallite.android.DataBinderMapperImpl());
  }
}
