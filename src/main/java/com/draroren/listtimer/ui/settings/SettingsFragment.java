/*
 * Runs the settings screen. It inflates the views, wires each control to SettingsViewModel (scoped
 * to this fragment) or BillingViewModel (scoped to the host activity), and shows their LiveData
 * values in the views. Listeners are set in onCreateView and observers in onViewCreated; both
 * reach views only through the binding, which lives from onCreateView until onDestroyView. Moving
 * the volume slider plays a preview through the injected SoundPlayer and schedules a StopTimerTask
 * on alarmTimer, which runs stopTimerTask to end the preview. alarmTimer is replaced on every
 * slider change and cancelled in onDestroy.
 */
package com.draroren.listtimer.ui.settings;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ShareCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.slider.Slider;
import com.helpshift.support.Support;
import com.draroren.listtimer.R;
import com.draroren.listtimer.billing.BillingViewModel;
import com.draroren.listtimer.audio.SoundPlayer;
import com.draroren.listtimer.binding.FragmentSettingsBinding;
import com.draroren.listtimer.interval.Sound;
import com.draroren.listtimer.navigation.NavigationUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Timer;
import java.util.TimerTask;

public final class SettingsFragment extends SettingsFragmentBase {
    /**
     * Resolved on the first getBillingViewModel call from the host activity's store and default
     * factory, so the same BillingViewModel is shared with the activity.
     */
    private final kotlin.Lazy billingViewModel$delegate;
    private FragmentSettingsBinding binding;

    /**
     * A cancelled java.util.Timer rejects new tasks with IllegalStateException, so this is swapped
     * for a fresh Timer after each cancel. This first instance is cancelled by the first slider
     * change or by onDestroy.
     */
    private Timer alarmTimer = new Timer();
    /**
     * One callback shared by every StopTimerTask. It receives the task that fired.
     */
    private final Function1<TimerTask, Unit> stopTimerTask;

    /**
     * Resolved on first use from this fragment's own ViewModelStore. The factory producer is null,
     * so the fragment's default factory is used, which SettingsFragmentBase supplies.
     */
    private final kotlin.Lazy settingsViewModel$delegate;


    /**
     * No ViewModel exists yet: each delegate runs its store producer only on its first getValue,
     * which has to come after the fragment is attached.
     */
    public SettingsFragment() {
        final FragmentOwner ownerProducer = new FragmentOwner(this);
        this.settingsViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                new OwnerViewModelStore(ownerProducer),
                null);
        this.billingViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(BillingViewModel.class),
                new ActivityViewModelStore(this),
                new ActivityViewModelFactory(this));

        // Stops the volume preview when the scheduled task fires.
        class StopTimerCallback extends Lambda implements Function1 {

            /**
             * Arity 1: the callback is invoked with the TimerTask that fired.
             */
            StopTimerCallback() {
                super(1);
            }

            public final void invoke(TimerTask receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                // Runs on the Timer's own thread, not the main thread. Only this task is cancelled:
                // alarmTimer may already hold the next preview's timer. This task's timer is
                // cancelled by the next slider change or by onDestroy.
                receiver.cancel();
                getMediaHelper().stop();
            }

            /**
             * Untyped entry point used through Function1. An argument that is not a TimerTask
             * throws ClassCastException. It always returns Unit.
             */
            @Override
            public Object invoke(Object o1) {
                this.invoke((TimerTask) o1);
                return Unit.INSTANCE;
            }
        }

        this.stopTimerTask = new StopTimerCallback();
    }

    /**
     * The first call creates the ViewModel through the lazy delegate; later calls return the same
     * instance.
     */
    private SettingsViewModel getSettingsViewModel() {
        return (SettingsViewModel) this.settingsViewModel$delegate.getValue();
    }

    private BillingViewModel getBillingViewModel() {
        return (BillingViewModel) billingViewModel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Set here and cleared in onDestroyView. getBinding expects it to be non-null, so listeners and
        // observers may touch views only between the two.
        this.binding = FragmentSettingsBinding.inflate(inflater, container, false);
        ConstraintLayout ret = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(ret, "binding.root");
        // Fires when the user toggles the switch. It also fires when the vibrator observer changes
        // the checked state, and in that case it sends back the value just read from the
        // ViewModel.
        this.getBinding().vibratorSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                getSettingsViewModel().onChangedVibratorSwitch(isChecked);
            }
        });
        this.getBinding().otherApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The URL comes from string resources and is opened with ACTION_VIEW, so the
                // system picks which app handles it.
                String otherAppUrl = getString(R.string.other_apps_url);
                Intrinsics.checkNotNullExpressionValue(otherAppUrl, "getString(R.string.other_apps_url)");
                Uri uri = Uri.parse(otherAppUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        this.getBinding().sendFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens the support conversation screen over the host activity.
                Support.showConversation(SettingsFragment.this.getActivity());
            }
        });
        this.getBinding().help.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens the support FAQ section picked by this fixed identifier string.
                Support.showFaqSection(SettingsFragment.this.getActivity(), "40");
            }
        });
        this.getBinding().shareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Builds a plain-text share chooser. Its title, subject and body all come from
                // string resources.
                ShareCompat.IntentBuilder shareBuilder = ShareCompat.IntentBuilder.from(SettingsFragment.this.requireActivity());
                Intrinsics.checkNotNullExpressionValue(shareBuilder, "IntentBuilder.from(requireActivity())");
                shareBuilder.setChooserTitle(getString(R.string.share_list_timer));
                shareBuilder.setSubject(getString(R.string.share_app_title));
                shareBuilder.setText(getString(R.string.share_app_message));
                shareBuilder.setType("text/plain");
                shareBuilder.startChooser();
            }
        });
        this.getBinding().editSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Moves to the sound screen with the action id from SettingsNavDirections, through
                // the fragment's NavController and navigateSafe.
                androidx.navigation.NavDirections action = SettingsNavDirections.Companion.soundAction();
                NavController controller = NavHostFragment.findNavController(SettingsFragment.this);
                Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
                NavigationUtilsKt.navigateSafe(controller, action, null, 2, null);
            }
        });
        // The label shows the volume times ten, rounded. For example, 0.25 becomes 2.5 and is
        // shown as 3.
        this.getBinding().editSoundVolume.setLabelFormatter(SliderLabelFormatter.INSTANCE);
        this.getBinding().editSoundVolume.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(Slider slider, float value, boolean fromUser) {
                onValueChanged(slider, value, fromUser);
            }

            public final void onValueChanged(Slider slider, float value, boolean fromUser) {
                Intrinsics.checkNotNullParameter(slider, "slider");
                // Equal values normally mean the alarm volume observer set the slider to the
                // ViewModel's own value. In that case no preview plays and nothing is written
                // back, which keeps the observer and this listener from calling each other in a
                // loop.
                if (Intrinsics.areEqual(slider.getValue(), getSettingsViewModel().getAlarmVolume().getValue())) {
                    return;
                }

                // The previous preview's timer and sound are stopped first, so an earlier stop
                // task cannot cut the new preview short during rapid slider moves.
                alarmTimer.cancel();
                getMediaHelper().stop();

                // Preview the default sound at the new volume, then stop it after three seconds.
                SoundPlayer.Companion.play(getMediaHelper(), Sound.DEFAULT, value, false, 4, null);
                // Storing the value makes the ViewModel hold it as current. When the observer then
                // pushes it back into the slider, the equality check above returns early.
                getSettingsViewModel().setAlarmVolume(value);
                getMediaHelper().restart();

                // A cancelled Timer cannot schedule again, so each preview gets a new Timer. The
                // old Timer's thread ends after its cancel.
                alarmTimer = new Timer();
                final Function1 stopAction = stopTimerTask;
                // After 3000 ms the task runs stopTimerTask on the Timer's thread, which cancels
                // the task and stops playback.
                alarmTimer.schedule((TimerTask) (new StopTimerTask(stopAction)), (long) 3000);
            }
        });
        this.getBinding().editAlarmAutoStopTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Moves to the alarm auto-stop screen the same way as the sound action.
                androidx.navigation.NavDirections action = SettingsNavDirections.Companion.alarmAutoStopAction();
                NavController controller = NavHostFragment.findNavController(SettingsFragment.this);
                Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
                NavigationUtilsKt.navigateSafe(controller, action, null, 2, null);
            }
        });
        TextView versionName = this.getBinding().versionName;
        Intrinsics.checkNotNullExpressionValue(versionName, "binding.versionName");
        // Fixed text that is shown as the version; it is not read from package info.
        versionName.setText("2.0.5");

        this.getBinding().upgradeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Starts the purchase through the activity-scoped BillingViewModel. The upgraded
                // observer turns this click off once the upgrade is owned.
                getBillingViewModel().purchaseUpgrade();
            }
        });
        return ret;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer lives with the fragment, not its view, so it is cancelled here. Cancelling
        // drops any pending stop task, so stop is called directly to end a preview that is still
        // playing.
        this.alarmTimer.cancel();
        this.getMediaHelper().stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references. From here on getBinding throws NullPointerException until the
        // next onCreateView.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The observers are bound to the view lifecycle, so they stop before onDestroyView clears
        // the binding and are attached again for each new view.
        this.getSettingsViewModel().getVibratorSwitch().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                SwitchCompat vibratorSwitch = getBinding().vibratorSwitch;
                Intrinsics.checkNotNullExpressionValue(vibratorSwitch, "binding.vibratorSwitch");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                vibratorSwitch.setChecked(it);
            }
        });
        // Setting the slider here fires its change listener, which returns early because the value
        // matches the ViewModel's.
        this.getSettingsViewModel().getAlarmVolume().observe(this.getViewLifecycleOwner(), new Observer<Float>() {
            @Override
            public final void onChanged(Float it) {
                Slider editSoundVolume = getBinding().editSoundVolume;
                Intrinsics.checkNotNullExpressionValue(editSoundVolume, "binding.editSoundVolume");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                editSoundVolume.setValue(it);
            }
        });
        this.getSettingsViewModel().getAutoStop().observe(this.getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer it) {
                String autoStopText;
                // A positive count shows as the number followed by the settings_sec_unit string;
                // for example, 30 becomes "30" plus that unit. Zero or less shows the continuous
                // text.
                if (it > 0) {
                    autoStopText = it + getString(R.string.settings_sec_unit);
                } else {
                    autoStopText = getString(R.string.settings_alarm_auto_stop_continuous);
                    Intrinsics.checkNotNullExpressionValue(autoStopText, "getString(R.string.setti…arm_auto_stop_continuous)");
                }

                TextView autoStopTimeVal = getBinding().editAlarmAutoStopTimeVal;
                Intrinsics.checkNotNullExpressionValue(autoStopTimeVal, "binding.editAlarmAutoStopTimeVal");
                autoStopTimeVal.setText(autoStopText);
            }
        });
        this.getBillingViewModel().getUpgraded().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Only true changes anything; false leaves the label and clickability as they
                // were. Owning the upgrade shows the label and stops further purchase taps.
                if (it) {
                    TextView upgradeVal = getBinding().upgradeVal;
                    Intrinsics.checkNotNullExpressionValue(upgradeVal, "binding.upgradeVal");
                    upgradeVal.setVisibility(View.VISIBLE);
                    LinearLayout upgradeContainer = getBinding().upgradeContainer;
                    Intrinsics.checkNotNullExpressionValue(upgradeContainer, "binding.upgradeContainer");
                    upgradeContainer.setClickable(false);
                }
            }
        });
        this.getBillingViewModel().getSubscribed().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // A subscription also shows the label, but it sets the container clickable.
                if (it) {
                    TextView upgradeVal = getBinding().upgradeVal;
                    Intrinsics.checkNotNullExpressionValue(upgradeVal, "binding.upgradeVal");
                    upgradeVal.setVisibility(View.VISIBLE);
                    LinearLayout upgradeContainer = getBinding().upgradeContainer;
                    Intrinsics.checkNotNullExpressionValue(upgradeContainer, "binding.upgradeContainer");
                    upgradeContainer.setClickable(true);
                }
            }
        });
        this.getBillingViewModel().getBillingEvent().observe(this.getViewLifecycleOwner(), new Observer<Unit>() {
            @Override
            public final void onChanged(Unit it) {
                // Each emitted event shows a one-button dialog confirming the upgrade. Its OK
                // button only dismisses the dialog.
                new AlertDialog.Builder(SettingsFragment.this.requireContext())
                        .setMessage(R.string.billing_upgrade_success_message)
                        .setPositiveButton(R.string.ok, DismissListener.INSTANCE).create().show();
            }
        });
    }

    /**
     * Written by SettingsFragmentMembersInjector.injectMediaHelper. Until it is set,
     * getMediaHelper throws UninitializedPropertyAccessException.
     */
    public SoundPlayer mediaHelper;

    public final SoundPlayer getMediaHelper() {
        SoundPlayer mediaHelper = this.mediaHelper;
        if (mediaHelper != null) {
            return mediaHelper;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mediaHelper");
            throw null;
        }
    }

    private FragmentSettingsBinding getBinding() {
        FragmentSettingsBinding binding = this.binding;
        // Throws NullPointerException outside the window from onCreateView to onDestroyView.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * These static accessors take the fragment as an argument. They expose its private ViewModels,
     * binding, timer and stop callback to code outside the instance.
     */
    public static final BillingViewModel getBillingViewModel(SettingsFragment $this) {
        return $this.getBillingViewModel();
    }

    public static final FragmentSettingsBinding getBinding(SettingsFragment $this) {
        return $this.getBinding();
    }

    public static final Timer getAlarmTimer(SettingsFragment $this) {
        return $this.alarmTimer;
    }

    public static final Function1 getStopTimerTask(SettingsFragment $this) {
        return $this.stopTimerTask;
    }

    public static final SettingsViewModel getSettingsViewModel(SettingsFragment $this) {
        return $this.getSettingsViewModel();
    }

    /**
     * Replaces the timer reference without cancelling the old timer.
     */
    public static final void setAlarmTimer(SettingsFragment $this, Timer timer) {
        $this.alarmTimer = timer;
    }
}
