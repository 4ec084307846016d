/*
 * Lets the user pick songs from the device's media library and stores the picks in the
 * application's shared Mp3 list. Songs are loaded into songs once read access is available, either
 * directly in onCreate or after the permission result, and the list view's checked rows mirror
 * song positions. Confirm replaces the shared list with the checked songs and returns RESULT_OK.
 */
package com.home.ledble.activity.other;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.LedBleApplication;
import com.home.ledble.base.LedBleActivity;
import com.home.ledble.bean.Mp3;
import com.ixviria.databinding.ActivityMusicLibBinding;
import com.obvara._core.component.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐库: 列出手机里的歌曲, 选中的歌曲放入 LedBleApplication.getMp3s() 供播放页面使用
 */
public class MusicLibActivity extends LedBleActivity {

    private static final int REQUEST_READ_STORAGE = 300;

    private ActivityMusicLibBinding vs;
    private final List<Mp3> songs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vs = ActivityMusicLibBinding.inflate(getLayoutInflater());
        setContentView(vs.getRoot());
        // Multiple-choice mode is what makes setItemChecked and isItemChecked track each row.
        vs.listViewMuiscsList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        vs.buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        vs.buttonAddAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks every loaded row; nothing is stored until confirm is pressed.
                for (int i = 0; i < songs.size(); i++) {
                    vs.listViewMuiscsList.setItemChecked(i, true);
                }
            }
        });
        vs.buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Mp3> mp3s = LedBleApplication.getApp().getMp3s();
                // Cleared first so unchecked songs drop out; checked songs are then added in list
                // order, which is title order.
                mp3s.clear();
                for (int i = 0; i < songs.size(); i++) {
                    if (vs.listViewMuiscsList.isItemChecked(i)) {
                        mp3s.add(songs.get(i));
                    }
                }
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });

        // Songs load here only when checkSelectImage returns false; otherwise they load after a
        // granted permission result.
        if (!PermissionUtils.checkSelectImage(REQUEST_READ_STORAGE, this)) {
            loadSongs();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is tested; a denial leaves the list empty.
        if (requestCode == REQUEST_READ_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadSongs();
        }
    }

    /**
     * 从媒体库读出所有歌曲, 已选过的歌曲默认勾选
     */
    private void loadSongs() {
        // Cleared so a second load does not duplicate rows.
        songs.clear();
        String[] projection = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DURATION};
        // IS_MUSIC != 0 skips non-music audio, and rows come back sorted by title.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Audio.Media.IS_MUSIC + "!=0", null, MediaStore.Audio.Media.TITLE);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column indexes 0 to 4 follow the projection order: path, title, artist, album,
                // duration.
                songs.add(new Mp3(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getInt(4)));
            }
            cursor.close();
        }
        List<String> titles = new ArrayList<>();
        for (Mp3 mp3 : songs) {
            titles.add(mp3.getTitle());
        }
        // titles has the same positions as songs, so row i is songs.get(i).
        vs.listViewMuiscsList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, titles));
        List<Mp3> selected = LedBleApplication.getApp().getMp3s();
        for (int i = 0; i < songs.size(); i++) {
            for (Mp3 mp3 : selected) {
                // Pre-checks rows whose path equals that of a previously chosen song; a null path
                // never matches.
                if (songs.get(i).getUrl() != null && songs.get(i).getUrl().equals(mp3.getUrl())) {
                    vs.listViewMuiscsList.setItemChecked(i, true);
                    break;
                }
            }
        }
    }
}
