// Stand-in for the Wear OS data layer (play-services-wearable, not used): DataClient. No node is
// connected, so an asset can be opened only when it carries its own file descriptor; any other asset is
// unavailable (WearableStatusCodes.ASSET_UNAVAILABLE), as on a data layer without its sender.
package com.google.android.gms.wearable;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.InputStream;

public class DataClient {
    static final int ASSET_UNAVAILABLE = 4005;

    DataClient() {}

    public Task<GetFdForAssetResponse> getFdForAsset(Asset asset) {
        if (asset.getFd() != null) return Tasks.forResult(new GetFdForAssetResponse(asset.getFd()));
        return Tasks.forException(new ApiException(new Status(ASSET_UNAVAILABLE, "Asset is unavailable")));
    }

    public static class GetFdForAssetResponse {
        private final ParcelFileDescriptor fd;

        GetFdForAssetResponse(ParcelFileDescriptor fd) {
            this.fd = fd;
        }

        public InputStream getInputStream() {
            return new ParcelFileDescriptor.AutoCloseInputStream(fd);
        }
    }
}
