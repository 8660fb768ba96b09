/*
 * One adapter class that does one of six jobs, chosen by kind: 0 wraps a delegate's value in
 * ValueHolder, 1 reads and writes dates through a list of DateFormat objects, 2 handles
 * collections one element at a time, 3 converts between Timestamp and a Date adapter, 4 checks a
 * delegate's result against a class, and any other kind maps enum constants to and from names.
 * Each constructor sets kind and fills typeInfo and helper. b reads from an sf.a_2 and c writes to
 * an sf.b_2, and both cast those two fields according to kind, so the constructor that was used
 * decides what the casts find.
 */
package app.json;

import com.google.gson.JsonSyntaxException;
import com.google.gson.f_2;
import com.google.gson.internal.d_2;
import com.google.gson.internal.j_2;
import com.google.gson.m_2;
import com.google.gson.n_2;
import com.google.gson.stream.JsonToken;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.wearable.parcel.FlowExtensionsKt;

import of.o_2;
import of.p_2;

public final class DefaultDateTypeAdapter extends m_2 {
    // Selects which adapter behaviour this instance provides
    public final int kind;
    /**
     * By kind: the delegate adapter for 0 and 3, the o_2 wrapper for 2, the date class for 1, the
     * class results must match for 4, and the name-to-constant read map for enums.
     */
    public final Object typeInfo;
    /**
     * By kind: the shared DateFormat list for 1, the collection constructor for 2, a p_2 whose c
     * adapter does the work for 4, and the constant-to-name write map for enums.
     */
    public final Object helper;

    @Override
    public final Object b(sf.a_2 reader) {
        switch (kind) {
            case 0:
                // The delegate's result is wrapped even when it is null, so this kind never
                // returns null itself.
                return new ValueHolder(((m_2) typeInfo).b(reader));
            case 1: {
                if (reader.p0() == JsonToken.NULL) {
                    reader.w();
                    return null;
                }
                String dateString = reader.e0();
                java.util.Date date = null;
                // Locking the shared list serialises use of its DateFormat objects, which the JDK
                // documents as not synchronized; c takes the same lock when writing.
                synchronized ((List)helper) {
                    // Formats are tried in list order and the first one that parses without
                    // ParseException wins; with default locale GERMANY, the US format is tried
                    // before the German one.
                    for (DateFormat dateFormat : (List<DateFormat>)helper) {
                        try {
                            date = dateFormat.parse(dateString);
                            break;
                        } catch (ParseException e) {
                            // try the next format
                        }
                    }
                    if (date == null) {
                        // none of the formats matched
                        try {
                            // The fallback parses from index 0; if it fails, the error becomes a
                            // JsonSyntaxException that carries the string and the cause.
                            date = pf.a_2.b(dateString, new ParsePosition(0));
                        } catch (ParseException e) {
                            throw new JsonSyntaxException(dateString, e);
                        }
                    }
                }
                // The constructor runs checkDateType before storing typeInfo, so the parsed millis
                // go into one of the three classes below.
                Class dateType = (Class) typeInfo;
                if (dateType == Date.class) {
                    return date;
                }
                if (dateType == Timestamp.class) {
                    return new Timestamp(date.getTime());
                }
                if (dateType == java.sql.Date.class) {
                    return new java.sql.Date(date.getTime());
                }
                throw new AssertionError();
            }
            case 2:
                if (reader.p0() == JsonToken.NULL) {
                    reader.w();
                    return null;
                }

                // On every non-null read, the collection comes from the helper's p() and gets one
                // element per pass while j() returns true.
                Collection collection = (Collection)((j_2)helper).p();

                reader.a();
                while (reader.j()) {
                    collection.add(((m_2)typeInfo).b(reader));
                }
                reader.g();
                return collection;
            case 3:
                // A null from the Date adapter passes through; otherwise the Timestamp keeps the
                // same getTime() millis.
                java.util.Date date = (java.util.Date) ((m_2) typeInfo).b(reader);
                return date != null ? new Timestamp(date.getTime()) : null;
            case 4:
                // Only non-null results are checked; for target Integer and a String result, the
                // message reads "Expected a java.lang.Integer but was java.lang.String".
                Object result = ((p_2) helper).c.b(reader);
                if (result != null) {
                    Class cls = (Class) typeInfo;
                    if (!cls.isInstance(result)) {
                        throw new JsonSyntaxException("Expected a " + cls.getName() + " but was " + result.getClass().getName());
                    }
                }
                return result;
            default:
                if (reader.p0() == JsonToken.NULL) {
                    reader.w();
                    return null;
                } else {
                    // The lookup uses the read map of serialized names and aliases, so a string
                    // that matches none gives null.
                    return (Enum) ((Map) typeInfo).get(reader.e0());
                }
        }
    }

    @Override
    public final void c(sf.b_2 writer, Object value) {
        switch (kind) {
            case 0:
                // A null ValueHolder and a holder whose value is null are written the same way.
                Object wrapped = value != null ? ((ValueHolder) value).value : null;
                if (wrapped == null && !writer.i) {
                    // write the null even when the writer would otherwise skip nulls
                    writer.i = true;
                    writer.l();
                    // This branch runs only when the flag was false, so resetting it to false
                    // leaves it as it was found.
                    writer.i = false;
                } else {
                    ((m_2)typeInfo).c(writer, wrapped);
                }
                break;
            case 1:
                java.util.Date date = (java.util.Date) value;
                if (date == null) {
                    writer.l();
                } else {
                    synchronized ((List)helper) {
                        // Output always uses the first entry, the US-locale format, while reading
                        // accepts every listed format.
                        String dateFormatAsString = ((DateFormat)((List)helper).get(0)).format(date);
                        writer.u(dateFormatAsString);
                    }
                }
                break;
            case 2:
                if (value == null) {
                    writer.l();
                } else {
                    writer.b();
                    Iterator it = ((Collection) value).iterator();
                    while (it.hasNext()) {
                        ((m_2)typeInfo).c(writer, it.next());
                    }
                    writer.g();
                }
                break;
            case 3:
                Timestamp timestamp = (Timestamp) value;
                ((m_2) typeInfo).c(writer, timestamp);
                break;
            case 4:
                ((p_2) helper).c.c(writer, value);
                break;
            default:
                Enum enumValue = (Enum) value;
                // The write map gives the serialized name chosen in the constructor; a null
                // constant is written as null through u.
                writer.u(enumValue == null ? null : (String) ((Map) helper).get(enumValue));
                break;
        }
    }

    @Override
    public final String toString() {
        // Only the date kind has its own text; it shows the first format's pattern when that
        // format is a SimpleDateFormat, and its simple class name otherwise.
        if (kind != 1) {
            return super.toString();
        }
        DateFormat defaultFormat = ((List<DateFormat>) helper).get(0);
        return defaultFormat instanceof SimpleDateFormat ? "DefaultDateTypeAdapter(" + ((SimpleDateFormat) defaultFormat).toPattern() + ")" : "DefaultDateTypeAdapter(" + defaultFormat.getClass().getSimpleName() + ")";
    }

    public DefaultDateTypeAdapter(n_2 factory, Object typeInfo, int kind) {
        super();
        this.kind = kind;
        // The factory goes into helper and the caller supplies typeInfo; the factory uses this
        // constructor for kinds 0 and 3.
        this.helper = factory;
        this.typeInfo = typeInfo;
    }

    public static void checkDateType(Class dateType) {
        // The test uses identity, not assignability, so subclasses of these three classes are
        // rejected.
        if (dateType != Date.class && dateType != java.sql.Date.class && dateType != Timestamp.class) {
            throw new IllegalArgumentException("Date type must be one of " + String.valueOf(Date.class) + ", " + String.valueOf(Timestamp.class) + ", or " + String.valueOf(java.sql.Date.class) + " but was " + dateType);
        }
    }

    public DefaultDateTypeAdapter(f_2 context, Type elementType, m_2 elementAdapter, j_2 constructor) {
        super();
        kind = 2;
        this.typeInfo = new o_2(context, elementAdapter, elementType);
        this.helper = constructor;
    }

    public DefaultDateTypeAdapter(Class dateType, int dateStyle, int timeStyle) {
        super();
        this.kind = 1;
        this.helper = new ArrayList<DateFormat>();
        checkDateType(dateType);
        this.typeInfo = dateType;
        ((ArrayList) helper).add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            ((ArrayList) helper).add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
        }
        // A further format from FlowExtensionsKt.D is added only when d_2.a is at least 9; with
        // default locale US and d_2.a below 9, the list holds a single format.
        if (d_2.a >= 9) {
            ((ArrayList) helper).add(FlowExtensionsKt.D(dateStyle, timeStyle));
        }
    }

    public DefaultDateTypeAdapter(Class cls) {
        super();
        this.kind = 5;
        this.typeInfo = new HashMap();
        this.helper = new HashMap();
        try {
            for (Enum enumValue : (Enum[]) cls.getEnumConstants()) {
                String name = enumValue.name();
                nf.b_2 annotation = cls.getField(name).getAnnotation(nf.b_2.class);
                if (annotation != null) {
                    // For a constant FOO annotated with value "foo" and alternate {"f"}, reads
                    // accept "f" or "foo" but not "FOO", and writes produce "foo".
                    name = annotation.value();
                    // Aliases are stored before the primary name, and a later constant replaces
                    // any earlier one that used the same string as a read key.
                    for (String alias : annotation.alternate()) {
                        ((Map) typeInfo).put(alias, enumValue);
                    }
                }
                ((Map) typeInfo).put(name, enumValue);
                Map map = (Map) helper;
                map.put(enumValue, name);
            }
        } catch (NoSuchFieldException e) {
            // Enum constants are public fields of their enum class, so getField is expected to
            // find each name.
            throw new AssertionError(e);
        }
    }
}
