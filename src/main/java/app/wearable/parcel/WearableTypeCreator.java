package app.wearable.parcel;

import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.navigation.t_2;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.AppTheme;
import com.google.android.gms.wearable.ConnectionConfiguration;
import com.google.android.gms.wearable.internal.zzas;
import com.google.android.gms.wearable.internal.zzbu;
import com.google.android.gms.wearable.internal.zzdo;
import com.google.android.gms.wearable.internal.zzdt;
import com.google.android.gms.wearable.internal.zzdv;
import com.google.android.gms.wearable.internal.zzdx;
import com.google.android.gms.wearable.internal.zzdz;
import com.google.android.gms.wearable.internal.zzeb;
import com.google.android.gms.wearable.internal.zzed;
import com.google.android.gms.wearable.internal.zzef;
import com.google.android.gms.wearable.internal.zzei;
import com.google.android.gms.wearable.internal.zzek;
import com.google.android.gms.wearable.internal.zzem;
import com.google.android.gms.wearable.internal.zzen;
import com.google.android.gms.wearable.internal.zzep;
import com.google.android.gms.wearable.internal.zzer;
import com.google.android.gms.wearable.internal.zzet;
import com.google.android.gms.wearable.internal.zzev;
import com.google.android.gms.wearable.internal.zzex;
import com.google.android.gms.wearable.internal.zzez;
import com.google.android.gms.wearable.internal.zzf;
import com.google.android.gms.wearable.internal.zzfb;
import com.google.android.gms.wearable.internal.zzfd;
import com.google.android.gms.wearable.internal.zzff;
import com.google.android.gms.wearable.internal.zzfh;
import com.google.android.gms.wearable.internal.zzfj;
import com.google.android.gms.wearable.internal.zzgp;
import com.google.android.gms.wearable.internal.zzhf;
import com.google.android.gms.wearable.internal.zzhg;
import com.google.android.gms.wearable.internal.zzhi;
import com.google.android.gms.wearable.internal.zzhk;
import com.google.android.gms.wearable.internal.zzhm;
import com.google.android.gms.wearable.internal.zzho;
import com.google.android.gms.wearable.internal.zzjs;

import java.util.ArrayList;

public final class WearableTypeCreator implements Parcelable.Creator {

    public final int kind;

    public WearableTypeCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int a = this.kind;
        ArrayList list = null;
        ConnectionConfiguration connectionconfiguration = null;
        ConnectionConfiguration[] configurations = null;
        byte[] bytes = null;
        int code = 0;
        String label = null;
        int value = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean flagValue = false;
        String text = null;
        ParcelFileDescriptor descriptor = null;
        ParcelFileDescriptor fileDescriptor = null;
        zzdo payload;
        int length;
        long number = 0;
        zzhg entry;
        switch (a) {
            default:
                length = t_2.D(parcel);
                payload = null;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            value = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            payload = (zzdo) t_2.e(parcel, header, zzdo.CREATOR);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzho(value, payload);
            case 28:
                length = t_2.D(parcel);
                text = null;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            text = t_2.f(parcel, header);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzhm(code, text);
            case 27:
                length = t_2.D(parcel);
                text = null;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            label = t_2.f(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            text = t_2.f(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            number = t_2.w(parcel, header);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzhk(label, text, number);
            case 26:
                length = t_2.D(parcel);
                int status = 0;
                zzbu wrapped = null;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            status = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            wrapped = (zzbu) t_2.e(parcel, header, zzbu.CREATOR);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzhi(status, wrapped);
            case 25:
                length = t_2.D(parcel);
                text = null;
                String key = null;
                code = 0;
                boolean flag = false;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            key = t_2.f(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            text = t_2.f(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            flag = t_2.s(parcel, header);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzhg(key, code, text, flag);
            case 24:
                length = t_2.D(parcel);
                String tag = null;
                DataHolder holder = null;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0001': {
                            tag = t_2.f(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            holder = (DataHolder) t_2.e(parcel, header, DataHolder.CREATOR);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzhf(tag, holder);
            case 23:
                length = t_2.D(parcel);
                code = 0;
                text = null;
                String extraText = null;
                byte[] data = null;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            text = t_2.f(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            data = t_2.d(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            extraText = t_2.f(parcel, header);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzgp(code, text, data, extraText);
            case 22:
                length = t_2.D(parcel);
                IntentFilter[] filters = null;
                label = null;
                String secondLabel = null;
                IBinder binder = null;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            binder = t_2.u(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            filters = (IntentFilter[]) t_2.h(parcel, header, IntentFilter.CREATOR);
                            break;
                        }
                        case '\u0004': {
                            label = t_2.f(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            secondLabel = t_2.f(parcel, header);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzf(binder, filters, label, secondLabel);
            case 21:
                length = t_2.D(parcel);
                int first = 0;
                text = null;
                code = 0;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0001': {
                            text = t_2.f(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            first = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzjs(text, first, code);
            case 20:
                length = t_2.D(parcel);
                boolean result = false;
                first = 0;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0001': {
                            first = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            result = t_2.s(parcel, header);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzfj(first, result);
            case 19:
                length = t_2.D(parcel);
                bytes = null;
                first = 0;
                int second = 0;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0001': {
                            first = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            second = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            bytes = t_2.d(parcel, header);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzfh(first, second, bytes);
            case 18:
                length = t_2.D(parcel);
                text = null;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            text = t_2.f(parcel, header);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzff(code, text);
            case 17:
                length = t_2.D(parcel);
                entry = null;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            entry = (zzhg) t_2.e(parcel, header, zzhg.CREATOR);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzfd(code, entry);
            case 16:
                length = t_2.D(parcel);
                descriptor = null;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            descriptor = (ParcelFileDescriptor) t_2.e(parcel, header, ParcelFileDescriptor.CREATOR);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzfb(code, descriptor);
            case 15:
                length = t_2.D(parcel);
                list = null;
                code = 0;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0001': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            list = t_2.i(parcel, header, zzdt.CREATOR);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzez(code, list);
            case 14:
                length = t_2.D(parcel);
                text = null;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            text = t_2.f(parcel, header);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzex(code, text);
            case 13:
                length = t_2.D(parcel);
                payload = null;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            payload = (zzdo) t_2.e(parcel, header, zzdo.CREATOR);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzev(code, payload);
            case 12:
                length = t_2.D(parcel);
                list = null;
                code = 0;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            list = t_2.i(parcel, header, zzhg.CREATOR);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzet(code, list);
            case 11:
                length = t_2.D(parcel);
                code = 0;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            configurations = (ConnectionConfiguration[]) t_2.h(parcel, header, ConnectionConfiguration.CREATOR);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzer(code, configurations);
            case 10:
                length = t_2.D(parcel);
                connectionconfiguration = null;
                code = 0;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            connectionconfiguration = (ConnectionConfiguration) t_2.e(parcel, header, ConnectionConfiguration.CREATOR);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzep(code, connectionconfiguration);
            case 9:
                length = t_2.D(parcel);
                text = null;
                code = 0;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            text = t_2.f(parcel, header);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzen(code, text);
            case 8:
                length = t_2.D(parcel);
                code = 0;
                firstFlag = false;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            firstFlag = t_2.s(parcel, header);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzem(code, firstFlag);
            case 7:
                length = t_2.D(parcel);
                code = 0;
                firstFlag = false;
                secondFlag = false;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            firstFlag = t_2.s(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            secondFlag = t_2.s(parcel, header);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzek(code, firstFlag, secondFlag);
            case 6:
                length = t_2.D(parcel);
                code = 0;
                firstFlag = false;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            firstFlag = t_2.s(parcel, header);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzei(code, firstFlag);
            case 5:
                length = t_2.D(parcel);
                code = 0;
                descriptor = null;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            descriptor = (ParcelFileDescriptor) t_2.e(parcel, header, ParcelFileDescriptor.CREATOR);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzef(code, descriptor);
            case 4:
                length = t_2.D(parcel);
                fileDescriptor = descriptor;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            fileDescriptor = (ParcelFileDescriptor) t_2.e(parcel, header, ParcelFileDescriptor.CREATOR);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzed(code, fileDescriptor);
            case 3:
                length = t_2.D(parcel);
                code = 0;
                zzas element = null;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            element = (zzas) t_2.e(parcel, header, zzas.CREATOR);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzeb(code, element);
            case 2:
                length = t_2.D(parcel);
                code = 0;
                flagValue = false;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0001': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            flagValue = t_2.s(parcel, header);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzdz(code, flagValue);
            case 1:
                length = t_2.D(parcel);
                code = 0;
                AppTheme theme = null;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            theme = (AppTheme) t_2.e(parcel, header, AppTheme.CREATOR);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzdx(code, theme);
            case 0:
                length = t_2.D(parcel);
                code = 0;
                list = null;
                while (parcel.dataPosition() < length) {
                    int header = parcel.readInt();
                    switch (((char) header)) {
                        case '\u0002': {
                            code = t_2.v(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            list = t_2.i(parcel, header, zzas.CREATOR);
                            break;
                        }
                        default: {
                            t_2.y(parcel, header);
                            break;
                        }
                    }
                }
                t_2.j(parcel, length);
                return new zzdv(code, list);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 28: {
                return new zzhm[size];
            }
            case 27: {
                return new zzhk[size];
            }
            case 26: {
                return new zzhi[size];
            }
            case 25: {
                return new zzhg[size];
            }
            case 24: {
                return new zzhf[size];
            }
            case 23: {
                return new zzgp[size];
            }
            case 22: {
                return new zzf[size];
            }
            case 21: {
                return new zzjs[size];
            }
            case 20: {
                return new zzfj[size];
            }
            case 19: {
                return new zzfh[size];
            }
            case 18: {
                return new zzff[size];
            }
            case 17: {
                return new zzfd[size];
            }
            case 16: {
                return new zzfb[size];
            }
            case 15: {
                return new zzez[size];
            }
            case 14: {
                return new zzex[size];
            }
            case 13: {
                return new zzev[size];
            }
            case 12: {
                return new zzet[size];
            }
            case 11: {
                return new zzer[size];
            }
            case 10: {
                return new zzep[size];
            }
            case 9: {
                return new zzen[size];
            }
            case 8: {
                return new zzem[size];
            }
            case 7: {
                return new zzek[size];
            }
            case 6: {
                return new zzei[size];
            }
            case 5: {
                return new zzef[size];
            }
            case 4: {
                return new zzed[size];
            }
            case 3: {
                return new zzeb[size];
            }
            case 2: {
                return new zzdz[size];
            }
            case 1: {
                return new zzdx[size];
            }
            case 0: {
                return new zzdv[size];
            }
        }
        return new zzho[size];
    }
}
