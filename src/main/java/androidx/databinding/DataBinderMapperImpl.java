package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, as the data binding build step writes it: the
 * library adapters' mapper and the app's mapper. The app's mapper is joined by class name, the
 * runtime's way of adding a mapper that is looked up when a layout is first bound.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("dev.ayoub.quizgame.DataBinderMapperImpl");
    // Until dev.ayoub.quizgame.DataBinderMapperImpl compiles (it names every screen's binding),
    // the bindings that compile are mapped here.
    addMapper(new app.binding.StartBinderMapper());
  }
}
