/*
 * Holds two candidate strings, algo1 and algo2, and picks one of them as the best number against a
 * number the caller supplies.
 */
package com.brivitro.recognition.phonenumber.net;

import androidx.annotation.Keep;

@Keep
public class NetResult {
    private String algo1;
    private String algo2;

    /**
     * Only algo1 is checked: it is invalid when it equals "0000", "9999" or the empty string,
     * while a null algo1 passes this check.
     */
    private boolean isInValid() {
        if ("0000".equals(getAlgo1()) || "9999".equals(getAlgo1()) || "".equals(getAlgo1())) {
            return true;
        }
        return false;
    }

    public String findBestNum(String number) {
        if (isInValid()) {
            return null;
        }
        // Agreement wins outright, so ("123","123") gives "123" whatever number is; otherwise
        // number must match exactly, e.g. "456" against ("123","456") gives "456", and no match
        // gives null.
        if (isSame()) {
            return this.algo1;
        } else if (number != null) {
            if (number.equals(this.algo1)) {
                return this.algo1;
            }
            if ((number.equals(this.algo2))) {
                return this.algo2;
            }
        }
        return null;
    }

    public String getAlgo1() {
        return this.algo1;
    }

    public String getAlgo2() {
        return this.algo2;
    }

    public boolean isSame() {
        String algo2 = this.algo2;
        if (algo2 != null) {
            String algo1 = this.algo1;
            if (algo1 != null) {
                return algo1.equals(algo2);
            }
        }
        return false;
    }
}
