/*
 * Converts an owner producer into the ViewModelStore supplier that createViewModelLazy needs. Each
 * invoke asks the producer for its owner and returns that owner's store.
 */
package com.draroren.listtimer.ui.settings.time.select;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingTimeSelectStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  final Function0 producer;

  public SettingTimeSelectStoreProvider(Function0 producer) {
    super(0);
    this.producer = producer;
  }

  @Override
  public final ViewModelStore invoke() {
    // The producer's result must be a ViewModelStoreOwner, or the cast throws ClassCastException;
    // a Fragment satisfies this.
    ViewModelStore store = ((ViewModelStoreOwner)producer.invoke()).getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
    return store;
  }
}
