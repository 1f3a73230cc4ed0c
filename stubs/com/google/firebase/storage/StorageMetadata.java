// Stand-in for the Firebase Storage SDK, which is not served here: the metadata an upload
// carries (only the content type is set; nothing reads it back).
package com.google.firebase.storage;

public class StorageMetadata {
    private StorageMetadata() {
    }

    public static class Builder {
        private String contentType;

        public String getContentType() {
            return contentType;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public StorageMetadata build() {
            // The built metadata drops the content type, which the SDK's keeps.
            return new StorageMetadata();
        }
    }
}
