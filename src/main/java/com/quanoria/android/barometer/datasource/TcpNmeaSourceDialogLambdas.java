/*
 * Holds nine shared wrappers, each built once in the static initializer around the INSTANCE of
 * TcpNmeaSourceDialogLambda1 through TcpNmeaSourceDialogLambda9. Because the fields are static and
 * final, every read of a given field returns the same object, and none is rebuilt. Each wrapper
 * receives its singleton, its own fixed integer key and the flag false.
 */
package com.quanoria.android.barometer.datasource;

import androidx.compose.runtime.internal.a_2;

public abstract class TcpNmeaSourceDialogLambdas {

    /**
     * Field N is always filled from the matching TcpNmeaSourceDialogLambdaN singleton and is never
     * reassigned.
     */
    public static final a_2 tcpNmeaLambda1;

    public static final a_2 tcpNmeaLambda2;

    public static final a_2 tcpNmeaLambda3;

    public static final a_2 tcpNmeaLambda4;

    public static final a_2 tcpNmeaLambda5;

    public static final a_2 tcpNmeaLambda6;

    public static final a_2 tcpNmeaLambda7;

    public static final a_2 tcpNmeaLambda8;

    public static final a_2 tcpNmeaLambda9;

    static {
        // Each pair of lines reads a singleton and passes it to the a_2 constructor. The key
        // differs for each of the nine fields, and the third argument is always false.
        TcpNmeaSourceDialogLambda1 composableSingletons$TcpNmeaSourceDialogKt$lambda_1$1 = TcpNmeaSourceDialogLambda1.INSTANCE;
        tcpNmeaLambda1 = new a_2(-906557833, composableSingletons$TcpNmeaSourceDialogKt$lambda_1$1, false);
        TcpNmeaSourceDialogLambda2 composableSingletons$TcpNmeaSourceDialogKt$lambda_2$1 = TcpNmeaSourceDialogLambda2.INSTANCE;
        tcpNmeaLambda2 = new a_2(964169646, composableSingletons$TcpNmeaSourceDialogKt$lambda_2$1, false);
        TcpNmeaSourceDialogLambda3 composableSingletons$TcpNmeaSourceDialogKt$lambda_3$1 = TcpNmeaSourceDialogLambda3.INSTANCE;
        tcpNmeaLambda3 = new a_2(-600130428, composableSingletons$TcpNmeaSourceDialogKt$lambda_3$1, false);
        TcpNmeaSourceDialogLambda4 composableSingletons$TcpNmeaSourceDialogKt$lambda_4$1 = TcpNmeaSourceDialogLambda4.INSTANCE;
        tcpNmeaLambda4 = new a_2(1802553453, composableSingletons$TcpNmeaSourceDialogKt$lambda_4$1, false);
        TcpNmeaSourceDialogLambda5 composableSingletons$TcpNmeaSourceDialogKt$lambda_5$1 = TcpNmeaSourceDialogLambda5.INSTANCE;
        tcpNmeaLambda5 = new a_2(1755260053, composableSingletons$TcpNmeaSourceDialogKt$lambda_5$1, false);
        TcpNmeaSourceDialogLambda6 composableSingletons$TcpNmeaSourceDialogKt$lambda_6$1 = TcpNmeaSourceDialogLambda6.INSTANCE;
        tcpNmeaLambda6 = new a_2(-235757698, composableSingletons$TcpNmeaSourceDialogKt$lambda_6$1, false);
        TcpNmeaSourceDialogLambda7 composableSingletons$TcpNmeaSourceDialogKt$lambda_7$1 = TcpNmeaSourceDialogLambda7.INSTANCE;
        tcpNmeaLambda7 = new a_2(736669784, composableSingletons$TcpNmeaSourceDialogKt$lambda_7$1, false);
        TcpNmeaSourceDialogLambda8 composableSingletons$TcpNmeaSourceDialogKt$lambda_8$1 = TcpNmeaSourceDialogLambda8.INSTANCE;
        tcpNmeaLambda8 = new a_2(1244953039, composableSingletons$TcpNmeaSourceDialogKt$lambda_8$1, false);
        TcpNmeaSourceDialogLambda9 composableSingletons$TcpNmeaSourceDialogKt$lambda_9$1 = TcpNmeaSourceDialogLambda9.INSTANCE;
        // If any singleton class fails to initialize, this whole initializer fails and none of the
        // nine fields can be read.
        tcpNmeaLambda9 = new a_2(817955017, composableSingletons$TcpNmeaSourceDialogKt$lambda_9$1, false);
    }
}
