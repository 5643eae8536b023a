/*
 * Acts as a ResourceEncoder that writes a ByteBuffer to a file and as a DownloadListener. Its
 * start forwards to the callback and its stop does nothing. It also opens plain GET connections.
 */
package app.protocol;

import app.image.load.Options;
import app.image.load.ResourceEncoder;
import app.network.ErrorResponse;
import devices.DeviceJson;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import download.DownloadListener;
import download.ProgressCallback;
import files.FileUtils;

public class FirmwareDownloader implements ResourceEncoder, DownloadListener {

	public static final byte[] header = {-66, 1, 12, -2};

	public void onStart(ProgressCallback progressCallback) {
		progressCallback.onStart();
	}

	public void onStop(ProgressCallback progressCallback) {
	}

	public void updateProgress(DeviceJson deviceInfo, float f, float f2) {
		// Calling this always ends in NullPointerException, because throw null throws one.
		throw null;
	}

	public ErrorResponse openConnection2(String str) throws IOException {
		// A malformed URL or a failed connect surfaces as IOException.
		HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
		httpURLConnection.setRequestMethod("GET");
		httpURLConnection.connect();
		return new ErrorResponse(httpURLConnection);
	}

	public boolean encode(Object obj, File file, Options options) {
		// obj must be a ByteBuffer or the cast throws. An IOException while writing yields false
		// instead.
		ByteBuffer byteBuffer = (ByteBuffer) obj;
		boolean z = false;
		try {
			FileUtils.write(byteBuffer, file);
			z = true;
		} catch (IOException unused) {
		}
		return z;
	}
}
