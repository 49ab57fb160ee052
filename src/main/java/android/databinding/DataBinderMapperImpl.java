package android.databinding;

/**
 * The mapper DataBindingUtil instantiates: it hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new belvoria.com.flsapp.DataBinderMapperImpl());
    }
}
