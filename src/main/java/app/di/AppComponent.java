package app.di;

import android.content.Context;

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
import com.milania.courier.ui.splash.SplashActivity;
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

/**
 * The application's component: builds the object graph from the modules and factories in this
 * package and injects App and each screen. The inner factory classes are the ones the providers of
 * this package create with component.new X(); each screen's factory joins the injector map below.
 */
public final class AppComponent implements AppInjector {
    public final AppModule appModule;
    public final EmptyModule emptyModule;
    public final AppComponent appComponent = this;
    public Provider<AuthActivitySubcomponent.Builder> authGraphInjectorBuilderProvider;
    public Provider tenthSubcomponentFactoryProvider;
    public Provider<ChangePasswordFragmentInjector.ChangePasswordFragmentInjectorBuilder> changePasswordFragmentInjectorBuilderProvider;
    public Provider<LanguageFragmentInjector.LanguageFragmentInjectorBuilder> languageFragmentInjectorBuilderProvider;

    public Provider eleventhSubcomponentFactoryProvider;
    public Provider twelfthSubcomponentFactoryProvider;
    public Provider thirteenthSubcomponentFactoryProvider;
    public Provider<Context> contextProvider;
    public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    public Provider<StringResources> stringResourcesProvider;
    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public Provider<AuthInterceptor> authInterceptorProvider;
    public Provider<DefaultHeadersInterceptor> headersInterceptorProvider;
    public Provider<r.f.a.a> chuckInterceptorProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Moshi> moshiProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<BackendApi> backendApiProvider;
    public Provider<EventLogDao> eventLogDaoProvider;
    public Provider<SplashActivityInjector.SplashActivityInjectorBuilder> splashActivityInjectorBuilderProvider;
    public Provider firstSubcomponentFactoryProvider;
    public Provider thirdSubcomponentFactoryProvider;
    public Provider fourthSubcomponentFactoryProvider;
    public Provider fifthSubcomponentFactoryProvider;
    public Provider sixthSubcomponentFactoryProvider;
    public Provider eighthSubcomponentFactoryProvider;
    public Provider<EtaServiceInjector.EtaServiceInjectorBuilder> etaServiceInjectorBuilderProvider;
    public Provider<AndroidInjector.Factory<?>> scanFragmentInjectorFactoryProvider;

    private AppComponent(AppModule appModule, EmptyModule emptyModule, App application) {
        this.appModule = appModule;
        this.emptyModule = emptyModule;
        initialize(application);
    }

    public static Factory factory() {
        return new Factory();
    }

    @SuppressWarnings("unchecked")
    private void initialize(App application) {
        this.contextProvider = (Provider) InstanceFactory.create(application);
        this.sharedPreferencesManagerProvider = new SharedPreferencesManagerFactory(contextProvider);
        this.stringResourcesProvider = StringResourcesFactory.InstanceHolder.INSTANCE;
        this.loggingInterceptorProvider = new LoggingInterceptorFactory(appModule);
        this.authInterceptorProvider = new AuthInterceptorModule(appModule, sharedPreferencesManagerProvider);
        this.headersInterceptorProvider = new HeadersInterceptorModule(appModule, contextProvider);
        this.chuckInterceptorProvider = new AnalyticsModule(appModule, contextProvider);
        this.okHttpClientProvider = DoubleCheck.provider(new OkHttpClientFactory(appModule, loggingInterceptorProvider,
                authInterceptorProvider, headersInterceptorProvider, chuckInterceptorProvider));
        this.moshiProvider = DoubleCheck.provider(new MoshiFactory(appModule));
        this.retrofitProvider = DoubleCheck.provider(new RetrofitFactory(appModule, okHttpClientProvider, moshiProvider));
        this.backendApiProvider = DoubleCheck.provider(new ApiModule(appModule, retrofitProvider));
        // One database for the whole app.
        this.eventLogDaoProvider = DoubleCheck.provider(new LogsDatabaseModule(emptyModule, contextProvider));
        this.splashActivityInjectorBuilderProvider = new SplashActivityInjectorBuilderProvider(appComponent);
        this.firstSubcomponentFactoryProvider = new FirstSubcomponentFactoryProvider(appComponent);
        this.thirdSubcomponentFactoryProvider = new ThirdSubcomponentFactoryProvider(appComponent);
        this.fourthSubcomponentFactoryProvider = new FourthSubcomponentFactoryProvider(appComponent);
        this.fifthSubcomponentFactoryProvider = new FifthSubcomponentFactoryProvider(appComponent);
        this.sixthSubcomponentFactoryProvider = new SixthSubcomponentFactoryProvider(appComponent);
        this.eighthSubcomponentFactoryProvider = new EighthSubcomponentFactoryProvider(appComponent);
        this.eleventhSubcomponentFactoryProvider = new EleventhSubcomponentFactoryProvider(appComponent);
        this.twelfthSubcomponentFactoryProvider = new TwelfthSubcomponentFactoryProvider(appComponent);
        this.thirteenthSubcomponentFactoryProvider = new ThirteenthSubcomponentFactoryProvider(appComponent);
        this.etaServiceInjectorBuilderProvider = new EtaServiceInjectorBuilderProvider(appComponent);
        this.scanFragmentInjectorFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
            @Override
            public AndroidInjector.Factory<?> get() {
                return new ScanFragmentInjectorFactory();
            }
        };
        this.authGraphInjectorBuilderProvider = new AuthGraphInjectorBuilderProvider(appComponent);
        this.tenthSubcomponentFactoryProvider = new TenthSubcomponentFactoryProvider(appComponent);
        this.changePasswordFragmentInjectorBuilderProvider = new ChangePasswordFragmentInjectorBuilderProvider(appComponent);
        this.languageFragmentInjectorBuilderProvider = new LanguageFragmentInjectorBuilderProvider(appComponent);
    }

    /**
     * Screen class to the provider of its injector factory. The other screens' factories join
     * this map with their screens.
     */
    @SuppressWarnings("unchecked")
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9)
                .put(SplashActivity.class, (Provider) splashActivityInjectorBuilderProvider)
                .put(LoginActivity.class, firstSubcomponentFactoryProvider)
                .put(CreateShiftActivity.class, thirdSubcomponentFactoryProvider)
                .put(MyShiftActivity.class, fourthSubcomponentFactoryProvider)
                .put(ReviewShiftActivity.class, fifthSubcomponentFactoryProvider)
                .put(TripActivity.class, sixthSubcomponentFactoryProvider)
                .put(OrderListActivity.class, eighthSubcomponentFactoryProvider)
                .put(HelpSupportActivity.class, eleventhSubcomponentFactoryProvider)
                .put(AddComplaintActivity.class, twelfthSubcomponentFactoryProvider)
                .put(ComplainDetailActivity.class, thirteenthSubcomponentFactoryProvider)
                .put(ScanFragment.class, (Provider) scanFragmentInjectorFactoryProvider)
                .put(EtaForegroundService.class, (Provider) etaServiceInjectorBuilderProvider)
                .put(AuthActivity.class, (Provider) authGraphInjectorBuilderProvider)
                .put(OtpFragment.class, tenthSubcomponentFactoryProvider)
                .put(ChangePasswordFragment.class, (Provider) changePasswordFragmentInjectorBuilderProvider)
                .put(LanguageFragment.class, (Provider) languageFragmentInjectorBuilderProvider)
                .build();
    }

    public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    public ShiftRepository shiftRepository() {
        return new ShiftRepositoryImpl(backendApiProvider.get());
    }

    public EventLogRepository eventLogRepository() {
        return new DefaultLogsRepository(eventLogDaoProvider.get());
    }

    public CustomLogger customLogger() {
        return new DefaultLogger(contextProvider.get(), eventLogRepository(), sharedPreferencesManagerProvider.get());
    }

    public AnalyticsLogger analyticsLogger() {
        return new AnalyticsLogger(FirebaseAnalytics.getInstance(contextProvider.get()), customLogger());
    }

    /**
     * StringResources with the application context attached, which every getter reads.
     */
    public StringResources stringResources() {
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
        return new FirebaseLogsUploadUseCase(new StringPadder(), eventLogRepository(),
                new AnalyticsContext(contextProvider.get()), sharedPreferencesManagerProvider.get());
    }

    public IntCallback soundPlayer() {
        return new SoundPlayer(contextProvider.get());
    }

    public EtaServiceLauncher etaServiceLauncher() {
        return new EtaServiceLauncher(contextProvider.get());
    }

    public UserStatusService userStatusService() {
        return new DefaultUserStatusService(backendApiProvider.get());
    }

    public RideViewModel rideViewModel() {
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
        OrderServiceLocator orderServiceLocator = new OrderServiceLocator(new BackendOrderService(backendApi),
                new EtaRepositoryImpl(backendApi), sharedPreferencesManagerProvider.get());
        return new OrderListViewModel(new DefaultOrderUseCase(orderServiceLocator, etaServiceLauncher(), stringResources()),
                locationPollingUseCase(), logsUploadUseCase(), stringResources());
    }

    public RemoteConfigFlags remoteConfigFlags() {
        return new RemoteConfigFlags(new FirebaseRemoteConfigs());
    }

    public HelpSupportHolder helpSupportHolder() {
        return new HelpSupportHolder(new HelpSupportServiceImpl(backendApiProvider.get()));
    }

    @Override
    public void inject(App arg0) {
        injectApp(arg0);
    }

    private App injectApp(App instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
    }

    /**
     * The members every screen gets from BaseActivity.
     */
    private void injectBaseActivity(BaseActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        instance.analyticsLogger = analyticsLogger();
    }

    /**
     * The members every fragment gets from BaseFragment.
     */
    private void injectBaseFragment(BaseFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        instance.analytics = analyticsLogger();
        instance.notificationSoundPlayer = soundPlayer();
    }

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
            Preconditions.checkNotNull(arg0);
            return new SplashActivityInjectorImpl();
        }
    }

    final class SplashActivityInjectorImpl implements SplashActivityInjector {
        @Override
        public void inject(SplashActivity arg0) {
            injectSplashActivity(arg0);
        }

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
            instance.viewModel = orderListViewModel();
            instance.stringsResourceManager = stringResources();
            instance.notificationSoundPlayer = soundPlayer();
            instance.featureFlagsUseCase = remoteConfigFlags();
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
    final class ScanFragmentInjectorFactory implements AndroidInjector.Factory<ScanFragment> {
        @Override
        public AndroidInjector<ScanFragment> create(ScanFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ScanFragmentInjectorImpl();
        }
    }

    final class ScanFragmentInjectorImpl implements AndroidInjector<ScanFragment> {
        @Override
        public void inject(ScanFragment arg0) {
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
}
