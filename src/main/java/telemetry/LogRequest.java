/*
 * Immutable value for one batch of log events: wall-clock and uptime timestamps, client info, the
 * log source as a number or a name, and the events list. equals, hashCode and toString cover every
 * field plus a quality-of-service tier that is always QosTier.DEFAULT, so the tier never tells two
 * requests apart.
 */
package telemetry;

import java.util.ArrayList;

public final class LogRequest extends LogBase {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    /**
     * The events list reference is stored as given, so later changes the caller makes to it show
     * up in equals and hashCode.
     */
    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource,
            String logSourceName, ArrayList logEvents) {
        QosTier qosTier = QosTier.DEFAULT;
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // This instance's clientInfo and logEvents are compared by calling equals on them, so they
        // must be non-null. logSource and logSourceName may be null, and are equal only when both
        // sides are null.
        if (obj instanceof LogBase) {
            LogRequest other = (LogRequest) ((LogBase) obj);
            if (this.requestTimeMs == other.requestTimeMs && this.requestUptimeMs == other.requestUptimeMs &&
                    this.clientInfo.equals(other.clientInfo)) {
                Integer source = other.logSource;
                Integer ownSource = this.logSource;
                if (ownSource == null ? source == null : ownSource.equals(source)) {
                    String name = other.logSourceName;
                    String ownName = this.logSourceName;
                    if (ownName == null ? name == null : ownName.equals(name)) {
                        if (this.logEvents.equals(other.logEvents)) {
                            QosTier qosTier = QosTier.DEFAULT;
                            if (qosTier.equals(qosTier)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        // Each long is folded to 32 bits by xoring its two halves; for example, 0x100000002 gives
        // 2 ^ 1 = 3. The fields are then combined by repeated xor and multiplication by 1000003.
        int i = ((((int) (timeMs ^ (timeMs >>> 32)) ^ 1000003) * 1000003 ^
                (int) ((uptimeMs >>> 32) ^ uptimeMs)) * 1000003 ^
                this.clientInfo.hashCode()) * 1000003;
        Integer source = this.logSource;
        // A null source or name contributes 0 to the hash.
        int hashCode = (i ^ (source == null ? 0 : source.hashCode())) * 1000003;
        String name = this.logSourceName;
        return ((hashCode ^ (name != null ? name.hashCode() : 0)) * 1000003 ^ this.logEvents.hashCode()) * 1000003
                ^ QosTier.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs +
                ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" +
                this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + QosTier.DEFAULT + "}";
    }
}
