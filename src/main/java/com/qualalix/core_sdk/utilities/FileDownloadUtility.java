/*
 * Downloads queued URLs into the public Downloads folder, one after another, on a new background
 * thread for each DoDownloads call. Callers put SaveToExternalStorageDataHolder entries into the
 * shared sFileData list. DoDownloads copies and empties that list under the class lock, so
 * ClearDownloads drops only entries not yet handed to a thread.
 */
package com.qualalix.core_sdk.utilities;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Saves files from URLs to the device's Downloads folder. Requests are queued in sFileData until DoDownloads runs
 * them on a background thread.
 */
public class FileDownloadUtility
{
	/**
	 * Shared queue, read and cleared only inside the class-locked DoDownloads and ClearDownloads.
	 */
	protected static final List<SaveToExternalStorageDataHolder> sFileData = new ArrayList<>();

	public static class SaveToExternalStorageDataHolder
	{
		public final String mUrl;
		public final String mFileName;

		public SaveToExternalStorageDataHolder(String url, String fileName)
		{
			mUrl = url;
			mFileName = fileName;
		}
	}

	public static synchronized void DoDownloads()
	{
		// Copying before clearing gives the thread its own list, so requests queued after this
		// point wait for the next call.
		final List<SaveToExternalStorageDataHolder> downloads = new ArrayList<>(sFileData);
		sFileData.clear();
		new Thread(new Runnable() {
			@Override
			public void run() {
				OkHttpClient client = new OkHttpClient();
				File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
				folder.mkdirs();
				for (SaveToExternalStorageDataHolder download : downloads) {
					// An existing file of the same name is overwritten. A failure ends only this
					// entry, and any bytes already written stay in the file.
					try (Response response = client.newCall(new Request.Builder().url(download.mUrl).build()).execute();
						 InputStream in = response.body().byteStream();
						 OutputStream out = new FileOutputStream(new File(folder, download.mFileName))) {
						byte[] buffer = new byte[8192];
						for (int n; (n = in.read(buffer)) > 0; ) {
							out.write(buffer, 0, n);
						}
					} catch (IOException | RuntimeException e) {
						e.printStackTrace();
					}
				}
			}
		}).start();
	}

	public static synchronized void ClearDownloads()
	{
		sFileData.clear();
	}
}
