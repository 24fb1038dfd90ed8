/* Stand-in for the HMS video-editor UI kit's VideoClipsActivity: empty bodies. */
package com.huawei.hms.videoeditor.ui.mediaeditor;

import androidx.appcompat.app.AppCompatActivity;

public class VideoClipsActivity extends AppCompatActivity {
    public void showMusicMenu() { }
}
