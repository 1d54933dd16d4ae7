package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by name; normally generated into the app module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new th.taldazo.toyota.application.DataBinderMapperImpl());
  }
}
