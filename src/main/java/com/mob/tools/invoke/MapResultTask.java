package com.mob.tools.invoke;

import java.util.HashMap;

class MapResultTask extends Invoker.InvokeTask {
	final Invoker invoker;

	MapResultTask(Invoker invoker, Object... params) {
		invoker.super(params);
		this.invoker = invoker;
	}

	@Override
	Object execute(Object[] params) {
		return getMap(params);
	}

	@SuppressWarnings("rawtypes")
	HashMap getMap(Object[] params) {
		// Runs the call registered under this key and converts its result
		return (HashMap) parseResult(Invoker.access$17400(invoker, "gmrin", params));
	}
}
