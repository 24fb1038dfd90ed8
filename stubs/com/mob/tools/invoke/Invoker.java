/*
 * Stand-in for com.mob.tools.invoke.Invoker of MobSDK, which no registry serves: it runs calls registered
 * under a key. Only what the app's MapResultTask, ParamMapResultTask and StringResultTask use.
 */
package com.mob.tools.invoke;

import java.util.HashMap;
import java.util.Map;

public class Invoker {
    /** A call registered under a key. */
    public interface Call {
        Object run(Object[] params) throws Throwable;
    }

    private final Map<String, Call> calls;

    public Invoker(Map<String, Call> calls) {
        this.calls = new HashMap<>(calls);
    }

    /**
     * Runs the call registered under key; its failure is returned for InvokeTask.parseResult to throw.
     * The tasks call it by this name (javac's name for the accessor of a private Invoker method).
     */
    static Object access$17400(Invoker invoker, String key, Object[] params) {
        Call call = invoker.calls.get(key);
        if (call == null) {
            return new NoSuchMethodException("no call registered under " + key);
        }
        try {
            return call.run(params);
        } catch (Throwable t) {
            return t;
        }
    }

    /** A task run through this Invoker with its parameters. */
    abstract class InvokeTask {
        final Object[] params;

        InvokeTask(Object... params) {
            this.params = params;
        }

        abstract Object execute(Object[] params);

        /** The call's result; a failure is thrown on. */
        Object parseResult(Object result) {
            if (result instanceof Throwable) {
                throw new IllegalStateException((Throwable) result);
            }
            return result;
        }
    }
}
