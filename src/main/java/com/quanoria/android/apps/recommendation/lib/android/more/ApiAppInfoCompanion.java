/*
 * Static accessor that returns the shared ApiAppInfoSerializer instance for ApiAppInfo.
 */
package com.quanoria.android.apps.recommendation.lib.android.more;

import serialization.ValueSerializer;

public final class ApiAppInfoCompanion {
    public final ValueSerializer<ApiAppInfo> serializer() {
        return ApiAppInfoSerializer.INSTANCE;
    }
}
