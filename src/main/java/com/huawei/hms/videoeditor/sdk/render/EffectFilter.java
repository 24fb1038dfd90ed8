/*
 * Marker interface for effect filters, adding nothing to FilterBase.
 */
package com.huawei.hms.videoeditor.sdk.render;

public interface EffectFilter extends FilterBase {
}
