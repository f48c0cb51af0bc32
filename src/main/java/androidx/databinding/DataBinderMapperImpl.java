package androidx.databinding;

/** Finds the bindings of every layout: the app's mapper, which brings in its modules'. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.synonor.happybirthday.bb.DataBinderMapperImpl());
    }
}
