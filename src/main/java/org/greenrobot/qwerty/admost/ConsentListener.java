package org.greenrobot.qwerty.admost;

public interface ConsentListener {

    /**
     * Receives the result of a privacy consent request, given as consentPositive.
     */
    void onConsentResult(boolean consentPositive);

}
