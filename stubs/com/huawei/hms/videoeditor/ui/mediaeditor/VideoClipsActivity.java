/* Stand-in for the HMS video-editor UI kit's VideoClipsActivity (Huawei, not served). The kit's editor screen is not here. */
package com.huawei.hms.videoeditor.ui.mediaeditor;

import androidx.appcompat.app.AppCompatActivity;

public class VideoClipsActivity extends AppCompatActivity {
    /** Would open the music menu of the editor screen. */
    public void showMusicMenu() {
    }
}
