package g1;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Passes a task's result to a Kotlin function. */
public final class c_2 implements OnSuccessListener {
    public final Function1 function;

    public c_2(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        function.invoke(result);
    }
}
