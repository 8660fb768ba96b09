/*
 * Builds the presenter component in two steps. `builder()` returns a `Builder`, and
 * `presenterModule(...)` must receive a non-null module before `build()`. The built component's
 * `inject()` then fills a `SettingsPresenter` from that module.
 */
package component;

import app.dravivia.altimeter.presentation.settings.SettingsPresenter;
import module.PresenterModule;

/**
 * PresenterComponent as Dagger would generate it: the builder takes the modules, inject() sets
 * each @Inject field from them.
 */
public final class DaggerPresenterComponent implements PresenterComponent {
    private final PresenterModule presenterModule;

    private DaggerPresenterComponent(PresenterModule presenterModule) {
        this.presenterModule = presenterModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SettingsPresenter presenter) {
        // The provider is called again on each `inject`, so whether presenters share one
        // repository depends on `provideOfflineMapsRepository`.
        presenter.offlineMapsRepository = presenterModule.provideOfflineMapsRepository();
    }

    public static final class Builder {
        private PresenterModule presenterModule;

        private Builder() {
        }

        public Builder presenterModule(PresenterModule presenterModule) {
            if (presenterModule == null) throw new NullPointerException("presenterModule");
            this.presenterModule = presenterModule;
            return this;
        }

        public PresenterComponent build() {
            // Calling `build()` without `presenterModule()` fails here, at build time, rather than
            // later when `inject` runs.
            if (presenterModule == null) {
                throw new IllegalStateException(PresenterModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerPresenterComponent(presenterModule);
        }
    }
}
