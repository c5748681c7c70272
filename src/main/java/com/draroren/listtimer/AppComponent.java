/*
 * Builds the app-wide object graph and hands out the nested service, activity-retained, activity
 * and fragment components that draw on it. Five app-wide objects are created lazily, each at most
 * once behind its own double-checked lock: four from the application context and one from
 * AnalyticsModule. Providers for three of them route through AppSwitchingProvider by integer id.
 * Each activity component maps view-model class names to factory providers and wraps that map,
 * with the activity and application, into a ViewModelProvider.Factory. Fragment components reuse
 * the same map with the fragment as owner. A graph can only be made through AppComponentBuilder,
 * which requires an ApplicationContextModule.
 */
package com.draroren.listtimer;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.draroren.listtimer.analytics.AnalyticsModule_ProvideFactory;
import com.draroren.listtimer.audio.NotificationHelper;
import com.draroren.listtimer.audio.SoundPlayerImpl;
import com.draroren.listtimer.billing.BillingClientLifecycle;
import com.draroren.listtimer.billing.BillingClientLifecycleImpl;
import com.draroren.listtimer.billing.BillingViewModelFactory;
import com.draroren.listtimer.billing.BillingViewModelFactoryFactory;
import com.draroren.listtimer.preferences.MainPreferencesStorage;
import com.draroren.listtimer.preferences.TimerRepository;
import com.draroren.listtimer.service.TimerService;
import com.draroren.listtimer.service.TimerServiceFieldInjector;
import com.draroren.listtimer.ui.MainActivity;
import com.draroren.listtimer.ui.MainActivityFieldInjector;
import com.draroren.listtimer.ui.MainFragment;
import com.draroren.listtimer.ui.MainViewModelFactoryProvider;
import com.draroren.listtimer.ui.MainViewModel_Factory;
import com.draroren.listtimer.ui.detail.TimerDetailFragment;
import com.draroren.listtimer.ui.end.TimerEndDialogFragment;
import com.draroren.listtimer.ui.list.TimerListFragment;
import com.draroren.listtimer.ui.list.TimerListViewModelFactory;
import com.draroren.listtimer.ui.list.TimerListViewModelFactoryProvider;
import com.draroren.listtimer.ui.settings.SettingsFragment;
import com.draroren.listtimer.ui.settings.SettingsFragmentMembersInjector;
import com.draroren.listtimer.ui.settings.SettingsViewModelFactory;
import com.draroren.listtimer.ui.settings.SettingsViewModelFactoryProvider;
import com.draroren.listtimer.ui.settings.sound.SettingsSoundFragment;
import com.draroren.listtimer.ui.settings.sound.SettingsSoundViewModelFactory;
import com.draroren.listtimer.ui.settings.sound.SettingsSoundViewModelFactoryProvider;
import com.draroren.listtimer.ui.settings.stop.SettingsAlarmAutoStopFragment;
import com.draroren.listtimer.ui.settings.stop.SettingsAlarmAutoStopViewModelFactory;
import com.draroren.listtimer.ui.settings.stop.SettingsAlarmAutoStopViewModelFactoryProvider;
import com.draroren.listtimer.ui.settings.time.SettingsTimeFragment;
import com.draroren.listtimer.ui.settings.time.SettingsTimeViewModelFactory;
import com.draroren.listtimer.ui.settings.time.SettingsTimeViewModelFactory_Factory;
import com.draroren.listtimer.ui.settings.time.select.SettingTimeSelectFragment;
import com.draroren.listtimer.ui.settings.time.select.SettingsTimeSelectViewModelFactory;
import com.draroren.listtimer.ui.settings.time.select.SettingsTimeSelectViewModelFactoryProvider;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * BaseApplication builds this through its component supplier. Every nested component reads the
 * app-wide fields below through the enclosing instance, so all of them share one set of
 * singletons.
 */
public final class AppComponent extends SingletonComponentBase {
  /**
   * Each singleton field starts as a MemoizedSentinel until its getter swaps in the real object,
   * so instanceof tells built from unbuilt. The fields are volatile so the unlocked first read
   * sees a fully constructed object.
   */
  private volatile Object billingClientLifecycle = new MemoizedSentinel();

  /**
   * Holds the FirebaseAnalytics from AnalyticsModule once getFirebaseAnalytics has run.
   */
  private volatile Object firebaseAnalytics = new MemoizedSentinel();

  /**
   * Holds MainPreferencesStorage, which provider id 1 hands out as a TimerRepository.
   */
  private volatile Object timerRepository = new MemoizedSentinel();

  /**
   * Holds the SoundPlayerImpl instance that TimerService, SettingsFragment and provider id 2 all
   * receive.
   */
  private volatile Object alarmScheduler = new MemoizedSentinel();

  /**
   * Holds NotificationHelper; only TimerService injection reads it, directly through
   * getNotificationHelper, with no provider.
   */
  private volatile Object notificationHelper = new MemoizedSentinel();

  /**
   * Set once from the builder. It goes through
   * ApplicationContextModule_ProvideContextFactory.provideContext into every singleton's constructor.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Each provider cache stays null until its getter first runs, and is then reused for the life of
   * the component.
   */
  private volatile Provider<BillingClientLifecycle> billingClientLifecycleProvider;

  private volatile Provider<TimerRepository> timerRepositoryProvider;

  private volatile Provider<SoundPlayerImpl> alarmSchedulerProvider;

  /**
   * Only AppComponentBuilder.build reaches this, after it has rejected a missing module.
   */
  private AppComponent(ApplicationContextModule applicationContextModuleParam) {

    this.applicationContextModule = applicationContextModuleParam;

  }

  /**
   * setApplicationModule must be called before build(), or build() throws.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Each call gives a fresh builder, so each injected service gets its own service component.
    return new ServiceComponentBuilder();
  }

  @Override
  public void injectMainApplication(MainApplication application) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call gives a new builder; its build() makes a new retained component with no cached
    // objects of its own.
    return new ActivityRetainedComponentBuilder();
  }

  /**
   * Double-checked lazy getter. Once built, the unlocked read of the volatile field skips the
   * lock. Otherwise it locks, re-reads and constructs only if the slot is still unbuilt, so
   * threads racing on first use get one BillingClientLifecycleImpl.
   */
  private BillingClientLifecycleImpl getBillingClientLifecycle() {
    Object localInstance = billingClientLifecycle;
    if (localInstance instanceof MemoizedSentinel) {
      // The lock is the sentinel object itself, so each singleton has its own lock; once the field
      // holds the real object, later callers never enter this block.
      synchronized (localInstance) {
        localInstance = billingClientLifecycle;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new BillingClientLifecycleImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // Throws if construction already stored a different object in this field through a
          // recursive call, instead of silently keeping two instances.
          DoubleCheck.reentrantCheck(billingClientLifecycle, localInstance);
          billingClientLifecycle = localInstance;
        }
      }
    }
    // Returns the concrete type; consumers wanting the BillingClientLifecycle interface go through
    // provider id 0, which lands here.
    return (BillingClientLifecycleImpl) localInstance;
  }

  /**
   * No lock here: racing callers may each create an AppSwitchingProvider, but every one resolves
   * through the memoized getter, so all return the same singleton.
   */
  private Provider<BillingClientLifecycle> getBillingClientLifecycleProvider() {
    Provider<BillingClientLifecycle> tp = billingClientLifecycleProvider;
    if (tp == null) {
      tp = new AppSwitchingProvider<BillingClientLifecycle>(0);
      billingClientLifecycleProvider = tp;
    }
    return tp;
  }

  /**
   * Same double-checked pattern as above. In the code shown, only MainActivity injection uses the
   * result.
   */
  private FirebaseAnalytics getFirebaseAnalytics() {
    Object localInstance = firebaseAnalytics;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = firebaseAnalytics;
        if (localInstance instanceof MemoizedSentinel) {
          // AnalyticsModule supplies the instance without any argument from this component.
          localInstance = AnalyticsModule_ProvideFactory.provideFirebaseAnalytics();
          DoubleCheck.reentrantCheck(firebaseAnalytics, localInstance);
          firebaseAnalytics = localInstance;
        }
      }
    }
    return (FirebaseAnalytics) localInstance;
  }

  /**
   * Builds MainPreferencesStorage from the application context once; TimerService's storage field
   * and every provider id 1 lookup receive this same object.
   */
  private MainPreferencesStorage getTimerRepository() {
    Object localInstance = timerRepository;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = timerRepository;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new MainPreferencesStorage(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          DoubleCheck.reentrantCheck(timerRepository, localInstance);
          timerRepository = localInstance;
        }
      }
    }
    return (MainPreferencesStorage) localInstance;
  }

  /**
   * Provider id 1 is passed to seven of the eight view-model factories; each get() on it returns
   * the same MainPreferencesStorage.
   */
  private Provider<TimerRepository> getTimerRepositoryProvider() {
    Provider<TimerRepository> tp = timerRepositoryProvider;
    if (tp == null) {
      tp = new AppSwitchingProvider<TimerRepository>(1);
      timerRepositoryProvider = tp;
    }
    return tp;
  }

  /**
   * Builds the single SoundPlayerImpl from the application context with the same double-checked
   * pattern.
   */
  private SoundPlayerImpl getAlarmScheduler() {
    Object localInstance = alarmScheduler;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = alarmScheduler;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new SoundPlayerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          DoubleCheck.reentrantCheck(alarmScheduler, localInstance);
          alarmScheduler = localInstance;
        }
      }
    }
    return (SoundPlayerImpl) localInstance;
  }

  /**
   * Provider id 2; only the sound settings view-model factory takes it.
   */
  private Provider<SoundPlayerImpl> getAlarmSchedulerProvider() {
    Provider<SoundPlayerImpl> tp = alarmSchedulerProvider;
    if (tp == null) {
      tp = new AppSwitchingProvider<SoundPlayerImpl>(2);
      alarmSchedulerProvider = tp;
    }
    return tp;
  }

  /**
   * Same pattern; built on the first TimerService injection.
   */
  private NotificationHelper getNotificationHelper() {
    Object localInstance = notificationHelper;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = notificationHelper;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new NotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          DoubleCheck.reentrantCheck(notificationHelper, localInstance);
          notificationHelper = localInstance;
        }
      }
    }
    return (NotificationHelper) localInstance;
  }

  // Maps a provider id to the matching singleton getter.
  private final class AppSwitchingProvider<T> implements Provider<T> {
    private final int id;

    AppSwitchingProvider(int id) {
      this.id = id;
    }

    /**
     * The unchecked cast holds because each id is only ever created with the type its case
     * returns.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Ids are fixed by the three provider getters above. For example,
      // getTimerRepositoryProvider().get() takes case 1 and returns the memoized
      // MainPreferencesStorage. Any other id throws AssertionError.
      switch (id) {
        case 0:
          return (T) getBillingClientLifecycle();

        case 1:
          return (T) getTimerRepository();

        case 2:
          return (T) getAlarmScheduler();

        default: throw new AssertionError(id);
      }
    }
  }

    /**
     * Service-scope component that owns no objects of its own; it fills TimerService from app-wide
     * singletons only.
     */
    private final class ServiceComponentImpl extends ServiceComponentBase {
      private ServiceComponentImpl(Service serviceParam) {

      }

      /**
       * Every TimerService instance receives the same notification helper, storage and sound
       * player, because each getter returns the memoized app-wide object.
       */
      private TimerService injectTimerService2(TimerService instance) {
        TimerServiceFieldInjector.setTimerController(instance, getNotificationHelper());
        TimerServiceFieldInjector.setTimerStorage(instance, getTimerRepository());
        TimerServiceFieldInjector.setTimerNotifier(instance, getAlarmScheduler());
        return instance;
      }

      @Override
      public void inject(TimerService timerService) {
        injectTimerService2(timerService);
      }
    }


    /**
     * service(service) stores the service; build() then builds the service component from the
     * stored value.
     */
    private final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
      /**
       * Stays null until service() is called; build() throws if it is still null.
       */
      private Service service;

      @Override
      public ServiceComponentBase build() {
        Preconditions.checkBuilderRequirement(this.service, Service.class);
        return new ServiceComponentImpl(this.service);
      }

      @Override
      public ServiceComponentBuilder service(Service service) {
        // Null is rejected at once with a NullPointerException, so it can never reach build().
        Preconditions.checkNotNull(service);
        this.service = service;
        return this;
      }
    }


    private final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

      @Override
      public ActivityRetainedComponentBase build() {
        // Needs no inputs. Each build() gives a separate retained component, whose base class
        // creates its own retained lifecycle on construction.
        return new ActivityRetainedComponentImpl();
      }
    }

    /**
     * The retained scope holds no state of its own. Each activityComponentBuilder() call returns a
     * new activity builder.
     */
    private final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
      @Override
      public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder();
      }

      /**
       * Same set-then-build contract as the service builder: activity() must get a non-null
       * Activity first, or build() throws.
       */
      private final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        private Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
          Preconditions.checkNotNull(activity);
          this.activity = activity;
          return this;
        }

        @Override
        public ActivityComponentBase build() {
          Preconditions.checkBuilderRequirement(this.activity, Activity.class);
          return new ActivityComponentImpl(this.activity);
        }
      }

      /**
       * Activity-scope component. It caches one SwitchingProvider per view-model factory and keeps
       * the activity as owner for the activity-level ViewModelProvider.Factory. Fragment
       * components made from it reuse its view-model map.
       */
      private final class ActivityComponentImpl extends ActivityComponentBase {
        /**
         * Like the app-level caches, these start null and are filled without a lock by their
         * getters.
         */
        private volatile Provider<BillingViewModelFactory> billingViewModelProvider;

        private volatile Provider<MainViewModel_Factory> mainViewModelProvider;

        private volatile Provider<SettingsAlarmAutoStopViewModelFactory> settingsAlarmAutoStopViewModelProvider;

        private volatile Provider<SettingsSoundViewModelFactory> settingsSoundViewModelProvider;

        private volatile Provider<SettingsTimeSelectViewModelFactory> settingsTimeSelectViewModelProvider;

        private volatile Provider<SettingsTimeViewModelFactory> settingsTimeViewModelProvider;

        private volatile Provider<SettingsViewModelFactory> settingsViewModelProvider;

        private volatile Provider<TimerListViewModelFactory> timerListViewModelProvider;

        private final Activity activity;

        private ActivityComponentImpl(Activity activityParam) {
          this.activity = activityParam;
        }

        /**
         * Not memoized: each call builds a new BillingViewModelFactory and hands it the
         * billing-lifecycle provider (id 0) rather than the instance itself.
         */
        private BillingViewModelFactory getBillingViewModel() {
          return BillingViewModelFactoryFactory.create(getBillingClientLifecycleProvider());
        }

        private Provider<BillingViewModelFactory> getBillingViewModelProvider() {
          Provider<BillingViewModelFactory> tp = billingViewModelProvider;
          if (tp == null) {
            tp = new SwitchingProvider<BillingViewModelFactory>(0);
            billingViewModelProvider = tp;
          }
          return tp;
        }

        /**
         * Like the getters below, this makes a new factory on every call and passes it the shared
         * TimerRepository provider.
         */
        private MainViewModel_Factory getMainViewModel() {
          return MainViewModelFactoryProvider.create(getTimerRepositoryProvider());
        }

        private Provider<MainViewModel_Factory> getMainViewModelProvider() {
          Provider<MainViewModel_Factory> tp = mainViewModelProvider;
          if (tp == null) {
            tp = new SwitchingProvider<MainViewModel_Factory>(1);
            mainViewModelProvider = tp;
          }
          return tp;
        }

        private SettingsAlarmAutoStopViewModelFactory getSettingsAlarmAutoStopViewModel() {
          return SettingsAlarmAutoStopViewModelFactoryProvider.newInstance(getTimerRepositoryProvider());
        }

        private Provider<SettingsAlarmAutoStopViewModelFactory> getSettingsAlarmAutoStopViewModelProvider(
            ) {
          Provider<SettingsAlarmAutoStopViewModelFactory> tp = settingsAlarmAutoStopViewModelProvider;
          if (tp == null) {
            tp = new SwitchingProvider<SettingsAlarmAutoStopViewModelFactory>(2);
            settingsAlarmAutoStopViewModelProvider = tp;
          }
          return tp;
        }

        /**
         * The only factory given two providers: storage (id 1) and the SoundPlayerImpl singleton
         * (id 2).
         */
        private SettingsSoundViewModelFactory getSettingsSoundViewModel() {
          return SettingsSoundViewModelFactoryProvider.newInstance(getTimerRepositoryProvider(), getAlarmSchedulerProvider());
        }

        private Provider<SettingsSoundViewModelFactory> getSettingsSoundViewModelProvider() {
          Provider<SettingsSoundViewModelFactory> tp = settingsSoundViewModelProvider;
          if (tp == null) {
            tp = new SwitchingProvider<SettingsSoundViewModelFactory>(3);
            settingsSoundViewModelProvider = tp;
          }
          return tp;
        }

        private SettingsTimeSelectViewModelFactory getSettingsTimeSelectViewModel() {
          return SettingsTimeSelectViewModelFactoryProvider.newInstance(getTimerRepositoryProvider());
        }

        private Provider<SettingsTimeSelectViewModelFactory> getSettingsTimeSelectViewModelProvider(
            ) {
          Provider<SettingsTimeSelectViewModelFactory> tp = settingsTimeSelectViewModelProvider;
          if (tp == null) {
            tp = new SwitchingProvider<SettingsTimeSelectViewModelFactory>(4);
            settingsTimeSelectViewModelProvider = tp;
          }
          return tp;
        }

        private SettingsTimeViewModelFactory getSettingsTimeViewModel() {
          return SettingsTimeViewModelFactory_Factory.create(getTimerRepositoryProvider());
        }

        private Provider<SettingsTimeViewModelFactory> getSettingsTimeViewModelProvider() {
          Provider<SettingsTimeViewModelFactory> tp = settingsTimeViewModelProvider;
          if (tp == null) {
            tp = new SwitchingProvider<SettingsTimeViewModelFactory>(5);
            settingsTimeViewModelProvider = tp;
          }
          return tp;
        }

        private SettingsViewModelFactory getSettingsViewModel() {
          return SettingsViewModelFactoryProvider.newInstance(getTimerRepositoryProvider());
        }

        private Provider<SettingsViewModelFactory> getSettingsViewModelProvider() {
          Provider<SettingsViewModelFactory> tp = settingsViewModelProvider;
          if (tp == null) {
            tp = new SwitchingProvider<SettingsViewModelFactory>(6);
            settingsViewModelProvider = tp;
          }
          return tp;
        }

        private TimerListViewModelFactory getTimerListViewModel() {
          return TimerListViewModelFactoryProvider.newInstance(getTimerRepositoryProvider());
        }

        private Provider<TimerListViewModelFactory> getTimerListViewModelProvider() {
          Provider<TimerListViewModelFactory> tp = timerListViewModelProvider;
          if (tp == null) {
            tp = new SwitchingProvider<TimerListViewModelFactory>(7);
            timerListViewModelProvider = tp;
          }
          return tp;
        }

        /**
         * Builds an eight-entry map from fully qualified view-model class name to the component's
         * cached factory providers. A new map is made on each call, but the providers in it are
         * always the same ones. Adding a view model needs a put here, a larger size and a new
         * SwitchingProvider case.
         */
        private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getViewModelMap(
            ) {
          MapBuilder mapBuilder = MapBuilder.newMapBuilder(8);
          mapBuilder.put("com.draroren.listtimer.billing.BillingViewModel", getBillingViewModelProvider());
          mapBuilder.put("com.draroren.listtimer.ui.MainViewModel", getMainViewModelProvider());
          mapBuilder.put("com.draroren.listtimer.ui.settings.stop.SettingsAlarmAutoStopViewModel", getSettingsAlarmAutoStopViewModelProvider());
          mapBuilder.put("com.draroren.listtimer.ui.settings.sound.SettingsSoundViewModel", getSettingsSoundViewModelProvider());
          mapBuilder.put("com.draroren.listtimer.ui.settings.time.select.SettingsTimeSelectViewModel", getSettingsTimeSelectViewModelProvider());
          mapBuilder.put("com.draroren.listtimer.ui.settings.time.SettingsTimeViewModel", getSettingsTimeViewModelProvider());
          mapBuilder.put("com.draroren.listtimer.ui.settings.SettingsViewModel", getSettingsViewModelProvider());
          mapBuilder.put("com.draroren.listtimer.ui.list.TimerListViewModel", getTimerListViewModelProvider());
          return mapBuilder.build();
        }

        private ViewModelProvider.Factory getViewModelFactory() {
          // Combines the activity, the application and the map into the factory the activity uses
          // for its view models.
          return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getViewModelMap());
        }

        /**
         * The billing object set here is the same instance provider id 0 returns to
         * BillingViewModelFactory.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
          MainActivityFieldInjector.injectBillingClientLifecycle(instance, getBillingClientLifecycle());
          MainActivityFieldInjector.injectFirebaseAnalytics(instance, getFirebaseAnalytics());
          return instance;
        }

        @Override
        public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
          // Builds a fresh factory on each call and returns it as a single-element set.
          return Collections.singleton(getViewModelFactory());
        }

        @Override
        public void inject(MainActivity mainActivity) {
          injectMainActivity(mainActivity);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
          return new FragmentComponentBuilder();
        }

        private final class SwitchingProvider<T> implements Provider<T> {
          private final int id;

          SwitchingProvider(int id) {
            this.id = id;
          }

          @SuppressWarnings("unchecked")
          @Override
          public T get() {
            // Ids 0 to 7 follow the order of the map entries, and each get() builds a fresh
            // factory through the matching getter. For example, id 3 calls
            // getSettingsSoundViewModel and returns a new SettingsSoundViewModelFactory holding
            // app providers 1 and 2.
            switch (id) {
              case 0: // com.draroren.listtimer.billing.BillingViewModelFactory 
              return (T) getBillingViewModel();

              case 1: // com.draroren.listtimer.ui.MainViewModel_Factory 
              return (T) getMainViewModel();

              case 2: // com.draroren.listtimer.ui.settings.stop.SettingsAlarmAutoStopViewModelFactory 
              return (T) getSettingsAlarmAutoStopViewModel();

              case 3: // com.draroren.listtimer.ui.settings.sound.SettingsSoundViewModelFactory 
              return (T) getSettingsSoundViewModel();

              case 4: // com.draroren.listtimer.ui.settings.time.select.SettingsTimeSelectViewModelFactory 
              return (T) getSettingsTimeSelectViewModel();

              case 5: // com.draroren.listtimer.ui.settings.time.SettingsTimeViewModelFactory 
              return (T) getSettingsTimeViewModel();

              case 6: // com.draroren.listtimer.ui.settings.SettingsViewModelFactory 
              return (T) getSettingsViewModel();

              case 7: // com.draroren.listtimer.ui.list.TimerListViewModelFactory 
              return (T) getTimerListViewModel();

              default: throw new AssertionError(id);
            }
          }
        }

        /**
         * fragment() must get a non-null Fragment before build(), which throws otherwise.
         */
        private final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
          private Fragment fragment;

          @Override
          public FragmentComponentBase build() {
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            return new FragmentComponentImpl(this.fragment);
          }

          @Override
          public FragmentComponentBuilder fragment(Fragment fragment) {
            Preconditions.checkNotNull(fragment);
            this.fragment = fragment;
            return this;
          }
        }

        /**
         * Only SettingsFragment has a member set here; every other inject method leaves its
         * fragment untouched.
         */
        private final class FragmentComponentImpl extends FragmentComponentBase {
          private final Fragment fragment;

          private FragmentComponentImpl(Fragment fragmentParam) {
            this.fragment = fragmentParam;

          }

          private ViewModelProvider.Factory getViewModelFactory() {
            // Uses the fragment as owner but the enclosing activity component's view-model map.
            // Activity and fragment factories therefore resolve through the same cached providers.
            return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), ActivityComponentImpl.this.getViewModelMap());
          }

          private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            // The SoundPlayerImpl singleton goes into the fragment's mediaHelper field; it is the
            // same instance TimerService receives.
            SettingsFragmentMembersInjector.injectMediaHelper(instance, getAlarmScheduler());
            return instance;
          }

          @Override
          public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
            return Collections.singleton(getViewModelFactory());
          }

          @Override
          public void inject(MainFragment mainFragment) {
            // No need for member injection.
          }

          @Override
          public void inject(TimerDetailFragment timerDetailFragment) {
            // No need for member injection.
          }

          @Override
          public void inject(TimerEndDialogFragment timerEndDialogFragment) {
            // No need for member injection.
          }

          @Override
          public void inject(TimerListFragment timerListFragment) {
            // No need for member injection.
          }

          @Override
          public void inject(SettingsFragment settingsFragment) {
            injectSettingsFragment(settingsFragment);
          }

          @Override
          public void inject(SettingsSoundFragment settingsSoundFragment) {
            // No need for member injection.
          }

          @Override
          public void inject(SettingsAlarmAutoStopFragment settingsAlarmAutoStopFragment) {
            // No need for member injection.
          }

          @Override
          public void inject(SettingsTimeFragment settingsTimeFragment) {
            // No need for member injection.
          }

          @Override
          public void inject(SettingTimeSelectFragment settingTimeSelectFragment) {
            // No need for member injection.
          }
        }
      }
    }

  /**
   * Holds the one required module. Each build() makes a new AppComponent with its own singletons,
   * so the graph is shared only if build() runs once.
   */
  public static final class AppComponentBuilder {
    private ApplicationContextModule applicationContextModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder setApplicationModule(ApplicationContextModule applicationContextModule) {
      // Null is rejected here at once; build() separately rejects a module that was never set.
      Preconditions.checkNotNull(applicationContextModule);
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    public SingletonComponentBase build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponent(applicationContextModule);
    }
  }
}
