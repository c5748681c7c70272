/*
 * Picks and hosts the first support screen from the "mode" argument. In "faq" mode that is a
 * retained, tagged FaqFlowFragment fed with the section's flows plus a contact entry, and a search
 * action appears in the options menu; in any other mode it is a ConversationFragment. A submitted
 * query is stored in the SupportStore under SearchPresenter.QUERY_KEY, and the search screen then
 * replaces the current screen in the host container on the back stack. As FlowHost it keeps the
 * presenter the FAQ flow attaches and passes it to any search results screen among its children,
 * so their clicks reach the flow's navigation.
 */
package com.helpshift.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.draroren.listtimer.R;
import com.helpshift.support.action.ContactUsAction;
import com.helpshift.support.action.FlowAction;
import com.helpshift.support.controller.FlowPresenter;
import com.helpshift.support.conversation.ConversationFragment;
import com.helpshift.support.flow.FaqFlowFragment;
import com.helpshift.support.flow.FlowHost;
import com.helpshift.support.flow.SearchResultsFragment;
import com.helpshift.support.search.ui.SearchFragment;
import com.helpshift.support.store.SupportStore;

import sdk.core.Ids;
import sdk.core.Layouts;
import sdk.core.Strings;
import sdk.core.domain.search.SearchPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Hosts the support screens: the FAQ flow (with a search entry in the action bar) or the
 * conversation, and the screens they push. Holds the active flow presenter.
 */
public class SupportFragment extends Fragment implements FlowHost {
    /**
     * The FAQ flow is added under this tag so that onResume can find the retained instance again
     * after recreation.
     */
    private static final String FAQ_FLOW_TAG = "faq_flow";

    private FlowPresenter flowPresenter;

    public static SupportFragment newInstance(Bundle args) {
        SupportFragment fragment = new SupportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Arguments are required here. Any mode other than exactly "faq", including a missing one,
     * means conversation mode.
     */
    private boolean isFaqMode() {
        return "faq".equals(requireArguments().getString("mode"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The search menu is offered only in FAQ mode.
        setHasOptionsMenu(isFaqMode());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(Layouts.support_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A restored state means the child fragment manager already brings back the first screen,
        // and adding it again would duplicate it.
        if (savedInstanceState != null) {
            return;
        }
        Fragment first;
        if (isFaqMode()) {
            first = FaqFlowFragment.newInstance(requireArguments(), rootFlows());
            // The flow fragment is retained, so the instance and the presenter it returns outlive
            // the activity's recreation; onResume depends on this to reattach the presenter.
            first.setRetainInstance(true);
        } else {
            first = ConversationFragment.newInstance(requireArguments());
        }
        // Only the FAQ flow gets a tag. The conversation screen is added untagged, so the lookup
        // in onResume finds nothing in that mode.
        getChildFragmentManager().beginTransaction().add(Ids.flow_host_container, first, isFaqMode() ? FAQ_FLOW_TAG : null)
                .setPrimaryNavigationFragment(first).commit();
    }

    /** The flows of the section to open, then "contact us". */
    private List<FlowAction> rootFlows() {
        FaqClient faqClient = new FaqClient(requireContext());
        List<FlowAction> flows = new ArrayList<>();
        try {
            // The section id comes from the "sectionPublishId" argument. If the fetch throws,
            // flows stays the empty list created above.
            flows = faqClient.toFlows(faqClient.getSection(requireArguments().getString("sectionPublishId")));
        } catch (IOException e) {
            // Offline: only "contact us" is offered.
        }
        // The contact entry is appended in both cases, so the list is never empty: an offline
        // fetch, for example, yields a single "contact us" entry.
        flows.add(new ContactUsAction(getString(Strings.contact_us), 0, new HashMap<String, Object>()));
        return flows;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After recreation the retained flow's presenter is handed back before the children resume.
        Fragment faqFlow = getChildFragmentManager().findFragmentByTag(FAQ_FLOW_TAG);
        // The null check covers a flow fragment that has no presenter yet. In that case nothing is
        // attached and the field keeps its earlier value.
        if (faqFlow instanceof FaqFlowFragment && ((FaqFlowFragment) faqFlow).getPresenter() != null) {
            attachFlowPresenter(((FaqFlowFragment) faqFlow).getPresenter());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.support_menu, menu);
        // The search item's action view must be a SearchView, since it is cast to one.
        final SearchView searchView = (SearchView) menu.findItem(Ids.search_item).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The query travels through the store rather than through arguments, and the
                // search presenter reads it back under the same key when it starts.
                SupportStore.getInstance().putString(SearchPresenter.QUERY_KEY, query);
                // Replacing the host container swaps out whatever it shows, the FAQ flow included,
                // and back brings it back.
                getChildFragmentManager().beginTransaction()
                        .replace(Ids.flow_host_container, SearchFragment.newInstance())
                        .addToBackStack(null).commit();
                searchView.clearFocus();
                // Returning true tells the SearchView that the submit was handled here.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves text changes to the SearchView, so searching happens only
                // on submit.
                return false;
            }
        });
    }

    @Override
    public void attachFlowPresenter(FlowPresenter presenter) {
        this.flowPresenter = presenter;
        // Only results screens that are children at this moment get the listener; one added later
        // is not updated here.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof SearchResultsFragment) {
                ((SearchResultsFragment) fragment).setListener(presenter);
            }
        }
    }

    @Override
    public void detachFlowPresenter() {
        // After this, getFlowPresenter returns null until a presenter is attached again.
        this.flowPresenter = null;
    }

    @Override
    public FlowPresenter getFlowPresenter() {
        return flowPresenter;
    }
}
