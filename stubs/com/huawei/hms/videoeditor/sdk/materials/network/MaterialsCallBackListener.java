/* Stand-in for the HMS video-editor SDK's MaterialsCallBackListener: empty bodies. */
package com.huawei.hms.videoeditor.sdk.materials.network;

import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;

public interface MaterialsCallBackListener {
    void onError(MaterialsException exception);
}
