/*
 * Hosts a FAQ flow inside a parent fragment that must implement FlowHost, and hands the flow's
 * work to a FaqFlowPresenter built in onAttach from the fragment arguments. Each onResume
 * publishes the section list to the shared ActionRegistry, attaches the presenter to the host,
 * starts it and refreshes the footer. onDestroy clears the presenter and view references and
 * detaches from the host, so the next onAttach builds a new presenter. Presenter state goes
 * through the saved-instance bundle, and the progress and footer views are toggled through
 * null-checked setters.
 */
package com.helpshift.support.flow;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.helpshift.support.action.ActionRegistry;
import com.helpshift.support.action.FlowAction;
import com.helpshift.support.contract.FlowContainer;
import com.helpshift.support.controller.FlowPresenter;
import com.helpshift.support.controller.FlowController;
import com.helpshift.support.presenter.FaqFlowPresenter;
import com.helpshift.support.util.FlowControllerLocator;

import sdk.core.Ids;
import sdk.core.Layouts;

import java.util.List;

public class FaqFlowFragment extends BaseFlowFragment implements FlowContainer {

    private FaqFlowPresenter presenter;
    private List<FlowAction> sections;
    private View progressView;
    private View footerView;

    /**
     * Arguments go through setArguments, but the section list is only held in a plain field, and
     * this factory is the only place that sets it.
     */
    public static FaqFlowFragment newInstance(final Bundle args, final List<FlowAction> sections) {
        FaqFlowFragment fragment = new FaqFlowFragment();
        fragment.setArguments(args);
        fragment.sections = sections;
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(Layouts.faq_flow_fragment, container, false);
        return view;
    }

    @Override
    public void onAttach(final Context context) {
        // If the base onAttach throws, the error is logged and presenter setup is skipped, so
        // presenter keeps whatever value it had, which may be null.
        try {
            super.onAttach(context);
        } catch (Exception exception) {
            Log.e("Helpshift_FaqFlowFrag", "Caught exception in FaqFlowFragment.onAttach()", exception);
            return;
        }

        // An existing presenter is kept and only given the current fragment manager. After onDestroy
        // clears it, a fresh one is built.
        if (presenter == null) {
            presenter = new FaqFlowPresenter(this, context, getFlowFragmentManager(), getArguments());
        } else {
            presenter.setFragmentManager(getFlowFragmentManager());
        }
    }

    @Override
    public FlowHost getFlowHost() {
        // Casts the parent fragment, so this fragment must be nested in a parent that implements
        // FlowHost or a ClassCastException follows.
        return (FlowHost) getParentFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
        progressView = null;
        footerView = null;
        // Runs after the local references are cleared and still needs the parent host, which the
        // FlowPresenter would otherwise keep attached.
        getFlowHost().detachFlowPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressView = view.findViewById(Ids.progress_view);
        footerView = view.findViewById(Ids.footer_view);
    }

    @Override
    public FlowPresenter getFlowPresenter() {
        // Satisfies the FlowContainer contract with the same presenter, which is null between
        // onDestroy and the next onAttach.
        return getPresenter();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restores only when saved state exists and onAttach has already produced a presenter;
        // otherwise the call is skipped.
        if (savedInstanceState != null) {
            if (presenter != null) {
                presenter.restoreState(savedInstanceState);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (presenter != null) {
            presenter.saveState(outState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The registry is set again on every resume, so it holds this fragment's sections whenever
        // this fragment is in front.
        ActionRegistry.setActions(sections);
        getFlowHost().attachFlowPresenter(presenter);
        // No null check here: this relies on onAttach having created the presenter before the
        // fragment resumes.
        presenter.start();
        updateFooterVisibility();
    }

    @Override
    public boolean shouldRefreshMenu() {
        return false;
    }

    public List<FlowAction> getSections() {
        return sections;
    }

    public FaqFlowPresenter getPresenter() {
        return presenter;
    }

    public void notifyFlowUpdated() {
        // The controller is looked up through the flow fragment manager; if none is found, the
        // refresh is skipped.
        FlowController controller = FlowControllerLocator.find(getFlowFragmentManager());
        if (controller != null) {
            controller.refresh();
        }
    }

    public void setProgressVisible(boolean visible) {
        if (progressView != null) {
            // True maps to VISIBLE and false to GONE, so a hidden progress view takes no layout
            // space.
            progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the footer only when it is allowed and no child flow fragment sits in the container.
     */
    public void updateFooterVisibility() {
        // footerView is null before onViewCreated and after onDestroy, and in that case the footer
        // is left unchanged.
        if (!shouldShowFooter() || footerView == null) {
            return;
        }
        // For example, once a child flow fragment is placed in the container this is false and the
        // footer is hidden; with an empty container it is shown.
        boolean isLeafFlow = getFlowFragmentManager().findFragmentById(Ids.flow_fragment_container) == null;
        setFooterVisible(isLeafFlow);
    }

    public void setFooterVisible(final boolean b) {
        if (footerView != null) {
            footerView.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }
}
