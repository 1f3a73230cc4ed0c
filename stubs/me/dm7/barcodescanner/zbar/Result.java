// Stand-in for the ZBar barcode scanner (me.dm7.barcodescanner:zbar), which is not served here:
// one decoded code.
package me.dm7.barcodescanner.zbar;

/**
 * Holds no barcode format, unlike the library's Result.
 */
public class Result {
    private String contents;

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }
}
