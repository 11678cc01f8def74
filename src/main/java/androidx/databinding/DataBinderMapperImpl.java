package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, as the data binding build step writes it: the
 * app's mapper, which adds the library adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new dev.ayoub.quizgame.DataBinderMapperImpl());
  }
}
