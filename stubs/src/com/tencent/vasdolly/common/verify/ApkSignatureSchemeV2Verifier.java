// Stand-in for VasDolly (com.tencent.vasdolly, not served): the exception thrown when an APK has no signing block.
package com.tencent.vasdolly.common.verify;

public class ApkSignatureSchemeV2Verifier {
    public static class SignatureNotFoundException extends Exception {
        public SignatureNotFoundException(String message) {
            super(message);
        }
    }
}
