/*
 * Declares the component contract: annotated @SessionScoped and built from AppDependencies plus
 * the split, task and service modules, it exposes a Coordinator and a SessionRegistry. Its nested
 * builder interface has setters that each return the builder for chaining, and build() produces
 * the component.
 */
package app.di2;

import coordinator.Coordinator;

import core.CoreModule;

import domain.AppModule;
import domain.SessionRegistry;

import modules.ServiceModule;
import modules.SplitModule;
import modules.TaskModule;

import auth.annotations.SessionScoped;

@Nc.b_2(
		dependencies = AppDependencies.class,
		modules = {SplitModule.class, TaskModule.class, ServiceModule.class}
)
@SessionScoped
public interface AppComponent {

	Coordinator getCoordinator();

	SessionRegistry getStore();

	@Nc.b_2.a_2
	interface AppComponentBuilder {

		AppComponentBuilder setDependencies(AppDependencies dependencies);

		AppComponentBuilder setSplitModule(SplitModule splitModule);

		AppComponentBuilder setTaskModule(TaskModule taskModule);

		@Nc.a_2
		AppComponentBuilder setAppModule(AppModule appModule);

		@Nc.a_2
		AppComponentBuilder setCoreModule(CoreModule coreModule);

		AppComponent build();
	}
}
