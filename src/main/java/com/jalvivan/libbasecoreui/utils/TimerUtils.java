package com.jalvivan.libbasecoreui.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * Rx countdowns for code-resend buttons and the launch screen (module_home's TimerUtils does named, cancellable
 * coroutine timers with callbacks; this one hands an Observable to a CommonObserver).
 */
public class TimerUtils {

    /** Emits seconds, one a second on the main thread: seconds, seconds - 1, ..., 0, then completes. */
    public static Observable<Integer> countdown(int seconds) {
        int from = Math.max(seconds, 0);
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(from + 1)
                .map(tick -> from - tick.intValue())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
