/*
 * Stand-in for androidx.hilt's alpha ViewModelAssistedFactory (hilt-lifecycle-viewmodel, not
 * served): builds one view model from its SavedStateHandle.
 */
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
  T create(SavedStateHandle handle);
}
