/*
 * Assembles the object graph behind AppComponent. A builder collects the app, split, task and core
 * modules plus AppDependencies, hands each to Oc.e_2.a in build(), and constructs
 * AppComponentImpl, whose constructor calls initialize to assign every provider field. Most
 * providers are nested classes that forward one AppDependencies getter, most of them through
 * Oc.e_2.e. Factory classes from other packages combine these providers, and six of the resulting
 * providers are wrapped with Oc.b_2.b. getCoordinator reads the coordinator provider, while
 * getStore assembles a fresh SessionRegistry on every call from dependency getters, the downloader
 * provider and createInstaller.
 */
package app.di2;

import android.app.Application;

import clock.TimeSource;

import coordinator.Coordinator;
import coordinator.CurrencyService;

import core.CoreModule;

import domain.ActivityState;
import domain.AppModule;
import domain.ConnectivityMonitor;
import domain.Directory;
import domain.Downloader;
import domain.EventSource;
import domain.FirebaseAnalyticsEventHandler;
import domain.InstallState;
import domain.ModuleProvider;
import domain.NetworkCache;
import domain.PackageManagerHelper;
import domain.SessionRegistry;
import domain.SessionRepository;
import domain.SessionRepositoryFactory;
import domain.SplitConfigProvider;
import domain.SplitInfo;
import domain.SplitInfoFactory;
import domain.SplitInstaller;
import domain.StorageManager;

import http.HttpClientFactory;

import lifecycle.AppLifecycle;

import logging.Logger;

import modules.DownloaderFactory;
import modules.EventSourceFactory;
import modules.HttpClientFactoryProvider;
import modules.InstallStateFactory;
import modules.LifecycleScopeFactory;
import modules.ModuleProviderFactory;
import modules.PreferencesFactory;
import modules.SplitInstallerFactory;
import modules.SplitModule;
import modules.TaskModule;
import modules.TaskSchedulerFactory;

import prefs.Preferences;

import session.Session;

import tasks.TaskRunner;
import tasks.TaskScheduler;

import app.clock.Clock;

import values.ValueProvider;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Holder for the builder entry point, the component implementation and its builder; it keeps no
 * state of its own.
 */
@Oc.a_2
public final class DaggerAppComponent {

	/**
	 * Creates a new builder for {@link AppComponent}
	 *
	 * @return a builder.
	 */
	public static AppComponent.AppComponentBuilder builder() {return new DaggerAppComponentBuilder();}

	/**
	 * Component implementation: one provider field per binding, all wired once by initialize, plus
	 * the two inputs that its accessor methods read directly.
	 */
	public static final class AppComponentImpl implements AppComponent {

		public final AppDependencies dependencies;
		public final SplitModule splitModule;
		public final AppComponentImpl self = this;
		/**
		 * Provider fields, none final, are assigned only inside initialize.
		 */
		public el.c_2<AppModule> moduleNameProvider;
		public el.c_2<ValueProvider<String>> packageNameProvider;
		public el.c_2<SplitConfigProvider> configProvider;
		public el.c_2<SplitInfo> splitInfoProvider;
		public el.c_2<Application> applicationProvider;
		public el.c_2<PackageManagerHelper> packageManagerProvider;
		public el.c_2<ValueProvider<String>> deviceIdProvider;
		public el.c_2<ModuleProvider> moduleProvider;
		public el.c_2<domain.FileProvider> fileProvider;
		public el.c_2<ActivityState> activityProvider;
		public el.c_2<StorageManager> storageManagerProvider;
		public el.c_2<Directory> directoryProvider;
		public el.c_2<Session> sessionProvider;
		public el.c_2<InstallState> stateProvider;
		public el.c_2<EventSource> eventProvider;
		public el.c_2<Preferences> preferencesProvider;
		/**
		 * ioExecutor forwards dependencies.backgroundExecutor(), while the field named
		 * backgroundExecutor below forwards dependencies.mainExecutor().
		 */
		public el.c_2<Executor> ioExecutor;
		public el.c_2<SplitInstaller> installerProvider;
		public el.c_2<Logger> loggerProvider;
		public el.c_2<SessionRepository> sessionRepository;
		public el.c_2<TimeSource> clock;
		public el.c_2<ConnectivityMonitor> connectivityMonitor;
		public el.c_2<NetworkCache> networkCache;
		public el.c_2<HttpClientFactory> httpClientFactory;
		public el.c_2<CoreModule> packageNameSupplier;
		public el.c_2<TaskRunner> taskExecutorProvider;
		public el.c_2<TaskScheduler> resourceProvider;
		public el.c_2<AppLifecycle.Scope> lifecycleProvider;
		public el.c_2<Downloader> downloader;
		/**
		 * storageProvider holds the Clock from dependencies.clock(), whereas the field named clock
		 * holds the TimeSource from dependencies.timeSource().
		 */
		public el.c_2<Clock> storageProvider;
		public el.c_2<SessionRegistry> sessionRegistry;
		public el.c_2<Executor> backgroundExecutor;
		public el.c_2<Coordinator> coordinator;

		/**
		 * Stores dependencies and splitModule before initialize because getStore and
		 * createInstaller read them later; the task, app and core modules are used only during
		 * initialize and are not kept. The five parameter types all differ, so a swapped argument
		 * order fails to compile.
		 */
		public AppComponentImpl(
				SplitModule splitModule,
				TaskModule taskModule,
				AppDependencies dependencies,
				AppModule appModule,
				CoreModule coreModule) {
			this.dependencies = dependencies;
			this.splitModule = splitModule;
			initialize(splitModule, taskModule, dependencies, appModule, coreModule);
		}

		/**
		 * Served through the coordinator provider, which initialize builds last from
		 * CurrencyService and wraps with Oc.b_2.b.
		 */
		@Override
		public Coordinator getCoordinator() {
			return coordinator.get();
		}

		/**
		 * Builds a new SessionRegistry on each call instead of using the sessionRegistry provider.
		 * The storage manager, activity state, directory and config provider pass through
		 * Oc.e_2.e, while the clock and session are passed on as returned. The installer comes
		 * from createInstaller, and the downloader comes from the downloader provider field.
		 */
		@Override
		public SessionRegistry getStore() {
			StorageManager storageManager = dependencies.storageManager();
			Oc.e_2.e(storageManager);
			Clock storageClock = dependencies.clock();
			ActivityState activityState = dependencies.activityState();
			Oc.e_2.e(activityState);
			Directory directory = dependencies.directory();
			Oc.e_2.e(directory);
			SplitConfigProvider splitConfigProvider = dependencies.splitConfigProvider();
			Oc.e_2.e(splitConfigProvider);
			Session session = dependencies.session();
			Downloader currentDownloader = downloader.get();
			SplitInstaller installer = createInstaller();
			return new SessionRegistry(
					storageManager,
					storageClock,
					activityState,
					directory,
					splitConfigProvider,
					session,
					currentDownloader,
					installer);
		}

		/**
		 * Calls splitModule.provideInstallState and then provideSplitInstaller with that state and
		 * the dependency logger, on each use, without going through stateProvider or
		 * installerProvider.
		 */
		public final SplitInstaller createInstaller() {
			SplitModule module = splitModule;
			InstallState state = module.provideInstallState();
			Logger logger = dependencies.logger();
			Oc.e_2.e(logger);
			SplitInstaller installer = module.provideSplitInstaller(state, logger);
			return installer;
		}

		/**
		 * Assigns the provider fields in dependency order. A provider handed to a factory
		 * constructor must already be assigned, because the factory receives the field's value at
		 * that moment and a field not yet set is still null. Moving an assignment below its first
		 * use would therefore pass null into that factory.
		 */
		@SuppressWarnings("unchecked")
		public final void initialize(
				SplitModule splitModule,
				TaskModule taskModule,
				AppDependencies dependencies,
				AppModule appModule,
				CoreModule coreModule) {

			this.packageNameProvider = new PackageNameProvider(dependencies);
			this.deviceIdProvider = new DeviceIdProvider(dependencies);
			this.configProvider = new ConfigProvider(dependencies);
			this.storageProvider = new StorageProvider(dependencies);
			this.taskExecutorProvider = new TaskExecutorProvider(dependencies);
			this.resourceProvider = new TaskSchedulerFactory(taskModule);
			// lifecycleProvider receives taskExecutorProvider and resourceProvider, so both are
			// assigned before it; splitInfoProvider in turn takes lifecycleProvider.
			this.lifecycleProvider = Oc.b_2.b(new LifecycleScopeFactory(taskModule, taskExecutorProvider, resourceProvider));
			this.splitInfoProvider = Oc.b_2.b(new SplitInfoFactory(lifecycleProvider));
			this.applicationProvider = new ApplicationProvider(dependencies);
			this.packageManagerProvider = new PackageManagerProvider(dependencies);
			// moduleProvider needs splitInfoProvider together with the application and package
			// manager providers, all of which are assigned just before it.
			this.moduleProvider = Oc.b_2.b(new ModuleProviderFactory(splitModule, splitInfoProvider, applicationProvider, packageManagerProvider));
			this.fileProvider = new FileProvider(dependencies);
			this.activityProvider = new ActivityProvider(dependencies);
			this.storageManagerProvider = new StorageManagerProvider(dependencies);
			this.directoryProvider = new DirectoryProvider(dependencies);
			this.sessionProvider = new SessionProvider(dependencies);
			// stateProvider is shared by eventProvider and installerProvider, and
			// installerProvider also needs loggerProvider. installerProvider is later reused by
			// sessionRepository, sessionRegistry and coordinator.
			this.stateProvider = new InstallStateFactory(splitModule);
			this.eventProvider = new EventSourceFactory(splitModule, stateProvider);
			this.preferencesProvider = new PreferencesFactory(splitModule);
			this.loggerProvider = new LoggerProvider(dependencies);
			this.installerProvider = new SplitInstallerFactory(splitModule, stateProvider, loggerProvider);
			// moduleNameProvider and, further down, packageNameSupplier come from Oc.d_2.a applied
			// to the module instances themselves rather than from a factory class.
			this.moduleNameProvider = Oc.d_2.a(appModule);
			this.ioExecutor = new BackgroundExecutorProvider(dependencies);
			// Takes fifteen providers by position, all assigned above. packageNameProvider and
			// deviceIdProvider share the type el.c_2<ValueProvider<String>>, so swapping them
			// would still compile.
			this.sessionRepository =
					Oc.b_2.b(new SessionRepositoryFactory(
							packageNameProvider,
							deviceIdProvider,
							configProvider,
							storageProvider,
							moduleProvider,
							fileProvider,
							activityProvider,
							storageManagerProvider,
							directoryProvider,
							sessionProvider,
							eventProvider,
							preferencesProvider,
							installerProvider,
							moduleNameProvider,
							ioExecutor));
			this.networkCache = new NetworkCacheProvider(dependencies);
			this.httpClientFactory = new HttpClientFactoryProvider(splitModule);
			this.packageNameSupplier = Oc.d_2.a(coreModule);
			this.clock = new ClockProvider(dependencies);
			this.connectivityMonitor = new ConnectivityMonitorProvider(dependencies);
			// Reuses preferencesProvider, storageProvider and ioExecutor from the repository
			// wiring and adds the network-side providers assigned just before it. It must precede
			// sessionRegistry, which takes it.
			this.downloader =
					Oc.b_2.b(new DownloaderFactory(
							httpClientFactory, packageNameSupplier, clock, preferencesProvider, storageProvider,
							connectivityMonitor, ioExecutor));
			// Built without Oc.b_2.b from the same kinds of values that getStore reads directly;
			// getStore itself does not read this field.
			this.sessionRegistry =
					new FirebaseAnalyticsEventHandler(
							storageManagerProvider,
							storageProvider,
							activityProvider,
							directoryProvider,
							configProvider,
							sessionProvider,
							downloader,
							installerProvider);
			this.backgroundExecutor = new MainExecutorProvider(dependencies);
			// Assigned last because it consumes sessionRepository, sessionRegistry,
			// installerProvider and four other providers. The backgroundExecutor passed here is
			// the one fed by mainExecutor().
			this.coordinator =
					Oc.b_2.b(new CurrencyService(
							sessionRepository,
							networkCache,
							installerProvider,
							preferencesProvider,
							sessionRegistry,
							connectivityMonitor,
							backgroundExecutor));
		}

		/**
		 * Each nested provider below holds the AppDependencies it was built with and calls the
		 * matching getter on every get(), so values are read at call time. All of them except
		 * SessionProvider and StorageProvider pass the result through Oc.e_2.e before returning
		 * it.
		 */
		public static final class ActivityProvider implements el.c_2<ActivityState> {

			public final AppDependencies dependencies;
			public ActivityProvider(AppDependencies dependencies) {
				this.dependencies = dependencies;
			}

			@Override
			public ActivityState get() {
				ActivityState activityState = dependencies.activityState();
				Oc.e_2.e(activityState);
				return activityState;
			}
		}

		public static final class ApplicationProvider implements el.c_2<Application> {

			public final AppDependencies dependencies;
			public ApplicationProvider(AppDependencies dependencies) {
				this.dependencies = dependencies;
			}

			@Override
			public Application get() {
				Application application = dependencies.application();
				Oc.e_2.e(application);
				return application;
			}
		}

		public static final class BackgroundExecutorProvider implements el.c_2<Executor> {

			public final AppDependencies dependencies;
			public BackgroundExecutorProvider(AppDependencies dependencies) {
				this.dependencies = dependencies;
			}

			@Override
			public Executor get() {
				Executor executor = dependencies.backgroundExecutor();
				Oc.e_2.e(executor);
				return executor;
			}
		}

		public static final class ClockProvider implements el.c_2<TimeSource> {

			public final AppDependencies dependencies;
			public ClockProvider(AppDependencies dependencies) {
				this.dependencies = dependencies;
			}

			@Override
			public TimeSource get() {
				TimeSource timeSource = dependencies.timeSource();
				Oc.e_2.e(timeSource);
				return timeSource;
			}
		}

		public static final class ConfigProvider implements el.c_2<SplitConfigProvider> {

			public final AppDependencies dependencies;
			public ConfigProvider(AppDependencies dependencies) {
				this.dependencies = dependencies;
			}

			@Override
			public SplitConfigProvider get() {
				SplitConfigProvider splitConfigProvider = dependencies.splitConfigProvider();
				Oc.e_2.e(splitConfigProvider);
				return splitConfigProvider;
			}
		}

		public static final class ConnectivityMonitorProvider implements el.c_2<ConnectivityMonitor> {

			public final AppDependencies dependencies;
			public ConnectivityMonitorProvider(AppDependencies dependencies) {
				this.dependencies = dependencies;
			}

			@Override
			public ConnectivityMonitor get() {
				ConnectivityMonitor monitor = dependencies.connectivityMonitor();
				Oc.e_2.e(monitor);
				return monitor;
			}
		}

		public static final class DeviceIdProvider implements el.c_2<ValueProvider<String>> {

			public final AppDependencies dependencies;
			public DeviceIdProvider(AppDependencies dependencies) {
				this.dependencies = dependencies;
			}

			@Override
			public ValueProvider<String> get() {
				ValueProvider<String> deviceId = dependencies.deviceId();
				Oc.e_2.e(deviceId);
				return deviceId;
			}
		}

		public static final class DirectoryProvider implements el.c_2<Directory> {

			public final AppDependencies dependencies;
			public DirectoryProvider(AppDependencies dependencies) {
				this.dependencies = dependencies;
			}

			@Override
			public Directory get() {
				Directory directory = dependencies.directory();
				Oc.e_2.e(directory);
				return directory;
			}
		}

		/**
		 * Shares its simple name with domain.FileProvider, which it supplies, so the qualified
		 * name is needed to refer to the domain type.
		 */
		public static final class FileProvider implements el.c_2<domain.FileProvider> {

			public final AppDependencies dependencies;
			public FileProvider(AppDependencies dependencies) {
				this.dependencies = dependencies;
			}

			@Override
			public domain.FileProvider get() {
				domain.FileProvider fileProvider = dependencies.fileProvider();
				Oc.e_2.e(fileProvider);
				return fileProvider;
			}
		}

		public static final class LoggerProvider implements el.c_2<Logger> {

			public final AppDependencies dependencies;
			public LoggerProvider(AppDependencies dependencies) {
				this.dependencies = dependencies;
			}

			@Override
			public Logger get() {
				Logger logger = dependencies.logger();
				Oc.e_2.e(logger);
				return logger;
			}
		}

		public static final class MainExecutorProvider implements el.c_2<Executor> {

			public final AppDependencies dependencies;
			public MainExecutorProvider(AppDependencies dependencies) {
				this.dependencies = dependencies;
			}

			@Override
			public Executor get() {
				Executor executor = dependencies.mainExecutor();
				Oc.e_2.e(executor);
				return executor;
			}
		}

		public static final class NetworkCacheProvider implements el.c_2<NetworkCache> {

			public final AppDependencies dependencies;
			public NetworkCacheProvider(AppDependencies dependencies) {
				this.dependencies = dependencies;
			}

			@Override
			public NetworkCache get() {
				NetworkCache networkCache = dependencies.networkCache();
				Oc.e_2.e(networkCache);
				return networkCache;
			}
		}

		public static final class PackageManagerProvider implements el.c_2<PackageManagerHelper> {

			public final AppDependencies dependencies;
			public PackageManagerProvider(AppDependencies dependencies) {
				this.dependencies = dependencies;
			}

			@Override
			public PackageManagerHelper get() {
				PackageManagerHelper packageManager = dependencies.packageManagerHelper();
				Oc.e_2.e(packageManager);
				return packageManager;
			}
		}

		/**
		 * Supplies the package-name ValueProvider from dependencies; this is distinct from
		 * packageNameSupplier, which holds the CoreModule instance.
		 */
		public static final class PackageNameProvider implements el.c_2<ValueProvider<String>> {

			public final AppDependencies dependencies;
			public PackageNameProvider(AppDependencies dependencies) {
				this.dependencies = dependencies;
			}

			@Override
			public ValueProvider<String> get() {
				ValueProvider<String> packageName = dependencies.packageName();
				Oc.e_2.e(packageName);
				return packageName;
			}
		}

		/**
		 * Returns dependencies.session() without Oc.e_2.e, just as getStore does.
		 */
		public static final class SessionProvider implements el.c_2<Session> {

			public final AppDependencies dependencies;
			public SessionProvider(AppDependencies dependencies) {
				this.dependencies = dependencies;
			}

			@Override
			public Session get() {
				return dependencies.session();
			}
		}

		public static final class StorageManagerProvider implements el.c_2<StorageManager> {

			public final AppDependencies dependencies;
			public StorageManagerProvider(AppDependencies dependencies) {
				this.dependencies = dependencies;
			}

			@Override
			public StorageManager get() {
				StorageManager storageManager = dependencies.storageManager();
				Oc.e_2.e(storageManager);
				return storageManager;
			}
		}

		/**
		 * Returns dependencies.clock() without Oc.e_2.e. This Clock is what storageProvider
		 * supplies to the repository, downloader and session registry factories.
		 */
		public static final class StorageProvider implements el.c_2<Clock> {

			public final AppDependencies dependencies;
			public StorageProvider(AppDependencies dependencies) {
				this.dependencies = dependencies;
			}

			@Override
			public Clock get() {
				return dependencies.clock();
			}
		}

		public static final class TaskExecutorProvider implements el.c_2<TaskRunner> {

			public final AppDependencies dependencies;
			public TaskExecutorProvider(AppDependencies dependencies) {
				this.dependencies = dependencies;
			}

			@Override
			public TaskRunner get() {
				TaskRunner taskRunner = dependencies.taskRunner();
				Oc.e_2.e(taskRunner);
				return taskRunner;
			}
		}
	}

	/**
	 * Collects the five inputs, each null until set. build() passes them to a new
	 * AppComponentImpl, so every build call yields its own set of provider objects.
	 */
	public static final class DaggerAppComponentBuilder
			implements AppComponent.AppComponentBuilder {

		public AppModule appModule;
		public SplitModule splitModule;
		public TaskModule taskModule;
		public AppDependencies dependencies;
		public CoreModule coreModule;

		public DaggerAppComponentBuilder() {
		}

		/**
		 * Each with method rejects null at once through Objects.requireNonNull, which throws
		 * NullPointerException; a later call replaces the earlier value.
		 */
		public DaggerAppComponentBuilder withAppModule(AppModule appModule) {
			Objects.requireNonNull(appModule);
			this.appModule = appModule;
			return this;
		}

		public DaggerAppComponentBuilder withSplitModule(SplitModule splitModule) {
			Objects.requireNonNull(splitModule);
			this.splitModule = splitModule;
			return this;
		}

		public DaggerAppComponentBuilder withTaskModule(TaskModule taskModule) {
			Objects.requireNonNull(taskModule);
			this.taskModule = taskModule;
			return this;
		}

		public DaggerAppComponentBuilder withCoreModule(CoreModule coreModule) {
			Objects.requireNonNull(coreModule);
			this.coreModule = coreModule;
			return this;
		}

		public DaggerAppComponentBuilder withDependencies(AppDependencies dependencies) {
			Objects.requireNonNull(dependencies);
			this.dependencies = dependencies;
			return this;
		}

		/**
		 * The set methods required by AppComponentBuilder delegate to the with methods, so both
		 * paths follow the same null rule.
		 */
		@Override
		public DaggerAppComponentBuilder setAppModule(AppModule appModule) {
			return withAppModule(appModule);
		}

		@Override
		public DaggerAppComponentBuilder setSplitModule(SplitModule splitModule) {
			return withSplitModule(splitModule);
		}

		@Override
		public DaggerAppComponentBuilder setTaskModule(TaskModule taskModule) {
			return withTaskModule(taskModule);
		}

		@Override
		public DaggerAppComponentBuilder setDependencies(AppDependencies dependencies) {
			return withDependencies(dependencies);
		}

		@Override
		public DaggerAppComponentBuilder setCoreModule(CoreModule coreModule) {
			return withCoreModule(coreModule);
		}

		/**
		 * Passes each of the five fields with its class to Oc.e_2.a, then constructs the
		 * implementation with the arguments in its constructor's order: split, task, dependencies,
		 * app, core.
		 */
		@Override
		public AppComponent build() {
			Oc.e_2.a(appModule, AppModule.class);
			Oc.e_2.a(splitModule, SplitModule.class);
			Oc.e_2.a(taskModule, TaskModule.class);
			Oc.e_2.a(dependencies, AppDependencies.class);
			Oc.e_2.a(coreModule, CoreModule.class);
			return new AppComponentImpl(
					splitModule, taskModule, dependencies, appModule, coreModule);
		}

		/**
		 * Ignores its int argument and behaves like the no-argument constructor.
		 */
		public DaggerAppComponentBuilder(int i) {
		}
	}

}
