/*
 * Common base of the flow screens. It hands them the child fragment manager for nested flows, sets
 * the activity title, and offers overridable switches for footer, toolbar, action bar and menu
 * refresh. At onStop it records whether the activity is changing configurations, so a subclass can
 * tell a rotation from a real stop until the next resume.
 */
package com.helpshift.support.flow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The base of the module's flow screens.
 */
public abstract class BaseFlowFragment extends Fragment {
    /**
     * This flag is set in onStop and cleared in onResume.
     */
    private boolean stoppedForConfigurationChange;

    public FragmentManager getFlowFragmentManager() {
        return getChildFragmentManager();
    }

    public void setToolbarTitle(String title) {
        requireActivity().setTitle(title);
    }

    /**
     * True while the activity is being recreated for a configuration change: from the stop of the
     * old activity until the resume under the new one.
     */
    public boolean isChangingConfigurations() {
        return stoppedForConfigurationChange || (getActivity() != null && getActivity().isChangingConfigurations());
    }

    @Override
    public void onStop() {
        super.onStop();
        // The flag is recorded at stop because, once the activity is recreated, getActivity
        // returns the new activity and its isChangingConfigurations is false. Without the flag,
        // the window between stop and resume would read as a real stop.
        stoppedForConfigurationChange = getActivity() != null && getActivity().isChangingConfigurations();
    }

    @Override
    public void onResume() {
        super.onResume();
        stoppedForConfigurationChange = false;
    }

    public boolean shouldShowFooter() {
        return true;
    }

    public boolean shouldShowToolbar() {
        return true;
    }

    public boolean shouldShowActionBar() {
        return true;
    }

    public boolean shouldRefreshMenu() {
        return false;
    }

    /** Called once the view is gone. */
    public void onViewDestroyed() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }
}
