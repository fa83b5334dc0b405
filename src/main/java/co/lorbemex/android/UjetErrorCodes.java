package co.lorbemex.android;

/**
 * UJET error codes.
 */
public class UjetErrorCodes {

    /**
     * The network connection failed.
     */
    public static final int NETWORK_ERROR = 1;

    /**
     * An error was encountered connecting to the VoIP provider.
     */
    public static final int VOIP_PROVIDER_ERROR = 2;

    /**
     * Codes without a constant fall through to the default, so 7 becomes "unknown error code: 7".
     * The 32 is only the builder's starting capacity.
     */
    public static String getErrorString(int errorCode) {
        switch (errorCode) {
            case UjetErrorCodes.NETWORK_ERROR:
                return "NETWORK_ERROR";
            case UjetErrorCodes.VOIP_PROVIDER_ERROR:
                return "VOIP_PROVIDER_ERROR";
            default:
                StringBuilder errorMessage = new StringBuilder(32);
                errorMessage.append("unknown error code: ").append(errorCode);
                return errorMessage.toString();
        }
    }
}
