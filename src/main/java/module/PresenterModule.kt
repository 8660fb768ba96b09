package module

import app.dravivia.altimeter.BaseApp
import com.fenvinia.tripsbusiness.repository.OfflineMapsRepository
import com.fenvinia.tripsbusiness.repository.OfflineMapsRepositoryImpl
import dagger.Module
import dagger.Provides

/**
 * The data the presenters of the older version work on, built on the Application.
 */
@Module
class PresenterModule(private val app: BaseApp) {

    @Provides
    fun provideOfflineMapsRepository(): OfflineMapsRepository = OfflineMapsRepositoryImpl(app)
}
