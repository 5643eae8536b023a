package factory;

/**
 * Marks the classes that hand dependencies to the component (the modules under app.di.modules);
 * it declares no members.
 */
public interface DependencyProvider {
}
