/* Stand-in for the HMS video-editor SDK's HmcSampleFormat: empty bodies. */
package com.huawei.hms.videoeditor.sdk.engine.audio;

public enum HmcSampleFormat { HMC_SAMPLE_FMT_S16 }
