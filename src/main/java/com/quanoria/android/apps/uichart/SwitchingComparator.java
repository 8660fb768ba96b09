/*
 * Packs many unrelated orderings into one Comparator: the integer fixed at construction selects
 * one of fifteen numbered cases, and any other value falls to the default branch. Each branch
 * casts both arguments to the type it expects, so objects of another type throw
 * ClassCastException. No state is kept besides the mode.
 */
package com.quanoria.android.apps.uichart;

import android.os.Message;
import android.view.View;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.wearable.v0_2;
import com.google.protobuf.ByteString;

import java.lang.reflect.Method;
import java.util.Comparator;

import comparison.Comparisons;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.i0_2;
import kotlin.reflect.jvm.internal.impl.descriptors.f_2;

import okio.internal.e_2;

import ordering.KeyOrder;

import reflection.NamedMember;

import values.SortableValue;

public final class SwitchingComparator implements Comparator {
    /**
     * Read on every compare call; values 0 to 14 pick a numbered case and anything else, including
     * negatives, uses the default branch.
     */
    public final int mode;

    public SwitchingComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        switch (this.mode) {
            case 0:
                // Pairs are ordered by the value wrapped in their second component; the first
                // component is ignored.
                return Comparisons.compareValues(((SortableValue) ((Pair) lhs).getSecond()).value, ((SortableValue) ((Pair) rhs).getSecond()).value);
            case 1:
                // indexOf gives -1 for a key not in KeyOrder.order, so unknown keys sort before
                // every listed one; e.g. positions 2 and 5 give 2 - 5 = -3.
                int indexOf = KeyOrder.order.indexOf((String) lhs);
                int indexOf2 = KeyOrder.order.indexOf((String) rhs);
                return indexOf - indexOf2;

            case 2:
                return ((Scope) lhs).b.compareTo(((Scope) rhs).b);
            case 3:
                // Long.compare avoids the overflow that subtracting two longs could cause.
                return Long.compare(((Long) lhs).longValue(), ((Long) rhs).longValue());
            case 4:
                // Views are ordered by top edge, higher on screen first; e.g. tops 40 and 10 give
                // 30, so the first view sorts after.
                return ((View) lhs).getTop() - ((View) rhs).getTop();
            case 5:
                return Comparisons.compareValues(((Message) lhs).getWhen(), ((Message) rhs).getWhen());
            case 6:
                // Natural order of the arguments; lhs must implement Comparable.
                return ((Comparable) lhs).compareTo((Comparable) rhs);
            case 7:
                // Bytes compared as unsigned values, then the shorter string first
                ByteString byteString = (ByteString) lhs;
                ByteString byteString2 = (ByteString) rhs;
                ByteString.ByteIterator it = byteString.iterator();
                ByteString.ByteIterator it2 = byteString2.iterator();
                while (it.hasNext() && it2.hasNext()) {
                    int compareTo = Integer.valueOf(ByteString._access$200(it.nextByte())).compareTo(Integer.valueOf(ByteString._access$200(it2.nextByte())));
                    if (compareTo != 0) {
                        return compareTo;
                    }
                }
                // Reached when one string is a prefix of the other, so the size decides; e.g.
                // bytes [1,2] sort before [1,2,0].
                return Integer.valueOf(byteString.size()).compareTo(Integer.valueOf(byteString2.size()));
            case 8:
                // Methods are ordered by name only, so overloads with the same name compare as 0.
                return Comparisons.compareValues(((Method) lhs).getName(), ((Method) rhs).getName());
            case 9:
                return Comparisons.compareValues(((i0_2) ((NamedMember) lhs)).getName(), ((i0_2) ((NamedMember) rhs)).getName());
            case 10:
                return Comparisons.compareValues(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.g((f_2) lhs).b(),
                        kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.g((f_2) rhs).b());
            case 11:
                return Comparisons.compareValues(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.g((f_2) lhs).b(),
                        kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.g((f_2) rhs).b());
            case 12:
                // Descending order
                return Comparisons.compareValues(((kotlinx.datetime.internal.format.parser.j_2) rhs).a,
                        ((kotlinx.datetime.internal.format.parser.j_2) lhs).a);
            case 13:
                // Pairs are ordered by their first component read as a String; the second
                // component is ignored.
                return Comparisons.compareValues((String) ((Pair) lhs).getFirst(), (String) ((Pair) rhs).getFirst());
            case 14:
                // Compares the characters from index 4 on, then the lengths
                String str = (String) lhs;
                String str2 = (String) rhs;
                v0_2.n(str, "a");
                v0_2.n(str2, "b");
                int min = Math.min(str.length(), str2.length());
                // Starting at index 4 means the first four characters never affect the order; e.g.
                // "abcdX1" against "wxyzX2" compares '1' with '2' and returns -1.
                for (int i = 4; i < min; i++) {
                    char charAt = str.charAt(i);
                    char charAt2 = str2.charAt(i);
                    if (charAt != charAt2) {
                        // Returns -1 or 1 whatever the gap between the two characters.
                        return v0_2.t(charAt, charAt2) < 0 ? -1 : 1;
                    }
                }
                int length = str.length();
                int length2 = str2.length();
                if (length == length2) {
                    return 0;
                }
                // With all compared characters equal, the shorter string sorts first; two strings
                // shorter than five characters are ordered by length alone.
                return length >= length2 ? 1 : -1;
            default:
                return Comparisons.compareValues(((e_2) lhs).a, ((e_2) rhs).a);
        }
    }
}
