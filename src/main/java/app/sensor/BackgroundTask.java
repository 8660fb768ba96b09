/*
 * A Callable whose taskType chooses its work. Type 0 captures a weakly held view as a Base64
 * string. Type 1 clears rows through the StorageDaos payload. Any other type clears rows through
 * the PhotoDao payload. The payload's runtime type must match the task type, or the casts throw
 * ClassCastException.
 */
package app.sensor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;

import androidx.room.f0_2;
import androidx.room.y_2;

import com.quanoria.android.apps.roomtrip.dao.PhotoDao;
import com.google.android.gms.internal.wearable.v0_2;

import app.core.Unit2;
import app.sqlite.SqlStatement;
import app.storage.StorageDaos;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class BackgroundTask implements Callable {
    /**
     * 0 for a screenshot, 1 for the StorageDaos delete, any other value for the PhotoDao delete.
     */
    public final int taskType;
    /**
     * A WeakReference to a View for type 0, StorageDaos for type 1, PhotoDao otherwise.
     */
    public final Object payload;

    public BackgroundTask(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    /**
     * Both branches follow the same order: get a statement, call room.c(), run
     * executeUpdateDelete, then call database.p(). In finally, room.l() runs and the statement is
     * passed back through c(), so both still happen when the delete throws.
     */
    public final Unit2 runDeleteAll() {
        Unit2 unit2 = Unit2.INSTANCE;
        switch (this.taskType) {
            case 1: {
                f0_2 wayPointDao = ((StorageDaos) this.payload).pointDao;
                f0_2 waypointCleanupDao = ((StorageDaos) this.payload).pointDao;
                SqlStatement clearDatabaseCallback = wayPointDao.a();
                y_2 room = ((StorageDaos) this.payload).database;
                room.c();
                try {
                    clearDatabaseCallback.executeUpdateDelete();
                    ((StorageDaos) this.payload).database.p();
                } finally {
                    room.l();
                    waypointCleanupDao.c(clearDatabaseCallback);
                }
                return unit2;
            }
            default: {
                f0_2 wayPointDao = ((PhotoDao) this.payload).deleteAllStatement;
                f0_2 waypointCleanupDao = ((PhotoDao) this.payload).deleteAllStatement;
                SqlStatement clearDatabaseCallback = wayPointDao.a();
                y_2 room = ((PhotoDao) this.payload).database;
                room.c();
                try {
                    clearDatabaseCallback.executeUpdateDelete();
                    ((PhotoDao) this.payload).database.p();
                } finally {
                    room.l();
                    waypointCleanupDao.c(clearDatabaseCallback);
                }
                return unit2;
            }
        }
    }

    @Override
    public final Object call() {
        Unit2 unit2 = Unit2.INSTANCE;
        switch (this.taskType) {
            case 0: {
                // Captures the view as a low-quality JPEG, Base64 encoded.
                View view = (View) ((WeakReference) this.payload).get();
                String screenshot;
                // A collected view or one with no size yields an empty string; Bitmap.createBitmap
                // would throw for a zero width or height.
                if (view != null && view.getWidth() != 0 && view.getHeight() != 0) {
                    // RGB_565 drops alpha and uses two bytes per pixel.
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                    view.draw(new Canvas(bitmap));
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, output);
                    // NO_WRAP keeps the whole result on one line.
                    screenshot = Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP);
                    v0_2.m(screenshot, "encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)");
                } else {
                    screenshot = "";
                }
                return screenshot;
            }
            case 1: {
                // The result is Unit, not a count of deleted rows.
                runDeleteAll();
                return unit2;
            }
            default: {
                runDeleteAll();
                return unit2;
            }
        }
    }

    /**
     * Holding the view weakly means a queued task does not keep it alive.
     */
    public BackgroundTask(View view) {
        this.taskType = 0;
        this.payload = new WeakReference(view);
    }
}
