/*
 * Builds the app's object graph by hand and performs member injection for App and every screen,
 * service and receiver. initialize creates the providers once, in dependency order. A few of them
 * are wrapped in DoubleCheck and shared by the whole process (HTTP client, Moshi, Retrofit,
 * BackendApi, the log DAO, the break timer), while the helper methods build fresh objects on every
 * call. App gets a DispatchingAndroidInjector whose map ties each screen class to a factory
 * provider; that factory creates an injector whose inject assigns the screen's fields. initialize
 * must finish before any injection.
 */
package app.di;

import app.backend.gateway.ApiBackendGateway;
import app.norvitor.ui.NorviTorViewModel;
import app.referral.BackendReferralRepository;
import app.referral.ReferralHistoryFragment;
import app.referral.ReferralViewModel;
import app.report.badges.BadgesUseCase;
import app.report.badges.BadgesViewModel;
import com.milania.courier.ui.badges.BadgesActivity;
import com.milania.courier.ui.badges.BadgesFragment;
import com.milania.courier.ui.norvitor.ChallengesListFragment;
import com.milania.courier.ui.norvitor.NorviTorActivity;
import com.milania.courier.ui.referral.MyReferralsActivity;
import com.milania.courier.ui.referral.ReferAFriendFragment;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModel;
import app.breaktimer.BreakTimerCallback;
import app.breaktimer.DefaultBreakTimeUseCase;
import app.breaktimer.api.BreakTimeApiGateway;
import app.home.shift.HomeViewModel;
import app.home.shifts.BackendShiftService;
import app.home.shifts.BackendShiftStatusService;
import app.home.shifts.ShiftServicesHolder;
import app.home.shifts.ShiftStatusHolder;
import com.milania.courier.ui.breaktimer.BreakTimerForegroundService;
import com.milania.courier.ui.home.HomeActivity;
import com.milania.courier.ui.home.HomeFragment;
import com.milania.courier.ui.home.options.OptionsFragment;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import app.deposit.DepositAlarmScheduler;
import app.deposit.DepositUseCaseImpl;
import app.deposit.PendingDepositsDialogContract;
import app.deposit.remote.BackendPendingDepositsService;
import app.deposit.remote.PendingDepositsRepository;
import app.deposit.service.PendingDepositsApiGateway;
import app.deposit.ui.PendingDepositsViewModel;
import app.wallet.day.WalletDateFormatter;
import app.wallet.day.WalletDayDataSource;
import app.wallet.day.WalletDayUseCaseImpl;
import app.wallet.day.WalletDayViewModel;
import app.wallet.month.WalletMonthUseCaseImpl;
import app.wallet.month.WalletMonthViewModel;
import app.wallet.remote.WalletRemoteSourceImpl;
import com.milania.courier.ui.deposit.DepositNotificationReceiver;
import com.milania.courier.ui.wallet.WalletDateActivity;
import com.milania.courier.ui.wallet.WalletMonthActivity;
import com.milania.courier.ui.wallet.WalletHomeFragment;
import com.milania.courier.ui.wallet.day.WalletDayFragment;
import com.milania.courier.ui.wallet.month.WalletMonthFragment;
import com.milania.courier.ui.pending.deposits.PendingDepositsActivity;

import app.analytics.logging.AnalyticsLogger;
import app.analytics.logging.CustomLogger;
import app.analytics.logging.DefaultLogger;
import app.analytics.logging.db.DefaultLogsRepository;
import app.analytics.logging.db.EventLogDao;
import app.analytics.logging.db.EventLogRepository;
import app.audio.SharedPreferencesManager;
import app.audio.SharedPreferencesManagerFactory;
import app.audio.StringResources;
import app.audio.StringResourcesFactory;
import app.analytics.logging.AnalyticsContext;
import app.analytics.logging.FirebaseLogsUploadUseCase;
import app.analytics.logging.LogMarker;
import app.analytics.logging.StringPadder;
import app.audio.BroadcastSender;
import app.audio.IntCallback;
import app.audio.SharedPrefsHolder;
import app.audio.SoundPlayer;
import app.courier.orders.tasks.DefaultOrderUseCase;
import app.courier.orders.tasks.OrderListViewModel;
import app.data.rider.status.RiderStatusRepository;
import app.data.rider.status.RiderStatusServiceImpl;
import app.home.shift.data.DefaultLocationPollingUseCase;
import app.home.shift.data.LocationProvider;
import app.home.shift.data.RemoteDataSource;
import app.home.shift.data.RemoteRepositoryImpl;
import app.home.state.DefaultStateUpdateUseCase;
import app.order.remote.BackendOrderService;
import app.order.remote.OrderServiceLocator;
import app.order.scan.ScanFragment;
import app.order.scan.ScanViewModel;
import app.trip.RideViewModel;
import app.ui.eta.DefaultEtaUseCase;
import app.ui.eta.EtaRepositoryImpl;
import app.ui.eta.EtaServiceLauncher;
import app.user.remote.DefaultUserStatusService;
import app.user.remote.UserStatusService;
import com.milania.courier.ui.orders.OrderListActivity;
import com.milania.courier.ui.orders.OrderDetailActivity;
import com.milania.courier.ui.ReportActivity;
import app.report.ReportViewModel;
import com.milania.courier.ui.orders.eta.EtaForegroundService;
import com.milania.courier.ui.trip.TripActivity;
import r.g.a.i.ride.service.AcceptRideApi;
import r.g.a.i.ride.service.FetchRideApi;
import r.g.a.i.ride.service.RejectRideApi;
import r.g.a.i.ride.service.RideRepository;
import app.home.shift.repository.ShiftRepository;
import app.home.shift.repository.ShiftRepositoryImpl;
import app.remoteconfig.FirebaseRemoteConfigs;
import app.remoteconfig.RemoteConfigFlags;
import app.location.LocationSettingsDef;
import app.location.NetworkStatusUseCase;
import app.ui.common.MockAppsProvider;
import com.milania.courier.location.AppLocationService;
import com.milania.courier.ui.mock.location.MockAppsActivity;
import app.report.BaseActivity;
import app.report.BaseFragment;
import app.audio.StringStyler;
import app.auth.changepassword.api.ChangePasswordServiceImpl;
import app.auth.changepassword.vm.ChangePasswordUseCaseImpl;
import app.auth.changepassword.vm.ChangePasswordViewModel;
import app.language.LanguageFragment;
import app.otp.api.OtpServiceImpl;
import app.otp.vm.GetOtpUseCaseImpl;
import app.otp.vm.OtpViewModel;
import app.otp.vm.VerifyOtpUseCaseImpl;
import changepassword.validation.PasswordValidatorImpl;
import com.milania.courier.ui.auth.AuthActivity;
import com.milania.courier.ui.auth.changepassword.ChangePasswordFragment;
import com.milania.courier.ui.auth.otp.OtpFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import otp.validation.OtpValidatorImpl;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.milania.courier.App;
import com.milania.courier.data.remote.AuthInterceptor;
import com.milania.courier.data.remote.BackendApi;
import com.milania.courier.data.remote.DefaultHeadersInterceptor;
import com.milania.courier.ui.LoginActivity;
import app.help.complaint.AddComplaintViewModel;
import app.help.complaint.HelpSupportViewModel;
import app.help.support.remote.HelpSupportHolder;
import app.help.support.remote.HelpSupportServiceImpl;
import com.milania.courier.ui.help.support.AddComplaintActivity;
import com.milania.courier.ui.help.support.ComplainDetailActivity;
import com.milania.courier.ui.help.support.HelpSupportActivity;
import com.milania.courier.ui.shift.CreateShiftActivity;
import com.milania.courier.ui.shift.MyShiftActivity;
import com.milania.courier.ui.shift.ReviewShiftActivity;
import com.milania.courier.ui.home.shifts.ShiftsFragment;
import com.milania.courier.ui.splash.SplashActivity;
import alert.network.AlertsUpdatesService;
import alert.repository.RemoteAlertsRepository;
import alert.updates.ui.AlertsFragment;
import alert.updates.ui.UpdatesFragment;
import alert.viewmodel.AlertsUpdatesUseCaseImpl;
import alert.viewmodel.AlertsViewModel;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.ui.alert.updates.UpdatesViewModel;
import com.milania.courier.firebase.MyFirebaseMessagingService;
import com.milania.courier.ui.alert.updates.AlertUpdatesFragment;
import com.milania.courier.ui.alert.updates.UpdatesActivity;
import com.squareup.moshi.Moshi;

import java.util.Collections;
import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import com.readystatesoftware.chuck.ChuckInterceptor;

/**
 * The application's component: builds the object graph from the modules and factories in this
 * package and injects App and each screen. The inner factory classes are the ones the providers of
 * this package create with component.new X(); each screen's factory joins the injector map below.
 */
public final class AppComponent implements AppInjector {
    /**
     * Both modules come from Factory.create and are read by the module-backed providers built in
     * initialize.
     */
    public final AppModule appModule;
    public final EmptyModule emptyModule;
    /**
     * Handed to every factory provider, so the inner-class factories they make can reach this
     * component's providers and helpers.
     */
    public final AppComponent appComponent = this;
    /**
     * Each provider must yield the injector factory for the screen it is keyed to in the injector
     * map. Because these fields are raw, the compiler does not check that pairing.
     */
    public Provider fourteenthSubcomponentFactoryProvider;
    public Provider fifteenthSubcomponentFactoryProvider;
    public Provider sixteenthSubcomponentFactoryProvider;
    public Provider seventeenthSubcomponentFactoryProvider;
    public Provider twentySixthSubcomponentFactoryProvider;
    public Provider twentySeventhSubcomponentFactoryProvider;
    public Provider twentyEighthSubcomponentFactoryProvider;
    public Provider fortiethSubcomponentFactoryProvider;
    public Provider fortyFirstSubcomponentFactoryProvider;
    public Provider<AuthActivitySubcomponent.Builder> authGraphInjectorBuilderProvider;
    public Provider tenthSubcomponentFactoryProvider;
    public Provider<ChangePasswordFragmentInjector.ChangePasswordFragmentInjectorBuilder> changePasswordFragmentInjectorBuilderProvider;
    public Provider<LanguageFragmentInjector.LanguageFragmentInjectorBuilder> languageFragmentInjectorBuilderProvider;

    public Provider eleventhSubcomponentFactoryProvider;
    public Provider twelfthSubcomponentFactoryProvider;
    public Provider thirteenthSubcomponentFactoryProvider;
    /**
     * Returns the App instance as the Context for every object here that needs one.
     */
    public Provider<Context> contextProvider;
    public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    public Provider<StringResources> stringResourcesProvider;
    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public Provider<AuthInterceptor> authInterceptorProvider;
    public Provider<DefaultHeadersInterceptor> headersInterceptorProvider;
    public Provider<ChuckInterceptor> chuckInterceptorProvider;
    /**
     * The DoubleCheck-wrapped providers (HTTP client, Moshi, Retrofit, BackendApi and the log DAO)
     * build their object on the first get and return that same object afterwards.
     */
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Moshi> moshiProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<BackendApi> backendApiProvider;
    /**
     * Every EventLogRepository built by eventLogRepository() wraps the DAO this provider returns,
     * so all logging goes to one database.
     */
    public Provider<EventLogDao> eventLogDaoProvider;
    public Provider<SplashActivityInjector.SplashActivityInjectorBuilder> splashActivityInjectorBuilderProvider;
    public Provider firstSubcomponentFactoryProvider;
    public Provider thirtiethSubcomponentFactoryProvider;
    public Provider thirtySecondSubcomponentFactoryProvider;
    public Provider thirtyThirdSubcomponentFactoryProvider;
    public Provider thirtyFourthSubcomponentFactoryProvider;
    public Provider<MessagingServiceInjector.MessagingServiceInjectorBuilder> messagingServiceInjectorBuilderProvider;
    public Provider thirdSubcomponentFactoryProvider;
    public Provider fourthSubcomponentFactoryProvider;
    public Provider fifthSubcomponentFactoryProvider;
    public Provider twentyFourthSubcomponentFactoryProvider;
    public Provider sixthSubcomponentFactoryProvider;
    public Provider eighthSubcomponentFactoryProvider;
    public Provider fortyThirdSubcomponentFactoryProvider;
    public Provider fortyFourthSubcomponentFactoryProvider;
    public Provider eighteenthSubcomponentFactoryProvider;
    public Provider twentiethSubcomponentFactoryProvider;
    public Provider twentyFirstSubcomponentFactoryProvider;
    public Provider twentySecondSubcomponentFactoryProvider;
    /**
     * The only provider whose object is built by an anonymous Provider inside initialize rather
     * than by a module class; it is wrapped in DoubleCheck there.
     */
    public Provider<BreakTimerCallback> breakTimerCallbackProvider;
    public Provider<EtaServiceInjector.EtaServiceInjectorBuilder> etaServiceInjectorBuilderProvider;
    public Provider twentyNinthSubcomponentFactoryProvider;
    public Provider thirtySixthSubcomponentFactoryProvider;
    public Provider thirtySeventhSubcomponentFactoryProvider;
    public Provider thirtyEighthSubcomponentFactoryProvider;
    public Provider thirtyNinthSubcomponentFactoryProvider;
    public Provider<BadgesFragmentInjector.BadgesFragmentInjectorBuilder> badgesFragmentInjectorBuilderProvider;
    public Provider<ChallengesListFragmentInjector.ChallengesListFragmentInjectorBuilder> challengesListFragmentInjectorBuilderProvider;
    public Provider<NorviTorActivityInjector.NorviTorActivityInjectorBuilder> norviTorActivityInjectorBuilderProvider;

    /**
     * Private: instances come only from Factory.create. The modules are stored before initialize
     * runs because the module providers it builds capture them.
     */
    private AppComponent(AppModule appModule, EmptyModule emptyModule, App application) {
        this.appModule = appModule;
        this.emptyModule = emptyModule;
        initialize(application);
    }

    /**
     * Returns a new Factory each time; the component itself is made in Factory.create.
     */
    public static Factory factory() {
        return new Factory();
    }

    /**
     * Order matters: each provider is built after the providers it captures, because a field still
     * unassigned is null. For example, the four interceptor providers come before
     * OkHttpClientFactory, which comes before RetrofitFactory, which comes before ApiModule.
     * Swapping two of these would hand a null provider to the later factory, and that would only
     * surface on first use.
     */
    @SuppressWarnings("unchecked")
    private void initialize(App application) {
        // InstanceFactory always returns the same App; the raw cast lets it serve as a Provider of
        // Context, which App is.
        this.contextProvider = (Provider) InstanceFactory.create(application);
        // Not wrapped in DoubleCheck, so whether callers share one manager depends on
        // SharedPreferencesManagerFactory itself.
        this.sharedPreferencesManagerProvider = new SharedPreferencesManagerFactory(contextProvider);
        // A shared factory instance; callers reach it through stringResources(), which attaches
        // the context on every get.
        this.stringResourcesProvider = StringResourcesFactory.InstanceHolder.INSTANCE;
        this.loggingInterceptorProvider = new LoggingInterceptorFactory(appModule);
        // Captures sharedPreferencesManagerProvider, so this line must stay after that provider is
        // assigned.
        this.authInterceptorProvider = new AuthInterceptorModule(appModule, sharedPreferencesManagerProvider);
        this.headersInterceptorProvider = new HeadersInterceptorModule(appModule, contextProvider);
        this.chuckInterceptorProvider = new AnalyticsModule(appModule, contextProvider);
        // One OkHttpClient for the process, carrying the logging, auth, header and Chuck
        // interceptors built just above.
        this.okHttpClientProvider = DoubleCheck.provider(new OkHttpClientFactory(appModule, loggingInterceptorProvider,
                authInterceptorProvider, headersInterceptorProvider, chuckInterceptorProvider));
        this.moshiProvider = DoubleCheck.provider(new MoshiFactory(appModule));
        this.retrofitProvider = DoubleCheck.provider(new RetrofitFactory(appModule, okHttpClientProvider, moshiProvider));
        // BackendApi is created once from the single Retrofit, so every service that takes it
        // shares the client, its interceptors and the Moshi converter setup.
        this.backendApiProvider = DoubleCheck.provider(new ApiModule(appModule, retrofitProvider));
        // One database for the whole app.
        this.eventLogDaoProvider = DoubleCheck.provider(new LogsDatabaseModule(emptyModule, contextProvider));
        // Each factory provider below receives this component. The dispatching injector calls its
        // get when an instance of the matching class asks to be injected.
        this.splashActivityInjectorBuilderProvider = new SplashActivityInjectorBuilderProvider(appComponent);
        this.firstSubcomponentFactoryProvider = new FirstSubcomponentFactoryProvider(appComponent);
        this.thirtiethSubcomponentFactoryProvider = new ThirtiethSubcomponentFactoryProvider(appComponent);
        this.thirtySecondSubcomponentFactoryProvider = new ThirtySecondSubcomponentFactoryProvider(appComponent);
        this.thirtyThirdSubcomponentFactoryProvider = new ThirtyThirdSubcomponentFactoryProvider(appComponent);
        this.thirtyFourthSubcomponentFactoryProvider = new ThirtyFourthSubcomponentFactoryProvider(appComponent);
        this.messagingServiceInjectorBuilderProvider = new MessagingServiceInjectorBuilderProvider(appComponent);
        this.thirdSubcomponentFactoryProvider = new ThirdSubcomponentFactoryProvider(appComponent);
        this.fourthSubcomponentFactoryProvider = new FourthSubcomponentFactoryProvider(appComponent);
        this.fifthSubcomponentFactoryProvider = new FifthSubcomponentFactoryProvider(appComponent);
        this.twentyFourthSubcomponentFactoryProvider = new TwentyFourthSubcomponentFactoryProvider(appComponent);
        this.sixthSubcomponentFactoryProvider = new SixthSubcomponentFactoryProvider(appComponent);
        this.eighthSubcomponentFactoryProvider = new EighthSubcomponentFactoryProvider(appComponent);
        this.fortyThirdSubcomponentFactoryProvider = new FortyThirdSubcomponentFactoryProvider(appComponent);
        this.fortyFourthSubcomponentFactoryProvider = new FortyFourthSubcomponentFactoryProvider(appComponent);
        this.eleventhSubcomponentFactoryProvider = new EleventhSubcomponentFactoryProvider(appComponent);
        this.twelfthSubcomponentFactoryProvider = new TwelfthSubcomponentFactoryProvider(appComponent);
        this.thirteenthSubcomponentFactoryProvider = new ThirteenthSubcomponentFactoryProvider(appComponent);
        this.etaServiceInjectorBuilderProvider = new EtaServiceInjectorBuilderProvider(appComponent);
        this.twentyNinthSubcomponentFactoryProvider = new TwentyNinthSubcomponentFactoryProvider(appComponent);
        this.authGraphInjectorBuilderProvider = new AuthGraphInjectorBuilderProvider(appComponent);
        this.tenthSubcomponentFactoryProvider = new TenthSubcomponentFactoryProvider(appComponent);
        this.changePasswordFragmentInjectorBuilderProvider = new ChangePasswordFragmentInjectorBuilderProvider(appComponent);
        this.languageFragmentInjectorBuilderProvider = new LanguageFragmentInjectorBuilderProvider(appComponent);
        this.thirtySixthSubcomponentFactoryProvider = new ThirtySixthSubcomponentFactoryProvider(appComponent);
        this.thirtySeventhSubcomponentFactoryProvider = new ThirtySeventhSubcomponentFactoryProvider(appComponent);
        this.thirtyEighthSubcomponentFactoryProvider = new ThirtyEighthSubcomponentFactoryProvider(appComponent);
        this.thirtyNinthSubcomponentFactoryProvider = new ThirtyNinthSubcomponentFactoryProvider(appComponent);
        this.badgesFragmentInjectorBuilderProvider = new BadgesFragmentInjectorBuilderProvider(appComponent);
        this.challengesListFragmentInjectorBuilderProvider = new ChallengesListFragmentInjectorBuilderProvider(appComponent);
        this.norviTorActivityInjectorBuilderProvider = new NorviTorActivityInjectorBuilderProvider(appComponent);
        this.fourteenthSubcomponentFactoryProvider = new FourteenthSubcomponentFactoryProvider(appComponent);
        this.fifteenthSubcomponentFactoryProvider = new FifteenthSubcomponentFactoryProvider(appComponent);
        this.sixteenthSubcomponentFactoryProvider = new SixteenthSubcomponentFactoryProvider(appComponent);
        this.seventeenthSubcomponentFactoryProvider = new SeventeenthSubcomponentFactoryProvider(appComponent);
        this.eighteenthSubcomponentFactoryProvider = new EighteenthSubcomponentFactoryProvider(appComponent);
        this.twentiethSubcomponentFactoryProvider = new TwentiethSubcomponentFactoryProvider(appComponent);
        this.twentyFirstSubcomponentFactoryProvider = new TwentyFirstSubcomponentFactoryProvider(appComponent);
        this.twentySecondSubcomponentFactoryProvider = new TwentySecondSubcomponentFactoryProvider(appComponent);
        // One break timer for the home card and the notification: they share its Timer and channels.
        this.breakTimerCallbackProvider = DoubleCheck.provider(new Provider<BreakTimerCallback>() {
            @Override
            public BreakTimerCallback get() {
                // This runs on the first get only, which happens during an injection after
                // initialize has set every provider it reads. HomeViewModelFactory and
                // BreakTimerServiceInjectorImpl both receive this one instance.
                return new DefaultBreakTimeUseCase(stringResources(), new BreakTimeApiGateway(backendApiProvider.get()),
                        new BroadcastSender(contextProvider.get()), analyticsLogger());
            }
        });
        this.twentySixthSubcomponentFactoryProvider = new TwentySixthSubcomponentFactoryProvider(appComponent);
        this.twentySeventhSubcomponentFactoryProvider = new TwentySeventhSubcomponentFactoryProvider(appComponent);
        this.twentyEighthSubcomponentFactoryProvider = new TwentyEighthSubcomponentFactoryProvider(appComponent);
        this.fortiethSubcomponentFactoryProvider = new FortiethSubcomponentFactoryProvider(appComponent);
        this.fortyFirstSubcomponentFactoryProvider = new FortyFirstSubcomponentFactoryProvider(appComponent);
    }

    /**
     * Screen class to the provider of its injector factory. The other screens' factories join
     * this map with their screens.
     */
    @SuppressWarnings("unchecked")
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // The map is rebuilt on every call, so each dispatching injector gets its own copy. Keys
        // are exact classes: the dispatching injector looks up an instance's own class, so a
        // subclass of a listed screen finds no factory and its injection throws. The (Provider)
        // casts are needed because, for example, a Provider of SplashActivityInjectorBuilder is
        // not a Provider of AndroidInjector.Factory to the compiler, since generics are invariant.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9)
                .put(SplashActivity.class, (Provider) splashActivityInjectorBuilderProvider)
                .put(LoginActivity.class, firstSubcomponentFactoryProvider)
                .put(AlertUpdatesFragment.class, thirtiethSubcomponentFactoryProvider)
                .put(AlertsFragment.class, thirtySecondSubcomponentFactoryProvider)
                .put(UpdatesFragment.class, thirtyThirdSubcomponentFactoryProvider)
                .put(UpdatesActivity.class, thirtyFourthSubcomponentFactoryProvider)
                .put(MyFirebaseMessagingService.class, (Provider) messagingServiceInjectorBuilderProvider)
                .put(CreateShiftActivity.class, thirdSubcomponentFactoryProvider)
                .put(MyShiftActivity.class, fourthSubcomponentFactoryProvider)
                .put(ReviewShiftActivity.class, fifthSubcomponentFactoryProvider)
                .put(ShiftsFragment.class, twentyFourthSubcomponentFactoryProvider)
                .put(TripActivity.class, sixthSubcomponentFactoryProvider)
                .put(OrderListActivity.class, eighthSubcomponentFactoryProvider)
                .put(OrderDetailActivity.class, fortyThirdSubcomponentFactoryProvider)
                .put(ReportActivity.class, fortyFourthSubcomponentFactoryProvider)
                .put(HelpSupportActivity.class, eleventhSubcomponentFactoryProvider)
                .put(AddComplaintActivity.class, twelfthSubcomponentFactoryProvider)
                .put(ComplainDetailActivity.class, thirteenthSubcomponentFactoryProvider)
                .put(ScanFragment.class, twentyNinthSubcomponentFactoryProvider)
                .put(EtaForegroundService.class, (Provider) etaServiceInjectorBuilderProvider)
                .put(AuthActivity.class, (Provider) authGraphInjectorBuilderProvider)
                .put(OtpFragment.class, tenthSubcomponentFactoryProvider)
                .put(ChangePasswordFragment.class, (Provider) changePasswordFragmentInjectorBuilderProvider)
                .put(LanguageFragment.class, (Provider) languageFragmentInjectorBuilderProvider)
                .put(BadgesActivity.class, thirtySixthSubcomponentFactoryProvider)
                .put(BadgesFragment.class, (Provider) badgesFragmentInjectorBuilderProvider)
                .put(ChallengesListFragment.class, (Provider) challengesListFragmentInjectorBuilderProvider)
                .put(NorviTorActivity.class, (Provider) norviTorActivityInjectorBuilderProvider)
                .put(MyReferralsActivity.class, thirtySeventhSubcomponentFactoryProvider)
                .put(ReferAFriendFragment.class, thirtyEighthSubcomponentFactoryProvider)
                .put(ReferralHistoryFragment.class, thirtyNinthSubcomponentFactoryProvider)
                .put(WalletHomeFragment.class, fourteenthSubcomponentFactoryProvider)
                .put(WalletDayFragment.class, fifteenthSubcomponentFactoryProvider)
                .put(WalletMonthFragment.class, sixteenthSubcomponentFactoryProvider)
                .put(PendingDepositsActivity.class, seventeenthSubcomponentFactoryProvider)
                .put(WalletDateActivity.class, twentySixthSubcomponentFactoryProvider)
                .put(WalletMonthActivity.class, twentySeventhSubcomponentFactoryProvider)
                .put(DepositNotificationReceiver.class, twentyEighthSubcomponentFactoryProvider)
                .put(AppLocationService.class, fortiethSubcomponentFactoryProvider)
                .put(MockAppsActivity.class, fortyFirstSubcomponentFactoryProvider)
                .put(HomeActivity.class, eighteenthSubcomponentFactoryProvider)
                .put(HomeFragment.class, twentiethSubcomponentFactoryProvider)
                .put(OptionsFragment.class, twentyFirstSubcomponentFactoryProvider)
                .put(BreakTimerForegroundService.class, twentySecondSubcomponentFactoryProvider)
                .build();
    }

    public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // Wraps a fresh class map together with an empty string-keyed map, so only the class keys
        // are searched. App, every BaseActivity and BaseFragment, and the few screens that set
        // their injector directly each get their own instance from here.
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The helpers below build new objects on each call. Only what comes from the DoubleCheck
     * providers, such as BackendApi and the log DAO, is shared between their results.
     */
    public ShiftRepository shiftRepository() {
        return new ShiftRepositoryImpl(backendApiProvider.get());
    }

    public EventLogRepository eventLogRepository() {
        // A new repository per call, always over the one DAO.
        return new DefaultLogsRepository(eventLogDaoProvider.get());
    }

    public CustomLogger customLogger() {
        // Builds its own EventLogRepository through eventLogRepository() rather than reusing one.
        return new DefaultLogger(contextProvider.get(), eventLogRepository(), sharedPreferencesManagerProvider.get());
    }

    public AnalyticsLogger analyticsLogger() {
        // FirebaseAnalytics.getInstance returns the process-wide Firebase instance, so only the
        // AnalyticsLogger and its CustomLogger are new on each call.
        return new AnalyticsLogger(FirebaseAnalytics.getInstance(contextProvider.get()), customLogger());
    }

    /**
     * StringResources with the application context attached, which every getter reads.
     */
    public StringResources stringResources() {
        // Every caller goes through this method, so the context is attached before the object is
        // handed out, however many times the provider returns it.
        StringResources stringResources = stringResourcesProvider.get();
        stringResources.attachContext(contextProvider.get());
        return stringResources;
    }

    public RemoteDataSource locationPollingUseCase() {
        return new DefaultLocationPollingUseCase(new RemoteRepositoryImpl(backendApiProvider.get()));
    }

    public RiderStatusRepository riderStatusRepository() {
        return new RiderStatusRepository(new RiderStatusServiceImpl(backendApiProvider.get()));
    }

    public LogMarker logsUploadUseCase() {
        // Each call makes its own StringPadder, AnalyticsContext and repository; only the DAO
        // behind the repository and what the providers return are shared.
        return new FirebaseLogsUploadUseCase(new StringPadder(), eventLogRepository(),
                new AnalyticsContext(contextProvider.get()), sharedPreferencesManagerProvider.get());
    }

    public IntCallback soundPlayer() {
        // A new SoundPlayer on every call, so a screen that calls this twice holds two players.
        return new SoundPlayer(contextProvider.get());
    }

    public EtaServiceLauncher etaServiceLauncher() {
        return new EtaServiceLauncher(contextProvider.get());
    }

    public UserStatusService userStatusService() {
        return new DefaultUserStatusService(backendApiProvider.get());
    }

    public RideViewModel rideViewModel() {
        // BackendApi and the preferences manager are read once, so the three ride APIs,
        // RideRepository and SharedPrefsHolder all receive the same two objects. The view model is
        // built with new and nothing here stores it in a ViewModelStore, so each TripActivity
        // injection makes a new one.
        BackendApi backendApi = backendApiProvider.get();
        SharedPreferencesManager sharedPreferencesManager = sharedPreferencesManagerProvider.get();
        return new RideViewModel(locationPollingUseCase(), riderStatusRepository(),
                new LocationProvider(contextProvider.get()),
                new RideRepository(new AcceptRideApi(backendApi), new RejectRideApi(backendApi),
                        new FetchRideApi(backendApi), sharedPreferencesManager),
                new SharedPrefsHolder(sharedPreferencesManager), sharedPreferencesManager, logsUploadUseCase(),
                stringResources());
    }

    public OrderListViewModel orderListViewModel() {
        BackendApi backendApi = backendApiProvider.get();
        // One OrderServiceLocator over the shared BackendApi feeds DefaultOrderUseCase.
        // stringResources() is called twice, once for the use case and once for the view model.
        OrderServiceLocator orderServiceLocator = new OrderServiceLocator(new BackendOrderService(backendApi),
                new EtaRepositoryImpl(backendApi), sharedPreferencesManagerProvider.get());
        return new OrderListViewModel(new DefaultOrderUseCase(orderServiceLocator, etaServiceLauncher(), stringResources()),
                locationPollingUseCase(), logsUploadUseCase(), stringResources());
    }

    public RemoteConfigFlags remoteConfigFlags() {
        // A new FirebaseRemoteConfigs wrapper on each call.
        return new RemoteConfigFlags(new FirebaseRemoteConfigs());
    }

    public HelpSupportHolder helpSupportHolder() {
        return new HelpSupportHolder(new HelpSupportServiceImpl(backendApiProvider.get()));
    }

    /**
     * The notifications endpoint, served by the same Retrofit as BackendApi.
     */
    public AlertsUpdatesService alertsUpdatesService() {
        // Retrofit.create returns a proxy built from the interface's annotations. Each call makes
        // a new proxy, but all of them go through the same client.
        return retrofitProvider.get().create(AlertsUpdatesService.class);
    }

    public AlertsViewModel alertsViewModel() {
        // A new view model per call, so AlertsFragment and UpdatesFragment never share one.
        return new AlertsViewModel(new AlertsUpdatesUseCaseImpl(new RemoteAlertsRepository(alertsUpdatesService()),
                stringResources()));
    }

    /**
     * The view model HomeActivity shares with the screens it hosts: one per activity, kept in its
     * ViewModelStore.
     */
    public UpdatesViewModel sharedHomeViewModel(FragmentActivity activity) {
        // Uses the activity's default factory, so UpdatesViewModel must be constructible by it.
        // The first call for an activity creates the model; later calls with that activity,
        // whether from HomeActivity, HomeFragment or AlertsFragment, return the same object until
        // the activity's store is cleared.
        return new ViewModelProvider(activity).get(UpdatesViewModel.class);
    }

    /**
     * The deposit reminders and today's pending deposits, for Home and the reminder alarm.
     */
    public PendingDepositsDialogContract depositUseCase() {
        // A new use case per call, so the deposit receiver and each HomeViewModel get separate
        // ones over the shared BackendApi.
        return new DepositUseCaseImpl(new PendingDepositsApiGateway(backendApiProvider.get()),
                new DepositAlarmScheduler(contextProvider.get()), sharedPreferencesManagerProvider.get());
    }

    /**
     * The home screens' view model, one per activity: HomeFragment, OptionsFragment and
     * ShiftsFragment share it.
     */
    public HomeViewModel homeViewModel(FragmentActivity activity) {
        // HomeViewModelFactory is consulted only when the activity's store has no HomeViewModel
        // yet. Example: HomeFragment injects first and the factory builds the model;
        // OptionsFragment then passes the same activity and receives the stored one without the
        // factory running again.
        return new ViewModelProvider(activity, new HomeViewModelFactory()).get(HomeViewModel.class);
    }

    /**
     * The referral view model, one per activity: ReferAFriendFragment and its history sheet share
     * it.
     */
    public ReferralViewModel referralViewModel(FragmentActivity activity) {
        // Same pattern as homeViewModel: ReferAFriendFragment and ReferralHistoryFragment in one
        // activity both get the model that whichever of them is injected first created.
        return new ViewModelProvider(activity, new ReferralViewModelFactory()).get(ReferralViewModel.class);
    }

    public NorviTorViewModel norviTorViewModel() {
        // Built with new on each call, so ChallengesListFragment and NorviTorActivity hold
        // separate instances.
        return new NorviTorViewModel(backendApiProvider.get(), stringResources());
    }

    @Override
    public void inject(App arg0) {
        // App receives only its dispatching injector, which then serves every class listed in the
        // map.
        injectApp(arg0);
    }

    private App injectApp(App instance) {
        // The dispatching injector is built here, after initialize, so every provider its
        // factories reach is already set.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
    }

    /**
     * The members every screen gets from BaseActivity.
     */
    private void injectBaseActivity(BaseActivity instance) {
        // Every BaseActivity gets a freshly built dispatching injector and a new AnalyticsLogger.
        // Screen injectors call this first and then set their own fields.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        instance.analyticsLogger = analyticsLogger();
    }

    /**
     * The members every fragment gets from BaseFragment.
     */
    private void injectBaseFragment(BaseFragment instance) {
        // Fragments get an injector, an analytics logger and a notification sound player, each
        // newly built for that fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        instance.analytics = analyticsLogger();
        instance.notificationSoundPlayer = soundPlayer();
    }

    /**
     * Each create builds a whole new graph with its own DoubleCheck singletons, so it must run
     * once per process for those singletons to be shared. checkNotNull throws NullPointerException
     * for a null App.
     */
    public static final class Factory implements AndroidInjector.Factory<App> {
        @Override
        public AppComponent create(App instance) {
            Preconditions.checkNotNull(instance);
            return new AppComponent(new AppModule(), new EmptyModule(), instance);
        }
    }

    final class SplashActivityInjectorBuilderImpl implements SplashActivityInjector.SplashActivityInjectorBuilder {
        @Override
        public SplashActivityInjector create(SplashActivity arg0) {
            // The screen passed to create is only null-checked. The injector keeps no reference to
            // it and receives the screen again in inject; every factory below follows the same
            // pattern.
            Preconditions.checkNotNull(arg0);
            return new SplashActivityInjectorImpl();
        }
    }

    final class SplashActivityInjectorImpl implements SplashActivityInjector {
        @Override
        public void inject(SplashActivity arg0) {
            injectSplashActivity(arg0);
        }

        /**
         * Base members come first; then each field gets a fresh object from a helper, except
         * sessionStore, which comes from the preferences provider.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            injectBaseActivity(instance);
            instance.configRepository = shiftRepository();
            instance.sessionStore = sharedPreferencesManagerProvider.get();
            instance.remoteConfig = eventLogRepository();
            instance.updateUseCase = remoteConfigFlags();
            return instance;
        }
    }

    /**
     * LoginActivity's factory. The tree does not say which numbered factory served which screen,
     * so they are taken in the order the screens join.
     */
    final class FirstSubcomponentFactory implements LoginActivitySubcomponent.Builder {
        @Override
        public LoginActivitySubcomponent create(LoginActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new LoginActivitySubcomponentImpl();
        }
    }

    final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
        @Override
        public void inject(LoginActivity arg0) {
            // LoginActivity receives only the BaseActivity members.
            injectBaseActivity(arg0);
        }
    }

    final class ThirdSubcomponentFactory implements CreateShiftActivitySubcomponent.Builder {
        @Override
        public CreateShiftActivitySubcomponent create(CreateShiftActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new CreateShiftActivitySubcomponentImpl();
        }
    }

    final class CreateShiftActivitySubcomponentImpl implements CreateShiftActivitySubcomponent {
        @Override
        public void inject(CreateShiftActivity arg0) {
            injectCreateShiftActivity(arg0);
        }

        private CreateShiftActivity injectCreateShiftActivity(CreateShiftActivity instance) {
            injectBaseActivity(instance);
            // Base members first, then the preferences manager from its provider.
            instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
            return instance;
        }
    }

    final class FourthSubcomponentFactory implements MyShiftActivitySubcomponent.Builder {
        @Override
        public MyShiftActivitySubcomponent create(MyShiftActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new MyShiftActivitySubcomponentImpl();
        }
    }

    final class MyShiftActivitySubcomponentImpl implements MyShiftActivitySubcomponent {
        @Override
        public void inject(MyShiftActivity arg0) {
            // MyShiftActivity receives only the BaseActivity members, as ReviewShiftActivity does
            // below.
            injectBaseActivity(arg0);
        }
    }

    final class FifthSubcomponentFactory implements ReviewShiftActivitySubcomponent.Builder {
        @Override
        public ReviewShiftActivitySubcomponent create(ReviewShiftActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new ReviewShiftActivitySubcomponentImpl();
        }
    }

    final class ReviewShiftActivitySubcomponentImpl implements ReviewShiftActivitySubcomponent {
        @Override
        public void inject(ReviewShiftActivity arg0) {
            injectBaseActivity(arg0);
        }
    }

    final class TwentyFourthSubcomponentFactory implements ShiftsFragmentSubcomponent.Builder {
        @Override
        public ShiftsFragmentSubcomponent create(ShiftsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ShiftsFragmentSubcomponentImpl();
        }
    }

    final class ShiftsFragmentSubcomponentImpl implements ShiftsFragmentSubcomponent {
        @Override
        public void inject(ShiftsFragment arg0) {
            injectShiftsFragment(arg0);
        }

        private ShiftsFragment injectShiftsFragment(ShiftsFragment instance) {
            injectBaseFragment(instance);
            // requireActivity throws IllegalStateException when the fragment has no host, so this
            // must run once the fragment is attached. The model is the host activity's
            // HomeViewModel, shared with HomeFragment and OptionsFragment.
            instance.homeViewModel = homeViewModel(instance.requireActivity());
            instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
            return instance;
        }
    }

    /**
     * TripActivity's factory.
     */
    final class SixthSubcomponentFactory implements TripActivityInjector.TripActivityInjectorBuilder {
        @Override
        public TripActivityInjector create(TripActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new TripActivityInjectorImpl();
        }
    }

    final class TripActivityInjectorImpl implements TripActivityInjector {
        @Override
        public void inject(TripActivity arg0) {
            injectTripActivity(arg0);
        }

        private TripActivity injectTripActivity(TripActivity instance) {
            // The view model comes from rideViewModel(), so a new one is built on each injection
            // rather than taken from a ViewModelStore.
            injectBaseActivity(instance);
            instance.viewModel = rideViewModel();
            instance.notificationSoundPlayer = soundPlayer();
            instance.orderEtaManager = etaServiceLauncher();
            return instance;
        }
    }

    /**
     * OrderListActivity's factory.
     */
    final class EighthSubcomponentFactory implements OrderListActivitySubcomponent.Builder {
        @Override
        public OrderListActivitySubcomponent create(OrderListActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new OrderListActivitySubcomponentImpl();
        }
    }

    final class OrderListActivitySubcomponentImpl implements OrderListActivitySubcomponent {
        @Override
        public void inject(OrderListActivity arg0) {
            injectOrderListActivity(arg0);
        }

        private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
            injectBaseActivity(instance);
            // The view model, a separate StringResources, a sound player and the remote config
            // flags are each newly built for this activity.
            instance.viewModel = orderListViewModel();
            instance.stringsResourceManager = stringResources();
            instance.notificationSoundPlayer = soundPlayer();
            instance.featureFlagsUseCase = remoteConfigFlags();
            return instance;
        }
    }

    /**
     * OrderDetailActivity's factory.
     */
    final class FortyThirdSubcomponentFactory implements OrderDetailActivitySubcomponent.Builder {
        @Override
        public OrderDetailActivitySubcomponent create(OrderDetailActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new OrderDetailActivitySubcomponentImpl();
        }
    }

    final class OrderDetailActivitySubcomponentImpl implements OrderDetailActivitySubcomponent {
        @Override
        public void inject(OrderDetailActivity arg0) {
            injectOrderDetailActivity(arg0);
        }

        private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
            injectBaseActivity(instance);
            instance.featureFlagsUseCase = remoteConfigFlags();
            instance.notificationSoundPlayer = soundPlayer();
            // This location polling object is new, not the one held by the order list's view
            // model.
            instance.locationPollingUseCase = locationPollingUseCase();
            return instance;
        }
    }

    /**
     * ReportActivity's factory.
     */
    final class FortyFourthSubcomponentFactory implements ReportActivitySubcomponent.Builder {
        @Override
        public ReportActivitySubcomponent create(ReportActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new ReportActivitySubcomponentImpl();
        }
    }

    final class ReportActivitySubcomponentImpl implements ReportActivitySubcomponent {
        @Override
        public void inject(ReportActivity arg0) {
            injectReportActivity(arg0);
        }

        private ReportActivity injectReportActivity(ReportActivity instance) {
            injectBaseActivity(instance);
            // ReportViewModel comes from the activity's ViewModelStore through the default
            // factory, so it is kept across configuration changes. complaintViewModel is built
            // with new and is not kept.
            instance.viewModel = new ViewModelProvider(instance).get(ReportViewModel.class);
            instance.complaintViewModel = new AddComplaintViewModel(helpSupportHolder(), sharedPreferencesManagerProvider.get());
            instance.orderStore = sharedPreferencesManagerProvider.get();
            instance.tripStore = soundPlayer();
            instance.locationUseCase = new LocationProvider(contextProvider.get());
            return instance;
        }
    }

    /**
     * HelpSupportActivity's factory.
     */
    final class EleventhSubcomponentFactory implements HelpSupportActivitySubcomponent.Builder {
        @Override
        public HelpSupportActivitySubcomponent create(HelpSupportActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new HelpSupportActivitySubcomponentImpl();
        }
    }

    final class HelpSupportActivitySubcomponentImpl implements HelpSupportActivitySubcomponent {
        @Override
        public void inject(HelpSupportActivity arg0) {
            injectHelpSupportActivity(arg0);
        }

        private HelpSupportActivity injectHelpSupportActivity(HelpSupportActivity instance) {
            injectBaseActivity(instance);
            // HelpSupportViewModel is built with new over a fresh HelpSupportHolder, so it is not
            // kept in a ViewModelStore.
            instance.viewModel = new HelpSupportViewModel(helpSupportHolder());
            return instance;
        }
    }

    /**
     * AddComplaintActivity's factory.
     */
    final class TwelfthSubcomponentFactory implements AddComplaintActivitySubcomponent.Builder {
        @Override
        public AddComplaintActivitySubcomponent create(AddComplaintActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new AddComplaintActivitySubcomponentImpl();
        }
    }

    final class AddComplaintActivitySubcomponentImpl implements AddComplaintActivitySubcomponent {
        @Override
        public void inject(AddComplaintActivity arg0) {
            injectAddComplaintActivity(arg0);
        }

        private AddComplaintActivity injectAddComplaintActivity(AddComplaintActivity instance) {
            injectBaseActivity(instance);
            // Like the report screen's complaint model, built with new over its own
            // HelpSupportHolder.
            instance.viewModel = new AddComplaintViewModel(helpSupportHolder(), sharedPreferencesManagerProvider.get());
            return instance;
        }
    }

    /**
     * ComplainDetailActivity's factory.
     */
    final class ThirteenthSubcomponentFactory implements ComplainDetailActivitySubcomponent.Builder {
        @Override
        public ComplainDetailActivitySubcomponent create(ComplainDetailActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new ComplainDetailActivitySubcomponentImpl();
        }
    }

    final class ComplainDetailActivitySubcomponentImpl implements ComplainDetailActivitySubcomponent {
        @Override
        public void inject(ComplainDetailActivity arg0) {
            injectBaseActivity(arg0);
        }
    }

    /**
     * The bag scan sheet's injector, looked up through OrderListActivity's injector.
     */
    final class TwentyNinthSubcomponentFactory implements AndroidInjector.Factory<ScanFragment> {
        @Override
        public AndroidInjector<ScanFragment> create(ScanFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ScanFragmentInjectorImpl();
        }
    }

    final class ScanFragmentInjectorImpl implements AndroidInjector<ScanFragment> {
        @Override
        public void inject(ScanFragment arg0) {
            // Only the view model is assigned; this injector calls neither injectBaseFragment nor
            // the Android injector setter.
            arg0.viewModel = new ScanViewModel(stringResources());
        }
    }

    final class EtaServiceInjectorBuilderImpl implements EtaServiceInjector.EtaServiceInjectorBuilder {
        @Override
        public EtaServiceInjector create(EtaForegroundService arg0) {
            Preconditions.checkNotNull(arg0);
            return new EtaServiceInjectorImpl();
        }
    }

    final class EtaServiceInjectorImpl implements EtaServiceInjector {
        @Override
        public void inject(EtaForegroundService arg0) {
            injectEtaForegroundService(arg0);
        }

        private EtaForegroundService injectEtaForegroundService(EtaForegroundService instance) {
            // One BroadcastSender is shared by the ETA use case and the service's broadcastService
            // field. soundPlayer() and userStatusService() are each called twice and give separate
            // instances. No base-screen step runs, because this is a service.
            BroadcastSender broadcastSender = new BroadcastSender(contextProvider.get());
            instance.notificationSoundPlayer = soundPlayer();
            instance.etaUseCase = new DefaultEtaUseCase(userStatusService(), broadcastSender, soundPlayer(),
                    sharedPreferencesManagerProvider.get());
            instance.broadcastService = broadcastSender;
            instance.stateUpdateUseCase = new DefaultStateUpdateUseCase(userStatusService(), sharedPreferencesManagerProvider.get());
            return instance;
        }
    }

    /**
     * AuthActivity's factory: the host of the OTP and change-password screens.
     */
    final class AuthGraphInjectorBuilderImpl implements AuthActivitySubcomponent.Builder {
        @Override
        public AuthActivitySubcomponent create(AuthActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new AuthActivitySubcomponentImpl();
        }
    }

    final class AuthActivitySubcomponentImpl implements AuthActivitySubcomponent {
        @Override
        public void inject(AuthActivity arg0) {
            // AuthActivity gets only the base members; OtpFragment and ChangePasswordFragment get
            // their view models from their own map entries.
            injectBaseActivity(arg0);
        }
    }

    /**
     * OtpFragment's factory.
     */
    final class TenthSubcomponentFactory implements OtpFragmentSubcomponent.Builder {
        @Override
        public OtpFragmentSubcomponent create(OtpFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new OtpFragmentSubcomponentImpl();
        }
    }

    final class OtpFragmentSubcomponentImpl implements OtpFragmentSubcomponent {
        @Override
        public void inject(OtpFragment arg0) {
            injectOtpFragment(arg0);
        }

        private OtpFragment injectOtpFragment(OtpFragment instance) {
            injectBaseFragment(instance);
            // One OtpServiceImpl backs both the request and the verify use cases, while
            // stringResources() is called three times.
            OtpServiceImpl otpService = new OtpServiceImpl(backendApiProvider.get());
            instance.viewModel = new OtpViewModel(new GetOtpUseCaseImpl(otpService, stringResources()),
                    new VerifyOtpUseCaseImpl(otpService, stringResources()), stringResources(),
                    new StringStyler(contextProvider.get()), sharedPreferencesManagerProvider.get(), new OtpValidatorImpl());
            return instance;
        }
    }

    final class ChangePasswordFragmentInjectorBuilderImpl implements ChangePasswordFragmentInjector.ChangePasswordFragmentInjectorBuilder {
        @Override
        public ChangePasswordFragmentInjector create(ChangePasswordFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ChangePasswordFragmentInjectorImpl();
        }
    }

    final class ChangePasswordFragmentInjectorImpl implements ChangePasswordFragmentInjector {
        @Override
        public void inject(ChangePasswordFragment arg0) {
            injectChangePasswordFragment(arg0);
        }

        private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
            injectBaseFragment(instance);
            // The use case and the view model each get their own StringResources.
            instance.viewModel = new ChangePasswordViewModel(new ChangePasswordUseCaseImpl(
                    new ChangePasswordServiceImpl(backendApiProvider.get()), stringResources()),
                    new PasswordValidatorImpl(), stringResources());
            return instance;
        }
    }

    /**
     * The language sheet gets nothing injected: it reads the stored language itself.
     */
    final class LanguageFragmentInjectorBuilderImpl implements LanguageFragmentInjector.LanguageFragmentInjectorBuilder {
        @Override
        public LanguageFragmentInjector create(LanguageFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new LanguageFragmentInjectorImpl();
        }
    }

    final class LanguageFragmentInjectorImpl implements LanguageFragmentInjector {
        @Override
        public void inject(LanguageFragment arg0) {
        }
    }

    /**
     * AlertUpdatesFragment's factory; the pager's two lists are injected through its injector.
     */
    final class ThirtiethSubcomponentFactory implements AlertUpdatesFragmentInjector.AlertUpdatesFragmentInjectorBuilder {
        @Override
        public AlertUpdatesFragmentInjector create(AlertUpdatesFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new AlertUpdatesFragmentInjectorImpl();
        }
    }

    final class AlertUpdatesFragmentInjectorImpl implements AlertUpdatesFragmentInjector {
        @Override
        public void inject(AlertUpdatesFragment arg0) {
            // Only the base fragment members are set.
            injectBaseFragment(arg0);
        }
    }

    final class ThirtySecondSubcomponentFactory implements AlertsFragmentInjector.AlertsFragmentInjectorBuilder {
        @Override
        public AlertsFragmentInjector create(AlertsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new AlertsFragmentInjectorImpl();
        }
    }

    final class AlertsFragmentInjectorImpl implements AlertsFragmentInjector {
        @Override
        public void inject(AlertsFragment arg0) {
            injectAlertsFragment(arg0);
        }

        private AlertsFragment injectAlertsFragment(AlertsFragment instance) {
            // Sets the dispatching injector directly instead of through injectBaseFragment, so
            // analytics and notificationSoundPlayer are not assigned here. sharedHomeViewModel is
            // the UpdatesViewModel kept by the host activity; when the host is HomeActivity, it is
            // the same object that activity holds.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            instance.viewModel = alertsViewModel();
            instance.sharedHomeViewModel = sharedHomeViewModel(instance.requireActivity());
            return instance;
        }
    }

    /**
     * UpdatesFragment's factory (its injector is named ShiftItemSubcomponent).
     */
    final class ThirtyThirdSubcomponentFactory implements ShiftItemSubcomponent.Builder {
        @Override
        public ShiftItemSubcomponent create(UpdatesFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ShiftItemSubcomponentImpl();
        }
    }

    final class ShiftItemSubcomponentImpl implements ShiftItemSubcomponent {
        @Override
        public void inject(UpdatesFragment arg0) {
            injectUpdatesFragment(arg0);
        }

        private UpdatesFragment injectUpdatesFragment(UpdatesFragment instance) {
            // Gets its own AlertsViewModel, separate from AlertsFragment's, and no shared
            // UpdatesViewModel.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            instance.viewModel = alertsViewModel();
            return instance;
        }
    }

    final class ThirtyFourthSubcomponentFactory implements UpdatesActivityInjector.UpdatesActivityInjectorBuilder {
        @Override
        public UpdatesActivityInjector create(UpdatesActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new UpdatesActivityInjectorImpl();
        }
    }

    final class UpdatesActivityInjectorImpl implements UpdatesActivityInjector {
        @Override
        public void inject(UpdatesActivity arg0) {
            injectBaseActivity(arg0);
        }
    }

    final class MessagingServiceInjectorBuilderImpl implements MessagingServiceInjector.MessagingServiceInjectorBuilder {
        @Override
        public MessagingServiceInjector create(MyFirebaseMessagingService arg0) {
            Preconditions.checkNotNull(arg0);
            return new MessagingServiceInjectorImpl();
        }
    }

    final class MessagingServiceInjectorImpl implements MessagingServiceInjector {
        @Override
        public void inject(MyFirebaseMessagingService arg0) {
            injectMyFirebaseMessagingService(arg0);
        }

        private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService instance) {
            // The messaging service gets only fresh objects, and none of the base screen steps run
            // for it.
            instance.stateUpdateUseCase = new DefaultStateUpdateUseCase(userStatusService(), sharedPreferencesManagerProvider.get());
            instance.broadcastService = new BroadcastSender(contextProvider.get());
            instance.logger = analyticsLogger();
            return instance;
        }
    }

    /**
     * WalletHomeFragment's factory.
     */
    final class FourteenthSubcomponentFactory implements WalletHomeFragmentSubcomponent.Builder {
        @Override
        public WalletHomeFragmentSubcomponent create(WalletHomeFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new WalletHomeFragmentSubcomponentImpl();
        }
    }

    final class WalletHomeFragmentSubcomponentImpl implements WalletHomeFragmentSubcomponent {
        @Override
        public void inject(WalletHomeFragment arg0) {
            injectWalletHomeFragment(arg0);
        }

        private WalletHomeFragment injectWalletHomeFragment(WalletHomeFragment instance) {
            // WalletHomeFragment receives only the base fragment members.
            injectBaseFragment(instance);
            return instance;
        }
    }

    /**
     * WalletDayFragment's factory.
     */
    final class FifteenthSubcomponentFactory implements WalletDayFragmentSubcomponent.Builder {
        @Override
        public WalletDayFragmentSubcomponent create(WalletDayFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new WalletDayFragmentSubcomponentImpl();
        }
    }

    final class WalletDayFragmentSubcomponentImpl implements WalletDayFragmentSubcomponent {
        @Override
        public void inject(WalletDayFragment arg0) {
            injectWalletDayFragment(arg0);
        }

        private WalletDayFragment injectWalletDayFragment(WalletDayFragment instance) {
            injectBaseFragment(instance);
            // A new WalletDayViewModel per injection, built with new rather than through a
            // ViewModelStore. StringResources is fetched twice, once for the date formatter and
            // once for the use case.
            instance.viewModel = new WalletDayViewModel(new WalletDayUseCaseImpl(
                    new WalletDayDataSource(new WalletRemoteSourceImpl(backendApiProvider.get())),
                    new WalletDateFormatter(stringResources()), stringResources()));
            return instance;
        }
    }

    /**
     * WalletMonthFragment's factory.
     */
    final class SixteenthSubcomponentFactory implements WalletMonthFragmentSubcomponent.Builder {
        @Override
        public WalletMonthFragmentSubcomponent create(WalletMonthFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new WalletMonthFragmentSubcomponentImpl();
        }
    }

    final class WalletMonthFragmentSubcomponentImpl implements WalletMonthFragmentSubcomponent {
        @Override
        public void inject(WalletMonthFragment arg0) {
            injectWalletMonthFragment(arg0);
        }

        private WalletMonthFragment injectWalletMonthFragment(WalletMonthFragment instance) {
            injectBaseFragment(instance);
            // The month view model sits over its own WalletRemoteSourceImpl, a separate object
            // from the one behind the day fragment.
            instance.viewModel = new WalletMonthViewModel(new WalletMonthUseCaseImpl(
                    new WalletRemoteSourceImpl(backendApiProvider.get()), stringResources()));
            return instance;
        }
    }

    /**
     * PendingDepositsActivity's factory.
     */
    final class SeventeenthSubcomponentFactory implements PendingDepositsActivitySubcomponent.Builder {
        @Override
        public PendingDepositsActivitySubcomponent create(PendingDepositsActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new PendingDepositsActivitySubcomponentImpl();
        }
    }

    final class PendingDepositsActivitySubcomponentImpl implements PendingDepositsActivitySubcomponent {
        @Override
        public void inject(PendingDepositsActivity arg0) {
            injectPendingDepositsActivity(arg0);
        }

        private PendingDepositsActivity injectPendingDepositsActivity(PendingDepositsActivity instance) {
            injectBaseActivity(instance);
            // The deposits view model sits over a new repository and service, both around the
            // shared BackendApi.
            instance.viewModel = new PendingDepositsViewModel(new PendingDepositsRepository(
                    new BackendPendingDepositsService(backendApiProvider.get())));
            return instance;
        }
    }

    final class TwentySixthSubcomponentFactory implements WalletDateActivityInjector.WalletDateActivityInjectorBuilder {
        @Override
        public WalletDateActivityInjector create(WalletDateActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new WalletDateActivityInjectorImpl();
        }
    }

    final class WalletDateActivityInjectorImpl implements WalletDateActivityInjector {
        @Override
        public void inject(WalletDateActivity arg0) {
            injectBaseActivity(arg0);
        }
    }

    final class TwentySeventhSubcomponentFactory implements WalletMonthActivityInjector.WalletMonthActivityInjectorBuilder {
        @Override
        public WalletMonthActivityInjector create(WalletMonthActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new WalletMonthActivityInjectorImpl();
        }
    }

    final class WalletMonthActivityInjectorImpl implements WalletMonthActivityInjector {
        @Override
        public void inject(WalletMonthActivity arg0) {
            injectBaseActivity(arg0);
        }
    }

    final class TwentyEighthSubcomponentFactory implements DepositReceiverInjector.DepositReceiverInjectorBuilder {
        @Override
        public DepositReceiverInjector create(DepositNotificationReceiver arg0) {
            Preconditions.checkNotNull(arg0);
            return new DepositReceiverInjectorImpl();
        }
    }

    final class DepositReceiverInjectorImpl implements DepositReceiverInjector {
        @Override
        public void inject(DepositNotificationReceiver arg0) {
            injectDepositNotificationReceiver(arg0);
        }

        private DepositNotificationReceiver injectDepositNotificationReceiver(DepositNotificationReceiver instance) {
            // A broadcast receiver: its fields are set directly and it gets no dispatching
            // injector.
            instance.depositUseCase = depositUseCase();
            instance.broadcastService = new BroadcastSender(contextProvider.get());
            return instance;
        }
    }

    final class HomeViewModelFactory implements ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a HomeViewModel cast unchecked to T, so it may only
         * be given HomeViewModel.class. Any other class makes the caller's use of the result throw
         * ClassCastException.
         */
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            BackendApi backendApi = backendApiProvider.get();
            SharedPreferencesManager sharedPreferencesManager = sharedPreferencesManagerProvider.get();
            // The break timer is the single instance from breakTimerCallbackProvider, so
            // HomeViewModel and BreakTimerForegroundService act on the same object.
            // Dispatchers.getMain() gives the view model Kotlin's main-thread dispatcher. The
            // other collaborators are new for each model but share BackendApi.
            return (T) new HomeViewModel(depositUseCase(),
                    new ShiftServicesHolder(sharedPreferencesManager, new BackendShiftService(backendApi)),
                    new LocationProvider(contextProvider.get()), locationPollingUseCase(), riderStatusRepository(),
                    new ShiftStatusHolder(new BackendShiftStatusService(backendApi)), breakTimerCallbackProvider.get(),
                    shiftRepository(), userStatusService(), new EtaRepositoryImpl(backendApi), logsUploadUseCase(),
                    eventLogRepository(), sharedPreferencesManager, stringResources(), Dispatchers.getMain());
        }
    }

    final class ReferralViewModelFactory implements ViewModelProvider.Factory {
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Same unchecked cast as HomeViewModelFactory, so only ReferralViewModel.class may be
            // requested.
            return (T) new ReferralViewModel(new BackendReferralRepository(backendApiProvider.get()), stringResources());
        }
    }

    /**
     * HomeActivity's factory.
     */
    final class EighteenthSubcomponentFactory implements HomeActivitySubcomponent.Builder {
        @Override
        public HomeActivitySubcomponent create(HomeActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new HomeActivitySubcomponentImpl();
        }
    }

    final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
        @Override
        public void inject(HomeActivity arg0) {
            injectBaseActivity(arg0);
            // Base members first, then the activity's own UpdatesViewModel, the object its
            // fragments later receive through sharedHomeViewModel.
            arg0.sharedHomeViewModel = sharedHomeViewModel(arg0);
        }
    }

    /**
     * HomeFragment's factory.
     */
    final class TwentiethSubcomponentFactory implements HomeFragmentInjector.HomeFragmentInjectorBuilder {
        @Override
        public HomeFragmentInjector create(HomeFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new HomeFragmentInjectorImpl();
        }
    }

    final class HomeFragmentInjectorImpl implements HomeFragmentInjector {
        @Override
        public void inject(HomeFragment arg0) {
            injectHomeFragment(arg0);
        }

        private HomeFragment injectHomeFragment(HomeFragment instance) {
            injectBaseFragment(instance);
            // homeViewModel and markerHelper both come from the host activity's store, so they are
            // the same objects OptionsFragment, ShiftsFragment and the activity see.
            // requireActivity throws if the fragment is not attached.
            instance.homeViewModel = homeViewModel(instance.requireActivity());
            instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
            instance.markerHelper = sharedHomeViewModel(instance.requireActivity());
            instance.orderEtaManager = etaServiceLauncher();
            return instance;
        }
    }

    /**
     * OptionsFragment's factory.
     */
    final class TwentyFirstSubcomponentFactory implements OptionsFragmentSubcomponent.Builder {
        @Override
        public OptionsFragmentSubcomponent create(OptionsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new OptionsFragmentSubcomponentImpl();
        }
    }

    final class OptionsFragmentSubcomponentImpl implements OptionsFragmentSubcomponent {
        @Override
        public void inject(OptionsFragment arg0) {
            injectBaseFragment(arg0);
            // Shares the activity's HomeViewModel with HomeFragment and ShiftsFragment.
            arg0.homeViewModel = homeViewModel(arg0.requireActivity());
        }
    }

    /**
     * BreakTimerForegroundService's factory.
     */
    final class TwentySecondSubcomponentFactory implements BreakTimerServiceInjector.BreakTimerServiceInjectorBuilder {
        @Override
        public BreakTimerServiceInjector create(BreakTimerForegroundService arg0) {
            Preconditions.checkNotNull(arg0);
            return new BreakTimerServiceInjectorImpl();
        }
    }

    final class BreakTimerServiceInjectorImpl implements BreakTimerServiceInjector {
        @Override
        public void inject(BreakTimerForegroundService arg0) {
            injectBreakTimerForegroundService(arg0);
        }

        private BreakTimerForegroundService injectBreakTimerForegroundService(BreakTimerForegroundService instance) {
            // Receives the same break timer instance as HomeViewModel; as a service, it gets no
            // base members.
            instance.useCase = breakTimerCallbackProvider.get();
            instance.notificationSoundPlayer = soundPlayer();
            return instance;
        }
    }

    /**
     * BadgesActivity's factory: the host of the badges nav graph.
     */
    final class ThirtySixthSubcomponentFactory implements BadgesActivitySubcomponent.Builder {
        @Override
        public BadgesActivitySubcomponent create(BadgesActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new BadgesActivitySubcomponentImpl();
        }
    }

    final class BadgesActivitySubcomponentImpl implements BadgesActivitySubcomponent {
        @Override
        public void inject(BadgesActivity arg0) {
            injectBaseActivity(arg0);
        }
    }

    final class BadgesFragmentInjectorBuilderImpl implements BadgesFragmentInjector.BadgesFragmentInjectorBuilder {
        @Override
        public BadgesFragmentInjector create(BadgesFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new BadgesFragmentInjectorImpl();
        }
    }

    final class BadgesFragmentInjectorImpl implements BadgesFragmentInjector {
        @Override
        public void inject(BadgesFragment arg0) {
            injectBadgesFragment(arg0);
        }

        private BadgesFragment injectBadgesFragment(BadgesFragment instance) {
            injectBaseFragment(instance);
            // The view model sets its LiveData from the coroutine, so it runs on the main thread.
            instance.viewModel = new BadgesViewModel(new BadgesUseCase(new ApiBackendGateway(backendApiProvider.get())),
                    Dispatchers.getMain(), stringResources());
            return instance;
        }
    }

    final class ChallengesListFragmentInjectorBuilderImpl implements ChallengesListFragmentInjector.ChallengesListFragmentInjectorBuilder {
        @Override
        public ChallengesListFragmentInjector create(ChallengesListFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ChallengesListFragmentInjectorImpl();
        }
    }

    final class ChallengesListFragmentInjectorImpl implements ChallengesListFragmentInjector {
        @Override
        public void inject(ChallengesListFragment arg0) {
            injectBaseFragment(arg0);
            // A new NorviTorViewModel on each injection.
            arg0.viewModel = norviTorViewModel();
        }
    }

    final class NorviTorActivityInjectorBuilderImpl implements NorviTorActivityInjector.NorviTorActivityInjectorBuilder {
        @Override
        public NorviTorActivityInjector create(NorviTorActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new NorviTorActivityInjectorImpl();
        }
    }

    final class NorviTorActivityInjectorImpl implements NorviTorActivityInjector {
        @Override
        public void inject(NorviTorActivity arg0) {
            injectBaseActivity(arg0);
            // Separate from the challenges list's model, because norviTorViewModel() builds a new
            // one on each call.
            arg0.viewModel = norviTorViewModel();
        }
    }

    /**
     * MyReferralsActivity's factory: the host of the refer-a-friend screen.
     */
    final class ThirtySeventhSubcomponentFactory implements MyReferralsActivitySubcomponent.Builder {
        @Override
        public MyReferralsActivitySubcomponent create(MyReferralsActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new MyReferralsActivitySubcomponentImpl();
        }
    }

    final class MyReferralsActivitySubcomponentImpl implements MyReferralsActivitySubcomponent {
        @Override
        public void inject(MyReferralsActivity arg0) {
            injectBaseActivity(arg0);
        }
    }

    final class ThirtyEighthSubcomponentFactory implements ReferAFriendFragmentSubcomponent.Builder {
        @Override
        public ReferAFriendFragmentSubcomponent create(ReferAFriendFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ReferAFriendFragmentSubcomponentImpl();
        }
    }

    final class ReferAFriendFragmentSubcomponentImpl implements ReferAFriendFragmentSubcomponent {
        @Override
        public void inject(ReferAFriendFragment arg0) {
            injectBaseFragment(arg0);
            // Whichever of ReferAFriendFragment and ReferralHistoryFragment is injected first in
            // an activity creates the ReferralViewModel; the other gets the stored one.
            arg0.viewModel = referralViewModel(arg0.requireActivity());
        }
    }

    /**
     * ReferralHistoryFragment's factory (its injector is named ShiftDetailSubcomponent).
     */
    final class ThirtyNinthSubcomponentFactory implements ShiftDetailSubcomponent.Builder {
        @Override
        public ShiftDetailSubcomponent create(ReferralHistoryFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ShiftDetailSubcomponentImpl();
        }
    }

    final class ShiftDetailSubcomponentImpl implements ShiftDetailSubcomponent {
        @Override
        public void inject(ReferralHistoryFragment arg0) {
            // Sets only the view model, with no base fragment members and no dispatching injector.
            arg0.viewModel = referralViewModel(arg0.requireActivity());
        }
    }

    final class FortiethSubcomponentFactory implements AppLocationServiceInjector.AppLocationServiceInjectorBuilder {
        @Override
        public AppLocationServiceInjector create(AppLocationService arg0) {
            Preconditions.checkNotNull(arg0);
            return new AppLocationServiceInjectorImpl();
        }
    }

    final class AppLocationServiceInjectorImpl implements AppLocationServiceInjector {
        @Override
        public void inject(AppLocationService arg0) {
            injectAppLocationService(arg0);
        }

        private AppLocationService injectAppLocationService(AppLocationService instance) {
            // A service: its three fields get new objects, and this FirebaseRemoteConfigs is
            // separate from those made by remoteConfigFlags().
            instance.locationApiService = new LocationSettingsDef(backendApiProvider.get(), sharedPreferencesManagerProvider.get());
            instance.networkStatusUseCase = new NetworkStatusUseCase(new BroadcastSender(contextProvider.get()));
            instance.remoteConfigs = new FirebaseRemoteConfigs();
            return instance;
        }
    }

    final class FortyFirstSubcomponentFactory implements MockAppsActivitySubcomponent.Builder {
        @Override
        public MockAppsActivitySubcomponent create(MockAppsActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new MockAppsActivitySubcomponentImpl();
        }
    }

    final class MockAppsActivitySubcomponentImpl implements MockAppsActivitySubcomponent {
        @Override
        public void inject(MockAppsActivity arg0) {
            // Sets the dispatching injector directly, without injectBaseActivity, so
            // analyticsLogger is not assigned. MockAppsProvider gets its own
            // FirebaseRemoteConfigs.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
            arg0.mockLocationUseCase = new MockAppsProvider(new FirebaseRemoteConfigs());
        }
    }
}
