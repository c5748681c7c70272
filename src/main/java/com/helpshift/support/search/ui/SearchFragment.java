/*
 * Shows a FAQ search screen whose progress bar, empty view and error view follow three boolean
 * observables of a search presenter. The presenter is created when the view is built and recreated
 * on every pause. Observers and a connectivity listener are registered in onResume, removed in
 * onPause, and the presenter is started on each resume. Network-available events go to the search
 * presenter, while retry and dismiss go to the flow presenter of the parent fragment.
 */
package com.helpshift.support.search.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.helpshift.support.controller.FlowPresenter;
import com.helpshift.support.flow.BaseFlowFragment;
import com.helpshift.support.flow.FlowHost;
import com.helpshift.support.util.Styles;

import sdk.core.Ids;
import sdk.core.Layouts;
import sdk.core.Strings;
import sdk.core.common.threading.Threader;
import sdk.core.domain.search.SearchPresenter;
import sdk.core.domain.views.renderers.SearchRenderer;
import sdk.core.network.connectivity.ConnectivityListener;
import sdk.core.network.connectivity.ConnectivityReceiver;
import sdk.core.observable.BooleanValue;
import sdk.core.observable.Observer;
import sdk.core.util.SdkProvider;
import sdk.core.util.ThemeUtils;

public class SearchFragment extends BaseFlowFragment implements SearchRenderer, ConnectivityListener {
    private View emptyView;
    private View errorView;
    private ProgressBar progressBar;
    private SearchPresenter presenter;

    /**
     * Each of the three observers casts its value to BooleanValue and maps true to showing one
     * view and false to hiding it.
     */
    class ProgressObserver implements Observer {
        @Override
        public void onChanged(Object o) {
            if (((BooleanValue) o).getValue()) {
                SearchFragment.this.showProgress();
            } else {
                SearchFragment.this.hideProgress();
            }
        }
    }

    class EmptyViewObserver implements Observer {
        @Override
        public void onChanged(Object o) {
            if (((BooleanValue) o).getValue()) {
                SearchFragment.this.showEmptyView();
            } else {
                SearchFragment.this.hideEmptyView();
            }
        }
    }

    class ErrorViewObserver implements Observer {
        @Override
        public void onChanged(Object o) {
            if (((BooleanValue) o).getValue()) {
                SearchFragment.this.showErrorView();
            } else {
                SearchFragment.this.hideErrorView();
            }
        }
    }

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    private FlowPresenter getController() {
        // The parent fragment must exist and implement FlowHost, or this cast fails.
        return ((FlowHost) getParentFragment()).getFlowPresenter();
    }

    private void initViews(View view) {
        this.progressBar = (ProgressBar) view.findViewById(Ids.progress_bar);
        Styles.tintProgressDrawable(getContext(), this.progressBar.getIndeterminateDrawable());
        this.emptyView = view.findViewById(Ids.empty_view);
        this.errorView = view.findViewById(Ids.error_view);
        ImageView emptyViewImage = (ImageView) view.findViewById(Ids.empty_view_image);
        ThemeUtils.tintDrawable(getContext(), emptyViewImage.getDrawable(), android.R.attr.textColorPrimary);
        // Binds a presenter to this fragment as its renderer, and onPause later swaps it for a
        // fresh one.
        this.presenter = SdkProvider.getPlatform().createSearchPresenter(this);
    }

    private void subscribeToStatus() {
        // Observers are delivered through the UI threader because they change view visibility.
        Threader subscriber = SdkProvider.getPlatform().getUiThreader();
        this.presenter.getProgressState().subscribe(subscriber, new ProgressObserver());
        this.presenter.getEmptyViewState().subscribe(subscriber, new EmptyViewObserver());
        this.presenter.getErrorViewState().subscribe(subscriber, new ErrorViewObserver());
    }

    private void unsubscribeAll() {
        // Mirrors subscribeToStatus state for state and is called from onPause.
        this.presenter.getProgressState().unsubscribe();
        this.presenter.getEmptyViewState().unsubscribe();
        this.presenter.getErrorViewState().unsubscribe();
    }

    public void showProgress() {
        this.progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        this.progressBar.setVisibility(View.GONE);
    }

    public void showErrorView() {
        this.errorView.setVisibility(View.VISIBLE);
    }

    public void hideErrorView() {
        this.errorView.setVisibility(View.GONE);
    }

    public void showEmptyView() {
        this.emptyView.setVisibility(View.VISIBLE);
    }

    public void hideEmptyView() {
        this.emptyView.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldShowActionBar() {
        return true;
    }

    @Override
    public void onViewDestroyed() {
        this.presenter.onViewDestroyed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing before start means state changes caused by start already find their
        // observers in place.
        subscribeToStatus();
        setToolbarTitle(getString(Strings.search_title));
        ConnectivityReceiver.getInstance(SdkProvider.getContext()).addListener(this);
        this.presenter.start();
    }

    @Override
    public void onPause() {
        // Undoes the registrations made in onResume before the superclass call.
        unsubscribeAll();
        ConnectivityReceiver.getInstance(SdkProvider.getContext()).removeListener(this);
        // A search still running may not leave a stopped screen; a fresh presenter searches again on resume.
        this.presenter.release();
        this.presenter = SdkProvider.getPlatform().createSearchPresenter(this);
        super.onPause();
    }

    @Override
    public void onRetry() {
        // Retry and dismiss go to the host's flow presenter, not to the search presenter.
        getController().retry();
    }

    @Override
    public void onDismiss() {
        getController().dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(Layouts.search_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initViews runs before the superclass call, so the views and presenter already exist when
        // the base class handles the new view.
        initViews(view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onNetworkAvailable() {
        // Arrives only while registered with ConnectivityReceiver, which is between onResume and
        // onPause.
        this.presenter.onNetworkAvailable();
    }

    @Override
    public void onDestroyView() {
        // Releases the presenter created in onPause or initViews, so the one made for a paused
        // screen does not outlive the view.
        this.presenter.release();
        super.onDestroyView();
    }
}
