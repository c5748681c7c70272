package c.m.a;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** Shrunk name of androidx.hilt's ViewModelAssistedFactory (stand-in in androidx.hilt.lifecycle): a = create. */
public interface b_2<T extends ViewModel> extends ViewModelAssistedFactory<T> {
  T a(SavedStateHandle handle);

  @Override
  default T create(SavedStateHandle handle) {
    return a(handle);
  }
}
