package androidx.databinding;

/** The root mapper that DataBindingUtil loads: it hands on to the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evbevia.qiuce.DataBinderMapperImpl());
    }
}
