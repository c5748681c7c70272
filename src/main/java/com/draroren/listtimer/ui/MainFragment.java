/*
 * Main screen: a tab-linked pager of timer lists plus navigation driven by view-model events.
 * MainViewModel and BillingViewModel are read lazily from the activity's store, so they outlive
 * this fragment. onCreateView inflates the binding and rebuilds the pager whenever the timer
 * config changes. onViewCreated wires the minutes, start and duration events to navigation and the
 * subscription state to the banner. Every observer uses the view lifecycle owner, so none fires
 * after onDestroyView clears the binding.
 */
package com.draroren.listtimer.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavDirections;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.draroren.listtimer.R;
import com.draroren.listtimer.billing.BillingViewModel;
import com.draroren.listtimer.binding.FragmentMainBinding;
import com.draroren.listtimer.interval.TimerInterval;
import com.draroren.listtimer.navigation.NavigationUtilsKt;
import com.draroren.listtimer.ui.list.TimerListFragment;
import com.draroren.listtimer.ui.view.AdaptiveBannerView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MainFragment extends BaseFragment {

    private FragmentMainBinding binding;

    /**
     * Resolved on first getValue, not at construction, so the fragment can exist before it has an
     * activity.
     */
    private final kotlin.Lazy billingViewModelLazy;
    private final kotlin.Lazy mainViewModelLazy;

    /**
     * Set in onCreateView and cleared in onDestroyView. Observers must not reach
     * it outside the view's lifetime.
     */
    private final FragmentMainBinding requireBinding() {
        FragmentMainBinding binding = this.binding;
        // Throws NullPointerException when called outside the view's lifetime, so a late call
        // fails at once.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private final BillingViewModel getBillingViewModel() {
        return (BillingViewModel) this.billingViewModelLazy.getValue();
    }

    private final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModelLazy.getValue();
    }

    public MainFragment() {
        // Each lazy pairs the activity's store with the activity's default factory; for a
        // BaseActivity host that is Hilt's factory when one exists.
        mainViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ActivityViewModelStoreProvider(this),
                new ActivityViewModelFactoryProvider(this));
        billingViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BillingViewModel.class),
                new ActivityViewModelStoreProvider2(this),
                new ActivityViewModelFactoryProvider2(this));
    }

    // ボタンが選択された時のアクションを設定したことを伝える
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this flag the two options-menu callbacks below are never called.
        this.setHasOptionsMenu(true);
    }

    // AppBarに表示するmenuを作成
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);

        // Clears items already added to the shared menu, so only menu_main's items remain and
        // repeated calls don't duplicate them.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
    }

    // Viewを設定して返す
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = FragmentMainBinding.inflate(inflater, container, false);
        ConstraintLayout root = this.requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        MainViewModel mainViewModel = this.getMainViewModel();
        // Each emitted TimerInterval builds a fresh adapter on the child fragment manager, so the
        // list pages are nested in this fragment and their labels follow the new interval.
        Observer<TimerInterval> observer = new Observer<TimerInterval>() {
            public final void onChanged(TimerInterval timerInterval) {
                FragmentManager childFragmentManager = MainFragment.this.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                Context context = MainFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(timerInterval, "it");
                MainFragment.TimerPagerAdapter mAdapter = new MainFragment.TimerPagerAdapter(childFragmentManager, context, timerInterval);
                ViewPager viewPager = MainFragment.this.requireBinding().viewPager;
                Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
                viewPager.setAdapter(mAdapter);
                // shouldSelectTab starts true and is cleared here, so only the first config
                // delivery to this instance selects the second tab (index 1); later changes and
                // view recreation leave the selection alone.
                if (MainFragment.this.getShouldSelectTab()) {
                    MainFragment.this.setShouldSelectTab(false);
                    TabLayout.Tab tab = MainFragment.this.requireBinding().tabs.getTabAt(1);
                    // getTabAt returns null when fewer than two tabs exist.
                    if (tab != null) {
                        tab.select();
                    }
                }

            }
        };
        mainViewModel.getTimerConfig().observe(this.getViewLifecycleOwner(), observer);
        // Links the tabs to the pager; tab titles come from the adapter's getPageTitle.
        this.requireBinding().tabs.setupWithViewPager(this.requireBinding().viewPager);
        return root;
    }

    // View破棄時
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    // AppBarの項目が選択された時
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() != R.id.action_settings_time) {
            // Other item ids go to the default handling and return its result.
            return super.onOptionsItemSelected(item);
        } else {
            NavDirections direction = MainFragmentDirections.actions.actionMainToSettingsTime();
            NavController navController = NavHostFragment.findNavController(this);
            Intrinsics.checkNotNullExpressionValue(navController, "findNavController(this)");
            NavigationUtilsKt.navigateSafe(navController, direction, null, 2, null);
            return true;
        }
    }

    // Viewを設定した後に呼ばれる
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        MainViewModel mainViewModel = this.getMainViewModel();
        Observer<Integer> observer = new Observer<Integer>() {
            public final void onChanged(Integer index) {
                Intrinsics.checkNotNullExpressionValue(index, "it");
                // The emitted integer becomes the detail destination's timerSecond argument.
                NavDirections direction = MainFragmentDirections.actions.actionMainToDetail(index);
                NavController navController = NavHostFragment.findNavController(MainFragment.this);
                Intrinsics.checkNotNullExpressionValue(navController, "findNavController(this)");
                NavigationUtilsKt.navigateSafe(navController, direction, null, 2, null);
            }
        };
        mainViewModel.getMinutesEvent().observe(this.getViewLifecycleOwner(), observer);

        MainViewModel mainViewModel2 = this.getMainViewModel();
        Observer<Unit> observer2 = new Observer<Unit>() {
            public final void onChanged(Unit unit) {
                NavDirections direction = MainFragmentDirections.actions.actionMainToSettings();
                NavController navController = NavHostFragment.findNavController(MainFragment.this);
                Intrinsics.checkNotNullExpressionValue(navController, "findNavController(this)");
                NavigationUtilsKt.navigateSafe(navController, direction, null, 2, null);
            }
        };
        mainViewModel2.getStartEvent().observe(this.getViewLifecycleOwner(), observer2);

        MainViewModel mainViewModel3 = this.getMainViewModel();
        Observer<Long> observer3 = new Observer<Long>() {
            public final void onChanged(Long durationMillis) {
                // Zero or negative durations are ignored; a positive one updates the remaining
                // text before the end dialog opens.
                if (durationMillis > 0L) {
                    MainViewModel model = MainFragment.this.getMainViewModel();
                    Intrinsics.checkNotNullExpressionValue(durationMillis, "it");
                    model.updateRemainingText(durationMillis);
                    NavDirections direction = MainFragmentDirections.actions.actionMainToEndDialog();
                    NavController navController = NavHostFragment.findNavController(MainFragment.this);
                    Intrinsics.checkNotNullExpressionValue(navController, "findNavController(this)");
                    NavigationUtilsKt.navigateSafe(navController, direction, null, 2, null);
                }

            }
        };
        mainViewModel3.getDurationMillis().observe(this.getViewLifecycleOwner(), observer3);

        BillingViewModel billingViewModel = this.getBillingViewModel();
        Observer<Boolean> subscriptionObserver = new Observer<Boolean>() {
            public final void onChanged(Boolean hasSubscription) {
                Intrinsics.checkNotNullExpressionValue(hasSubscription, "it");
                if (hasSubscription) {
                    ViewGroup adView = MainFragment.this.requireBinding().adView;
                    Intrinsics.checkNotNullExpressionValue(adView, "binding.adView");
                    // 8 is View.GONE: subscribers see no banner.
                    adView.setVisibility(8);
                } else {
                    ViewGroup currentAdView = MainFragment.this.requireBinding().adView;
                    Intrinsics.checkNotNullExpressionValue(currentAdView, "binding.adView");
                    // A banner is loaded only when leaving GONE, so repeated non-subscribed values
                    // don't reload one already shown.
                    if (currentAdView.getVisibility() == 8) {
                        ViewGroup shownAdView = MainFragment.this.requireBinding().adView;
                        Intrinsics.checkNotNullExpressionValue(shownAdView, "binding.adView");
                        // 0 is View.VISIBLE.
                        shownAdView.setVisibility(0);
                        AdaptiveBannerView bannerView = MainFragment.this.requireBinding().adView;
                        Activity activity = MainFragment.this.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        WindowManager windowManager = activity.getWindowManager();
                        Intrinsics.checkNotNullExpressionValue(windowManager, "requireActivity().windowManager");
                        String adUnitId = MainFragment.this.getString(R.string.banner_ad_unit_id);
                        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.banner_ad_unit_id)");
                        bannerView.loadAd(windowManager, adUnitId);
                    }
                }

            }
        };
        billingViewModel.getHasSubscription().observe(this.getViewLifecycleOwner(), subscriptionObserver);
    }

    public final boolean getShouldSelectTab() {
        return this.shouldSelectTab;
    }

    public final void setShouldSelectTab(boolean shouldSelectTab) {
        this.shouldSelectTab = shouldSelectTab;
    }

    /**
     * Instance field, not view state, so it keeps its value across view destruction while the
     * fragment instance lives.
     */
    private boolean shouldSelectTab = true;
    /**
     *  Pagination Adapterを作成
     */
    public static final class TimerPagerAdapter extends FragmentPagerAdapter {
        private final Context context;
        private final TimerInterval timerInterval;

        public int getCount() {
            // One page for each Position value.
            return TimerInterval.Position.values().length;
        }

        /**
         * Linear search for the Position whose getValue equals the page index; if none matches,
         * Left is used, so a page is always returned.
         */
        public TimerListFragment getItem(int index) {
            TimerInterval.Position[] positions = TimerInterval.Position.values();
            int count = positions.length;
            int i = 0;
            TimerInterval.Position candidate;
            while(true) {
                if (i >= count) {
                    candidate = null;
                    break;
                }

                candidate = positions[i];
                boolean matches;
                if (candidate.getValue() == index) {
                    matches = true;
                } else {
                    matches = false;
                }

                if (matches) {
                    break;
                }

                ++i;
            }

            TimerInterval.Position position;
            if (candidate == null) {
                position = TimerInterval.Position.Left;
            } else {
                position = candidate;
            }

            TimerListFragment fragment = TimerListFragment.Companion.newInstance(position);
            return fragment;
        }

        public String getPageTitle(int index) {
            TimerInterval.Position[] positions = TimerInterval.Position.values();
            int count = positions.length;
            int i = 0;
            TimerInterval.Position candidate;
            while(true) {
                if (i >= count) {
                    candidate = null;
                    break;
                }

                candidate = positions[i];
                boolean matches;
                if (candidate.getValue() == index) {
                    matches = true;
                } else {
                    matches = false;
                }

                if (matches) {
                    break;
                }

                ++i;
            }

            // Unmatched indexes get an empty title instead of a label.
            return candidate != null ? this.timerInterval.getLabel(this.context, candidate) : "";
        }

        public TimerPagerAdapter(FragmentManager fm, Context context, TimerInterval timerInterval) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the visible page is
            // resumed, the others stop at STARTED.
            super(fm, 1);
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(timerInterval, "timerInterval");
            this.context = context;
            this.timerInterval = timerInterval;
        }
    }
}
