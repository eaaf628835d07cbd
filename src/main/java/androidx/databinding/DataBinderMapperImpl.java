package androidx.databinding;

/**
 * The root mapper that the Android Gradle plugin generates and DataBindingUtil creates: it hands
 * every lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welvevia.DataBinderMapperImpl());
    }
}
