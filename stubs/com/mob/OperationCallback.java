/*
 * Stand-in for MobSDK (package com.mob), the base of ShareSDK, which no registry serves.
 */
package com.mob;

/** Stands for OperationCallback: the answer to a MobSDK call. */
public abstract class OperationCallback<T> {
    public abstract void onComplete(T data);
}
