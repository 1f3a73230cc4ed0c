package app.order.scan;

import com.airlift.rider.R;

import java.util.ArrayList;
import java.util.List;


import app.audio.StringResources;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the scan state for one bag. verifiedCount and scannedIndices together count toward the
 * size of verificationData.
 */
public final class ScanViewModel extends ViewModel {
    public final MutableLiveData<String> promptEvents = new MutableLiveData<>();
    public final MutableLiveData<ScanEvent> scanEvents = new MutableLiveData<>();
    public List<String> verificationData;
    public long bagNumber;
    public final StringResources stringsResourceManager;
    public final ArrayList<Integer> scannedIndices = new ArrayList<>();
    public int verifiedCount;

    public ScanViewModel(StringResources stringsResourceManager) {
        Intrinsics.checkNotNullParameter(stringsResourceManager, "stringsResourceManager");
        this.stringsResourceManager = stringsResourceManager;
    }

    /**
     * Removes every occurrence of the bag number from the scanned text and parses what is left.
     * For bag 12, "1207" gives 7. Text that does not parse gives -1.
     */
    public final int parseIndex(String str) {
        int i = -1;
        try {
            i = Integer.parseInt(str.replace(String.valueOf(this.bagNumber), ""));
        } catch (Exception unused) {
        }
        return i;
    }

    /**
     * Complete only on exact equality, so counts above the list size still read as incomplete.
     * Throws if verificationData was never set.
     */
    public final boolean isVerificationComplete() {
        int count = this.verifiedCount;
        ArrayList<Integer> arrayList = this.scannedIndices;
        List<String> list = this.verificationData;
        if (list != null) {
            return count + arrayList.size() == list.size();
        }
        Intrinsics.throwUninitializedPropertyAccessException("verificationData");
        throw null;
    }

    /**
     * Starts checking the bags of one order: orderId is the prefix of its bag codes, which
     * parseIndex removes, and verificationData holds the codes themselves.
     */
    public final void startVerification(long orderId, List<String> verificationData) {
        Intrinsics.checkNotNullParameter(verificationData, "verificationData");
        this.bagNumber = orderId;
        this.verificationData = verificationData;
    }

    /**
     * Checks one scanned code. A code of the order's bags counts its bag once; then either every
     * bag is scanned or skipped and the scanned indices are sent, or the next bag is asked for. Any
     * other code is reported as an error.
     */
    public final void sendData(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        List<String> list = this.verificationData;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("verificationData");
            throw null;
        }
        if (list.contains(code)) {
            int index = parseIndex(code);
            if (!this.scannedIndices.contains(index)) {
                this.scannedIndices.add(index);
            }
            if (isVerificationComplete()) {
                this.scanEvents.setValue(new ScanEvent.Scanned(this.scannedIndices));
            } else {
                promptNextBag();
            }
        } else {
            this.scanEvents.setValue(new ScanEvent.Error(this.stringsResourceManager.getString(R.string.invalid_bag_code)));
        }
    }

    /**
     * The same prompt string goes to both streams: promptEvents for text and scanEvents so the
     * observer handles it as a Prompt.
     */
    public final void promptNextBag() {
        String string = this.stringsResourceManager.getString(R.string.scan_next_bag);
        this.promptEvents.setValue(string);
        this.scanEvents.setValue(new ScanEvent.Prompt(string));
    }
}
