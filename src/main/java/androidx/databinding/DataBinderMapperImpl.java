package androidx.databinding;

/**
 * The app's merged mapper that DataBindingUtil loads: it adds each module's mapper.
 * com.synonor.happybirthday.bb.DataBinderMapperImpl is to be added here once it compiles.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new org.greenrobot.imagepicker.DataBinderMapperImpl());
    }
}
