/*
 * Opens the image named by the launching intent's data URI as a bitmap, builds a save button, a
 * horizontal tool strip and a preview in code, and preloads an interstitial ad. A save tap shows
 * that ad when one has loaded. Otherwise, once write permission is held, a background task writes
 * the bitmap as PNG to the public Pictures folder and toasts the path. Tool taps only toast the
 * chosen tool's name.
 */
package com.Galtaria.Horse.Photoeditor.activities;

import android.app.Activity;
import android.graphics.*;
import android.os.*;
import android.widget.*;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Galtaria.Horse.Photoeditor.adapters.VexappToolsAdapter;
import com.Galtaria.Horse.Photoeditor.module.Module;
import com.Galtaria.Horse.Photoeditor.picker.PermissionsUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.*;

import java.io.*;

public class VexappEditorActivity extends Activity implements VexappToolsAdapter.OnVexSItemSelected {
    Bitmap editingBitmap;
    InterstitialAd mInterstitialAd;
    RecyclerView recycler_view_tools;
    Button button_save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A stream that doesn't decode gives a null bitmap; finish() only schedules the close,
            // so the rest of onCreate still runs.
            editingBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(getIntent().getData()));
        } catch (IOException e) {
            finish();
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        button_save = new Button(this);
        button_save.setText("Save");
        layout.addView(button_save);
        recycler_view_tools = new RecyclerView(this);
        recycler_view_tools.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The activity itself is the selection listener, so taps arrive at onVexSToolSelected.
        recycler_view_tools.setAdapter(new VexappToolsAdapter(this));
        layout.addView(recycler_view_tools);
        ImageView image_view_editing = new ImageView(this);
        image_view_editing.setImageBitmap(editingBitmap);
        layout.addView(image_view_editing);
        setContentView(layout);
        button_save.setOnClickListener(v -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this);
            } else if (PermissionsUtils.checkWriteStoragePermission(this)) {
                new SaveEditingBitmap().execute();
            }
        });
        mInterstitial();
    }

    void mInterstitial() {
        InterstitialAd.load(this, "ca-app-pub-3940256099942544/1033173712", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                // The callback is attached as soon as an ad is stored, so show() is never reached
                // without one.
                interstitialAd.setFullScreenContentCallback(new VexappEditorActivity$1(VexappEditorActivity.this));
            }
        });
    }

    @Override
    public void onVexSToolSelected(Module toolType) {
        // name() gives the declared constant, such as BACKGROUND, not a display label.
        Toast.makeText(this, toolType.name(), Toast.LENGTH_SHORT).show();
    }

    class SaveEditingBitmap extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            try {
                // createTempFile puts a random part between prefix and suffix, so each save makes
                // a new file.
                File file = File.createTempFile("edited", ".png", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                FileOutputStream out = new FileOutputStream(file);
                editingBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
                // Success and failure both return a string for the same toast: the path or the
                // exception message.
                return file.getPath();
            } catch (IOException e) {
                return e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(String path) {
            Toast.makeText(VexappEditorActivity.this, path, Toast.LENGTH_LONG).show();
        }
    }
}
