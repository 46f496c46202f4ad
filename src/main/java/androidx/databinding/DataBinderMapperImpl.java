package androidx.databinding;

/**
 * Written by hand in place of the data binding compiler's output: the mapper DataBindingUtil
 * loads. The app's mapper brings in the module mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.daldania.fastcleaner.DataBinderMapperImpl());
    }
}
