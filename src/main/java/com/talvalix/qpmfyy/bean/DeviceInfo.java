/*
 * Response model made of a code and a nested Data holding five int switches, each exposed by a
 * getter.
 */
package com.talvalix.qpmfyy.bean;

/** The version-check answer: the five device check switches (1 is on). */
public class DeviceInfo {
    public int code;
    public Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        public int haveSimMode;
        public int developerMode;
        public int developerUsbMode;
        public int vpnMode;
        /**
         * Shares its name with the extra and query parameter that WebActivity reads.
         */
        public int agreementTimeoutMode;

        public int getHaveSimMode() {
            return haveSimMode;
        }

        public int getDeveloperMode() {
            return developerMode;
        }

        public int getDeveloperUsbMode() {
            return developerUsbMode;
        }

        public int getVpnMode() {
            return vpnMode;
        }

        public int getAgreementTimeoutMode() {
            return agreementTimeoutMode;
        }
    }
}
