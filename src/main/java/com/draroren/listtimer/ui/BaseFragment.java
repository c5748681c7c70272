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
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that sets up Hilt injection for {@link MainFragment}.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {

  // Wrapped context returned from getContext().
  private ContextWrapper injectedContext;

  private volatile FragmentComponentManager component;
  private final Object lock = new Object();

  /** Constructs a new fragment. */
  BaseFragment() {
    // No layout resource id supplied.
  }

  /**
   * Constructs a new fragment with a layout resource id.
   *
   * @param contentLayoutId the layout resource id
   */
  BaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Wraps the base context and injects members the first time it is called.
   */
  private void ensureInjected() {
    // Wraps and injects only once. Both attach callbacks call this, and whichever runs first does
    // the work.
    if (injectedContext == null) {
      injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectMembers();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeated attach is accepted only from the same activity the wrapped context was built for.
    Preconditions.checkState(
        injectedContext == null || FragmentComponentManager.findActivity(injectedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureInjected();
  }

  @Override
  public Context getContext() {
    // Null until the first attach.
    return injectedContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureInjected();
  }

  @Override
  public final Object generatedComponent() {
    return getComponent().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the default factory when no delegate factory is available.
    ViewModelProvider.Factory delegateFactory = DefaultViewModelFactories.getFragmentFactory(this);
    return delegateFactory != null ? delegateFactory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

    // Wrap the inflater's context so views inflated by this fragment use the injection context.
    ContextWrapper wrappedContext = FragmentComponentManager.createContextWrapper(layoutInflater, this);
    return LayoutInflater.from(wrappedContext);
  }

  /**
   * Double-checked locking with a volatile field. The component is created at most once.
   */
  protected final FragmentComponentManager getComponent() {
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  protected FragmentComponentManager createComponent() {
    return new FragmentComponentManager(this);
  }

  /**
   * Hilt generated classes for inject field
   */
  protected void injectMembers() {
    // Throws ClassCastException unless the component implements MainFragmentInjector and this
    // object is a MainFragment.
    MainFragmentInjector injector = (MainFragmentInjector) this.generatedComponent();
    UnsafeCasts.unsafeCast(this);
    injector.inject((MainFragment) this);
  }
}
