package app.factories;

import java.util.Set;

/**
 * What the injecting view model factory is made from: the names of the injected view model
 * classes and the source of their graphs.
 */
public final class ViewModelFactoryBuilder {
    public final Set<String> classNames;
    public final Object extraFactories;
    public final int kind;

    public ViewModelFactoryBuilder(Set<String> classNames, Object extraFactories, int kind) {
        this.classNames = classNames;
        this.extraFactories = extraFactories;
        this.kind = kind;
    }
}
