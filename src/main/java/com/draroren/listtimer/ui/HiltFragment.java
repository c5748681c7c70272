/*
 * Builds one FragmentComponentManager per fragment on first use and exposes its component.
 * Subclasses read that component in inject(), which runs from whichever onAttach overload comes
 * first. The context wrapper made at that point is what getContext returns from then on. The
 * layout inflater is wrapped the same way, so code that reaches the fragment through either one
 * finds the component.
 */
package com.draroren.listtimer.ui;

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

/**
 * Gives the fragment a Hilt component, injects it on first attach, and routes view model creation
 * through Hilt's factory. The screens that came without a base of their own extend it; each casts
 * the component to its injector in inject().
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * volatile so the double-checked creation in getComponentManager publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards only the slow path of getComponentManager; each fragment has its own lock, so fragments
   * never contend with each other.
   */
  private final Object componentLock;

  /**
   * Set on the first attach and kept; it wraps the host context that super.getContext() returned
   * at that moment.
   */
  private ContextWrapper componentContext;

  protected HiltFragment() {
    super();
    this.componentLock = new Object();
  }

  /**
   * Passes the layout to Fragment, whose default onCreateView inflates it; the lock must still be
   * created on this path.
   */
  protected HiltFragment(int contentLayoutId) {
    super(contentLayoutId);
    this.componentLock = new Object();
  }

  /**
   * componentContext also serves as the injected flag, so injection runs once per instance even if
   * onAttach runs again.
   */
  private void injectIfNeeded() {
    if (componentContext == null) {
      // Both callers run super.onAttach first, so the host context is available here.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // componentContext is set before inject runs, so a nested call made from inside inject skips
      // rather than injecting again.
      inject();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper baseContext = componentContext;
    // A repeated attach must be to the same activity. A different one fails here rather than keep
    // a component tied to the old activity.
    Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Null before the first attach. After that it is the component wrapper, which is never
    // cleared.
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    // The platform's onAttach(Context) calls the Activity overload, so one attach reaches
    // injectIfNeeded twice; the null check turns the second call into a no-op.
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public final Object generatedComponent() {
    // Goes through getComponentManager, so the first call builds the manager.
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory comes first so view models with injected dependencies can be built. The
    // default is only a fallback.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if ((factory != null))
      return factory;
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated by this fragment reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  protected final FragmentComponentManager getComponentManager() {
    // Unlocked check first, so the lock is taken only until the manager exists.
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock: two threads can both pass the first check, and only the
        // first to enter may build the manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook; getComponentManager calls it at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Called once per instance, on the first attach; implementations cast generatedComponent() to
   * their injector and pass this.
   */
  protected abstract void inject();
}
