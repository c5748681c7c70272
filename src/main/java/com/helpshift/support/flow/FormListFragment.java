/*
 * Shows a titled list of flow actions in a RecyclerView and, on a tap, gives the chosen action the
 * presenter and launches it. The item list and presenter come in through newInstance, while the
 * title comes from the arguments bundle. onResume sets the toolbar title and builds a new adapter
 * with this fragment as click listener. onStart and onStop log form open and close analytics
 * events, skipping configuration changes and the stop/start pair caused by a launched item.
 */
package com.helpshift.support.flow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.action.ContactItem;
import com.helpshift.support.action.ContactUsAction;
import com.helpshift.support.action.FaqAction;
import com.helpshift.support.action.FlowAction;
import com.helpshift.support.action.LinkItem;
import com.helpshift.support.action.SectionAction;
import com.helpshift.support.adapter.FlowAdapter;
import com.helpshift.support.controller.FlowPresenter;

import sdk.core.Ids;
import sdk.core.Layouts;
import sdk.core.Strings;
import sdk.core.analytics.AnalyticsEventType;
import sdk.core.runtime.SdkContext;

import java.util.List;

public class FormListFragment extends BaseFlowFragment implements View.OnClickListener {

    private String title;
    private List<FlowAction> items;
    private FlowPresenter presenter;
    /**
     * Set to false by a click so that the close and reopen around the launched action are not
     * logged. onStart sets it back to true.
     */
    private boolean trackOpen = true;
    private RecyclerView recyclerView;

    /**
     * Items and presenter are kept only as fields, not in the arguments bundle.
     */
    public static FormListFragment newInstance(final Bundle args, final List<FlowAction> sectionList, final FlowPresenter presenter) {
        FormListFragment fragment = new FormListFragment();
        fragment.setArguments(args);
        fragment.items = sectionList;
        fragment.presenter = presenter;
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(Layouts.flow_form_list_fragment, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Drops the view reference so the destroyed view is not held; onViewCreated assigns a new
        // one.
        recyclerView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(Ids.flow_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an arguments bundle the title stays null; with one, a missing or empty
        // "flow_title" falls back to the default flow title string.
        Bundle args = getArguments();
        if (args != null) {
            this.title = args.getString("flow_title");
            if (TextUtils.isEmpty(this.title)) {
                this.title = getString(Strings.default_flow_title);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // During a configuration change such as rotation the fragment is recreated rather than
        // reopened, so no open event is logged.
        if (!isChangingConfigurations()) {
            if (trackOpen) {
                SdkContext.getInstance().getAnalytics().logEvent(AnalyticsEventType.DYNAMIC_FORM_OPEN);
            }
        }
        // The reset comes after the check. After a click, onStop skips the close event and the
        // following onStart skips the open event; this line then turns tracking back on for later
        // visits.
        trackOpen = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!isChangingConfigurations()) {
            if (trackOpen) {
                SdkContext.getInstance().getAnalytics().logEvent(AnalyticsEventType.DYNAMIC_FORM_CLOSE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title may be null here when the fragment was created without arguments.
        setToolbarTitle(title);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // With a null item list no adapter is set and the list stays empty.
        if (items != null) {
            // A new adapter is built on every onResume call.
            FlowAdapter adapter = new FlowAdapter(items, this);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public boolean shouldRefreshMenu() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag must be an Integer index into items; any other tag fails the
        // cast, and an out-of-range index fails the lookup.
        int position = (Integer)v.getTag();
        FlowAction item = items.get(position);
        // Cleared before launching so that the stop and restart around the launched screen are not
        // logged.
        trackOpen = false;
        bindItem(item);
    }

    private void bindItem(FlowAction flowAction) {
        // Each known action type receives the presenter through its own setController; any other
        // FlowAction subtype is launched without one.
        if (flowAction instanceof FaqAction) {
            FaqAction faqAction = (FaqAction)flowAction;
            faqAction.setController(presenter);
        } else if (flowAction instanceof ContactItem) {
            ContactItem contactItem = (ContactItem)flowAction;
            contactItem.setController(presenter);
        } else if (flowAction instanceof LinkItem) {
            LinkItem linkItem = (LinkItem)flowAction;
            linkItem.setController(presenter);
        } else if (flowAction instanceof SectionAction) {
            SectionAction sectionAction = (SectionAction)flowAction;
            sectionAction.setController(presenter);
        } else if (flowAction instanceof ContactUsAction) {
            ContactUsAction contactUsAction = (ContactUsAction)flowAction;
            contactUsAction.setController(presenter);
        }
        // launch is called for every item, whichever type branch matched.
        flowAction.launch();
    }

    public void setPresenter(FlowPresenter presenter) {
        // Takes effect on the next click, because bindItem reads this field each time it binds an
        // item.
        this.presenter = presenter;
    }
}
