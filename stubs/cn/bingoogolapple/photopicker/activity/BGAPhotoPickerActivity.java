// Stand-in for the app's BGAPhotoPicker fork's picker (the fork is not served; bga-photopicker 1.1.9 does not
// fit). It lists the device's images (or videos, with EXTRA_IS_SELECT_VIDEO) from MediaStore, newest first; a
// tap picks or unpicks one, up to EXTRA_MAX_CHOOSE_COUNT (a single pick returns at once), and "done" returns
// the picked paths as EXTRA_SELECTED_PHOTOS (a video as EXTRA_SELECTED_VIDEO) with RESULT_OK.
package cn.bingoogolapple.photopicker.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.appcompat.app.AppCompatActivity;
import cn.bingoogolapple.photopicker.model.BGAVideoFolderModel;
import java.io.File;
import java.util.ArrayList;

public class BGAPhotoPickerActivity extends AppCompatActivity {
    private static final String EXTRA_CAMERA_FILE_DIR = "EXTRA_CAMERA_FILE_DIR";
    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_PAUSE_ON_SCROLL = "EXTRA_PAUSE_ON_SCROLL";
    private static final String EXTRA_IS_SELECT_VIDEO = "EXTRA_IS_SELECT_VIDEO";
    private static final String EXTRA_SELECTED_VIDEO = "EXTRA_SELECTED_VIDEO";

    private final ArrayList<String> paths = new ArrayList<>();
    private final ArrayList<BGAVideoFolderModel.VideoInfo> videos = new ArrayList<>();
    private ArrayList<String> selected;
    private int maxChooseCount;
    private boolean selectVideo;

    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
    }

    /** The first picked photo's path, or null when none was picked. */
    public static String getSelectedPhoto(Intent intent) {
        ArrayList<String> photos = getSelectedPhotos(intent);
        return photos == null || photos.isEmpty() ? null : photos.get(0);
    }

    public static BGAVideoFolderModel.VideoInfo getSelectedVideo(Intent intent) {
        return (BGAVideoFolderModel.VideoInfo) intent.getSerializableExtra(EXTRA_SELECTED_VIDEO);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxChooseCount = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1));
        selectVideo = getIntent().getBooleanExtra(EXTRA_IS_SELECT_VIDEO, false);
        ArrayList<String> preselected = getIntent().getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
        selected = preselected != null ? new ArrayList<>(preselected) : new ArrayList<>();
        if (selectVideo) {
            loadVideos();
        } else {
            loadImages();
        }

        // This stub builds a plain list of paths under an OK button. The library shows a photo
        // grid with folder choice and preview.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> finishWithSelection());
        ListView list = new ListView(this);
        list.setChoiceMode(maxChooseCount > 1 ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        for (int i = 0; i < paths.size(); i++) {
            list.setItemChecked(i, selected.contains(paths.get(i)));
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            String path = paths.get(position);
            if (selected.remove(path)) {
                list.setItemChecked(position, false);
            } else if (selected.size() < maxChooseCount) {
                selected.add(path);
                list.setItemChecked(position, true);
                if (maxChooseCount == 1) {
                    finishWithSelection();
                }
            } else {
                list.setItemChecked(position, false);
            }
        });
        root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private void finishWithSelection() {
        Intent data = new Intent();
        if (selectVideo) {
            for (BGAVideoFolderModel.VideoInfo video : videos) {
                if (selected.contains(video.videoPath)) {
                    data.putExtra(EXTRA_SELECTED_VIDEO, video);
                    break;
                }
            }
        } else {
            data.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selected);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    private void loadImages() {
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    paths.add(path);
                }
            }
        }
    }

    private void loadVideos() {
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION,
                        MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT},
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                BGAVideoFolderModel.VideoInfo video = new BGAVideoFolderModel.VideoInfo();
                video.videoPath = path;
                video.videoDuration = cursor.getLong(1);
                video.videoWidth = cursor.getInt(2);
                video.videoHeight = cursor.getInt(3);
                videos.add(video);
                paths.add(path);
            }
        }
    }

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPickerActivity.class);
        }

        /**
         * The directory is put on the intent but this stub never reads it, so it offers no camera
         * item. The library's picker offers taking a photo into that directory when one is given.
         */
        public IntentBuilder cameraFileDir(File cameraFileDir) {
            intent.putExtra(EXTRA_CAMERA_FILE_DIR, cameraFileDir);
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            intent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        /**
         * Stored but never read here. The library uses it to pause image loading while scrolling,
         * and this stub loads no thumbnails at all.
         */
        public IntentBuilder pauseOnScroll(boolean pauseOnScroll) {
            intent.putExtra(EXTRA_PAUSE_ON_SCROLL, pauseOnScroll);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
