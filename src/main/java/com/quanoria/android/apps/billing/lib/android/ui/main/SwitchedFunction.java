/*
 * Bundles several two-argument functions selected by id: a choice between two subscription fields,
 * a seven-entry calendar state list for saving, and a set of folds over context elements that
 * combine, count, find or collect elements of type s1_2. Each case casts its arguments to the
 * types it expects, so a caller must pair an id with matching argument types or get a
 * ClassCastException.
 */
package com.quanoria.android.apps.billing.lib.android.ui.main;

import androidx.compose.foundation.lazy.t_2;
import androidx.compose.runtime.saveable.l_2;

import cg.m_2;

import com.facebook.appevents.i_2;
import com.google.android.gms.internal.wearable.v0_2;
import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.core.OutDateStyle;

import dj.u_2;
import dj.x_2;

import java.time.DayOfWeek;
import java.time.YearMonth;

import kotlin.coroutines.g_2;

import kotlinx.coroutines.s1_2;

import ph.n_2;

import z7.d_2;

/* Several two-argument functions in one class; the id picks which one runs. */
public final class SwitchedFunction implements n_2 {
    /**
     * Fixed at construction; values 0 to 7 pick a case, and any other value runs the default
     * collecting branch.
     */
    public final int id;

    public SwitchedFunction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            // Returns field e when the flag is true and field f when it is false.
            case 0: {
                boolean booleanValue = (Boolean) first;
                d_2 subscription = (d_2) second;
                v0_2.n(subscription, "subscription");
                return booleanValue ? subscription.e : subscription.f;
            }
            // Entry order matters to any reader of the list: the value from g(), the YearMonth in
            // b, the year-month of the CalendarMonth in e, the DayOfWeek, the OutDateStyle, then
            // the two values read from the lazy list state.
            case 1: {
                androidx.compose.runtime.saveable.n_2 saverScope = (androidx.compose.runtime.saveable.n_2) first;
                Object[] values = new Object[7];
                m_2 state = (m_2) second;
                l_2 saver = m_2.j;
                v0_2.n(saverScope, "$this$listSaver");
                v0_2.n(state, "it");
                values[0] = state.g();
                values[1] = (YearMonth) state.b.getValue();
                values[2] = ((CalendarMonth) state.e.getValue()).getYearMonth();
                values[3] = (DayOfWeek) state.c.getValue();
                values[4] = (OutDateStyle) state.d.getValue();
                t_2 listState = state.g;
                values[5] = listState.i();
                values[6] = listState.j();
                return i_2.Q(values);
            }
            case 2:
                return ((kotlin.coroutines.i_2) first).plus((g_2) second);
            case 3: {
                boolean booleanValue = (Boolean) first;
                g_2 element = (g_2) second;
                return booleanValue;
            }
            case 4:
                return v0_2.d(first, second);
            // Adds one for every element regardless of its type, so a fold starting at 0 over
            // three elements gives 3.
            case 5: {
                int intValue = (Integer) first;
                g_2 element = (g_2) second;
                return intValue + 1;
            }
            case 6: {
                g_2 element = (g_2) second;
                if (element instanceof s1_2) {
                    Integer count = first instanceof Integer ? (Integer) first : null;
                    int intValue = count != null ? count : 1;
                    // Example: a null or non-Integer first counts as 1 and gives 2, a first of 4
                    // gives 5, and a first of 0 returns the element itself.
                    return intValue == 0 ? element : Integer.valueOf(intValue + 1);
                }
                return first;
            }
            // Keeps the first non-null result, so across a fold it returns the earliest s1_2
            // element, or null if there is none.
            case 7: {
                s1_2 found = (s1_2) first;
                g_2 element = (g_2) second;
                s1_2 result;
                if (found != null) {
                    result = found;
                } else if (element instanceof s1_2) {
                    result = (s1_2) element;
                } else {
                    result = null;
                }
                return result;
            }
            // Each s1_2 element must also be a u_2. Its value from f(state.a) goes to b[d], the
            // element goes to c[d], and then d advances, so b and c need room for every such
            // element.
            default: {
                x_2 state = (x_2) first;
                g_2 element = (g_2) second;
                if (element instanceof s1_2) {
                    u_2 threadElement = (u_2) element;
                    Object value = threadElement.f(state.a);
                    int index = state.d;
                    state.b[index] = value;
                    state.d = index + 1;
                    state.c[index] = threadElement;
                }
                return state;
            }
        }
    }
}
