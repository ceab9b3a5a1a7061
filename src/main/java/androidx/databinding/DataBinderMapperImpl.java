package androidx.databinding;

/**
 * The mapper DataBindingUtil asks, normally generated for the app module: it merges the app's own
 * mapper, which brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.mellevia.fgwallet.DataBinderMapperImpl());
    }
}
