/*
 * Demo screen with one button that downloads a fixed URL through the lowest-level
 * DownloadFileUtils.downloadFile. It shows the percentage in a progress bar and a text view.
 * Instead of the library's own file handling, its callback writes the body to a cache file named
 * by the MD5 of the request URL plus ".tmp". It then renames that file to the same name without
 * the suffix.
 */
package com.sydarex.fastlibrary.net.download.demo;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sydarex.fastlibrary.R;
import com.sydarex.fastlibrary.core.utils.CacheDirUtils;
import com.sydarex.fastlibrary.core.utils.Md5Utils;
import com.sydarex.fastlibrary.net.download.DownloadFileUtils;
import com.sydarex.fastlibrary.net.download.ProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DemoDwnloadMainActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String TAG = DemoDwnloadMainActivity.class.getName();
    public static String basePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/okhttp";
    private ProgressBar download_progress;
    private TextView download_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xx_demo_activity_main);
        download_progress = findViewById(R.id.download_progress);
        download_text = findViewById(R.id.download_text);
        findViewById(R.id.ok_download).setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.ok_download) {
            //下载的URL地址
            String url = "http://files.demo.example/public/DN1ahKBRBQdREY6x.bin";
            CacheDirUtils.makeAndGetCacheFile(this, Md5Utils.encrypt2ToMD5(url));
            // The last path segment is taken as the file name. For example, "a/b/c.bin" gives
            // "c.bin", and the name is only logged.
            String[] split = url.split("/");
            String fileName = split[split.length - 1];
            Log.e(TAG, "url==" + url);
            Log.e(TAG, "fileName==" + fileName);
            DownloadFileUtils.downloadFile(url, new ProgressListener() {
                @Override
                public void onProgress(long currentBytes, long contentLength, boolean done) {
                    Log.e(TAG, "currentBytes==" + currentBytes + "==contentLength==" + contentLength + "==done==" + done);
                    // Multiplying before dividing keeps integer precision. For example, 512 of
                    // 2048 bytes gives 51200 / 2048 = 25.
                    int progress = (int) (currentBytes * 100 / contentLength);
                    DemoDwnloadMainActivity.this.download_progress.setProgress(progress);
                    DemoDwnloadMainActivity.this.download_text.setText(progress + "%");
                }
            }, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Only a null response is skipped. The status code is not checked, so whatever
                    // body the server sends is written to the file.
                    if (response == null) return;
                    InputStream is = response.body().byteStream();//拿到字节流
                    // Both cache names below are derived from this one string, so the temp file
                    // and the final file always pair up.
                    String reslut = call.request().url().url().toString();//读取出请求地址对应的字符串
                    System.out.println(">>>" + reslut);

                    //设置一个临时文件位置，如果已存在就删除后重新创建
                    File file = CacheDirUtils.makeAndGetCacheFile(DemoDwnloadMainActivity.this, Md5Utils.encrypt2ToMD5(reslut) + ".tmp");
                    if (file.exists()) {
                        file.delete();
                        file.createNewFile();
                    }
                    //将读取到的字节流写成文件
                    FileOutputStream fos = new FileOutputStream(file);
                    //这里使用缓冲区加载的方式，提升FOS写文件的效率，所以读字节流是也可以使用缓冲区
                    byte[] buf = new byte[1024];//1K的缓冲区
                    int len = 0;
                    while ((len = is.read(buf)) != -1) {//如果读到文件结束符就停止
                        fos.write(buf, 0, len);
                    }
                    fos.flush();

                    if (null != is) is.close();//字节流关流
                    if (null != fos) fos.close();//字节流关流

                    /**
                     *  下面准备改名
                     */
                    File targetFile = CacheDirUtils.makeAndGetCacheFile(DemoDwnloadMainActivity.this, Md5Utils.encrypt2ToMD5(reslut));
                    // No existing target is removed first. The exists() check below passes both
                    // when this rename succeeded and when a file from an earlier run was already
                    // at that path.
                    file.renameTo(targetFile);

                    if (targetFile.exists()) {
                        Log.e(TAG, "onResponse: OKKKKKKKKK!!!" );
                    }

                }
            });
        }
    }
}
