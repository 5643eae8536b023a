/*
 * Builds a graph of factory objects from an Android Context and wires them together in three
 * scopes. The AppComponent constructor creates the app-wide factories in dependency order and
 * stores most of them in public fields. ScreenComponent (one per screen name, made through
 * ScreenComponentBuilder) and PresenterImpl (one per presenter, made through PresenterBuilder) are
 * inner classes that read those fields through AppComponent.this and ScreenComponent.this. They
 * can therefore only be created from an already constructed outer instance. Each scope passes
 * earlier factories as constructor arguments to later ones, so the order of steps inside each
 * constructor matters.
 */
package app.di;

import android.content.Context;

import cache.Cache;
import cache.CacheStore;
import common.SharedModule;
import coordination.CoordinatorBridgeFactory;
import coordination.CoordinatorFactory;
import database.Database;
import database.DatabaseFactory;
import events.EventSource;
import presentation.CombineFactory;
import presentation.ContentFactory;
import presentation.DefaultsFactory;
import presentation.DeviceSettingsViewModel;
import presentation.EventRelay;
import presentation.JoinFactory;
import presentation.ModeFactory;
import presentation.Presenter;
import presentation.PresenterHostFactory;
import presentation.QuadFactory;
import presentation.SharedState;
import presentation.SharedStateFactory;
import presentation.SingleFactory;
import presentation.StateBindingFactory;
import presentation.StateHolder;
import presentation.TagFactory;
import presentation.TripleFactory;
import presentation.ViewState;
import presentation.ViewStateFactory;
import presentation.WeightScaleLogic;
import presentation.WrapFactory;
import io.reactivex.Scheduler;
import screen.EventRelayFactory;
import screen.EventSourceFactory;
import screen.PageStore;
import screen.PageStoreFactory;
import screen.Screen;
import screen.ScreenContentFactory;
import screen.ScreenFactory;
import settings.Config;
import settings.ConfigReader;
import settings.PageLoader;
import settings.PolicySource;
import sizing.Policy;
import sizing.Sizes;
import sizing.SizesInputFactory;
import util.UtilModule;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Holds the app-scoped factories as public fields so the inner ScreenComponent and PresenterImpl
 * classes can pass them on; fields such as parser, cacheProvider, scheduler, mainScheduler,
 * uiExecutor, uuidSource and prefs are read from there.
 */
public final class AppComponent {

    public Context context;

    /**
     * Refers to the same object the constructor gets back from h4.d_2.a for the builder's context,
     * and is passed to the join, options, switch, screen and prefs factories below.
     */
    public h4.d_2 contextInstance;

    public CombineFactory dataSource;

    public ClockFactory clock;

    public i4.a_2<Boolean> debugEnabled;

    public i4.a_2<Config> config;

    public ConfigReader configReader;

    public WeightScaleLogic store;

    public SingleFactory parser;

    public i4.a_2<ExecutorService> ioExecutor;

    public i4.a_2<Scheduler> scheduler;

    public i4.a_2<Cache> cacheProvider;

    public SwitchFactory uuidSource;

    public registry registry;

    public PageLoader pageLoader;

    public i4.a_2<Database> dbProvider;

    public ChartBinding appRef;

    public i4.a_2<PageStore> pageStore;

    public i4.a_2<Policy> policy;

    public SingleFactory logger;

    public i4.a_2<Sizes> sizes;

    public ProxyState cacheFactory;

    public WrapFactory ticker;

    public i4.a_2<Scheduler> mainScheduler;

    public i4.a_2<ExecutorService> uiExecutor;

    public i4.a_2<Timer> timer;

    public PrefsFactory prefs;

    /**
     * Each factory is created only after every factory it takes as an argument, so moving a line
     * above the one that assigns its input would pass a null field or an unassigned local.
     */
    public AppComponent(Builder builder) {
        // The chained assignment stores builder.context in the context field and hands the same
        // value to h4.d_2.a in one step.
        h4.c_2 contextFactory = h4.d_2.a(context = builder.context);
        contextInstance = (h4.d_2) contextFactory;

        PrimaryDataFactory primaryData = new PrimaryDataFactory(contextFactory);

        SecondaryDataFactory secondaryData = new SecondaryDataFactory(contextFactory);

        dataSource = new CombineFactory(primaryData, secondaryData, 2);

        clock = new ClockFactory(contextFactory);

        i4.a_2 debugProvider = debugEnabled = h4.b_2.a(new DebugEnabledFactory(contextFactory));

        LoggerSource loggerSource = LoggerSource.INSTANCE;

        ConfigInputFactory configInput = new ConfigInputFactory(clock, debugProvider);

        // The config provider feeds configReader and store here, and timer at the end of the
        // constructor.
        i4.a_2 configProvider = h4.b_2.a(new JoinFactory(contextInstance, configInput, 2));
        config = configProvider;

        OptionsFactory options = new OptionsFactory(contextInstance);

        configReader = new ConfigReader(dataSource, configProvider, clock, options);

        store = new WeightScaleLogic(dataSource, configProvider, options, debugEnabled, 3);

        ParserSource parserSource = ParserSource.INSTANCE;

        parser = new SingleFactory(parserSource, 5);

        // io feeds scheduler, which feeds cacheProvider, so these three lines must stay in this
        // order.
        i4.a_2 io = ioExecutor = h4.b_2.a(IoExecutorFactory.INSTANCE);

        i4.a_2 schedulerProvider = scheduler = h4.b_2.a(new SchedulerFactory(io));

        cacheProvider = h4.b_2.a(new SingleFactory(schedulerProvider, 4));

        SwitchFactory uuid = uuidSource = new SwitchFactory(contextInstance, 0);

        // registry combines configReader and store, and is then shared by registryScreen,
        // pageLoader, registryJoin and timer.
        registry = new registry(configReader, store);

        ScreenFactory registryScreen = new ScreenFactory(contextInstance, registry, 4);

        LoaderInputFactory loaderInput = new LoaderInputFactory(registryScreen);

        SharedModule sharedModule = SharedModule.INSTANCE;

        pageLoader = new PageLoader(parser, uuid, loaderInput, registry);

        i4.a_2 database = dbProvider = h4.b_2.a(DatabaseFactory.INSTANCE);

        // ChartBinding receives this while construction is still under way, so fields assigned
        // further down, such as pageStore, sizes, timer and prefs, are still null at this moment.
        ChartBinding binding = appRef = new ChartBinding(this);

        pageStore = h4.b_2.a(new PageStoreFactory(database, binding));

        PolicySource policySource = PolicySource.INSTANCE;

        // The policy provider is shared by policyInput, sizesInput and sizesQuad, which all also
        // take parser and sharedSwitch.
        i4.a_2 policyProvider = h4.b_2.a(new SingleFactory(policySource, 3));
        policy = policyProvider;

        SwitchFactory sharedSwitch = new SwitchFactory(sharedModule, 3);

        TripleFactory policyInput = new TripleFactory(parser, policyProvider, sharedSwitch, 1);

        SingleFactory loggerFactory = new SingleFactory(loggerSource, 2);
        logger = loggerFactory;

        SizesInputFactory sizesInput = new SizesInputFactory(parser, policyProvider, sharedSwitch, loggerFactory);

        QuadFactory sizesQuad = new QuadFactory(parser, policyProvider, sharedSwitch, loggerFactory, 1);

        // sizes is built from the three policy-based factories above, so they must exist first.
        sizes = h4.b_2.a(new SizesFactory(policyInput, sizesInput, sizesQuad));

        JoinFactory registryJoin = new JoinFactory(parser, registry, 1);

        ScreenFactory registryShared = new ScreenFactory(registryJoin, sharedModule, 3);

        // cacheFactory pairs registryJoin with registryShared, which itself wraps registryJoin.
        cacheFactory = new ProxyState(registryJoin, registryShared);

        ticker = new WrapFactory(pageStore, 3);

        mainScheduler = h4.b_2.a(MainSchedulerFactory.INSTANCE);

        i4.a_2 ui = uiExecutor = h4.b_2.a(UiExecutorFactory.INSTANCE);

        // Groups the io executor, the main scheduler and the ui executor into one argument for
        // timer.
        ExecutorBundleFactory executors = new ExecutorBundleFactory(ioExecutor, mainScheduler, ui);

        // tickerState is only kept in a local and reaches the rest of the graph through timer.
        WeightScaleLogic tickerState = new WeightScaleLogic(parser, logger, policy, ticker, 1);

        // timer takes thirteen arguments, nearly every earlier provider and factory, which is why
        // it is built last among them.
        timer = h4.b_2.a(new TimerFactory(parser, cacheProvider, uuidSource, registry, pageLoader, pageStore, sizes, cacheFactory, ticker, scheduler, executors, tickerState, config));

        // prefs is assigned after timer and is read later by PresenterImpl for its bridge factory.
        prefs = new PrefsFactory(contextInstance);
    }

    /**
     * Per-screen scope keyed by a name; its fields are read by PresenterImpl through
     * ScreenComponent.this.
     */
    public final class ScreenComponent implements Screen {

        public h4.d_2 contextHolder;

        public ScreenFactory contentDeps;

        public PresenterBuilderProvider screenRef;

        public PresenterHostFactory presenterFactory;

        public i4.a_2<EventSource<ExceptionFactory.Error>> presenterProvider;

        public i4.a_2 screenProvider;

        public String screenName;

        public i4.a_2<EventRelay> viewProvider;

        public SwitchFactory viewSource;

        public ScreenComponent(AppComponent.ScreenComponentBuilder builder) {
            // ScreenComponentBuilder.build checks that name is non-null before calling this
            // constructor.
            h4.c_2 nameFactory = h4.d_2.a(builder.name);
            this.contextHolder = (h4.d_2) nameFactory;
            this.contentDeps = new ScreenFactory(nameFactory, AppComponent.this.parser, 0);
            // PresenterBuilderProvider receives this before presenterFactory, presenterProvider
            // and screenProvider are assigned, so they are still null during that call.
            PresenterBuilderProvider builderProvider = this.screenRef = new PresenterBuilderProvider(this);
            this.presenterFactory = new PresenterHostFactory(AppComponent.this.cacheProvider, builderProvider, AppComponent.this.mainScheduler);
            i4.a_2 events = this.presenterProvider = h4.b_2.a(EventSourceFactory.INSTANCE);
            // presenterFactory is passed with a cast to i4.a_2 next to contentDeps and the events
            // provider.
            this.screenProvider = h4.b_2.a(new ScreenContentFactory(contentDeps, (i4.a_2) presenterFactory, events));

            this.screenName = builder.name;

            // viewProvider and viewSource are not used by this class itself; PresenterImpl hands
            // them to its bridge factory.
            this.viewProvider = h4.b_2.a(new EventRelayFactory(presenterProvider));

            SharedModule sharedModule = SharedModule.INSTANCE;
            this.viewSource = new SwitchFactory(sharedModule, 1);
        }

        @Override
        public final BuilderFinisher createScreen() {
            // Returns whatever screenProvider.get() yields, cast to BuilderFinisher, so a
            // different object would raise ClassCastException here.
            return (BuilderFinisher) screenProvider.get();
        }

        /**
         * Per-presenter scope combining values from PresenterBuilder with screen and app fields;
         * it closes one dependency cycle around the view state.
         */
        public final class PresenterImpl implements Presenter {

            /**
             * Field initializers run before the constructor body, so timeoutRule is already set
             * when stateProvider and sharedStateSource use it.
             */
            public i4.a_2<SharedState> timeoutRule = h4.b_2.a(SharedStateFactory.INSTANCE);

            public i4.a_2 appContextSource;

            public i4.a_2<StateHolder> stateProvider;

            public Boolean enabledFlag;

            public i4.a_2<CacheStore> cacheStore;

            public SingleFactory sharedStateSource;

            public SingleFactory utilSource;

            public h4.d_2 bindingHolder;

            public CoordinatorFactory coordinator;

            public i4.a_2 swipeHandler;

            public i4.a_2 cacheCoordination;

            public i4.a_2 stateBinding;

            public i4.a_2 modeProvider;

            public i4.a_2<ViewState> viewStateProvider;

            public i4.a_2 tagProvider;

            public QuadFactory stateFactory;

            public h4.d_2 visibleHolder;

            public i4.a_2 bridgeProvider;

            public PresenterImpl(ScreenComponent.PresenterBuilder builder) {
                i4.a_2 content = this.appContextSource = h4.b_2.a(new ContentFactory(ScreenComponent.this.contextHolder, AppComponent.this.parser, AppComponent.this.uuidSource));

                this.stateProvider = h4.b_2.a(new WeightScaleLogic(AppComponent.this.mainScheduler, timeoutRule, content, DefaultsFactory.INSTANCE, 0));

                this.enabledFlag = builder.enabledFlag;

                // cacheStore mixes the screen name holder, the content provider and two app-wide
                // executors or schedulers.
                this.cacheStore = h4.b_2.a(new WeightScaleLogic(ScreenComponent.this.contextHolder, appContextSource, AppComponent.this.uiExecutor, AppComponent.this.scheduler, 2));

                this.sharedStateSource = new SingleFactory(timeoutRule, 0);

                UtilModule utilModule = UtilModule.INSTANCE;
                this.utilSource = new SingleFactory(utilModule, 1);

                // builder.stateHolder is non-null because PresenterBuilder.build rejects a missing
                // state before this constructor runs.
                h4.c_2 stateInstance = h4.d_2.a(builder.stateHolder);
                this.bindingHolder = (h4.d_2) stateInstance;

                SharedModule sharedModule = SharedModule.INSTANCE;
                JoinFactory stateJoin = new JoinFactory(sharedModule, stateInstance, 0);
                DeviceSettingsViewModel settingsModel = new DeviceSettingsViewModel(stateProvider, sharedStateSource, stateJoin, 1);
                // coordinator depends on stateJoin and settingsModel, which both wrap the state
                // built just above, so those two lines must come first.
                CoordinatorFactory coordinatorFactory = this.coordinator = new CoordinatorFactory(stateProvider, sharedStateSource, utilSource, stateJoin, AppComponent.this.scheduler, settingsModel);

                this.swipeHandler = h4.b_2.a(new DeviceSettingsViewModel(cacheStore, sharedStateSource, coordinatorFactory, 0));

                // coordination pairs cacheStore with coordinator and is later passed to both
                // stateBinding and the view state factory.
                i4.a_2 coordination = this.cacheCoordination = h4.b_2.a(new CombineFactory(cacheStore, coordinator, 0));

                this.stateBinding = h4.b_2.a(new StateBindingFactory(sharedStateSource, stateProvider, coordination));

                this.modeProvider = h4.b_2.a(new CombineFactory(stateProvider, ModeFactory.INSTANCE, 1));

                // The view state is reached through a delegate first, because its own factory depends on it.
                h4.a_2 viewStateDelegate = (h4.a_2) (this.viewStateProvider = new h4.a_2<>());
                // At this point viewStateProvider is still the placeholder, so tagProvider and, on
                // the next line, stateFactory capture the placeholder rather than the finished
                // view state.
                i4.a_2 tags = this.tagProvider = h4.b_2.a(new ScreenFactory(viewStateDelegate, TagFactory.INSTANCE, 2));
                this.stateFactory = new QuadFactory(cacheStore, tags, viewStateProvider, coordinator, 0);

                h4.c_2 visibleInstance = h4.d_2.a(builder.visibleFlag);
                this.visibleHolder = (h4.d_2) visibleInstance;

                // One util switch feeds two WrapFactory instances with different trailing
                // arguments, and both are combined with the visible flag into one visibility
                // input.
                SwitchFactory utilSwitch = new SwitchFactory(utilModule, 2);
                WrapFactory firstWrap = new WrapFactory(utilSwitch, 1);
                WrapFactory secondWrap = new WrapFactory(utilSwitch, 2);
                TripleFactory visibility = new TripleFactory(visibleInstance, firstWrap, secondWrap, 0);
                WrapFactory visibilityWrap = new WrapFactory(visibility, 0);

                h4.a_2 delegate = (h4.a_2) this.viewStateProvider;
                // The view state factory takes eleven inputs, including stateFactory, which
                // already holds the placeholder, forming the cycle.
                i4.a_2 viewState = this.viewStateProvider = h4.b_2.a(new ViewStateFactory(cacheStore, stateProvider, sharedStateSource, swipeHandler, stateBinding, modeProvider, cacheCoordination, (i4.a_2) coordinator, stateFactory, AppComponent.this.scheduler, visibilityWrap));
                Objects.requireNonNull(delegate);
                // The placeholder's p must still be null; linking it a second time throws
                // IllegalStateException.
                if (delegate.p != null) {
                    throw new IllegalStateException();
                }
                // Setting p to the built view state closes the cycle, so tags and stateFactory,
                // which hold the placeholder, now lead to it.
                delegate.p = viewState;

                // The bridge draws from all three scopes: presenter state and timeoutRule, screen
                // name, viewSource and viewProvider, and app prefs and scheduler.
                CoordinatorBridgeFactory bridge = new CoordinatorBridgeFactory(stateProvider, timeoutRule, ScreenComponent.this.contextHolder, AppComponent.this.prefs, AppComponent.this.scheduler, ScreenComponent.this.viewSource, ScreenComponent.this.viewProvider);
                this.bridgeProvider = h4.b_2.a(new ScreenFactory(AppComponent.this.cacheProvider, bridge, 1));
            }
        }

        /**
         * Collects the three values PresenterImpl needs; each setter returns this so calls can be
         * chained before build.
         */
        public final class PresenterBuilder implements Presenter.Builder {

            public Boolean enabledFlag;

            public Boolean visibleFlag;

            public Analytics2 stateHolder;

            @Override
            public final Presenter.Builder setEnabled(boolean enabled) {
                Objects.requireNonNull(enabled);
                // The field stays null until this setter runs, which is what build checks for.
                this.enabledFlag = enabled;
                return this;
            }

            @Override
            public final Presenter.Builder setVisible(boolean visible) {
                Objects.requireNonNull(visible);
                this.visibleFlag = visible;
                return this;
            }

            @Override
            public final Presenter.Builder setState(Analytics2 state) {
                // A null state fails here with NullPointerException instead of later in build.
                Objects.requireNonNull(state);
                this.stateHolder = state;
                return this;
            }

            /**
             * Checks enabled, visible and state in that order and stops at the first one missing;
             * both Boolean checks give the same message, "java.lang.Boolean must be set".
             */
            @Override
            public final Presenter build() {
                if (this.enabledFlag == null) {
                    throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
                }
                if (this.visibleFlag == null) {
                    throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
                }
                if (this.stateHolder == null) {
                    throw new IllegalStateException(Analytics2.class.getCanonicalName() + " must be set");
                }
                return new PresenterImpl(this);
            }
        }
    }

    /**
     * Inner class, so creating one needs an AppComponent instance, and the screens it builds share
     * that instance's fields.
     */
    public final class ScreenComponentBuilder implements Screen.Builder {

        public String name;

        @Override
        public final Screen.Builder setName(String name) {
            // A null name throws NullPointerException here; a name that was never set is caught in
            // build with "java.lang.String must be set".
            Objects.requireNonNull(name);
            this.name = name;
            return this;
        }

        @Override
        public final Screen build() {
            if (this.name == null) {
                throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
            }
            return new ScreenComponent(this);
        }
    }

    /**
     * Carries only the context that the AppComponent constructor reads first.
     */
    public static final class Builder {

        public Context context;
    }
}
