// Stand-in for the Firebase Storage SDK, which is not served here: the bucket is the folder
// target/firebase-storage under the working directory; uploads write their bytes there.
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    private final File root = new File("target", "firebase-storage");

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(root, "");
    }
}
