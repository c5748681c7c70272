package com.draroren.listtimer;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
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
import com.draroren.listtimer.ui.settings.time.select.SettingsTimeSelectViewModel2;
import com.draroren.listtimer.ui.settings.time.select.SettingsTimeSelectViewModelFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The application-wide object graph. Each singleton is built lazily, at most once, from the module
 * given to the builder. Nested classes create the service, retained, activity and fragment scopes.
 */
public final class AppComponent extends SingletonComponentBase {
  /**
   * Each singleton field starts as an e.b.d_2 instance until its getter swaps in the real object,
   * so instanceof tells built from unbuilt. The fields are volatile so the unlocked first read
   * sees a fully constructed object.
   */
  private volatile Object billingClientLifecycle = new e.b.d_2();

  private volatile Object firebaseAnalytics = new e.b.d_2();

  private volatile Object timerRepository = new e.b.d_2();

  private volatile Object alarmScheduler = new e.b.d_2();

  private volatile Object notificationHelper = new e.b.d_2();

  /**
   * Set once from the builder. It goes through e.a.b.b.d.c_2.a into every singleton's constructor.
   */
  private final e.a.b.b.d.a applicationContextModule;

  /**
   * Provider wrappers are made on first request and then reused. Each get() goes through the
   * matching locked getter, so every wrapper yields the same singleton.
   */
  private volatile f.a.a<BillingClientLifecycle> billingClientLifecycleProvider;

  private volatile f.a.a<TimerRepository> timerRepositoryProvider;

  private volatile f.a.a<SoundPlayerImpl> alarmSchedulerProvider;

  /**
   * Private: instances come only from builder().build().
   */
  private AppComponent(e.a.b.b.d.a applicationContextModuleParam) {

    this.applicationContextModule = applicationContextModuleParam;

  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Returns a fresh builder on each call. Every service scope built from it shares this
   * component's singletons.
   */
  @Override
  public e.a.b.b.a.d_2 a() {
    return new ServiceComponentBuilder();
  }

  /**
   * Empty because MainApplication has no injected members.
   */
  @Override
  public void injectMainApplication(MainApplication application) {
  }

  @Override
  public e.a.b.b.a.b_2 c() {
    return new ActivityRetainedComponentBuilder();
  }

  /**
   * Double-checked locking. The first read skips the lock once the object is built. The second
   * read under the lock stops two threads from both constructing it. Each field locks on its own
   * initial object.
   */
  private BillingClientLifecycleImpl getBillingClientLifecycle() {
    Object localInstance = billingClientLifecycle;
    if (localInstance instanceof e.b.d_2) {
      synchronized (localInstance) {
        localInstance = billingClientLifecycle;
        if (localInstance instanceof e.b.d_2) {
          localInstance = new BillingClientLifecycleImpl(e.a.b.b.d.c_2.a(applicationContextModule));
          e.b.b_2.a(billingClientLifecycle, localInstance);
          billingClientLifecycle = localInstance;
        }
      }
    }
    return (BillingClientLifecycleImpl) localInstance;
  }

  /**
   * Id 0 must stay in step with case 0 in AppSwitchingProvider.get.
   */
  private f.a.a<BillingClientLifecycle> getBillingClientLifecycleProvider() {
    f.a.a<BillingClientLifecycle> tp = billingClientLifecycleProvider;
    if (tp == null) {
      tp = new AppSwitchingProvider<BillingClientLifecycle>(0);
      billingClientLifecycleProvider = tp;
    }
    return tp;
  }

  /**
   * Same pattern as getBillingClientLifecycle. No provider wrapper exists for it; it is only
   * injected directly into MainActivity.
   */
  private FirebaseAnalytics getFirebaseAnalytics() {
    Object localInstance = firebaseAnalytics;
    if (localInstance instanceof e.b.d_2) {
      synchronized (localInstance) {
        localInstance = firebaseAnalytics;
        if (localInstance instanceof e.b.d_2) {
          localInstance = AnalyticsModule_ProvideFactory.provideFirebaseAnalytics();
          e.b.b_2.a(firebaseAnalytics, localInstance);
          firebaseAnalytics = localInstance;
        }
      }
    }
    return (FirebaseAnalytics) localInstance;
  }

  /**
   * Same pattern. Through provider id 1 it is shared by TimerService and every activity-scope
   * view-model factory.
   */
  private MainPreferencesStorage getTimerRepository() {
    Object localInstance = timerRepository;
    if (localInstance instanceof e.b.d_2) {
      synchronized (localInstance) {
        localInstance = timerRepository;
        if (localInstance instanceof e.b.d_2) {
          localInstance = new MainPreferencesStorage(e.a.b.b.d.c_2.a(applicationContextModule));
          e.b.b_2.a(timerRepository, localInstance);
          timerRepository = localInstance;
        }
      }
    }
    return (MainPreferencesStorage) localInstance;
  }

  /**
   * Id 1 must stay in step with case 1 in AppSwitchingProvider.get.
   */
  private f.a.a<TimerRepository> getTimerRepositoryProvider() {
    f.a.a<TimerRepository> tp = timerRepositoryProvider;
    if (tp == null) {
      tp = new AppSwitchingProvider<TimerRepository>(1);
      timerRepositoryProvider = tp;
    }
    return tp;
  }

  /**
   * Same pattern. The one SoundPlayerImpl goes to TimerService, SettingsFragment and, through
   * provider id 2, the sound settings factory.
   */
  private SoundPlayerImpl getAlarmScheduler() {
    Object localInstance = alarmScheduler;
    if (localInstance instanceof e.b.d_2) {
      synchronized (localInstance) {
        localInstance = alarmScheduler;
        if (localInstance instanceof e.b.d_2) {
          localInstance = new SoundPlayerImpl(e.a.b.b.d.c_2.a(applicationContextModule));
          e.b.b_2.a(alarmScheduler, localInstance);
          alarmScheduler = localInstance;
        }
      }
    }
    return (SoundPlayerImpl) localInstance;
  }

  /**
   * Id 2 must stay in step with case 2 in AppSwitchingProvider.get.
   */
  private f.a.a<SoundPlayerImpl> getAlarmSchedulerProvider() {
    f.a.a<SoundPlayerImpl> tp = alarmSchedulerProvider;
    if (tp == null) {
      tp = new AppSwitchingProvider<SoundPlayerImpl>(2);
      alarmSchedulerProvider = tp;
    }
    return tp;
  }

  /**
   * Same pattern. It is used only by the service scope, and no provider id maps to it.
   */
  private NotificationHelper getNotificationHelper() {
    Object localInstance = notificationHelper;
    if (localInstance instanceof e.b.d_2) {
      synchronized (localInstance) {
        localInstance = notificationHelper;
        if (localInstance instanceof e.b.d_2) {
          localInstance = new NotificationHelper(e.a.b.b.d.c_2.a(applicationContextModule));
          e.b.b_2.a(notificationHelper, localInstance);
          notificationHelper = localInstance;
        }
      }
    }
    return (NotificationHelper) localInstance;
  }

  // Maps a provider id to the matching singleton getter.
  private final class AppSwitchingProvider<T> implements f.a.a<T> {
    private final int id;

    AppSwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Ids 0 to 2 come from the provider getters above. An unknown id throws AssertionError, so a
      // new singleton needs both a getter and a case here.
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
     * Service scope. TimerService members are taken from the app-wide singletons.
     */
    private final class ServiceComponentImpl extends ServiceComponentBase {
      private ServiceComponentImpl(Service serviceParam) {

      }

      /**
       * All three values are shared singletons, so every TimerService instance gets the same
       * objects.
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
     * a(service) forwards to service(service); c() then builds the service component from the
     * stored value.
     */
    private final class ServiceComponentBuilder implements e.a.b.b.a.d_2 {
      private Service service;

      @Override
      public e.a.b.b.a.d_2 a(Service service) {
        service(service);
        return this;
      }

      @Override
      public ServiceComponentBase c() {
        e.b.e_2.a(this.service, Service.class);
        return new ServiceComponentImpl(this.service);
      }

      public ServiceComponentBuilder service(Service service) {
        e.b.e_2.b(service);
        this.service = service;
        return this;
      }
    }


    private final class ActivityRetainedComponentBuilder implements e.a.b.b.a.b_2 {

      @Override
      public ActivityRetainedComponentBase c() {
        return new ActivityRetainedComponentImpl();
      }
    }

    /**
     * The retained scope holds no state of its own. Each a() call returns a new activity builder.
     */
    private final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
      @Override
      public e.a.b.b.a.a a() {
        return new ActivityComponentBuilder();
      }

      private final class ActivityComponentBuilder implements e.a.b.b.a.a {
        private Activity activity;

        @Override
        public e.a.b.b.a.a a(Activity activity) {
          activity(activity);
          return this;
        }

        public ActivityComponentBuilder activity(Activity activity) {
          e.b.e_2.b(activity);
          this.activity = activity;
          return this;
        }

        @Override
        public ActivityComponentBase c() {
          e.b.e_2.a(this.activity, Activity.class);
          return new ActivityComponentImpl(this.activity);
        }
      }

      /**
       * Activity scope. View-model factory providers are cached per activity component, but each
       * provider get() calls the factory method again.
       */
      private final class ActivityComponentImpl extends ActivityComponentBase {
        private volatile f.a.a<BillingViewModelFactory> billingViewModelProvider;

        private volatile f.a.a<MainViewModel_Factory> mainViewModelProvider;

        private volatile f.a.a<SettingsAlarmAutoStopViewModelFactory> settingsAlarmAutoStopViewModelProvider;

        private volatile f.a.a<SettingsSoundViewModelFactory> settingsSoundViewModelProvider;

        private volatile f.a.a<SettingsTimeSelectViewModel2> settingsTimeSelectViewModelProvider;

        private volatile f.a.a<SettingsTimeViewModelFactory> settingsTimeViewModelProvider;

        private volatile f.a.a<SettingsViewModelFactory> settingsViewModelProvider;

        private volatile f.a.a<TimerListViewModelFactory> timerListViewModelProvider;

        private final Activity activity;

        private ActivityComponentImpl(Activity activityParam) {
          this.activity = activityParam;
        }

        private BillingViewModelFactory getBillingViewModel() {
          return BillingViewModelFactoryFactory.create(getBillingClientLifecycleProvider());
        }

        private f.a.a<BillingViewModelFactory> getBillingViewModelProvider() {
          f.a.a<BillingViewModelFactory> tp = billingViewModelProvider;
          if (tp == null) {
            tp = new SwitchingProvider<BillingViewModelFactory>(0);
            billingViewModelProvider = tp;
          }
          return tp;
        }

        private MainViewModel_Factory getMainViewModel() {
          return MainViewModelFactoryProvider.create(getTimerRepositoryProvider());
        }

        private f.a.a<MainViewModel_Factory> getMainViewModelProvider() {
          f.a.a<MainViewModel_Factory> tp = mainViewModelProvider;
          if (tp == null) {
            tp = new SwitchingProvider<MainViewModel_Factory>(1);
            mainViewModelProvider = tp;
          }
          return tp;
        }

        private SettingsAlarmAutoStopViewModelFactory getSettingsAlarmAutoStopViewModel() {
          return SettingsAlarmAutoStopViewModelFactoryProvider.newInstance(getTimerRepositoryProvider());
        }

        private f.a.a<SettingsAlarmAutoStopViewModelFactory> getSettingsAlarmAutoStopViewModelProvider(
            ) {
          f.a.a<SettingsAlarmAutoStopViewModelFactory> tp = settingsAlarmAutoStopViewModelProvider;
          if (tp == null) {
            tp = new SwitchingProvider<SettingsAlarmAutoStopViewModelFactory>(2);
            settingsAlarmAutoStopViewModelProvider = tp;
          }
          return tp;
        }

        private SettingsSoundViewModelFactory getSettingsSoundViewModel() {
          return SettingsSoundViewModelFactoryProvider.newInstance(getTimerRepositoryProvider(), getAlarmSchedulerProvider());
        }

        private f.a.a<SettingsSoundViewModelFactory> getSettingsSoundViewModelProvider() {
          f.a.a<SettingsSoundViewModelFactory> tp = settingsSoundViewModelProvider;
          if (tp == null) {
            tp = new SwitchingProvider<SettingsSoundViewModelFactory>(3);
            settingsSoundViewModelProvider = tp;
          }
          return tp;
        }

        private SettingsTimeSelectViewModel2 getSettingsTimeSelectViewModel() {
          return SettingsTimeSelectViewModelFactory.newInstance(getTimerRepositoryProvider());
        }

        private f.a.a<SettingsTimeSelectViewModel2> getSettingsTimeSelectViewModelProvider(
            ) {
          f.a.a<SettingsTimeSelectViewModel2> tp = settingsTimeSelectViewModelProvider;
          if (tp == null) {
            tp = new SwitchingProvider<SettingsTimeSelectViewModel2>(4);
            settingsTimeSelectViewModelProvider = tp;
          }
          return tp;
        }

        private SettingsTimeViewModelFactory getSettingsTimeViewModel() {
          return SettingsTimeViewModelFactory_Factory.create(getTimerRepositoryProvider());
        }

        private f.a.a<SettingsTimeViewModelFactory> getSettingsTimeViewModelProvider() {
          f.a.a<SettingsTimeViewModelFactory> tp = settingsTimeViewModelProvider;
          if (tp == null) {
            tp = new SwitchingProvider<SettingsTimeViewModelFactory>(5);
            settingsTimeViewModelProvider = tp;
          }
          return tp;
        }

        private SettingsViewModelFactory getSettingsViewModel() {
          return SettingsViewModelFactoryProvider.newInstance(getTimerRepositoryProvider());
        }

        private f.a.a<SettingsViewModelFactory> getSettingsViewModelProvider() {
          f.a.a<SettingsViewModelFactory> tp = settingsViewModelProvider;
          if (tp == null) {
            tp = new SwitchingProvider<SettingsViewModelFactory>(6);
            settingsViewModelProvider = tp;
          }
          return tp;
        }

        private TimerListViewModelFactory getTimerListViewModel() {
          return TimerListViewModelFactoryProvider.newInstance(getTimerRepositoryProvider());
        }

        private f.a.a<TimerListViewModelFactory> getTimerListViewModelProvider() {
          f.a.a<TimerListViewModelFactory> tp = timerListViewModelProvider;
          if (tp == null) {
            tp = new SwitchingProvider<TimerListViewModelFactory>(7);
            timerListViewModelProvider = tp;
          }
          return tp;
        }

        /**
         * Eight entries, one per SwitchingProvider id 0 to 7, each keyed by a view-model class
         * name. The map is rebuilt on every call, and the fragment scope uses it too.
         */
        private Map<String, f.a.a<c.m.a.b_2<? extends ViewModel>>> getViewModelMap(
            ) {
          e.b.c_2 mapBuilder = e.b.c_2.b(8);
          mapBuilder.c("com.draroren.listtimer.billing.BillingViewModel", getBillingViewModelProvider());
          mapBuilder.c("com.draroren.listtimer.ui.MainViewModel", getMainViewModelProvider());
          mapBuilder.c("com.draroren.listtimer.ui.settings.stop.SettingsAlarmAutoStopViewModel", getSettingsAlarmAutoStopViewModelProvider());
          mapBuilder.c("com.draroren.listtimer.ui.settings.sound.SettingsSoundViewModel", getSettingsSoundViewModelProvider());
          mapBuilder.c("com.draroren.listtimer.ui.settings.time.select.SettingsTimeSelectViewModel", getSettingsTimeSelectViewModelProvider());
          mapBuilder.c("com.draroren.listtimer.ui.settings.time.SettingsTimeViewModel", getSettingsTimeViewModelProvider());
          mapBuilder.c("com.draroren.listtimer.ui.settings.SettingsViewModel", getSettingsViewModelProvider());
          mapBuilder.c("com.draroren.listtimer.ui.list.TimerListViewModel", getTimerListViewModelProvider());
          return mapBuilder.a();
        }

        /**
         * Activity-level factory built from the activity, the module value and the shared
         * view-model map.
         */
        private ViewModelProvider.Factory getViewModelFactory() {
          return c.m.a.e_2.a(activity, e.a.b.b.d.b_2.a(applicationContextModule), getViewModelMap());
        }

        /**
         * The BillingClientLifecycleImpl given here is the same instance behind provider id 0 of
         * the billing view model.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
          MainActivityFieldInjector.injectBillingClientLifecycle(instance, getBillingClientLifecycle());
          MainActivityFieldInjector.injectFirebaseAnalytics(instance, getFirebaseAnalytics());
          return instance;
        }

        @Override
        public Set<ViewModelProvider.Factory> a() {
          return Collections.singleton(getViewModelFactory());
        }

        @Override
        public void inject(MainActivity mainActivity) {
          injectMainActivity(mainActivity);
        }

        @Override
        public e.a.b.b.a.c_2 c() {
          return new FragmentComponentBuilder();
        }

        /**
         * Ids 0 to 7 must match the getXxxProvider methods above. A mismatch slips past the
         * unchecked cast and only fails where the caller uses the value.
         */
        private final class SwitchingProvider<T> implements f.a.a<T> {
          private final int id;

          SwitchingProvider(int id) {
            this.id = id;
          }

          @SuppressWarnings("unchecked")
          @Override
          public T get() {
            switch (id) {
              case 0: // com.draroren.listtimer.billing.BillingViewModelFactory 
              return (T) getBillingViewModel();

              case 1: // com.draroren.listtimer.ui.MainViewModel_Factory 
              return (T) getMainViewModel();

              case 2: // com.draroren.listtimer.ui.settings.stop.SettingsAlarmAutoStopViewModelFactory 
              return (T) getSettingsAlarmAutoStopViewModel();

              case 3: // com.draroren.listtimer.ui.settings.sound.SettingsSoundViewModelFactory 
              return (T) getSettingsSoundViewModel();

              case 4: // com.draroren.listtimer.ui.settings.time.select.SettingsTimeSelectViewModel2 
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

        private final class FragmentComponentBuilder implements e.a.b.b.a.c_2 {
          private Fragment fragment;

          @Override
          public e.a.b.b.a.c_2 a(Fragment fragment) {
            fragment(fragment);
            return this;
          }

          @Override
          public FragmentComponentBase c() {
            e.b.e_2.a(this.fragment, Fragment.class);
            return new FragmentComponentImpl(this.fragment);
          }

          public FragmentComponentBuilder fragment(Fragment fragment) {
            e.b.e_2.b(fragment);
            this.fragment = fragment;
            return this;
          }
        }

        /**
         * Fragment scope. It has no view-model providers of its own and borrows the enclosing
         * activity's map.
         */
        private final class FragmentComponentImpl extends FragmentComponentBase {
          private final Fragment fragment;

          private FragmentComponentImpl(Fragment fragmentParam) {
            this.fragment = fragmentParam;

          }

          /**
           * Same provider map as the activity, with the fragment as owner.
           */
          private ViewModelProvider.Factory getViewModelFactory() {
            return c.m.a.f_2.a(fragment, e.a.b.b.d.b_2.a(applicationContextModule), ActivityComponentImpl.this.getViewModelMap());
          }

          /**
           * SettingsFragment is the only fragment with members: it gets the shared
           * SoundPlayerImpl.
           */
          private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            SettingsFragmentMembersInjector.injectMediaHelper(instance, getAlarmScheduler());
            return instance;
          }

          @Override
          public Set<ViewModelProvider.Factory> g() {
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
   * Builds the app component from an application module. BaseApplication always sets one before
   * calling build().
   */
  public static final class AppComponentBuilder {
    private e.a.b.b.d.a applicationContextModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder setApplicationModule(e.a.b.b.d.a applicationContextModule) {
      e.b.e_2.b(applicationContextModule);
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    /**
     * Each call creates a new AppComponent with its own singletons.
     */
    public SingletonComponentBase build() {
      e.b.e_2.a(applicationContextModule, e.a.b.b.d.a.class);
      return new AppComponent(applicationContextModule);
    }
  }
}
