/*
 * Static helpers for file and stream I/O: reading a media file's MIME type, reading whole files or
 * streams into byte arrays or strings, and writing a buffered byte stream to a file. readString
 * goes through readBytes, and loadByBytes goes through readFromByteFile. Both read loops copy in
 * 1024-byte chunks until read returns -1, writing only the bytes each read actually filled.
 */
package com.sydarex.fastlibrary.core.utils;

import android.media.MediaMetadataRetriever;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    public static String  getMimeType(String path){
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Starts as text/plain, which is returned for a null path or when setDataSource throws a
        // RuntimeException. On success extractMetadata's result replaces it, and that result can
        // be null when the source reports no MIME type.
        String contentType="text/plain";
        try {
            if (path != null) {
                retriever.setDataSource(path);
                contentType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            }
        }catch (RuntimeException e){

        }
        return contentType;
    }

    /**
     * 用字节数组流返回长度不定的字节数组
     */
    public static byte[] loadByBytes(File file) throws IOException {
        return readFromByteFile(file);
    }

    /**
     * 从字节文件中读
     *
     * @param file 文件
     */
    private static byte[] readFromByteFile(File file) throws IOException {
        BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
        ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
        byte[] temp = new byte[1024];
        int size = 0;
        while ((size = in.read(temp)) != -1) {
            out.write(temp, 0, size);
        }
        in.close();
        return out.toByteArray();
    }

    public static String readString(InputStream inputStream) {
        return readString(inputStream, StandardCharsets.UTF_8);
    }

    public static String readString(InputStream inputStream, Charset charset) {
        // readBytes returns null after an IOException, and the String constructor then throws
        // NullPointerException.
        byte[] bytes = FileUtils.readBytes(inputStream);
        return new String(bytes, charset);
    }

    public static byte[] readBytes(InputStream inputStream) {
        try {
            byte[] b = new byte[1024]; // 每次读取的缓冲区
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream(); // 缓存
            int size;
            while ((size = inputStream.read(b)) != -1) {
                outputStream.write(b, 0, size);
            }
            // The caller's stream is closed here on success, so it can't be read again afterwards.
            inputStream.close(); // 关闭文件输入流
            byte[] result = outputStream.toByteArray();
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean write(ByteArrayOutputStream outputStream, java.io.File file) {
        // Replaces any existing file content with the buffer's bytes. Returns false after printing
        // the stack trace if opening or writing fails, and true otherwise.
        try {
            // 将ByteArrayOutputStream转换为字节数组
            byte[] byteArray = outputStream.toByteArray();
            // 获取文件路径
            String pathname = file.getAbsolutePath();
            // 使用FileOutputStream将数据写入文件
            java.io.FileOutputStream fos = new java.io.FileOutputStream(pathname);
            fos.write(byteArray);
            fos.close();
            System.out.println("成功将二进制数据写入文件！");
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

}
