/*
 * Builds storage locations: the public pictures and movies folders of shared storage, plus
 * app-specific external folders for APK downloads, video cache and per-id welfare packages. Only
 * getVideoCacheFile creates a folder.
 */
package com.xp.hsteam.utils;

import android.content.Context;
import android.os.Environment;

import com.xp.hsteam.app.App;

import java.io.File;

/**
 * Silences the deprecation warning for getExternalStoragePublicDirectory.
 */
@SuppressWarnings("deprecation")
public class FilePathUtils {


    public static String getImagePath() {
        return Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    public static String getVideoPath() {
        return Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MOVIES).getAbsolutePath();
    }
    
	public static String getGameDownPath(Context context){
		// getExternalFilesDir creates the packages folder if needed, but not the apkdown subfolder
		// appended here.
		return context.getExternalFilesDir("packages").getAbsolutePath()+ File.separator+"apkdown";
	}

	public static String getVideoCachePath(Context context){
		// Shares the packages folder with the download path; getVideoCacheFile is the caller that
		// creates this subfolder.
		return context.getExternalFilesDir("packages").getAbsolutePath()+ File.separator+"videoCache";
	}

	//福利 保存地址目录
    public static String getWelfarePackageRoot(String id){
        // Uses the App.instance context, so no Context is passed; each id gets its own subfolder
        // under welfare.
        return App.instance.getExternalFilesDir("welfare").getAbsolutePath()+ File.separator + id;
    }


	public static File getVideoCacheFile(Context context) {
		File file = new File(getVideoCachePath(context));
		// Creates videoCache and any missing parents on first use.
		if (!file.exists()) {
			file.mkdirs();
		}
		return file;
	}
}
