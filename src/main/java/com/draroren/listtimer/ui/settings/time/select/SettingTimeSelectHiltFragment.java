/*
 * Base fragment that connects SettingTimeSelectFragment to Hilt injection. The first attach wraps
 * the context and injects once; it also supplies Hilt's view model factory and an inflater
 * carrying the fragment's component. The component manager is built lazily under double-checked
 * locking, and a non-null componentContext marks that injection is done.
 */
package com.draroren.listtimer.ui.settings.time.select;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SettingTimeSelectHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * volatile so the unlocked read in getComponentManager sees a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock;

  private ContextWrapper componentContext;

  SettingTimeSelectHiltFragment() {
    super();
    this.componentLock = new Object();
  }

  SettingTimeSelectHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
    this.componentLock = new Object();
  }

  private void injectIfNeeded() {
    // Runs once; later attaches find componentContext set and do nothing.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper baseContext = componentContext;
    // Fails if the fragment is attached again to another activity after injection, because the
    // wrapped context would still refer to the old one.
    Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Null until the first attach sets the wrapped context.
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Whichever onAttach overload runs, injection happens at most once.
    injectIfNeeded();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    // Uses Hilt's factory when one exists, otherwise the framework default.
    if ((factory != null))
      return factory;
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so inflated views can reach this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  protected final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so concurrent first calls create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The casts hold because SettingTimeSelectFragment is the subclass and the component implements
   * SettingTimeSelectInjector.
   */
  protected void inject() {
    ((SettingTimeSelectInjector) generatedComponent()).inject(((SettingTimeSelectFragment) UnsafeCasts.unsafeCast(this)));
  }
}
