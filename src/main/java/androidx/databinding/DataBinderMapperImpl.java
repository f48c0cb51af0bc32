package androidx.databinding;

/**
 * The app's merged mapper that DataBindingUtil loads: the app's own, which brings in its modules'
 * (the image picker's and the library adapters').
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.synonor.happybirthday.bb.DataBinderMapperImpl());
    }
}
