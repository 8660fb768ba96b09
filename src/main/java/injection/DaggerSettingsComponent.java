/*
 * Wires SettingsActivity by hand: a Builder must be given a SettingsModule before build, and
 * inject copies the module's presenter and router into the activity's fields.
 */
package injection;

import app.dravivia.altimeter.presentation.settings.SettingsActivity;
import modules.SettingsModule;

/**
 * SettingsComponent as Dagger would generate it.
 */
public final class DaggerSettingsComponent implements SettingsComponent {
    private final SettingsModule settingsModule;

    private DaggerSettingsComponent(SettingsModule settingsModule) {
        this.settingsModule = settingsModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SettingsActivity activity) {
        // Nothing is cached here: each inject call asks the module again, so every activity gets
        // whatever the provide methods return on that call.
        activity.presenter = settingsModule.providePresenter();
        activity.router = settingsModule.provideRouter();
    }

    public static final class Builder {
        private SettingsModule settingsModule;

        private Builder() {
        }

        public Builder settingsModule(SettingsModule settingsModule) {
            if (settingsModule == null) throw new NullPointerException("settingsModule");
            this.settingsModule = settingsModule;
            return this;
        }

        public SettingsComponent build() {
            // A builder that was never given a module fails here with an IllegalStateException
            // naming modules.SettingsModule.
            if (settingsModule == null) {
                throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerSettingsComponent(settingsModule);
        }
    }
}
