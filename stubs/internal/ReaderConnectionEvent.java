// Stand-in for the mobile-keys SDK's internal reader connection event, posted on the EventBus by the
// reader side and handed to listeners by ReaderConnectionCallback.
package internal;

import com.assaabloy.mobilekeys.api.ble.OpeningResult;
import com.assaabloy.mobilekeys.api.ble.OpeningStatus;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener;

public class ReaderConnectionEvent {

    private enum Kind {
        OPENED,
        CLOSED,
        FAILED
    }

    private final Kind kind;
    private final Reader reader;
    private final OpeningType openingType;
    private final OpeningResult openingResult;
    private final OpeningStatus openingStatus;

    private ReaderConnectionEvent(final Kind kind, final Reader reader, final OpeningType openingType,
                                  final OpeningResult openingResult, final OpeningStatus openingStatus) {
        this.kind = kind;
        this.reader = reader;
        this.openingType = openingType;
        this.openingResult = openingResult;
        this.openingStatus = openingStatus;
    }

    public static ReaderConnectionEvent opened(final Reader reader, final OpeningType openingType) {
        return new ReaderConnectionEvent(Kind.OPENED, reader, openingType, null, null);
    }

    public static ReaderConnectionEvent closed(final Reader reader, final OpeningResult openingResult) {
        return new ReaderConnectionEvent(Kind.CLOSED, reader, null, openingResult, null);
    }

    public static ReaderConnectionEvent failed(final Reader reader, final OpeningType openingType, final OpeningStatus openingStatus) {
        return new ReaderConnectionEvent(Kind.FAILED, reader, openingType, null, openingStatus);
    }

    public void deliverTo(final ReaderConnectionListener listener) {
        switch (kind) {
            case OPENED:
                listener.onReaderConnectionOpened(reader, openingType);
                break;
            case CLOSED:
                listener.onReaderConnectionClosed(reader, openingResult);
                break;
            case FAILED:
                listener.onReaderConnectionFailed(reader, openingType, openingStatus);
                break;
        }
    }
}
