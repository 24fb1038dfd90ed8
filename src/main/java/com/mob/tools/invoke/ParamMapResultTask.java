package com.mob.tools.invoke;

import java.util.HashMap;

class ParamMapResultTask extends Invoker.InvokeTask {
	final Invoker invoker;

	ParamMapResultTask(Invoker invoker, Object... params) {
		invoker.super(params);
		this.invoker = invoker;
	}

	@Override
	Object execute(Object[] params) {
		return getParamMap(params);
	}

	@SuppressWarnings("rawtypes")
	HashMap getParamMap(Object[] params) {
		// Runs the call registered under this key and converts its result
		return (HashMap) parseResult(Invoker.access$17400(invoker, "gszin", params));
	}
}
