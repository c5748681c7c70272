/*
 * Drives navigation of the FAQ flow on behalf of a FaqFlowFragment. start shows the registered
 * actions as the root list. showFaqs fetches a section on the background threader and, back on the
 * UI threader, turns it into a list ending with a contact entry, or shows an offline toast if the
 * fetch failed. List pushes use a fragment manager that setFragmentManager can replace, while the
 * other pushes use the flow fragment's parent manager. The loading flag is the state shared
 * between the fetch, saveState/restoreState and the progress indicator.
 */
package com.helpshift.support.presenter;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.helpshift.support.FaqClient;
import com.helpshift.support.action.ActionRegistry;
import com.helpshift.support.action.ContactItem;
import com.helpshift.support.action.FlowAction;
import com.helpshift.support.controller.FlowPresenter;
import com.helpshift.support.conversation.ConversationFragment;
import com.helpshift.support.flow.FaqFlowFragment;
import com.helpshift.support.flow.FormListFragment;
import com.helpshift.support.flow.SearchResultsFragment;
import com.helpshift.support.search.ui.SearchFragment;

import org.json.JSONObject;

import sdk.core.Ids;
import sdk.core.Strings;
import sdk.core.domain.search.Question;
import sdk.core.runtime.SdkContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Navigates the FAQ flow. Flow lists go into the flow fragment's own container; search, results
 * and the conversation go into the host's container. Every push replaces the screen before it.
 */
public class FaqFlowPresenter implements FlowPresenter {
    /**
     * Bundle key under which saveState stores the loading flag.
     */
    private static final String LOADING_KEY = "faq_flow_loading";

    private final FaqFlowFragment container;
    private final Context context;
    private final Bundle args;
    private final FaqClient faqClient;
    /**
     * This field is not final so that setFragmentManager can replace it; start and pushFlows
     * always use the current value.
     */
    private FragmentManager fragmentManager;
    /** True while a section is being fetched. */
    private boolean loading;

    public FaqFlowPresenter(FaqFlowFragment container, Context context, FragmentManager fragmentManager, Bundle args) {
        this.container = container;
        // The application context is kept, so no activity is held through this field. Toasts and
        // string lookups use it.
        this.context = context.getApplicationContext();
        this.fragmentManager = fragmentManager;
        this.args = args;
        this.faqClient = new FaqClient(this.context);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void saveState(Bundle outState) {
        outState.putBoolean(LOADING_KEY, loading);
    }

    /**
     * Both conditions must hold. If the fetch finished before the restore, for example, loading is
     * false and the progress stays hidden even though the saved bundle says true.
     */
    public void restoreState(Bundle savedState) {
        // A fetch that was running when the old view went away shows on the new one.
        container.setProgressVisible(savedState.getBoolean(LOADING_KEY) && loading);
    }

    /** Shows the registered flows, unless a list is already showing (lists are retained). */
    public void start() {
        // A list already in the flow container, such as the retained one after recreation, is
        // kept, so the root list is pushed at most once per container.
        if (fragmentManager.findFragmentById(Ids.flow_fragment_container) != null) {
            return;
        }
        // The root list goes in without a back stack entry, and it gets a copy of the arguments
        // rather than the stored Bundle.
        pushFlows(FormListFragment.newInstance(new Bundle(args), ActionRegistry.getActions(), this), false);
    }

    @Override
    public void showFaqs(Bundle faqArgs, final boolean addToBackStack) {
        final String publishId = faqArgs.getString("sectionPublishId");
        // loading is set before the progress shows and before the fetch starts, so a saveState
        // during the fetch records it.
        loading = true;
        container.setProgressVisible(true);
        SdkContext.getInstance().getBackgroundThreader().execute(new Runnable() {
            @Override
            public void run() {
                JSONObject fetched = null;
                try {
                    // This runs on the background threader, and an IOException leaves fetched
                    // null.
                    fetched = faqClient.getSection(publishId);
                } catch (IOException e) {
                    // fetched stays null: the error is shown.
                }
                // The result is copied into a final local so the UI runnable can capture it.
                final JSONObject section = fetched;
                SdkContext.getInstance().getUiThreader().execute(new Runnable() {
                    @Override
                    public void run() {
                        // loading is cleared on the UI thread whether or not the fetch worked, and
                        // before any push.
                        loading = false;
                        container.setProgressVisible(false);
                        if (section == null) {
                            // On failure the current screen stays and nothing is pushed.
                            Toast.makeText(context, Strings.support_offline, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        List<FlowAction> flows = faqClient.toFlows(section);
                        // Every fetched section list ends with this contact entry.
                        flows.add(new ContactItem(context.getString(Strings.contact_us)));
                        // A section without a title gets optString's default rather than an
                        // exception.
                        showNestedFlowsWithTitle(section.optString("title"), flows, addToBackStack);
                    }
                });
            }
        });
    }

    @Override
    public void showConversation(Bundle conversationArgs, boolean addToBackStack, List<FlowAction> flows) {
        // A non-empty flow list stands in for the conversation and is titled with the contact
        // string. A null or empty list opens a ConversationFragment in the host container.
        if (flows != null && !flows.isEmpty()) {
            showNestedFlows(Strings.contact_us, flows, addToBackStack);
        } else {
            pushHost(ConversationFragment.newInstance(conversationArgs), addToBackStack);
        }
    }

    @Override
    public void showNestedFlows(int titleRes, List<FlowAction> flows, boolean addToBackStack) {
        // The title resource is resolved with the application context, and the list then follows
        // the same path as a titled list.
        showNestedFlowsWithTitle(context.getString(titleRes), flows, addToBackStack);
    }

    @Override
    public void showNestedFlowsWithTitle(String title, List<FlowAction> flows, boolean addToBackStack) {
        Bundle listArgs = new Bundle();
        // The list fragment receives the title under the "flow_title" key.
        listArgs.putString("flow_title", title);
        pushFlows(FormListFragment.newInstance(listArgs, flows, this), addToBackStack);
    }

    /** Opens the FAQ: its title and body. */
    @Override
    public void onSearchResultClicked(String id, ArrayList<String> tags) {
        // The question is looked up by its id alone; the tags are not used here.
        Question question = faqClient.getQuestion(id);
        // The dialog needs the activity, not the stored application context.
        new AlertDialog.Builder(container.requireActivity())
                .setTitle(question.title)
                .setMessage(question.body)
                .show();
    }

    @Override
    public void onContactUsClicked() {
        // Passing null flows always takes the conversation branch, and the conversation goes onto
        // the back stack.
        showConversation(new Bundle(), true, null);
    }

    /** The search found results: the results screen takes the search screen's place. */
    @Override
    public void dismiss() {
        Bundle resultArgs = new Bundle();
        // The results are read from SdkContext, where SearchPresenter stores them before it calls
        // its renderer.
        resultArgs.putParcelableArrayList("search_fragment_results", SdkContext.getInstance().getSearchResults());
        // Popping the search screen's entry before pushing the results means back from the results
        // returns to the screen shown before the search.
        container.getParentFragmentManager().popBackStack();
        pushHost(SearchResultsFragment.newInstance(resultArgs, this), true);
    }

    /** The network is back after a failed search: search again. */
    @Override
    public void retry() {
        // Same pop-then-push: the old search entry is replaced by a fresh search screen, and the
        // stored query is still in the store for it.
        container.getParentFragmentManager().popBackStack();
        pushHost(SearchFragment.newInstance(), true);
    }

    private void pushFlows(Fragment fragment, boolean addToBackStack) {
        // Every list is retained, so after recreation start finds it in the container instead of
        // pushing the root again.
        fragment.setRetainInstance(true);
        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(Ids.flow_fragment_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // A section may arrive while the screen is stopped; the list shows when it comes back.
        transaction.commitAllowingStateLoss();
        // Pending transactions run at once so the new list is in place before the footer
        // visibility is recomputed.
        fragmentManager.executePendingTransactions();
        container.updateFooterVisibility();
    }

    private void pushHost(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = container.getParentFragmentManager().beginTransaction()
                .replace(Ids.flow_host_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // Unlike pushFlows, this is a plain commit, which throws IllegalStateException if it runs
        // after the host saved its state.
        transaction.commit();
    }
}
