package androidx.databinding;

/** A generated class for data binding: the app's mapper, which DataBindingUtil instantiates. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalvivan.module_home.DataBinderMapperImpl());
  }
}
