package settingscomponent;

import app.dravivia.altimeter.presentation.settings.details.SettingsDetailsActivity;
import settingsmodule.SettingsDetailsModule;

/**
 * The component of the setting details page, written as Dagger generates one: the builder takes
 * the module, inject() sets the activity's @Inject fields from it.
 */
public final class AppComponent {
    private final SettingsDetailsModule module;

    private AppComponent(SettingsDetailsModule module) {
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(SettingsDetailsActivity activity) {
        activity.presenter = module.providePresenter();
        activity.router = module.provideRouter();
    }

    public static final class Builder {
        private SettingsDetailsModule module;

        private Builder() {
        }

        public Builder module(SettingsDetailsModule module) {
            if (module == null) throw new NullPointerException("module");
            this.module = module;
            return this;
        }

        public AppComponent build() {
            if (module == null) {
                throw new IllegalStateException(SettingsDetailsModule.class.getCanonicalName() + " must be set");
            }
            return new AppComponent(module);
        }
    }
}
