// Stand-in for the mobile-keys SDK's HCE usage reporter; the source may be null.
package internal;

import com.assaabloy.mobilekeys.api.ApiConfiguration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HceEventReporter {

    private static final Logger LOGGER = LoggerFactory.getLogger(HceEventReporter.class);

    private final ApiConfiguration source;

    public HceEventReporter(final ApiConfiguration source) {
        this.source = source;
    }

    public void reportSessionStarted() {
        LOGGER.info("HCE session started for application {}", source == null ? null : source.getApplicationId());
    }
}
