/*
 * Value pair of a network type and a mobile subtype, either of which may be null, with equality,
 * hash and text form all based on both fields.
 */
package telemetry;

public final class NetworkConnectionInfo extends NetworkInfo {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NetworkConnectionInfo) {
            NetworkInfo other = (NetworkInfo) obj;
            NetworkType networkType = this.networkType;
            // A null field equals only null, so two instances whose fields are both null compare
            // equal.
            if (networkType == null ? ((NetworkConnectionInfo) other).networkType == null : networkType.equals(((NetworkConnectionInfo) other).networkType)) {
                MobileSubtype mobileSubtype = this.mobileSubtype;
                MobileSubtype mobileSubtype2 = ((NetworkConnectionInfo) other).mobileSubtype;
                if (mobileSubtype == null ? mobileSubtype2 == null : mobileSubtype.equals(mobileSubtype2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkType networkType = this.networkType;
        // A null field contributes 0. The type's hash is xored with 1000003 and multiplied by it
        // before the subtype's hash is xored in.
        int hashCode = (((networkType == null ? 0 : networkType.hashCode()) ^ 1000003) * 1000003);
        MobileSubtype mobileSubtype = this.mobileSubtype;
        return (mobileSubtype != null ? mobileSubtype.hashCode() : 0) ^ hashCode;
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
