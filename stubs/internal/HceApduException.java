// Stand-in for the mobile-keys SDK's HCE failure that carries the status word to answer the reader with.
package internal;

import com.assaabloy.seos.access.apdu.StatusWord;

public class HceApduException extends Exception {

    private final StatusWord statusWord;

    public HceApduException(final StatusWord statusWord) {
        super("APDU failed with status word " + statusWord.toHexString());
        this.statusWord = statusWord;
    }

    public StatusWord getStatusWord() {
        return statusWord;
    }
}
