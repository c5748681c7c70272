/*
 * Screen shown while a timer runs. It reads the starting seconds from the navigation arguments and
 * pushes them into the activity-scoped MainViewModel. It then renders that view model's LiveData
 * into the pause label, time texts, progress bar and repeat button. Button taps go to
 * MainViewModel, and back presses open the cancel dialog. Reset and done events pop the screen,
 * while finished events and positive duration values open or retitle the end dialog.
 * BillingViewModel's subscription flag decides whether the banner ad is hidden or shown and
 * loaded. Injection happens in the base class on attach.
 */
package com.draroren.listtimer.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;
import com.draroren.listtimer.R;
import com.draroren.listtimer.billing.BillingViewModel;
import com.draroren.listtimer.binding.FragmentTimerDetailBinding;
import com.draroren.listtimer.navigation.NavigationUtilsKt;
import com.draroren.listtimer.ui.MainViewModel;
import com.draroren.listtimer.ui.end.TimerEndDialogFragment;
import com.draroren.listtimer.ui.view.AdaptiveBannerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Iterator;

public final class TimerDetailFragment extends HiltInjectedFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private FragmentTimerDetailBinding binding;
    /**
     * Parsed on first access from getArguments(). Missing arguments throw IllegalStateException,
     * and a bundle without timerSecond throws IllegalArgumentException.
     */
    private final NavArgsLazy<TimerDetailFragmentArgs> navArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TimerDetailFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * Both the store and the factory come from the activity, so this MainViewModel is the same
     * instance TimerCancelConfirmDialogFragment uses.
     */
    private final kotlin.Lazy mainViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new DetailStoreProvider(this), new DetailFactoryProvider(this));
    /**
     * Also activity-scoped, so the subscription state survives this fragment being recreated
     * within the same activity.
     */
    private final kotlin.Lazy billingViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BillingViewModel.class), new BillingStoreProvider(this), new BillingFactoryProvider(this));

    private final TimerDetailFragmentArgs getNavArgs() {
        return (TimerDetailFragmentArgs) this.navArgs$delegate.getValue();
    }

    private final BillingViewModel getBillingViewModel() {
        return (BillingViewModel) this.billingViewModel$delegate.getValue();
    }

    private final FragmentTimerDetailBinding getBinding() {
        FragmentTimerDetailBinding fragmentTimerDetailBinding = this.binding;
        // Throws NullPointerException when called outside the view lifecycle, which is why every
        // observer below is bound to the view lifecycle owner.
        Intrinsics.checkNotNull(fragmentTimerDetailBinding);
        return fragmentTimerDetailBinding;
    }

    private final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModel$delegate.getValue();
    }

    private final void showEndDialog() {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        // Searches the parent manager for an end dialog that is already added. If one is found it
        // is only retitled, so repeated finished or duration events do not open a second copy.
        Iterator it = parentFragmentManager.getFragments().iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((Fragment) next) instanceof TimerEndDialogFragment) {
                obj = next;
                break;
            }
        }
        if (!(obj instanceof TimerEndDialogFragment)) {
            obj = null;
        }
        TimerEndDialogFragment timerEndDialogFragment = (TimerEndDialogFragment) obj;
        if (timerEndDialogFragment == null) {
            NavController findNavController = NavHostFragment.findNavController(this);
            Intrinsics.checkNotNullExpressionValue(findNavController, "findNavController(this)");
            NavigationUtilsKt.navigateSafe(findNavController, TimerDetailFragmentDirections.Companion.actionToEndDialog(), null, 2, null);
            return;
        }
        timerEndDialogFragment.updateTitle();
    }

    private final void navigateToCancelDialog() {
        NavController findNavController = NavHostFragment.findNavController(this);
        Intrinsics.checkNotNullExpressionValue(findNavController, "findNavController(this)");
        NavigationUtilsKt.navigateSafe(findNavController, TimerDetailFragmentDirections.Companion.actionToCancelDialog(), null, 2, null);
    }

    /**
     * A duration of 0 is Snackbar.LENGTH_LONG; true selects the "on" message and false the "off"
     * message.
     */
    private final void showRepeatMessage(boolean z) {
        Snackbar.make(getBinding().getRoot(), z ? R.string.repeat_timer_on_msg : R.string.repeat_timer_off_msg, 0).show();
    }

    /**
     * These static accessors let the anonymous listeners and observers below reach the fragment's
     * private members.
     */
    public static final void setRepeatMessageFor(TimerDetailFragment timerDetailFragment, boolean z) {
        timerDetailFragment.showRepeatMessage(z);
    }

    public static final void handleBackPress(TimerDetailFragment timerDetailFragment) {
        timerDetailFragment.navigateToCancelDialog();
    }

    public static final void requestEndDialog(TimerDetailFragment timerDetailFragment) {
        timerDetailFragment.showEndDialog();
    }

    public static final MainViewModel getMainViewModelFor(TimerDetailFragment timerDetailFragment) {
        return timerDetailFragment.getMainViewModel();
    }

    public static final FragmentTimerDetailBinding getBindingFor(TimerDetailFragment timerDetailFragment) {
        return timerDetailFragment.getBinding();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComponentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity.getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
        // Back press opens the cancel confirmation instead of leaving the screen
        final class BackPressHandler extends Lambda implements Function1 {
            BackPressHandler() {
                super(1);
            }

            public final void handleBackPressed(OnBackPressedCallback callback) {
                Intrinsics.checkNotNullParameter(callback, "$receiver");
                TimerDetailFragment.handleBackPress(TimerDetailFragment.this);
            }

            @Override
            public Object invoke(Object callback) {
                handleBackPressed((OnBackPressedCallback) callback);
                return Unit.INSTANCE;
            }
        }
        // Registering with this fragment as lifecycle owner makes the callback active only while
        // the fragment is at least started, and removes it when the fragment is destroyed. Because
        // it is enabled from the start, back does not pop this screen while the callback is
        // active.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, new BackPressHandler());
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = FragmentTimerDetailBinding.inflate(layoutInflater, viewGroup, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The cancel button resets directly through the view model, without the confirmation
        // dialog that a back press opens.
        getBinding().cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TimerDetailFragment.getMainViewModelFor(TimerDetailFragment.this).requestReset();
            }
        });
        getBinding().pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TimerDetailFragment.getMainViewModelFor(TimerDetailFragment.this).pauseOrResume();
            }
        });
        getBinding().repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TimerDetailFragment.getMainViewModelFor(TimerDetailFragment.this).onClickRepeatButton();
            }
        });
        // Runs on every view creation, including recreation after returning from the back stack,
        // and sends the argument each time; for example, timerSecond 300 sends 300 to
        // onRemainingChanged.
        getMainViewModel().onRemainingChanged(getNavArgs().getTimerSecond());
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be collected; getBinding fails
        // after this point.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each observer is tied to the view lifecycle owner, so it stops before the binding is
        // cleared in onDestroyView.
        getMainViewModel().getTimerLabelRes().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Integer num) {
                Button button = TimerDetailFragment.getBindingFor(TimerDetailFragment.this).pause;
                Intrinsics.checkNotNullExpressionValue(button, "binding.pause");
                // A null resource id clears the label; otherwise the id is resolved through
                // getString.
                button.setText(num == null ? "" : TimerDetailFragment.this.getString(num.intValue()));
            }
        });
        getMainViewModel().getEndTimeText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(String str) {
                TextView textView = TimerDetailFragment.getBindingFor(TimerDetailFragment.this).remainTime;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.remainTime");
                textView.setText(str);
            }
        });
        getMainViewModel().getRemainingText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(String str) {
                TextView textView = TimerDetailFragment.getBindingFor(TimerDetailFragment.this).endTime;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.endTime");
                textView.setText(str);
            }
        });
        getMainViewModel().getProgressPercent().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Integer num) {
                ProgressBar progressBar = TimerDetailFragment.getBindingFor(TimerDetailFragment.this).progress;
                // A null percentage fails this check; the true flag animates the change on the
                // bar.
                Intrinsics.checkNotNullExpressionValue(num, "it");
                progressBar.setProgress(num.intValue(), true);
            }
        });
        getMainViewModel().getSoundEnabled().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Boolean bool) {
                Button button = TimerDetailFragment.getBindingFor(TimerDetailFragment.this).repeat;
                Context requireContext = TimerDetailFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // The flag swaps the colours: true gives a white background with primary text, and
                // false gives a primary background with white text.
                button.setBackgroundColor(androidx.core.content.ContextCompat.getColor(requireContext, bool.booleanValue() ? android.R.color.white : R.color.primary));
                button.setTextColor(androidx.core.content.ContextCompat.getColor(TimerDetailFragment.this.requireContext(), bool.booleanValue() ? R.color.primary : android.R.color.white));
            }
        });
        getMainViewModel().getResetEvent().observe(getViewLifecycleOwner(), new Observer<Unit>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Unit unit) {
                // Reset and done both pop this screen back to the previous destination.
                FragmentKt.findNavController(TimerDetailFragment.this).navigateUp();
            }
        });
        getMainViewModel().getDoneEvent().observe(getViewLifecycleOwner(), new Observer<Unit>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Unit unit) {
                FragmentKt.findNavController(TimerDetailFragment.this).navigateUp();
            }
        });
        // A finished event opens the end dialog, or only retitles it if one is already shown.
        getMainViewModel().getFinishedEvent().observe(getViewLifecycleOwner(), new Observer<Unit>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Unit unit) {
                TimerDetailFragment.requestEndDialog(TimerDetailFragment.this);
            }
        });
        getMainViewModel().getDurationMillis().observe(getViewLifecycleOwner(), new Observer<Long>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Long overtime) {
                // Only a positive value opens or retitles the end dialog; for example, 1500 does
                // and 0 does not.
                if (overtime > 0L) {
                    TimerDetailFragment.requestEndDialog(TimerDetailFragment.this);
                }
            }
        });
        // Each repeat event shows the snackbar for the new repeat setting.
        getMainViewModel().getRepeatEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Boolean bool) {
                TimerDetailFragment fragment = TimerDetailFragment.this;
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                TimerDetailFragment.setRepeatMessageFor(fragment, bool);
            }
        });
        getBillingViewModel().getHasSubscription().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Boolean bool) {
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // true hides the banner, and false shows and loads it only through the
                // hidden-state check below. A false value while the banner is already visible
                // therefore does nothing and does not reload it.
                if (bool) {
                    ViewGroup adView = TimerDetailFragment.getBindingFor(TimerDetailFragment.this).adView;
                    Intrinsics.checkNotNullExpressionValue(adView, "binding.adView");
                    adView.setVisibility(View.GONE);
                } else {
                    ViewGroup adView = TimerDetailFragment.getBindingFor(TimerDetailFragment.this).adView;
                    Intrinsics.checkNotNullExpressionValue(adView, "binding.adView");
                    // Load the banner only when it was hidden before
                    if (adView.getVisibility() == View.GONE) {
                        ViewGroup shownAdView = TimerDetailFragment.getBindingFor(TimerDetailFragment.this).adView;
                        Intrinsics.checkNotNullExpressionValue(shownAdView, "binding.adView");
                        shownAdView.setVisibility(View.VISIBLE);
                        AdaptiveBannerView bannerView = TimerDetailFragment.getBindingFor(TimerDetailFragment.this).adView;
                        Activity activity = TimerDetailFragment.this.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        WindowManager windowManager = activity.getWindowManager();
                        Intrinsics.checkNotNullExpressionValue(windowManager, "requireActivity().windowManager");
                        String adUnitId = TimerDetailFragment.this.getString(R.string.banner_ad_unit_id);
                        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.banner_ad_unit_id)");
                        // loadAd receives the activity's window manager and the ad unit id read
                        // from string resources.
                        bannerView.loadAd(windowManager, adUnitId);
                    }
                }
            }
        });
    }
}
