// Stand-in for kotlinx.coroutines.flow.internal's combineInternal under its R8 name (l_2.a), with the
// arguments in the order the compiled code passes them: hands on to the real one.
package kotlinx.coroutines.flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class l_2 {
    private l_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object a(Flow[] flows, Function0 arrayFactory, Function3 transform, FlowCollector collector,
            Continuation continuation) {
        return CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }
}
