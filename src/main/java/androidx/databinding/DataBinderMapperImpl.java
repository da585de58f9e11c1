/*
 * Registers the app module's own generated mapper with MergedDataBinderMapper in its constructor,
 * so binding lookups fall through to it.
 */
package androidx.databinding;

/**
 * What a data binding build generates for the app: DataBindingUtil loads this class by name and
 * reaches the app's own mapper through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new kr.co.dalrevex.ubioxkey.DataBinderMapperImpl());
    }
}
