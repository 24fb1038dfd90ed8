/*
 * Declares an empty, package-private interface in the render package, with no methods to
 * implement.
 */
package com.huawei.hms.videoeditor.sdk.render;

interface CanvasCallback {
}
