package com.quanoria.android.apps.roomtrip.dao;

/**
 * A DAO of the app database that AppDatabase_Impl lists among its DAO classes; it declares no
 * queries.
 */
public interface TextSizes {

    /** Compose's Int.sp (R8 merged it into this class): the packed TextUnit of size sp. */
    static long toSp(int size) {
        return (1L << 32) | (Float.floatToRawIntBits((float) size) & 0xffffffffL);
    }
}
