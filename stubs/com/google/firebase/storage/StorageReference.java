// Stand-in for the Firebase Storage SDK, which is not served here: a path in the bucket folder
// (see FirebaseStorage); putStream writes the stream's bytes to that file (the metadata is not
// kept).
package com.google.firebase.storage;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
    private final File root;
    private final String path;

    StorageReference(File root, String path) {
        this.root = root;
        this.path = path;
    }

    // Slashes are normalised as the SDK does: "/a//b/" under "" is "a/b".
    public StorageReference child(String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                if (joined.length() > 0) {
                    joined.append('/');
                }
                joined.append(segment);
            }
        }
        return new StorageReference(root, joined.toString());
    }

    public UploadTask putStream(InputStream stream, StorageMetadata metadata) {
        // The stream is read to its end and closed, as the SDK does.
        try (InputStream in = stream) {
            // The bytes are written before this returns, unlike the SDK, whose upload runs in the
            // background.
            File file = new File(root, path);
            file.getParentFile().mkdirs();
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return UploadTask.succeeded(new UploadTask.TaskSnapshot());
        } catch (Exception e) {
            return UploadTask.failed(e);
        }
    }
}
