package com.mob.tools.invoke;

class StringResultTask extends Invoker.InvokeTask {
	final Invoker invoker;

	StringResultTask(Invoker invoker, Object... params) {
		invoker.super(params);
		this.invoker = invoker;
	}

	@Override
	Object execute(Object[] params) {
		return getString(params);
	}

	String getString(Object[] params) {
		// Runs the call registered under this key and converts its result
		return (String) parseResult(Invoker.access$17400(invoker, "gqmkn", params));
	}
}
