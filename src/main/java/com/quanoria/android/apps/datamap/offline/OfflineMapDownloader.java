/*
 * Starts and stops offline tile downloads for a bounding box. The map file path comes from the
 * first element of MapRepositoryImpl.cachedSource. download() builds a tile provider and an m_2
 * task manager from that path, then starts a TileDownloadTask that reports to the shared callback.
 * It returns the callback's state flow, so every download exposes the same flow. currentTask holds
 * only the latest manager, so cancel() stops tasks from the most recent download and then has the
 * callback emit EmitReset. reset() emits that reset without touching any task.
 */
package com.quanoria.android.apps.datamap.offline;

import android.content.Context;

import androidx.recyclerview.widget.m_2;

import com.quanoria.android.apps.datamap.MapRepository;
import com.quanoria.android.apps.datamap.MapRepositoryImpl;

import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.wearable.v0_2;

import java.util.Set;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.types.x_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.j0_2;

import mapfiles.MapFileSources;

import org.osmdroid.util.BoundingBox;

import tiledownload.TileDownloadTask;

import tileproviders.OfflineTileProvider;

import tilesources.FileTileSource;

public final class OfflineMapDownloader {
    public final MapRepository repository;
    public final OfflineDownloadCallback callback;
    public final Context context;
    public m_2 currentTask;

    public OfflineMapDownloader(MapRepository mapRepository, OfflineDownloadCallback offlineDownloadCallback, Context context) {
        v0_2.n(mapRepository, "mapRepository");
        v0_2.n(offlineDownloadCallback, "callback");
        this.repository = mapRepository;
        this.callback = offlineDownloadCallback;
        this.context = context;
    }

    public final Flow<DownloadState> download(BoundingBox boundingBox) {
        v0_2.n(boundingBox, "boundingBox");
        // The repository must be a MapRepositoryImpl; any other MapRepository makes this cast
        // throw ClassCastException.
        Pair cachedSource = ((MapRepositoryImpl)this.repository).cachedSource;
        String mapFilePath = cachedSource != null ? (String) cachedSource.getFirst() : null;
        if (mapFilePath == null) {
            // With no cached map file there is nothing to download from, so the method returns a
            // separate flow built from EmitDownloadError instead of the callback's state.
            return new j0_2(new EmitDownloadError());
        } else {
            FileTileSource tileSource = MapFileSources.fromPath(mapFilePath);
            Context context = this.context;
            OfflineTileProvider offlineTileProvider = new OfflineTileProvider(context, tileSource);
            OfflineDownloadCallback offlineDownloadCallback = this.callback;
            String str = "============ OFFLINE_MAPS on download " + offlineDownloadCallback;
            System.out.println((Object) str);
            m_2 taskManager = new m_2(offlineTileProvider.tileSource, offlineTileProvider.tileWriter);
            // This replaces any earlier manager, so tasks from a previous download are no longer
            // reachable through cancel().
            this.currentTask = taskManager;
            TileDownloadTask downloadTask = new TileDownloadTask(taskManager, new x_2(taskManager, context), boundingBox);
            if (offlineDownloadCallback != null) {
                downloadTask.callbacks.add(offlineDownloadCallback);
            }
            downloadTask.execute();
            ((Set)taskManager.f).add(downloadTask);
            return offlineDownloadCallback.state;
        }
    }

    public final void cancel() {
        System.out.println((Object) "============ OFFLINE_MAPS onCancel");
        m_2 taskManager = this.currentTask;
        if (taskManager != null) {
            Set tasks = (Set) taskManager.f;
            for (TileDownloadTask task : (Set<TileDownloadTask>) tasks) {
                task.cancel(true);
            }
            // The set is cleared after each task is cancelled, so a second cancel() finds nothing
            // left to stop.
            tasks.clear();
        }
        OfflineDownloadCallback offlineDownloadCallback = this.callback;
        b0_2.O(offlineDownloadCallback.scope, null, null, new EmitReset(offlineDownloadCallback), 3);
    }

    public final void reset() {
        OfflineDownloadCallback offlineDownloadCallback = this.callback;
        b0_2.O(offlineDownloadCallback.scope, null, null, new EmitReset(offlineDownloadCallback), 3);
    }
}
