/*
 * Uploads a file as a block blob through BlobUploadApi, throwing with a fixed message when the
 * upload fails.
 */
package app.service;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api.BlobUploadApi;

import app.compose.util.ViewExtensionsKt;

import app.contract2.FileSaver;

public final class ProfilePictureUploader implements FileSaver {
    public final BlobUploadApi api;

    public ProfilePictureUploader(BlobUploadApi blobUploadApi) {
        this.api = blobUploadApi;
    }

    @Override
    public final void saveFile(String fileName, String mimeType, File file) {
        // MediaType.parse yields null for a string it can't parse, which leaves the body without a
        // content type. The third API argument below is the same mimeType with img/ in front of
        // it.
        RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
        ViewExtensionsKt.checkOrThrow(
                this.api.uploadBlob(
                        fileName, requestBody, "img/" + mimeType, "BlockBlob"
                ),
                "Failed to upload profile picture"
        );
    }
}
