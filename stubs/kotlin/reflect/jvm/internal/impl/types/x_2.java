// Stand-in for an R8-merged class (kotlin.reflect.jvm.internal.impl.types.x_2). Its meaning at the
// offline download's call site: osmdroid's CacheManager downloading action (x_2(manager, context)).
package kotlin.reflect.jvm.internal.impl.types;

import android.content.Context;

import org.osmdroid.tileprovider.cachemanager.CacheManager;

public class x_2 implements CacheManager.CacheManagerAction {
    private final CacheManager.CacheManagerAction action;

    public x_2(CacheManager manager, Context context) {
        this.action = manager.getDownloadingAction(context);
    }

    @Override
    public boolean preCheck() {
        return action.preCheck();
    }

    @Override
    public int getProgressModulo() {
        return action.getProgressModulo();
    }

    @Override
    public boolean tileAction(long mapTileIndex) {
        return action.tileAction(mapTileIndex);
    }
}
