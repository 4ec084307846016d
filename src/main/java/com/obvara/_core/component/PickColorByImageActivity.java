/*
 * Lets the user pick a photo from the camera or the gallery, crops it to a square with UCrop, and
 * turns it into six colors that are posted on EventBus. The chosen image's path is stored in
 * LocalStorage under the group passed in the intent, so each group keeps its own image and
 * brightness. Control runs from tapImg to camera or selectimage, then through onActivityResult to
 * the UCrop crop, then to refreshUI. refreshUI loads the image with Glide, reads a Palette from it
 * and wires the color buttons and the color seek bar. Every tap, slide and brightness change ends
 * in tapColorItem, which posts a ColorItemEvent. tempFile is shared between these steps: it holds
 * the camera output first and is then replaced by the crop destination.
 */
package com.obvara._core.component;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.ixviria.R;
import com.ixviria.databinding.XxActivityPickColorByImageBinding;
import com.obvara._core.Keys;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara._core.views.ColorItemButtom;
import com.obvara._core.views.SeekBarView;
import com.sydarex.common.ex.MathEx;
import com.sydarex.fastlibrary.callback.CallbackByReturn;
import com.sydarex.fastlibrary.callback.CallbackX3;
import com.sydarex.fastlibrary.core.base.BaseActivity;
import com.sydarex.fastlibrary.core.utils.ViewUtils;
import com.sydarex.fastlibrary.dialog.ActionSheetDialog;
import com.sydarex.fastlibrary.local.LocalStorage;
import com.sydarex.fastlibrary.views.model.ColorItem;
import com.yalantis.ucrop.UCrop;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class PickColorByImageActivity extends BaseActivity<XxActivityPickColorByImageBinding> {
    /**
     * The four request codes are all different, so onActivityResult and EasyPermissions can tell
     * the camera, gallery and permission callbacks apart.
     */
    private static final int KEY_CAMERA_REQUEST_CODE = 1004;
    private static final int KEY_SELECT_IMAGE_REQUEST_CODE = 1005;
    final static int REQUEST_PERMISSION_CODE_CAMERA = 1010;
    final static int REQUEST_PERMISSION_CODE_SELECT_IMAGE = 1011;
    /**
     * Name of the intent extra that carries the group. The same group string is then used as the
     * LocalStorage scope for every key this screen reads or writes.
     */
    public static String key_group = "group";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera app may run while this activity is destroyed and recreated. Restoring the
        // path saved in onSaveInstanceState keeps tempFile set for the camera branch of
        // onActivityResult.
        String tempPath = savedInstanceState != null ? savedInstanceState.getString("temp_file_path") : null;
        if (tempPath != null) tempFile = new File(tempPath);
        String groupExtra = getIntent().getStringExtra(key_group);
        // When the extra is absent, group keeps its field initializer "", which has already run
        // before onCreate.
        if (groupExtra != null) group = groupExtra;
        vs.ivContent.setOnClickListener(unused -> tapImg());



        // Palette.generate reports back asynchronously, so the default colors set on the next line
        // are shown first. The callback later re-initialises the same buttons with the image's
        // colors.
        refreshUI();
        ViewInitUtils.initColorButtom(ViewUtils.getAllChildView(vs.llBtnLine1), ViewInitUtils.defaultColor_6_coloritem, (buttom, event, val) -> {
            switch (event){
                case click:
                    tapColorItem(buttom.getColorItem().strengthen(), ColorItemEvent.V.Send);
                    break;
            }
        });
        vs.seekBarBrightness.showTextFormat = new CallbackByReturn<Integer, String>() {
            @Override public String call(Integer val) {
                return getString( R.string.brightness) + val + "%";
            }
        };
        // Reads the saved brightness for this group, or 60 when none is stored, and pushes it into
        // the seek bar.
        Integer brightness = LocalStorage.loadInt(Keys._brightness_int,group,60);
        vs.seekBarBrightness.progressRx.onNext(brightness);

        // Each progress value is stored for the group. It is then posted as a SendBrightness event
        // whose ColorItem carries only that brightness.
        addSubscrble( vs.seekBarBrightness.progressRx.subscribe(new Consumer<Integer>() {
            @Override  public void accept(Integer val)  throws Throwable {
                LocalStorage.saveInt(Keys.custom_brightness_int,group,val);
                ColorItem colorItem = new ColorItem();
                colorItem.setBrightness(val);
                tapColorItem(colorItem, ColorItemEvent.V.SendBrightness);
            }
        }) );
    }
    /**
     * The event carries a ColorItem in para. type tells receivers whether it holds a color (Send)
     * or only a brightness (SendBrightness).
     */
    public static class ColorItemEvent extends BaseEvent<ColorItem> {
        public enum V{ Send,SendBrightness }
        public V type;
        public ColorItemEvent(BaseActivity<?> activity) {
            super(activity);
        }
    }
    private void tapImg() {
        // The sheet offers two choices: the camera item leads to camera() and the album item leads
        // to selectimage().
        new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(true)
                .addSheetItem(getString(R.string.camera),
                        ActionSheetDialog.SheetItemColor.Red,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override  public void onClick(int which) {camera();}})
                .addSheetItem(getString(R.string.album),
                        ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override  public void onClick(int which) {selectimage();}})
                .show();
    }
    File tempFile;
    Uri tempFileUri;
    /**
     * The file name adds the millisecond clock and a value from MathEx.random(1000,9999) as
     * numbers before ".png" is appended. For example, 5000000 + 1234 gives "5001234.png". The file
     * goes in the app's own DCIM folder. FileProvider.getUriForFile needs the authority to match a
     * provider declared for the app. Both fields are overwritten, and onActivityResult relies on
     * that to switch tempFile to the crop destination.
     */
    private Uri makeTempFileUri() {
        String imgFileName = System.currentTimeMillis() +MathEx.random(1000,9999)+ ".png";
        tempFile =  new File(getExternalFilesDir(Environment.DIRECTORY_DCIM),imgFileName);
        return  tempFileUri = FileProvider.getUriForFile(getContext(), "com.ixviria.fileprovider", tempFile);
    }
    @AfterPermissionGranted(REQUEST_PERMISSION_CODE_CAMERA)
    private void camera() {
        // The method stops when the check returns true. The annotation lets EasyPermissions call
        // it again once the permissions for this request code are granted.
        if(PermissionUtils.checkCAMERA(REQUEST_PERMISSION_CODE_CAMERA,this))return;

        Uri uri = makeTempFileUri();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The write grant lets the camera app save into the FileProvider URI passed as
        // EXTRA_OUTPUT.
        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION); //设置可写权限
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);  //指定输出路径
        startActivityForResult(intent, KEY_CAMERA_REQUEST_CODE);

    }
    @AfterPermissionGranted(REQUEST_PERMISSION_CODE_SELECT_IMAGE)
    private void selectimage() {
        // Uses the same early return as camera(), under the gallery request code.
        if(PermissionUtils.checkSelectImage(REQUEST_PERMISSION_CODE_SELECT_IMAGE,this))return;
        Intent intent = new Intent(Intent.ACTION_PICK);//选择图片
        intent.setType("image/*");
        startActivityForResult(intent, KEY_SELECT_IMAGE_REQUEST_CODE);
    }
    @Override protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate, so the camera result can still find the photo after
        // recreation.
        if (tempFile != null) outState.putString("temp_file_path", tempFile.getAbsolutePath());
    }
    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers the @AfterPermissionGranted methods after
        // a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, PickColorByImageActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == KEY_CAMERA_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The uncropped photo's path is saved first, so it stays the stored image if the
                // crop does not finish.
                LocalStorage.saveString(Keys._pick_image_imgfile_path, group, tempFile.getAbsolutePath());
                // crop into a new temp file
                Uri srcUri = Uri.fromFile(tempFile);
                makeTempFileUri();
                Uri destinationUri = Uri.fromFile(tempFile);
                // The crop is fixed at 1:1 and scaled to at most 600×600. Its result comes back
                // with UCrop.REQUEST_CROP.
                UCrop.of(srcUri, destinationUri)
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(600, 600)
                        .start(getContext());
            }
        }else if(requestCode == KEY_SELECT_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK){
                if (data != null) {
                    Uri imgUri = data.getData();
                    if (imgUri != null) {
                        // When no file path can be resolved, the crop reads the content URI
                        // directly, and nothing is saved until the crop succeeds.
                        String  absolutePath = getRealPathFromURI(imgUri);
                        Log.e(TAG, "onActivityResult: "+absolutePath );
                        Uri srcUri = imgUri;
                        if (absolutePath != null) {
                            File file = new File(absolutePath);
                            LocalStorage.saveString(Keys._pick_image_imgfile_path, group, file.getAbsolutePath());
                            srcUri = Uri.fromFile(file);
                        }
                        makeTempFileUri();
                        Uri destinationUri= Uri.fromFile(tempFile);
                        UCrop.of(srcUri, destinationUri)
                                .withAspectRatio(1, 1)
                                .withMaxResultSize(600, 600)
                                .start(getContext());
                    } else
                    { Log.e("e", "null"); }
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if(resultCode == RESULT_OK) {
                // The destination was a file URI, so getPath gives the cropped file's path. That
                // path replaces the stored one, and refreshUI shows it.
                Uri resultUri = UCrop.getOutput(data);
                LocalStorage.saveString( Keys._pick_image_imgfile_path, group, resultUri.getPath());
                this.refreshUI();
            }else if(resultCode == UCrop.RESULT_ERROR) {
                final Throwable cropError = UCrop.getError(data);
                cropError.printStackTrace();
            }
        }
    }
    private String group ="";
    private void refreshUI() {
        // When the stored path is missing or cannot be loaded, the add-image drawable stays in
        // ivContent and no palette is built.
        String imagePath = LocalStorage.loadString(Keys._pick_image_imgfile_path, group);
        Glide.with(getContext()).load(imagePath).placeholder(R.drawable.xx_ic_add_img).error(R.drawable.xx_ic_add_img)
                .addListener(new RequestListener<Drawable>() {
                    @Override  public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                    @Override  public boolean onResourceReady(Drawable drawable, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Bitmap  bitmap = ((BitmapDrawable)drawable).getBitmap();
                        // Each getter returns WHITE when the image has no swatch of that kind.
                        // Several slots can therefore be white.
                        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                            @Override public void onGenerated(@NonNull Palette palette) {
                                int darkMuted    = palette.getDarkMutedColor(Color.WHITE);
                                int lightMuted   = palette.getLightMutedColor(Color.WHITE);
                                int darkVibrant  = palette.getDarkVibrantColor(Color.WHITE);
                                int lightVibrant = palette.getLightVibrantColor(Color.WHITE);
                                int muted        = palette.getMutedColor(Color.WHITE);
                                int vibrant      = palette.getVibrantColor(Color.WHITE);

                                Palette.Swatch vibrantSwatch = palette.getVibrantSwatch();
                                // The six colors keep the same order for the buttons in llBtnLine1
                                // and for the seek bar's gradient.
                                List<ColorItem> colors = new ArrayList<>();
                                colors.add(new ColorItem(darkMuted));
                                colors.add(new ColorItem(lightMuted));
                                colors.add(new ColorItem(darkVibrant));
                                colors.add(new ColorItem(lightVibrant));
                                colors.add(new ColorItem(muted));
                                colors.add(new ColorItem(vibrant));
                                ViewInitUtils.initColorButtom(ViewUtils.getAllChildView(vs.llBtnLine1), colors, (buttom, event, val) -> {
                                    switch (event){
                                        case click:
                                            tapColorItem(buttom.getColorItem().strengthen(), ColorItemEvent.V.Send);
                                            break;
                                    }
                                });

                                // Clears the label so the color bar shows no text.
                                vs.seekBarColors.vs.tvLabel.setText("");
                                vs.seekBarColors.vs.seekBar.setColors(
                                        darkMuted,lightMuted,darkVibrant,lightVibrant,muted,vibrant
                                );
                                vs.seekBarColors.vs.seekBar.setOnColorPickerChangeListener(new SeekBarView.OnColorPickerChangeListener() {
                                    // Each color the slider reaches is posted as a Send event,
                                    // just like a button tap.
                                    @Override public void onColorChanged(SeekBarView picker, int color, int percentDisplay){
                                        tapColorItem(new ColorItem(color).strengthen(), ColorItemEvent.V.Send);
                                    }
                                    @Override public void onStartTrackingTouch(SeekBarView picker) { }
                                    @Override public void onStopTrackingTouch(SeekBarView picker) {  }
                                });
                            }
                        });
                        // Returning false lets Glide still put the drawable into ivContent.
                        return false;
                    }
                }).into(vs.ivContent);
    }
    private void tapColorItem(ColorItem color, ColorItemEvent.V v) {
        // The anonymous subclass sets type and para in an instance initializer. It captures the
        // method's parameters, so each event holds the values from its own call.
        EventBus.getDefault().post(new ColorItemEvent(this){{ type = v; para = color;}});
    }
    /**
     * Reads the MediaStore DATA column of the first row. It returns null when the query yields no
     * row.
     */
    public String getRealPathFromURI(Uri uri) {
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        String filePath = null;
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            filePath = cursor.getString(columnIndex);
        }
        cursor.close();
        return filePath;
    }
    /**
     * The alpha is scaled and the RGB channels are kept. For example, with 0xFF336699 and alpha
     * 0.5, 255 × 0.5 = 127.5 rounds to 128, giving argb(128, 0x33, 0x66, 0x99).
     */
    private int getTtanslucentColor(float alpha, int originColor) {
        int alphaR = Math.round((originColor >>> 24) * alpha);
        // The shift binds tighter than &, so each line masks the shifted value down to one byte.
        int r = 0xff& originColor >> 16;
        int g = 0xff& originColor >> 8;
        int b = 0xff& originColor;
        return Color.argb(alphaR,r,g,b);
    }
}
