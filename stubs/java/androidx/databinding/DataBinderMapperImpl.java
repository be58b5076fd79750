// Stand-in for the mapper that the data-binding compiler generates: it joins the app's own
// com.renrira.ssms.DataBinderMapperImpl to DataBindingUtil.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.renrira.ssms.DataBinderMapperImpl());
    }
}
