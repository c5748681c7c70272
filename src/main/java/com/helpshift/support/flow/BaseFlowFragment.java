package com.helpshift.support.flow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The base of the module's flow screens.
 */
public abstract class BaseFlowFragment extends Fragment {

    public FragmentManager getFlowFragmentManager() {
        return getChildFragmentManager();
    }

    public void setToolbarTitle(String title) {
        requireActivity().setTitle(title);
    }

    public boolean isChangingConfigurations() {
        return getActivity() != null && getActivity().isChangingConfigurations();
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
